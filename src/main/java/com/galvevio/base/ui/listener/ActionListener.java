/*
 * Callback run when some action fires; it takes no arguments and returns nothing.
 */
package com.galvevio.base.ui.listener;

public interface ActionListener {
    void onTrigger();
}
