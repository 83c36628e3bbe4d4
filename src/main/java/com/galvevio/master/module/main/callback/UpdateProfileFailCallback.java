/*
 * When run, asks the presenter it holds to show a fixed profile-update failure message.
 */
package com.galvevio.master.module.main.callback;

import com.galvevio.base.callback.Action;

class UpdateProfileFailCallback implements Action {
    final HomePresenter outer;

    UpdateProfileFailCallback(HomePresenter outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        outer.showMessage("更新学生个人信息失败");
    }
}
