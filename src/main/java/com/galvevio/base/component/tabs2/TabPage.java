/*
 * Contract for a pager page: the adapter calls the attach and detach hooks as views are added and
 * removed, and the page listener calls the selection hooks.
 */
package com.galvevio.base.component.tabs2;

import android.view.View;

public interface TabPage {

    String getTitle();

    View getView();

    /**
     * 处于滑动状态，选项卡展示在屏幕上
     */
    void onViewAttached();

    /**
     * 处于滑动状态，选项卡没有展示在屏幕上了
     */
    void onViewDetached();

    /**
     * 选项卡为当前状态，在获得焦点时调用
     */
    void onSelected();

    /**
     * 选项卡从当前状态进入非当前状态，失去焦点时调用
     */
    void onDeselected();
}
