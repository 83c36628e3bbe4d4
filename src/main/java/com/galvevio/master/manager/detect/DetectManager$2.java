package com.galvevio.master.manager.detect;

import com.syrovo.jni.DetectResult;

import rx.Observable;
import rx.Subscriber;

/**
 * Work for the byte-array detect, run on the io scheduler. It writes into the manager's shared
 * detectResult rather than a fresh object.
 */
class DetectManager$2 implements Observable.OnSubscribe<DetectResult> {
    final int val$choiceCount;
    final int[] val$choiceRegionSizes;
    final double val$detectSrcAreaHeightRate;
    final double val$detectSrcAreaWidthRate;
    final int val$fillingCount;
    final byte[] val$picData;
    final int val$srcHeight;
    final int val$srcWidth;
    final DetectManager this$0;

    DetectManager$2(DetectManager detectManager, byte[] picData, int srcWidth, int srcHeight,
            double detectSrcAreaWidthRate, double detectSrcAreaHeightRate, int[] choiceRegionSizes, int choiceCount,
            int fillingCount) {
        this.this$0 = detectManager;
        val$picData = picData;
        val$srcWidth = srcWidth;
        val$srcHeight = srcHeight;
        val$detectSrcAreaWidthRate = detectSrcAreaWidthRate;
        val$detectSrcAreaHeightRate = detectSrcAreaHeightRate;
        val$choiceRegionSizes = choiceRegionSizes;
        val$choiceCount = choiceCount;
        val$fillingCount = fillingCount;
    }

    @Override
    public void call(Subscriber<? super DetectResult> subscriber) {
        boolean z = !OpenGlBlackList.getInstance().deviceInBlackList();
        // The shared result is reset first so codes left by the previous frame do not carry into
        // this one.
        this.this$0.detectResult.reset();
        this.this$0.getAnswerSheetParseBridge().detect(val$picData, val$srcWidth, val$srcHeight,
                val$detectSrcAreaWidthRate, val$detectSrcAreaHeightRate,
                this.this$0.choiceCorrectBitmap, this.this$0.choiceIncorrectBitmap,
                this.this$0.fillingCorrectBitmap, this.this$0.fillingIncorrectBitmap,
                val$choiceRegionSizes, val$choiceCount, val$fillingCount, z, this.this$0.detectResult,
                new DetectManager$2$1(this, subscriber));
        // On success the same object is sent once more, even if the listener already sent it. On
        // failure it is wrapped in ParseErrorException, but the byte-array subscriber does not
        // read it.
        if (this.this$0.detectResult.resultCode != 0) {
            subscriber.onError(new ParseErrorException(this.this$0.detectResult.getErrorMsg(), this.this$0.detectResult));
        } else {
            subscriber.onNext(this.this$0.detectResult);
            subscriber.onCompleted();
        }
    }
}
