package com.galvevio.teacher.visible;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ScanActivity's class label (@OnClick(R.id.classLabel)): calls onScanDetail.
 */
class ScanDetailClickListener extends DebouncingOnClickListener {
    private final ScanActivity target;

    ScanDetailClickListener(ScanActivity$$ViewBinder<?> binder, ScanActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onScanDetail();
    }
}
