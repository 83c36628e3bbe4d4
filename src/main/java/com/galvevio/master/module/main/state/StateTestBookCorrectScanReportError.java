/*
 * Displays a captured camera frame on an error-report screen and uploads it as an error report. On
 * forward entry it reads the scan id and raw frame data from the entry container, decodes the
 * frame into a rotated, scaled bitmap off the main thread, and sends it to the proxy for display.
 * Command 1200 uploads the stored scan id and bitmap; the report subscriber shows and hides
 * progress, toasts the result, and goes back on success. Popping the state clears the scan id and
 * recycles the bitmap.
 */
package com.galvevio.master.module.main.state;

import android.graphics.Bitmap;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.util.TextUtil;
import com.galvevio.master.manager.TestBookScanManager;
import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.ResultBean;
import com.galvevio.master.utils.bitmap.BitmapUtil;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * @Description: 扫描拍照试卷批改拍摄界面上报错误详情。
 */

public class StateTestBookCorrectScanReportError extends State {
    /**
     * Set from entry key 68 on each forward entry, sent with the report, and set to null in pop.
     */
    private String scanId;
    /**
     * Assigned only when decoding delivers a result while the state is active; recycled and set to
     * null in pop.
     */
    private Bitmap bitmap;
    private static StateTestBookCorrectScanReportError instance;

    /**
     * Creates one shared instance on the first call, so field values carry across entries until
     * pop clears them.
     */
    public static StateTestBookCorrectScanReportError getsInstance() {
        if (instance == null) {
            instance = new StateTestBookCorrectScanReportError();
        }
        return instance;
    }

    @Override
    protected void forwardEnter(ICommandReceiver root, StateManager sm, State from, IContainer enterData, IContainer returnData) {
        root.receiveCommand(1300, enterData, returnData);

        // The casts assume these keys hold these types; a missing width, height or format throws
        // NullPointerException when unboxed.
        scanId = (String) enterData.get(68);
        byte[] frame = (byte[]) enterData.get(114);
        int width = (Integer) enterData.get(115);
        int height = (Integer) enterData.get(116);
        int format = (Integer) enterData.get(117);

        // Decoding is asynchronous, so bitmap stays null until the subscriber delivers a result.
        decodeYuvFrame(frame, width, height, format);
    }

    @Override
    protected void backEnter(ICommandReceiver root, StateManager sm, State from, IContainer enterData, IContainer returnData) {

    }

    @Override
    protected void pop(ICommandReceiver root, StateManager sm, State from, IContainer enterData, IContainer returnData) {
        root.receiveCommand(1301, enterData, returnData);
        scanId = null;
        // Setting the field to null after recycle means a second pop does not recycle the same
        // bitmap again.
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
    }

    @Override
    protected void exit(ICommandReceiver root, StateManager sm, State from, IContainer enterData, IContainer returnData) {

    }

    @Override
    public boolean handleMessage(ICommandReceiver root, StateManager sm, int cmd, IContainer enterData, IContainer returnData) {
        boolean ret;
        switch (cmd) {
            case 1200:
                submitReport();
                ret = true;
                break;
            default:
                ret = false;
                break;
        }

        // Command 1200 short-circuits here; any other command falls through to the base class.
        ret = ret || super.handleMessage(root, sm, cmd, enterData, returnData);
        return ret;
    }

    final void showProgress() {
        if (!isActive()) {
            return;
        }

        // The Cargo is obtained, used for one command, then released.
        Cargo data = Cargo.obtain();
        data.put(150, "正在上传报错...");
        proxy.receiveCommand(1400, data, null);
        data.release();
    }

    final void hideProgress() {
        if (!isActive()) {
            return;
        }

        proxy.receiveCommand(1401, null, null);
    }

    private void decodeYuvFrame(final byte[] frame, final int width, final int height, final int format) {
        // A null frame is dropped by the filter, so map never runs, onNext is never called and
        // bitmap stays null; decoding runs on the io scheduler and the result is delivered on the
        // main thread.
        addSubscription(Observable.just(frame)
                .filter(new Func1<byte[], Boolean>() {
                    @Override
                    public Boolean call(byte[] frameData) {
                        return frameData != null;
                    }
                })
                .map(new Func1<byte[], Bitmap>() {
                    @Override
                    public Bitmap call(byte[] frameData) {
                        // For example, a height of 1080 gives a scale of 772/1080, about 0.715,
                        // while a height of 720 gives 1, so the image is not scaled.
                        Bitmap ret1 = BitmapUtil.yuvByteToBitmap(frameData, width, height, format);
                        // Rotate by 90 degrees, scaling down so the frame height is at most 772
                        return BitmapUtil.rotateAndScale(ret1, 90, height > 772 ? 772F / height : 1F);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DecodeSubscriber(this)), true);
    }

    private void submitReport() {
        TestBookScanManager manager = TestBookScanManager.getsInstance();
        String errorType = String.valueOf(11);
        // Sends whatever bitmap is held at this moment, together with the fixed error type string
        // and the value 2.
        Observable<ResultBean> observable = manager.reportError(errorType, 2, scanId, bitmap);

        addSubscription(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReportSubscriber(this)), false);
    }

    private void setScanBitmap(Bitmap bitmap) {
        // A decode result that arrives after the state has become inactive is dropped and not
        // stored.
        if (isActive()) {
            this.bitmap = bitmap;
            Cargo data = Cargo.obtain();
            data.put(134, bitmap);
            proxy.receiveCommand(1302, data, null);
            data.release();
        }
    }

    /**
     * A static nested class with an explicit reference to the state, used instead of an anonymous
     * inner class.
     */
    private static class DecodeSubscriber extends SszSubscriber<Bitmap> {
        final StateTestBookCorrectScanReportError outer;

        private DecodeSubscriber(StateTestBookCorrectScanReportError outer) {
            this.outer = outer;
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        @Override
        public void onNext(Bitmap bitmap) {
            outer.setScanBitmap(bitmap);
        }
    }

    private static class ReportSubscriber extends SszSubscriber<ResultBean> {
        final StateTestBookCorrectScanReportError outer;

        private ReportSubscriber(StateTestBookCorrectScanReportError outer) {
            this.outer = outer;
        }

        /**
         * onStart runs when the report is subscribed, before the request starts, so the progress
         * indicator appears first.
         */
        @Override
        public void onStart() {
            super.onStart();

            outer.showProgress();
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            // A failed request hides the progress indicator and asks the user to check the
            // network.
            super.onError(e);

            outer.hideProgress();
            outer.showToast("报错失败，请检查网络后重试！");
        }

        @Override
        public void onNext(ResultBean resultBean) {
            outer.hideProgress();
            // On success it leaves the screen only if the state is still active; on failure it
            // shows the server's message through TextUtil.getText, with a default failure text.
            if (resultBean.isOk()) {
                outer.showToast("报错成功");


                if (outer.isActive()) {
                    outer.goBack(false);
                }
            } else {
                outer.showToast(TextUtil.getText(resultBean.getMsg(), "报错失败"));
            }
        }
    }
}
