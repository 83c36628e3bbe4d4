/*
 * Shows a non-cancelable confirm dialog with a confirm button and an optional cancel button.
 * Clicks can reach two kinds of listener: the DialogFactory listeners passed to the constructor
 * and a DialogOnClickListener set later. In onCreate each button gets its own handler that first
 * dismisses the dialog, then calls the constructor listener, then the matching
 * DialogOnClickListener method. Passing no negative listener hides the cancel button.
 */
package com.sybelio.teacher_userinfo.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.dialogs.DialogFactory;
import com.sybelio.teacher_userinfo.R;
import com.sybelio.utils.Utils;
import com.sybelio.view.dialogs.BaseDialog;
import com.sybelio.view.dialogs.DialogPriority;

public class PermissionAppConfirmDialog extends BaseDialog implements View.OnClickListener{

    /**
     * Fixed at construction; a null mNegativeListener decides in onCreate whether the cancel
     * button is shown at all.
     */
    private DialogFactory.DialogOnClickListener mPositiveListener;
    private DialogFactory.DialogOnClickListener mNegativeListener;
    private TextView mPositiveButton;
    private TextView mNegativeButton;
    private Context context;
    /**
     * Read at click time, so it takes effect whenever it is set before the user taps.
     */
    private DialogOnClickListener mDialogOnClickListener;


    public PermissionAppConfirmDialog(Context context, DialogFactory.DialogOnClickListener positiveListener, DialogFactory.DialogOnClickListener negativeListener,  DialogPriority lowPriority) {
        // The priority goes to BaseDialog unchanged.
        super(context,lowPriority);
        this.context = context;
        this.mPositiveListener = positiveListener;
        this.mNegativeListener = negativeListener;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            int i = v.getId();
            if (i == R.id.tv_confirm) {
                if (mDialogOnClickListener != null) {
                    mDialogOnClickListener.onConfirm(this);
                }

            } else if (i == R.id.tv_cancel) {
                if (mDialogOnClickListener != null) {
                    mDialogOnClickListener.onCancel(this);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.teacher_permission_confirm_dialog);
        // Back presses and outside taps do not close the dialog, leaving the buttons as the only
        // way out.
        super.setCancelable(false);
        mPositiveButton = (TextView) findViewById(R.id.tv_confirm);
        mNegativeButton = (TextView) findViewById(R.id.tv_cancel);

        // Dismisses before any callback, so listeners see an already closed dialog and may show
        // another one.
        mPositiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                dismiss();
                if (mPositiveListener != null) {
                    mPositiveListener.onClick();
                }
                if (mDialogOnClickListener != null) {
                    mDialogOnClickListener.onConfirm(PermissionAppConfirmDialog.this);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // With no cancel handler the cancel button is hidden and the confirm button's left margin
        // is reset, so it no longer keeps the gap meant for its neighbour.
        if(mNegativeListener == null){
            mNegativeButton.setVisibility(View.GONE);
            // The cast holds only while the button's parent in the layout is a LinearLayout.
            LinearLayout.LayoutParams tvParams = (LinearLayout.LayoutParams) mPositiveButton.getLayoutParams();
            tvParams.leftMargin = Utils.dip2px(0);
            mPositiveButton.setLayoutParams(tvParams);
        } else {
            mNegativeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    dismiss();
                    if (mNegativeListener != null) {
                        mNegativeListener.onClick();
                    }
                    if (mDialogOnClickListener != null) {
                        mDialogOnClickListener.onCancel(PermissionAppConfirmDialog.this);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
    }

    public void setDialogOnClickListener(DialogOnClickListener listener) {
        this.mDialogOnClickListener = listener;
    }

    public interface DialogOnClickListener {
        void onConfirm(PermissionAppConfirmDialog dialog);
        void onCancel(PermissionAppConfirmDialog dialog);
    }
}
