/*
 * ScanComponents attaches this to the loading dialog. When that dialog is cancelled, event 252
 * goes to the host's handleBack with null stores.
 */
package com.galvevio.master.module.scan.controller;

import android.content.DialogInterface;

class ScanCancelListener implements DialogInterface.OnCancelListener
{
	final ScanComponents owner;

	ScanCancelListener(ScanComponents owner)
	{
		this.owner = owner;
	}

	@Override
	public void onCancel(DialogInterface dialog)
	{
		owner.host.handleBack(252, null, null);
	}
}
