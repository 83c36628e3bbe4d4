package com.galvevio.master.module.main.callback;

import com.galvevio.base.callback.Action;

// Class list refresh error -> show message, then notify the presenter
class RankRefreshErrorCallback implements Action {

    final HomePresenter presenter;

    RankRefreshErrorCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.showMessage("刷新班级列表失败，请检查网络后重试");
        // Sent after the message with a null payload, so the handler gets no data.
        presenter.handleBack(49, null, null);
    }
}
