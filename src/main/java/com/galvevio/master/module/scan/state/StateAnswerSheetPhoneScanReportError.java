/*
 * Screen state for reporting a scanning error together with a preview picture. On forward entry it
 * reads an error description and a raw YUV frame from the cargo, then decodes, rotates and scales
 * the frame on the io scheduler. StateAnswerSheetPhoneScanReportError$1 receives the bitmap on the
 * main thread, and showBitmap stores it and passes it to the proxy. Message 1300 starts the
 * upload, whose progress and result StateAnswerSheetPhoneScanReportError$4 reports through
 * showUploading, hideLoading and toasts. pop clears the description and recycles the bitmap.
 */
package com.galvevio.master.module.scan.state;

import android.graphics.Bitmap;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.master.manager.ScanPaperManager;
import com.galvevio.master.utils.bitmap.BitmapUtil;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class StateAnswerSheetPhoneScanReportError extends State {
    /**
     * Set only by showBitmap while this state is current, sent by uploadReport, and recycled and
     * cleared in pop.
     */
    private Bitmap bitmap;
    /**
     * Read from the cargo on forward entry and cleared in pop; it is sent unchanged with the
     * report.
     */
    private String errorDesc;

    public StateAnswerSheetPhoneScanReportError() {
    }

    // Lets the bitmap subscriber reach the private showBitmap.
    static void accessShowBitmap(StateAnswerSheetPhoneScanReportError target, Bitmap bitmap) {
        target.showBitmap(bitmap);
    }

    /**
     * Creates one shared instance on the first call and returns that same instance afterwards.
     */
    public static StateAnswerSheetPhoneScanReportError getsInstance() {
        if (instance == null) {
            instance = new StateAnswerSheetPhoneScanReportError();
        }

        return instance;
    }

    @Override
    public boolean handleMessage(ICommandReceiver receiver, StateManager iStateManager, int id, IContainer cargo, IContainer response) {
        boolean handled = false;
        switch (id) {
            case 1300:
                this.uploadReport();
                handled = true;
                break;
        }

        return handled || super.handleMessage(receiver, iStateManager, id, cargo, response);
    }

    @Override
    protected void forwardEnter(ICommandReceiver receiver, StateManager iStateManager, State nextState, IContainer cargo, IContainer response) {
        // Command 1500 goes to the receiver before the cargo is read.
        receiver.receiveCommand(1500, cargo, response);
        // Keys 68 and 114 to 117 hold the description, frame bytes, width, height and YUV format.
        // Unboxing 115 to 117 throws NullPointerException if any is missing, while a null byte
        // array is only filtered out later in decodeFrame.
        this.errorDesc = (String) cargo.get(68);
        byte[] data = (byte[]) cargo.get(114);
        int width = ((Integer) cargo.get(115)).intValue();
        int height = ((Integer) cargo.get(116)).intValue();
        int yuvFormat = ((Integer) cargo.get(117)).intValue();
        this.decodeFrame(data, width, height, yuvFormat);
    }

    @Override
    protected void backEnter(ICommandReceiver receiver, StateManager iStateManager, State nextState, IContainer cargo, IContainer response) {
    }

    @Override
    protected void exit(ICommandReceiver receiver, StateManager iStateManager, State nextState, IContainer cargo, IContainer response) {
    }

    @Override
    protected void pop(ICommandReceiver receiver, StateManager iStateManager, State nextState, IContainer cargo, IContainer response) {
        // After command 1501 the state drops its data. Recycling frees the bitmap's pixels, and
        // nulling the field keeps the recycled bitmap from being uploaded on a later 1300.
        receiver.receiveCommand(1501, cargo, response);
        this.errorDesc = null;
        if (this.bitmap != null) {
            this.bitmap.recycle();
            this.bitmap = null;
        }

    }

    /**
     * A null frame is filtered out, so the subscriber gets no onNext and no bitmap is shown.
     * Otherwise the YUV bytes become a bitmap that is rotated 90 degrees and scaled.
     */
    private void decodeFrame(final byte[] bytes, final int width, final int height, final int yuvFormat) {
        Observable<Bitmap> o = Observable.just(bytes)
                .filter(new Func1<byte[],Boolean>() {
                    @Override
                    public Boolean call(byte[] bytes) {
                        return bytes != null;
                    }
                }).map(new Func1<byte[],Bitmap>() {
                    @Override
                    public Bitmap call(byte[] bytes) {
                        Bitmap bitmap = BitmapUtil.yuvByteToBitmap(bytes, width, height, yuvFormat);
                        // The scale caps the frame height, which becomes the width after the
                        // 90-degree turn, at 1000 px: height 2000 gives 1000/2000 = 0.5, and
                        // height 800 gives 1.0, with no enlargement.
                        float scaleTimes = height > 1000 ? 1000.0F / (float)height : 1.0F;
                        return BitmapUtil.rotateAndScale(bitmap, 90, scaleTimes);
                    }
                });
        // Decoding runs on the io scheduler and delivery happens on the main thread, where
        // showBitmap talks to the proxy.
        this.addSubscription(o.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new StateAnswerSheetPhoneScanReportError$1(this)), true);
    }

    private void showBitmap(Bitmap bitmap) {
        // If this state is no longer current, the bitmap is neither stored nor sent.
        if (this.isCurrentState()) {
            this.bitmap = bitmap;
            Cargo cargo = Cargo.obtain();
            cargo.put(134, bitmap);
            // Command 1502 carries the bitmap under key 134; the cargo is released once the call
            // returns.
            this.proxy.receiveCommand(1502, cargo, (IContainer)null);
            cargo.release();
        }
    }

    private void uploadReport() {
        // Sends the stored description and bitmap with the fixed values "11" and 0. The bitmap is
        // null if decoding has not finished or the frame was null.
        this.addSubscription(ScanPaperManager.getInstance()
                .reportError(String.valueOf(11), 0, errorDesc, bitmap)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()
        ).subscribe(new StateAnswerSheetPhoneScanReportError$4(this)), false);
    }

    /**
     * Shared instance behind getsInstance, created lazily.
     */
    private static StateAnswerSheetPhoneScanReportError instance;
    /**
     * Sends command 1400 with a progress message under key 150, only while this state is current.
     */
    final void showUploading() {
        if (this.isCurrentState()) {
            Cargo cargo = Cargo.obtain();
            cargo.put(150, "正在上传报错...");
            this.proxy.receiveCommand(1400, cargo, (IContainer)null);
            cargo.release();
        }
    }
    /**
     * Sends command 1401 with no cargo, only while this state is current, so a state that has been
     * left does not affect another screen's indicator.
     */
    public final void hideLoading() {
        if (this.isCurrentState()) {
            this.proxy.receiveCommand(1401, (IContainer)null, (IContainer)null);
        }
    }
}
