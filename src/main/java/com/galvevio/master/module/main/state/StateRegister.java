/*
 * Runs the registration form as a singleton State: entry sends commands 9 then 58, and popping
 * sends 48 then 10 with the same containers. Message 19 checks phone, verification code and
 * password from w in that order. It reports only the first failure, through command -2 with the
 * text under key -1. On success it moves to StateRegisterFinish with w and sends 58 again.
 * Messages 30, 53, 54 and 55 are relayed as commands 49, 25, 60 and 61. None of these cases sets
 * intercept, so after a case runs, the result comes from State's handleMessage.
 */
package com.galvevio.master.module.main.state;

import android.text.TextUtils;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.master.utils.FormatCheckUtil;

public class StateRegister extends State
{
    private StateRegister()
    {

    }

    private static State instance;

    public static State getInstance()
    {
        if (instance == null)
        {
            instance = new StateRegister();
        }
        return instance;
    }

    @Override
    public void forwardEnter(ICommandReceiver proxy,
            StateManager stateManager, State frontState, IContainer extra,
            IContainer dataBroker)
    {
        proxy.receiveCommand(9, extra, dataBroker);
        proxy.receiveCommand(58, null, null);
    }

    @Override
    public void pop(ICommandReceiver proxy, StateManager stateManager,
            State frontState, IContainer extra, IContainer dataBroker)
    {
        proxy.receiveCommand(48,
                extra, dataBroker);
        proxy.receiveCommand(10,
                extra, dataBroker);
    }

    @Override
    public void backEnter(ICommandReceiver proxy,
            StateManager stateManager, State backState, IContainer extra,
            IContainer dataBroker)
    {
    }

    @Override
    public void exit(ICommandReceiver proxy, StateManager stateManager,
            State nextState, IContainer extra, IContainer dataBroker)
    {
    }

    @Override
    public boolean handleMessage(ICommandReceiver proxy,
            StateManager stateManager, int what, IContainer w,
            IContainer dataPool)
    {

        boolean intercept = false;
        switch (what)
        {
        // register
            case 19:
                // Key 8 holds the phone number. FormatCheckUtil.isPhone writes its failure text
                // into s, which becomes the message.
                String mobile = (String) w.get(
                        8);

                StringBuffer s = new StringBuffer();
                if (!FormatCheckUtil.isPhone(mobile,s))
                {
                    Cargo cargo = Cargo.obtain();
                    cargo.put(-1, s.toString());
                    proxy.receiveCommand(-2, cargo, null);
                    cargo.release();
                    // Returning early keeps the form in place, so invalid input causes no forward
                    // move and no command 58.
                    return true;
                }
                s.reverse();

                String vcode = (String) w.get(
                        9);
                // TextUtils.isEmpty treats null and an empty string alike, so a missing code key
                // fails here too.
                if (TextUtils.isEmpty(vcode))
                {
                    Cargo cargo = Cargo.obtain();
                    cargo.put(-1, "请输入验证码");
                    proxy.receiveCommand(-2, cargo, null);
                    cargo.release();
                    return true;
                }

                String password = (String) w.get(
                        10);
                // The password rules live in FormatCheckUtil.isPassword, and its failure text is
                // read from the same StringBuffer.
                if (!FormatCheckUtil.isPassword(password,s))
                {
                    Cargo cargo = Cargo.obtain();
                    cargo.put(-1, s.toString());
                    proxy.receiveCommand(-2, cargo, null);
                    cargo.release();
                    return true;
                }
                // ok
                stateManager.goForward(StateRegisterFinish.getInstance(), w,
                        null, false);
                // Reached only on the success path, after goForward.
                proxy.receiveCommand(58, null, null);
                break;
        // register

            case 30:
                // Relays w to command 49 without dataPool; cases 53 to 55 pass both containers.
                proxy.receiveCommand(49, w,
                        null);
                break;

            case 53:
                proxy.receiveCommand(25,
                        w, dataPool);
                break;

            case 54:
                proxy.receiveCommand(60,
                        w, dataPool);
                break;

            case 55:
                proxy.receiveCommand(61,
                        w, dataPool);
                break;
        }

        if (intercept
                || super.handleMessage(proxy, stateManager, what, w, dataPool))
        {
            return true;
        }
        return false;
    }

}
