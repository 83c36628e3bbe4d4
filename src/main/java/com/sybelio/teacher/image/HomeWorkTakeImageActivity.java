/*
 * An Android screen that gathers images from the camera or the gallery (gallery picks go through a
 * crop screen) and uploads them in one request. onCreate reads the limit, upload parameter, photo
 * id and any starting paths from the intent extras, then builds the views. onClick and
 * onActivityResult feed new paths into imagePaths, and that list drives the adapter, the
 * empty-state tip and the exit prompt. submitImages sends the files and, on a "success" result,
 * posts event 5007. The screen closes itself only when event 5006 arrives; it listens for that
 * event from onCreate until onDestroy.
 */
package com.sybelio.teacher.image;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.download.CompletedResource;
import com.sybelio.download.GetResourcesObserver;
import com.sybelio.library.dialogs.DialogFactory;
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog;
import com.sybelio.library.teacher_base_library.dialog.TeacherBaseDialog;
import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager;
import com.sybelio.library.teacher_base_library.toast.TeacherToast;
import com.sybelio.library.views.HorizontalListView;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.manager.PictureClipManager;
import com.sybelio.statuscode.StatusMessage;
import com.sybelio.teacher.MyBaseActivity;
import com.sybelio.teacher.R;
import com.sybelio.teacher.adapter.HomeWorkTakeImageAdapter;
import com.sybelio.teacher.api.StudentUploadPicReturnData;
import com.sybelio.teacher.api.UploadPicApiParameter;
import com.sybelio.teacher.bean.StudentFileInfo;
import com.sybelio.teacher.utils.ScreenUtils;
import com.sybelio.utils.BitmapUtils;
import com.sybelio.utils.DeviceInfo;
import com.sybelio.utils.FileUtils;
import com.sybelio.utils.PermissionUtils;
import com.sybelio.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class HomeWorkTakeImageActivity extends MyBaseActivity implements View.OnClickListener,
        HomeWorkTakeImageAdapter.DelImgListener, EventCenterManager.OnHandleEventListener {
    private final static int MAX_IMAGE_LIMIT = 5;
    private final static int DEFAULT_IMAGE_MAX_COUNT = 3; // 默认界面图片最大张数
    public static final String UPLOAD_SUCCESS_RETURN_DATA = "upload_success_return_data";

    private final static int STATUS_CODE_FIRST = 30101;
    private final static int STATUS_CODE_SECOND = 30012;
    private final static int STATUS_CODE_THIRD = 30205;

    private TextView mImageTipsView; // 图片列表为空时，显示提示文案。如，没有图片。
    private HorizontalListView mImageListView; // 图片列表 listview
    private LinearLayout mContentLayout; // 内容布局，动态设置list view高度。
    private HomeWorkTakeImageAdapter imageAdapter; // 图片列表adapter

    private TeacherBaseDialog cancelDialog; // 返回对话框。

    private Dialog loadingDialog; // 提示对话框。

    /**
     * Replaced in onCreate by the "image_max_count" extra. It is checked only when an add button
     * is pressed, against the count at that moment.
     */
    private int maxImageCount = DEFAULT_IMAGE_MAX_COUNT;
    /**
     * Local image paths in display order. Seeded from the "image_url_list" extra, appended by
     * addImagePath and shrunk by deleteImage; while non-empty, leaving the screen asks for
     * confirmation.
     */
    private final ArrayList<String> imagePaths = new ArrayList<String>();
    /**
     * Read from the intent and handed unchanged to UploadPicApiParameter on each submit.
     */
    private String uploadRequestParameter;
    /**
     * Echoed back as the id of the success message so the receiver of event 5007 can match it.
     */
    private String photoId;
    /**
     * Relative path given as the last argument of UploadRequestManager.request.
     */
    private final String uploadUrl = "v1/user/file/upload.vpage";
    /**
     * Rebuilt on every submit and serialized with Gson into the request body.
     */
    private final List<StudentFileInfo> fileInfos = new ArrayList<StudentFileInfo>();

    /**
     * Built on the first denied permission result, then reused.
     */
    private TeacherBaseDialog permissionDialog;

    /**
     * 停止加载动画
     */
    private void dismissLoadingWithToast(String tips) {
        // 弹出提示框
        if (!Utils.isStringEmpty(tips)) {
            // Callers pass "" when only the dialog should close, as the event 5006 handler does.
            TeacherToast.getCustomToast(tips);
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 退出方法
     */
    private void handleExit() {
        // Confirmation is asked only when collected images would be lost; an empty list finishes
        // at once.
        if (imagePaths.size() > 0) {
            showCancelDialog();
        } else {
            finish();
        }
    }

    /**
     * 退出对话框
     */
    private void showCancelDialog() {
        // Built once and reused. The confirm listener finishes the activity and the cancel
        // listener does nothing.
        if (cancelDialog == null) {
            cancelDialog = new TeacherBaseDialog(HomeWorkTakeImageActivity.this, null,
                    getString(R.string.teacher_cancle_dialog_text), new DialogFactory.DialogOnClickListener() {

                        @Override
                        public void onClick() {
                            finish();
                        }
                    }, new DialogFactory.DialogOnClickListener() {

                        @Override
                        public void onClick() {

                        }
                    }, false, null, null);
        }

        // Repeated back presses do not show the same dialog twice.
        if (!cancelDialog.isShowing()) {
            cancelDialog.show();
        }
    }

    /**
     * 根据图片张数，切换显示提示文案和列表视图
     */
    private void refreshImageViews() {
        // The adapter gets the current list before visibility is switched, so the tip view and the
        // list are never shown together.
        this.imageAdapter.refreshImageLists(imagePaths);
        if (imagePaths.size() == 0) {
            this.mImageTipsView.setVisibility(View.VISIBLE);
            this.mImageListView.setVisibility(View.GONE);
        } else {
            this.mImageTipsView.setVisibility(View.GONE);
            this.mImageListView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 提交
     */
    private void submitImages() {
        // Nothing is sent and no loading dialog appears when there are no images.
        if (imagePaths.size() == 0) {
            TeacherToast.getCustomToast(getString(R.string.teacher_no_pic_tips));
            return;
        }

        showLoadingDialog();
        // Cleared so that a retry after a failed upload does not carry the entries of the earlier
        // attempt.
        fileInfos.clear();
        // A fresh list per submit, captured by the callback below, so the success message carries
        // exactly this submit's files.
        List<StudentFileInfo> fileInfoList = new ArrayList<StudentFileInfo>();
        // 生成图片信息对象，提交给服务器
        for (String imagePath : imagePaths) {
            long size = 0;
            String fileName = "";
            // If reading the file throws IllegalArgumentException, the entry is still added with
            // size 0 and an empty name.
            try {
                File file = new File(imagePath);
                size = FileUtils.sizeOf(file);
                fileName = file.getName();
            } catch (IllegalArgumentException e) {
            }
            StudentFileInfo info = new StudentFileInfo();
            info.setType(UploadSuccessMessageData.IMAGE_TYPE);
            info.setSize(size);
            info.setFileName(fileName);
            info.setFilePath(imagePath);
            fileInfoList.add(info);
            fileInfos.add(info);
        }

        // 发起请求
        UploadPicApiParameter upload = new UploadPicApiParameter(uploadRequestParameter, imagePaths, new Gson()
                .toJson(fileInfos));
        TeacherStatisticsManager.onEvent("camera_component", "pic_submit_begin");
        // The loading dialog cannot be cancelled. Each failure path below closes it through
        // dismissLoadingWithToast, while the success path leaves it up until event 5006 arrives.
        UploadRequestManager.request(upload, new GetResourcesObserver() {
            @Override
            public void onResourcesCompleted(String url, CompletedResource completedResource) {
                // 如果请求完成
                if (null != completedResource) {
                    try {
                        // Any exception while parsing or reading the result lands in the catch
                        // below, which tracks the message and shows the generic failure text.
                        StudentUploadPicReturnData picReturnData = new Gson().fromJson(completedResource.getData(),
                                StudentUploadPicReturnData.class);
                        // Only the exact string "success" counts; any other result, including
                        // null, is treated as a server error.
                        if ("success".equals(picReturnData.getResult())) {
                            // 上传成功
                            UploadSuccessMessageData uploadSuccessMessageData = new UploadSuccessMessageData();
                            uploadSuccessMessageData.jsonData = completedResource.getData();
                            uploadSuccessMessageData.id = photoId;
                            uploadSuccessMessageData.type = UploadSuccessMessageData.IMAGE_TYPE;
                            uploadSuccessMessageData.data = fileInfoList;
                            // Sent asynchronously with the raw response JSON, photoId, the image
                            // type and this submit's file list; the activity itself does not
                            // finish here.
                            EventCenterManager.asynSendEvent(
                                    new EventCenterManager.EventMessage(5007, uploadSuccessMessageData));
                        } else {
                            // 上传出错弹框
                            String picReturnMsg = picReturnData.getMessage();
                            picReturnData.getResult();
                            // The whole response body is tracked. The server's message becomes the
                            // toast, and if that message is empty only the dialog closes.
                            trackServerError("server_returns_exception", "error_message=" + completedResource.getData());
                            dismissLoadingWithToast(picReturnMsg);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        trackServerError("server_returns_exception", "error_message=" + e.getMessage());
                        dismissLoadingWithToast(getString(R.string.teacher_upload_photo_false));
                    }
                } else {
                    // no data
                    trackServerError("server_returns_exception", "error_message=completedResource为空");
                    dismissLoadingWithToast(getString(R.string.teacher_upload_photo_false));
                }
            }

            // Transport-level failures map their status code to a user message through
            // getUploadErrorMessage, which also records the tracking event.
            @Override
            public void onResourcesError(String url, StatusMessage errorMessage) {
                // 如果请求失败
                String errorMsg = getUploadErrorMessage(errorMessage.getStatusCode(), url);
                dismissLoadingWithToast(errorMsg);
            }

            /**
             * 上传进度
             */
            @Override
            public void onProgress(int percent, String url) {

            }
        }, uploadUrl);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Widens the window to the full screen width before the content view is set.
        WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值
        p.width = ScreenUtils.getScreenWidth(getApplicationContext()); // 宽度设置为全屏
        getWindow().setAttributes(p); // 设置生效

        // 解析入参
        maxImageCount = getIntent().getIntExtra("image_max_count", DEFAULT_IMAGE_MAX_COUNT);
        // Extras are read before setContentView and initView, so the refreshImageViews call at the
        // end of initView already shows the starting images.
        uploadRequestParameter = getIntent().getStringExtra("upload_request_parameter");
        photoId = getIntent().getStringExtra("photo_id");
        List<String> imageUrlList = getIntent().getStringArrayListExtra("image_url_list");

        // A missing or empty "image_url_list" leaves the list empty, so the tip view shows.
        if (imageUrlList != null && imageUrlList.size() > 0) {
            imagePaths.addAll(imageUrlList);
        }
        setContentView(R.layout.teacher_activity_take_image);
        initView();
        // Event 5006 is the signal to close after a successful upload; the listener is removed in
        // onDestroy.
        EventCenterManager.addEventListener(5006, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventCenterManager.deleteEventListener(5006, this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    // 初始化控件
    private void initView() {
        mImageTipsView = (TextView) findViewById(R.id.teacher_takeimage_image_tips);
        mImageListView = (HorizontalListView) findViewById(R.id.teacher_takeimage_hlv_image_list);
        mContentLayout = (LinearLayout) findViewById(R.id.teacher_takeimage_content_layout);

        // 设置list高度为屏幕宽度的四分之一
        ViewGroup.LayoutParams params = mContentLayout.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The list area is as tall as a quarter of the screen width, for example 1080 px wide
        // gives 270 px.
        params.height = DeviceInfo.getScreenWidth() / 4;
        mContentLayout.setLayoutParams(params);

        // All four buttons route to onClick, which tells them apart by view id.
        findViewById(R.id.teacher_takeimage_btn_take_photo).setOnClickListener(this);
        findViewById(R.id.teacher_takeimage_btn_choose_photo).setOnClickListener(this);
        findViewById(R.id.teacher_takeimage_btn_quit).setOnClickListener(this);
        findViewById(R.id.teacher_takeimage_btn_ok).setOnClickListener(this);

        imageAdapter = new HomeWorkTakeImageAdapter(HomeWorkTakeImageActivity.this);
        mImageListView.setAdapter(imageAdapter);
        imageAdapter.setDelImageListener(this);
        // Set once here; refreshImageViews only toggles its visibility.
        mImageTipsView.setText(getString(R.string.teacher_camera_count_tip_text1));
        refreshImageViews();
    }

    private void showLoadingDialog() {
        // An older dialog is dismissed before its reference is replaced, so a repeated submit
        // never leaves an unreachable dialog on screen.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = BaseCustomDialog.getLoadingDialog(HomeWorkTakeImageActivity.this,
                getString(R.string.teacher_upload_image_loading));
        // Not cancelable, so the user cannot dismiss it while the upload is running.
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    @Override
    public void onBackPressed() {
        // Back follows the same path as the quit button, prompting when images exist.
        handleExit();
        return;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Quit and submit work at any count. The two add buttons act only below the limit: with a
     * limit of 3 and 3 images, pressing either shows the count toast with 3 filled in and opens
     * nothing.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // 退出
        if (v.getId() == R.id.teacher_takeimage_btn_quit) {
            handleExit();
            // 提交
        } else if (v.getId() == R.id.teacher_takeimage_btn_ok) {
            submitImages();
            // 检查图片数量
        } else if (imagePaths.size() < maxImageCount) {
            TeacherStatisticsManager.onEvent("camera_component", "pic_add_begin");
            // 照相
            if (v.getId() == R.id.teacher_takeimage_btn_take_photo) {
                // The camera starts at once if permission is already held. Otherwise permission is
                // requested with code 1, and onRequestPermissionsResult opens it once granted.
                if (PermissionUtils.checkAndApplyfPermissionActivity(this,new String[]{Manifest.permission.CAMERA}, 1)) {
                    // Camera already permitted: the photo screen opens now, and its result returns
                    // under request code 110.
                    startActivityForResult(new Intent(this, TakePhotosActivity.class), 110);
                }
            }
            // 选择
            else if (v.getId() == R.id.teacher_takeimage_btn_choose_photo) {
                // Opens the picker through PictureClipManager, passing this activity.
                PictureClipManager.getInstance().openCategory(this);
            }
        } else {
            // 大于最大张数，提示。
            TeacherToast.getCustomToast(getString(R.string.teacher_camera_count_tip_text, maxImageCount));
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent aIntent) {

        // Request code 101 or 10101 goes to the crop screen, 110 and 111 add a prepared path, and
        // result code 1000 from any request reopens the camera.
        if (resultCode == RESULT_OK) {
            if (requestCode == 101
                    || requestCode == 10101) {
                if (null != aIntent && null != aIntent.getData()) {
                    String imagePath = Utils.getImageAbsolutePath(this, aIntent.getData());
                    if (Utils.isStringEmpty(imagePath)) {
                        TeacherToast.getCustomToast(R.string.teacher_get_category_fail);
                    } else if (imagePath.length() > 4 && imagePath.substring(imagePath.length() - 4).equalsIgnoreCase(".gif")) {
                        TeacherToast.getCustomToast(R.string.teacher_not_support_gif);
                    } else {
                        Intent intent = new Intent(this, CropImageActivity.class);
                        intent.putExtra("image_path", imagePath);
                        // The cropped image returns under request code 111.
                        startActivityForResult(intent, 111);
                    }
                } else {
                    TeacherToast.getCustomToast(R.string.teacher_upload_photo_false);
                }
            } else if (requestCode == 110) {
                // The camera result's intent is used without a null check.
                String urlPath = aIntent.getStringExtra("image_path");
                if (!Utils.isStringEmpty(urlPath)) {
                    // uploadImgPre prepares the file before it is added. If it returns an empty
                    // path nothing is added, but the views still refresh.
                    addImagePath(BitmapUtils.uploadImgPre(HomeWorkTakeImageActivity.this, urlPath, ""));
                } else {
                    TeacherToast.getCustomToast(R.string.teacher_upload_photo_false);
                }
            } else if (requestCode == 111) {
                String image_path = aIntent.getStringExtra("image_path");
                // The crop path is passed to uploadImgPre without the emptiness check used in the
                // camera branch.
                addImagePath(BitmapUtils.uploadImgPre(HomeWorkTakeImageActivity.this, image_path, ""));
            }
        } else if (resultCode == 1000) {
            // 照相
            startActivityForResult(new Intent(this, TakePhotosActivity.class), 110);
        }

    }

    @Override
    public void deleteImage(String url) {
        // remove(Object) drops only the first equal path, so a duplicate entry stays in the list.
        imagePaths.remove(url);
        TeacherStatisticsManager.onEvent("camera_component", "pic_del_confirm");
        refreshImageViews();
    }

    @Override
    public void onHandleEvent(EventCenterManager.EventMessage message) {
        // Closes the loading dialog with no toast and finishes; this is how a successful upload
        // ends.
        if (message.mEvent == 5006) {
            dismissLoadingWithToast("");
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denial under any request code shows the reminder dialog. A grant under code 1, the
        // code used in onClick, opens the camera.
        if (!PermissionUtils.checkPermission(grantResults)) {
            if (permissionDialog == null) {
                permissionDialog = new TeacherBaseDialog(this, "权限提醒", "老师端的拍照写权限已经被禁止，会影响您的正常使用，请开启该权限，谢谢",
                        new DialogFactory.DialogOnClickListener() {
                    @Override
                    public void onClick() {
                        // Sends the user to the system permission settings via PermissionUtils.
                        PermissionUtils.gotoPermissionManager(HomeWorkTakeImageActivity.this);
                    }
                }, new DialogFactory.DialogOnClickListener() {
                    @Override
                    public void onClick() {
                        // 点击取消
                    }
                }, false, "去开启", "本次忽略");
            }
            if (permissionDialog != null && !permissionDialog.isShowing()) {
                permissionDialog.show();
            }
        } else if (requestCode == 1) {
            startActivityForResult(new Intent(this, TakePhotosActivity.class), 110);
        }
    }

    /**
     * 处理错误信息
     * 
     * @param trackEvent
     *            神策错误事件
     * @param trackMessage
     *            神策错误属性值
     */

    private void trackServerError(String trackEvent, String trackMessage) {
        TeacherStatisticsManager.onEvent("camera_component", trackEvent, trackMessage);
    }

    /**
     * 获取错误信息
     * 
     * @param status
     *            状态码
     * @return 错误提示文案
     */
    private String getUploadErrorMessage(int status, String url) {
        // Starts from the generic failure text; only 1003, 4002, 5004 and 5007 replace it. Every
        // branch tracks "error_message=<status>_<text>", for example status 1003 tracks
        // network_not_connected with the no-network text.
        String uploadErrorMessage = getString(R.string.teacher_upload_photo_false);
        switch (status) {
            case 1003:
                uploadErrorMessage = getString(R.string.teacher_error_no_network);
                trackServerError("network_not_connected", "error_message=" + status + "_" + uploadErrorMessage);
                break;
            case 4002:
                uploadErrorMessage = getString(R.string.teacher_error_no_sdcard);
                trackServerError("pic_submit_fail", "error_message=" + status + "_" + uploadErrorMessage);
                break;
            case 5004:
                uploadErrorMessage = getString(R.string.teacher_error_file_not_found_pic);
                trackServerError("file_missing", "error_message=" + status + "_" + uploadErrorMessage);
                break;
            case 5007:
                uploadErrorMessage = getString(R.string.teacher_error_network_connect);
                trackServerError("network_anomaly", "error_message=" + status + "_" + uploadErrorMessage);
                break;
            case 3001:
            case 3002:
            case 3003:
            case 3004:
                // Codes 3001 to 3004 behave the same as the default branch.
                trackServerError("pic_submit_fail", "error_message=" + status + "_" + uploadErrorMessage);
                break;
            default:
                trackServerError("pic_submit_fail", "error_message=" + status + "_" + uploadErrorMessage);
                break;
        }

        return uploadErrorMessage;
    }

    /**
     * 添加图片路径：路径非空时加入列表并上报，随后刷新图片列表view，并且切换提示文案
     * 
     * @param imagePath
     */
    private void addImagePath(String imagePath) {
        // An empty path is ignored, but the views are refreshed either way.
        if (!Utils.isStringEmpty(imagePath)) {
            imagePaths.add(imagePath);
            TeacherStatisticsManager.onEvent("camera_component", "pic_add_sucess");
        }
        refreshImageViews();
    }
}
