/*
 * Singleton state with no logic of its own. Entering forward sends command 571 and popping sends
 * command 572 to the proxy, each passing the containers along. Re-entering from behind and exiting
 * do nothing.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.IContainer;

public class StateReserveSszService extends State {
	private static StateReserveSszService instance;

	/**
	 * Created on the first call and reused afterwards, so every transition gets the same state
	 * object.
	 */
	public static StateReserveSszService getInstance() {
		if(instance == null) {
			instance = new StateReserveSszService();
		}
		return instance;
	}

	@Override
	protected void forwardEnter(ICommandReceiver proxy, StateManager manager, State from, IContainer head, IContainer last) {
		proxy.receiveCommand(571,head, last);
	}

	@Override
	protected void backEnter(ICommandReceiver proxy, StateManager manager, State from, IContainer head, IContainer last) {
	}

	@Override
	protected void exit(ICommandReceiver proxy, StateManager manager, State to, IContainer head, IContainer last) {
	}

	@Override
	protected void pop(ICommandReceiver proxy, StateManager manager, State to, IContainer head, IContainer last) {
		proxy.receiveCommand(572,head, last);
	}

}
