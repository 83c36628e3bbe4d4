package com.galvevio.teacher.visible;

import android.widget.Toast;

import com.galvevio.teacher.R;
import com.galvevio.teacher.visible.model.gson.AddClassResultJson;

/**
 * The answer to the class ScanActivity's dialog named: code 0 fetches the paper's classes again
 * and scans into the first; anything else, or no answer, asks for a class again.
 */
class AddClassSubscriber extends rx.Subscriber<AddClassResultJson> {
    private final ScanActivity activity;

    AddClassSubscriber(ScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(AddClassResultJson result) {
        if (result != null && result.getCode() == 0) {
            activity.paperService.fetchPaper(activity.realm, activity.paperId, new PaperLoadCallback(activity));
        } else {
            failed();
        }
    }

    @Override
    public void onError(Throwable e) {
        failed();
    }

    private void failed() {
        Toast.makeText(activity, R.string.visible_add_class_failed, Toast.LENGTH_SHORT).show();
        activity.onPaperLoaded();
    }

    @Override
    public void onCompleted() {
    }
}
