/*
 * Turns message codes into WheelView calls: a redraw, a fling-style smooth scroll, or the
 * item-selected callback; unrecognised codes are ignored.
 */
package com.sybelio.middle.utils;

import android.os.Handler;
import android.os.Message;

import com.sybelio.middle.view.wheelview.WheelView;

public final class MessageHandler extends Handler {
	
	/**
	 * 重新绘制wheelview
	 */
	public static final int MSG_INVALIDATE = 1000;
	
	/**
	 * 让wheelView滚动到当前点击的item中央
	 */
	public static final int MSG_FLING = 2000;
	
	/**
	 * 选中某个item
	 */
	public static final int MSG_ITEM_SELECTED = 3000;
	
	private final WheelView wheelView;

	/**
	 * super() binds this handler to the calling thread's Looper, so it must be constructed on a
	 * thread that has one.
	 */
	public MessageHandler(WheelView wheelView) {
		super();
		this.wheelView = wheelView;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case MSG_INVALIDATE:
			wheelView.invalidate();
			break;
		case MSG_FLING:
			wheelView.smoothScroll(WheelView.ACTION.FLING);
			break;
		case MSG_ITEM_SELECTED:
			wheelView.onItemSelected();
			break;
		}
	}
}
