/*
 * Receives the upload Observable's results. Each onNext reports success and sends a summary from
 * ScanManager to owner.container as event 241 under key 85. onError reports failure, and
 * completion does nothing.
 */
package com.galvevio.master.module.scan.controller;

import com.galvevio.base.store.ObjectStore;
import com.galvevio.master.repository.ScanManager;
import com.galvevio.master.service.storage.a.TaskList;

class UploadDataSubscriber extends rx.Subscriber<TaskList>
{
	final ScanController owner;

	UploadDataSubscriber(ScanController owner)
	{
		this.owner = owner;
	}

	@Override
	public void onNext(TaskList result)
	{
		owner.sendMessage("上传数据成功");

		ObjectStore store = ObjectStore.create();
		// The emitted TaskList is not used; the summary is rebuilt from ScanManager.
		store.put(85, ScanManager.getInstance().buildScanSummary());
		owner.container.handleEvent(241, store, null);
		store.clear();
	}

	@Override
	public void onError(Throwable e)
	{
		owner.sendMessage("上传数据失败");
	}

	@Override
	public void onCompleted()
	{
	}
}
