/*
 * Click listener on the reset form's root view that hides the soft keyboard when empty space is
 * tapped.
 */
package com.galvevio.master.module.main.screen.resetpwd;

import android.view.View;

import com.galvevio.master.util.KeyboardUtils;

/**
 * 点击根节点事件
 */
class RootClickListener implements View.OnClickListener {
    final ResetPwdView owner;

    RootClickListener(ResetPwdView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        KeyboardUtils.hideKeyboard(v);
    }
}
