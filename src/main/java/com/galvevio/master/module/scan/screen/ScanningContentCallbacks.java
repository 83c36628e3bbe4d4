package com.galvevio.master.module.scan.screen;

/**
 * Sends scan button events to the content view's observer as 236 start, 237 stop and 238
 * continue, with no params.
 */
class ScanningContentCallbacks implements ScanButtonListener {
    final ScannerScanningScreenContentView contentView;

    ScanningContentCallbacks(ScannerScanningScreenContentView contentView) {
        this.contentView = contentView;
    }

    @Override
    public void onStartScan() {
        contentView.observer.handleMessage(236, null, null);
    }

    @Override
    public void onStopScan() {
        contentView.observer.handleMessage(237, null, null);
    }

    @Override
    public void onContinueScan() {
        contentView.observer.handleMessage(238, null, null);
    }
}
