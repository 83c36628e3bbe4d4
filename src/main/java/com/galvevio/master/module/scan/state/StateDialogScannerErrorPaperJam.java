/*
 * A forward entry sends command 318 to the proxy, and leaving by pop sends 319. Command 9 moves
 * forward to StateScannerPaperJamSolution and command 10 returns to the previous state. Anything
 * else is passed to the base State handler. The one shared instance has no fields besides itself,
 * so backEnter and exit have nothing to do.
 */
package com.galvevio.master.module.scan.state;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.IContainer;

public class StateDialogScannerErrorPaperJam extends State
{
	private static StateDialogScannerErrorPaperJam instance;

	public static StateDialogScannerErrorPaperJam getsInstance()
	{
		if(instance == null){
			instance = new StateDialogScannerErrorPaperJam();
		}
		return instance;
	}

	@Override
	public boolean handleMessage(ICommandReceiver proxy, StateManager manager, int command, IContainer input, IContainer output)
	{
		switch (command){
			// Both cases consume the command by returning true before the base handler is reached.
			case 9:
			{
				StateManager stateManager = manager;
				stateManager.goForward(StateScannerPaperJamSolution.getsInstance(), null, null, true);
			}
			return true;

			case 10:
			{
				StateManager stateManager = manager;
				stateManager.goBack(null, null);
			}
			return true;

			default:
				break;
		}

		return super.handleMessage(proxy, manager, command, input, output);
	}

	@Override
	public void forwardEnter(ICommandReceiver proxy, StateManager manager, State from, IContainer input, IContainer output)
	{
		proxy.receiveCommand(318, null, null);
	}

	@Override
	public void pop(ICommandReceiver proxy, StateManager manager, State from, IContainer input, IContainer output)
	{
		proxy.receiveCommand(319, null, null);
	}

	@Override
	public void backEnter(ICommandReceiver proxy, StateManager manager, State from, IContainer input, IContainer output)
	{

	}

	@Override
	public void exit(ICommandReceiver proxy, StateManager manager, State to, IContainer input, IContainer output)
	{

	}
}
