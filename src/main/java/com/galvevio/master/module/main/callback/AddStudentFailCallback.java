/*
 * An Action that, when run, asks the HomePresenter it was built with to show a fixed add-student
 * failure message.
 */
package com.galvevio.master.module.main.callback;

import com.galvevio.base.callback.Action;

class AddStudentFailCallback implements Action {
    final HomePresenter outer;

    AddStudentFailCallback(HomePresenter outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        outer.showMessage("添加学生失败");
    }
}
