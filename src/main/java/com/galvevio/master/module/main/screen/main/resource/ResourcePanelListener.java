/*
 * Maps interception codes from the web container onto the panel. Code 6 turns on touch
 * interception, code 7 passes the URL under key 1 to sendSelectedUrl, and any other code returns
 * false.
 */
package com.galvevio.master.module.main.screen.main.resource;

import com.galvevio.base.store.KeyValueStore;
import com.galvevio.base.web.WebInterceptorListener;

class ResourcePanelListener implements WebInterceptorListener {
    final ResourcePanel panel;

    ResourcePanelListener(ResourcePanel panel) {
        this.panel = panel;
    }

    @Override
    public boolean shouldIntercept(int code, KeyValueStore request, KeyValueStore outputs) {
        boolean intercepted = true;
        switch (code) {
            case 6:
                panel.webView.setTouchInterception();
                break;
            case 7:
                String url = (String) request.get(1);
                panel.sendSelectedUrl(url);
                break;
            default:
                intercepted = false;
        }
        return intercepted;
    }
}
