/*
 * Score column variant with no gap under the value, a 36sp value text and a fixed value color.
 * These overrides run inside the superclass constructor, before owner2 is assigned.
 */
package com.galvevio.master.module.main.screen.paperreport;

import android.content.Context;

class AverageScoreItemView extends ScoreStatItemView {
    final ScoreStatsView owner2;

    public AverageScoreItemView(ScoreStatsView owner, Context context) {
        super(owner, context);
        owner2 = owner;
    }

    @Override
    protected float getLabelMargin() {
        return 0;
    }

    @Override
    protected int getTitleSize() {
        return 36;
    }

    @Override
    protected int getTitleColor() {
        return 0xffffc37d;
    }
}
