/*
 * Ignores the integer it is given. It dispatches event 211 with the DetectResult captured at
 * construction under key 79, so the result sent is always the one ScoreCalcCallback passed in.
 */
package com.galvevio.master.module.scan.controller;

import com.syrovo.jni.DetectResult;
import com.galvevio.base.store.ObjectStore;
import com.galvevio.base.callback.ValueCallback2;

class ScoreResultCallback implements ValueCallback2<Integer>
{
	final ScoreCalcCallback parent;
	final DetectResult result;

	ScoreResultCallback(ScoreCalcCallback parent, DetectResult result)
	{
		this.parent = parent;
		this.result = result;
	}

	@Override
	public void accept(Integer sheetStats)
	{
		ObjectStore store = ObjectStore.create();
		store.put(79, result);
		parent.owner.dispatchEvent(211, store, null);
		store.clear();
	}
}
