/*
 * Runs one answer-sheet detection when subscribed and reports it as an RxJava stream of
 * DetectResult. call resets the manager's shared detectResult and passes the native bridge the
 * image data and ratios, the detector's four marking bitmaps, the manager's answer key and counts,
 * that result object and a listener. A nonzero result code ends the stream with a
 * ParseErrorException. Otherwise the result is scored and emitted, then the stream completes. The
 * result object belongs to the manager, so overlapping subscriptions share and reset the same
 * instance.
 */
package com.galvevio.master.manager;

import com.syrovo.jni.DetectResult;
import com.galvevio.master.manager.detect.DetectManager;
import com.galvevio.master.manager.detect.OpenGlBlackList;
import com.galvevio.master.manager.detect.ParseErrorException;

import rx.Observable;
import rx.Subscriber;

class ScanPaperManager$7 implements Observable.OnSubscribe<DetectResult> {
	final ScanPaperManager manager;
	final byte[] bytes;
	final int width;
	final int height;
	final double ratioX;
	final double ratioY;

	ScanPaperManager$7(ScanPaperManager manager, byte[] bytes, int width, int height, double ratioX, double ratioY) {
		this.manager = manager;
		this.bytes = bytes;
		this.width = width;
		this.height = height;
		this.ratioX = ratioX;
		this.ratioY = ratioY;
	}

	@Override
	public void call(Subscriber<? super DetectResult> subscriber) {
		// Resets the shared result before detect writes into it; resultCode is read from this same
		// object after detect returns.
		this.manager.detectResult.reset();
		ScanPaperManager$7$1 listener = new ScanPaperManager$7$1(this, subscriber);
		// OpenGL is turned off only for devices on the blacklist; a listed device passes false.
		boolean openGlEnabled = !OpenGlBlackList.getInstance().deviceInBlackList();
		DetectManager.getsInstance().getAnswerSheetParseBridge().detect(this.bytes, this.width, this.height, this.ratioX, this.ratioY, DetectManager.getsInstance().getChoiceCorrectBitmap(), DetectManager.getsInstance().getChoiceIncorrectBitmap(), DetectManager.getsInstance().getFillingCorrectBitmap(), DetectManager.getsInstance().getFillingIncorrectBitmap(), this.manager.getChoiceAnswersArray(), this.manager.getChoiceAnswersNum(), this.manager.getFillAnswersNum(), openGlEnabled, this.manager.detectResult, listener);
		// resultCode 0 is the only success value; any other value goes to onError with the message
		// and the whole result attached.
		if(this.manager.detectResult.resultCode != 0) {
			subscriber.onError(new ParseErrorException(this.manager.detectResult.getErrorMsg(), this.manager.detectResult));
		} else {
			// Scoring runs only on success and before onNext, so subscribers receive the scored
			// result; onCompleted then closes the stream.
			this.manager.detectResult.calculateScore(this.manager.getChoiceAnswers(), this.manager.getFillAnswers());
			subscriber.onNext(this.manager.detectResult);
			subscriber.onCompleted();
		}
	}
}
