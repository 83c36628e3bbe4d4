/*
 * A singleton state that drives connecting to a scanner over WiFi. On each forward entry it sets
 * two flags: whether it was opened from the scan main flow, and whether leaving by message 254
 * should also send command 309. forwardEnter follows either a login path (commands 265 and 276) or
 * a scan path that ends in command 270. Message 270 then checks the found networks and either
 * tries the last connected scanner or shows the list. Success (251) continues to scanning or goes
 * back, failure (255) raises an alert, and popping resets ScannerWiFiManager.
 */
package com.galvevio.master.module.scan.state;

import android.net.wifi.ScanResult;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.master.manager.ScannerWiFiManager;

import java.util.List;

public class StateScannerConnector extends State {

    /**
     * True when entered from StateScanMain, unless key 109 of the entry data overrides it. It
     * decides whether a successful connection advances to scanning or goes back.
     */
    private boolean fromScanMain;
    /**
     * Taken from key 104 of the entry data and false otherwise; it controls whether message 254
     * also sends command 309.
     */
    private boolean notifyOnBack;

    private static StateScannerConnector instance;

    public static StateScannerConnector getInstance() {
        if (instance == null) {
            instance = new StateScannerConnector();
        }
        return instance;
    }

    @Override
    public boolean handleMessage(ICommandReceiver proxy, StateManager stateManager, int what, IContainer data, IContainer extra) {

        boolean isConsumed = true;

        switch (what) {

            case 250:
                proxy.receiveCommand(264, data, extra);
                break;
            case 289:
                proxy.receiveCommand(345, data, extra);
                break;
            case 251:

                // From the main flow a successful connection continues into StateScannerScanning;
                // otherwise the state goes back to the state that pushed it, such as
                // StateScannerResultCheck or StateScannerScanFinish, which act in their backEnter.
                if (fromScanMain) {
                    stateManager.goForward(StateScannerScanning.getsInstance(), data, extra, true);
                } else {
                    stateManager.goBack(null,null);
                }
                break;
            case 252:
                stateManager.goBack(null, null);
                break;
            case 254:

                stateManager.goBack(null, null);

                // Command 309 is sent only when the entry data set key 104 to true.
                if (notifyOnBack) {

                    proxy.receiveCommand(309, data, extra);
                }
                break;
            case 274:
                stateManager.goForward(StateScannerConnectIntro.getInstance(), null, null);
                break;
            case 255:

                // Sends 266, then builds an alert whose text depends on key 96: true selects the
                // wrong-password message and false the general failure message. Key 96 must be
                // present and boolean.
                proxy.receiveCommand(266, data, extra);

                boolean isNeedShowAlert = (boolean) data.get(96);

                Cargo alertCargo = Cargo.obtain();

                if (isNeedShowAlert) {

                    alertCargo.put(-1, "连接扫描仪失败：密码错误");
                } else {

                    alertCargo.put(-1, "连接扫描仪失败");
                }

                proxy.receiveCommand(-2, alertCargo, extra);
                break;
            case 270:

                // Key 90 carries the WiFi scan results; command 346 is sent only when there is at
                // least one result, so a null or empty list skips it.
                List<ScanResult> scanResultList = (List<ScanResult>) data.get(90);

                if (scanResultList != null && scanResultList.size() > 0) {
                    proxy.receiveCommand(346, data, extra);
                }

                // Outside the main flow, the scanner last connected in ScannerWiFiManager is tried
                // first by sending command 287 with it under key 93. If none is remembered, or if
                // the state came from the main flow, commands 266 and 268 are sent instead.
                if (!fromScanMain) {

                    ScanResult lastConnectedScanner = ScannerWiFiManager.getInstance().getLastConnectedScanner();

                    if (lastConnectedScanner != null) {

                        Cargo cargo = Cargo.obtain();
                        cargo.put(93, lastConnectedScanner);

                        proxy.receiveCommand(287, cargo, extra);

                        // Released once command 287 returns.
                        cargo.release();

                    } else {

                        proxy.receiveCommand(266, data, extra);
                        proxy.receiveCommand(268, data, extra);
                    }
                } else {

                    proxy.receiveCommand(266, data, extra);
                    proxy.receiveCommand(268, data, extra);

                }
                break;
            case 271:
                proxy.receiveCommand(287, data, extra);
                break;
            case 272:
                proxy.receiveCommand(304, data, extra);
                break;
            case 290:
                proxy.receiveCommand(346, data, extra);
                proxy.receiveCommand(347, data, extra);
                break;
            case 256:
                stateManager.goBack(null, null);
                break;
            case 273:
                proxy.receiveCommand(287, data, extra);
                break;
            case 291:
                proxy.receiveCommand(346, data, extra);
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
    public void forwardEnter(ICommandReceiver proxy, StateManager stateManager, State lastState, IContainer data, IContainer extra) {

        // The previous state sets the default and the entry data can override it. notifyOnBack is
        // reset to false on every entry, so a flag from an earlier visit does not carry over.
        this.fromScanMain = lastState instanceof StateScanMain;
        this.notifyOnBack = false;

        boolean isShouldLogin = false;

        if (data != null) {

            if (data.contains(91)) {

                isShouldLogin = (boolean) data.get(91);
            }

            if (data.contains(104)) {

                this.notifyOnBack = (boolean) data.get(104);
            }

            // 数据中若带有该参数，以该参数为准，替换根据上一个状态得出的判断。
            if (data.contains(109)) {

                this.fromScanMain = (boolean) data.get(109);
            }
        }

        // A login request (key 91 true) sends 265 and 276 and skips the scan path; otherwise 267
        // is sent only from the main flow, followed by command 270.
        if (isShouldLogin) {

            proxy.receiveCommand(265, data, extra);
            proxy.receiveCommand(276, data, extra);
        } else {

            if (fromScanMain) {
                proxy.receiveCommand(267, data, extra);
            }

            proxy.receiveCommand(270, data, extra);
        }
    }

    @Override
    public void pop(ICommandReceiver proxy, StateManager stateManager, State lastState, IContainer data, IContainer extra) {

        // Sends 266 and 269 and then resets ScannerWiFiManager, so the next entry starts with a
        // reset manager.
        proxy.receiveCommand(266, data, extra);
        proxy.receiveCommand(269, data, extra);

        ScannerWiFiManager.getInstance().reset();
    }

    @Override
    public void backEnter(ICommandReceiver proxy, StateManager stateManager, State lastState, IContainer data, IContainer extra) {

    }

    @Override
    public void exit(ICommandReceiver proxy, StateManager stateManager, State lastState, IContainer data, IContainer extra) {

    }
}
