/*
 * Callback run when a GuideTipView is tapped, just before it hides.
 */
package com.galvevio.master.module.main.screen;

public interface DismissListener {
    void onDismiss();
}
