package com.evnelia.cartoon.ad;

/**
 * EventBus event posted when an interstitial or full-screen ad has closed.
 */
public class AdCloseEvent {
}
