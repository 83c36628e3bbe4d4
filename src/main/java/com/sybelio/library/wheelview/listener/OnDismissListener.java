package com.sybelio.library.wheelview.listener;

/**
 * Told when a picker closes; the argument is the picker that closed.
 */
public interface OnDismissListener {
    void onDismiss(Object o);
}
