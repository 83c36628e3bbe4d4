/*
 * On success, shows a fixed profile-update success message first and then sends code 167 through
 * handleBack with no data, the reverse of RemoveStudentSuccessCallback's order.
 */
package com.galvevio.master.module.main.callback;

import com.galvevio.base.callback.Action;

class UpdateProfileSuccessCallback implements Action {
    final HomePresenter outer;
    UpdateProfileSuccessCallback(HomePresenter outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        outer.showMessage("更新学生个人信息成功");
        outer.handleBack(167, null, null);
    }
}
