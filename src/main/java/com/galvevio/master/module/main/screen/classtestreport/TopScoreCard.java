/*
 * Builds a white, vertical card that summarizes a class's test results. It has a title, a row of
 * four value-over-label cells (average, best, worst, average duration) and a row of three ratio
 * cells (score, pass, excellent rate). The constructor creates every child view once with empty
 * text, and updateData later fills them from a score-rank bean. The chapter-test flag, taken from
 * the report's paper, decides whether the worst cell and the three ratio cells are shown and which
 * label the average uses. A null value shows "-".
 */
package com.galvevio.master.module.main.screen.classtestreport;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.base.util.TimeUtil;
import com.galvevio.master.manager.PaperTypeManager;
import com.galvevio.master.service.net.bean.arrange.GetPaperGroupReportResultBean;
import com.galvevio.master.service.net.bean.arrange.PaperGroupStudentScoreRankBean;
import com.galvevio.master.utils.ViewUtil;
import com.galvevio.teacher.R;

import java.text.DecimalFormat;

public class TopScoreCard extends LinearLayout {
    private TextView titleView;
    private CardItem averageItem;
    private CardItem bestItem;
    private CardItem worstItem;
    private CardItem durationItem;
    private RatioItem scoreRateItem;
    private RatioItem passRateItem;
    private RatioItem excellentRateItem;
    private GetPaperGroupReportResultBean.DataBean reportData;
    /**
     * Recomputed only when updateData receives non-null report data, so a call with null data
     * keeps the previous call's value, or false before any call.
     */
    private boolean chapterTestVolume = false;

    public TopScoreCard(Context context) {
        super(context);
        initComponent();
        initBackground();
    }

    private void initBackground() {
        setBackgroundColor(Color.WHITE);
    }

    /**
     * Children are added in a fixed order: title, divider, four-cell row, divider, three-cell row.
     * Each cell gets width 0 and weight 1 so the visible cells share the row width equally. A cell
     * set to GONE takes no weight, and the others widen to fill its space.
     */
    private void initComponent() {
        setOrientation(LinearLayout.VERTICAL);

        titleView = createTitleView("全班成绩概况");

        LinearLayout upLineLL = new LinearLayout(getContext());
        upLineLL.setOrientation(HORIZONTAL);
        upLineLL.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        averageItem = new CardItem(getContext());
        LayoutParams averageLP = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f);
        averageItem.setLayoutParams(averageLP);
        bestItem = new CardItem(getContext());
        LayoutParams bestLP = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f);
        bestItem.setLayoutParams(bestLP);
        worstItem = new CardItem(getContext());
        LayoutParams worstLP = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f);
        worstItem.setLayoutParams(worstLP);
        durationItem = new CardItem(getContext());
        LayoutParams durationLP = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f);
        durationItem.setLayoutParams(durationLP);

        // Empty placeholders keep the cells laid out until updateData supplies real values.
        averageItem.setText("", "");
        bestItem.setText("", "");
        worstItem.setText("", "");
        durationItem.setText("", "");

        upLineLL.addView(averageItem);
        upLineLL.addView(bestItem);
        upLineLL.addView(worstItem);
        upLineLL.addView(durationItem);


        LinearLayout downLineLL = new LinearLayout(getContext());
        downLineLL.setOrientation(HORIZONTAL);
        LayoutParams downLineLP = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // The 15dp side margins line up the ratio row with the title's 15dp left margin.
        downLineLP.setMargins(ResourcesManager.instance().dipToPx(15), 0, ResourcesManager.instance().dipToPx(15), 0);
        downLineLL.setLayoutParams(downLineLP);

        scoreRateItem = new RatioItem(getContext());
        LayoutParams scoreRateLP = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f);
        scoreRateItem.setLayoutParams(scoreRateLP);
        passRateItem = new RatioItem(getContext());
        LayoutParams passRateLP = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f);
        passRateItem.setLayoutParams(passRateLP);
        excellentRateItem = new RatioItem(getContext());
        LayoutParams excellentRateLP = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f);
        excellentRateItem.setLayoutParams(excellentRateLP);

        scoreRateItem.setText("", "");
        passRateItem.setText("", "");
        excellentRateItem.setText("", "");

        downLineLL.addView(scoreRateItem);
        downLineLL.addView(passRateItem);
        downLineLL.addView(excellentRateItem);

        addView(titleView);
        addView(ViewUtil.getLandscapeDivideSpaceInLL(getContext(), 0, 0, 1, ResourcesManager.instance().getColor(R.color.divide_line_color)));
        addView(upLineLL);
        addView(ViewUtil.getLandscapeDivideSpaceInLL(getContext(), 0, 0, 1, ResourcesManager.instance().getColor(R.color.divide_line_color)));
        addView(downLineLL);
    }

    /**
     * Gives the title 15dp margins on all four sides and 16sp text, with the portrait line drawn
     * to its left and a 10dp gap.
     */
    private TextView createTitleView(String title) {
        TextView titleView = new TextView(getContext());
        LayoutParams titleViewLP = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        titleViewLP.gravity = Gravity.CENTER_VERTICAL;
        titleViewLP.leftMargin = ResourcesManager.instance().dipToPx(15);
        titleViewLP.rightMargin = ResourcesManager.instance().dipToPx(15);
        titleViewLP.topMargin = ResourcesManager.instance().dipToPx(15);
        titleViewLP.bottomMargin = ResourcesManager.instance().dipToPx(15);
        titleView.setLayoutParams(titleViewLP);
        titleView.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
        // ResourcesManager has already converted the size to pixels, so COMPLEX_UNIT_PX stops
        // setTextSize from scaling it a second time as sp.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(16));
        titleView.setCompoundDrawablesWithIntrinsicBounds(getPortraitLine(), null, null, null);
        titleView.setCompoundDrawablePadding(ResourcesManager.instance().dipToPx(10));
        titleView.setText(title);
        return titleView;
    }

    /**
     * Returns a new 4dp by 14dp rounded rectangle in the primary colour on each call. The explicit
     * size matters because setCompoundDrawablesWithIntrinsicBounds uses the intrinsic size as the
     * drawable's bounds.
     */
    public Drawable getPortraitLine() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(ResourcesManager.instance().dipToPx(3));
        drawable.setColor(ResourcesManager.instance().getColor(R.color.colorPrimary));
        drawable.setSize(ResourcesManager.instance().dipToPx(4), ResourcesManager.instance().dipToPx(14));
        return drawable;
    }

    /**
     * bean is dereferenced without a check, so it must be non-null; data may be null. Call this
     * again whenever the data changes, because every visibility, text and colour below is set
     * again on each call.
     */
    public void updateData(PaperGroupStudentScoreRankBean bean, GetPaperGroupReportResultBean.DataBean data){
        reportData = data;
        if (reportData != null){
            chapterTestVolume = PaperTypeManager.getInstance().isChapterTestVolume(reportData.getPaper());
        }

        // Resetting to grey first means a null average does not keep a colour left over from an
        // earlier call.
        averageItem.setScoreTextColor(0xff555555);
        // On a chapter test the label is always the plain average, whether or not a redo record
        // exists.
        if (chapterTestVolume){
            if (bean.getAverageScore() == null){
                averageItem.setText("-", "平均分");
            } else {
                averageItem.setText(bean.getAverageScore() + "", "平均分");
            }
        }else{
            if (bean.getRedoBean() == null){
                if (bean.getAverageScore() == null){
                    averageItem.setText("-", "平均分");
                } else {
                    averageItem.setText(bean.getAverageScore() + "", "平均分");
                }
            } else {
                // With a redo record on a non-chapter test, the label switches to the
                // first-attempt average, still with the "-" fallback when there is no value.
                averageItem.setText(bean.getAverageScore() == null ? "-" : bean.getAverageScore() + "", "初次平均分");
            }
        }

        // Colour bands: below 60, from 60 up to but not including 75, from 75 up to but not
        // including 90, and 90 or more. For example, 74.5 fails the first test and passes the
        // second, and 90.0 falls through to the last branch. The unboxed average is compared with
        // the int limits widened to float.
        if (bean.getAverageScore() != null){
            if (Float.compare(bean.getAverageScore(), 60) < 0){
                averageItem.setScoreTextColor(0xffff8999);
            } else if (Float.compare(bean.getAverageScore(), 75) < 0) {
                averageItem.setScoreTextColor(0xffffc37d);
            } else if (Float.compare(bean.getAverageScore(), 90) < 0) {
                averageItem.setScoreTextColor(0xff3a9aff);
            } else {
                averageItem.setScoreTextColor(0xff7fe1c0);
            }
        }
        if (bean.getBestScore() == null){
            bestItem.setText("-", "最高分");
        } else {
            bestItem.setText(bean.getBestScore() + "", "最高分");
        }
        // The lowest score is shown only for chapter tests. Otherwise the cell is GONE, and the
        // remaining three cells share its width.
        if (chapterTestVolume){
            worstItem.setVisibility(VISIBLE);
            if (bean.getWorstScore() == null){
                worstItem.setText("-", "最低分");
            } else {
                worstItem.setText(bean.getWorstScore() + "", "最低分");
            }
        } else {
            worstItem.setVisibility(GONE);
        }

        // The duration goes through a SpannableStringBuilder with a space before and after it. The
        // formatted time alone carries a 24sp AbsoluteSizeSpan, and the spaces keep the view's own
        // size. CardItem.setText takes a CharSequence, so the span reaches the TextView intact.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(" ");
        SpannableString valueString = new SpannableString(TimeUtil.getSeparateTimeFromSecond(bean.getAverageSpend()));
        valueString.setSpan(new AbsoluteSizeSpan(ResourcesManager.instance().spToPx(24)),
                0, valueString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(valueString);
        builder.append(" ");
        durationItem.setText(builder, "平均时长");

        // Only the three ratio cells change visibility; their row container and the divider above
        // it stay in the card.
        if (chapterTestVolume){
            scoreRateItem.setVisibility(VISIBLE);
            passRateItem.setVisibility(VISIBLE);
            excellentRateItem.setVisibility(VISIBLE);

            if (bean.getScoreRate() == null){
                // RatioItem.setText takes (title, value), the reverse of CardItem.setText's
                // (value, label), so the label comes first here.
                scoreRateItem.setText("得分率", "-");
            } else {
                // The rate is shown as given, with only "%" appended. A rate of 87.456 therefore
                // reads "87.46%", and the value is never multiplied by 100.
                scoreRateItem.setText("得分率", floatConvertString(bean.getScoreRate()) + "%");
            }
            if (bean.getPassRate() == null){
                passRateItem.setText("及格率", "-");
            } else {
                passRateItem.setText("及格率", floatConvertString(bean.getPassRate()) + "%");
            }
            if (bean.getExcellentRate() == null){
                excellentRateItem.setText("优秀率", "-");
            } else {
                excellentRateItem.setText("优秀率", floatConvertString(bean.getExcellentRate()) + "%");
            }
        } else {
            scoreRateItem.setVisibility(GONE);
            passRateItem.setVisibility(GONE);
            excellentRateItem.setVisibility(GONE);
        }
    }

    /**
     * The "##0.00" pattern always gives at least one integer digit and exactly two decimals: 0.5
     * becomes "0.50" and 87.456 becomes "87.46". The caller must pass a non-null rate, because
     * unboxing null would throw; every caller here checks for null first.
     */
    private String floatConvertString(Float rate){
        DecimalFormat format = new DecimalFormat("##0.00");
        return format.format(rate);
    }

    /**
     * A vertical cell with the value above the label, centred horizontally and pushed to the
     * bottom. The 20dp above the value and 20dp below the label set its height.
     */
    class CardItem extends LinearLayout {
        private TextView valueView;
        private TextView labelView;

        public CardItem(Context context) {
            super(context);
            initComponent();
            initColors();
        }

        private void initComponent() {
            setOrientation(LinearLayout.VERTICAL);
            setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);

            valueView = new TextView(getContext());
            LinearLayout.LayoutParams valueLP = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            valueLP.topMargin = ResourcesManager.instance().dipToPx(20);
            valueLP.bottomMargin = ResourcesManager.instance().dipToPx(5.5f);
            valueView.setLayoutParams(valueLP);
            valueView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(24));

            labelView = new TextView(getContext());
            LinearLayout.LayoutParams labelLP = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            labelLP.bottomMargin = ResourcesManager.instance().dipToPx(20);
            labelView.setLayoutParams(labelLP);
            labelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(12));

            addView(valueView);
            addView(labelView);
        }

        /**
         * Default colours; setScoreTextColor can later replace the value colour, and updateData
         * always does so for the average cell.
         */
        private void initColors() {
            valueView.setTextColor(Color.parseColor("#ff555555"));
            labelView.setTextColor(Color.parseColor("#ff878787"));
        }

        public void setScoreTextColor(int color){
            valueView.setTextColor(color);
        }

        /**
         * Takes a CharSequence rather than a String so that spanned text such as the duration
         * keeps its styling.
         */
        public void setText(CharSequence value, String label) {
            labelView.setText(label);
            valueView.setText(value);
        }
    }

    /**
     * A horizontal cell with the title on the left and the value 6dp after it, both text views
     * given the same 12.5dp top and 12dp bottom margins. The value stays on one line so a long
     * percentage cannot wrap.
     */
    class RatioItem extends LinearLayout {
        private TextView titleView;
        private TextView valueView;

        public RatioItem(Context context) {
            super(context);
            initComponent();
            initColors();
        }

        private void initComponent() {
            setOrientation(LinearLayout.HORIZONTAL);
            setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);

            titleView = new TextView(getContext());
            LinearLayout.LayoutParams titleLP = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            titleLP.topMargin = ResourcesManager.instance().dipToPx(12.5f);
            titleLP.bottomMargin = ResourcesManager.instance().dipToPx(12);
            titleView.setLayoutParams(titleLP);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(13));

            valueView = new TextView(getContext());
            LinearLayout.LayoutParams valueLP = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            valueLP.leftMargin = ResourcesManager.instance().dipToPx(6f);
            valueLP.topMargin = ResourcesManager.instance().dipToPx(12.5f);
            valueLP.bottomMargin = ResourcesManager.instance().dipToPx(12);
            valueView.setLayoutParams(valueLP);
            valueView.setSingleLine(true);
            valueView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(18));

            addView(titleView);
            addView(valueView);
        }

        private void initColors() {
            titleView.setTextColor(Color.parseColor("#FF9D9FA1"));
            valueView.setTextColor(Color.parseColor("#FF171717"));
        }

        /**
         * Changes only the value colour and leaves the title as it is.
         */
        public void setRatioTextColor(int color){
            valueView.setTextColor(color);
        }

        public void setText(String title, CharSequence value) {
            titleView.setText(title);
            valueView.setText(value);
        }

        /**
         * Changes only the title colour, replacing the default from initColors.
         */
        public void setTitleTextColor(int color){
            titleView.setTextColor(color);
        }
    }
}
