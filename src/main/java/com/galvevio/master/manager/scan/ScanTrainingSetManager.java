/*
 * Keeps scan images as training records and uploads them to the server one at a time. Callers
 * write a record, and sometimes its bitmap first, through StorageService. Separate answer-sheet
 * and test-book settings gate this, and the bitmap callback then calls upload(). upload() sends
 * only on a working Wi-Fi connection with no scanner connected and nothing in flight. It reads the
 * earliest stored record and picks the answer-sheet or test-book request by type. The subscribers
 * ScanTrainingSetManager$1 and $2 set and clear the shared uploading flag and call upload() again,
 * so stored records go out in turn.
 */
package com.galvevio.master.manager.scan;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.syrovo.jni.DetectResult;
import com.syrovo.jni.TestBookParseResult;
import com.galvevio.base.listener.action.SszAction1;
import com.galvevio.master.manager.bean.ScanResultBean;
import com.galvevio.master.manager.bean.TestBookScanResultBean;
import com.galvevio.master.manager.network.NetworkManager;
import com.galvevio.master.manager.scan.bean.ScanTrainingResultRealmBean;
import com.galvevio.master.manager.wifi.SszWifiManager;
import com.galvevio.master.service.net.NetService;
import com.galvevio.master.service.storage.StorageService;
import com.galvevio.master.service.storage.file.FileService;
import com.galvevio.master.service.storage.file.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ScanTrainingSetManager {

    private static final String TAG = "ScanTrainingSetManager";

    /**
     * Created by init and null until init has run.
     */
    private static ScanTrainingSetManager instance;

    private Context context;

    /**
     * Package-visible so the upload subscribers can set it. It is true from a request's onStart
     * until its completion or error, and while it is true upload() does nothing.
     */
    boolean uploading;

    private ScanTrainingSetManager(Context context) {
        this.context = context;
    }

    /**
     * Sends one answer-sheet record. If the paper id or phone is empty, or FileUtil.getFile gives
     * null, the record is deleted and upload() moves on without any request.
     */
    private void uploadAnswerSheetResult(final ScanTrainingResultRealmBean trainingBean) {
        final String paperId = trainingBean.getPaperId();
        final String phone = trainingBean.getPhone();
        final File file = FileUtil.getFile(trainingBean.getTrainingImagePath());
        if (TextUtils.isEmpty(paperId) || TextUtils.isEmpty(phone) || file == null) {
            deleteTrainingResult(trainingBean);
            upload();
            return;
        }
        // The request runs on the io scheduler, and callbacks arrive on the Android main thread,
        // where the subscriber touches uploading and calls upload().
        NetService.getsInstance()
                .uploadScanDetectResultObservable(trainingBean.getPaperId(), trainingBean.getPhone(), trainingBean.getAnswerSheetType(), file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ScanTrainingSetManager$1(this, trainingBean));
    }

    /**
     * Sends one test-book record. The same delete-and-continue rule applies when the phone, book
     * id or paper index is empty, or when no image file is found.
     */
    private void uploadTestBookResult(final ScanTrainingResultRealmBean trainingBean) {
        final File file = FileUtil.getFile(trainingBean.getTrainingImagePath());
        final String phone = trainingBean.getPhone();
        final String bookId = trainingBean.getBookId();
        final String paperIndex = trainingBean.getPaperIndex();
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(bookId) || TextUtils.isEmpty(paperIndex) || file == null) {
            deleteTrainingResult(trainingBean);
            upload();
            return;
        }
        // bookId and paperIndex are stored as strings. A non-numeric value throws
        // NumberFormatException here, after the empty checks and before any request.
        int bookIdInt = Integer.parseInt(bookId);
        int paperIndexInt = Integer.parseInt(paperIndex);
        NetService.getsInstance()
                .uploadExerciseScanDetectResultObservable(bookIdInt, paperIndexInt, phone, 1, file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ScanTrainingSetManager$2(this, trainingBean));
    }

    /**
     * Returns null until init has been called.
     */
    public static ScanTrainingSetManager getsInstance() {
        return instance;
    }

    /**
     * Only the first call creates the instance. Later calls, even with another Context, change
     * nothing.
     */
    public static void init(Context context) {
        if (instance == null) {
            instance = new ScanTrainingSetManager(context);
        }
    }

    /**
     * Names a training image for an answer-sheet scan and gives the detector's training clip to
     * StorageService to write. The callback is null, so no upload starts from here.
     */
    public void fillAnswerSheetTrainingResult(ScanResultBean resultBean, DetectResult detectResult) {
        if (!isAnswerSheetUploadEnabled()) {
            return;
        }
        if (resultBean == null || detectResult == null) {
            return;
        }
        // The file name is the current time in milliseconds. For a clock value of 1234 the path is
        // trainingDir followed by 1234.png.
        String trainingImagePath = FileService.trainingDir + String.valueOf(System.currentTimeMillis()) + ".png";
        resultBean.setTrainingImagePath(trainingImagePath);
        StorageService.getsInstance().saveBitmap(trainingImagePath, detectResult.bitmapAllTrainingClip, null);
    }

    /**
     * Test-book counterpart of fillAnswerSheetTrainingResult. The image is taken from the parse
     * result's training clip.
     */
    public void fillTestBookTrainingResult(TestBookScanResultBean resultBean, TestBookParseResult parseResult) {
        if (!isTestBookUploadEnabled()) {
            return;
        }
        if (resultBean == null || parseResult == null) {
            return;
        }
        String trainingImagePath = FileService.trainingDir + String.valueOf(System.currentTimeMillis()) + ".png";
        resultBean.setTrainingImagePath(trainingImagePath);
        StorageService.getsInstance().saveBitmap(trainingImagePath, parseResult.bitmapAllTrainingClip, null);
    }

    /**
     * Wraps one bean in a list so single and batch saves go through
     * saveAnswerSheetTrainingResults. The setting is checked here and again there.
     */
    public void saveAnswerSheetTrainingResult(ScanResultBean resultBean) {
        if (!isAnswerSheetUploadEnabled()) {
            return;
        }
        List<ScanResultBean> resultBeanList = new ArrayList<>();
        resultBeanList.add(resultBean);
        saveAnswerSheetTrainingResults(resultBeanList);
    }

    /**
     * Sets the image path on the bean, then stores the record and calls upload() from saveBitmap's
     * callback rather than straight away.
     */
    public void saveAnswerSheetTrainingResultWithBitmap(final ScanResultBean resultBean, final Bitmap bitmap) {
        if (!isAnswerSheetUploadEnabled()) {
            return;
        }
        if (resultBean == null || bitmap == null) {
            return;
        }
        String trainingImagePath = FileService.trainingDir + String.valueOf(System.currentTimeMillis()) + ".png";
        resultBean.setTrainingImagePath(trainingImagePath);
        StorageService.getsInstance().saveBitmap(trainingImagePath, bitmap, new SszAction1<File>() {
            @Override
            public void call(File file) {
                saveAnswerSheetTrainingResult(resultBean);
                upload();
            }
        });
    }

    public void saveAnswerSheetTrainingResults(List<ScanResultBean> resultBeanList) {
        if (!isAnswerSheetUploadEnabled()) {
            return;
        }
        StorageService.getsInstance().saveAnswerSheetTrainingResults(resultBeanList);
    }

    /**
     * Single test-book save, routed through the batch method like the answer-sheet version.
     */
    public void saveTestBookTrainingResult(TestBookScanResultBean resultBean) {
        if (!isTestBookUploadEnabled()) {
            return;
        }
        List<TestBookScanResultBean> resultBeanList = new ArrayList<>();
        resultBeanList.add(resultBean);
        saveTestBookTrainingResults(resultBeanList);
    }

    /**
     * Test-book version of the bitmap save. The record is stored, and an upload started, from the
     * bitmap callback.
     */
    public void saveTestBookTrainingResultWithBitmap(final TestBookScanResultBean resultBean, final Bitmap bitmap) {
        if (!isTestBookUploadEnabled()) {
            return;
        }
        if (resultBean == null || bitmap == null) {
            return;
        }
        String trainingImagePath = FileService.trainingDir + String.valueOf(System.currentTimeMillis()) + ".png";
        resultBean.setTrainingImagePath(trainingImagePath);
        StorageService.getsInstance().saveBitmap(trainingImagePath, bitmap, new SszAction1<File>() {
            @Override
            public void call(File file) {
                saveTestBookTrainingResult(resultBean);
                upload();
            }
        });
    }

    public void saveTestBookTrainingResults(List<TestBookScanResultBean> resultBeanList) {
        if (!isTestBookUploadEnabled()) {
            return;
        }
        StorageService.getsInstance().saveTestBookTrainingResults(resultBeanList);
    }

    /**
     * Starts at most one request. It returns quietly when the network check fails, a request is in
     * flight, or no record is stored.
     */
    public void upload() {
        if (!canUpload()) {
            return;
        }

        if (uploading) {
            return;
        }
        ScanTrainingResultRealmBean trainingBean = StorageService.getsInstance().getEarliestScanTrainingResult();
        if (trainingBean == null) {
            return;
        }
        // Type 0 selects the answer-sheet request. Any other type value is sent as a test book.
        if (trainingBean.getType() == 0) {
            uploadAnswerSheetResult(trainingBean);
        } else {
            uploadTestBookResult(trainingBean);
        }
    }

    // Uploads only over Wi-Fi and while no scanner is connected.
    private boolean canUpload() {
        return NetworkManager.getsInstance().isNetworkOK() && NetworkManager.getsInstance().isWifi() && !SszWifiManager.getsInstance().isConnectedScanner();
    }

    /**
     * Removes the image file and then the stored record. The subscribers call it on success and on
     * error, and the upload methods call it for incomplete records.
     */
    final void deleteTrainingResult(ScanTrainingResultRealmBean trainingBean) {
        FileUtil.deleteFile(trainingBean.getTrainingImagePath());
        StorageService.getsInstance().deleteScanTrainingResult(trainingBean);
    }

    /**
     * Answer-sheet and test-book uploads have separate settings. When a setting is off, its fill
     * and save calls return without writing anything.
     */
    private boolean isAnswerSheetUploadEnabled() {
        return StorageService.getsInstance().isUploadDetectResult();
    }

    private boolean isTestBookUploadEnabled() {
        return StorageService.getsInstance().isTestBookUploadDetectResult();
    }
}
