/*
 * A singleton state for checking a scan result. It keeps the result bean, the latest detect result
 * and the latest training result between messages. Results arrive through messages 262, 279 and
 * 362. Messages 298 and 9 dismiss them, but while a scanner WiFi is still connected they first
 * push StateScannerConnector with key 91 set and remember which kind of result to dismiss. When
 * the connector returns, backEnter either reports that disconnecting failed or carries out the
 * remembered dismissal.
 */
package com.galvevio.master.module.scan.state;

import com.syrovo.jni.DetectResult;
import com.syrovo.jni.TrainingClipResult;
import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.master.manager.ScannerWiFiManager;
import com.galvevio.master.manager.bean.ScanResultBean;

public class StateScannerResultCheck extends State {

    /**
     * Values for resultSource, which tell backEnter which dismissal to perform after the connector
     * returns; 0 means none is pending.
     */
    private static final int SOURCE_DETECT = 1;
    private static final int SOURCE_TRAINING = 2;

    private DetectResult detectResult;
    private TrainingClipResult trainingResult;
    private ScanResultBean scanResult;
    /**
     * Set just before pushing the connector for a dismissal and cleared to 0 after a disconnected
     * return, so a return with nothing pending does nothing.
     */
    private int resultSource;

    private static StateScannerResultCheck instance;

    private StateScannerResultCheck() {

    }

    public static State getInstance() {

        if (instance == null) {

            instance = new StateScannerResultCheck();
        }

        return instance;
    }

    @Override
    public boolean handleMessage(ICommandReceiver proxy, StateManager stateManager, int what, IContainer data, IContainer extra) {

        boolean isConsumed = true;

        switch (what) {
            case 298:
                // While a scanner is still connected the dismissal is deferred. The connector is
                // entered with key 91 true, which makes its forwardEnter send 265 and 276 instead
                // of scanning.
                if (ScannerWiFiManager.getInstance().isConnectedScanner()) {

                    Cargo connectCargo = Cargo.obtain();
                    connectCargo.put(91, true);

                    resultSource = SOURCE_DETECT;

                    stateManager.goForward(StateScannerConnector.getInstance(), connectCargo, null);

                    connectCargo.release();
                } else {

                    // When no scanner is connected, the result is dismissed at once with command
                    // 358, carrying the detect result under key 79 and the scan bean under key
                    // 131.
                    Cargo dismissCargo = Cargo.obtain();
                    dismissCargo.put(79, detectResult);
                    dismissCargo.put(131, scanResult);
                    proxy.receiveCommand(358, dismissCargo, null);
                    dismissCargo.release();
                }
                break;
            case 263:
                Cargo cargo = Cargo.obtain();
                cargo.put(131, scanResult);
                cargo.put(79, detectResult);
                proxy.receiveCommand(296, cargo, null);
                cargo.release();
                // Command 296 carries both results and is sent before going back.
                stateManager.goBack(null, null);
                break;
            case 262:
                // Replaces the stored detect result with key 79 of the message; message 264 and
                // the dismissal reuse it later.
                detectResult = (DetectResult) data.get(79);
                proxy.receiveCommand(291,data,extra);
                break;
            case 264:
                // Writes the stored detect result into the caller's container under key 79, so
                // data must be non-null.
                data.put(79, detectResult);
                proxy.receiveCommand(294, data, extra);
                break;
            case 279:
                detectResult = (DetectResult) data.get(79);
                proxy.receiveCommand(326, data, extra);
                break;
            case 362:

                // Stored for message 9 and for the SOURCE_TRAINING dismissal.
                this.trainingResult = (TrainingClipResult) data.get(135);
                proxy.receiveCommand(435, data, extra);
                break;
            case 9:

                if (ScannerWiFiManager.getInstance().isConnectedScanner()) {

                    Cargo cargoD = Cargo.obtain();
                    cargoD.put(91, true);

                    resultSource = SOURCE_TRAINING;

                    stateManager.goForward(StateScannerConnector.getInstance(), cargoD, null);

                    cargoD.release();
                } else {

                    Cargo dismissCargo = Cargo.obtain();
                    dismissCargo.put(135, trainingResult);
                    proxy.receiveCommand(436, dismissCargo, extra);
                    dismissCargo.release();
                }
                break;
            case 280:
                // Enters the connector with no data, so it uses its defaults, and resultSource
                // keeps its current value.
                stateManager.goForward(StateScannerConnector.getInstance(),null,null);

                break;
            case 309:
                // Enters the connector only when no scanner is connected.
                if (!ScannerWiFiManager.getInstance().isConnectedScanner()) {
                    stateManager.goForward(StateScannerConnector.getInstance(), null, null);
                }
                break;
            default:
                isConsumed = false;
                break;
        }

        if (!isConsumed) {

            isConsumed = super.handleMessage(proxy, stateManager, what, data, extra);
        }

        return isConsumed;
    }

    @Override
    public void backEnter(ICommandReceiver proxy, StateManager stateManager, State lastState, IContainer data, IContainer extra) {

        // Only a return from the connector is handled; any other back entry does nothing.
        if (lastState instanceof StateScannerConnector) {

            // If a scanner is still connected, disconnecting did not happen: an alert is shown and
            // resultSource is kept, so a later disconnected return still performs the dismissal.
            if (ScannerWiFiManager.getInstance().isConnectedScanner()) {

                Cargo errorCargo = Cargo.obtain();
                errorCargo.put(-1, "断开扫描仪WiFi失败，请手动断开");
                proxy.receiveCommand(-2, errorCargo, null);
                errorCargo.release();
            } else {

                if (resultSource == SOURCE_DETECT) {

                    Cargo dismissCargo = Cargo.obtain();
                    dismissCargo.put(79, detectResult);
                    dismissCargo.put(131, scanResult);
                    proxy.receiveCommand(358, dismissCargo, null);
                    dismissCargo.release();
                } else if (resultSource == SOURCE_TRAINING) {

                    Cargo dismissCargo = Cargo.obtain();
                    dismissCargo.put(135, trainingResult);
                    proxy.receiveCommand(436, dismissCargo, extra);
                    dismissCargo.release();
                }

                // Clears the pending dismissal so that it runs only once.
                resultSource = 0;
            }

        }
    }

    @Override
    public void forwardEnter(ICommandReceiver proxy, StateManager stateManager, State lastState, IContainer data, IContainer extra) {

        // Key 131 of the entry data holds the scan bean, so data must be non-null.
        scanResult = (ScanResultBean) data.get(131);

        proxy.receiveCommand(289, data, extra);
        proxy.receiveCommand(288, data, extra);
    }

    @Override
    public void pop(ICommandReceiver proxy, StateManager stateManager, State lastState, IContainer data, IContainer extra) {
        proxy.receiveCommand(290, null, null);

        // trainingResult and resultSource are not touched here and keep their values into the next
        // visit.
        scanResult = null;
        detectResult = null;
    }

    @Override
    public void exit(ICommandReceiver proxy, StateManager stateManager, State lastState, IContainer data, IContainer extra) {

    }
}
