/*
 * Runs a camera QR scanner that sends each decoded text to the server through teacherCenter and
 * acts on the reply. onResume opens the camera either directly or through surfaceCreated,
 * depending on hasSurface; openCamera creates the decode handler, and onPause tears it down.
 * handleDecode beeps, vibrates and calls submitQrCode, whose observer routes a successful reply by
 * its type: to a paper class-selection route, a photo route, a link, or
 * TeacherQRCodeResultActivity for computer login. OUT_DATED failures go to that result screen, and
 * other failures go to an alert. Analytics events mark page loads and button presses.
 */
package com.sybelio.library.teacher_base_library.zxing.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.sybelio.library.checknetwork.MyBaseActivity;
import com.sybelio.library.dialogs.DialogFactory;
import com.sybelio.library.net.interceptor.Transformer;
import com.sybelio.library.net.observer.CommonObserver;
import com.sybelio.library.router.YQRouter;
import com.sybelio.library.teacher_base_library.R;
import com.sybelio.library.teacher_base_library.api.BaseApiHelper;
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.library.teacher_base_library.manager.TeacherStatisticsManager;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfo;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoData;
import com.sybelio.library.teacher_base_library.util.ToolUtil;
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView;
import com.sybelio.library.teacher_base_library.zxing.CameraManager;
import com.sybelio.library.teacher_base_library.zxing.bean.QRCodeResult;
import com.sybelio.library.teacher_base_library.zxing.decoding.DecodeActivity;
import com.sybelio.library.teacher_base_library.zxing.decoding.PrimaryCaptureActivityHandler;
import com.sybelio.library.teacher_base_library.zxing.view.PrimaryViewfinderView;
import com.sybelio.utils.Utils;
import com.sybelio.view.toast.YQZYToast;

import java.io.IOException;
import java.util.Vector;

public class TeacherQRCodeScanActivity extends MyBaseActivity implements SurfaceHolder.Callback, DecodeActivity {

    private PrimaryViewfinderView viewfinderView;
    /**
     * Set by surfaceCreated and cleared by surfaceDestroyed and initCamera. onResume opens the
     * camera at once only when it is true.
     */
    private boolean hasSurface;
    private SurfaceView previewView;

    private MediaPlayer mediaPlayer;

    /**
     * When the beep has finished playing, rewind to queue up another one.
     */
    private final MediaPlayer.OnCompletionListener beepListener = new MediaPlayer.OnCompletionListener() {
        // Rewinds after each play so that the next decode's start() plays the whole beep again.
        public void onCompletion(MediaPlayer mediaPlayer) {
            mediaPlayer.seekTo(0);
        }
    };
    /**
     * Used for both channels of MediaPlayer.setVolume, on its 0.0 to 1.0 scale; the 200 below is
     * the vibration length in milliseconds.
     */
    private static final float beepVolume = 0.10f;
    private static final long vibrateDuration = 200L;

    /**
     * Non-null only while decoding is active. Every teardown path nulls it after
     * quitSynchronously, so openCamera can build a new one.
     */
    private PrimaryCaptureActivityHandler handler;
    /**
     * Only ever null in this class, so the handler is always constructed with a null format list
     * and a null character set.
     */
    private Vector<BarcodeFormat> decodeFormats;
    private String characterSet;

    private TeacherCommonHeaderView headerView;

    /**
     * 给出提示框
     *
     * @Title: showAlertDialog
     * @Description: 提示框
     * @param @param mesage 提示的内容
     * @return void 返回类型
     * @throws
     */
    private void showAlertDialog(String mesage){
        // The decode handler and the camera are shut down before the message appears, so no
        // further scan can start while it is shown.
        closeCamera();
        Dialog dialog = BaseCustomDialog.getAlertDialog(TeacherQRCodeScanActivity.this, "", mesage,new DialogFactory.DialogOnClickListener() {
            @Override
            public void onClick() {
                SensorsDataAPIManager.onlineTeacher_ScanLogin_ButtonClick("知道了");
                TeacherQRCodeScanActivity.this.finish();
            }
        }, null, false,"知道了", "", R.layout.teacher_dialog_normal);
        dialog.show();
    }

    /**
     * @Title: initBeepSound
     * @Description: 初始化语音
     * @param
     * @return void
     * @throws
     */
    private void initBeepSound() {
        // Guarded so the player is built once and reused on every later resume. A failed load
        // leaves it null, and the next resume tries again.
        if (mediaPlayer == null) {
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnCompletionListener(beepListener);
            AssetFileDescriptor file = getResources().openRawResourceFd(R.raw.beep);
            try {
                mediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(),
                        file.getLength());
                file.close();
                mediaPlayer.setVolume(beepVolume, beepVolume);
                mediaPlayer.prepare();
            } catch (IOException e) {
                // If the beep cannot be loaded, the player is released and dropped, and scans
                // still vibrate.
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }
    }

    /**
     * @Title: initCamera
     * @Description: 初始化相机管理器
     * @param
     * @return void
     * @throws
     */
    private void initCamera() {
        // With no surface recorded, the first onResume registers the surface callback rather than
        // opening the camera.
        hasSurface = false;
        // Called from onCreate, so the manager is initialized before onResume or surfaceCreated
        // calls CameraManager.get().
        CameraManager.init(this);
    }

    /**
     * 扫描成功后处理相应的声音和振动
     *
     * @Title: playBeepAndVibrate
     * @Description: 播放提示声音和振动
     * @param
     * @return void 返回类型
     * @throws
     */
    private void playBeepAndVibrate() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(vibrateDuration);
    }

    /**
     * @Title: initViews
     * @Description: 初始化UI
     * @param
     * @return void
     * @throws
     */
    protected void initViews() {
        headerView = (TeacherCommonHeaderView) findViewById(R.id.primary_user_info_header_title);
        headerView.setImageVisible(View.VISIBLE, View.GONE);
        headerView.setCenterText("扫描二维码");
        headerView.setOnClickBackListener(new TeacherCommonHeaderView.OnClickBackListener() {
            @Override
            public void onClickBackListener(int id) {
                // Header id 0 is the back action: it logs two close events before finishing. Other
                // ids do nothing.
                if (id == 0) {
                    TeacherStatisticsManager.onEventInfo("m_6CvezTE0Fz", "o_7bBqB1YkVQ", "", "teacher");
                    SensorsDataAPIManager.onlineTeacher_ScanLogin_ButtonClick("关闭扫描");
                    finish();
                }
            }
        });
        viewfinderView = (PrimaryViewfinderView) findViewById(R.id.primary_viewfinder_view);
        previewView = (SurfaceView) findViewById(R.id.primary_preview_view);
    }

    /**
     * 打开相机，并开始扫描动画
     *
     * @Title: startPreview
     * @Description: 打开相机，并开始扫描动画
     * @param
     * @return void
     * @throws
     */
    void startPreview() {
        viewfinderView.setVisibility(View.VISIBLE);
        SurfaceHolder surfaceHolder = previewView.getHolder();
        openCamera(surfaceHolder);
    }

    /**
     * @Title: closeCamera
     * @Description: 关闭相机
     * @param
     * @return void 返回类型
     * @throws
     */
    public void closeCamera() {
        // The handler is stopped before the driver closes, then nulled so the next openCamera
        // starts a fresh decode loop.
        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }

        CameraManager.get().closeDriver();
    }

    @Override
    public Handler getHandler() {
        // Null while the camera is closed.
        return handler;
    }

    @Override
    public void drawViewfinder() {
        viewfinderView.drawViewfinder();
    }

    @Override
    public void handleDecode(Result obj, Bitmap barcode) {
        // The beep and vibration come before the network call, so the feedback does not wait for
        // the server.
        playBeepAndVibrate();
        String result = obj.getText();
        if (Utils.isStringEmpty(result)) {
            // Text reported as empty is replaced by "" and still submitted, leaving the server to
            // decide how to answer it.
            result = "";
        }
        // needLogin is false for every camera scan.
        submitQrCode(result, false);
    }

    @Override
    public PrimaryViewfinderView getPrimaryViewfinderView() {
        return viewfinderView;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Logged after the default back handling has run.
        SensorsDataAPIManager.onlineTeacher_ScanLogin_ButtonClick("关闭扫描");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.teacher_activity_qr_code_scan_layout);
        initViews();
        initCamera();
        SensorsDataAPIManager.onlineTeacher_ScanLogin_PageLoad("扫一扫");
        TeacherStatisticsManager.onEventInfo("m_6CvezTE0Fz", "o_c3AySlC0v8", "", "teacher");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reused instance logs the page load again, just as onCreate does for a new one.
        SensorsDataAPIManager.onlineTeacher_ScanLogin_PageLoad("扫一扫");
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            // Same teardown as closeCamera, with every Throwable swallowed so that a camera error
            // cannot break pausing.
            if (handler != null) {
                handler.quitSynchronously();
                handler = null;
            }
            CameraManager.get().closeDriver();
        } catch (Throwable e) {
        }
    }

    @Override
    protected void onDestroy() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        SurfaceHolder surfaceHolder = previewView.getHolder();
        // An existing surface lets the camera reopen at once; otherwise the callback registered
        // here opens it from surfaceCreated.
        if (hasSurface) {
            openCamera(surfaceHolder);
        } else {
            surfaceHolder.addCallback(this);
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }
        decodeFormats = null;
        characterSet = null;
        initBeepSound();

    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    public void surfaceCreated(SurfaceHolder holder) {
        // Ignores a repeated surfaceCreated so the camera is not opened twice.
        if (!hasSurface) {
            hasSurface = true;
            openCamera(holder);
        }

    }

    public void surfaceDestroyed(SurfaceHolder holder) {
        // The next onResume then waits for a new surface.
        hasSurface = false;

    }

    /**
     * @Title: openCamera
     * @Description: 打开相机开始扫描
     * @param @param surfaceHolder
     * @return void 返回类型
     * @throws
     */
    private void openCamera(SurfaceHolder surfaceHolder) {
        try {
            // An IOException returns quietly, and a RuntimeException shows a camera-permission
            // toast. Either way no decode handler is created.
            CameraManager.get().openDriver(surfaceHolder);
        } catch (IOException ioe) {
            return;
        } catch (RuntimeException e) {
            YQZYToast.getCustomToast("无法扫描!请先打开相机权限!", 1000, true).show();
            return;
        }
        // Reuses a running handler instead of starting a second decode loop.
        if (handler == null) {
            handler = new PrimaryCaptureActivityHandler(this, decodeFormats, characterSet);
        }
    }

    /**
     * code is both the value sent to teacherCenter and, for a computer-login reply, the token
     * passed on to TeacherQRCodeResultActivity. Both callbacks return early when the screen is
     * already finishing.
     */
    private void submitQrCode(String code, final boolean needLogin) {
        BaseApiHelper.getVestaService().teacherCenter(code, needLogin).compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<QRCodeResult>() {

            @Override
            protected void onError(String errorMsg) {
                if (isFinishing()) {
                    return;
                }
                YQZYToast.getCustomToast(errorMsg).show();
                // A request error shows its message and closes the scanner.
                finish();
            }

            @Override
            protected void onSuccess(QRCodeResult data) {
                if (isFinishing()) {
                    return;
                }
                // A null body does nothing: the screen stays open and no message is shown.
                if (data != null) {
                    if (data.success) {
                        SensorsDataAPIManager.onlineTeacher_ScanLogin_PageLoad("扫码成功");
                        // For paper_en_assign, the paperHasHistory flag decides between asking
                        // first and going straight to class selection.
                        if (TextUtils.equals("paper_en_assign", data.type)) {
                            // The dialog receives two listeners, passed in the same order as the
                            // button texts. The first opens class selection for the paper; the
                            // second opens a photo route chosen by hasNo.
                            if (data.paperHasHistory) {
                                // 作业卡包含历史数据,提示是否包含已有数据
                                Dialog dialog = BaseCustomDialog.getAlertDialog(TeacherQRCodeScanActivity.this, null,
                                        data.popText, new DialogFactory.DialogOnClickListener() {
                                            @Override
                                            public void onClick() {
                                                // 直接进入选择班级界面
                                                YQRouter.getIntance()
                                                        .build("teacher_paper_test_select_class")
                                                        .withString("paper_id", data.paperId)
                                                        .navigation(TeacherQRCodeScanActivity.this);
                                                TeacherQRCodeScanActivity.this.finish();
                                            }
                                        }, new DialogFactory.DialogOnClickListener() {
                                            @Override
                                            public void onClick() {
                                                // 先扫作业卡,根据是否有学号来判断
                                                String routeName = "teacher_take_photo_for_no_num";
                                                // hasNo true switches to the numbered photo route;
                                                // hasNo false keeps teacher_take_photo_for_no_num.
                                                if (data.hasNo) {
                                                    routeName = "teacher_take_photo_for_num";
                                                }
                                                // 获取老师的科目信息
                                                TeacherInfo item = TeacherInfoData.getInstance().getTeacherInfoItem();
                                                YQRouter.getIntance().build(routeName)
                                                        .withString("homework_id", data.homeworkId)
                                                        .withString("paper_id", data.paperId)
                                                        // 英语为 2，其他为 1
                                                        .withInt("subject", (TextUtils.equals(item.subject, "ENGLISH") ? 2 : 1))
                                                        .navigation(TeacherQRCodeScanActivity.this);
                                                TeacherQRCodeScanActivity.this.finish();
                                            }
                                        }, false, "是", "否");
                                dialog.show();
                                // Returning here skips the finish below, so the scanner stays
                                // behind the dialog until one of its listeners finishes it.
                                return;
                            } else {
                                // 直接进入选择班级界面
                                YQRouter.getIntance().build("teacher_paper_test_select_class")
                                        .withString("paper_id", data.paperId)
                                        .navigation(TeacherQRCodeScanActivity.this);
                            }
                        } else if(TextUtils.equals("paper_en_listen",data.type)){
                            //进入英语听力作业
                            ToolUtil.linkUrlHostIsRouter(TeacherQRCodeScanActivity.this,data.link);
                        } else if (TextUtils.equals("pc_teacher_login", data.type)){
                            // 电脑端登录,跳转到确认登录页面
                            Intent intent = new Intent(TeacherQRCodeScanActivity.this,TeacherQRCodeResultActivity.class);
                            // 扫描结果
                            intent.putExtra(TeacherQRCodeResultActivity.KEY_RESULT,TeacherQRCodeResultActivity.SCAN_RESULT_SUCCESS);
                            // 传递token值,即二维码的内容
                            intent.putExtra(TeacherQRCodeResultActivity.KEY_TOKEN,code);
                            // The raw scanned code travels as the token that
                            // TeacherQRCodeResultActivity later sends in its login request.
                            startActivity(intent);
                        }
                        // Every successful reply ends the scanner, including one whose type
                        // matches no branch and so navigates nowhere.
                        TeacherQRCodeScanActivity.this.finish();
                    } else {
                        // 扫码失败,显示提示信息
                        SensorsDataAPIManager.onlineTeacher_ScanLogin_PageLoad("扫码失败");
                        // An OUT_DATED failure opens the result screen in its expired state
                        // without a token. The scanner is not finished here, so the result
                        // screen's retry button returns to it.
                        if (Utils.isStringEquals("OUT_DATED",data.errorCode)){
                            // 二维码过期了
                            Intent intent = new Intent(TeacherQRCodeScanActivity.this,TeacherQRCodeResultActivity.class);
                            intent.putExtra(TeacherQRCodeResultActivity.KEY_RESULT,TeacherQRCodeResultActivity.SCAN_RESULT_OUT_DATED);
                            startActivity(intent);
                        }else {
                            // Any other failure shows the server's message through
                            // showAlertDialog.
                            showAlertDialog(data.message);
                        }
                    }
                }
            }
        });
    }

}
