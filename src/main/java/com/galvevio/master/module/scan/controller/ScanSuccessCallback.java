/*
 * Ignores the integer code it receives. Each call puts DetectEngine's reusable result under key
 * 79, dispatches event 215 to the owner, then clears the store.
 */
package com.galvevio.master.module.scan.controller;

import com.galvevio.base.store.ObjectStore;
import com.galvevio.base.callback.ValueCallback2;
import com.galvevio.master.detect.DetectEngine;

class ScanSuccessCallback implements ValueCallback2<Integer>
{
	final ScanController owner;

	ScanSuccessCallback(ScanController owner)
	{
		this.owner = owner;
	}

	@Override
	public void accept(Integer code)
	{
		ObjectStore store = ObjectStore.create();
		store.put(79, DetectEngine.getInstance().getReusableResult());
		owner.dispatchEvent(215, store, null);
		store.clear();
	}
}
