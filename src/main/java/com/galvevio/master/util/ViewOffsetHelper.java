package com.galvevio.master.util;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Moves a view up or down from where its parent laid it out, by a vertical offset that stays
 * while the header scrolls.
 */
public class ViewOffsetHelper
{
    private final View view;
    private int verticalOffset;

    public ViewOffsetHelper(View view)
    {
        this.view = view;
    }

    /** Moves the view to the given offset from its layout position; false when it is there already. */
    public boolean setVerticalOffset(int offset)
    {
        if (verticalOffset == offset) {
            return false;
        }
        ViewCompat.offsetTopAndBottom(view, offset - verticalOffset);
        verticalOffset = offset;
        return true;
    }
}
