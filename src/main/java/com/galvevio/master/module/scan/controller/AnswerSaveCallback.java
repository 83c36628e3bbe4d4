/*
 * When the Boolean result is true, puts the task list into a fresh ObjectStore under key 85,
 * dispatches event 225 to the owning ScanController, then clears the store; a false result does
 * nothing.
 */
package com.galvevio.master.module.scan.controller;

import com.galvevio.base.store.ObjectStore;
import com.galvevio.base.callback.BiCallback;
import com.galvevio.master.service.storage.a.TaskList;

class AnswerSaveCallback implements BiCallback<Boolean, TaskList>
{
	final ScanController owner;

	AnswerSaveCallback(ScanController owner)
	{
		this.owner = owner;
	}

	@Override
	public void accept(Boolean result, TaskList taskList)
	{
		if(result)
		{
			ObjectStore store = ObjectStore.create();
			store.put(85, taskList);
			owner.dispatchEvent(225, store, null);
			store.clear();
		}
	}
}
