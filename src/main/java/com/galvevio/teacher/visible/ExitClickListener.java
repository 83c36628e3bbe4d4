package com.galvevio.teacher.visible;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ScanActivity's back button (@OnClick(R.id.backBtn)): calls onExitClick.
 */
class ExitClickListener extends DebouncingOnClickListener {
    private final ScanActivity target;

    ExitClickListener(ScanActivity$$ViewBinder<?> binder, ScanActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onExitClick();
    }
}
