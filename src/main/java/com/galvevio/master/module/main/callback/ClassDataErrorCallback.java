/*
 * Reports a failed class-data load by passing a fixed Chinese network-error text to the
 * presenter's showMessage; no event is sent.
 */
package com.galvevio.master.module.main.callback;

import com.galvevio.base.callback.Action;

// Class data error -> show message
class ClassDataErrorCallback implements Action {

    final HomePresenter presenter;

    ClassDataErrorCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.showMessage("获取班级数据失败，请检查网络后重试");
    }
}
