/*
 * Builds the account settings screen in code as a vertical LinearLayout. It stacks ItemView rows
 * (title on the left, value and arrow on the right), two SelectItemView switch rows, thin and
 * thick divider views, a weighted spacer and a logout button. The constructor runs initComponent,
 * then bindTexts, then bindClickListeners, in that order, because the later two use the rows that
 * initComponent creates. Switch toggles come back through onSwitchChanged, which applies an "on"
 * change directly but shows a confirmation dialog for "off". Version-check results go through
 * setupDownLoadTextView, which updates the version row's right text and may show a toast.
 */
package com.galvevio.master.module.main.screen.person;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.base.util.ScreenUtil;
import com.galvevio.master.manager.PersonManager;
import com.galvevio.master.service.net.bean.ProfileBean;
import com.galvevio.teacher.R;
import com.sybelio.download.update.manager.AppBaseUpdateManager;
import com.sybelio.library.teacher_base_library.dialog.MiddlePrSwitchDialog;
import com.sybelio.library.teacher_base_library.dialog.MiddlePushMessageSwitchDialog;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.library.teacher_base_library.view.MiddleSwitchView;
import com.sybelio.library.teacher_base_library.view.MiddleSwitchView.OnSwitchChangedListener;
import com.sybelio.library.teacher_base_library.view.ParentAccountFreezeTipDialog;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;
import com.sybelio.view.toast.YQZYToast;

public class SettingInfoScreenContentView extends LinearLayout implements MiddleSwitchView.OnSwitchChangedListener {

    /**
     * Built lazily on the first showFreezeTipDialog call and reused afterwards, so its listener
     * and settings are fixed at first use.
     */
    private ParentAccountFreezeTipDialog freezeTipDialog;

    /**
     * A 56dp horizontal row. leftText keeps its natural width, and rightText takes all the
     * remaining width with weight 1, right-aligned, with an arrow drawable after it.
     */
    public class ItemView extends LinearLayout {

        private TextView leftText;
        private TextView rightText;

        public ItemView(Context context) {
            super(context);
            // initComponent must run before applyStyle, because applyStyle colours and decorates
            // the two TextViews that initComponent creates.
            initComponent();
            applyStyle();
        }

        private void applyStyle() {
            //设置背景色
            setBackgroundColor(ResourcesManager.instance().getColor(R.color.white));
            //设置左侧标题
            leftText.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));

            //设置右侧标识
            rightText.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimary));
            Drawable drawable = ResourcesManager.instance().getDrawable(R.drawable.ic_arrow_right);
            // setCompoundDrawables draws with the bounds already set on the drawable, unlike the
            // intrinsic-bounds variant. Without setBounds the arrow would have zero size and not
            // show.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            rightText.setCompoundDrawables(null, null, drawable, null);
            rightText.setCompoundDrawablePadding(ResourcesManager.instance().dipToPx(10));
        }

        public TextView getLeftText() {
            return leftText;
        }

        public TextView getRightText() {
            return rightText;
        }

        /**
         * true repeats the arrow setup from applyStyle. false clears every compound drawable on
         * rightText, not just the right-hand one.
         */
        public void setRightIconVisibility(boolean show) {
            if (show) {
                Drawable drawable = ResourcesManager.instance().getDrawable(R.drawable.ic_arrow_right);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                rightText.setCompoundDrawables(null, null, drawable, null);
                rightText.setCompoundDrawablePadding(ResourcesManager.instance().dipToPx(10));

            } else {
                rightText.setCompoundDrawables(null, null, null, null);
            }
        }

        private void initComponent() {
            // These are plain ViewGroup params that fix the height at 56dp. The parent converts
            // them when the row is added, and nameItem copies them into LinearLayout params so it
            // can take a top margin.
            setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(56)));
            //初始化左侧标题
            this.leftText = new TextView(getContext());
            LinearLayout.LayoutParams leftTextParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            leftTextParams.weight = 0;
            leftTextParams.gravity = Gravity.CENTER_VERTICAL;
            leftTextParams.leftMargin = leftTextParams.rightMargin = ResourcesManager.instance().dipToPx(15);
            leftText.setLayoutParams(leftTextParams);
            leftText.setIncludeFontPadding(false);
            // sp2px already returns pixels, so the size is set in COMPLEX_UNIT_PX to avoid scaling
            // it a second time.
            leftText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtil.sp2px(getContext(), 16));
            leftText.setGravity(Gravity.CENTER_VERTICAL);

            //初始化右侧标识
            this.rightText = new TextView(getContext());
            // A MATCH_PARENT width with weight 1 makes rightText fill whatever leftText and its
            // 15dp margins leave free, so the right-gravity text and arrow sit at the row's right
            // edge.
            LinearLayout.LayoutParams rightTextParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            rightTextParams.weight = 1.0f;
            rightTextParams.gravity = Gravity.CENTER_VERTICAL;
            rightTextParams.rightMargin = ScreenUtil.dp2px(getContext(), 15);
            rightText.setLayoutParams(rightTextParams);
            rightText.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
            rightText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtil.sp2px(getContext(), 14));

            addView(leftText);
            addView(rightText);
        }
    }

    /**
     * A 56dp RelativeLayout row with the title centred vertically on the left and a fixed 50x30dp
     * MiddleSwitchView pinned to the right with a 15dp margin.
     */
    public class SelectItemView extends RelativeLayout {

        private final String title;

        private TextView titleText;
        private MiddleSwitchView switchView;
        /**
         * Set through setOnSwitchChangedListener. The outer view registers itself here for both
         * switch rows.
         */
        OnSwitchChangedListener switchChangedListener;

        public SelectItemView(Context context, String title) {
            super(context);
            this.title = title;
            // initComponent runs first because bindTitle reads titleText and switchView, which
            // would still be null otherwise.
            initComponent();
            bindTitle(this.title);
        }

        public TextView getLeftText() {
            return titleText;
        }

        public MiddleSwitchView getSwitchView() {
            return switchView;
        }

        public void setOnSwitchChangedListener(OnSwitchChangedListener listener) {
            this.switchChangedListener = listener;
        }

        private void bindTitle(String title) {
            setBackgroundResource(R.drawable.item_ripple);
            titleText.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
            titleText.setText(title);
            // The switch's id is chosen from the exact title text: "推送消息" gives
            // setting_switch_push and "个性化推荐" gives setting_switch_pr. Any other title keeps the
            // default id, so onSwitchChanged would match neither of its branches.
            if (Utils.isStringEquals("推送消息", title)) {
                switchView.setId(R.id.setting_switch_push);
            } else if (Utils.isStringEquals("个性化推荐", title)) {
                switchView.setId(R.id.setting_switch_pr);
            }

            switchView.setOnSwitchChangedListener(new SettingInfoScreenContentView$SelectItemView$1(this));
        }

        private void initComponent() {
            setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(56)));
            //初始化左侧标题
            this.titleText = new TextView(getContext());
            RelativeLayout.LayoutParams leftTextParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            leftTextParams.leftMargin = ResourcesManager.instance().dipToPx(15);
            leftTextParams.addRule(RelativeLayout.CENTER_VERTICAL);
            titleText.setLayoutParams(leftTextParams);
            titleText.setIncludeFontPadding(false);
            titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtil.dp2px(getContext(), 16));

            //初始化开关
            this.switchView = new MiddleSwitchView(getContext());
            RelativeLayout.LayoutParams switchParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // These overwrite the WRAP_CONTENT values passed to the constructor, giving the switch
            // a fixed 50x30dp size.
            switchParams.width = ScreenUtil.dp2px(getContext(), 50);
            switchParams.height = ScreenUtil.dp2px(getContext(), 30);
            switchParams.addRule(RelativeLayout.CENTER_VERTICAL);
            switchParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            switchParams.rightMargin = ScreenUtil.dp2px(getContext(), 15);
            switchView.setLayoutParams(switchParams);

            addView(titleText);
            addView(switchView);
        }
    }

    /**
     * A 56dp row holding a single centred TextView, 40dp high, with 20dp side margins and 10dp top
     * and bottom margins, drawn on a selector background.
     */
    public class LogoutItemView extends LinearLayout {

        private TextView centerText;

        public LogoutItemView(Context context) {
            super(context);
            initComponent();
            applyStyle();
        }

        private void applyStyle() {
            //设置背景色
            setBackgroundColor(ResourcesManager.instance().getColor(R.color.white));
            //设置中间文字
            centerText.setTextColor(ResourcesManager.instance().getColor(R.color.base_white));
            Drawable drawable = ResourcesManager.instance().getDrawable(R.drawable.bg_circle_blue_selector);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            centerText.setBackground(drawable);
        }

        public TextView getCenterText() {
            return centerText;
        }

        private void initComponent() {
            setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(56)));

            //初始化底部文字
            this.centerText = new TextView(getContext());
            LayoutParams centerTextParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(40));
            centerTextParams.weight = 1.0f;
            centerTextParams.gravity = Gravity.CENTER;
            centerTextParams.leftMargin = centerTextParams.rightMargin = ResourcesManager.instance().dipToPx(20);
            centerTextParams.topMargin = centerTextParams.bottomMargin = ResourcesManager.instance().dipToPx(10);
            centerText.setLayoutParams(centerTextParams);
            centerText.setIncludeFontPadding(false);
            centerText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtil.sp2px(getContext(), 16));
            centerText.setGravity(Gravity.CENTER);
            addView(centerText);
        }
    }

    /**
     * Returns a new 1px line indented 15dp on the left. A fresh View is needed for each call,
     * because a view can have only one parent, so one instance cannot be added twice.
     */
    private View getDivideLine() {
        View divideLine = new View(getContext());
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
        params.leftMargin = ResourcesManager.instance().dipToPx(15);
        divideLine.setLayoutParams(params);
        divideLine.setBackgroundColor(ResourcesManager.instance().getColor(R.color.divide_line_color));
        return divideLine;
    }

    /**
     * Returns a new full-width 10dp grey band that separates groups of rows, where getDivideLine
     * separates rows inside a group.
     */
    private View getGroupDivideLine() {
        View divideLine = new View(getContext());
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(10));
        divideLine.setLayoutParams(params);
        divideLine.setBackgroundColor(ResourcesManager.instance().getColor(R.color.et_bg_gray_color));
        return divideLine;
    }

    ItemView nameItem;
    private ItemView phoneItem;
    private ItemView passwordItem;
    private ItemView networkToolsItem;
    private ItemView cancelAccountItem;
    private ItemView permissionItem;
    private ItemView versionItem;
    private ItemView commentItem;
    private ItemView reportItem;
    private ItemView aboutItem;
    private View spacerView;
    private LogoutItemView logoutItem;
    SelectItemView pushSwitchItem;
    SelectItemView personalizedItem;
    final IObserver observer;
    private ProfileBean profileBean;

    public SettingInfoScreenContentView(Context context, IObserver observer) {
        super(context);
        this.observer = observer;
        initComponent();
        bindTexts();
        // The order matters: bindTexts and bindClickListeners dereference the row fields that
        // initComponent assigns.
        bindClickListeners();
    }

    private void initComponent() {
        setOrientation(LinearLayout.VERTICAL);

        nameItem = new ItemView(getContext());
        // Copies the 56dp ItemView params into LinearLayout params so that topMargin (12dp) takes
        // effect.
        LayoutParams nameItemParams = new LayoutParams(nameItem.getLayoutParams());
        nameItemParams.topMargin = ResourcesManager.instance().dipToPx(12);
        nameItem.setLayoutParams(nameItemParams);

        phoneItem = new ItemView(getContext());
        passwordItem = new ItemView(getContext());
        networkToolsItem = new ItemView(getContext());
        pushSwitchItem = new SelectItemView(getContext(), "推送消息");
        pushSwitchItem.setId(R.id.setting_switch_push);
        // The push switch starts on exactly when JPush reports that push is not stopped.
        pushSwitchItem.getSwitchView().setStatus(!JPushInterface.isPushStopped(getContext()));
        personalizedItem = new SelectItemView(getContext(), "个性化推荐");
        personalizedItem.setId(R.id.setting_switch_pr);
        // The recommendation switch starts from the stored preference and defaults to true (on)
        // when nothing has been saved yet.
        personalizedItem.getSwitchView().setStatus(SharedPreferencesManager.getBoolean("shared_preferences_set",
                "shared_preference_personalized_recommendation",
                true));

        permissionItem = new ItemView(getContext());
        cancelAccountItem = new ItemView(getContext());
        versionItem = new ItemView(getContext());
        commentItem = new ItemView(getContext());
        reportItem = new ItemView(getContext());
        aboutItem = new ItemView(getContext());

        spacerView = new View(getContext());
        // A height of 0 with weight 1 gives the spacer all the leftover vertical space, which
        // pushes logoutItem to the bottom.
        LayoutParams spacerParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0f);
        spacerView.setBackgroundColor(getResources().getColor(R.color.et_bg_gray_color));
        spacerView.setLayoutParams(spacerParams);

        logoutItem = new LogoutItemView(getContext());

        // The order of addView calls is the order on screen: phone and password; then network
        // tools, push, personalized and permission; then cancel account; then version; then
        // comment, report and about; then the spacer and logout. Thin lines separate rows within a
        // group and grey bands separate the groups.
        addView(phoneItem);
        addView(getDivideLine());
        addView(passwordItem);
        addView(getGroupDivideLine());
        addView(networkToolsItem);
        addView(getDivideLine());
        addView(pushSwitchItem);
        // Both switch rows report to this view's onSwitchChanged, which tells them apart by the
        // switch ids set in bindTitle.
        pushSwitchItem.setOnSwitchChangedListener(this);
        personalizedItem.setOnSwitchChangedListener(this);
        addView(getDivideLine());
        addView(personalizedItem);
        addView(getDivideLine());
        addView(permissionItem);
        addView(getGroupDivideLine());
        addView(cancelAccountItem);
        addView(getGroupDivideLine());
        addView(versionItem);
        addView(getGroupDivideLine());
        addView(commentItem);
        addView(getDivideLine());
        addView(reportItem);
        addView(getDivideLine());
        addView(aboutItem);
        addView(spacerView);
        addView(logoutItem);
    }

    @Override
    public void onSwitchChanged(final MiddleSwitchView view, final int status) {
        int id = view.getId();

        // An analytics event is sent for every toggle of either switch, before the id check.
        // Status 1 is logged as "打开"; any other value counts as "关闭".
        SensorsDataAPIManager.onlineTeacher_Set_massage(status == 1 ? "打开" : "关闭");
        if (id == R.id.setting_switch_push) {
            if (status == 1) {
                // resumePush is called only if push is stopped, so switching on while push is
                // already running does nothing more.
                if (JPushInterface.isPushStopped(getContext())) {
                    JPushInterface.resumePush(getContext());
                }
            } else {
                // Switching push off does not stop it here. A dialog that cannot be cancelled or
                // dismissed by an outside touch is shown, and any further action is left to its
                // click listener.
                new MiddlePushMessageSwitchDialog.Builder(getContext())
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(false)
                        .setDialogClickListener(new SettingInfoScreenContentView$13(this))
                        .build()
                        .show();
            }
        } else if (id == R.id.setting_switch_pr) {
            if (status == 1) {
                // Switching on saves true at once. Switching off leaves the saved value unchanged
                // here and only shows a dialog that cannot be cancelled, handled by its listener.
                SharedPreferencesManager.putBoolean("shared_preferences_set", "shared_preference_personalized_recommendation", true);
            } else {
                new MiddlePrSwitchDialog.Builder(getContext())
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(false)
                        .setDialogClickListener(new SettingInfoScreenContentView$14(this))
                        .build()
                        .show();
            }
        }

    }

    private void bindClickListeners() {
        // Each row gets its own listener instance. The name row's listener class is the one whose
        // editName the AjcClosure1 wrapper calls.
        nameItem.setOnClickListener(new SettingInfoScreenContentView$1(this));
        phoneItem.setOnClickListener(new SettingInfoScreenContentView$2(this));
        passwordItem.setOnClickListener(new SettingInfoScreenContentView$3(this));
        networkToolsItem.setOnClickListener(new SettingInfoScreenContentView$4(this));
        permissionItem.setOnClickListener(new SettingInfoScreenContentView$5(this));
        cancelAccountItem.setOnClickListener(new SettingInfoScreenContentView$6(this));
        versionItem.setOnClickListener(new SettingInfoScreenContentView$7(this));
        commentItem.setOnClickListener(new SettingInfoScreenContentView$8(this));
        reportItem.setOnClickListener(new SettingInfoScreenContentView$9(this));
        aboutItem.setOnClickListener(new SettingInfoScreenContentView$10(this));
        logoutItem.setOnClickListener(new SettingInfoScreenContentView$11(this));
    }


    private void bindTexts() {
        nameItem.getLeftText().setText("姓名");
        phoneItem.getLeftText().setText("修改手机号");
        // The profile is read once at construction. If it is null, the phone row's right text
        // stays empty, and later profile changes are not picked up here.
        ProfileBean profileBean = PersonManager.getInstance().getProfileBean();
        if (profileBean != null) {
            phoneItem.getRightText().setText(profileBean.getPhone());
        }
        passwordItem.getLeftText().setText("设置密码");
        // The password row has no value text, only the arrow from applyStyle.
        passwordItem.getRightText().setText("");
        networkToolsItem.getLeftText().setText("网络工具");
        permissionItem.getLeftText().setText("权限设置");
        cancelAccountItem.getLeftText().setText("注销账号");
        versionItem.getLeftText().setText("版本更新");
        commentItem.getLeftText().setText("我要评价");
        reportItem.getLeftText().setText("我要举报");
        aboutItem.getLeftText().setText("关于我们");

        logoutItem.getCenterText().setText("退出登录");
    }

    // 显示账号冻结提示弹窗
    final void showFreezeTipDialog() {
        if (freezeTipDialog == null) {
            // The dialog cannot be dismissed by back or by an outside touch, so only its
            // double-click listener can close it.
            freezeTipDialog = new ParentAccountFreezeTipDialog.Builder(getContext())
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .setDialogOnDoubleClickListener(new SettingInfoScreenContentView$12(this))
                    .build();
        }
        // The isShowing check makes a repeat call while the dialog is visible do nothing instead
        // of showing it again.
        if (freezeTipDialog != null && !freezeTipDialog.isShowing()) {
            freezeTipDialog.show();
        }
    }

    final void checkVersionUpdate(final boolean isShowLatest) {
        // Only registers a listener on the shared AppBaseUpdateManager, with isShowLatest captured
        // in it for when a result arrives. No check is started in this method.
        AppBaseUpdateManager.getInstance().setUpdateReturnStateListener(new SettingInfoScreenContentView$15(this, isShowLatest));
    }

    /**
     * Maps the update state to UI. For example, state 4 with isShowLatest false clears the version
     * text with no toast, while state 2 with an empty msg does nothing at all. Any state other
     * than 2, 3 or 4 also changes nothing.
     */
    final void setupDownLoadTextView(int state, String msg, boolean isShowLatest) {
        switch (state) {
            // 检查出错，提示返回的信息
            case 2:
                if (!Utils.isStringEmpty(msg)) {
                    YQZYToast.getCustomToast(msg).show();
                }
                break;
            // 已经是最新版本
            case 4:
                showVersionState(false);
                if (isShowLatest) {
                    YQZYToast.getCustomToast("已是最新版本").show();
                }
                break;
            // 有新版本
            case 3:
                showVersionState(true);
                break;
        }
    }

    // 显示更新状态
    public void showVersionState(final boolean isUpdate) {
        // true puts "发现新版本" in the version row's right text. false clears it rather than showing
        // the current version.
        if (isUpdate) {
            versionItem.getRightText().setText("发现新版本");
        } else {
            versionItem.getRightText().setText("");
        }
    }

}
