package com.galvevio.teacher.visible;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * AddClassActivity's save button (its binder's @OnClick(R.id.saveBtn)): calls onSaveClick.
 */
class SaveClickListener extends DebouncingOnClickListener {
    private final AddClassActivity target;

    SaveClickListener(AddClassActivity$$ViewBinder<?> binder, AddClassActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onSaveClick();
    }
}
