/*
 * NavigationBar variant that changes only the back button image, loading ic_back_gray through
 * ResourcesManager; sizes, margin and the title view are inherited unchanged.
 */
package com.galvevio.base.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.base.ui.listener.NavigationBarListener;
import com.galvevio.teacher.R;

public class LighterNavigationBar extends NavigationBar {

    public LighterNavigationBar(Context context, NavigationBarListener navigationBarListener) {
        super(context, navigationBarListener);
    }

    @Override
    protected Drawable getBackDrawable() {
        return ResourcesManager.instance().getDrawable(R.drawable.ic_back_gray);
    }
}
