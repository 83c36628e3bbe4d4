/*
 * Runs a camera preview that decodes QR codes, hands the decoded text back to the calling screen
 * as the "result" extra with RESULT_OK, and then finishes. onCreate inflates the layout, finds the
 * views and initializes CameraManager. onResume either opens the camera at once, when the
 * hasSurface flag says the preview surface already exists, or registers this class as the surface
 * callback so that surfaceCreated opens it later. openCamera opens the driver and creates the
 * PrimaryCaptureActivityHandler, which this class exposes through the DecodeActivity methods along
 * with the viewfinder. onPause stops that handler and closes the driver, and onDestroy releases
 * the beep player.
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
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.sybelio.library.checknetwork.MyBaseActivity;
import com.sybelio.library.dialogs.DialogFactory;
import com.sybelio.library.teacher_base_library.R;
import com.sybelio.library.teacher_base_library.dialog.BaseCustomDialog;
import com.sybelio.library.teacher_base_library.view.TeacherCommonHeaderView;
import com.sybelio.library.teacher_base_library.zxing.CameraManager;
import com.sybelio.library.teacher_base_library.zxing.decoding.DecodeActivity;
import com.sybelio.library.teacher_base_library.zxing.decoding.PrimaryCaptureActivityHandler;
import com.sybelio.library.teacher_base_library.zxing.view.PrimaryViewfinderView;
import com.sybelio.utils.Utils;
import com.sybelio.view.toast.YQZYToast;

import java.io.IOException;
import java.util.Vector;

public class TeacherQRCodeOnlyScanActivity extends MyBaseActivity implements SurfaceHolder.Callback, DecodeActivity {

    private PrimaryViewfinderView viewfinderView;
    /**
     * True only while the preview surface exists: surfaceCreated sets it, and surfaceDestroyed and
     * initCamera clear it. onResume reads it to decide whether the camera can be opened now.
     */
    private boolean hasSurface;
    private SurfaceView previewView;

    private MediaPlayer mediaPlayer;
    /**
     * When the beep has finished playing, rewind to queue up another one.
     */
    private final MediaPlayer.OnCompletionListener beepListener = new MediaPlayer.OnCompletionListener() {
        // Seeking back to 0 after each play lets the next start() in playBeepAndVibrate replay the
        // beep from its beginning.
        public void onCompletion(MediaPlayer mediaPlayer) {
            mediaPlayer.seekTo(0);
        }
    };
    /**
     * Passed as both the left and right volume to MediaPlayer.setVolume, whose scale runs from 0.0
     * to 1.0.
     */
    private static final float beepVolume = 0.10f;
    private static final long vibrateDuration = 200L;

    /**
     * Null whenever no decode loop is running. openCamera creates it only when it is null, and
     * closeCamera and onPause null it after quitSynchronously, so the next open starts a fresh
     * one.
     */
    private PrimaryCaptureActivityHandler handler;
    /**
     * Neither this field nor characterSet is ever set to anything but null, so the handler always
     * receives nulls for both.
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
        closeCamera();
        Dialog dialog = BaseCustomDialog.getAlertDialog(TeacherQRCodeOnlyScanActivity.this, "", mesage,new DialogFactory.DialogOnClickListener() {
            @Override
            public void onClick() {
                TeacherQRCodeOnlyScanActivity.this.finish();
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
        // Built once and kept until onDestroy, so later onResume calls reuse the prepared player.
        if (mediaPlayer == null) {
            // Lets the hardware volume keys adjust the same music stream that the beep plays on.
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
                // If the beep cannot be loaded, the player is dropped; playBeepAndVibrate then
                // skips the sound but still vibrates.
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
        // Starting with no surface recorded makes the first onResume register the surface callback
        // instead of opening the camera.
        hasSurface = false;
        // Runs from onCreate, so it happens before onResume or a surface callback first reaches
        // CameraManager.get().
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
                // Only header id 0 closes the screen; any other id is ignored.
                if (id == 0) {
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
        // The handler is stopped before the driver is closed, and it is nulled so that a later
        // openCamera builds a new one.
        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }

        CameraManager.get().closeDriver();
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    @Override
    public void drawViewfinder() {
        viewfinderView.drawViewfinder();
    }

    @Override
    public void handleDecode(Result obj, Bitmap barcode) {
        // Feedback is given for every decode, even one whose text turns out to be empty.
        playBeepAndVibrate();
        String result = obj.getText();
        if (Utils.isStringEmpty(result)) {
            // Empty text sets no result and leaves the screen open.
            return;
        }

        Intent intent = new Intent();
        intent.putExtra("result", result);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public PrimaryViewfinderView getPrimaryViewfinderView() {
        return viewfinderView;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.teacher_activity_qr_code_scan_layout);
        initViews();
        initCamera();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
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
    protected void onPause() {
        super.onPause();
        // Same teardown as closeCamera, but any Throwable is swallowed, so a camera error cannot
        // make pausing fail.
        try {
            if (handler != null) {
                handler.quitSynchronously();
                handler = null;
            }
            CameraManager.get().closeDriver();
        } catch (Throwable e) {
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        SurfaceHolder surfaceHolder = previewView.getHolder();
        // A surface kept from before the pause is reused at once; otherwise surfaceCreated opens
        // the camera when the surface appears.
        if (hasSurface) {
            openCamera(surfaceHolder);
        } else {
            surfaceHolder.addCallback(this);
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }
        decodeFormats = null;
        characterSet = null;
        // Creates the beep player only when none is held, which means on the first resume, or
        // again if an earlier load failed.
        initBeepSound();

    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    public void surfaceCreated(SurfaceHolder holder) {
        // The flag stops a repeated surfaceCreated from opening the camera twice.
        if (!hasSurface) {
            hasSurface = true;
            openCamera(holder);
        }

    }

    public void surfaceDestroyed(SurfaceHolder holder) {
        // Clearing the flag makes the next onResume wait for a new surface rather than use the one
        // that is gone.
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
            // toast. In both cases no handler is created and nothing is decoded.
            CameraManager.get().openDriver(surfaceHolder);
        } catch (IOException ioe) {
            return;
        } catch (RuntimeException e) {
            YQZYToast.getCustomToast("无法扫描!请先打开相机权限!", 1000, true).show();
            return;
        }
        // Reuses a handler that is already running instead of starting a second decode loop.
        if (handler == null) {
            handler = new PrimaryCaptureActivityHandler(this, decodeFormats, characterSet);
        }
    }
}
