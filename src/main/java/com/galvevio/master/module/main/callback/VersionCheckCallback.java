/*
 * Reacts to the three download outcomes: success hands the file path on, failure shows a fixed
 * network-error text, and progress reports are dropped.
 */
package com.galvevio.master.module.main.callback;

import com.galvevio.base.download.DownloadListener;
import com.galvevio.base.download.DownloadProgress;
import com.galvevio.base.update.UpdateStore;

// Version download listener: on success, stores the file path and hands it to the presenter
class VersionCheckCallback implements DownloadListener {

    final HomePresenter presenter;

    VersionCheckCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDownloadSuccess(DownloadProgress progress) {
        String path = progress.getFilePath();
        // The path is saved in the UpdateStore singleton before the presenter is called, so it is
        // already stored when startCameraActivity runs.
        UpdateStore.getInstance().setPackagePath(path);
        presenter.startCameraActivity(path);
    }

    @Override
    public void onDownloadFailed(DownloadProgress progress) {
        presenter.showMessage("网络异常，无法拉取到新版本");
    }

    @Override
    public void onDownloadProgress(DownloadProgress progress, int downloadPercent) {
        // Unused
    }
}
