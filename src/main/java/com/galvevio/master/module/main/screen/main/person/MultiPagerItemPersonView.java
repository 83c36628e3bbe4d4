package com.galvevio.master.module.main.screen.main.person;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.galvevio.base.component.RippleLinearLayout;
import com.galvevio.base.component.RoundColorDrawable;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.ui.ActionButton;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.base.ui.NavigationBar;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.base.ui.listener.MainActionBarListener;
import com.galvevio.base.ui.listener.NavigationBarListener;
import com.galvevio.master.module.main.screen.DotGuideView;
import com.galvevio.master.service.net.bean.ProfileBean;
import com.galvevio.master.service.net.bean.TeacherCenterResultBean;
import com.galvevio.master.utils.AppUtil;
import com.galvevio.teacher.R;
import com.sybelio.download.update.manager.AppBaseUpdateManager;
import com.sybelio.library.imageloader.ImageLoader;
import com.sybelio.library.teacher_base_library.toast.TeacherToast;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;

import java.util.List;

public class MultiPagerItemPersonView extends ScrollView {

    private final String testBookTitle = "小测本批改";
    private final String messageCenterTitle = "消息中心";
    private final String scanLoginTitle = "扫描登录";
    private final String editProfileTitle = "编辑资料";
    private final String activitiesTitle = "活动";
    private final String classManageTitle = "班级管理";
    private final String recommendTitle = "推荐给朋友";
    private final String eyeCareTitle = "护眼攻略";
    private final String afterClassHomeworkTitle = "课后作业";
    private final String helpFeedbackTitle = "帮助与反馈";
    private final String rateTitle = "我要评价";
    private final String reportTitle = "我要举报";
    private final String settingsTitle = "设置";
    final IObserver observer;
    private LinearLayout contentLayout;
    private ItemView testBookItem;
    ItemView shareItem, helpFeedbackItem, versionItem;
    private ItemView networkToolsItem;
    private ItemView eyeProtectionItem;
    private ItemView classManageItem;
    private ItemView logoutItem, settingsItem;
    private ItemView activitiesItem;
    private PersonMainActionBar actionBar;
    private TopView topView;
    private ContactView contactView;
    private boolean teacherCenterLoaded = false;

    private ItemView reportItem, rateItem;

    /**
     * Order matters: initComponent creates every row that initItemDisplays and bindClickListeners
     * then dereference, so moving either call above it fails on null fields.
     */
    public MultiPagerItemPersonView(Context context, IObserver observer) throws Throwable {
        super(context);

        this.observer = observer;
        initComponent();
        initItemDisplays();
        initSpacer();
        bindClickListeners();
        // Registers the update listener with toasts off, so a check finishing in the background
        // only updates the version row and never says "already latest".
        checkAppUpdate(false);
    }

    private void initSpacer() {
    }


    /**
     * Sets icon and title on rows created in initComponent. Rows added later from remote config
     * get their own display in refreshCenterItem.
     */
    private void initItemDisplays() {
        testBookItem.setDisplay(ResourcesManager.instance().getDrawable(R.drawable.ic_test_book), "小测本批改");
        shareItem.setDisplay(ResourcesManager.instance().getDrawable(R.drawable.share_app), "推荐给朋友");
        helpFeedbackItem.setDisplay(ResourcesManager.instance().getDrawable(R.drawable.ic_help_feedback), "帮助与反馈");
        networkToolsItem.setDisplay(ResourcesManager.instance().getDrawable(R.drawable.ic_instruction), "网络工具");
        versionItem.setDisplay(ResourcesManager.instance().getDrawable(R.drawable.ic_version_update), "版本更新");
        eyeProtectionItem.setDisplay(ResourcesManager.instance().getDrawable(R.drawable.ic_eye_protection), "护眼攻略");
        classManageItem.setDisplay(ResourcesManager.instance().getDrawable(R.drawable.ssz_mamanger_icon), "班级管理");
        settingsItem.setDisplay(ResourcesManager.instance().getDrawable(R.drawable.math_setting_icon), "设置");
        logoutItem.setDisplay(ResourcesManager.instance().getDrawable(R.drawable.ic_logout), "退出登录");
        activitiesItem.setDisplay(ResourcesManager.instance().getDrawable(R.drawable.ic_me_activities), activitiesTitle);
        rateItem.setDisplay(ResourcesManager.instance().getDrawable(R.drawable.math_comment_icon), "我要评价");
        reportItem.setDisplay(ResourcesManager.instance().getDrawable(R.drawable.math_report_icon), "我要举报");
    }

    /**
     * Inserts the rows described by the cached "teacher_center" JSON into the list, at most once
     * per view instance. Empty cached data does nothing and leaves the flag unset, so a later call
     * can still load it.
     */
    public void refreshCenterItem() throws Throwable {
        String teacherCenterData = SharedPreferencesManager.getString("shared_preferences_set", "teacher_center", "");
        if (!TextUtils.isEmpty(teacherCenterData) && !this.teacherCenterLoaded) {
            // The flag is set before parsing, so this view never inserts the configured rows
            // twice, even when the parse yields nothing usable.
            this.teacherCenterLoaded = true;
            TeacherCenterResultBean.DataBean dataBean = GsonUtils.getGsson().fromJson(teacherCenterData, TeacherCenterResultBean.DataBean.class);
            // Only the first group of center_config is shown. A null bean, a missing or empty
            // list, or a null or empty first group all fall to the else branch.
            if (dataBean != null && dataBean.center_config != null && !dataBean.center_config.isEmpty() && dataBean.center_config.get(0) != null && !dataBean.center_config.get(0).isEmpty()) {
                List<TeacherCenterResultBean.DataBean.CenterConfigBean> toolItem = dataBean.center_config.get(0);

                // configured items are inserted right after the eye protection item
                int index = contentLayout.indexOfChild(eyeProtectionItem) + 1;

                for (TeacherCenterResultBean.DataBean.CenterConfigBean item : toolItem) {
                    // Configured rows use the 0.5dp bottom margin, so they read as part of the
                    // group around the eye protection row.
                    ItemView itemView = createItemView(getContext(), ResourcesManager.instance().dipToPx(0.5f));

                    itemView.setDisplay(item.icon, item.name);
                    itemView.setOnClickListener(new MultiPagerItemPersonView$14(this, item));
                    // The post-increment keeps the configured order. Item 0 lands right after the
                    // eye protection row, item 1 after that, and so on.
                    contentLayout.addView(itemView, index++);
                }
            } else {
                // Clears the cached value so the same unusable data is not parsed again on a later
                // call.
                SharedPreferencesManager.putString("shared_preferences_set", "teacher_center", "");
            }
        }
    }


    /**
     * Guide 1 marks the version row with a dot and the new-version text. Guide 2 marks help and
     * feedback. Any other value is ignored.
     */
    public void showRedDotGuide(int guide) {
        switch (guide) {
            case 1:
                versionItem.setDotGuideVisibility(true);
                showVersionState(true);
                break;
            case 2:
                helpFeedbackItem.setDotGuideVisibility(true);
                break;
        }
    }

    @Trace
    public void showVersionState(boolean hasNewVersion) {
        // False clears the right-hand text, leaving only the arrow drawable on the version row.
        if (hasNewVersion)
            versionItem.getRightText().setText("发现新版本");
        else
            versionItem.getRightText().setText("");
    }

    /**
     * A null profile blanks the name, hides the ID and restores the default avatar through
     * TopView.setData.
     */
    public void updateData(ProfileBean profileBean) {
        if (profileBean == null) {
            topView.setData("", "", "");
        } else {
            ProfileBean.SchoolInfo schoolInfo = profileBean.getSchool_info();
            String userId = profileBean.getId17();
            String userName = "";
            if (schoolInfo != null) {
                userName = schoolInfo.getName();
            }
            topView.setData(profileBean.getDisplayName(), userId, profileBean.getAvatar_url());

            // The unread badge changes only when a message bean is present. Otherwise the previous
            // count stays on screen.
            if (profileBean.getMessageBean() != null) {
                actionBar.setMessageCount(profileBean.getMessageBean().getUnreadCount());
            }
        }
    }

    /**
     * Builds the whole vertical list. The addView order below is the on-screen order, and
     * refreshCenterItem relies on it.
     */
    @Trace
    private void initComponent() throws Throwable {
        Context context = getContext();
        this.contentLayout = new LinearLayout(getContext());
        this.contentLayout.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.contentLayout.setOrientation(LinearLayout.VERTICAL);
        actionBar = new PersonMainActionBar(context);
        ActionButton actionButton = new ActionButton(getContext());
        actionButton.setText(editProfileTitle);
        // Action id 8 has to match the case 8 in onEssentialActionButtonClicked, or the
        // edit-profile button does nothing.
        actionButton.setActionId(8);
        actionBar.setActionButton(actionButton);
        LinearLayout.LayoutParams actionBarParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(56f));
        actionBar.setLayoutParams(actionBarParams);
        topView = new TopView(context);
        LinearLayout.LayoutParams topViewParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(150f));
        topViewParams.bottomMargin = ResourcesManager.instance().dipToPx(9.5f);
        topView.setLayoutParams(topViewParams);
        // The bottom margins draw the separators. 9.5dp ends a visual group, 0.5dp leaves a
        // hairline between rows of one group, and 0 leaves no gap.
        activitiesItem = createItemView(context, ResourcesManager.instance().dipToPx(9.5f));
        testBookItem = createItemView(context, ResourcesManager.instance().dipToPx(9.5f));
        networkToolsItem = createItemView(context, ResourcesManager.instance().dipToPx(0.5f));
        helpFeedbackItem = createItemView(context, ResourcesManager.instance().dipToPx(9.5f));
        shareItem = createItemView(context, ResourcesManager.instance().dipToPx(0.5f));
        versionItem = createItemView(context, ResourcesManager.instance().dipToPx(0.5f));
        eyeProtectionItem = createItemView(context, ResourcesManager.instance().dipToPx(0.5f));
        classManageItem = createItemView(context, ResourcesManager.instance().dipToPx(0.5f));
        rateItem = createItemView(context, ResourcesManager.instance().dipToPx(0.5f));
        reportItem = createItemView(context, ResourcesManager.instance().dipToPx(9.5f));
        logoutItem = createItemView(context, 0);
        settingsItem = createItemView(context, 0);
        this.contactView = new ContactView(getContext());
        LinearLayout.LayoutParams contactViewLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        contactViewLayoutParams.topMargin = ResourcesManager.instance().dipToPx(15f);
        this.contactView.setLayoutParams(contactViewLayoutParams);

        // Only the rows added here are on screen. Creating a row and binding it is not enough to
        // show it.
        this.contentLayout.addView(actionBar);
        this.contentLayout.addView(topView);
        contentLayout.addView(activitiesItem);
        contentLayout.addView(classManageItem);
        contentLayout.addView(shareItem);
        contentLayout.addView(versionItem);
        contentLayout.addView(eyeProtectionItem);
        // Must run after eyeProtectionItem is added and before helpFeedbackItem. It computes its
        // insert index from eyeProtectionItem's position, so configured rows end up between those
        // two.
        refreshCenterItem();
        contentLayout.addView(helpFeedbackItem);
        contentLayout.addView(rateItem);
        contentLayout.addView(reportItem);
        contentLayout.addView(settingsItem);
        contentLayout.addView(contactView);

        addView(this.contentLayout);

    }

    /**
     * Every row is 57dp tall. bottomSpacerHeight is already in pixels and becomes the bottom
     * margin.
     */
    private ItemView createItemView(Context context, int bottomSpacerHeight) throws Throwable {
        ItemView itemView = new ItemView(context);
        LinearLayout.LayoutParams itemViewParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(57));
        itemViewParams.bottomMargin = bottomSpacerHeight;
        itemView.setLayoutParams(itemViewParams);

        return itemView;
    }

    private void bindClickListeners() {
        shareItem.setOnClickListener(new MultiPagerItemPersonView$1(this));
        logoutItem.setOnClickListener(new MultiPagerItemPersonView$2(this));
        testBookItem.setOnClickListener(new MultiPagerItemPersonView$3(this));
        helpFeedbackItem.setOnClickListener(new MultiPagerItemPersonView$4(this));
        activitiesItem.setOnClickListener(new MultiPagerItemPersonView$5(this));
        versionItem.setOnClickListener(new MultiPagerItemPersonView$6(this));
        eyeProtectionItem.setOnClickListener(new MultiPagerItemPersonView$7(this));
        networkToolsItem.setOnClickListener(new MultiPagerItemPersonView$8(this));
        actionBar.setMainActionBarListener(new MultiPagerItemPersonView$9(this));
        classManageItem.setOnClickListener(new MultiPagerItemPersonView$10(this));
        rateItem.setOnClickListener(new MultiPagerItemPersonView$11(this));
        reportItem.setOnClickListener(new MultiPagerItemPersonView$12(this));
        settingsItem.setOnClickListener(new MultiPagerItemPersonView$13(this));
    }

    /**
     * Only installs a result listener on the update manager singleton. The toast flag is captured
     * by the lambda, so it applies to whatever this listener later receives.
     */
    final void checkAppUpdate(boolean toastWhenNoNewVersion) {
        AppBaseUpdateManager.getInstance().setUpdateReturnStateListener(new MultiPagerItemPersonView$15(this, toastWhenNoNewVersion));
    }

    /**
     * State 3 shows the new-version text. State 4 clears it and toasts only if requested. State 2
     * toasts newVersion when it is not empty. All other codes are ignored.
     */
    void handleVersionResult(int stateCode, String newVersion, boolean toastWhenNoNewVersion) {
        switch (stateCode) {
            case 3:
                showVersionState(true);
                break;

            case 4:
                showVersionState(false);
                if (toastWhenNoNewVersion) {
                    TeacherToast.getCustomToast("已是最新版本");
                }
                break;
            case 2:
                // An empty newVersion shows no toast at all.
                if (!Utils.isStringEmpty(newVersion)) {
                    TeacherToast.getCustomToast(newVersion);
                }
                break;
            default:
                break;
        }
    }


    class PersonNavigationBar extends NavigationBar {
        private FrameLayout iconContainer;
        private TextView messageBadge;

        public PersonNavigationBar(Context context, NavigationBarListener navigationBarListener) {
            super(context, navigationBarListener);
        }

        /**
         * Fills in contentLayout, backButton (the message icon) and titleView, which are inherited from NavigationBar
         * rather than declared here.
         */
        @Trace
        @Override
        protected void initViews() {
            Context context = getContext();
            contentLayout = new LinearLayout(getContext());
            contentLayout.setOrientation(LinearLayout.HORIZONTAL);
            contentLayout.setGravity(Gravity.CENTER_VERTICAL);
            iconContainer = new FrameLayout(context);
            // The 48dp square holds a 20dp centred icon. The badge is drawn inside the same
            // FrameLayout so it overlaps the icon's top-right corner.
            LinearLayout.LayoutParams iconContainerParams = new LinearLayout.LayoutParams(
                    ResourcesManager.instance().dipToPx(48), ResourcesManager.instance().dipToPx(48));
            iconContainer.setLayoutParams(iconContainerParams);
            backButton = new ImageView(context);
            int imageLength = ResourcesManager.instance().dipToPx(20);
            FrameLayout.LayoutParams ivParams = new FrameLayout.LayoutParams(
                    imageLength, imageLength);
            ivParams.gravity = Gravity.CENTER;
            backButton.setImageDrawable(ResourcesManager.instance().getDrawable(R.drawable.message));
            backButton.setLayoutParams(ivParams);

            ImageView qr = new ImageView(context);
            FrameLayout.LayoutParams qrParams = new FrameLayout.LayoutParams(
                    imageLength, imageLength);
            qrParams.leftMargin = ResourcesManager.instance().dipToPx(20f);
            ivParams.gravity = Gravity.CENTER;
            qr.setImageDrawable(ResourcesManager.instance().getDrawable(R.drawable.zxing_math_icon));
            qr.setLayoutParams(qrParams);


            messageBadge = new TextView(context);
            messageBadge.setPadding(ResourcesManager.instance().dipToPx(5f), 0, ResourcesManager.instance().dipToPx(5f), 0);
            // The size is converted from sp to pixels first and then passed with COMPLEX_UNIT_PX,
            // so it is not scaled twice.
            messageBadge.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(12));
            FrameLayout.LayoutParams messageBadgeParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            messageBadgeParams.topMargin = ResourcesManager.instance().dipToPx(4f);
            messageBadgeParams.gravity = Gravity.TOP | Gravity.RIGHT;
            messageBadge.setLayoutParams(messageBadgeParams);
            messageBadge.setTextColor(Color.WHITE);
            messageBadge.setBackgroundDrawable(new RoundColorDrawable(Color.RED));
            // Starts hidden and is shown only once setMessageCount receives a non-zero count.
            messageBadge.setVisibility(View.INVISIBLE);

            titleView = new TextView(context);
            LinearLayout.LayoutParams titleTextViewParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            titleView.setLayoutParams(titleTextViewParams);
            titleView.setTextColor(Color.WHITE);
            titleView.setTextSize(20f);


            iconContainer.addView(backButton);
            iconContainer.addView(messageBadge);
            contentLayout.addView(iconContainer);
            contentLayout.addView(qr);
            contentLayout.addView(titleView);
            addView(contentLayout);
            // The scan icon next to the message icon opens scan login.
            qr.setOnClickListener(new MultiPagerItemPersonView$PersonNavigationBar$1(this));
        }

        /**
         * 0 hides the badge. 1 to 99 show the number, so 7 shows "7". Anything above 99 shows
         * "99+", so 150 shows "99+".
         */
        public void setMessageCount(int messageCount) {
            if (messageCount == 0) {
                messageBadge.setText("");
                messageBadge.setVisibility(View.INVISIBLE);
            } else if (messageCount > 99) {
                messageBadge.setVisibility(View.VISIBLE);
                messageBadge.setText("99+");
            } else {
                messageBadge.setVisibility(View.VISIBLE);
                messageBadge.setText(messageCount + "");
            }
        }
    }

    class PersonMainActionBar extends MainActionBar {
        public PersonMainActionBar(Context context) {
            super(context);
        }

        /**
         * The cast depends on createNavigationBar below returning a PersonNavigationBar.
         */
        public void setMessageCount(int messageCount) {
            ((PersonNavigationBar) navigationBar).setMessageCount(messageCount);
        }

        @Trace
        @Override
        protected PersonNavigationBar createNavigationBar() {
            return new PersonNavigationBar(getContext(), this);
        }
    }

    class ItemView extends RippleLinearLayout {
        private ImageView icon;
        private TextView titleText, rightText;
        private DotGuideView dotGuide;
        private LinearLayout textContainer;

        /**
         * A single row: icon, title with an optional guide dot, and right-hand text followed by an
         * arrow.
         */
        public ItemView(Context context) throws Throwable {
            super(context);
            initComponent();
            applyStyle();
        }

        @Trace
        private void initComponent() {
            Context context = getContext();
            setOrientation(LinearLayout.HORIZONTAL);
            setGravity(Gravity.CENTER_VERTICAL);
            this.icon = new ImageView(context);
            LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(
                    ResourcesManager.instance().dipToPx(20), ResourcesManager.instance().dipToPx(20));
            iconParams.leftMargin = ResourcesManager.instance().dipToPx(15.0f);
            this.icon.setLayoutParams(iconParams);
            this.textContainer = new LinearLayout(getContext());
            LinearLayout.LayoutParams textContainerParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Weight 1 lets the text container take all leftover width, which pushes rightText and
            // its arrow to the right edge.
            textContainerParams.weight = 1.0f;
            textContainerParams.gravity = Gravity.CENTER_VERTICAL;
            textContainerParams.leftMargin = ResourcesManager.instance().dipToPx(9f);
            textContainerParams.rightMargin = ResourcesManager.instance().dipToPx(9f);
            this.textContainer.setLayoutParams(textContainerParams);

            this.titleText = new TextView(context);
            LinearLayout.LayoutParams titleTextParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            titleTextParams.gravity = Gravity.CENTER_VERTICAL;
            this.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(16.0f));
            this.titleText.setLayoutParams(titleTextParams);
            this.dotGuide = new DotGuideView(getContext());
            LinearLayout.LayoutParams dotGuideLayoutParams = new LinearLayout.LayoutParams(
                    ResourcesManager.instance().dipToPx(6f), ResourcesManager.instance().dipToPx(6f));
            dotGuideLayoutParams.leftMargin = ResourcesManager.instance().dipToPx(8.0f);
            dotGuideLayoutParams.gravity = Gravity.CENTER_VERTICAL;
            this.dotGuide.setLayoutParams(dotGuideLayoutParams);
            // The guide dot takes no space until setDotGuideVisibility(true).
            this.dotGuide.setVisibility(View.GONE);

            this.rightText = new TextView(getContext());
            LinearLayout.LayoutParams rightTextParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            rightTextParams.rightMargin = ResourcesManager.instance().dipToPx(15.0f);
            this.rightText.setLayoutParams(rightTextParams);
            this.rightText.setGravity(Gravity.CENTER_VERTICAL);
            this.rightText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(14.0f));
            this.textContainer.addView(this.titleText);
            this.textContainer.addView(this.dotGuide);

            addView(this.icon);
            addView(this.textContainer);
            addView(this.rightText);
        }

        private void applyStyle() {
            setBackgroundColor(0xFFFFFFFF);
            titleText.setTextColor(0xFF333333);
            Drawable rightDrawable = ResourcesManager.instance().getDrawable(R.drawable.ic_arrow_right);
            // setCompoundDrawables uses the drawable's own bounds, so without setBounds the arrow
            // would be laid out at zero size.
            rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
            rightText.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimary));
            rightText.setCompoundDrawablePadding(ResourcesManager.instance().dipToPx(12.0f));
            rightText.setCompoundDrawables(null, null, rightDrawable, null);
        }

        public TextView getRightText() {
            return rightText;
        }

        /**
         * The remote variant loads the image as the icon's content.
         */
        public void setDisplay(String url, String titleText) {
            ImageLoader.with(getContext()).url(url).into(this.icon);
            this.titleText.setText(titleText);
        }

        /**
         * The local variant sets the drawable as the icon's background, not as its image content.
         */
        public void setDisplay(Drawable drawable, String titleText) {
            this.icon.setBackgroundDrawable(drawable);
            this.titleText.setText(titleText);
        }


        public void setDotGuideVisibility(boolean visible) {
            if (visible) {
                this.dotGuide.setVisibility(View.VISIBLE);
            } else {
                this.dotGuide.setVisibility(View.GONE);
            }
        }
    }

    class TopView extends LinearLayout {
        private ImageView avatarView;
        private TextView nameText, idText;

        /**
         * Header block with the avatar, the display name and the ID line. Tapping the avatar opens
         * profile editing, like the action bar button.
         */
        public TopView(Context context) throws Throwable {
            super(context);
            initComponent();
            applyStyle();
        }

        @Trace
        private void initComponent() {
            setOrientation(LinearLayout.VERTICAL);
            setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            Context context = getContext();
            this.avatarView = new ImageView(context);
            LinearLayout.LayoutParams avatarViewParams = new LinearLayout.LayoutParams(
                    ResourcesManager.instance().dipToPx(56), ResourcesManager.instance().dipToPx(56));
            this.avatarView.setLayoutParams(avatarViewParams);
            avatarView.setOnClickListener(new MultiPagerItemPersonView$TopView$1(this));
            this.nameText = new TextView(context);
            LinearLayout.LayoutParams nameTextParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            nameTextParams.topMargin = ResourcesManager.instance().dipToPx(11f);
            nameTextParams.bottomMargin = ResourcesManager.instance().dipToPx(10f);
            this.nameText.setLayoutParams(nameTextParams);
            this.nameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(18f));
            this.idText = new TextView(context);
            LinearLayout.LayoutParams idTextParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            this.idText.setLayoutParams(idTextParams);
            this.idText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(14));

            addView(this.avatarView);
            addView(this.nameText);
            addView(this.idText);
        }

        private void applyStyle() {
            setBackgroundColor(ResourcesManager.instance().getColor(R.color.colorPrimary));
            avatarView.setImageDrawable(ResourcesManager.instance().getDrawable(R.drawable.ic_me_header));
            nameText.setTextColor(0xFFFFFFFF);
            idText.setTextColor(0x9AFFFFFF);
        }

        /**
         * An empty url resets the default header image, so a previous avatar is not left showing.
         */
        public void setData(String userName, String userId, String url) {
            nameText.setText(userName);
            if (TextUtils.isEmpty(userId)) {
                // INVISIBLE keeps the line's height, so the header does not shift when there is no
                // ID.
                idText.setVisibility(View.INVISIBLE);
            } else {
                idText.setVisibility(View.VISIBLE);
                idText.setText("ID：" + userId);
            }
            if (TextUtils.isEmpty(url)) {
                avatarView.setImageDrawable(ResourcesManager.instance().getDrawable(R.drawable.ic_me_header));
            } else {
                // Remote avatars are loaded cropped to a circle.
                ImageLoader.with(getContext()).url(url).asCircle().into(avatarView);
            }
        }
    }

    /**
     * Footer with a centred title between two divider lines, and a phone line below it.
     */
    class ContactView extends LinearLayout {
        private RelativeLayout titleRow;
        private TextView titleText;
        private View bottomDivider;
        private View topDivider;
        private TextView phoneText;

        public ContactView(Context context) {
            super(context);
            initComponent();
            bindContent();
        }

        @Trace
        private void initComponent() {
            setOrientation(LinearLayout.VERTICAL);
            this.titleRow = new RelativeLayout(getContext());
            LinearLayout.LayoutParams titleRowParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            titleRowParams.leftMargin = titleRowParams.rightMargin = ResourcesManager.instance().dipToPx(15.0F);
            this.titleRow.setLayoutParams(titleRowParams);
            this.titleText = new TextView(getContext());
            // The id must be set because both dividers position themselves with LEFT_OF and
            // RIGHT_OF against this title.
            this.titleText.setId(R.id.person_pager_contact_title_text_id);
            RelativeLayout.LayoutParams titleTextParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            titleTextParams.leftMargin = titleTextParams.rightMargin = ResourcesManager.instance().dipToPx(15.0F);
            titleTextParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            this.titleText.setLayoutParams(titleTextParams);
            this.titleText.setIncludeFontPadding(false);
            this.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(12.0F));

            this.topDivider = new View(getContext());
            RelativeLayout.LayoutParams topDividerParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, 1);

            // Each divider is 1px tall and fills the space on its own side of the centred title.
            topDividerParams.addRule(RelativeLayout.LEFT_OF, R.id.person_pager_contact_title_text_id);
            topDividerParams.addRule(RelativeLayout.CENTER_VERTICAL);
            this.topDivider.setLayoutParams(topDividerParams);
            this.bottomDivider = new View(getContext());
            RelativeLayout.LayoutParams bottomDividerParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, 1);
            bottomDividerParams.addRule(RelativeLayout.RIGHT_OF, R.id.person_pager_contact_title_text_id);
            bottomDividerParams.addRule(RelativeLayout.CENTER_VERTICAL);
            this.bottomDivider.setLayoutParams(bottomDividerParams);
            this.titleRow.addView(this.titleText);
            this.titleRow.addView(this.topDivider);
            this.titleRow.addView(this.bottomDivider);

            this.phoneText = new TextView(getContext());
            LinearLayout.LayoutParams phoneTextParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            phoneTextParams.gravity = Gravity.CENTER_HORIZONTAL;
            phoneTextParams.topMargin = ResourcesManager.instance().dipToPx(12.0F);
            phoneTextParams.bottomMargin = ResourcesManager.instance().dipToPx(12.0F);
            this.phoneText.setLayoutParams(phoneTextParams);
            this.phoneText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(14.0F));
            this.phoneText.setIncludeFontPadding(false);
            this.phoneText.setSingleLine();
            // Held to one line and shortened in the middle when too long, so both ends of the text
            // stay visible.
            this.phoneText.setEllipsize(TextUtils.TruncateAt.MIDDLE);
            addView(this.titleRow);
            addView(this.phoneText);

        }

        private void bindContent() {
            this.titleText.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimary));
            // Builds the title from the app version name. Version name "2.0" gives
            // "(v2.0)如有疑问，欢迎联系".
            String text = "(v" + AppUtil.getAppVersionName(getContext()) + ")如有疑问，欢迎联系";
            this.titleText.setText(text);
            this.topDivider.setBackgroundColor(ResourcesManager.instance().getColor(R.color.divide_line_color));
            this.bottomDivider.setBackgroundColor(ResourcesManager.instance().getColor(R.color.divide_line_color));
            this.phoneText.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimary));
            text = "400-555-0100";
            this.phoneText.setText(text);
        }
    }
}
