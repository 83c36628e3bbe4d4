/*
 * Builds a collapsing header that stacks a wave background, a formula image and a fixed 223dp
 * block of animated labels plus a tip line. The owner feeds scroll progress through updateOffset,
 * which moves the text block and image, fades the background layers and hands each animated label
 * the offset divided by the range. onSizeChanged scales the wave when the header is stretched
 * beyond or squeezed below its rest height. onLayout computes each label's expanded (origin) and
 * collapsed (target) positions once, and setPaperInfo clears that flag so new text widths are
 * used. headerHeight and offsetRange hold real values only after the first onMeasure.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import androidx.core.view.ViewCompat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.base.util.DisplayUtils;
import com.galvevio.master.module.main.component.AnimatedTextView;
import com.galvevio.master.util.ScanStats;
import com.galvevio.master.util.ViewOffsetHelper;
import com.galvevio.teacher.R;

public class ArrangeHeaderView extends FrameLayout {

    private WaveView waveView;
    private ImageView formulaImage;
    private AnimatedTextView numberView;
    private AnimatedTextView statusView;
    private AnimatedTextView checkedView;
    private AnimatedTextView unitView;
    private TextView tipText;
    /**
     * Last offset accepted by updateOffset; it starts at 0, and isCollapsed compares it with
     * offsetRange.
     */
    private int currentOffset;

    private FrameLayout contentLayout;
    /**
     * Rest height of the header, 223dp in pixels; it stays 0 until the first onMeasure fills it.
     */
    private int headerHeight;

    public ArrangeHeaderView(Context context) {
        super(context);
        initViews(context);
        initTheme();
        // Above SDK 19 the minimum height also includes the status bar height, so the collapsed
        // header keeps 56dp in addition to it.
        if (Build.VERSION.SDK_INT>19){
            setMinimumHeight(ResourceHelper.getInstance().dpToPx(56) + ScanStats.getStatusBarHeight(getContext()));
        }else{
            setMinimumHeight(ResourceHelper.getInstance().dpToPx(56));
        }

    }

    private void initViews(Context context){
        // Any failure while building the wave view is rethrown unchecked, so construction fails
        // instead of leaving waveView null.
        try { waveView = new WaveView(context); } catch (Throwable e) { throw new RuntimeException(e); }
        LayoutParams waveParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        waveView.setLayoutParams(waveParams);

        formulaImage = new ImageView(context);
        LayoutParams irParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        irParams.gravity = Gravity.CENTER;
        formulaImage.setLayoutParams(irParams);
        formulaImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        formulaImage.setPadding(0,0,0,ResourceHelper.getInstance().dpToPx(4));

        // Each animated label gets an origin size for the expanded header and a target size for
        // the collapsed one; all end at 16sp, and checkedView is 16sp at both ends.
        int textDefaultSize = ResourceHelper.getInstance().spToPx(16);
        LayoutParams nrParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        numberView = new AnimatedTextView(context);
        numberView.setLayoutParams(nrParams);
        numberView.setOriginSize(ResourceHelper.getInstance().spToPx(62));
        numberView.setTargetSize(textDefaultSize);

        LayoutParams sParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        statusView = new AnimatedTextView(context);
        statusView.setLayoutParams(sParams);
        statusView.setOriginSize(ResourceHelper.getInstance().spToPx(14));
        statusView.setTargetSize(textDefaultSize);

        LayoutParams cParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        checkedView = new AnimatedTextView(context);
        checkedView.setLayoutParams(cParams);
        checkedView.setOriginSize(textDefaultSize);
        checkedView.setTargetSize(textDefaultSize);

        LayoutParams uParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        unitView = new AnimatedTextView(context);
        unitView.setLayoutParams(uParams);
        unitView.setOriginSize(ResourceHelper.getInstance().spToPx(14));
        unitView.setTargetSize(textDefaultSize);

        LayoutParams tipParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tipParams.gravity = Gravity.CENTER_HORIZONTAL;
        tipParams.topMargin = ResourceHelper.getInstance().dpToPx(149);
        tipText = new TextView(context);
        tipText.setIncludeFontPadding(false);
        tipText.setLayoutParams(tipParams);
        tipText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtils.sp2px(context,14));

        // Children added later draw above earlier ones, so the wave sits at the back, the formula
        // image over it, and the text block on top.
        addView(waveView);
        addView(formulaImage);

        // The labels share one 223dp container so updateOffset can move them all with a single
        // offset helper.
        contentLayout = new FrameLayout(getContext());
        LayoutParams contentParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResourceHelper.getInstance().dpToPx(223));
        contentParams.gravity = Gravity.TOP;
        contentLayout.setLayoutParams(contentParams);

        contentLayout.addView(numberView);
        contentLayout.addView(statusView);
        contentLayout.addView(checkedView);
        contentLayout.addView(unitView);
        contentLayout.addView(tipText);

        addView(contentLayout);
    }

    /**
     * Distance the header can collapse: rest height minus minimum height; e.g. 669 px rest and 240
     * px minimum give 429 px.
     */
    private int offsetRange;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        headerHeight = ResourceHelper.getInstance().dpToPx(223);
        offsetRange = headerHeight - ViewCompat.getMinimumHeight(this);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Height beyond the rest height scales the wave amplitude, reaching full strength at 200
        // px; e.g. h = 769 and headerHeight = 669 give 0.5, and a height 200 px or more below rest
        // gives -1.
        float ratio = (1.0f*(h - headerHeight))/200;
        ratio = Math.min(ratio,1.0f);
        ratio = Math.max(ratio,-1.0f);
        waveView.setChangeWaveAmplitude(waveView.getOriginalWaveAmplitude()*ratio);
    }


    public int getOffsetRange(){
        return offsetRange;
    }

    private String paperLabel;
    /**
     * Cleared by setPaperInfo so the next onLayout recomputes all label positions from the new
     * text widths.
     */
    boolean laidOut = false;
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!laidOut) {
            int width = getMeasuredWidth();
            Rect numberOriginBounds = numberView.getOriginTextBounds();
            Rect statusOriginBounds = statusView.getOriginTextBounds();
            checkedView.getOriginTextBounds();
            unitView.getOriginTextBounds();
            int D = ResourceHelper.getInstance().dpToPx(55);
            int B = ResourceHelper.getInstance().dpToPx(16);
            ResourceHelper.getInstance().dpToPx(15);
            // Centers the number and status labels as one block with a gap of B between them; e.g.
            // width 1080, B 48, and labels 100 and 120 px wide give x = 540 - 134 = 406.
            int x = (width / 2) - (B + numberOriginBounds.width() + statusOriginBounds.width()) / 2;
            numberView.setOriginLocation(x, D);
            statusView.setOriginLocation(x + numberOriginBounds.width() + B, D + ResourceHelper.getInstance().dpToPx(20));
            // The unit label sits in the status column, 16dp below the bottom of the status text.
            unitView.setOriginLocation(x + numberOriginBounds.width() + B, statusView.getOriginY() + statusOriginBounds.height() + ResourceHelper.getInstance().dpToPx(16));
            // checkedView starts at a negative x, half the status x to the left of this view's
            // edge, level with the unit line.
            checkedView.setOriginLocation(-statusView.getOriginX() / 2, unitView.getOriginY());

            Rect statusTargetBounds = statusView.getTargetTextBounds();
            Rect checkedTargetBounds = checkedView.getTargetTextBounds();
            Rect numberTargetBounds = numberView.getTargetTextBounds();
            Rect unitTargetBounds = unitView.getTargetTextBounds();

            Paint p = new Paint();
            p.setTextSize(numberView.getTargetSize());
            // Half of the spare width: the full label measured at the number's collapsed size,
            // minus the collapsed widths of status, number and unit. It is used as the gap after
            // checkedView and after numberView. paperLabel is set through initTheme in the
            // constructor, so it is not null here.
            int textBlockRemain = (int) (p.measureText(paperLabel)-(statusTargetBounds.width()+numberTargetBounds.width()+unitTargetBounds.width()))/2;
            int defaultHeight = ResourceHelper.getInstance().dpToPx(56);
            int checkedTargetLeft = ResourceHelper.getInstance().dpToPx(16);
            // Centers the collapsed line vertically in the bottom 56dp band of the header; e.g.
            // headerHeight 669, band 168 and text height 48 give 669 - 60 - 48 = 561.
            int checkedTargetY = headerHeight-(defaultHeight-checkedTargetBounds.height())/2-checkedTargetBounds.height();
            checkedView.setTargetLocation(checkedTargetLeft, checkedTargetY);
            numberView.setTargetLocation(checkedView.getTargetX() + textBlockRemain + checkedTargetBounds.width(), checkedTargetY);
            unitView.setTargetLocation(numberView.getTargetX()+numberTargetBounds.width()+textBlockRemain, checkedView.getTargetY());
            statusView.setTargetLocation(unitView.getTargetX(),0);
            laidOut = true;
        }
    }

    public int getCurrentOffset(){
        return currentOffset;
    }

    public boolean isCollapsed(){
        // True only when the last offset equals the range exactly; any other offset, including one
        // past the range, does not count.
        return currentOffset == offsetRange;
    }

    private void initTheme() {
        setBackgroundColor(ResourceHelper.getInstance().getColor2(R.color.colorPrimary));
        waveView.setBackgroundColor(ResourceHelper.getInstance().getColor2(R.color.lighter_theme_bg_color));
        waveView.setOriginalWaveAmplitude(ResourceHelper.getInstance().dpToPx(8));
        formulaImage.setImageDrawable(ResourceHelper.getInstance().getDrawable2(R.drawable.ic_arrange_formula_bg_7a));
        numberView.setTextColor(ResourceHelper.getInstance().getColor2(R.color.colorWhite));
        // Sets paperLabel and the first number and tip texts before onLayout reads paperLabel.
        setPaperInfo(0,0.0);
        int white = ResourceHelper.getInstance().getColor2(R.color.colorWhite);
        // 0xffffff has a zero alpha byte, so it is fully transparent white. statusView's target
        // color and checkedView's origin color are therefore invisible, while the other end of
        // each is opaque white.
        statusView.setTargetColor(0xffffff);
        statusView.setOriginColor(white);
        statusView.setText("已布置");

        checkedView.setOriginColor(0xffffff);
        checkedView.setTargetColor(white);
        checkedView.setText("已布置");

        unitView.setTextColor(white);
        unitView.setText("套");
        tipText.setTextColor(white);
        tipText.setText("师也者，教之以事而喻诸德也");
    }

    public void setFormulaBackground(String formulaBackground){
        // Codes match case-insensitively; a null, empty or unknown code leaves the current image,
        // which starts as the 7A one.
        if (!TextUtils.isEmpty(formulaBackground)){
            if ("7A".equalsIgnoreCase(formulaBackground)){
                formulaImage.setImageDrawable(ResourceHelper.getInstance().getDrawable2(R.drawable.ic_arrange_formula_bg_7a));
            }else if ("7B".equalsIgnoreCase(formulaBackground)){
                formulaImage.setImageDrawable(ResourceHelper.getInstance().getDrawable2(R.drawable.ic_arrange_formula_bg_7b));
            }else if ("8A".equalsIgnoreCase(formulaBackground)){
                formulaImage.setImageDrawable(ResourceHelper.getInstance().getDrawable2(R.drawable.ic_arrange_formula_bg_8a));
            }else if ("8B".equalsIgnoreCase(formulaBackground)){
                formulaImage.setImageDrawable(ResourceHelper.getInstance().getDrawable2(R.drawable.ic_arrange_formula_bg_8b));
            }else if ("9A".equalsIgnoreCase(formulaBackground)){
                formulaImage.setImageDrawable(ResourceHelper.getInstance().getDrawable2(R.drawable.ic_arrange_formula_bg_9a));
            }else if ("9B".equalsIgnoreCase(formulaBackground)){
                formulaImage.setImageDrawable(ResourceHelper.getInstance().getDrawable2(R.drawable.ic_arrange_formula_bg_9b));
            }else if ("ZK".equalsIgnoreCase(formulaBackground)){
                formulaImage.setImageDrawable(ResourceHelper.getInstance().getDrawable2(R.drawable.ic_arrange_formula_bg_zk));
            }
        }
    }

    private static ViewOffsetHelper getOffsetHelper(View view) {
        // One helper per view is cached in the view's tag, so every call for the same view works
        // on the same helper and its offset.
        ViewOffsetHelper tag = (ViewOffsetHelper) view.getTag(R.id.view_offset_helper);
        if (tag == null) {
            tag = new ViewOffsetHelper(view);
            view.setTag(R.id.view_offset_helper, tag);
        }
        return tag;
    }

    public void startWave(){
        waveView.startAnim();
    }

    public void stopWave(){
        waveView.stopAnim();
    }

    public void setPaperInfo(int paperCount, double defeatPercentage){
        paperLabel = "已布置"+paperCount+"套";
        // Makes the next onLayout recompute positions for the new label width.
        laidOut = false;
        numberView.setText(String.valueOf(paperCount));
        if (paperCount>0){
            // A count above zero shows the percentage as Java prints the double, e.g. 12.5 gives
            // "12.5"; zero or a negative count shows the welcome text.
            tipText.setText("击败全市"+defeatPercentage+"%的老师");
        }else{
            tipText.setText("欢迎使用智学星");
        }
    }

    public void updateOffset(int range, int offset){
        int totalScrollRange = range;
        int height = getHeight();
        // While the header is stretched taller than its rest height, offsets are ignored and only
        // onSizeChanged adjusts the wave.
        if (height > headerHeight) {
            return;
        }
        // Repeated calls with the same offset do nothing.
        if (currentOffset != offset){
            currentOffset = offset;
            ViewOffsetHelper offsetHelper = getOffsetHelper(contentLayout);

            // The text block follows the offset while the height minus the offset still holds the
            // whole block; otherwise its bottom is pinned to this view's bottom, e.g. height 500
            // with a 669 px block gives -169.
            if (getHeight()-offset>=contentLayout.getHeight()){
                offsetHelper.setVerticalOffset(offset);
            }else{
                offsetHelper.setVerticalOffset(getHeight()-contentLayout.getHeight());
            }

            //formula image
            getOffsetHelper(formulaImage).setVerticalOffset((int)(0.5f*offset));
            // Offset over range, e.g. 214 of 429 gives about 0.5; it drives the labels and fades
            // tip, image and wave to about half opacity. The formula image above moves at half the
            // offset.
            float ratio = (offset*1.0f)/totalScrollRange;
            statusView.setRatio(ratio);
            numberView.setRatio(ratio);
            unitView.setRatio(ratio);
            checkedView.setRatio(ratio);
            tipText.setAlpha(1-ratio);
            formulaImage.setAlpha(1-ratio);
            waveView.setAlpha(1-ratio);
            // The wave amplitude uses the negated offset over 200, clamped to [-1, 1]; e.g. offset
            // 100 gives -0.5 of the original amplitude.
            ratio = Math.min(Math.max(-offset*1.0f/200, -1.0f),1.0f);
            waveView.setChangeWaveAmplitude(waveView.getOriginalWaveAmplitude()*ratio);
        }
    }
}
