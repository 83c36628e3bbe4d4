/*
 * A singleton state shown after scanning finishes that turns messages into commands and
 * navigation. Message 369 pushes StateScannerConnector with key 91 true, and 217 pushes
 * StateScanResult in MODE_SECONDARY. Messages 370 and 297 both send 422, followed by an error text
 * (423) or 424, and 371 sends 219. When the connector returns and no scanner is connected,
 * backEnter sends the finish commands 421 and 357 through the proxy field inherited from State.
 */
package com.galvevio.master.module.scan.state;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.master.manager.ScannerWiFiManager;

public class StateScannerScanFinish extends State {

    private static final String TAG = "StateScannerScanFinish";

    private static StateScannerScanFinish instance;

    /**
     * Uses the proxy field inherited from State rather than a parameter, and does nothing when
     * that field is null.
     */
    private void notifyFinish() {

        if (this.proxy != null) {

            this.proxy.receiveCommand(421, null, null);
            this.proxy.receiveCommand(357, null, null);
        }
    }

    public static StateScannerScanFinish getsInstance() {

        if (instance == null) {

            instance = new StateScannerScanFinish();
        }

        return instance;
    }

    @Override
    public boolean handleMessage(ICommandReceiver proxy, StateManager stateManager, int what, IContainer data, IContainer extra) {

        // result is never changed from false, so the return value equals isConsumed.
        boolean result = false;
        boolean isConsumed = true;

        switch (what) {
            case 369:

                Cargo cargo = Cargo.obtain();
                cargo.put(91, true);
                stateManager.goForward(StateScannerConnector.getInstance(), cargo, null);
                cargo.release();
                break;
            case 217:
                Cargo sfCargo = Cargo.obtain();
                // StateScanResult reads key 102 in forwardEnter, so MODE_SECONDARY makes it also
                // send command 420.
                sfCargo.put(102, StateScanResult.MODE_SECONDARY);
                stateManager.goForward(StateScanResult.getsInstance(), sfCargo, null);
                sfCargo.release();
                break;
            case 370:
                proxy.receiveCommand(422, data, extra);
                Cargo error = Cargo.obtain();
                // Key 129 carries the error text, which asks the user to check the network after
                // data entry failed.
                error.put(129, "数据录入失败，请检查网络");
                proxy.receiveCommand(423, error, extra);
                error.release();
                break;
            case 297:
                proxy.receiveCommand(422, data, extra);
                proxy.receiveCommand(424, data, extra);
                break;
            case 371:
                proxy.receiveCommand(219, null, null);
                break;
            default:
                isConsumed = false;
                break;
        }

        if (!isConsumed) {

            isConsumed = super.handleMessage(proxy, stateManager, what, data, extra);
        }

        return isConsumed || result;
    }

    @Override
    public void backEnter(ICommandReceiver proxy, StateManager stateManager, State lastState, IContainer data, IContainer extra) {
        // Both conditions must hold: a return from another state, or a return while a scanner is
        // still connected, sends no finish commands.
        if (lastState instanceof StateScannerConnector && !ScannerWiFiManager.getInstance().isConnectedScanner()) {
            notifyFinish();
        }
    }


    @Override
    public void forwardEnter(ICommandReceiver proxy, StateManager stateManager, State lastState, IContainer data, IContainer extra) {
        proxy.receiveCommand(257, data, null);
    }

    @Override
    public void pop(ICommandReceiver proxy, StateManager stateManager, State lastState, IContainer data, IContainer extra) {
        proxy.receiveCommand(258, data, null);
    }

    @Override
    public void exit(ICommandReceiver proxy, StateManager stateManager, State lastState, IContainer data, IContainer extra) {

    }
}
