/*
 * Lets the teacher replace the profile picture by taking a photo or choosing one from the gallery,
 * then cropping and uploading it. Button clicks start the camera (after a camera permission check
 * with request code 1) or the gallery through PictureClipManager. onActivityResult passes the
 * returned image to cropImage, then reads the crop result from getPictureClipPath, Base64-encodes
 * it and sends it through uploadHeadIcon. A successful upload posts an event and closes the
 * screen. A failed one shows a toast and also closes it, and any touch that reaches the activity
 * closes it too.
 */
package com.sybelio.teacher.personal;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.dialogs.DialogFactory;
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog;
import com.sybelio.library.teacher_base_library.dialog.TeacherBaseDialog;
import com.sybelio.library.teacher_base_library.toast.TeacherToast;
import com.sybelio.logger.YrLogger;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.manager.PictureClipManager;
import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkResponse;
import com.sybelio.teacher.MyBaseActivity;
import com.sybelio.teacher.R;
import com.sybelio.teacher.api.CommonRequestErrorUtil;
import com.sybelio.teacher.api.TeacherHeadMotifyApiResponseData;
import com.sybelio.teacher.api.TeacherHeadMotifyParameter;
import com.sybelio.teacher.api.base.TeacherApiListener;
import com.sybelio.teacher.api.base.TeacherRequestFactory;
import com.sybelio.utils.PermissionUtils;
import com.sybelio.utils.StringUtil;
import com.sybelio.utils.Utils;

public class TeacherHeadIconSettingActivity extends MyBaseActivity implements View.OnClickListener {

    private final YrLogger logger = new YrLogger("TeacherHeadIconSettingActivity");

    /**
     * Set to 1 when the camera is opened and 2 when the gallery is opened.
     */
    private int pictureSource;

    private String avatarUrl;

    /**
     * Screen width in pixels, read once in initView and passed to every cropImage call.
     */
    private int displayWidth;

    private TeacherBaseDialog permissionDialog;
    private Dialog loadingDialog;

    private void initView() {
        displayWidth = getWindowManager().getDefaultDisplay().getWidth();

        findViewById(R.id.btn_taking_picture).setOnClickListener(this);

        findViewById(R.id.btn_sele_picture_from_book).setOnClickListener(this);

        findViewById(R.id.btn_quit).setOnClickListener(this);

        // Created once here and shown by uploadHeadIcon, so initView must run before any upload.
        loadingDialog = BaseCustomDialog.getLoadingDialog(this, "正在发送请求...");

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored, leaving the screen open with nothing uploaded.
        if (resultCode == RESULT_OK) {
            if (requestCode == 10100) { // 拍照返回
                // For a camera result the image location comes from PictureClipManager's stored
                // camera URI, not from data, so data is not checked in this branch.
                PictureClipManager.getInstance().cropImage(this,
                        PictureClipManager.getInstance().getCameraUri(), displayWidth);
            } else if (requestCode == 10101) { // 调用相册
                if (data != null) {
                    // The gallery result's URI is converted by Utils.getData before cropping; a
                    // null data intent is skipped.
                    PictureClipManager.getInstance().cropImage(this, Utils.getData(this, data.getData()), displayWidth);
                }
            } else if (requestCode == 10102) { // 调用剪切返回
                // The crop result path is read back from PictureClipManager and the file content
                // is Base64-encoded before upload. If encoding throws, the stack trace is printed
                // and nothing is sent.
                avatarUrl = PictureClipManager.getInstance().getPictureClipPath();
                try {
                    uploadHeadIcon(StringUtil.encodeBase64File(avatarUrl));
                } catch (Exception e1) {
                    e1.printStackTrace();

                }
            }
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.btn_taking_picture) {
            // When the permission is already held the camera opens at once. Otherwise the answer
            // arrives in onRequestPermissionsResult with request code 1, which opens the camera
            // there.
            if (PermissionUtils.checkAndApplyfPermissionActivity(this,
                    new String[]{"android.permission.CAMERA"},
                    1)) {
                PictureClipManager.getInstance().openCamera(this);
                pictureSource = 1; // 拍照
            }
        } else if (viewId == R.id.btn_sele_picture_from_book) {
            PictureClipManager.getInstance().openCategory(this);
            pictureSource = 2;
        } else if (viewId == R.id.btn_quit) {
            finish();
        }
        // Every branch reaches this call, including quit, so each click is tracked.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.teacher_headicon_setting_activity);
        initView();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any denial shows the dialog whatever the request code; only a grant with code 1 goes on
        // to the camera.
        if (!PermissionUtils.checkPermission(grantResults)) {
            // The dialog is built once and then reused. Its first button opens the app's
            // permission settings and the second does nothing beyond closing. The isShowing check
            // keeps repeated denials from showing it twice.
            if (null == permissionDialog) {
                permissionDialog = new TeacherBaseDialog(
                        this,
                        "权限提醒",
                        "老师端的拍照写权限已经被禁止，会影响您的正常使用，请开启该权限，谢谢",
                        new DialogFactory.DialogOnClickListener() {

                            @Override
                            public void onClick() {
                                PermissionUtils.gotoPermissionManager(TeacherHeadIconSettingActivity.this);
                            }
                        }, new DialogFactory.DialogOnClickListener() {

                    @Override
                    public void onClick() {

                    }
                }, false, "去开启", "本次忽略");
            }
            if (!permissionDialog.isShowing()) {
                permissionDialog.show();
            }
        } else if (requestCode == 1) {
            PictureClipManager.getInstance().openCamera(this);
            pictureSource = 1; // 拍照
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        finish();
        return true;
    }

    private void uploadHeadIcon(String path) {

        loadingDialog.show();
        logger.i("" + path);
        TeacherRequestFactory.request(new TeacherHeadMotifyParameter(path),
                new TeacherApiListener() {

                    @Override
                    public void onApiCompleted(ApiResponseData response) {
                        // Both callbacks dismiss the loading dialog only while it is showing.
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        // Only a response of TeacherHeadMotifyApiResponseData counts as success.
                        // Any other type leaves the dialog dismissed and the screen open.
                        if (response instanceof TeacherHeadMotifyApiResponseData) {
                            EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(1015));

                            avatarUrl = ((TeacherHeadMotifyApiResponseData) response).getAavatarUrl();
                            finish();
                        }
                    }

                    @Override
                    public void onApiCompleted(NetworkResponse response) {

                    }

                    @Override
                    public void onApiError(int errorCode, String message) {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        // The error text is built from the code and message by
                        // CommonRequestErrorUtil, then the screen closes, so a retry means opening
                        // it again.
                        TeacherToast.getCustomToast(CommonRequestErrorUtil
                                .getApiError(TeacherHeadIconSettingActivity.this,
                                        errorCode, message));
                        finish();
                    }
                });
    }
}
