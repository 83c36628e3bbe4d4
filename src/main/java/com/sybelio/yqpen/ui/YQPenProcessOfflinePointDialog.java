/*
 * Dialog showing a progress message for offline point processing, with a close button. setMessage
 * can be called before or after the dialog is created: the text is stored, and also applied at
 * once if the view exists. Every dismissal notifies the optional Listener before the dialog
 * closes.
 */
package com.sybelio.yqpen.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.view.dialogs.BaseDialog;
import com.sybelio.yqpen.R;

public class YQPenProcessOfflinePointDialog extends BaseDialog {

    private Context mContext;

    /**
     * Holds the text until onCreate, since tv_progress is null before then.
     */
    private CharSequence mMessage;
    private TextView tv_progress;
    private View tv_close;

    private Listener mListener;

    public YQPenProcessOfflinePointDialog(Context context) {
        super(context);
        mContext = context;
    }

    public YQPenProcessOfflinePointDialog(Context context,Listener mListener) {
        super(context);
        mContext = context;
        this.mListener = mListener;
    }

    public interface Listener{
        void dismissListener();
    }

    @Override
    public void dismiss() {
        if(mListener != null){
            mListener.dismissListener();
        }
        super.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yepen_process_offline_point_dialog);
        tv_progress = findViewById(R.id.yqpen_tv_progress);

        tv_close = findViewById(R.id.yqpen_tv_close);

        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Applies any message set before the dialog was created.
        tv_progress.setText(mMessage);
    }

    public void setMessage(CharSequence message) {
        mMessage = message;
        // Before onCreate the text is only stored and is shown later at creation.
        if(tv_progress != null){
            tv_progress.setText(message);
        }
    }
}
