/*
 * Active-scanning state that turns scanner events into receiver commands and moves to dialog,
 * result, finish or connector states. A wake lock from SszPowerManager is acquired on forward and
 * back entry and released on pop and exit. Back-key releases and messages -1 and -2 share
 * checkScannerState, which asks the receiver whether scanning is paused or running before leaving.
 * Messages 283 and 235 enter StateScannerScanResultHandle with key 102 set to 1 or 2, which that
 * state keeps as its mode.
 */
package com.galvevio.master.module.scan.state;

import android.view.KeyEvent;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.master.manager.ScanPaperManager;
import com.galvevio.master.manager.ScannerWiFiManager;
import com.galvevio.master.manager.SszPowerManager;

public class StateScannerScanning extends State {
    private static StateScannerScanning instance;

    public static StateScannerScanning getsInstance(){
        if(instance==null){
            instance = new StateScannerScanning();
        }
        return instance;
    }

    @Override
    public boolean handleMessage(ICommandReceiver commandReceiver, StateManager stateManager, int messageId, IContainer data, IContainer advice) {

        boolean isMessageReceived = false;

        // Both ids take the same route as a back-key release that the receiver did not consume.
        if(messageId == -2||messageId==-1){
            checkScannerState(commandReceiver,stateManager);
            isMessageReceived = true;
        }else if(messageId == 9){
            commandReceiver.receiveCommand(339,null,null);
            // Leaves this state first. When a Wi-Fi scanner is still connected, the connector
            // state is entered again with key 91 set to true, the same route checkScannerState
            // takes once scanning has stopped.
            stateManager.goBack(null,null);
            if(ScannerWiFiManager.getInstance().isConnectedScanner()){
                Cargo cargo = Cargo.obtain();
                cargo.put(91,true);
                stateManager.goForward(StateScannerConnector.getInstance(),cargo,null);
                cargo.release();
            }
            isMessageReceived = true;
        }else if(messageId == 295){
           goToScanFinish(commandReceiver,stateManager);
            isMessageReceived = true;
        }else if(messageId == 296){
            //直接消费，不做处理
            isMessageReceived = true;
        }else if (messageId == 280){
            stateManager.goForward(StateScannerConnector.getInstance(),null,null);
            isMessageReceived = true;
        }else if (messageId == 414){
            // Key 170 must hold an Integer. 0 turns no-correct off, and any other value turns it
            // on.
            if(((Integer) data.get(170)) == 0){
                ScanPaperManager.getInstance().setNoCorrect(false);
            }else {
                ScanPaperManager.getInstance().setNoCorrect(true);
            }
            isMessageReceived = true;
        }else if (messageId == 239){
            stateManager.goForward(StateScannerResultCheck.getInstance(),data,null);
            isMessageReceived = true;
        }else if(messageId == 238){
            commandReceiver.receiveCommand(278,null,null);
            isMessageReceived = true;
        }else if(messageId == 283){
            // Mode 1 makes the result-handle state go to the result check on its next message 242.
            Cargo cargo = Cargo.obtain();
            cargo.put(102,1);
            stateManager.goForward(StateScannerScanResultHandle.getsInstance(),cargo,null);
            cargo.release();
            isMessageReceived = true;
        }else if(messageId == 234){
            Cargo cargo = Cargo.obtain();
            // The receiver must fill key 98 of the advice cargo, or the Boolean unboxing fails.
            commandReceiver.receiveCommand(311,null,cargo);
            boolean needParent = (Boolean) cargo.get(98);
            cargo.release();
            // When a parent is needed, isMessageReceived stays false, so the return line also
            // passes the message to State.handleMessage.
            if(needParent){
                //交由父类继续处理
                commandReceiver.receiveCommand(352,null,null);
            }else {
                goToScanFinish(commandReceiver,stateManager);
                isMessageReceived = true;
            }
        }else if(messageId == 235){
            Cargo cargo = Cargo.obtain();
            // Mode 2 makes the result-handle state re-send command 292 when the result check
            // returns to it.
            cargo.put(102,2);
            stateManager.goForward(StateScannerScanResultHandle.getsInstance(),cargo,null);
            cargo.release();
            isMessageReceived = true;
        }else if(messageId == 236){
            commandReceiver.receiveCommand(278,null,null);
            isMessageReceived = true;
        }else if(messageId == 266){
            commandReceiver.receiveCommand(285,data,null);
            isMessageReceived = true;
        }else if(messageId == 267){
            commandReceiver.receiveCommand(297,data,null);
            isMessageReceived = true;
        }else if(messageId == 268){
            commandReceiver.receiveCommand(286,data,null);
            isMessageReceived = true;
        }else if(messageId == 269){
            commandReceiver.receiveCommand(284,data,null);
            isMessageReceived = true;
        }else if(messageId == 285){
            // This error branch and the ones after it first send command 286 with the event data,
            // then open their own dialog state or send their own follow-up command.
            commandReceiver.receiveCommand(286,data,null);
            commandReceiver.receiveCommand(332,null,null);
            isMessageReceived = true;
        }else if(messageId == 277){
            commandReceiver.receiveCommand(286,data,null);
            stateManager.goForward(StateDialogScannerElseError.getsInstance(),null,null);
            isMessageReceived = true;
        }else if(messageId == 276){
            commandReceiver.receiveCommand(286,data,null);
            stateManager.goForward(StateDialogScannerErrorPaperJam.getsInstance(),null,null);
            isMessageReceived = true;
        }else if(messageId == 275){
            commandReceiver.receiveCommand(286,data,null);
            stateManager.goForward(StateDialogScannerErrorPaperEmpty.getsInstance(),null,null);
            isMessageReceived = true;
        }else if(messageId == 287){
            commandReceiver.receiveCommand(286,data,null);
            commandReceiver.receiveCommand(335,null,null);
            isMessageReceived = true;
        }
        return isMessageReceived||super.handleMessage(commandReceiver, stateManager, messageId, data, advice);
    }

    @Override
    public boolean dispatchKeyEvent(ICommandReceiver commandReceiver, StateManager stateManager, KeyEvent event) {
        // Only the release of the back key is handled here; the press and every other key go to
        // State's handler. The receiver gets first chance through command -1, and
        // checkScannerState runs only when that returns false. true is returned either way.
        if(event.getKeyCode() == KeyEvent.KEYCODE_BACK&&event.getAction()==KeyEvent.ACTION_UP){
            if(!commandReceiver.receiveCommand(-1,null,null)){
                checkScannerState(commandReceiver,stateManager);
            }
            return true;
        }else {
           return super.dispatchKeyEvent(commandReceiver,stateManager,event);
        }
    }

    @Override
    public void forwardEnter(ICommandReceiver commandReceiver, StateManager manager, State oldState, IContainer data, IContainer advice) {
        // Without data an empty cargo is obtained, so command 250 always receives a container.
        // That container is released right after the command, whichever way it was obtained.
        if(data==null){
            data = Cargo.obtain();
        }
        commandReceiver.receiveCommand(250,data,null);
        data.release();

        // Pairs with the releases in pop and exit.
        SszPowerManager.getsInstance().acquireWakeLock();

    }

    @Override
    public void pop(ICommandReceiver commandReceiver, StateManager manager, State oldState, IContainer data, IContainer advice) {
        commandReceiver.receiveCommand(251,null,null);
        SszPowerManager.getsInstance().releaseWakeLock();
    }

    @Override
    public void exit(ICommandReceiver commandReceiver, StateManager stateManager, State newState, IContainer data, IContainer advice) {
        SszPowerManager.getsInstance().releaseWakeLock();
    }

    @Override
    public void backEnter(ICommandReceiver commandReceiver, StateManager manager, State oldState, IContainer data, IContainer advice) {
        // Coming back from any of these four result states re-sends command 297 with the returned
        // data.
        if(oldState instanceof StateScannerResultCheck||oldState instanceof StateScannerScanResultHandle||oldState instanceof StateScannerScanFinish||oldState instanceof StateMatchStudent){
            commandReceiver.receiveCommand(297,data,null);
        }
        SszPowerManager.getsInstance().acquireWakeLock();
    }

    /**
     * Command 298 fills key 94 with the paused flag, and while paused nothing happens. Otherwise
     * command 338 fills key 97: a running scan gets command 353, and a stopped one leaves this
     * state and re-enters the connector when a Wi-Fi scanner is still connected. Both keys must be
     * filled, or the boolean unboxing fails.
     */
    private void checkScannerState(ICommandReceiver commandReceiver, StateManager stateManager){
        Cargo cargo = Cargo.obtain();
        commandReceiver.receiveCommand(298,null,cargo);
        boolean paused = (boolean) cargo.get(94);
        cargo.release();

        if(!paused){
            Cargo checkResultCargo = Cargo.obtain();
            commandReceiver.receiveCommand(338,null,checkResultCargo);
            boolean isScanning = (boolean) checkResultCargo.get(97);
            checkResultCargo.release();
            if(isScanning){
                commandReceiver.receiveCommand(353,null,null);
            }else {
                stateManager.goBack(null,null);
                if(ScannerWiFiManager.getInstance().isConnectedScanner()){
                    Cargo goStateScannerConnectorCargo = Cargo.obtain();
                    goStateScannerConnectorCargo.put(91,true);
                    stateManager.goForward(StateScannerConnector.getInstance(),goStateScannerConnectorCargo,null);
                    goStateScannerConnectorCargo.release();
                }
            }
        }
    }


    /**
     * Command 299 goes out before the move to StateScannerScanFinish. Messages 295 and 234 both
     * end here.
     */
    private void goToScanFinish(ICommandReceiver commandReceiver, StateManager stateManager){
        commandReceiver.receiveCommand(299,null,null);
        stateManager.goForward(StateScannerScanFinish.getsInstance(),null,null);
    }
}
