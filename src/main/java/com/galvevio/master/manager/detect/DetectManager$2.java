/*
 * Rx OnSubscribe for the byte-array detect path: on subscription it resets the manager's shared
 * DetectResult, runs the native detect on the raw picture data with the manager's four reference
 * bitmaps, then emits that result or an error. Its work runs on the thread that subscribes, which
 * DetectManager.detect sets to the io scheduler.
 */
package com.galvevio.master.manager.detect;

import com.syrovo.jni.DetectResult;

import rx.Observable;
import rx.Subscriber;

class DetectManager$2 implements Observable.OnSubscribe<DetectResult> {
    final int choiceCount;
    final int[] choiceRegionSizes;
    final double detectSrcAreaHeightRate;
    final double detectSrcAreaWidthRate;
    final int fillingCount;
    final byte[] picData;
    final int srcHeight;
    final int srcWidth;
    final DetectManager detectManager;

    DetectManager$2(DetectManager detectManager, byte[] picData, int srcWidth, int srcHeight,
            double detectSrcAreaWidthRate, double detectSrcAreaHeightRate, int[] choiceRegionSizes, int choiceCount,
            int fillingCount) {
        this.detectManager = detectManager;
        this.picData = picData;
        this.srcWidth = srcWidth;
        this.srcHeight = srcHeight;
        this.detectSrcAreaWidthRate = detectSrcAreaWidthRate;
        this.detectSrcAreaHeightRate = detectSrcAreaHeightRate;
        this.choiceRegionSizes = choiceRegionSizes;
        this.choiceCount = choiceCount;
        this.fillingCount = fillingCount;
    }

    @Override
    public void call(Subscriber<? super DetectResult> subscriber) {
        // Training bitmaps are asked for only on devices that are not in the OpenGL black list.
        boolean isNeedTrainingBitmap = !OpenGlBlackList.getInstance().deviceInBlackList();
        // Reset first because the same DetectResult is reused across runs and is filled in place
        // by the native call.
        this.detectManager.detectResult.reset();
        // The listener forwards the shared result to the subscriber whenever the bridge calls it
        // back.
        this.detectManager.getAnswerSheetParseBridge().detect(picData, srcWidth, srcHeight,
                detectSrcAreaWidthRate, detectSrcAreaHeightRate,
                this.detectManager.choiceCorrectBitmap, this.detectManager.choiceIncorrectBitmap,
                this.detectManager.fillingCorrectBitmap, this.detectManager.fillingIncorrectBitmap,
                choiceRegionSizes, choiceCount, fillingCount, isNeedTrainingBitmap, this.detectManager.detectResult,
                new DetectManager$2$1(this, subscriber));
        // Nonzero codes, -2 included, go to onError wrapped in ParseErrorException with the
        // result, so this branch sends only code 0 to onNext.
        if (this.detectManager.detectResult.resultCode != 0) {
            subscriber.onError(new ParseErrorException(this.detectManager.detectResult.getErrorMsg(), this.detectManager.detectResult));
        } else {
            subscriber.onNext(this.detectManager.detectResult);
            subscriber.onCompleted();
        }
    }
}
