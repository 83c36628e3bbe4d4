/*
 * Subscription body for restoreScannerScanDetectObservable. It loads the saved scanner image as a
 * scaled bitmap, then runs the bridge's restoreDetect with the template images, the caller's
 * choice, filling and answer arrays and the fixing answers. The output goes into the manager's
 * shared restoreDetectResult. A missing bitmap or a nonzero resultCode ends the stream with an
 * error; otherwise the result is emitted and the stream completes.
 */
package com.galvevio.master.manager;

import android.graphics.Bitmap;

import com.syrovo.jni.TestBookParseResult;
import com.galvevio.master.service.storage.StorageService;

import rx.Observable;
import rx.Subscriber;

class TestBookScanManager$8 implements Observable.OnSubscribe<TestBookParseResult> {
    final TestBookScanManager manager;
    final String imagePath;
    final int[] choiceAnswers;
    final boolean[] fillingAnswers;
    final int[] answerAnswers;

    TestBookScanManager$8(TestBookScanManager manager, String imagePath, int[] choiceAnswers, boolean[] fillingAnswers, int[] answerAnswers){
        this.manager = manager;
        this.imagePath = imagePath;
        this.choiceAnswers = choiceAnswers;
        this.fillingAnswers = fillingAnswers;
        this.answerAnswers = answerAnswers;
    }

    @Override
    public void call(Subscriber<? super TestBookParseResult> subscriber){
        // 772 and 477 are passed as given; the bitmap's real width and height are read back below
        // and those are what the bridge receives.
        Bitmap bitmap = StorageService.getsInstance().getScaleZoomOutBitmap(imagePath, 772, 477);
        if (bitmap == null) {
            // A bare Exception with no message, unlike the ParseErrorException used when detection
            // itself fails.
            subscriber.onError(new Exception());
            return;
        }
        int scannerImageWidth = bitmap.getWidth();
        int scannerImageHeight = bitmap.getHeight();
        // Reset in place because restoreDetectResult is one object reused by every restore run,
        // and restoreDetect writes into it.
        manager.restoreDetectResult.reset();
        TestBookScanManager$8$1 listener = new TestBookScanManager$8$1(this, subscriber);
        manager.getParseBridge().restoreDetect(bitmap, scannerImageWidth, scannerImageHeight,
                manager.getChoiceCorrectBitmap(),
                manager.getChoiceIncorrectBitmap(),
                manager.getFillingCorrectBitmap(),
                manager.getFillingIncorrectBitmap(),
                choiceAnswers, fillingAnswers, answerAnswers,
                manager.fixingAnswersModel.getFixingAnswers(),
                manager.restoreDetectResult,
                listener);
        // Only resultCode decides failure; the failed result is attached to the exception so
        // handlers can inspect it.
        if (manager.restoreDetectResult.resultCode != 0) {
            subscriber.onError(manager.new ParseErrorException(manager.restoreDetectResult.getErrorMsg(), manager.restoreDetectResult));
            return;
        }
        subscriber.onNext(manager.restoreDetectResult);
        subscriber.onCompleted();
    }
}
