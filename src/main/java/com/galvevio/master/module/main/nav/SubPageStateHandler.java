/*
 * A shared state that overrides only the lifecycle hooks, so codes, key events and touch events
 * all go to the base State. Entering it sends code 78 and leaving it sends 77, both without param
 * or context, while pause and resume do nothing.
 */
package com.galvevio.master.module.main.nav;

import com.galvevio.base.controller.KeyDispatcher;
import com.galvevio.base.controller.State;
import com.galvevio.base.store.KeyValueStore;

public class SubPageStateHandler extends State {

	private static State instance;

	private SubPageStateHandler() {
	}

	public static State getInstance() {
		if (instance == null) {
			instance = new SubPageStateHandler();
		}
		return instance;
	}


	@Override
	public void onExit(KeyDispatcher keyDispatcher, State to, KeyValueStore param, KeyValueStore context) {
		keyDispatcher.handleKey(77, null, null);
	}

	@Override
	public void onPause(KeyDispatcher keyDispatcher, State to, KeyValueStore param, KeyValueStore context) {

	}

	@Override
	public void onEnter(KeyDispatcher keyDispatcher, State from, KeyValueStore param, KeyValueStore context) {
		keyDispatcher.handleKey(78, null, null);
	}

	@Override
	public void onResume(KeyDispatcher keyDispatcher, State from, KeyValueStore param, KeyValueStore context) {

	}
}
