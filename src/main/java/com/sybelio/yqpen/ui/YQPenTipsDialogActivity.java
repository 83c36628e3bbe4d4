/*
 * Activity that hosts one of two tip screens, chosen by the IS_DIALOG extra. In dialog mode it
 * shows an alert with title and message extras, using fixed Chinese defaults when they are
 * missing. Otherwise it shows a layout with a "tipMsg" text and a button. Each button finishes the
 * activity, and the back key is swallowed, so the screen closes only through its own controls.
 */
package com.sybelio.yqpen.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.dialogs.CustomAlertDialog;
import com.sybelio.library.router.YQRouter;
import com.sybelio.library.yqpensdk.utils.YQPenDialog;
import com.sybelio.utils.Utils;
import com.sybelio.yqpen.R;
import com.sybelio.yqpen.update.BBPenDataManager;

public class YQPenTipsDialogActivity extends Activity {
    /**
     * Intent extra keys that callers use to choose the mode and fill the dialog text.
     */
    public final static String IS_DIALOG = "isDialog";
    public final static String DIALOG_TITLE = "title";
    public final static String DIALOG_MESSAGE = "message";
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getIntent().getBooleanExtra(IS_DIALOG, false)) {
            String title = getIntent().getStringExtra(DIALOG_TITLE);
            String message = getIntent().getStringExtra(DIALOG_MESSAGE);
            // A missing extra falls back to the default text; an empty string is kept as it is.
            title = title == null ? "无法连接设备" : title;
            message = message == null ? "请检查智慧笔是否呈现关闭/低电量模式，正常状态下指示灯应呈现常亮状态，才可进行连接。" : message;
            // The first action finishes the activity. The second opens the "yq_web" route with
            // BBPenDataManager's help path and then finishes.
            CustomAlertDialog dialog = YQPenDialog.getAlertDialog(this, title, message, () -> {
                        finish();
                    },
                    () -> {
                        // 查看帮助
                        YQRouter.getIntance().build("yq_web")
                                .withString("load_url", BBPenDataManager.getInstance().getHelpPath())
                                .navigation(this);
                        finish();
                    },
                    true, "确认", "查看帮助");
            // Finishing on dismiss means that closing the dialog by any other route still removes
            // the host activity.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    finish();
                }
            });
            dialog.show();
        } else {
            setContentView(R.layout.yqpen_no_student_tips_layout);
            String tipMessage = getIntent().getStringExtra("tipMsg");
            // Both null and empty "tipMsg" fall back to the string resource.
            if (Utils.isStringEmpty(tipMessage)) {
                tipMessage = getString(R.string.yqpen_choose_user_tips);
            }
            ((TextView) findViewById(R.id.yqpen_tip_message_tv)).setText(tipMessage);
            findViewById(R.id.yqpen_tip_message_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // back key is ignored
    }
}
