/*
 * Screen state for choosing a city within a province. It is reached either from
 * StateSelectProvince or from StateSelectSchool, and it remembers which state it came from. On
 * forward entry it sends command 446 with a modify-mode flag and reads the province under key 212.
 * Confirming with command 377 returns to StateSelectSchool with flag 214 set, or it moves forward
 * to StateSelectRegion carrying the province when the province screen came from adding a school.
 * Popping sends command 447 and clears the province.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.master.service.net.bean.GetProvinceCitiesResultBean;

public class StateSelectCity extends State
{
	private static StateSelectCity instance;

	/**
	 * Read in forwardEnter and forwarded to StateSelectRegion; it is cleared in pop.
	 */
	private GetProvinceCitiesResultBean.DataBean.ProvincesBean province;
	/**
	 * The state that led here; command 377 routes by its type.
	 */
	private State previousState;

	private void returnToSelectSchool(IContainer in)
	{
		// It does nothing unless this is the current state. A null container is replaced with a
		// fresh cargo, and the container is released afterwards even when the caller passed it in.
		if(isCurrentState())
		{
			if(in == null)
			{
				in = Cargo.obtain();
			}
			in.put(214, true);
			stateManager.goBack(StateSelectSchool.getsInstance(), in, null);
			in.release();
		}
	}

	@Override
	public void forwardEnter(ICommandReceiver commandReceiver, StateManager stateManager, State previousState, IContainer in, IContainer out)
	{
		this.previousState = previousState;
		boolean isModifyMode = false;
		if(isComeFromStateSelectProvince())
		{
			StateSelectProvince stateSelectProvince = (StateSelectProvince)this.previousState;
			// Example: province screen entered from StateAddSchool, not from StateSelectSchool,
			// gives true; entering the province screen from StateSelectSchool, or arriving here
			// from any other state, leaves it false.
			if(!stateSelectProvince.isComeFromStateSelectSchool() && stateSelectProvince.isComeFromStateAddSchool())
			{
				isModifyMode = true;
			}
		}
		in.put(223, isModifyMode);
		commandReceiver.receiveCommand(446, in, out);
		// The province is read after command 446 has been sent with the same container.
		province = (GetProvinceCitiesResultBean.DataBean.ProvincesBean)in.get(212);
	}

	@Override
	public boolean handleMessage(ICommandReceiver commandReceiver, StateManager stateManager, int command, IContainer in, IContainer out)
	{
		boolean handled = false;
		switch (command)
		{
			case 377:
			{
				if(isComeFromStateSelectProvince())
				{
					StateSelectProvince stateSelectProvince = (StateSelectProvince)previousState;
					// Coming from the school list takes priority over coming from add-school,
					// matching the check in forwardEnter.
					if(stateSelectProvince.isComeFromStateSelectSchool())
					{
						returnToSelectSchool(in);
					}else if(stateSelectProvince.isComeFromStateAddSchool())
					{
						if(in == null)
						{
							in = Cargo.obtain();
						}
						// The province taken at entry is passed on so that StateSelectRegion knows
						// which province it belongs to. The container is released after goForward
						// returns.
						in.put(212, province);
						stateManager.goForward(StateSelectRegion.getsInstance(), in, out);
						in.release();
					}
				}else if(isComeFromStateSelectSchool())
				{
					returnToSelectSchool(in);
				}
				// 377 counts as handled even when the previous state matches neither branch and
				// nothing moves.
				handled = true;
				break;
			}
		}
		return (handled || super.handleMessage(commandReceiver, stateManager, command, in, out));
	}

	@Override
	public void pop(ICommandReceiver commandReceiver, StateManager stateManager, State nextState, IContainer in, IContainer out)
	{
		commandReceiver.receiveCommand(447, in, out);
		province = null;
	}

	@Override
	public void backEnter(ICommandReceiver commandReceiver, StateManager stateManager, State previousState, IContainer in, IContainer out)
	{

	}

	@Override
	public void exit(ICommandReceiver commandReceiver, StateManager stateManager, State nextState, IContainer in, IContainer out)
	{

	}

	public static StateSelectCity getsInstance()
	{
		if(instance == null)
		{
			instance = new StateSelectCity();
		}
		return instance;
	}
	/**
	 * These checks look only at the state that led here, which forwardEnter sets; before the first
	 * entry both return false.
	 */
	public boolean isComeFromStateSelectProvince()
	{
		return (previousState instanceof StateSelectProvince);
	}

	public boolean isComeFromStateSelectSchool()
	{
		return (previousState instanceof StateSelectSchool);
	}
}
