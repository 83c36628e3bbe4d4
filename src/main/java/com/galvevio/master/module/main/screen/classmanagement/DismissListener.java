/*
 * Callback with a single hook, onDismiss, called to react when something is dismissed.
 */
package com.galvevio.master.module.main.screen.classmanagement;

public interface DismissListener {
    void onDismiss();
}
