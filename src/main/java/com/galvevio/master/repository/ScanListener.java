package com.galvevio.master.repository;

import com.galvevio.jni.ScannerListener;
import com.galvevio.master.manager.exception.ScannerException;
import com.galvevio.master.repository.model.AnswerSheet;

/**
 * Bridges scanner callbacks to one subscriber and keeps ScanManager's scanning state in step with
 * them.
 */
class ScanListener implements ScannerListener {
    final ScanOnSubscribe owner;
    final rx.Subscriber subscriber;
    private int lastCode;

    ScanListener(ScanOnSubscribe owner, rx.Subscriber subscriber) {
        this.owner = owner;
        this.subscriber = subscriber;
        lastCode = 0;
    }

    @Override
    public void onBegin() {
        owner.owner.beginScanning();

        subscriber.onStart();
    }

    @Override
    public void onReceive(int code, String filePath, String studentId) {

        // A positive lastCode is what marks that at least one page has already arrived.
        lastCode = code;

        AnswerSheet result = new AnswerSheet();
        result.setImageUrl(owner.owner.phone);
        result.setPageNo(code);
        result.setTitle(filePath);

        result.setStudentId(studentId);

        result.setTimestamp(owner.startTime);

        // Queued before onNext, so the subscriber sees the sheet already in pendingResults.
        owner.owner.resultList.add(result);

        subscriber.onNext(result);
    }

    @Override
    public void onError(int code) {

        // -5003 after pages were already received is not reported
        if (!(code == -5003 && lastCode > 0)) {
            // endScanning runs before the error is raised, in the same order as onFinish before
            // onCompleted.
            owner.owner.endScanning();

            ScannerException error = new ScannerException();
            error.setErrorCode(code);
            subscriber.onError(error);
        }
    }

    @Override
    public void onFinish() {

        owner.owner.endScanning();

        subscriber.onCompleted();
    }
}
