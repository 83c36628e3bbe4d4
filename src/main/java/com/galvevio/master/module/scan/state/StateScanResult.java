/*
 * A singleton state that presents a scan result. Entering forward sends command 228, and also
 * command 420 when key 102 of the entry data holds MODE_SECONDARY. Message 216 is forwarded as
 * command 233, and other messages go to the base handler. Popping sends command 229.
 */
package com.galvevio.master.module.scan.state;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.IContainer;

public class StateScanResult extends State {

    /**
     * These are the values expected under key 102 of the entry data; StateScannerScanFinish enters
     * this state with MODE_SECONDARY.
     */
    public static final int MODE_PRIMARY = 1;
    public static final int MODE_SECONDARY = 2;

    private static StateScanResult instance;

    public static StateScanResult getsInstance() {

        if (instance == null) {

            instance = new StateScanResult();
        }

        return instance;
    }

    @Override
    public boolean handleMessage(ICommandReceiver proxy, StateManager stateManager, int what, IContainer data, IContainer extra) {
        boolean isConsumed = true;

        switch (what) {
            case 216:

                proxy.receiveCommand(233, data, extra);
                break;
            default:
                isConsumed = false;
                break;
        }

        if (!isConsumed) {

            // Unlisted messages fall through to the base State handler, and its answer becomes the
            // result.
            isConsumed = super.handleMessage(proxy, stateManager, what, data, extra);
        }

        return isConsumed;
    }

    @Override
    public void forwardEnter(ICommandReceiver proxy, StateManager stateManager, State lastState, IContainer data, IContainer extra) {

        proxy.receiveCommand(228, data, extra);

        // Unboxes key 102, so forwardEnter requires non-null data with an integer stored there;
        // for example, MODE_PRIMARY (1) leads to only command 228 being sent.
        int mode = (int) data.get(102);

        if (mode == MODE_SECONDARY) {

            proxy.receiveCommand(420, data, extra);
        }
    }

    @Override
    public void backEnter(ICommandReceiver proxy, StateManager stateManager, State lastState, IContainer data, IContainer extra) {

    }

    @Override
    public void pop(ICommandReceiver proxy, StateManager stateManager, State lastState, IContainer data, IContainer extra) {
        proxy.receiveCommand(229, data, extra);
    }

    @Override
    public void exit(ICommandReceiver proxy, StateManager stateManager, State lastState, IContainer data, IContainer extra) {

    }
}
