/*
 * When the result is true, passes the task list to the owner as event 225 under key 85. The
 * success message is sent and an upload is recorded with the scan tracker whatever the result.
 */
package com.galvevio.master.module.scan.controller;

import com.galvevio.base.store.ObjectStore;
import com.galvevio.base.callback.BiCallback;
import com.galvevio.master.service.analytics.AnalyticsManager;
import com.galvevio.master.service.storage.a.TaskList;

class AnswerUploadSyncCallback implements BiCallback<Boolean, TaskList>
{
	final ScanController owner;

	AnswerUploadSyncCallback(ScanController owner)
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

		owner.sendMessage("上传答案成功");
		AnalyticsManager.getInstance().getScanTracker().recordUpload();
	}
}
