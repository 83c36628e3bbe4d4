/*
 * Non-cancelable, low-priority dialog with a submit button and a close icon. Each reports a code
 * to an optional listener and then dismisses: 0 for submit, which also logs an analytics event,
 * and -1 for close.
 */
package com.sybelio.teacher.question_bank.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.teacher.R;
import com.sybelio.view.dialogs.BaseDialog;
import com.sybelio.view.dialogs.DialogPriority;

public class FileUploadDescriptionDialog extends BaseDialog implements View.OnClickListener {

    private final Context context;

    private FileUploadDescriptionListener listener;

    public FileUploadDescriptionDialog(Context context) {
        super(context, DialogPriority.LOW);
        this.context = context;
    }

    public void setListener(FileUploadDescriptionListener listener) {
        this.listener = listener;
    }

    /**
     * The listener runs before dismiss; with no listener the dialog just closes.
     */
    private void handleClick(int type) {
        if (listener != null) {
            listener.onClick(type);
        }
        dismiss();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {

        // Exceptions from the listener or the analytics call are printed and swallowed, so the
        // click tracking below still runs.
        try {
            if (v.getId() == R.id.tv_file_upload_description_submit) {
                handleClick(0);
                SensorsDataAPIManager.onlineMath_Continue_uploading_Click("继续上传");
            } else if (v.getId() == R.id.iv_file_upload_description_close) {
                handleClick(-1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        super.setContentView(R.layout.dialog_file_upload_description);
        // Back presses and outside taps will not close it; only the two buttons do.
        super.setCancelable(false);

        this.findViewById(R.id.tv_file_upload_description_submit).setOnClickListener(this);
        this.findViewById(R.id.iv_file_upload_description_close).setOnClickListener(this);
    }

    /**
     * type is 0 for submit and -1 for close.
     */
    public interface FileUploadDescriptionListener {
        void onClick(int type);
    }
}
