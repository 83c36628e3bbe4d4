/*
 * Builds the intro screen that explains how to turn on the scanner's WIFI. It reports a two-part
 * statistics identifier, shows an action bar with that title, and supplies one lazily created
 * content view, while handling no commands.
 */
package com.galvevio.master.module.scan.screen;

import android.content.Context;
import android.view.ViewGroup;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.base.ui.Screen;
import com.galvevio.master.service.statistics.ScreenStatisticBean;

public class ScannerConnectIntroScreen extends Screen {

    private MainActionBar            actionBar;
    private ScannerConnectIntroContentView contentView;

    public ScannerConnectIntroScreen(Context context, IObserver observer) {
        super(context, observer);
    }

    @Override
    protected ScreenStatisticBean getScreenStatisticBean() {
        return new ScreenStatisticBean("remote-scanner", "remote-scanner-connect");
    }

    @Override
    public boolean receiveCommand(int command, IContainer dataContainer, IContainer resultContainer) {
        // Returns false for every command, whatever the containers hold.
        return false;
    }

    @Override
    protected ViewGroup createContent() {
        // Because creation is lazy, repeated calls return the same content view instance instead
        // of building a new one each time.
        if (contentView == null) {
            contentView = new ScannerConnectIntroContentView(getContext());
        }
        return contentView;
    }

    @Override
    protected MainActionBar createMainActionBar() {
        actionBar = new MainActionBar(getContext(), this);
        actionBar.setTitle("如何打开扫描仪WIFI");
        return actionBar;
    }
}
