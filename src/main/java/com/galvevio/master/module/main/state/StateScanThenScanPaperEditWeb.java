/*
 * Web state for the paper edit page that StateScanThenScan.openPaperEdit opens, built on
 * StateCommonWeb. It takes message 203 itself and returns to the main state, leaving all other
 * messages to StateCommonWeb.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;

public class StateScanThenScanPaperEditWeb extends StateCommonWeb {

    private static StateScanThenScanPaperEditWeb sInstance2;

    public static StateScanThenScanPaperEditWeb getsInstance() {
        if (sInstance2 == null) {
            sInstance2 = new StateScanThenScanPaperEditWeb();
        }
        return sInstance2;
    }

    @Override
    public boolean handleMessage(ICommandReceiver commandReceiver, StateManager manager, int messageId, IContainer pCargo, IContainer rCargo) {
        boolean huston = false;

        switch (messageId) {
            case 203: {
                // The return cargo carries 0 under key 73 and true under key 178. It is released
                // once goBack returns.
                Cargo cargo = Cargo.obtain();
                cargo.put(73, 0);
                cargo.put(178, true);
                manager.goBack(StateMain.getInstance(), cargo, null);
                cargo.release();
                huston = true;
            }
            break;

            default:
                break;
        }

        return huston || super.handleMessage(commandReceiver, manager, messageId, pCargo, rCargo);

    }

}
