/*
 * Draws one level's result as a CircleProgressView ring with a percentage label and a
 * finished/total count centred inside it. applyStyles starts with a neutral ring, a no-result
 * label and 0/0. setInfo then fills the ring from the correct percentage and picks the progress
 * color by score band. The label size is set separately through setTextSize by ClassSummaryView2.
 * Children are built from the owner card's context, so the owner must already hold one when this
 * constructor runs.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.util.DisplayUtils;
import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.master.module.main.component.CircleProgressView;
import com.galvevio.master.service.net.response.PaperInfo;
import com.galvevio.teacher.R;

class ScoreView extends FrameLayout {
    /**
     * Only the card's context is read here; nothing else on the card is used.
     */
    final ArrangeCardView owner;

    private CircleProgressView scoreCircle;
    private LinearLayout container;
    private TextView percentText;
    private TextView scoreText;

    public ScoreView(ArrangeCardView owner, Context context) {
        super(context);
        this.owner = owner;

        initViews();
        applyStyles();
    }

    private void initViews() {
        scoreCircle = new CircleProgressView(owner.context);
        // The ring fills the whole square the parent gives it. The text column is added after it,
        // so it draws on top, centred.
        FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        scoreCircle.setLayoutParams(frameParams);

        container = new LinearLayout(owner.context);
        frameParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        frameParams.gravity = Gravity.CENTER;
        container.setLayoutParams(frameParams);
        container.setOrientation(LinearLayout.VERTICAL);

        percentText = new TextView(owner.context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        percentText.setLayoutParams(layoutParams);
        percentText.setIncludeFontPadding(false);

        scoreText = new TextView(owner.context);
        layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        layoutParams.setMargins(0, DisplayUtils.dp2px(owner.context, 5.f), 0, 0);
        scoreText.setLayoutParams(layoutParams);
        scoreText.setIncludeFontPadding(false);
        scoreText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtils.sp2px(owner.context, 10.f));

        container.addView(percentText);
        container.addView(scoreText);

        addView(scoreCircle);
        addView(container);
    }

    private void applyStyles() {
        scoreCircle.setmCircleBackgroundColor(ResourceHelper.getInstance().getColor2(R.color.score_no_color));
        scoreCircle.setmCircleProgressColor(ResourceHelper.getInstance().getColor2(R.color.score_no_color));
        scoreCircle.setmCircleWide(DisplayUtils.dp2px(owner.context, 4.f));
        scoreCircle.setmPercent(0.f);

        percentText.setTextColor(ResourceHelper.getInstance().getColor2(R.color.no_result_color));
        percentText.setText("暂无");

        Drawable drawable = ResourceHelper.getInstance().getDrawable2(R.drawable.ic_peopel);
        // Bounds must be set explicitly because setCompoundDrawables draws each drawable with its
        // current bounds rather than its intrinsic size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        scoreText.setCompoundDrawables(drawable, null, null, null);
        scoreText.setCompoundDrawablePadding(DisplayUtils.dp2px(owner.context, 4.f));
        scoreText.setTextColor(ResourceHelper.getInstance().getColor2(R.color.textColorPrimary));
        scoreText.setText("0/0");
    }

    public void setTextSize(int textSize) {
        percentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    /**
     * A null PaperInfo leaves everything as it was. Otherwise the ring fraction is the percentage
     * over 100 and the label is the value cast to int. For example, 82.7 gives a 0.827 fill, the
     * text 82% and the 75-to-90 band color.
     */
    public void setInfo(PaperInfo paperInfo) {
        if (paperInfo != null) {
            scoreText.setText(paperInfo.getFinishCount() + "/" + paperInfo.getTotalCount());
            scoreCircle.setmPercent((float) paperInfo.getCorrectPercentage() / (float) 100);
            // The cast truncates toward zero, so 59.9 becomes 59 and falls in the below-60 band.
            int correctPercentage = (int) paperInfo.getCorrectPercentage();
            percentText.setTextColor(ResourceHelper.getInstance().getColor2(R.color.textColorPrimaryDark));
            percentText.setText(correctPercentage + "%");

            // A negative value overrides the fill, text and color just set and shows the no-result
            // state; the progress color is left unchanged.
            if (correctPercentage < 0) {
                scoreCircle.setmPercent(0);
                percentText.setTextColor(ResourceHelper.getInstance().getColor2(R.color.no_result_color));
                percentText.setText("暂无");
            } else if (correctPercentage >= 0 && correctPercentage < 60) {
                scoreCircle.setmCircleProgressColor(ResourceHelper.getInstance().getColor2(R.color.score_fail_color));
            } else if (60 <= correctPercentage && correctPercentage < 75) {
                scoreCircle.setmCircleProgressColor(ResourceHelper.getInstance().getColor2(R.color.score_pass_color));
            } else if (75 <= correctPercentage && correctPercentage < 90) {
                scoreCircle.setmCircleProgressColor(ResourceHelper.getInstance().getColor2(R.color.score_good_color));
            } else if (90 <= correctPercentage && correctPercentage <= 100) {
                scoreCircle.setmCircleProgressColor(ResourceHelper.getInstance().getColor2(R.color.score_excellent_color));
            }
        }
    }
}
