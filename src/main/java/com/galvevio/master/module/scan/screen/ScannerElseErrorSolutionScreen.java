/*
 * Hosts the troubleshooting guide for general scanner faults. The action bar carries the guide
 * title, the content is a scrolling list of numbered steps, and the statistics bean is keyed by a
 * string equal to the class name.
 */
package com.galvevio.master.module.scan.screen;

import android.content.Context;
import android.view.ViewGroup;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.base.ui.Screen;
import com.galvevio.master.service.statistics.ScreenStatisticBean;

public class ScannerElseErrorSolutionScreen extends Screen {

    private ScannerElseErrorSolutionScreenContentView contentView;

    public ScannerElseErrorSolutionScreen(Context context, IObserver observer) {
        super(context, observer);
    }

    @Override
    protected ScreenStatisticBean getScreenStatisticBean() {
        return new ScreenStatisticBean("ScannerElseErrorSolutionScreen");
    }

    @Override
    public boolean receiveCommand(int command, IContainer dataContainer, IContainer resultContainer) {
        // Returns false for every command.
        return false;
    }

    @Override
    protected ViewGroup createContent() {
        // Builds a fresh content view on each call, unlike the connect intro screen, and keeps the
        // latest one in the field.
        return contentView = new ScannerElseErrorSolutionScreenContentView(getContext());
    }

    @Override
    protected MainActionBar createMainActionBar() {
        MainActionBar actionBar = new MainActionBar(getContext(), this);
        actionBar.setTitle("故障排除指南");
        return actionBar;
    }
}
