package com.galvevio.teacher.visible;

import android.app.Activity;
import android.widget.Toast;

import com.galvevio.teacher.R;
import com.galvevio.teacher.visible.model.gson.AddClassResultJson;

import rx.Subscriber;

/**
 * The answer to AddClassActivity's new class: the loading shows while the request runs; code 0
 * closes the screen with RESULT_OK (its caller reloads the classes), anything else, or no answer,
 * leaves it open with a toast.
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
        activity.hideLoading();
        if (result != null && result.getCode() == 0) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            Toast.makeText(activity, R.string.visible_add_class_failed, Toast.LENGTH_SHORT).show();
        }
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
