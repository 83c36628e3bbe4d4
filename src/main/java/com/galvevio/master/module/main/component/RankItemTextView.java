/*
 * TextView that measures with its width spec for both dimensions, so it comes out square to match
 * the crown background behind it.
 */
package com.galvevio.master.module.main.component;

import android.content.Context;
import android.widget.TextView;

class RankItemTextView extends TextView{
    final RankItemView owner;

    RankItemTextView(RankItemView owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
