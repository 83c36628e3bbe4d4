package com.galvevio.teacher.visible;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ScanActivity's switch-class button (@OnClick(R.id.switchBtn)): calls onSwitchClass.
 */
class SwitchClassClickListener extends DebouncingOnClickListener {
    private final ScanActivity target;

    SwitchClassClickListener(ScanActivity$$ViewBinder<?> binder, ScanActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onSwitchClass();
    }
}
