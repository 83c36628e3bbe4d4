package com.galvevio.common.adapter;

import android.widget.TextView;

import androidx.annotation.IdRes;

/**
 * Shortcuts for filling a RecyclerViewHolder's child views.
 */
public class RecyclerViewHolderHelper
{
    public static void setText(RecyclerViewHolder holder, @IdRes int id, CharSequence text)
    {
        TextView view = holder.getView(id);
        view.setText(text);
    }
}
