/*
 * A vertical layout with an action bar above a WebComponent. The bar has a "资源" title and a "刷新"
 * button, and the web component fills the remaining height. The constructor first builds both
 * children through initComponent, which SafeAspectJ routes to initComponentAdvice, and only then
 * wires the listeners, because setupListeners dereferences both children. Web events become
 * observer messages that carry the URL in a pooled Cargo. MultiPagerItemResourceActionListener
 * handles the refresh button by reaching into webComponent. The public enter, leave, goBack,
 * loadUrl and resetWebView methods pass straight through to the WebComponent.
 */
package com.galvevio.master.module.main.screen.main.resource;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.ActionButton;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.base.web.WebComponent;
import com.galvevio.base.web.WebObserver;
import com.galvevio.master.utils.ConstDef;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MultiPagerItemResourceView extends LinearLayout {

    /**
     * Bar height in dp; ResourcesManager.dipToPx converts it to pixels before it is used in the
     * layout params.
     */
    private static final float actionBarHeight = 56;

    private static JoinPoint.StaticPart initComponentStaticPart = null;

    private IObserver observer;

    private MainActionBar actionBar;
    /**
     * Package-private so MultiPagerItemResourceActionListener can reload it on refresh. Null until
     * initComponentAdvice assigns it.
     */
    WebComponent webComponent;

    static {
        initStaticParts();
    }

    public MultiPagerItemResourceView(Context context, IObserver iObserver) throws Throwable {
        super(context);

        this.observer = iObserver;
        // Order matters: setupListeners needs the actionBar and webComponent that initComponent
        // creates.
        initComponent();
        setupListeners();
    }

    // Join point descriptor for initComponent, woven with SafeAspectJ
    private static void initStaticParts() {
        Factory factory = new Factory("MultiPagerItemResourceView.java", MultiPagerItemResourceView.class);
        initComponentStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initComponent",
                "com.galvevio.master.module.main.screen.main.resource.MultiPagerItemResourceView", "", "", "", "void"),
                69);
    }

    private void setupListeners() {
        webComponent.setWebObserver(new WebObserver() {
            @Override
            public boolean handleMessage(int i, IContainer iContainer, IContainer iContainer1) {
                // A handled code returns true to claim the event, and any other code returns
                // false. Codes 7, 1 and 10 read the URL from slot 1 of the first container and
                // forward it to the observer under key 68, with message ids 179, 413 and 426
                // respectively.
                switch (i) {
                    case 7: {
                        String url = (String) iContainer.get(1);
                        sendUrlMessage(url);
                    }
                    return true;
                    case 6:
                        // Code 6 sends no message; it only stops parent views from taking the
                        // touch stream.
                        webComponent.preventParentTouchEvent();
                        return true;
                    case 1: {
                        String url = (String) iContainer.get(1);
                        Cargo cargo = Cargo.obtain();
                        cargo.put(68, url);
                        observer.handleMessage(413, cargo, null);
                        cargo.release();
                        return true;
                    }
                    case 10: {
                        String url = (String) iContainer.get(1);
                        Cargo cargo = Cargo.obtain();
                        cargo.put(68, url);
                        observer.handleMessage(426, cargo, null);
                        cargo.release();
                        return true;
                    }
                }
                return false;
            }
        });

        // The listener keeps this view so a refresh click can reach webComponent.
        actionBar.setMainActionBarListener(new MultiPagerItemResourceActionListener(this));
    }

    public void enter() {
        webComponent.enter();
    }

    public boolean goBack() {
        return webComponent.goBack();
    }

    public void leave() {
        webComponent.leave();
    }

    public void loadUrl(String url, boolean entered) {
        webComponent.load(url, entered);
    }

    public void resetWebView() {
        webComponent.reset();
    }

    /**
     * Declares Throwable so that aspect failures propagate out of the constructor.
     */
    private void initComponent() throws Throwable {
        JoinPoint point = Factory.makeJP(initComponentStaticPart, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] args = {this, point};
        aspect.aroundJoinPoint(new MultiPagerItemResourceView$InitComponentClosure(args).linkClosureAndJoinPoint(69648));
    }

    // Body of initComponent: builds the action bar and the web component
    static final void initComponentAdvice(MultiPagerItemResourceView view, JoinPoint point) throws Throwable {
        Context context = view.getContext();

        // Vertical so the children stack in the order they are added: bar first, web component
        // below it.
        view.setOrientation(LinearLayout.VERTICAL);

        int actionBarHeightPx = ResourcesManager.instance().dipToPx(actionBarHeight);
        view.actionBar = new MainActionBar(context);
        view.actionBar.hideNavigationBar();
        view.actionBar.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, actionBarHeightPx));
        view.actionBar.setTitle("资源");

        ActionButton refreshActionButton = new ActionButton(view.getContext());
        refreshActionButton.setText("刷新");
        // The action listener checks for this id, 11, to trigger a reload.
        refreshActionButton.setActionId(11);
        view.actionBar.setActionButton(refreshActionButton);

        view.webComponent = new WebComponent(context);
        // Weight 1 gives the web component the space left below the fixed-height bar.
        view.webComponent.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1));

        // Starts on a blank page; real content arrives later through loadUrl or a refresh.
        view.webComponent.load(ConstDef.blankUrl, true);
        view.addView(view.actionBar);
        view.addView(view.webComponent);
        view.requestDisallowInterceptTouchEvent(false);
    }

    /**
     * Sends the URL to the observer under key 68. The pooled Cargo is released as soon as
     * handleMessage returns.
     */
    private void sendUrlMessage(String url) {
        Cargo cargo = Cargo.obtain();
        cargo.put(68, url);
        observer.handleMessage(179, cargo, null);
        cargo.release();
    }
}
