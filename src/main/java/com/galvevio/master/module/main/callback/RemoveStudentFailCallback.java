/*
 * When run, asks the presenter it holds to show a fixed student-removal failure message.
 */
package com.galvevio.master.module.main.callback;

import com.galvevio.base.callback.Action;

class RemoveStudentFailCallback implements Action{
    final HomePresenter outer;

    RemoveStudentFailCallback(HomePresenter outer){
        this.outer = outer;
    }

    @Override
    public void run() {
        outer.showMessage("学生移除失败");
    }
}
