/*
 * Drives a lazily created image viewer state on top of DefaultState. Forward entry sends -1900 to
 * the receiver and attaches it. It then either passes the supplied entry data on or runs the
 * default load, which prepares the attached proxy before DefaultState's own load. Popping sends
 * -1901, while exit and back entry do nothing.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.IContainer;

public class StateImageViewer extends DefaultState {

	private static StateImageViewer instance;
	
	public static StateImageViewer getInstance() {
		if (instance == null) {
			instance = new StateImageViewer();
		}
		return instance;
	}
	
	@Override
	protected void exit(ICommandReceiver proxy, StateManager ssm, State leavingState,
		  IContainer enterArgument, IContainer leaveArgument) {
		
	}
	
	@Override
	protected void forwardEnter(ICommandReceiver proxy, StateManager ssm, State enteringState,
			IContainer enterArgument, IContainer leaveArgument) {
		proxy.receiveCommand(-1900, enterArgument, leaveArgument);
		// Attaching happens before either branch below, and those branches send through the state
		// itself rather than through the proxy parameter.
		attachReceiver(proxy);
		// With key -12 present the entering data is forwarded as command -1902, otherwise the default load runs
		if (enterArgument != null && enterArgument.contains(-12)) {
			sendCommand(-1902, enterArgument, leaveArgument);
		}
		else {
			loadData();
		}
	}
	
	@Override
	protected void pop(ICommandReceiver proxy, StateManager ssm, State enteringState,
			IContainer enterArgument, IContainer leaveArgument) {
		proxy.receiveCommand(-1901, enterArgument, leaveArgument);
	}

	@Override
	protected void backEnter(ICommandReceiver proxy, StateManager ssm, State enteringState,
			IContainer enterArgument, IContainer leaveArgument) {

	}

	@Override
	protected void loadData() {
		// prepareLoad runs on the proxy field before DefaultState's load, so it always precedes
		// the shared loading step.
		prepareLoad(proxy);
		super.loadData();
	}
}
