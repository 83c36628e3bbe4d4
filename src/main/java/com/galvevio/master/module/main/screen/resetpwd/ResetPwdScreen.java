/*
 * Page hosting the password reset form. Key codes 47, 58, 62 and 63 from the parent are passed to
 * ResetPwdView. The view's requests (31 to submit, 56 to ask for a code) come back through
 * handleBack and go up to the parent. The view is assigned in createContentView, which must run
 * before handleKey or initViews use it.
 */
package com.galvevio.master.module.main.screen.resetpwd;

import android.content.Context;
import android.view.ViewGroup;

import com.galvevio.base.controller.KeyListener;
import com.galvevio.base.store.KeyValueStore;
import com.galvevio.base.ui.ActionView;
import com.galvevio.base.ui.BasePage;
import com.galvevio.base.ui.PageInfo;
import com.galvevio.base.ui.TitleBar;

public class ResetPwdScreen extends BasePage {
    private ResetPwdView view;

    public ResetPwdScreen(Context context, KeyListener callback) {
        super(context, callback);
    }

    @Override
    protected PageInfo createPageInfo() {
        return new PageInfo(this, "login-screen", "reset-pwd");
    }

    @Override
    protected TitleBar createTitleBar() {
        TitleBar titleBar = new TitleBar(getContext(), this);
        titleBar.setTitle("修改密码");
        return titleBar;
    }

    @Override
    protected ActionView createBottomBar() {
        return null;
    }

    @Override
    protected ViewGroup createContentView() {
        view = new ResetPwdView(getContext(), this);
        return view;
    }

    @Override
    public boolean handleKey(int type, KeyValueStore store, KeyValueStore notifyStore) {
        boolean ret = false;

        // 62 and 63 also pass notifyStore along, while 47 and 58 pass null. Any other code returns
        // false.
        switch (type) {
            // 手机验证码生成
            case 47:
                ret = view.handleKey(47, store, null);
                break;
            // 校验输入
            case 58:
                ret = view.handleKey(58, store, null);
                break;

            case 62:
                ret = view.handleKey(62, store, notifyStore);
                break;
            // 获取验证码
            case 63:
                ret = view.handleKey(63, store, notifyStore);
                break;
        }

        return ret;
    }

    /**
     * Empties all three inputs and resets the code button and countdown, so the form starts fresh
     * when the page is shown again.
     */
    public void initViews() {
        view.clearInputs();
    }

    @Override
    public void onItemAction() {
        parent.handleBack(45, null, null);
    }

    @Override
    public boolean handleBack(int id, KeyValueStore store, KeyValueStore notifyStore) {
        boolean ret = false;
        // Both ids go up with their stores unchanged and are reported as handled; any other id
        // returns false.
        switch (id) {
            // 重置密码
            case 31:
            // 获取验证码
            case 56:
                parent.handleBack(id, store, notifyStore);
                ret = true;
                break;
        }
        return ret;
    }
}
