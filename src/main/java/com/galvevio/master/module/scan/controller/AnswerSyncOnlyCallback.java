/*
 * On a true result, sends the task list to the owning ScanController as event 225, inside a
 * temporary ObjectStore under key 85.
 */
package com.galvevio.master.module.scan.controller;

import com.galvevio.base.store.ObjectStore;
import com.galvevio.base.callback.BiCallback;
import com.galvevio.master.service.analytics.AnalyticsManager;
import com.galvevio.master.service.storage.a.TaskList;

class AnswerSyncOnlyCallback implements BiCallback<Boolean, TaskList>
{
	final ScanController owner;

	AnswerSyncOnlyCallback(ScanController owner)
	{
		this.owner = owner;
	}

	@Override
	public void accept(Boolean result, TaskList taskList)
	{
		if (result)
		{
			ObjectStore store = ObjectStore.create();
			store.put(85, taskList);
			owner.dispatchEvent(225, store, null);
			store.clear();
		}

		// Runs for both true and false results, so the scan tracker counts every call of this
		// callback.
		AnalyticsManager.getInstance().getScanTracker().recordUpload();
	}
}
