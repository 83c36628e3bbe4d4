/*
 * Reaches the ScanController through its parent ScoreCalcCallback and sends the total-score
 * data-error message; it receives no details of the error.
 */
package com.galvevio.master.module.scan.controller;

import com.galvevio.base.callback.Action;

class ScoreErrorCallback implements Action
{
	final ScoreCalcCallback parent;

	ScoreErrorCallback(ScoreCalcCallback parent)
	{
		this.parent = parent;
	}

	@Override
	public void run()
	{
		parent.owner.sendMessage("计算扫描总分数时，发现数据错误");
	}
}
