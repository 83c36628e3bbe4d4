package com.sybelio.teacher.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.sybelio.library.dialogs.DialogFactory;
import com.sybelio.teacher.R;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.view.dialogs.BaseDialog;

/**
 * The alert before leaving the word choice of a vocabulary pack: leave (positive) or go on choosing
 * (negative). It is shown once: showing it sets "shared_preferences_word_alert", after which the
 * page closes without asking.
 */
public class TeacherWordAlertDialog extends BaseDialog {

    private final DialogFactory.DialogOnClickListener mPositiveListener;
    private final DialogFactory.DialogOnClickListener mNegativeListener;

    public TeacherWordAlertDialog(Context context, DialogFactory.DialogOnClickListener positiveListener,
                                  DialogFactory.DialogOnClickListener negativeListener) {
        super(context);
        mPositiveListener = positiveListener;
        mNegativeListener = negativeListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.teacher_dialog_word_alert);
        findViewById(R.id.teacher_word_alert_positive).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mPositiveListener != null) {
                    mPositiveListener.onClick();
                }
            }
        });
        findViewById(R.id.teacher_word_alert_negative).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mNegativeListener != null) {
                    mNegativeListener.onClick();
                }
            }
        });
    }

    @Override
    public void show() {
        super.show();
        SharedPreferencesManager.putBoolean("shared_preferences_set", "shared_preferences_word_alert", true);
    }
}
