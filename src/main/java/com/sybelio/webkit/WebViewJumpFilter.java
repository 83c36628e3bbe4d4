package com.sybelio.webkit;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Decides what a link the page opens does: web, file and script links load in the web view; any
 * other scheme (an app link, tel:, mailto: …) is a jump out of the page: the listener is told and
 * the system opens the link with the app that handles it.
 */
public class WebViewJumpFilter {

    public interface onFilterJumpLinkListener {
        void onFilterJumpLink(String link);
    }

    /**
     * @return true when the link was taken out of the web view
     */
    public static boolean filter(Context context, String url, onFilterJumpLinkListener listener) {
        if (url == null) {
            return false;
        }
        String scheme = Uri.parse(url).getScheme();
        if (scheme == null) {
            return false;
        }
        scheme = scheme.toLowerCase();
        if (scheme.equals("http") || scheme.equals("https") || scheme.equals("file")
                || scheme.equals("javascript") || scheme.equals("about") || scheme.equals("data")
                || scheme.equals("blob")) {
            return false;
        }
        if (listener != null) {
            listener.onFilterJumpLink(url);
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            // no app handles the link: it is dropped, the page stays
        }
        return true;
    }
}
