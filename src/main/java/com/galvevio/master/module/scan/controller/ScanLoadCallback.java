/*
 * When run, sends a message that loading every class's scan results failed, then finishes the
 * owner with a result.
 */
package com.galvevio.master.module.scan.controller;

import com.galvevio.base.callback.Action;

class ScanLoadCallback implements Action
{
	final ScanController owner;

	ScanLoadCallback(ScanController owner)
	{
		this.owner = owner;
	}

	@Override
	public void run()
	{
		owner.sendMessage("所有班级扫描结果加载失败");
		owner.finishWithResult();
	}
}
