package com.galvevio.teacher.visible;

import android.widget.Toast;

import com.galvevio.teacher.R;
import com.galvevio.teacher.visible.model.realm.PaperRealm;

import rx.Subscriber;

/**
 * The paper ScanActivity fetched (its classes stored in Realm): the loading hides and the stored
 * paper is used as if it had been there; a failed fetch leaves the scanner with a toast.
 */
class PaperLoadCallback extends Subscriber<PaperRealm> {
    private final ScanActivity activity;

    PaperLoadCallback(ScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(PaperRealm paper) {
        activity.hideLoading();
        activity.paperResults = activity.realm.where(PaperRealm.class)
                .equalTo("paperId", activity.paperId).findAll();
        activity.onPaperLoaded();
    }

    @Override
    public void onError(Throwable e) {
        activity.hideLoading();
        Toast.makeText(activity, R.string.visible_paper_load_failed, Toast.LENGTH_SHORT).show();
        activity.finish();
    }

    @Override
    public void onCompleted() {
    }
}
