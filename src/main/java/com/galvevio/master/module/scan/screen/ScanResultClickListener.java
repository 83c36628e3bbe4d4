/*
 * Click handler for the result button of ScanPreviewView that reports a request to view scan
 * results as key 217, without parameters.
 */
package com.galvevio.master.module.scan.screen;

import android.view.View;

// ScanPreviewView 的点击监听器，查看扫描结果
class ScanResultClickListener implements View.OnClickListener
{
    final ScanPreviewView screen;

    ScanResultClickListener(ScanPreviewView screen)
    {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        // 查看扫描结果
        screen.eventListener.handleBack(217, null, null);
    }
}
