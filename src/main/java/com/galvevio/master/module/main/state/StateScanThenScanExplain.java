/*
 * Singleton intro state shown before scanning. Message 401 records that the explanation has been
 * shown and moves forward to the scan state, passing an extra true to goForward. Message 465 moves
 * to the reservation service state. Other messages go to the base State. Forward entry and pop
 * send commands 531 and 532 to the receiver, while back entry and exit do nothing.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.IContainer;
import com.galvevio.master.service.storage.StorageService;

public class StateScanThenScanExplain extends State {

    private static StateScanThenScanExplain sInstance;

    public static StateScanThenScanExplain getsInstance() {
        if (sInstance == null) {
            sInstance = new StateScanThenScanExplain();
        }
        return sInstance;
    }

    @Override
    public boolean handleMessage(ICommandReceiver commandReceiver, StateManager manager, int messageId, IContainer pCargo, IContainer rCargo) {
        boolean done = false;
        switch (messageId) {
            case 401:
                // The shown flag is stored before the move, so the flag is already saved when the
                // scan state is entered.
                StorageService.getsInstance().setScanThenScanExplainShowed();
                manager.goForward(StateScanThenScan.getsInstance(), pCargo, rCargo, true);
                done = true;
                break;
            case 465: {
                manager.goForward(StateReserveSszService.getInstance(), pCargo, rCargo);
                done = true;
            }
                break;
            default:
                break;
        }
        // done is true only for 401 and 465, so every other message reaches the base handler.
        return done || super.handleMessage(commandReceiver, manager, messageId, pCargo, rCargo);
    }

    @Override
    protected void backEnter(ICommandReceiver commandReceiver, StateManager manager, State state, IContainer pCargo, IContainer rCargo) {

    }

    @Override
    protected void exit(ICommandReceiver commandReceiver, StateManager manager, State state, IContainer pCargo, IContainer rCargo) {

    }

    @Override
    protected void forwardEnter(ICommandReceiver commandReceiver, StateManager manager, State state, IContainer pCargo, IContainer rCargo) {
        commandReceiver.receiveCommand(531, pCargo, rCargo);
    }

    @Override
    protected void pop(ICommandReceiver commandReceiver, StateManager manager, State state, IContainer pCargo, IContainer rCargo) {
        commandReceiver.receiveCommand(532, pCargo, rCargo);
    }
}
