// Stand-in for the ad SDK (com.bytedance.sdk.openadsdk): serves one plain ad per request; no network.
package com.bytedance.sdk.openadsdk;

/**
 * The app only keeps it; it carries nothing here.
 */
public class PersonalizationPrompt {
}
