/*
 * A navigation state held as one shared instance. It consumes every touch event, leaves raw key
 * events unconsumed, and reacts to three internal codes: 35 pops it off the stack, while 146 and
 * 147 replace it with HomeState or MessagePageState and pass the incoming param along. Entering
 * and leaving it send codes 156 and 157 with the same param and context it received. Any other
 * code goes to the base State handling.
 */
package com.galvevio.master.module.main.nav;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.galvevio.base.controller.KeyDispatcher;
import com.galvevio.base.controller.State;
import com.galvevio.base.controller.StateStack;
import com.galvevio.base.store.KeyValueStore;

public class ListEventHandler extends State {
	private static ListEventHandler instance;

	private ListEventHandler() {
	}

	/**
	 * The first call creates the object and every later call returns it, so each push or switch to
	 * this state reuses one instance.
	 */
	public static State getInstance() {
		if (instance == null) {
			instance = new ListEventHandler();
		}
		return instance;
	}

	@Override
	public boolean handleKeyEvent(KeyDispatcher keyDispatcher, StateStack stateStack,
	                              KeyEvent keyEvent) {
		return false;
	}

	@Override
	public boolean handleTouchEvent(KeyDispatcher keyDispatcher, StateStack stateStack, MotionEvent ev) {
		return true;
	}

	@Override
	public boolean handleKeyCode(KeyDispatcher keyDispatcher, StateStack stack,
	                             int keyCode, KeyValueStore param, KeyValueStore context) {
		boolean handled = false;
		switch (keyCode) {
			case 35:
				stack.pop(null, null);
				handled = true;
				break;
			case 146:
				stack.switchTo(HomeState.getInstance(), param, null, true);
				handled = true;
				break;
			case 147:
				stack.switchTo(MessagePageState.getInstance(), param, null, true);
				handled = true;
				break;
			default:
				break;
		}
		// Codes that no case above matched reach the base State, so its default handling still
		// applies here.
		if (!handled) {
			return super.handleKeyCode(keyDispatcher, stack, keyCode, param, context);
		} else {
			return true;
		}
	}

	@Override
	public void onExit(KeyDispatcher keyDispatcher, State to, KeyValueStore param, KeyValueStore context) {
		keyDispatcher.handleKey(157, param, context);
	}

	@Override
	public void onPause(KeyDispatcher keyDispatcher, State to, KeyValueStore param, KeyValueStore context) {
	}

	@Override
	public void onEnter(KeyDispatcher keyDispatcher, State from, KeyValueStore param, KeyValueStore context) {
		keyDispatcher.handleKey(156, param, context);
	}

	@Override
	public void onResume(KeyDispatcher keyDispatcher, State from, KeyValueStore param, KeyValueStore context) {
	}
}
