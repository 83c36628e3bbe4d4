/*
 * Shows a non-cancelable privacy-agreement dialog sized to fit the screen. Its body text comes
 * from a stored preference, or from a built-in layout section when none is stored. onCreate
 * inflates the layout, sizes the root view, picks the body text and wires the buttons. The two
 * agreement links open a web page through the router, while the confirm and cancel buttons dismiss
 * the dialog before calling the caller's listeners. The isUpdate flag chosen at construction only
 * swaps the title text, and every click handler here reports the click to the analytics helper as
 * its last step.
 */
package com.sybelio.library.teacher_base_library.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.dialogs.DialogFactory;
import com.sybelio.library.liveroom.common.utils.context.ScreenUtils;
import com.sybelio.library.router.YQRouter;
import com.sybelio.library.teacher_base_library.R;
import com.sybelio.library.teacher_base_library.config.CommonConstantData;
import com.sybelio.library.teacher_base_library.config.MiddleTeacherConfig;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;
import com.sybelio.view.dialogs.BaseDialog;
import com.sybelio.view.dialogs.DialogPriority;

public class MiddlePrivacyProtocolDialog extends BaseDialog implements View.OnClickListener {

    private Context context;
    private TextView mPositiveButton;
    private TextView mNegativeButton;
    private TextView mTitle;
    private TextView tvContent;

    private DialogFactory.DialogOnClickListener mPositiveListener;
    private DialogFactory.DialogOnClickListener mNegativeListener;
    private View rlRoot;
    private View llDefaultContent;
    /**
     * When true, onCreate replaces the layout's title with the update-tip string. The view fields
     * above are filled in onCreate and stay null until it runs.
     */
    private boolean isUpdate;


    /**
     * Uses LOW priority and keeps the layout's normal title.
     */
    public MiddlePrivacyProtocolDialog(Context context, DialogFactory.DialogOnClickListener positiveListener, DialogFactory.DialogOnClickListener negativeListener) {
        this(context, positiveListener, negativeListener, DialogPriority.LOW, false);
    }

    public MiddlePrivacyProtocolDialog(Context context, DialogFactory.DialogOnClickListener positiveListener, DialogFactory.DialogOnClickListener negativeListener,boolean isUpdate) {
        this(context, positiveListener, negativeListener, DialogPriority.LOW, isUpdate);
    }

    /**
     * Either listener may be null; they are only stored here and read later, when a button is
     * clicked.
     */
    public MiddlePrivacyProtocolDialog(Context context, DialogFactory.DialogOnClickListener positiveListener, DialogFactory.DialogOnClickListener negativeListener, DialogPriority priority, boolean isUpdate) {
        super(context, priority);
        this.context = context;
        this.mPositiveListener = positiveListener;
        this.mNegativeListener = negativeListener;
        this.isUpdate = isUpdate;
    }

    private ImageView mCheckedBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        super.setContentView(R.layout.teacher_privacy_protocol_dialog);
        // The back key and outside taps cannot close the dialog, so it only leaves through a
        // button handler that calls dismiss.
        super.setCancelable(false);
        rlRoot = findViewById(R.id.rl_root);
        int mScreenHeight = ScreenUtils.getScreenHeight(getContext());
        // Height is 90% of the screen, capped at 400dp. For example, a 2000px screen gives 1800px,
        // and at 3x density the cap is 1200px, so 1200px is used.
        int height = mScreenHeight - (int) (mScreenHeight * 0.1);
        int maxHeight = ScreenUtils.dp2px(getContext(), 400.0F);
        if (height > maxHeight) {
            //取小值
            height = maxHeight;
        }
        // The width is fixed at 300dp whatever the screen width; only the height adapts.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ScreenUtils.dp2px(getContext(), 300.0F), height);
        rlRoot.setLayoutParams(layoutParams);
        mPositiveButton = (TextView)findViewById(R.id.teacher_dialog_confirm_tv);
        mNegativeButton = (TextView)findViewById(R.id.teacher_dialog_cancel_tv);
        mTitle = (TextView) findViewById(R.id.tv_title);
        if (isUpdate) {
            mTitle.setText(context.getResources().getString(R.string.dialog_personal_agreement_title_update_tip));
        }

        tvContent = (TextView) findViewById(R.id.middle_normal_alert_content);
        llDefaultContent = findViewById(R.id.middle_normal_alert_default_content);

        //如果配置没有，有设置默认的隐私提示
        String contentConfig = SharedPreferencesManager.getString("shared_preferences_set", "shared_preferences_service_protect_dialog_content", "");
        // An empty or missing stored text shows the layout's default content instead, and exactly
        // one of the two views is left visible.
        if (!TextUtils.isEmpty(contentConfig)) {
            tvContent.setText(contentConfig);

            tvContent.setVisibility(View.VISIBLE);
            llDefaultContent.setVisibility(View.GONE);
        } else {
            tvContent.setVisibility(View.GONE);
            llDefaultContent.setVisibility(View.VISIBLE);
        }

        mCheckedBtn = findViewById(R.id.iv_privacy_check);
        mCheckedBtn.setOnClickListener(this);

        findViewById(R.id.dialog_personal_agreement_service_tip_tv).setOnClickListener(this);
        findViewById(R.id.dialog_personal_agreement_protect_tip_tv).setOnClickListener(this);

        mPositiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The dialog is dismissed first and the listener runs afterwards; with a null
                // listener the button just closes the dialog.
                dismiss();
                if (mPositiveListener != null) {
                    mPositiveListener.onClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Without a negative listener no click handler is attached here, so tapping the cancel
        // button does not close the dialog.
        if (null != mNegativeListener) {
            mNegativeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    dismiss();
                    if (null != mNegativeListener) {
                        mNegativeListener.onClick();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

    }

    /**
     * Handles the two agreement links and the check icon. Each link URL is built as host + path +
     * "?app_version=" + the app's version name. Any exception thrown while routing is printed and
     * swallowed, so the click is still tracked afterwards.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            if (v.getId() == R.id.dialog_personal_agreement_service_tip_tv) {
                // Opens the service agreement in the protocol web route, passing the page title in
                // key_show_title.
                YQRouter.getIntance().build("yq_protocol_web")
                        .withString("load_url", MiddleTeacherConfig.wwwHost + CommonConstantData.userAgreementUrlOne + "?app_version=" + Utils.getVersionName(ContextProvider.getApplicationContext()))
                        .withString("key_show_title", "软件用户服务协议")
                        .navigation(context);
            } else if (v.getId() == R.id.dialog_personal_agreement_protect_tip_tv) {
                // Uses the same route, but for the privacy policy page and its own title.
                YQRouter.getIntance().build("yq_protocol_web")
                        .withString("load_url", MiddleTeacherConfig.wwwHost + CommonConstantData.userAgreementUrlTwo + "?app_version=" + Utils.getVersionName(ContextProvider.getApplicationContext()))
                        .withString("key_show_title", "用户隐私保护政策")
                        .navigation(context);
            } else if (v.getId() == R.id.iv_privacy_check) {

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
