/*
 * Builds a white vertical screen for checking one scanned result. The upper part is a zoomable
 * photo with a one-line hint and takes five of nine height shares; the lower part is an info panel
 * with a score line, a title and an action button and takes four. Each of the three views builds
 * its children in a static initComponentBody, which runs through the SafeAspectJ around advice by
 * way of its own closure class. Callers push results in with initDetectResult or
 * updateDetectResult and bracket a score calculation with calculating and calculateEnd. Button
 * clicks and single photo taps come back through the one OnOperaListener set on the outer view.
 */
package com.galvevio.master.module.main.screen.testbook;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrovo.jni.TestBookParseResult;
import com.galvevio.base.component.PhotoView;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.module.main.component.CommonButton;
import com.galvevio.master.service.net.bean.TeacherStudentBean;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ScanResultCheckView extends LinearLayout {

    /**
     * Callback for user actions on this screen. The listener classes read the outer view's
     * listener field at each event, so a listener set after construction still receives them.
     */
    public interface OnOperaListener {
        void onButtonClick();

        /**
         * Gets the tap position as the two ratios PhotoView reported, passed through unchanged.
         */
        void onImageSingleTap(float imageRatioX, float imageRatioY);
    }

    /**
     * Describes the private initComponent method (modifier string 2 matches private); it is built
     * once in the static block and reused for every instance's join point.
     */
    private static JoinPoint.StaticPart initComponentPart = null;
    private ResultImageView resultImageView;
    private InfoView infoView;
    /**
     * Package-private so the tap and click listener classes can read it. Null means taps and
     * clicks are ignored.
     */
    OnOperaListener listener;

    static {
        initJoinPointParts();
    }

    /**
     * Declares Throwable because construction goes through the around advice, which may throw
     * anything; callers must catch or declare it.
     */
    public ScanResultCheckView(Context context) throws Throwable {
        super(context);
        initComponent();
    }

    private static void initJoinPointParts() {
        Factory factory = new Factory("ScanResultCheckView.java", ScanResultCheckView.class);
        initComponentPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initComponent",
                        "com.galvevio.master.module.main.screen.testbook.ScanResultCheckView", "", "", "", "void"), 38);
    }

    // The layout setup runs through the hugo aspect around initComponentBody
    private void initComponent() throws Throwable {
        JoinPoint point = Factory.makeJP(initComponentPart, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] args = {this, point};
        // The closure carries this view, then the join point;
        // ScanResultCheckView$InitComponentClosure.run reads them back by index in that order.
        aspect.aroundJoinPoint(new ScanResultCheckView$InitComponentClosure(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Static so the closure can call it with the view passed in. It works only on that argument
     * and does not use the join point.
     */
    static final void initComponentBody(ScanResultCheckView view, JoinPoint point) throws Throwable {

        view.setOrientation(VERTICAL);
        // Weight sum 9 splits the height between the two children. For example, with 900 px
        // available the photo part gets 5/9 (500 px) and the info panel 4/9 (400 px).
        view.setWeightSum(9);
        view.setBackgroundColor(Color.WHITE);

        // The inner views need an enclosing instance, so they are created with view.new; that
        // instance is what their getCheckView returns to the listeners.
        view.resultImageView = view.new ResultImageView(view.getContext());
        // A height of 0 with a weight lets the weight alone set each child's height in this
        // vertical layout.
        LayoutParams resultImageViewLayoutParams = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                0);
        resultImageViewLayoutParams.weight = 5;
        view.resultImageView.setLayoutParams(resultImageViewLayoutParams);

        view.infoView = view.new InfoView(view.getContext());
        LayoutParams infoViewLayoutParams = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                0);
        infoViewLayoutParams.weight = 4;
        view.infoView.setLayoutParams(infoViewLayoutParams);

        // Added in this order, so the photo part sits above the info panel.
        view.addView(view.resultImageView);
        view.addView(view.infoView);
    }

    /**
     * Only makes the button clickable again. The progress text set by calculating stays until
     * update replaces it.
     */
    public void calculateEnd() {
        infoView.calculateEnd();
    }

    public void calculating() {
        infoView.calculating();
    }

    /**
     * A null result does nothing, leaving the image and panel as they were. Otherwise the bitmap
     * goes through setImageBitmapAndInitBase and the panel is refreshed; the student bean may be
     * null.
     */
    public void initDetectResult(TestBookParseResult testBookParseResult, TeacherStudentBean teacherStudentBean) {
        if (testBookParseResult != null) {
            resultImageView.setImageBitmapAndInitBase(testBookParseResult.bitmapResult);
            infoView.update(testBookParseResult, teacherStudentBean);
        }
    }

    /**
     * Replaces any earlier listener. Passing null stops taps and clicks from being forwarded.
     */
    public void setOnOperaListener(OnOperaListener listener) {
        this.listener = listener;
    }

    /**
     * Same as initDetectResult, except the bitmap goes through plain setImageBitmap instead of
     * setImageBitmapAndInitBase.
     */
    public void updateDetectResult(TestBookParseResult testBookParseResult, TeacherStudentBean teacherStudentBean) {
        if (testBookParseResult != null) {
            resultImageView.setImageBitmap(testBookParseResult.bitmapResult);
            infoView.update(testBookParseResult, teacherStudentBean);
        }
    }

    /**
     * The upper part: a PhotoView that fills the height left above a one-line hint, with single
     * taps forwarded to the outer listener.
     */
    class ResultImageView extends LinearLayout {

        private static JoinPoint.StaticPart initComponentPart = null;
        private PhotoView photoView;
        private TextView hintView;

        static {
            initJoinPointParts();
        }

        /**
         * initComponent must run before bindListeners, because bindListeners uses photoView, which
         * initComponentBody creates. Swapping them would throw a NullPointerException.
         */
        public ResultImageView(Context context) throws Throwable {
            super(context);
            initComponent();
            bindListeners();
        }

        private static void initJoinPointParts() {
            Factory factory = new Factory("ScanResultCheckView.java", ResultImageView.class);
            initComponentPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "initComponent",
                            "com.galvevio.master.module.main.screen.testbook.ScanResultCheckView$ResultImageView", "", "", "",
                            "void"), 103);
        }

        private void initComponent() throws Throwable {
            JoinPoint point = Factory.makeJP(initComponentPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            aspect.aroundJoinPoint(new ScanResultCheckView$ResultImageView$InitComponentClosure(args).linkClosureAndJoinPoint(69648));
        }

        /**
         * Vertical layout with weight sum 1. The photo's single weight takes all the height left
         * after the wrap-content hint line is measured.
         */
        static final void initComponentBody(ResultImageView view, JoinPoint point) {
            view.setOrientation(VERTICAL);
            view.setWeightSum(1);

            view.photoView = new PhotoView(view.getContext());
            LayoutParams photoViewlayoutParams = new LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    0);
            photoViewlayoutParams.weight = 1;
            // The photo gets a 35 dp top margin and 20 dp margins on both sides; the shared
            // assignment sets left and right together.
            photoViewlayoutParams.topMargin = ResourcesManager.instance().dipToPx(35);
            photoViewlayoutParams.leftMargin = photoViewlayoutParams.rightMargin = ResourcesManager.instance().dipToPx(20);
            view.photoView.setLayoutParams(photoViewlayoutParams);
            view.photoView.enable();

            view.hintView = new TextView(view.getContext());
            LayoutParams hintViewlayoutParams = new LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);
            hintViewlayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            hintViewlayoutParams.leftMargin = hintViewlayoutParams.rightMargin = ResourcesManager.instance().dipToPx(20);
            hintViewlayoutParams.topMargin = ResourcesManager.instance().dipToPx(15);
            view.hintView.setLayoutParams(hintViewlayoutParams);
            // Kept to one line; text that does not fit is cut with an ellipsis at the end.
            view.hintView.setSingleLine();
            view.hintView.setEllipsize(TextUtils.TruncateAt.END);
            // spToPx already returns pixels, so the size is given in COMPLEX_UNIT_PX to avoid
            // scaling it twice.
            view.hintView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(14));
            view.hintView.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimary));
            view.hintView.setText("若涂错答题卡，点击照片中的选项框可以修改");

            view.addView(view.photoView);
            // Added after the photo, so the hint sits below it.
            view.addView(view.hintView);
        }

        private void bindListeners() {
            // The listener keeps this view so it can reach the outer listener through getCheckView
            // at tap time.
            photoView.setOnSingleTapListener(new ScanResultCheckView$ResultImageView$SingleTapListener(this));
        }

        // Lets the listener classes reach the enclosing view
        ScanResultCheckView getCheckView() {
            return ScanResultCheckView.this;
        }

        public void setImageBitmap(Bitmap bitmap) {
            photoView.setImageBitmap(bitmap);
        }

        public void setImageBitmapAndInitBase(Bitmap bitmap) {
            photoView.setImageBitmapAndInitBase(bitmap);
        }
    }

    /**
     * The lower part: a FrameLayout that centers a vertical column of score line, title and action
     * button, with button clicks going to the outer listener.
     */
    class InfoView extends FrameLayout {

        private static JoinPoint.StaticPart initComponentPart = null;
        private LinearLayout container;
        private TextView scoreView, titleView;
        private CommonButton actionButton;

        static {
            initJoinPointParts();
        }

        /**
         * bindListeners uses actionButton, which initComponentBody creates, so initComponent must
         * come first.
         */
        public InfoView(Context context) throws Throwable {
            super(context);
            initComponent();
            bindListeners();
        }

        private static void initJoinPointParts() {
            Factory factory = new Factory("ScanResultCheckView.java", InfoView.class);
            initComponentPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "initComponent",
                            "com.galvevio.master.module.main.screen.testbook.ScanResultCheckView$InfoView", "", "", "", "void"),
                    168);
        }

        private void initComponent() throws Throwable {
            JoinPoint point = Factory.makeJP(initComponentPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            aspect.aroundJoinPoint(new ScanResultCheckView$InfoView$InitComponentClosure(args).linkClosureAndJoinPoint(69648));
        }

        static final void initComponentBody(InfoView view, JoinPoint point) {
            view.container = new LinearLayout(view.getContext());
            LayoutParams containerLayoutParams = new LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT);
            // CENTER on the FrameLayout params centers the column both vertically and horizontally
            // in the panel; the 20 dp margins apply on the left and right.
            containerLayoutParams.gravity = Gravity.CENTER;
            containerLayoutParams.leftMargin = containerLayoutParams.rightMargin = ResourcesManager.instance().dipToPx(20);
            view.container.setLayoutParams(containerLayoutParams);
            view.container.setOrientation(LinearLayout.VERTICAL);

            view.scoreView = new TextView(view.getContext());
            LinearLayout.LayoutParams scoreViewLayoutParams = new LinearLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);
            scoreViewLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            view.scoreView.setLayoutParams(scoreViewLayoutParams);
            view.scoreView.setSingleLine();
            // A MIDDLE ellipsis keeps both the start and the end of an overlong score line, so the
            // score at the end stays visible.
            view.scoreView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
            view.scoreView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(16));
            view.scoreView.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
            // Only the starting text; update and calculating overwrite it.
            view.scoreView.setText("小王：");

            view.titleView = new TextView(view.getContext());
            LinearLayout.LayoutParams titleViewLayoutParams = new LinearLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);
            titleViewLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            titleViewLayoutParams.topMargin = ResourcesManager.instance().dipToPx(10);
            view.titleView.setLayoutParams(titleViewLayoutParams);
            view.titleView.setSingleLine();
            view.titleView.setEllipsize(TextUtils.TruncateAt.END);
            view.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(14));
            view.titleView.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimary));
            view.titleView.setText("单项式");

            view.actionButton = new CommonButton(view.getContext());
            // Copies the width and height CommonButton has already set on itself and adds only a
            // 15 dp top margin.
            LinearLayout.LayoutParams actionButtonLayoutParams = new LinearLayout.LayoutParams(view.actionButton.getLayoutParams());
            actionButtonLayoutParams.topMargin = ResourcesManager.instance().dipToPx(15);
            view.actionButton.setLayoutParams(actionButtonLayoutParams);
            view.actionButton.setText("录入");
            view.actionButton.setGravity(Gravity.CENTER);

            // The order of the addView calls sets the top-to-bottom order: score, title, button.
            view.container.addView(view.scoreView);
            view.container.addView(view.titleView);
            view.container.addView(view.actionButton);
            view.addView(view.container);
        }

        private void bindListeners() {
            actionButton.setOnClickListener(new ScanResultCheckView$InfoView$ButtonClickListener(this));
        }

        // Lets the listener classes reach the enclosing view
        ScanResultCheckView getCheckView() {
            return ScanResultCheckView.this;
        }

        public void calculateEnd() {
            actionButton.setClickable(true);
        }

        public void calculating() {
            // A non-clickable button ignores taps, so no onButtonClick arrives while a score is
            // being calculated.
            actionButton.setClickable(false);
            scoreView.setText("正在计算分数");
        }

        /**
         * The title and score change only for a non-null result, and the score only when a student
         * is also known. For example, display name "A" with score 85 gives "A: 85分".
         */
        public void update(TestBookParseResult testBookParseResult, TeacherStudentBean teacherStudentBean) {
            if (testBookParseResult != null) {
                titleView.setText(testBookParseResult.getTitle());
                if (teacherStudentBean != null) {
                    scoreView.setText(String.format("%s: %d分", teacherStudentBean.getStudent().getDisplayName(), testBookParseResult.getScore()));
                }
            }
            // Checked apart from the result, so the bean alone picks the button text. Without a
            // bean, the score line becomes the no-match message even if a score was just written.
            if (teacherStudentBean == null) {
                actionButton.setText("前往匹配学生");
                scoreView.setText("未匹配到相应的学生");
            } else {
                actionButton.setText("确定");
            }
        }
    }
}
