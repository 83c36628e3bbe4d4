package com.galvevio.teacher.visible;

import android.app.Activity;
import android.view.View;

/**
 * ConfirmActivity's type-in: the sheet is taken; the scanner gets RESULT_OK and uploads it.
 */
class TypeInClickListener implements View.OnClickListener {
    private final ConfirmActivity activity;

    TypeInClickListener(ConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
