/*
 * Editor-action listener for the password field: the keyboard's Done action submits the reset form
 * through the owning ResetPwdView.
 */
package com.galvevio.master.module.main.screen.resetpwd;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * 键盘中完成按钮的事件监听，用以提交重置密码.
 */
class PwdEditorActionListener implements TextView.OnEditorActionListener {
    final ResetPwdView owner;

    PwdEditorActionListener(ResetPwdView resetPwdView) {
        this.owner = resetPwdView;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            owner.submit();
        }
        // Returning false leaves the action unconsumed, so the keyboard's default Done handling
        // still runs after submit.
        return false;
    }
}
