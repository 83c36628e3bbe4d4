package com.galvevio.master.module.scan.screen;

/**
 * Sends scan button events to the controller as 236 start, 237 stop and 238 continue, with no
 * params.
 */
class ScanningContentCallbacks implements ScanButtonListener {
    final ScannerScanningScreenContentView contentView;

    ScanningContentCallbacks(ScannerScanningScreenContentView contentView) {
        this.contentView = contentView;
    }

    @Override
    public void onStartScan() {
        contentView.controller.handleBack(236, null, null);
    }

    @Override
    public void onStopScan() {
        contentView.controller.handleBack(237, null, null);
    }

    @Override
    public void onContinueScan() {
        contentView.controller.handleBack(238, null, null);
    }
}
