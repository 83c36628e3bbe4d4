/*
 * When run, shows a toast through ScanController's static showToastFor saying a data error was
 * found while computing the total scan score.
 */
package com.galvevio.master.module.scan.controller;

import com.galvevio.base.callback.Action;

class ScanErrorCallback implements Action
{
	final ScanController owner;

	ScanErrorCallback(ScanController owner)
	{
		this.owner = owner;
	}

	@Override
	public void run()
	{
		ScanController.showToastFor(owner, "计算扫描总分数时，发现数据错误");
	}
}
