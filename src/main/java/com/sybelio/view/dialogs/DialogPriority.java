package com.sybelio.view.dialogs;

/**
 * How much a dialog outranks others: while one shows, a dialog of lower priority waits for it.
 */
public enum DialogPriority {
    LOW,
    MEDIUM,
    HIGH,
    HIGHEST
}
