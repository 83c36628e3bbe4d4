package com.galvevio.teacher.visible;

import android.app.Activity;
import android.widget.Toast;

import com.galvevio.teacher.R;
import com.galvevio.teacher.model.data.LogoutHelper;
import com.galvevio.teacher.visible.model.gson.AddClassResultJson;
import com.galvevio.teacher.visible.model.realm.PaperRealm;

import rx.Subscriber;

/**
 * The answer to AddClassActivity's new class: the loading shows while the request runs; code 0
 * fetches the paper's classes again into Realm, then closes the screen with RESULT_OK (its caller
 * reloads the classes from there); anything else, or no answer, leaves it open with a toast.
 */
class AddClassCallback extends Subscriber<AddClassResultJson> {
    private final AddClassActivity activity;

    AddClassCallback(AddClassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.showLoading();
    }

    @Override
    public void onNext(AddClassResultJson result) {
        if (result == null || result.getCode() != 0) {
            onError(null);
            return;
        }
        LogoutHelper.getInstance(activity).fetchPaper(activity.realm, activity.paperId, new Subscriber<PaperRealm>() {
            @Override
            public void onNext(PaperRealm paper) {
                activity.hideLoading();
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }

            @Override
            public void onError(Throwable e) {
                AddClassCallback.this.onError(e);
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    @Override
    public void onError(Throwable e) {
        activity.hideLoading();
        Toast.makeText(activity, R.string.visible_add_class_failed, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCompleted() {
    }
}
