/*
 * Callback told the position of the tab a user selected.
 */
package com.galvevio.base.component.tabs2;

public interface OnTabSelectListener {
    void onTabSelected(int i);
}
