/*
 * A singleton retry prompt that dispatches 154 on entry and 155 on exit. Key 10 pops the prompt.
 * Key 9 sets MainNavigator's pending-finish flag, pops back to MainNavigator with the incoming
 * data and params, and then dispatches 158. Other keys are reported as not consumed and never
 * reach the base State.
 */
package com.galvevio.master.module.main.nav;

import com.galvevio.base.controller.KeyDispatcher;
import com.galvevio.base.controller.State;
import com.galvevio.base.controller.StateStack;
import com.galvevio.base.store.KeyValueStore;

public class RetryState extends State
{
	private static State instance;

	private RetryState()
	{

	}

	public static State getInstance()
	{
		if(instance == null)
		{
			instance = new RetryState();
		}
		return instance;
	}

	@Override public boolean handleKeyCode(KeyDispatcher dispatcher, StateStack stateStack,
			int keyCode, KeyValueStore data, KeyValueStore params)
	{
		boolean consumed = false;
		switch(keyCode)
		{
			case 10:
				stateStack.pop(null, null);
				consumed = true;
				break;
			// The flag is set before popTo runs, and 158 is dispatched after it; both calls use
			// the same data and params. The cast needs getInstance to return a MainNavigator.
			case 9:
				((MainNavigator) MainNavigator.getInstance()).setPendingFinish(true);
				stateStack.popTo(MainNavigator.getInstance(), data, params);
				dispatcher.handleKey(158, data, params);
				consumed = true;
				break;
			default:
				break;
		}

		return consumed;
	}

	@Override public void onExit(KeyDispatcher dispatcher, State nextState, KeyValueStore data,
			KeyValueStore params)
	{
		dispatcher.handleKey(155, data, params);
	}

	@Override public void onPause(KeyDispatcher dispatcher, State nextState, KeyValueStore data,
			KeyValueStore params)
	{

	}

	@Override public void onEnter(KeyDispatcher dispatcher, State lastState, KeyValueStore data,
			KeyValueStore params)
	{
		dispatcher.handleKey(154, data, params);
	}

	@Override public void onResume(KeyDispatcher dispatcher, State lastState, KeyValueStore data,
			KeyValueStore params)
	{

	}
}
