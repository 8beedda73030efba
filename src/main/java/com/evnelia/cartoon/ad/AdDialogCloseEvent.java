package com.evnelia.cartoon.ad;

/**
 * EventBus event posted when an ad dialog has closed.
 */
public class AdDialogCloseEvent {
}
