/*
 * Shows the page reached after an exercise is published, from which the teacher shares it with
 * parents over WeChat or QQ or recommends it to other teachers. initView2 binds the views, reads
 * the class name, homework id and tips from the intent extras, and asks the presenter to load. The
 * view methods refreshView, startShareView and the load and share state callbacks take the results
 * back. When openShareActivity is called with a channel, it checks the target app and storage
 * permission, and then shareWithChannel hands an image, a mini program or a link to
 * YQShareManager. shareResult broadcasts the outcome and drops the manager, which shareWithChannel
 * fetches again.
 */
package com.sybelio.teacher.homework.normal.set;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cloud.permission.library.Action;
import com.cloud.permission.library.MixPermission;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.dialogs.DialogFactory;
import com.sybelio.library.router.YQRouter;
import com.sybelio.library.share.YQShareManager;
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.library.teacher_base_library.mvp.activity.MVPActivity;
import com.sybelio.library.teacher_base_library.toast.TeacherToast;
import com.sybelio.library.teacher_base_library.view.CustomErrorView;
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.teacher.R;
import com.sybelio.teacher.api.GetRecommendLinkApiParameter;
import com.sybelio.teacher.api.GetRecommendLinkApiResponseData;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.TeacherRequestFactory;
import com.sybelio.teacher.bean.ExerciseDetailsBean;
import com.sybelio.teacher.bean.ExerciseDetailsShareBean;
import com.sybelio.teacher.bean.GetRecommendLinkBean;
import com.sybelio.teacher.bean.TeacherHomeSaveBean;
import com.sybelio.teacher.constant.MainConstantData;
import com.sybelio.teacher.homework.normal.set.contract.ExerciseDetailsContract;
import com.sybelio.teacher.homework.normal.set.presenter.ExerciseDetailsPresenter;
import com.sybelio.teacher.share.TeacherShareActivity;
import com.sybelio.utils.Base64;
import com.sybelio.utils.Utils;
import com.sybelio.view.toast.YQZYToast;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ExerciseDetailsActivity extends MVPActivity<ExerciseDetailsContract.Presenter, ExerciseDetailsContract.View>
        implements ExerciseDetailsContract.View, View.OnClickListener, YQShareManager.OnShareSuccessLinsenter {

    /**
     * Filled from the minigame part of the share data and passed to shareByMini.
     */
    private int miniProgramType;// 对微信小程序的支持
    private final int fixedCount = 2;

    /**
     * Static, so it is shared by every instance. It is cleared after one image share, so the next
     * share falls back to the mini program or link path.
     */
    public static String imgStream;

    /**
     * 分享给教师相关
     */
    private String recommendTitle;
    /**
     * These three are cached after the first successful fetch, so later recommendations skip the
     * network request.
     */
    private String recommendSubTitle;
    private String recommendLink;

    private String miniTitle;//  分享主体
    private String miniUserName;//小程序id
    private String miniPath;//小程序地址
    private String shareIcon;//分享的图标

    private String className;
    private String homeworkId;
    private String assignId;
    private String tipText;
    private String tipDetail;
    private String pageTitle;
    private String extraTitle;
    private String extraContent;

    /**
     * 主标题
     */
    private TeacherCommonHeaderView headerView;
    private CustomErrorView errorView;
    private String shareName;
    private String shareDesc;
    /**
     * Starts empty, not null, so a share made before startShareView runs passes an empty link.
     */
    private String shareUrl = "";
    /**
     * Stays null until startShareView runs; it is only sent as an analytics field.
     */
    private String shareFrom;

    private YQShareManager shareManager;
    private Dialog loadingDialog;
    private TeacherHomeSaveBean.TipsInfo tipsInfo;
    private ExerciseDetailsBean.AddonTips addonTips;
    private LinearLayout weixinLayout;
    private LinearLayout qqLayout;
    private TextView shareParentDesc;
    private TextView publishSuccessText;
    /**
     * Set from the result of request 1001 and sent with every channel share; it is null until that
     * result arrives.
     */
    private String spareText;

    @Override
    protected ExerciseDetailsContract.Presenter createPresenter() {
        return new ExerciseDetailsPresenter(this);
    }

    @NonNull
    @Override
    protected ExerciseDetailsContract.View createView() {
        return this;
    }

    /**
     * Passed twice to setImageVisible in initData.
     */
    private final int defaultMode = 0;

    /**
     * The order matters: the views must be bound before initData configures them, and bindTipsInfo
     * must run after initData has read tipsInfo from the extras.
     */
    @Override
    protected void initView2() {
        super.initView2();
        shareManager = YQShareManager.getInstance();
        // 分享结果接口通知
        shareManager.setOnShareSuccessLinstener(this);
        initView();
        initData();

        setClickListeners();
        bindTipsInfo();
    }

    @Override
    protected int initStatusBarHeight() {
        // Returns the layout resource for this screen, despite the method's name.
        return R.layout.activity_exercise_details2;
    }

    /**
     * 初始化布局
     */
    private void initView() {
        headerView = (TeacherCommonHeaderView) getView(R.id.exercise_details_title);
        errorView = (CustomErrorView) getView(R.id.teacher_common_error_view);
        weixinLayout = (LinearLayout) getView(R.id.ll_publish_share_channel_weixin);
        qqLayout = (LinearLayout) getView(R.id.ll_publish_share_channel_qq);
        shareParentDesc = (TextView) getView(R.id.tv_share_parent_desc);
        publishSuccessText = (TextView) getView(R.id.tv_publishSuccess);

    }

    private void setClickListeners() {
        weixinLayout.setOnClickListener(this);
        qqLayout.setOnClickListener(this);
    }

    private void bindTipsInfo() {
        if (tipsInfo != null) {
            shareParentDesc.setText(tipsInfo.subtitle2);
            publishSuccessText.setText(tipsInfo.title);
        }

    }

    /**
     * Shows the segment view and then hides it again, so the header ends up with no segment view.
     * Status 0 from the header leaves to the main page and status 1 recommends the exercise to
     * teachers. With no extras, the error view is shown; className then stays null, so the toast
     * below also fires.
     */
    private void initData() {
        headerView.setSegmentViewVisible(true);
        headerView.setCenterText("");
        headerView.setSegmentViewVisible(false);
        headerView.setRightText("推荐给老师");
        headerView.setRightTextColor(getResources().getColor(R.color.color_2d2d2d));
        headerView.setImageVisible(defaultMode, defaultMode);
        headerView.setOnClickBackListener(new TeacherCommonHeaderView.OnClickBackListener() {
            @Override
            public void onClickBackListener(int status) {
                switch (status) {
                    case 0:
                        goToMain();
                        SensorsDataAPIManager.onlineEn_shareType("练习发布成功页","返回");
                        break;
                    // 分享
                    case 1:
                        shareToTeacher(); // 推荐给老师
                        SensorsDataAPIManager.onlineEn_shareType("练习发布成功页","推荐给老师");
                        break;
                }
            }
        });
        loadingDialog = BaseCustomDialog.getLoadingDialog(this, "加载中,请稍等...");

        // 数据初始化
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            className = bundle.getString("class_name");
            homeworkId = bundle.getString("homework_id");
            tipsInfo = (TeacherHomeSaveBean.TipsInfo) bundle.getSerializable("tips");
            // Loading starts only when extras exist, even if the class name or homework id inside
            // them is empty.
            presenter.initData(className, homeworkId);
        } else {
            loadError("数据异常");
        }

        if (Utils.isStringEmpty(className) || Utils.isStringEmpty(homeworkId)) {
            toast("数据异常！");
            return;
        }
    }

    /**
     * The retry click reloads with the same class name and homework id that were read in initData.
     */
    @Override
    public void loadError(String error) {
        if (errorView != null) {
            errorView.setState(CustomErrorView.ErrorViewState.ERROR);
            errorView.setErrorInfo(error);
            errorView.setErrorClick(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    presenter.initData(className, homeworkId);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    @Override
    public void loadSuccess() {
        if (errorView != null) {
            errorView.setState(CustomErrorView.ErrorViewState.SUCCESS);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the pair 1001 with result code 1002 carries the spare text. Request 10103 shows the
        // success dialog whatever the result code is.
        if (requestCode == 1001 && resultCode == 1002) {
            spareText = data.getStringExtra("result_spare_text");
        } else if (requestCode == 10103) {
            showSuccessDialog();
        }
    }

    /**
     * Does nothing until refreshView has stored addonTips. Keywords are searched in their listed
     * order, each one starting after the previous match. For subtitle "ab cd ab" with keywords
     * ["ab","ab"], the first match covers 0..2 and sets beginIndex to 3, and the second is then
     * found at 6. A keyword that is not found leaves beginIndex unchanged, and one that occurs
     * only before the previous match is never coloured.
     */
    private void showSuccessDialog() {
        if (addonTips != null) {
            ExerciseDetailsBean.Button tipsButton = addonTips.button;
            String subtitle = addonTips.subtitle;
            SpannableString str = new SpannableString(subtitle);
            /**
             * 多个关键词染色
             */
            if (addonTips.keyworks != null && addonTips.keyworks.length > 0) {
                int beginIndex = 0;
                for (String keyStr : addonTips.keyworks) {
                    final int index = subtitle.indexOf(keyStr, beginIndex);
                    if (index != -1) {
                        str.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_0062d9)), index, index + keyStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        beginIndex = index + keyStr.length() + 1;
                    }
                }
            }
            BaseCustomDialog.getAlertDialog(ExerciseDetailsActivity.this,
                    addonTips.title,
                    str,
                    new DialogFactory.DialogOnClickListener() {
                        @Override
                        public void onClick() {
                            // With no button from the server, it routes to "arrange_homework"; the
                            // label and the analytics title both fall back to "预发布作业".
                            YQRouter.getIntance().build(tipsButton == null ? "arrange_homework" : tipsButton.uri).navigation(ExerciseDetailsActivity.this);
                            finish();
                            SensorsDataAPIManager.onlineEn_share_Click(tipsButton == null ? "预发布作业" : tipsButton.title);
                        }
                    }, new DialogFactory.DialogOnClickListener() {
                        @Override
                        public void onClick() {
                            SensorsDataAPIManager.onlineEn_share_Click("关闭");
                        }
                    }, false,
                    tipsButton == null ? "预发布作业" : tipsButton.title,
                    "关闭").show();

        }
    }

    @Override
    public void onBackPressed() {
        // The back press also routes to the main page, which then finishes this activity.
        super.onBackPressed();
        goToMain();
    }

    /**
     * 返回主页
     */
    private void goToMain() {

        // The "keys" extra tells the main page which page to open.
        YQRouter.getIntance().build("main")
                .withString("keys", "check_exercises_page")
                .navigation(this);

        this.finish();
    }

    /**
     * 数据初始化
     */
    @Override
    public void refreshView(ExerciseDetailsBean bean) {
        // addonTips stored here is what later lets showSuccessDialog show anything.
        assignId = bean.assignId;
        addonTips = bean.addonTips;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // WeChat taps pass channel 0 and QQ taps pass channel 3 to the presenter, together with
        // any spare text.
        int viewId = v.getId();
        if (viewId == R.id.ll_publish_share_channel_weixin) {
            presenter.shareHomeWorkData(className, homeworkId, spareText, 0);
            SensorsDataAPIManager.onlineenExerciseshareConfirmshare(assignId, "微信好友", shareFrom);
        } else if (viewId == R.id.ll_publish_share_channel_qq) {
            presenter.shareHomeWorkData(className, homeworkId, spareText, 3);
            SensorsDataAPIManager.onlineenExerciseshareConfirmshare(assignId, "QQ好友", shareFrom);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 可以唤起分享组件
     */
    @Override
    public void openShareActivity(final int type) {
        // Types 0 and 1 need WeChat installed, and types 2 and 3 need storage permission before
        // the QQ check. Other types do nothing.
        switch (type) {
            case 0: // 分享微信
            case 1:
                if (isAppInstalled("com.tencent.mm")) {
                    shareWithChannel(type, shareUrl);
                } else {
                    // 微信没有安装时，需要提示
                    YQZYToast.getCustomToast("您还没有安装微信").show();
                }
                break;
            case 2: // 分享qq
            case 3:
                // If the permissions are already held, it shares at once. Otherwise it asks at
                // runtime and shares only in the granted callback.
                if (MixPermission.with(this).checker().hasPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    shareToQq(type);
                } else {
                    MixPermission.with(this).runtime()
                            .permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .onGranted(new Action<List<String>>() {
                                @Override
                                public void onAction(List<String> permissions) {
                                    shareToQq(type);
                                }
                            })
                            .onDenied(new Action<List<String>>() {
                                @Override
                                public void onAction(List<String> permissions) {
                                    YQZYToast.getCustomToast("您还没有授权存储权限").show();
                                }
                            }).start();
                    return;
                }
                break;
        }
    }

    private void shareToQq(int type) {
        if (isAppInstalled("com.tencent.mobileqq")) {
            shareWithChannel(type, shareUrl);
        } else {
            YQZYToast.getCustomToast("您还没有安装QQ").show();
        }
    }


    @Override
    public void startShareView(ExerciseDetailsShareBean shareBean) {
        if (shareBean == null) {
            return;
        }
        shareName = shareBean.name;
        shareDesc = shareBean.desc;
        shareUrl = shareBean.shareUrl;
        // The mini fields are written only when a minigame is present; otherwise any values from
        // an earlier call remain.
        ExerciseDetailsShareBean.MinigameBean minigameBean = shareBean.getMinigame();
        shareFrom = "分享给家长";
        if (minigameBean != null) {
            miniTitle = minigameBean.getTitle();
            shareIcon = minigameBean.getShareIcon();
            miniProgramType = minigameBean.getMiniProgramType();
            miniPath = minigameBean.getMiniPath();
            miniUserName = minigameBean.getMiniUserName();
        }
    }

    /**
     * getApplicationInfo throws when the package is absent, and that exception becomes false here.
     */
    private boolean isAppInstalled(String packageName) {
        try {
            getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void shareSuccess() {
        // Shared by the success and error paths: the loading dialog closes only if it is open.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void shareError(String errMsg) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        TeacherToast.getCustomToast(errMsg);
    }

    @Override
    protected void onDestroy() {
        // Unregisters this activity so the singleton manager does not call back into a destroyed
        // screen.
        if (shareManager != null) {
            shareManager.setOnShareSuccessLinstener(null);
            shareManager = null;
        }
        super.onDestroy();
    }

    @Override
    public void shareLoading() {
        // The isShowing check keeps repeated loading calls from showing the dialog twice.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void showLoading() {
        if (errorView != null) {
            errorView.setState(CustomErrorView.ErrorViewState.LOADING);
        }
    }

    // 分享跳转
    private void shareWithChannel(int channel, String shareUrl) {

        // shareResult nulls shareManager, so it is fetched again here before each share.
        try {
            if (shareManager == null) {
                shareManager = YQShareManager.getInstance();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        if (shareManager != null) {
            // The listener is registered again because shareResult and onDestroy clear it.
            shareManager.setOnShareSuccessLinstener(this);

            if (!TextUtils.isEmpty(imgStream)) {
                // 图片分享
                if (imgStream.toLowerCase().startsWith("data:image")) {
                    imgStream = imgStream.split("base64,")[1];
                }

                byte[] byteArray = Base64.decode(imgStream, 0);
                shareManager.shareByImageBytes(ExerciseDetailsActivity.this, channel, shareName, shareDesc, byteArray);
                imgStream = null;
            } else {
                // 微信好友且有小程序信息时分享小程序
                if (!Utils.isStringEmpty(miniPath) && !Utils.isStringEmpty(miniUserName) && channel == 0) {
                    shareManager.setShareIconUrl(shareIcon);
                    shareManager.shareByMini(ExerciseDetailsActivity.this,
                            channel, miniTitle,/*miniTitle：分享的title*/
                            shareDesc,
                            shareUrl, miniPath, miniUserName, miniProgramType);
                } else { // 普通分享
                    shareManager.shareByUrl(ExerciseDetailsActivity.this,
                            channel, shareName, shareDesc,
                            shareUrl);
                }
            }
        }
    }

    @Override
    public void shareResult(boolean isSuccess, int type) {
        // Broadcasts event 1046 with the result and the channel name mapped from type, then
        // detaches from the manager so the next share starts fresh.
        JSONObject sharedObj = new JSONObject();
        try {
            sharedObj.put("result", isSuccess);
            sharedObj.put("channel", MainConstantData.SHARE_CHANNEL_MAP.get(type));
            EventCenterManager.synSendEvent(new EventCenterManager.EventMessage(1046, sharedObj));
            shareManager.setOnShareSuccessLinstener(null);
            shareManager = null;
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * 分享给教师
     * 分享给教师是通过跳转TeacherShareActivity来实现的
     */
    private void shareToTeacher() {
        // Without a homework id, there is nothing to recommend, so the tap is ignored.
        if (TextUtils.isEmpty(homeworkId)) {
            return;
        }

        if (!TextUtils.isEmpty(recommendTitle) && !TextUtils.isEmpty(recommendLink)) {
            startShareActivity();
        } else {
            GetRecommendLinkApiParameter mApiParameter = new GetRecommendLinkApiParameter(homeworkId);
            TeacherRequestFactory.request(mApiParameter, new TeacherApiListener() {
                @Override
                public void onApiCompleted(NetworkResponse response) {

                }

                @Override
                public void onApiError(int errorCode, String errorMsg) {

                }

                @Override
                public void onApiCompleted(ApiResponseData response) {
                    if (response != null) {
                        GetRecommendLinkApiResponseData responseData = (GetRecommendLinkApiResponseData) response;
                        GetRecommendLinkBean recommendLinkBean = responseData.getGetRecommendLinkBean();
                        // The link is cached and the share page opened only when both title and
                        // link are non-empty; any other response leaves the tap with no effect.
                        if (recommendLinkBean != null && !TextUtils.isEmpty(recommendLinkBean.title)
                                && !TextUtils.isEmpty(recommendLinkBean.link)) {
                            recommendTitle = recommendLinkBean.title;
                            recommendSubTitle = recommendLinkBean.sub_title;
                            recommendLink = recommendLinkBean.link;
                            startShareActivity();
                        }
                    }
                }

            });
        }
    }

    private void startShareActivity() {
        // The share page receives the cached recommendation together with fixed source and heading
        // text.
        Intent intent = new Intent(this, TeacherShareActivity.class);
        intent.putExtra("key_title", recommendTitle);
        intent.putExtra("key_content", recommendSubTitle);
        intent.putExtra("key_share_url", recommendLink);
        intent.putExtra("key_share_from", "老师推荐");
        intent.putExtra("key_share_top_title", "分享给其他老师，TA可复用您的题目列表");
        startActivity(intent);
    }

}
