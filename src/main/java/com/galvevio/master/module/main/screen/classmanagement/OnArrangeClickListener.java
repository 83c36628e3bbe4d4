/*
 * Callback raised when a page title is tapped; ClassManagementLayout implements it.
 */
package com.galvevio.master.module.main.screen.classmanagement;

public interface OnArrangeClickListener {

    void onArrangeClick();
}
