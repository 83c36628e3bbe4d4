/*
 * Single-method callback that receives a boolean isUp flag on each toggle.
 */
package com.galvevio.master.module.main.screen.paperreport;

public interface OnToggleListener {
    void onToggle(boolean isUp);
}
