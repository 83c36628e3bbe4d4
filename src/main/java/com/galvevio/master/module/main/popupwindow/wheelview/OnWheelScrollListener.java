package com.galvevio.master.module.main.popupwindow.wheelview;

/**
 * 需要处理的监听事件
 */

public interface OnWheelScrollListener {
	/**
	 * 滚动开始调用
	 */
	void onScrollingStarted(WheelView wheel);
	/**
	 * 回滚结束时调用
	 */
	void onScrollingFinished(WheelView wheel);
}
