/*
 * Runs when a submission fails and only passes a fixed Chinese network-error text to the
 * presenter's showMessage, with no handleBack event.
 */
package com.galvevio.master.module.main.callback;

import com.galvevio.base.callback.Action;

// Assessment assignment error -> show message
class CommentSubmitErrorCallback implements Action {

    final HomePresenter presenter;

    CommentSubmitErrorCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.showMessage("布置测评失败，请检查网络后重试");
    }
}
