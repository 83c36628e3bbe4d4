/*
 * Builds the placeholder screen shown in the scanner-scan tab: a white vertical LinearLayout split
 * by weight into a centred tip, a large image and a bottom area holding another tip and a tappable
 * help link. Each view's construction goes through SafeAspectJ. initComponent packs the view and a
 * join point into a closure, and the closure calls the static buildLayout, which creates and
 * attaches the children. Only then does bindContent fill in colours, text and the image, so it
 * depends on buildLayout having assigned tipText and emptyImage. A tap on the help link reaches
 * the outer listener through ScannerScanEmptyViewHelpClickListener.
 */
package com.galvevio.master.module.main.screen.testbook.scannerscan;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ScannerScanEmptyView extends LinearLayout {
    /**
     * Join-point description for initComponent, filled in once by the static initializer when the
     * class loads, which happens before any constructor can use it.
     */
    private static JoinPoint.StaticPart initComponentStaticPart = null;

    /**
     * Package-private so ScannerScanEmptyViewHelpClickListener can read it when a tap happens; it
     * stays null until setOnOperaListener is called.
     */
    OnOperaListener listener;
    private TextView tipText;
    private ImageView emptyImage;
    private BottomView bottomView;

    static {
        initStaticParts();
    }

    /**
     * Order matters: initComponent creates tipText and emptyImage, and bindContent then
     * dereferences them, so swapping the two calls would throw a NullPointerException.
     */
    public ScannerScanEmptyView(Context context) throws Throwable {
        super(context);
        initComponent();
        bindContent();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("ScannerScanEmptyView.java", ScannerScanEmptyView.class);
        initComponentStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initComponent",
                        "com.galvevio.master.module.main.screen.testbook.scannerscan.ScannerScanEmptyView", "", "", "", "void"),
                37);
    }

    // Runs buildLayout through the SafeAspectJ around advice
    private void initComponent() throws Throwable {
        JoinPoint point = Factory.makeJP(initComponentStaticPart, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] args = {this, point};
        aspect.aroundJoinPoint(new ScannerScanEmptyViewBuildLayoutClosure(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Content is set apart from layout, so only this method changes if the tip text, colour or
     * picture changes; the tip string contains an explicit line break, so it shows as two centred
     * lines.
     */
    private void bindContent() {
        setBackgroundColor(Color.WHITE);
        tipText.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
        tipText.setText("此处仅支持带二维码的小测本扫描\n其它答题卡请到发布首页扫描");
        emptyImage.setImageDrawable(ResourcesManager.instance().getDrawable(R.drawable.ic_paper_empty));
    }

    /**
     * The weights 1, 2 and 1 add up to the weightSum of 4, so for an 800 px tall view the tip gets
     * 200 px, the image 400 px and the bottom area 200 px; each child's height is 0 so that the
     * weight alone decides its share.
     */
    static final void buildLayout(ScannerScanEmptyView view, JoinPoint point) throws Throwable {
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setOrientation(VERTICAL);
        view.setWeightSum(4.0f);

        view.tipText = new TextView(view.getContext());
        {
            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, 0);
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            layoutParams.weight = 1.0f;
            view.tipText.setLayoutParams(layoutParams);
            view.tipText.setGravity(Gravity.CENTER);
            // spToPx already returns pixels, so the unit is COMPLEX_UNIT_PX; passing sp here would
            // scale the size a second time.
            view.tipText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(16));
        }

        view.emptyImage = new ImageView(view.getContext());
        {
            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, 0);
            layoutParams.weight = 2.0f;
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            // Only left and right margins of 20 dp are set, so the vertical split stays exactly as
            // the weights give it.
            layoutParams.leftMargin = layoutParams.rightMargin = ResourcesManager.instance().dipToPx(20);
            view.emptyImage.setLayoutParams(layoutParams);
            // CENTER_INSIDE shrinks the picture to fit the 2/4 band if needed but never enlarges
            // it.
            view.emptyImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        }

        // BottomView is an inner class, so it is created through this instance; its click listener
        // later reaches back to this outer view for the listener field.
        view.bottomView = view.new BottomView(view.getContext());
        {
            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, 0);
            layoutParams.weight = 1.0f;
            view.bottomView.setLayoutParams(layoutParams);
        }

        // The order of addView sets the top-to-bottom order that the weights apply to.
        view.addView(view.tipText);
        view.addView(view.emptyImage);
        view.addView(view.bottomView);
    }

    /**
     * Callback for a tap on the help link in the bottom area.
     */
    public interface OnOperaListener {
        void onWhyTestBookClick();
    }

    /**
     * Replaces any earlier listener; passing null makes taps do nothing, because handleClick
     * checks for null. The field is read at tap time, so setting it after construction still
     * works.
     */
    public void setOnOperaListener(OnOperaListener listener) {
        this.listener = listener;
    }

    /**
     * FrameLayout whose single child is a vertical container centred on both axes, so the two
     * lines stay in the middle of the bottom quarter whatever its size.
     */
    class BottomView extends FrameLayout {
        /**
         * Kept apart from the outer class's static part because it describes BottomView's own
         * initComponent.
         */
        private static JoinPoint.StaticPart initComponentStaticPart = null;
        private TextView tipText;
        private TextView helpText;
        private LinearLayout container;

        static {
            initStaticParts();
        }

        /**
         * setListeners must follow initComponent, because helpText exists only after buildLayout
         * has run.
         */
        public BottomView(Context context) throws Throwable {
            super(context);
            initComponent();
            setListeners();
        }

        private static void initStaticParts() {
            Factory factory = new Factory("ScannerScanEmptyView.java", BottomView.class);
            initComponentStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "initComponent",
                            "com.galvevio.master.module.main.screen.testbook.scannerscan.ScannerScanEmptyView$BottomView", "", "",
                            "", "void"), 94);
        }

        // Runs buildLayout through the SafeAspectJ around advice
        private void initComponent() throws Throwable {
            JoinPoint point = Factory.makeJP(initComponentStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            aspect.aroundJoinPoint(new ScannerScanEmptyViewBottomViewBuildLayoutClosure(args).linkClosureAndJoinPoint(69648));
        }

        static final void buildLayout(BottomView view, JoinPoint point) {
            view.container = new LinearLayout(view.getContext());
            // Inside BottomView the unqualified LayoutParams is the one FrameLayout inherits,
            // which is why gravity CENTER here centres the wrapped container inside the frame.
            LayoutParams currentLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            currentLayoutParams.gravity = Gravity.CENTER;
            view.container.setLayoutParams(currentLayoutParams);
            view.container.setOrientation(LinearLayout.VERTICAL);

            view.tipText = new TextView(view.getContext());
            {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                view.tipText.setLayoutParams(layoutParams);
                // Single line with an end ellipsis, so on a narrow screen the text is cut off with
                // "…" instead of wrapping out of the bottom band.
                view.tipText.setSingleLine();
                view.tipText.setEllipsize(TextUtils.TruncateAt.END);
                view.tipText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(14));
                view.tipText.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
                view.tipText.setText("请将小测本答题卡放入扫描仪入纸口");
            }

            view.helpText = new TextView(view.getContext());
            {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                // A 15 dp gap separates the help link from the tip above it.
                layoutParams.topMargin = ResourcesManager.instance().dipToPx(15);
                view.helpText.setLayoutParams(layoutParams);
                view.helpText.setSingleLine();
                view.helpText.setEllipsize(TextUtils.TruncateAt.END);
                view.helpText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(14));
                view.helpText.setTextColor(ResourcesManager.instance().getColor(R.color.colorPrimary));
                // Centres the text vertically against the icon height, since the icon may be
                // taller than one line of text.
                view.helpText.setGravity(Gravity.CENTER_VERTICAL);
                Drawable drawable = ResourcesManager.instance().getDrawable(R.drawable.ic_help);
                // Draws the help icon at its intrinsic size to the left of the text, with 6 dp
                // between them.
                view.helpText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                view.helpText.setCompoundDrawablePadding(ResourcesManager.instance().dipToPx(6));
                view.helpText.setText("什么是小测本？");
            }

            view.container.addView(view.tipText);
            view.container.addView(view.helpText);
            view.addView(view.container);
        }

        private void setListeners() {
            // The listener holds the outer ScannerScanEmptyView and not its current listener, so a
            // listener set later is still used.
            helpText.setOnClickListener(new ScannerScanEmptyViewHelpClickListener(ScannerScanEmptyView.this));
        }
    }

}
