/*
 * Drives the answer-sheet scanning screen. It builds the content view and a title bar with one
 * "more" action, and it either forwards outside commands to the content view or keeps its own menu
 * state. The "more" action toggles a drop-down menu that is created once but has its items rebuilt
 * on every access, so the scanner entry appears only while the flag set by command 328 is true.
 * Choosing an entry sends a message to the observer, and popping the screen clears the flag.
 */
package com.galvevio.master.module.scan.screen;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.ActionButton;
import com.galvevio.base.ui.BottomBar;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.base.ui.Screen;
import com.galvevio.master.module.main.popupwindow.MenuPopupWindow;
import com.galvevio.master.module.main.screen.testbook.phonescan.MenuSelectBean;
import com.galvevio.master.service.statistics.Click;
import com.galvevio.master.service.statistics.ScreenStatisticBean;

import java.util.ArrayList;
import java.util.List;

public class ScanMainScreen extends Screen {
    private ScanMainScreenContentView contentView;
    private ActionButton moreButton;
    private MenuPopupWindow menuPopupWindow;
    /**
     * Set only through showScanner, by command 328, and cleared in onAfterPop; it is read when the
     * menu items are rebuilt, so a change shows up the next time the menu is fetched.
     */
    private boolean scannerEnabled = false;

    private static final int scannerMenuId = 1;
    private static final int reportMenuId = 2;

    public ScanMainScreen(Context context, IObserver observer) {
        super(context, observer);
        setSwipeBackEnable(false);
    }

    private MenuPopupWindow getMenuPopupWindow() {
        // The window and its listener are built only once; later calls reuse them.
        if (menuPopupWindow == null) {
            menuPopupWindow = new MenuPopupWindow(getContext());
            menuPopupWindow.setOnSelectListener(new MenuPopupWindow.OnSelectListener<MenuSelectBean>() {
                @Override
                public void onSelect(MenuSelectBean menuSelectBean) {
                    switch (menuSelectBean.getId()) {
                        case scannerMenuId:
                            // After sending its message, the scanner choice also records a click
                            // statistic; the report choice records none.
                            observer.handleMessage(233, null, null);
                            Click.statisticMessage(observer, "a_scan_scanner");
                            break;
                        case reportMenuId:
                            observer.handleMessage(472, null, null);
                            break;
                        default:
                            break;
                    }
                }
            });
        }

        // The list is rebuilt on every call, including the isShowing check in
        // switchMenuPopupWindow. With the flag on, the menu holds the scanner and report entries;
        // with it off, only the report entry.
        List<MenuSelectBean> datas = new ArrayList<>();
        if (scannerEnabled) {
            MenuSelectBean beanOne = new MenuSelectBean();
            beanOne.setId(scannerMenuId);
            beanOne.setTitle("使用扫描仪");
            datas.add(beanOne);
        }

        MenuSelectBean beanTwo = new MenuSelectBean();
        beanTwo.setId(reportMenuId);
        beanTwo.setTitle("我要报错");
        datas.add(beanTwo);
        menuPopupWindow.update(datas);

        return menuPopupWindow;
    }

    private void hideMenuPopupWindow() {
        if (menuPopupWindow != null) {
            menuPopupWindow.dismiss();
        }
    }

    private void showMenuPopupWindow() {
        // moreButton is assigned in createMainActionBar, so the action bar must be built before
        // the menu can be shown.
        getMenuPopupWindow().showAsDropDown(moreButton);
    }

    @Override
    protected ScreenStatisticBean getScreenStatisticBean() {
        return new ScreenStatisticBean("arrange_scan", "arrange_scan");
    }

    @Override
    protected ViewGroup createContent() {
        contentView = new ScanMainScreenContentView(getContext(), this);
        return contentView;
    }

    @Override
    protected BottomBar createBottomBar() {
        return null;
    }

    @Override
    protected MainActionBar createMainActionBar() {
        MainActionBar mainActionBar = new MainActionBar(getContext(), this);
        mainActionBar.setTitle("扫答题卡");

        moreButton = new ActionButton(getContext());
        moreButton.setText("更多");
        moreButton.setActionId(18);
        mainActionBar.setActionButton(moreButton);

        return mainActionBar;
    }

    @Override
    public void onMainActionButtonClick(int buttonId, View buttonContainer) {
        // The base handler runs first; here only id 18, the id given to the more button, toggles
        // the menu.
        super.onMainActionButtonClick(buttonId, buttonContainer);
        switch (buttonId) {
            case 18:
                switchMenuPopupWindow();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean receiveCommand(int commandId, IContainer dataContainer, IContainer resultContainer) {
        // Starts as true, so the camera and scanner-flag commands report themselves handled. For
        // 213 and 215 the content view's answer is returned, and unknown ids return false.
        boolean result = true;
        switch (commandId) {
            case 213:
                result = contentView.receiveCommand(commandId, dataContainer, resultContainer);
                break;
            case 215:
                result = contentView.receiveCommand(commandId, dataContainer, resultContainer);
                break;
            case 306:
                contentView.installCamera();
                break;
            case 307:
                contentView.uninstallCamera();
                break;
            case 328:
                // Key 110 must hold a non-null Boolean, because the cast value is unboxed. For
                // example, true makes the next menu include the scanner entry.
                boolean enable = (Boolean) dataContainer.get(110);
                showScanner(enable);
                break;
            default:
                result = false;
                break;
        }
        return result;
    }

    public void setTitle(String title) {
        // A null or empty title is ignored, and the current title stays.
        if (!TextUtils.isEmpty(title)) {
            MainActionBar mainActionBar = getMainActionBar();
            mainActionBar.setTitle(title);
        }
    }

    public void showScanner(boolean enable) {
        scannerEnabled = enable;
    }

    public void switchMenuPopupWindow() {
        // Each toggle also refreshes the menu items through getMenuPopupWindow before it checks
        // visibility.
        if (getMenuPopupWindow().isShowing()) {
            hideMenuPopupWindow();
        } else {
            showMenuPopupWindow();
        }
    }

    @Override
    protected void onAfterPop() {
        super.onAfterPop();
        // With the flag cleared after a pop, a later visit hides the scanner entry until command
        // 328 turns it on again.
        scannerEnabled = false;
    }
}
