package com.galvevio.master.module.main.callback;

import com.galvevio.base.callback.Action;

// Paper list refresh error -> show message, then notify the presenter
class PaperListRefreshErrorCallback implements Action {

    final HomePresenter presenter;

    PaperListRefreshErrorCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.showMessage("刷新试卷列表失败，请检查网络后重试");
        // Sent after the message with null payload and callback, so the handler must not expect
        // data.
        presenter.handleBack(50, null, null);
    }
}
