/*
 * An empty LinearLayout subclass that can only be built in code, since it has no AttributeSet
 * constructor.
 */
package com.galvevio.master.module.main.screen.summerreport;

import android.content.Context;
import android.widget.LinearLayout;

public class RainbowRingBillboard extends LinearLayout{
    public RainbowRingBillboard(Context context) {
        super(context);
    }
}
