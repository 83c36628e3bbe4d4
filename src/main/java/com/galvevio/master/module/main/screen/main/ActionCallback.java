/*
 * Single-method callback run when a view's action fires, such as the empty class view's add
 * button.
 */
package com.galvevio.master.module.main.screen.main;

public interface ActionCallback {
    void onAction();
}
