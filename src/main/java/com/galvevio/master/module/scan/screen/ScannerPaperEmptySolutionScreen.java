/*
 * Shows the solution page for when the paper tray detects no paper. It puts a titled action bar
 * over a single-item content view, keys the statistics bean by a string equal to the class name,
 * and handles no commands.
 */
package com.galvevio.master.module.scan.screen;

import android.content.Context;
import android.view.ViewGroup;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.base.ui.Screen;
import com.galvevio.master.service.statistics.ScreenStatisticBean;

/**
 * 纸槽未检测到纸张的解决方案页
 */

public class ScannerPaperEmptySolutionScreen extends Screen {


    private ScannerPaperEmptySolutionScreenContentView contentView;

    public ScannerPaperEmptySolutionScreen(Context context, IObserver observer) {
        super(context, observer);
    }

    @Override
    protected ScreenStatisticBean getScreenStatisticBean() {
        return new ScreenStatisticBean("ScannerPaperEmptySolutionScreen");
    }

    @Override
    public boolean receiveCommand(int command, IContainer dataContainer, IContainer resultContainer) {
        // Returns false for every command.
        return false;
    }

    @Override
    protected ViewGroup createContent() {
        // Each call builds a new content view and stores it in the field, replacing any earlier
        // one.
        return contentView = new ScannerPaperEmptySolutionScreenContentView(getContext());
    }

    @Override
    protected MainActionBar createMainActionBar() {
        MainActionBar actionBar = new MainActionBar(getContext(), this);
        actionBar.setTitle("纸槽未检测到纸张的解决方法");
        return actionBar;
    }
}
