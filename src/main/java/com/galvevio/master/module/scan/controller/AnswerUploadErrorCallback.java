/*
 * On a true result, dispatches event 225 to the owner with the task list under key 85. Whatever
 * the result, it then sends the "upload answers failed" message.
 */
package com.galvevio.master.module.scan.controller;

import com.galvevio.base.store.ObjectStore;
import com.galvevio.base.callback.BiCallback;
import com.galvevio.master.service.storage.a.TaskList;

class AnswerUploadErrorCallback implements BiCallback<Boolean, TaskList>
{
	final ScanController owner;

	AnswerUploadErrorCallback(ScanController owner)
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

		owner.sendMessage("上传答案失败");
	}
}
