/*
 * An action bar for the student report screen, drawn in the app's primary colour with white text.
 * It overrides the base bar's hooks for background colour, text colour and navigation bar, and
 * supplies a navigation bar that changes only the back icon. updateUI is an empty hook.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.galvevio.base.ui.MainActionBar;
import com.galvevio.base.ui.NavigationBar;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.base.ui.listener.MainActionBarListener;
import com.galvevio.base.ui.listener.NavigationBarListener;
import com.galvevio.teacher.R;

public class StudentPaperTestReportBar extends MainActionBar {
    public StudentPaperTestReportBar(Context context) {
        this(context, null);
    }

    public StudentPaperTestReportBar(Context context, MainActionBarListener listener) {
        super(context, listener);
    }

    @Override
    protected NavigationBar createNavigationBar() {
        return new WhiteNavigationBar(getContext(), this);
    }

    public void updateUI() {

    }

    @Override
    protected int getBackgroundColor() {
        return ResourcesManager.instance().getColor(R.color.colorPrimary);
    }

    @Override
    protected int getTextColor() {
        return Color.WHITE;
    }

    /**
     * Overrides only the back drawable; everything else comes from NavigationBar.
     */
    private class WhiteNavigationBar extends NavigationBar {
        public WhiteNavigationBar(Context context, NavigationBarListener listener) {
            super(context, listener);
        }

        @Override
        protected Drawable getBackDrawable() {
            return ResourcesManager.instance().getDrawable(R.drawable.back);
        }
    }
}
