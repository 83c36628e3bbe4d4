/*
 * A FrameLayout that, once its XML children are inflated, finds the text_light_number child and
 * exposes it through a public field for callers to fill in.
 */
package com.galvevio.master.module.main.screen.summerreport;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.galvevio.teacher.R;

public class ItemRankView extends FrameLayout{

    public TextView textLightNumber;

    public ItemRankView(Context context,AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ItemRankView(Context context,AttributeSet attrs) {
        super(context,attrs);
    }

    public ItemRankView(Context context) {
        super(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The field stays null until inflation finishes, so a view built only in code never has it
        // set.
        textLightNumber = (TextView) findViewById(R.id.text_light_number);
    }


}
