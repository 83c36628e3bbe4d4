/*
 * Serves as an Observable's subscribe function. Each subscription starts a fresh ScanManager
 * upload of scan records, handing the subscriber to both the completion and error callbacks. call
 * only casts the raw subscriber and forwards it.
 */
package com.galvevio.master.module.scan.controller;

import com.galvevio.master.repository.ScanManager;
import com.galvevio.master.service.storage.a.TaskList;

class UploadSubscriber implements rx.Observable.OnSubscribe
{
	final ScanController owner;

	UploadSubscriber(ScanController owner)
	{
		this.owner = owner;
	}

	@Override
	public void call(Object o)
	{
		subscribe((rx.Subscriber) o);
	}

	public void subscribe(rx.Subscriber<? super TaskList> subscriber)
	{
		ScanManager.getInstance().uploadScanRecords(
				new UploadCompleteCallback(this, subscriber),
				new UploadErrorCallback(this, subscriber));
	}
}
