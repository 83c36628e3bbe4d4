/*
 * On a true result, hands the task list to the owner as event 225 under key 85. In every case it
 * then sends the "upload answers failed" message.
 */
package com.galvevio.master.module.scan.controller;

import com.galvevio.base.store.ObjectStore;
import com.galvevio.base.callback.BiCallback;
import com.galvevio.master.service.storage.a.TaskList;

class AnswerUploadFailureCallback implements BiCallback<Boolean, TaskList>
{
	final ScanController owner;

	AnswerUploadFailureCallback(ScanController owner)
	{
		this.owner = owner;
	}

	@Override
	public void accept(Boolean result, TaskList tasks)
	{
		if (result)
		{
			ObjectStore store = ObjectStore.create();
			store.put(85, tasks);
			owner.dispatchEvent(225, store, null);
			store.clear();
		}

		owner.sendMessage("上传答案失败");
	}
}
