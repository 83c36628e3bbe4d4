package com.galvevio.master.repository;

import android.util.Log;

import com.galvevio.master.manager.exception.ScannerException;
import com.galvevio.master.repository.model.AnswerSheet;

/**
 * Turns scanner stream events into ScanManager state and scanCallback notifications; each callback
 * use is guarded because scanCallback may be null.
 */
class ScannerSubscriber extends rx.Subscriber<AnswerSheet> {
    final ScanManager owner;

    ScannerSubscriber(ScanManager owner) {
        this.owner = owner;
    }

    @Override
    public void onStart() {

        Log.e("kkk", "onStart");

        if (owner.scanCallback != null) {
            owner.scanCallback.onScanStart();
        }
    }

    @Override
    public void onCompleted() {

        Log.e("kkk", "onCompleted");
        Log.d("SXD", ScanManager.TAG + "--scannerStartScan++onFinish");

        owner.notifyIfAllDone();
    }

    @Override
    public void onError(Throwable e) {

        // A ScannerException is mapped by its error code; any other throwable is reported
        // through onScanError.
        if (e instanceof ScannerException) {
            ScannerException error = (ScannerException) e;

            Log.e("kkk", "onError:" + error.getErrorCode());

            if (owner.scanCallback != null) {

                // Each listed code has its own callback; any other code falls back to onScanError.
                if (error.getErrorCode() == -5003) {
                    owner.scanCallback.onIncompleteError();
                } else if (error.getErrorCode() == -5002) {
                    owner.scanCallback.onNotScannedError();
                } else if (error.getErrorCode() == -1501) {
                    owner.scanCallback.onReadFileError();
                } else {
                    owner.scanCallback.onScanError();
                }
            }
        } else if (owner.scanCallback != null) {
            Log.e("kkk", "onError:" + e);

            owner.scanCallback.onScanError();
        }
    }

    @Override
    public void onNext(AnswerSheet scanResult) {

        Log.e("kkk", "scannerResult:" + scanResult.getStudentId());

        owner.parseScanResult(scanResult);
    }
}
