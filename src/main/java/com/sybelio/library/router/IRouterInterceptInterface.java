package com.sybelio.library.router;

import android.content.Context;
import android.content.Intent;

/**
 * Takes over the navigations of Flutter or plugin routes. The intent is null for a fragment route,
 * whose fragment is then returned.
 */
public interface IRouterInterceptInterface {

    Object onPluginIntercept(Context context, Intent intent, Postcard postcard);
}
