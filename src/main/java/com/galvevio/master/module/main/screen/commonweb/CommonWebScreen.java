/*
 * Shows a web page as a screen. A CommonWebScreenContentView serves as the content, with a hidden
 * action bar that carries one share button. Show, hide and back are passed to the content view.
 * receiveCommand handles the page commands and falls back to DefaultScreen for anything it does
 * not handle. contentView and actionBar7 are set only in the create methods, and other methods use
 * them without null checks, so those create methods must run first.
 */
package com.galvevio.master.module.main.screen.commonweb;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.ActionButton;
import com.galvevio.base.ui.BottomBar;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.master.manager.ShareManager;
import com.galvevio.master.module.main.screen.DefaultScreen;
import com.galvevio.master.service.statistics.ScreenStatisticBean;
import com.galvevio.master.utils.ConstDef;
import com.sybelio.utils.Utils;

public class CommonWebScreen extends DefaultScreen 

{
    private CommonWebScreenContentView contentView;
    private MainActionBar actionBar7;

    public CommonWebScreen(final Context context, final IObserver observer) {
        super(context, observer);
    }

    @Override
    protected ScreenStatisticBean getScreenStatisticBean() {
        return new ScreenStatisticBean("CommonWebScreen");
    }

    @Override
    protected ViewGroup createContentContainer() {
        try {
            // Storing the view in contentView lets the lifecycle and command methods reach it. Any
            // Throwable is wrapped in RuntimeException because this override cannot declare
            // checked exceptions.
            return contentView = new CommonWebScreenContentView(getContext(), this);
        } catch (Throwable thrown) {
            // The content view's constructor passes on whatever its around advice throws.
            throw new RuntimeException(thrown);
        }
    }


    @Override
    public boolean handleMessage(final int msgId, final IContainer args, final IContainer callback) {
        // The observer gets first chance. Because || short-circuits, the superclass sees the
        // message only when the observer returns false.
        return observer.handleMessage(msgId, args, callback) || super.handleMessage(msgId, args, callback);
    }


    @Override
    protected MainActionBar createMainActionBar() {
        actionBar7 = new MainActionBar(getContext());
        ActionButton shareButton = new ActionButton(getContext());
        // Action id 20 is the value onMainActionButtonClick checks for before it starts sharing.
        shareButton.setActionId(20);
        shareButton.setText("分享");
        actionBar7.setMainActionBarListener(this);
        actionBar7.setActionButton(shareButton);
        // The bar stays hidden until command 40 loads a URL that ConstDef.isOwnUrl rejects, or
        // sets the title-only flag.
        actionBar7.setVisibility(View.GONE);
        return actionBar7;
    }

    @Override
    protected BottomBar createBottomBar() {
        return null;
    }

    @Override
    protected void onShow() {

        contentView.enter();
    }

    @Override
    protected void onHide() {
        contentView.leave();
    }

    @Override
    protected void onPrepareHide() {
        super.onPrepareHide();
        // The web view is reset only after the base class has finished its own preparation for
        // hiding.
        resetWebView();
    }

    @Override
    public void onMainActionButtonClick(int actionButtonId, View actionView) {
        if (actionButtonId == 20) {

            // The cargo comes from Cargo.obtain and is released as soon as handleMessage returns,
            // so the handler must not keep it.
            Cargo cargo = Cargo.obtain();
            cargo.put(188, this);
            cargo.put(146, contentView.getUrl());
            cargo.put(147, contentView.getTitle());
            cargo.put(219, ShareManager.ShareContentType.URL);
            observer.handleMessage(2005, cargo, null);
            cargo.release();
        }
    }

    @Override
    public boolean receiveCommand(int commandId, IContainer args, IContainer callback) {

        // cmdRsp starts true, so handled cases report true unless they set false. Every false
        // result is then offered to super.receiveCommand.
        boolean cmdRsp = true;
        switch (commandId) {
            case 8500:
                contentView.enter();
                break;
            case 43:
                if (!getIsShowEmpty()) {
                    // Back moves through the content view's history only while the empty state is
                    // not shown. Otherwise false sends the command on to the superclass.
                    cmdRsp = contentView.goBack();
                } else {
                    cmdRsp = false;
                }
                break;
            case 40:
                // args must be non-null and hold a String under key 21, or the get or the cast
                // throws.
                String url = (String) args.get(21);
                contentView.loadUrl(url, true);
                // For example, a URL accepted by isOwnUrl keeps the share bar hidden, and any
                // other URL shows it.
                if (ConstDef.isOwnUrl(url)) {
                    actionBar7.setVisibility(View.GONE);
                } else {
                    actionBar7.setVisibility(View.VISIBLE);
                }

                // Optional flag and title for showing a title-only action bar
                boolean bNeedHide = false;
                String title = null;
                if (args.get(314) != null) {
                    // The cast unboxes the value, so anything other than a Boolean under key 314
                    // throws ClassCastException.
                    bNeedHide = (boolean) args.get(314);
                }
                if (args.get(315) != null) {
                    title = (String) args.get(315);
                }
                // A true flag overrides the visibility chosen above. The bar becomes visible,
                // takes the title only if it is non-empty, and then has hideActionBar called on
                // it.
                if (bNeedHide) {
                    actionBar7.setVisibility(View.VISIBLE);
                    if (!Utils.isStringEmpty(title)) {
                        actionBar7.setTitle(title);
                    }
                    actionBar7.hideActionBar();
                }
                break;
            default:
                cmdRsp = false;
                break;
        }
        if (cmdRsp == false) {
            cmdRsp = super.receiveCommand(commandId, args, callback);
        }
        return cmdRsp;
    }


    public void loadUrl(String url) {
        // Passes false where command 40 passes true for the second argument of loadUrl.
        contentView.loadUrl(url, false);
    }

    public void resetWebView() {
        contentView.resetWebView();
    }
}
