/*
 * Shows a drawing canvas over a homework picture, saves the marked image to a file and uploads it.
 * onCreate registers for event 1014, reads the picture URLs, canvas size and matrix data from the
 * Intent, and sets up the canvas and buttons. Save shows a loading dialog and posts a delayed
 * message. Its handler saves the bitmap and uploads it, and a successful upload broadcasts event
 * 1024 with the saved path before the screen finishes. A failed save or upload shows a retry
 * dialog that repeats the save, and event 1014 updates whether the clear button is shown.
 */
package com.sybelio.teacher.homework.normal.check.correct;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sybelio.download.CompletedResource;
import com.sybelio.download.GetResourcesObserver;
import com.sybelio.immersivebar.StatusBarUtil;
import com.sybelio.library.dialogs.DialogFactory;
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog;
import com.sybelio.library.teacher_base_library.dialog.TeacherBaseDialog;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager;
import com.sybelio.library.teacher_base_library.toast.TeacherToast;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.statuscode.StatusMessage;
import com.sybelio.teacher.MyBaseActivity;
import com.sybelio.teacher.R;
import com.sybelio.teacher.api.UploadPictureParameter;
import com.sybelio.teacher.api.base.TeacherRequestFactory;
import com.sybelio.teacher.bean.CanvasViewDataInfo;
import com.sybelio.teacher.bean.UploadStudentData;
import com.sybelio.teacher.view.TeacherCanvasView;

import java.util.ArrayList;

import org.json.JSONObject;

public class CanvasActivity extends MyBaseActivity implements View.OnClickListener, EventCenterManager.OnHandleEventListener {

    private ImageView clearButton;
    private TextView cancelButton, saveButton;

    private TeacherCanvasView canvasView;

    private float canvasHeight,canvasWidth;
    /**
     * picUrl is the picture shown when the screen opens and origPicUrl is the unmarked original,
     * which the clear button restores.
     */
    private String picUrl,origPicUrl,homeworkPictureId;
    private CanvasViewDataInfo canvasDataInfo;

    private UploadStudentData studentData;

    private String savedBitmapPath;
    /**
     * True while the canvas shows marks beyond the original. It drives the clear button's
     * visibility and changes on clear clicks and on event 1014.
     */
    private boolean  hasDrawing;

    private Dialog loadingDialog;
    TeacherBaseDialog retryDialog;

    //保存画布图片，成功后上传
    private final Handler saveHandler = new Handler(){

        @Override
        public void handleMessage(Message msg) {
            savedBitmapPath = canvasView.saveBitmap();
            // A null path means the bitmap was not written, so the loading dialog is dismissed and
            // a retry is offered instead of an upload.
            if(savedBitmapPath == null) {
                dismissLoadingDialog();
                showRetryDialog();
            } else {
                uploadPicture();
            }
        }
    };

    @Override
    protected void initStatusBar() {
        statusBar = StatusBarUtil.with(this).
                statusBarDarkFont(false).statusBarColor(R.color.color_F2171717).navigationBarEnable(false);
        statusBar.init();
    }

    private void showRetryDialog() {
        // Created once and reused. Its first button re-runs saveAndUpload, so a retry writes the
        // bitmap again rather than re-sending the old file, and its second listener does nothing.
        if (retryDialog == null) {
            retryDialog = new TeacherBaseDialog(this, "提示",getString(R.string.upload_homework_failed_alert_message),
                    new DialogFactory.DialogOnClickListener() {
                        @Override
                        public void onClick() {
                            saveAndUpload();
                        }
                    }, new DialogFactory.DialogOnClickListener() {
                @Override
                public void onClick() {

                }
            }, false, getString(R.string.retry_text), "");
        }
        if (!retryDialog.isShowing()) {
            retryDialog.show();
        }
    }


    private void readIntentExtras() {
        Intent intent = this.getIntent();
        canvasHeight = intent.getFloatExtra("canvas_height", 1.0f);
        // Both sizes default to 1.0f when the extra is missing. The width is read under the key
        // canvas_widht as written.
        canvasWidth = intent.getFloatExtra("canvas_widht", 1.0f);
        picUrl = intent.getStringExtra("pic_bitmap_url");
        origPicUrl = intent.getStringExtra("pic_bitmap_orig_url");
        homeworkPictureId = intent.getStringExtra("homework_picture_id");
        canvasDataInfo = intent.getParcelableExtra("canvas_matrix_info");
        studentData = intent.getParcelableExtra("canvas_student_info");
        // Marks count as present when the starting picture differs from the original. For example,
        // reopening with a previously marked picture sets hasDrawing to true and shows the clear
        // button. picUrl must be non-null here.
        hasDrawing = !picUrl.equals(origPicUrl);
    }

    private void uploadPicture() {
        UploadPictureParameter pictureParameter = new UploadPictureParameter();
        pictureParameter.setmHomeworkId(studentData.getmHomeworkId());
        pictureParameter.setmPracticeType(studentData.getmPracticeType());
        pictureParameter.setmStudentId(String.valueOf(studentData.getmStudentId()));
        pictureParameter.setmQuestionId(studentData.getmQuestionId());
        // One file and one picture id are sent as parallel single-item lists, pairing the saved
        // bitmap with homeworkPictureId.
        ArrayList<String> mFiles = new ArrayList<String>();
        mFiles.add(savedBitmapPath);
        pictureParameter.setmFileNames(mFiles);
        ArrayList<String> pictureIds = new ArrayList<String>();
        pictureIds.add(homeworkPictureId);
        pictureParameter.setmPictureIds(pictureIds);
        TeacherRequestFactory.request(pictureParameter, new GetResourcesObserver() {
            @Override
            public void onProgress(int progress, String url) {

            }

            @Override
            public void onResourcesCompleted(String url, CompletedResource completeresc) {
                // Dismissed first, so every completion path clears the dialog before finishing,
                // including a null resource or a JSON error.
                dismissLoadingDialog();
               if (completeresc != null) {
                  try {
                      String data = completeresc.getData();
                      JSONObject json = new JSONObject(data);
                      String result = json.getString("result");
                      // Compared in lower case, so "SUCCESS" or "Success" also counts.
                      if (result.toLowerCase().equals("success")) {
                          TeacherStatisticsManager.onEvent("question_view", "graffiti_homework_success");
                          // Broadcasts event 1024 carrying the local path of the saved marked
                          // image.
                          EventCenterManager.synSendEvent(new EventCenterManager.EventMessage(1024,savedBitmapPath));
                      } else {
                          // On a non-success result the server message is shown, but the screen
                          // still finishes below.
                          TeacherToast.getCustomToast(json.getString("message"));
                      }
                  } catch (Exception e) {
                      e.printStackTrace();
                  }
                }
                // Runs on every completion, whether or not it succeeded, so only onResourcesError
                // keeps the screen open for a retry.
                finish();
            }

            @Override
            public void onResourcesError(String url, StatusMessage status) {
                dismissLoadingDialog();
                TeacherStatisticsManager.onEvent("question_view", "graffiti_homework_failure");
                showRetryDialog();
            }
        });

    }



    private void initView() {

        canvasView = (TeacherCanvasView) findViewById(R.id.canvas_layout);
        canvasView.setViewHeight(canvasHeight);
        canvasView.setViewWidth(canvasWidth);
        // The stored matrix and the original scale and translation are applied only when the
        // Intent carried them. Otherwise the canvas uses its own defaults.
        if(canvasDataInfo!=null){
            canvasView.setMatrixValues(canvasDataInfo.getmCanvasMatrixValues());
            canvasView.setmOrignialScale(canvasDataInfo.getmOrignialScale());
            canvasView.setmOrignialTrasX(canvasDataInfo.getmOrignialTrasX());
            canvasView.setmOrignialTrasY(canvasDataInfo.getmOrignialTrasY());
        }
        canvasView.setUrl(picUrl);
        canvasView.setDragMode(false);

        clearButton = (ImageView) findViewById(R.id.btn_clear);
        clearButton.setVisibility(hasDrawing ? View.VISIBLE : View.GONE);
        clearButton.setOnClickListener(this);

        cancelButton = (TextView) findViewById(R.id.cancel_btn);
        cancelButton.setOnClickListener(this);
        saveButton = (TextView) findViewById(R.id.save_btn);
        saveButton.setOnClickListener(this);
    }


    private void saveAndUpload() {
        showLoadingDialog();
        // Posting the save 100 ms later lets the UI thread show the loading dialog before
        // saveBitmap runs on that same thread. The handler never checks the message code 1.
        saveHandler.sendEmptyMessageDelayed(1, 100);
    }

    private void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    private void showLoadingDialog() {
        // Created lazily once, and shown only if it is not already visible, so repeated saves
        // never stack dialogs.
        if(loadingDialog == null) {
            loadingDialog = BaseCustomDialog.getLoadingDialog(this, getString(R.string.teacher_homework_loading_info));
        }
        if(!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    private void registerEventListener() {
        // Event 1014 carries the drawing state as a Boolean. The listener is removed in both
        // finish and onDestroy so it does not outlive the activity.
        EventCenterManager.addEventListener(1014, this);
    }
    private void unregisterEventListener() {
        EventCenterManager.deleteEventListener(1014, this);
    }

    @Override
    public void finish() {
        // The 1014 listener is removed here and again in onDestroy, which also covers a destroy
        // without finish().
        super.finish();
        unregisterEventListener();
    }

    @Override
    public void onClick(View view) {

        int id = view.getId();
        if (id == R.id.btn_clear) {
            // Clearing reloads the original picture and resets the canvas's changed flag. The
            // clear button stays hidden until new marks arrive through event 1014.
            canvasView.setUrl(origPicUrl);
            canvasView.setPicChanged(false);
            clearButton.setVisibility(View.GONE);
            hasDrawing = false;
            SensorsDataAPIManager.onlineTeacherAPP_PhotoCorrection_Mark_functionClick("橡皮擦");
        } else if (id == R.id.cancel_btn) {
            SensorsDataAPIManager.onlineTeacherAPP_PhotoCorrection_Mark_functionClick("取消");
            // Cancel closes the screen without saving or uploading anything.
            finish();
        } else if (id == R.id.save_btn) {
            SensorsDataAPIManager.onlineTeacherAPP_PhotoCorrection_Mark_functionClick("保存");
            saveAndUpload();
        }



    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_canvas_layout);
        registerEventListener();
        readIntentExtras();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        unregisterEventListener();
        super.onDestroy();
    }

    @Override
    public void onHandleEvent(EventCenterManager.EventMessage eventMessage) {
        int event = eventMessage.mEvent;
        switch (event) {
            case 1014:
                // A payload that is not a Boolean leaves hasDrawing as it was, but the button
                // visibility is still refreshed and the click is still logged.
                if(eventMessage.mObject instanceof Boolean) {
                    hasDrawing = (Boolean) eventMessage.mObject;
                }
                clearButton.setVisibility(hasDrawing ? View.VISIBLE : View.GONE);
                SensorsDataAPIManager.onlineTeacherAPP_PhotoCorrection_Mark_functionClick("圈画");
                break;
        }
    }
}
