/*
 * Singleton scan state that turns camera frames into an exercise-paper lookup and then opens that
 * paper's edit page. Message 210 carries a frame in pCargo, and detectQRCode runs the native
 * parser on an io thread. On result code 0 the QR subscriber calls findExercisePaper, and that
 * request's subscriber calls openPaperEdit on the main thread. The detecting and fetching flags
 * are set and cleared by those two subscribers. While one of them is true, new frames or new
 * lookups are dropped. forwardEnter creates the parser objects that detection uses and pop nulls,
 * so it has to run before any frame is handled.
 */
package com.galvevio.master.module.main.state;

import com.syrovo.jni.QRParseBridge;
import com.syrovo.jni.QRParseResult;
import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.master.service.net.NetService;
import com.galvevio.master.utils.ConstDef;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StateScanThenScan extends State {

    private static final String TAG = "StateScanThenScan";
    private static StateScanThenScan sInstance;

    /**
     * Live only between forwardEnter and pop. The one parseResult is reset and refilled for every
     * frame, so all detections share it.
     */
    private QRParseBridge parseBridge;
    private QRParseResult parseResult;

    /**
     * Package-private so StateScanThenScanQrSubscriber can set it on start and clear it on
     * completion or error. While it is true, detectQRCode ignores new frames.
     */
    boolean detecting = false;
    /**
     * Written by StateScanThenScanExerciseSubscriber in the same way. While it is true,
     * findExercisePaper starts no new request, so repeated scans of one code cause a single
     * lookup.
     */
    boolean fetching = false;

    private void notifyScanStarted() {
        if(proxy != null) {
            proxy.receiveCommand(215, null, null);
        }
    }

    private void notifyScanStopped() {
        proxy.receiveCommand(213, null, null);
    }

    public static StateScanThenScan getsInstance() {
        if (sInstance == null) {
            sInstance = new StateScanThenScan();
        }
        return sInstance;
    }

    /**
     * The request runs on the io scheduler and its result is delivered on the main thread, where
     * the subscriber may navigate to another state.
     */
    public void findExercisePaper(int bookId, int paperNo) {
        if (fetching) {
            return;
        }
        addSubscription(NetService.getsInstance().findExercisePaper(bookId, paperNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StateScanThenScanExerciseSubscriber(this)), true);
    }

    @Override
    public boolean handleMessage(ICommandReceiver commandReceiver, StateManager manager, int messageId, IContainer pCargo, IContainer rCargo) {

        // Set only when this state consumed the message. Otherwise the base State gets to handle
        // it.
        boolean huston = false;

        switch (messageId) {

            case 210: {
                // A frame's payload is read from keys 74 to 78: image bytes, width, height and two
                // coordinates that are handed on to the parser.
                byte[] imageData = (byte[]) pCargo.get(74);
                int width = ((Integer) pCargo.get(75));
                int height = ((Integer) pCargo.get(76));
                double x = ((Double) pCargo.get(77));
                double y = ((Double) pCargo.get(78));
                detectQRCode(imageData, width, height, x, y);
                huston = true;
            }
            break;

            case 412: {
                manager.goForward(StateTestBookIntroduction.getsInstance(), null, null);
                huston = true;
            }
            break;

            default:
                break;
        }

        return huston || super.handleMessage(commandReceiver, manager, messageId, pCargo, rCargo);
    }

    @Override
    protected void backEnter(ICommandReceiver commandReceiver, StateManager manager, State state, IContainer pCargo, IContainer rCargo) {
        notifyScanStarted();
    }

    @Override
    protected void exit(ICommandReceiver commandReceiver, StateManager manager, State state, IContainer pCargo, IContainer rCargo) {
        notifyScanStopped();
    }

    @Override
    protected void forwardEnter(ICommandReceiver commandReceiver, StateManager manager, State state, IContainer pCargo, IContainer rCargo) {
        // New parser objects are made on every forward entry, so nothing from an earlier visit is
        // reused.
        parseBridge = new QRParseBridge();
        parseResult = new QRParseResult();
        // Command 529 here and 530 in pop bracket the state's forward lifetime.
        commandReceiver.receiveCommand(529, pCargo, rCargo);
        notifyScanStarted();
    }

    @Override
    protected void pop(ICommandReceiver commandReceiver, StateManager manager, State state, IContainer pCargo, IContainer rCargo) {
        commandReceiver.receiveCommand(530, pCargo, rCargo);
        // Both in-flight flags are cleared so that a later entry accepts frames and lookups again,
        // even if a request was still pending when the state was popped.
        detecting = false;
        fetching = false;
        parseBridge = null;
        parseResult = null;
    }

    private void detectQRCode(byte[] imageData, int width, int height, double x, double y) {

        if (detecting) {
            return;
        }

        addSubscription(Observable.create(new Observable.OnSubscribe<QRParseResult>() {

            @Override
            public void call(Subscriber<? super QRParseResult> subscriber) {
                // reset clears the previous frame's outcome before detect writes into the same
                // shared result object.
                parseResult.reset();
                parseBridge.detect(imageData, width, height, x, y, parseResult);
                // Any nonzero result code ends the stream through onError, which the QR subscriber
                // uses to clear detecting. Only code 0 reaches onNext.
                if (parseResult.resultCode != 0) {
                    subscriber.onError(new Exception("二维码识别失败"));
                } else {
                    subscriber.onNext(parseResult);
                    subscriber.onCompleted();
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StateScanThenScanQrSubscriber(this)), true);
    }

    void openPaperEdit(String paperId) {
        Cargo cargo = Cargo.obtain();
        // The paper id replaces the :PAPER_ID placeholder. For example, id "p1" in a template
        // ending in "/:PAPER_ID/edit" yields "/p1/edit".
        String url = ConstDef.paperEditPublishUrl.replace(":PAPER_ID", paperId);
        cargo.put(21, url);
        stateManager.goForward(StateScanThenScanPaperEditWeb.getsInstance(), cargo, null);
        // The cargo is released as soon as goForward returns, so the next state has to read the
        // url during that call.
        cargo.release();
    }

}
