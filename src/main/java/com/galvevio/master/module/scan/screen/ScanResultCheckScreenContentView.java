/*
 * Shows one scanned answer sheet for checking: a photo, a row with the matched student's name and
 * score, a hint line and a confirm button. The constructor builds the views through the
 * aspect-wrapped initComponent, then sets colours, default texts and listeners. Photo taps and
 * button clicks reach the shared observer through PhotoTapListener and ConfirmClickListener.
 * Callers then feed DetectResult objects through the init and update methods, set the student with
 * setName, switch the button on or off with the two state methods and clear everything with reset.
 */
package com.galvevio.master.module.scan.screen;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrovo.jni.DetectResult;
import com.galvevio.base.component.PhotoView;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.base.util.ScreenUtil;
import com.galvevio.master.manager.bean.StudentBean;
import com.galvevio.master.module.main.component.CommonButton;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ScanResultCheckScreenContentView extends LinearLayout {

    /**
     * Package-visible so the two listeners can send messages through it; it is assigned once, in
     * the constructor.
     */
    IObserver observer;

    private PhotoView photoView;
    private LinearLayout infoLayout;
    private TextView nameView;
    private TextView scoreView;
    private TextView hintView;
    private CommonButton actionButton;

    /**
     * Assigned before initComponent because buildLayout reads it for its dp and sp conversions;
     * buildLayout still uses getContext() for the photo view and the info row.
     */
    private Context context;

    /**
     * These sizes are in dp, except the two text sizes, which are in sp; buildLayout converts all
     * of them to pixels with ScreenUtil.
     */
    private static final float PHOTO_MARGIN = 20;
    private static final float BUTTON_SIDE_MARGIN = 62;

    private static final float NAME_TEXT_SIZE = 16;
    private static final float HINT_TEXT_SIZE = 12;

    private static final float HINT_TOP_MARGIN = 8;
    private static final float BUTTON_VERTICAL_MARGIN = 18;
    private static final float BUTTON_HEIGHT = 44;

    private static JoinPoint.StaticPart initComponentJoinPoint;

    static {
        Factory factory = new Factory("ScanResultCheckScreenContentView.java", ScanResultCheckScreenContentView.class);
        initComponentJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initComponent", "com.galvevio.master.module.scan.screen.ScanResultCheckScreenContentView", "", "", "", "void"), 59);
    }

    /**
     * Order matters here. this.context must be set before initComponent, and initComponent must
     * come before the three calls that follow, because they dereference views that only
     * buildLayout creates.
     */
    public ScanResultCheckScreenContentView(Context context, IObserver observer) throws Throwable {
        super(context);
        this.observer = observer;
        this.context = context;
        initComponent();
        setTextColors();
        setDefaultTexts();
        setListeners();
    }

    // Builds the layout through the DebugLog aspect
    private void initComponent() throws Throwable {
        JoinPoint initComponentJoinPoint0 = Factory.makeJP(initComponentJoinPoint, this, this);
        SafeAspectJ.aspectOf().aroundJoinPoint(new ScanResultCheckInitClosure(new Object[]{this, initComponentJoinPoint0}).linkClosureAndJoinPoint(69648));
    }

    /**
     * Stacks four children vertically: the photo, the info row with name and score side by side,
     * the hint, and the button. The photo has height 0 and weight 1, so it takes whatever height
     * is left after the others, which wrap their content or use the 44 dp button height.
     */
    static final void buildLayout(ScanResultCheckScreenContentView contentView, JoinPoint joinPoint) {
        Context context = contentView.getContext();
        contentView.setOrientation(LinearLayout.VERTICAL);

        contentView.photoView = new PhotoView(context);
        LinearLayout.LayoutParams photoViewLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, 0);
        photoViewLayoutParams.weight = 1;
        int margin = ScreenUtil.dp2px(contentView.context, PHOTO_MARGIN);
        photoViewLayoutParams.setMargins(margin, margin, margin, margin);
        contentView.photoView.setLayoutParams(photoViewLayoutParams);
        contentView.photoView.enable();

        contentView.infoLayout = new LinearLayout(contentView.getContext());
        LayoutParams infoLayoutLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        infoLayoutLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        contentView.infoLayout.setLayoutParams(infoLayoutLayoutParams);

        contentView.nameView = new TextView(contentView.context);
        LayoutParams nameViewLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        nameViewLayoutParams.gravity = Gravity.CENTER_VERTICAL;
        nameViewLayoutParams.rightMargin = ResourcesManager.instance().dipToPx(15);
        contentView.nameView.setLayoutParams(nameViewLayoutParams);
        // sp2px already returns pixels, so the unit is COMPLEX_UNIT_PX to keep the size from being
        // scaled a second time.
        contentView.nameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtil.sp2px(contentView.context, NAME_TEXT_SIZE));
        contentView.nameView.setIncludeFontPadding(false);
        // Stays hidden until setName shows it.
        contentView.nameView.setVisibility(View.GONE);

        contentView.scoreView = new TextView(contentView.context);
        LayoutParams scoreViewLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        scoreViewLayoutParams.gravity = Gravity.CENTER_VERTICAL;
        contentView.scoreView.setLayoutParams(scoreViewLayoutParams);
        contentView.scoreView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtil.sp2px(contentView.context, NAME_TEXT_SIZE));
        contentView.scoreView.setIncludeFontPadding(false);

        contentView.hintView = new TextView(contentView.context);
        LayoutParams hintViewLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        hintViewLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        hintViewLayoutParams.topMargin = ScreenUtil.dp2px(contentView.context, HINT_TOP_MARGIN);
        contentView.hintView.setLayoutParams(hintViewLayoutParams);
        contentView.hintView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtil.sp2px(contentView.context, HINT_TEXT_SIZE));
        contentView.hintView.setIncludeFontPadding(false);

        contentView.actionButton = new CommonButton(contentView.context);
        LayoutParams actionButtonLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, ScreenUtil.dp2px(contentView.context, BUTTON_HEIGHT));
        actionButtonLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        // The button spans the full width minus 62 dp on each side, with 18 dp above and below.
        int margin0 = ScreenUtil.dp2px(contentView.context, BUTTON_SIDE_MARGIN);
        final int margin1 = ScreenUtil.dp2px(contentView.context, BUTTON_VERTICAL_MARGIN);
        actionButtonLayoutParams.setMargins(margin0, margin1, margin0, margin1);
        contentView.actionButton.setLayoutParams(actionButtonLayoutParams);
        contentView.actionButton.setGravity(Gravity.CENTER);

        contentView.infoLayout.addView(contentView.nameView);
        contentView.infoLayout.addView(contentView.scoreView);

        contentView.addView(contentView.photoView);
        contentView.addView(contentView.infoLayout);
        contentView.addView(contentView.hintView);
        contentView.addView(contentView.actionButton);
    }

    private void setDefaultTexts() {
        hintView.setText("若涂错答题卡，点击照片中的选项框可以修改");
        actionButton.setText("录入");
    }

    private void setListeners() {
        photoView.setOnSingleTapListener(new PhotoTapListener(this));

        actionButton.setOnClickListener(new ConfirmClickListener(this));
    }

    private void setTextColors() {
        nameView.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
        scoreView.setTextColor(Color.parseColor("#FF1C1C"));
        hintView.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimary));
    }

    /**
     * Only a score of zero or more is written, as the resource prefix followed by the number; 87
     * becomes the prefix plus "87". A negative score leaves the earlier text and visibility in
     * place.
     */
    private void setScore(int score) {
        if (score >= 0) {
            String scoreCopywriter = ResourcesManager.instance().getString(R.string.scan_confirm_score_prefix);
            scoreView.setVisibility(VISIBLE);
            scoreView.setText(scoreCopywriter + String.valueOf(score));
        }
    }

    /**
     * Enables the confirm button; detectToTransformState below disables it again.
     */
    public void detectSucceedState() {
        actionButton.setEnabled(true);
    }

    public void detectToTransformState() {
        actionButton.setEnabled(false);
    }

    /**
     * A null result is ignored. The photo is loaded with setImageBitmapAndInitBase and the score
     * goes through setScore, so a negative score keeps the earlier text.
     */
    public void initDetectResult(DetectResult detectResult) {
        if (detectResult != null) {
            photoView.setImageBitmapAndInitBase(detectResult.bitmapResult);
            setScore(detectResult.getScore());
        }
    }

    /**
     * Shows the photo but puts a fixed in-progress text in place of a number, and does not change
     * the score view's visibility.
     */
    public void initDetectTransformResult(DetectResult detectResult) {
        if (detectResult != null) {
            photoView.setImageBitmapAndInitBase(detectResult.bitmapResult);
            scoreView.setText("正在计算分数");
        }
    }

    /**
     * Returns the view to its unmatched look: red score text, an empty and hidden name, no photo,
     * a score of 0 and the default button label.
     */
    public void reset() {
        scoreView.setTextColor(Color.parseColor("#FF1C1C"));
        nameView.setText("");
        nameView.setVisibility(GONE);

        photoView.setImageBitmapAndInitBase(null);

        setScore(0);

        actionButton.setText("录入");
    }

    /**
     * Shows the name row and switches the score to the dark text colour. A null student gives a
     * red not-matched message and a different button label. Otherwise the student's name is shown,
     * with the phone number used when the name is null or empty, and the default label is
     * restored.
     */
    public void setName(StudentBean item) {
        scoreView.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
        nameView.setVisibility(VISIBLE);

        if (item == null) {
            nameView.setTextColor(Color.parseColor("#FF1C1C"));
            nameView.setText("未匹配到相应学生");
            actionButton.setText("前往匹配学生");
        } else {
            nameView.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
            if (TextUtils.isEmpty(item.getName())) {
                nameView.setText("学生：" + item.getPhone());
            } else {
                nameView.setText("学生：" + item.getName());
            }
            actionButton.setText("录入");
        }
    }

    /**
     * Unlike the other result setters, this one loads the bitmap with setImageBitmap rather than
     * setImageBitmapAndInitBase.
     */
    public void updateDetectResult(DetectResult detectResult) {
        if (detectResult != null) {
            photoView.setImageBitmap(detectResult.bitmapResult);
            setScore(detectResult.getScore());
        }
    }

    /**
     * Follows the same steps as initDetectResult.
     */
    public void updateDetectSucceedResult(DetectResult detectResult) {
        if (detectResult != null) {
            photoView.setImageBitmapAndInitBase(detectResult.bitmapResult);
            setScore(detectResult.getScore());
        }
    }
}
