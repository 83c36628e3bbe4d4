/*
 * Callbacks the scan button fires, one for each of its three states.
 */
package com.galvevio.master.module.scan.screen;

interface ScanButtonListener {

	void onStartScan();

	void onStopScan();

	void onContinueScan();
}
