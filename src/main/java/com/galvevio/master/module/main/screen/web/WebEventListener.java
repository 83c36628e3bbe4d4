/*
 * Turns web-page events into host messages: events 4, 5, 8 and 9 become handleBack calls 40, 52,
 * 203 and 204 with no arguments, and are claimed. Any other event returns false and is not
 * intercepted.
 */
package com.galvevio.master.module.main.screen.web;

import com.galvevio.base.store.KeyValueStore;
import com.galvevio.base.web.WebInterceptorListener;

class WebEventListener implements WebInterceptorListener {
    /**
     * View whose host receives the mapped messages.
     */
    final WebScreenView view;

    WebEventListener(WebScreenView container) {
        view = container;
    }

    @Override
    public boolean shouldIntercept(int what, KeyValueStore arg1, KeyValueStore arg2) {
        boolean intercepted = true;
        switch (what) {
            case 4:
                // The event's own stores are not passed on; only the mapped code goes up.
                view.host.handleBack(40, null, null);
                break;
            case 5:
                view.host.handleBack(52, null, null);
                break;
            case 8:
                view.host.handleBack(203, null, null);
                break;
            case 9:
                view.host.handleBack(204, null, null);
                break;
            default:
                intercepted = false;
                break;
        }
        return intercepted;
    }
}
