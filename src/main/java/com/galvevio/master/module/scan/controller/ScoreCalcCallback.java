/*
 * Handles the detection outcome. On success, it asks the DetectResult to compute its score against
 * ScanManager's local and cached results, passing ScoreResultCallback (which carries that same
 * result) and ScoreErrorCallback. On error, it dispatches event 212 with no stores.
 */
package com.galvevio.master.module.scan.controller;

import com.syrovo.jni.DetectResult;
import com.galvevio.master.repository.ScanManager;
import com.galvevio.master.detect.DetectCallback;

class ScoreCalcCallback implements DetectCallback
{
	final ScanController owner;

	ScoreCalcCallback(ScanController owner)
	{
		this.owner = owner;
	}

	@Override
	public void onSuccess(DetectResult detectResult)
	{
		detectResult.calculateScore(ScanManager.getInstance().getLocalScanResults(), ScanManager.getInstance().getCachedScanResults(),
				new ScoreResultCallback(this, detectResult),
				new ScoreErrorCallback(this));
	}

	@Override
	public void onError()
	{
		owner.dispatchEvent(212, null, null);
	}
}
