/*
 * Builds a vertical panel with a fixed-height title bar above a web container that fills the
 * remaining space, and forwards URLs chosen in the page to the host listener. The constructor lays
 * out the views first and then attaches a ResourcePanelListener, which calls back into
 * sendSelectedUrl and uses the package-visible webView field. loadUrl hands its arguments straight
 * to the web container.
 */
package com.galvevio.master.module.main.screen.main.resource;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.galvevio.base.controller.KeyListener;
import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.base.store.ObjectStore;
import com.galvevio.base.ui.TitleBar;
import com.galvevio.base.web.WebContainer;
import com.galvevio.master.util.ScanStats;
import com.galvevio.teacher.R;

public class ResourcePanel extends LinearLayout {
    private TitleBar header;
    private KeyListener host;

    /**
     * Package-visible so that ResourcePanelListener can enable touch interception on it.
     */
    WebContainer webView;

    public ResourcePanel(Context context, KeyListener host) {
        super(context);
        this.host = host;

        // initViews must run before bindWebCallback, because bindWebCallback dereferences webView,
        // which stays null until initViews creates it.
        initViews();
        bindWebCallback();
    }

    private void initViews() {
        Context context = getContext();

        setOrientation(LinearLayout.VERTICAL);

        ScanStats.tintStatusBar(context, this, ResourceHelper.getInstance().getColor2(R.color.colorPrimaryDark));

        // Converts 56 dp to pixels for the title bar height, so the bar keeps the same physical
        // size on screens of any density.
        int height = ResourceHelper.getInstance().dpToPx(56.0F);

        header = new TitleBar(context);
        header.hideBackButton();
        header.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        header.setTitle("资源");

        webView = new WebContainer(context);
        // A weight of 1 with MATCH_PARENT lets the container take all vertical space left below
        // the header.
        webView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1));

        addView(header);
        addView(webView);

        requestDisallowInterceptTouchEvent(false);
    }

    private void bindWebCallback() {
        webView.setInterceptor(new ResourcePanelListener(this));
    }

    final void sendSelectedUrl(String url) {
        ObjectStore store = ObjectStore.create();
        store.put(68, url);
        host.handleBack(179, store, null);
        // The store is cleared once handleBack returns, so the URL entry is meant to be read
        // during that call only.
        store.clear();
    }

    public void loadUrl(String url, boolean clearHistory) {
        webView.loadUrlClearingHistory(url, clearHistory);
    }
}
