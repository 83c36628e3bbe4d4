/*
 * Shows one score as a circular progress ring with the score text centered on top. It starts in a
 * grey no-result state showing "暂无". setScore fills the ring to score/100 and colors both ring and
 * text by band; a negative score switches back to the no-result look. The ring width and text size
 * are set separately by the summary card that creates it.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.master.util.ScoreFormatter;
import com.galvevio.master.module.main.component.CircleProgressView;
import com.galvevio.teacher.R;

class ScoreCircleView extends FrameLayout {
    private CircleProgressView progressView;
    private TextView scoreText;
    final PaperArrangeCard owner;

    public ScoreCircleView(PaperArrangeCard owner, Context context) {
        super(context);
        this.owner = owner;
        initViews();
        applyDefaults();
    }

    private void initViews() {
        this.progressView = new CircleProgressView(this.owner.context);
        // The ring fills the whole frame, and the text is centered over it. The text is added
        // second, so it draws above the ring.
        LayoutParams progressParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        this.progressView.setLayoutParams(progressParams);

        this.scoreText = new TextView(this.owner.context);
        LayoutParams scoreParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        scoreParams.gravity = Gravity.CENTER;
        this.scoreText.setLayoutParams(scoreParams);
        this.scoreText.setIncludeFontPadding(false);

        addView(this.progressView);
        addView(this.scoreText);
    }

    private void applyDefaults() {
        // Both ring colors start as the no-result color. setScore only changes the progress color
        // afterward, so the ring's background keeps this color.
        this.progressView.setmCircleBackgroundColor(ResourceHelper.getInstance().getColor2(R.color.score_no_color));
        this.progressView.setmCircleProgressColor(ResourceHelper.getInstance().getColor2(R.color.score_no_color));
        this.progressView.setmPercent(0.0f);
        this.scoreText.setTextColor(ResourceHelper.getInstance().getColor2(R.color.no_result_color));
        this.scoreText.setText("暂无");
    }

    public void setCircleWidth(int circleWidth) {
        this.progressView.setmCircleWide(circleWidth);
    }

    /**
     * The size is taken in pixels, not sp; callers convert with sp2px first.
     */
    public void setScoreTextSize(int textSize) {
        this.scoreText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) textSize);
    }

    public void setScore(double score) {
        // For example, a score of 85 gives a percent of 0.85 and falls in the 75 to 90 band below.
        // A score of 60 lands in the second band because its lower bound is inclusive.
        this.progressView.setmPercent((float) (score / 100.0d));
        this.scoreText.setText(ScoreFormatter.formatScore(score));

        // A negative score means there is no result yet
        if (score < 0.0d) {
            this.progressView.setmPercent(0.0f);
            this.scoreText.setTextColor(ResourceHelper.getInstance().getColor2(R.color.no_result_color));
            this.scoreText.setText("暂无");
        } else if (0.0d <= score && score < 60.0d) {
            this.progressView.setmCircleProgressColor(ResourceHelper.getInstance().getColor2(R.color.score_fail_color));
            this.scoreText.setTextColor(ResourceHelper.getInstance().getColor2(R.color.score_fail_color));
        } else if (60.0d <= score && score < 75.0d) {
            this.progressView.setmCircleProgressColor(ResourceHelper.getInstance().getColor2(R.color.score_pass_color));
            this.scoreText.setTextColor(ResourceHelper.getInstance().getColor2(R.color.score_pass_color));
        } else if (75.0d <= score && score < 90.0d) {
            this.progressView.setmCircleProgressColor(ResourceHelper.getInstance().getColor2(R.color.score_good_color));
            this.scoreText.setTextColor(ResourceHelper.getInstance().getColor2(R.color.score_good_color));
        } else if (90.0d <= score && score <= 100.0d) {
            this.progressView.setmCircleProgressColor(ResourceHelper.getInstance().getColor2(R.color.score_excellent_color));
            this.scoreText.setTextColor(ResourceHelper.getInstance().getColor2(R.color.score_excellent_color));
        }
    }
}
