/*
 * Click handler for the class button of ScanPreviewView that reports a class-switch request to the
 * view's listener as key 216, without parameters.
 */
package com.galvevio.master.module.scan.screen;

import android.view.View;

// ScanPreviewView 的点击监听器，切换扫描班级
class ClassSwitchClickListener implements View.OnClickListener
{

    final ScanPreviewView screen;

    ClassSwitchClickListener(ScanPreviewView screen)
    {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        // 切换班级
        screen.eventListener.handleBack(216, null, null);
    }
}
