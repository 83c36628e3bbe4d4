package com.galvevio.teacher.visible;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * AddClassActivity's back button (its binder's @OnClick(R.id.backBtn)): calls onBackClick.
 */
class BackClickListener extends DebouncingOnClickListener {
    private final AddClassActivity target;

    BackClickListener(AddClassActivity$$ViewBinder<?> binder, AddClassActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onBackClick();
    }
}
