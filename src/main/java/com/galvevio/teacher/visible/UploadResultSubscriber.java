package com.galvevio.teacher.visible;

import com.galvevio.teacher.R;
import com.galvevio.teacher.model.data.LogoutHelper;
import com.galvevio.teacher.visible.model.gson.scan_detail_of_all.ScanDetailOfAllJson;

import rx.Subscriber;

/**
 * The answer to a sheet ScanActivity uploaded: the paper's scan condition it carries is stored
 * (the scan details then show the student scanned) and a tip tells the upload went through; a
 * failed upload says so.
 */
class UploadResultSubscriber extends Subscriber<ScanDetailOfAllJson> {
    private final ScanActivity activity;

    UploadResultSubscriber(ScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(ScanDetailOfAllJson json) {
        if (json != null && json.getData() != null) {
            LogoutHelper.savePaper(activity.realm, activity.paperId, json);
        }
        activity.showTip(activity.getString(R.string.visible_upload_done));
    }

    @Override
    public void onError(Throwable e) {
        activity.showTip(activity.getString(R.string.visible_upload_failed));
    }

    @Override
    public void onCompleted() {
    }
}
