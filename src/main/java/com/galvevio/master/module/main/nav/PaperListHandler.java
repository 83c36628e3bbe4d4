/*
 * A shared navigation state that consumes every touch event, leaves raw key events to others and
 * maps four codes. Code 35 pops it, 41 switches to HomeState, and 42 and 51 switch to
 * PaperPageState with the class list or paper list URL at key 21 of a fresh store. Entering and
 * leaving it send codes 37 and 38 with the incoming param and context, and other codes go to the
 * base State.
 */
package com.galvevio.master.module.main.nav;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.galvevio.base.controller.KeyDispatcher;
import com.galvevio.base.controller.State;
import com.galvevio.base.controller.StateStack;
import com.galvevio.base.store.KeyValueStore;
import com.galvevio.base.store.ObjectStore;
import com.galvevio.master.config.ApiUrls;

public class PaperListHandler extends State {

	private static State instance;

	private PaperListHandler() {
	}

	public static State getInstance() {
		if (instance == null) {
			instance = new PaperListHandler();
		}
		return instance;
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
			case 41:
				stack.switchTo(HomeState.getInstance(), null, null, true);
				handled = true;
				break;
			case 42:
				ObjectStore store = ObjectStore.create();
				store.put(21, ApiUrls.CLASS_LIST_URL);
				stack.switchTo(PaperPageState.getInstance(), store, null, true);
				// The store is emptied once switchTo returns, so PaperPageState must take key 21
				// during the switch.
				store.clear();
				handled = true;
				break;
			case 51:
				// Case labels without braces share the switch body's single scope, so store from
				// case 42 is already declared here and this case needs its own name.
				ObjectStore store1 = ObjectStore.create();
				store1.put(21, ApiUrls.PAPER_LIST_URL);
				stack.switchTo(PaperPageState.getInstance(), store1, null, true);
				store1.clear();
				handled = true;
				break;
			default:
				break;
		}

		if (!handled) {
			return super.handleKeyCode(keyDispatcher, stack, keyCode, param, context);
		} else {
			return true;
		}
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
	public void onExit(KeyDispatcher keyDispatcher, State to, KeyValueStore param, KeyValueStore context) {
		keyDispatcher.handleKey(38, param, context);
	}

	@Override
	public void onPause(KeyDispatcher keyDispatcher, State to, KeyValueStore param, KeyValueStore context) {

	}

	@Override
	public void onEnter(KeyDispatcher keyDispatcher, State from, KeyValueStore param, KeyValueStore context) {
		keyDispatcher.handleKey(37, param, context);
	}

	@Override
	public void onResume(KeyDispatcher keyDispatcher, State from, KeyValueStore param, KeyValueStore context) {

	}
}
