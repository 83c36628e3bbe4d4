/*
 * On a true result, dispatches event 225 with the task list under key 85. The "upload answers
 * succeeded" message and the tracker's upload count follow in every case, including a false
 * result.
 */
package com.galvevio.master.module.scan.controller;

import com.galvevio.base.store.ObjectStore;
import com.galvevio.base.callback.BiCallback;
import com.galvevio.master.service.analytics.AnalyticsManager;
import com.galvevio.master.service.storage.a.TaskList;

class AnswerUploadSuccessCallback implements BiCallback<Boolean, TaskList>
{
	final ScanController owner;

	AnswerUploadSuccessCallback(ScanController owner)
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
