/*
 * Builds the scan-finished screen: a white scrolling page with a tip text, a framed power image
 * and a bottom area. The bottom area shows either the input panel or a back-home button. Each
 * constructor creates its views through initComponent, which routes the static buildViews through
 * SafeAspectJ's around advice. It then fills in texts and colors in bindData and attaches click
 * listeners in setListeners. Clicks end up as codes posted to the shared observer, while reset and
 * switchUi choose which bottom control is visible.
 */
package com.galvevio.master.module.scan.screen;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.module.main.component.CommonButton;
import com.galvevio.master.module.main.component.CutoutButton;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ScannerScanFinishScreenContentView extends ScrollView {
    private FrameLayout imageContainer;
    private LinearLayout contentLayout;
    private FrameLayout bottomContainer;

    private TextView tipText;
    private ImageView powerImage;
    private BottomView bottomView;
    private CutoutButton backHomeButton;

    /**
     * Package-visible so the click listener classes can post through it; it is stored before any
     * view or listener is created.
     */
    IObserver observer;

    public ScannerScanFinishScreenContentView(final Context context, IObserver observer) throws Throwable {
        super(context);
        this.observer = observer;
        // Order matters: bindData and setListeners dereference fields that only buildViews
        // assigns, so initComponent must finish first.
        initComponent();
        bindData();
        setListeners();
    }

    // Runs buildViews through the SafeAspectJ around advice
    private void initComponent() throws Throwable {
        // The static initJoinPoint is shared by all instances; the closure state holds only this
        // and the join point, in the index order its run reads.
        JoinPoint jp = Factory.makeJP(initJoinPoint, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] state = {this, jp};
        aspect.aroundJoinPoint(new ScannerScanFinishScreenContentView$AjcClosure1(state).linkClosureAndJoinPoint(69648));
    }

    /**
     * Static, with the host passed in, so the closure can call it; it assigns every view field
     * that bindData, setListeners, reset and switchUi later use.
     */
    static final void buildViews(ScannerScanFinishScreenContentView host, JoinPoint jp) throws Throwable {
        //scroll layout
        host.contentLayout = new LinearLayout(host.getContext());
        // A ScrollView may hold only one direct child, so everything else is nested inside this
        // one vertical layout.
        host.contentLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        host.contentLayout.setOrientation(LinearLayout.VERTICAL);

        //tip text
        host.tipText = new TextView(host.getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The 68dp side margins narrow the tip, so long text wraps into centered lines.
        layoutParams.leftMargin = layoutParams.rightMargin = ResourcesManager.instance().dipToPx(68);
        layoutParams.topMargin = ResourcesManager.instance().dipToPx(30);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        host.tipText.setLayoutParams(layoutParams);
        host.tipText.setGravity(Gravity.CENTER);
        // spToPx already returns pixels, so the size is set in raw px to avoid scaling it a second
        // time.
        host.tipText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(14));
        // Adds no fixed extra spacing; instead it multiplies each line's height by 1.5.
        host.tipText.setLineSpacing(0, 1.5f);

        //image
        host.imageContainer = new FrameLayout(host.getContext());
        // This 260dp square holds the 220dp image centered, leaving a 20dp border on each side,
        // since (260 - 220) / 2 = 20.
        int size = ResourcesManager.instance().dipToPx(260);
        layoutParams = new LinearLayout.LayoutParams(size,size);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        layoutParams.topMargin = ResourcesManager.instance().dipToPx(19);
        host.imageContainer.setLayoutParams(layoutParams);

        //power image
        host.powerImage = new ImageView(host.getContext());
        size = ResourcesManager.instance().dipToPx(220);
        FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(size,size);
        frameLayoutParams.gravity = Gravity.CENTER;
        host.powerImage.setLayoutParams(frameLayoutParams);

        //bottom
        host.bottomContainer = new FrameLayout(host.getContext());
        layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = ResourcesManager.instance().dipToPx(30);
        host.bottomContainer.setLayoutParams(layoutParams);
        // BottomView is an inner class, so it is created with host as its outer instance, which
        // becomes its screen field.
        host.bottomView = host.new BottomView(host.getContext());
        host.backHomeButton = new CutoutButton(host.getContext());
        // Starts from the params the button holds on creation, so its width and height are kept
        // and only gravity and margins are added.
        frameLayoutParams = new FrameLayout.LayoutParams(host.backHomeButton.getLayoutParams());
        frameLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        // The 62dp margins match the input button in BottomView, so both bottom controls line up.
        frameLayoutParams.leftMargin = frameLayoutParams.rightMargin = ResourcesManager.instance().dipToPx(62);
        host.backHomeButton.setLayoutParams(frameLayoutParams);
        // Starts hidden: the bottom frame stacks bottomView and this button in one place, and only
        // one of them is shown at a time.
        host.backHomeButton.setVisibility(GONE);

        //add
        host.imageContainer.addView(host.powerImage);
        host.bottomContainer.addView(host.bottomView);
        host.bottomContainer.addView(host.backHomeButton);
        host.contentLayout.addView(host.tipText);
        host.contentLayout.addView(host.imageContainer);
        host.contentLayout.addView(host.bottomContainer);
        host.addView(host.contentLayout);
    }

    private void setListeners() {
        backHomeButton.setOnClickListener(new ScannerScanFinishScreenContentView$1(this));
    }

    private void bindData() {
        this.setBackgroundColor(Color.WHITE);

        tipText.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
        tipText.setText("请长按关闭扫描仪，断开与手机的连接手机联网后即可录入数据");

        // This grey fill of the 260dp container shows as the border around the power image.
        imageContainer.setBackgroundColor(Color.parseColor("#F6F8FA"));
        powerImage.setImageDrawable(ResourcesManager.instance().getDrawable(R.drawable.ic_scanner_power));

        backHomeButton.setText("返回首页查看报告");
    }

    public void reset() {
        // Shows the input panel again; GONE keeps the hidden button out of the bottom frame's
        // wrap-content height.
        bottomView.setVisibility(VISIBLE);
        backHomeButton.setVisibility(GONE);
    }

    public void switchUi() {
        // The reverse of reset: it hides the input panel and shows the back-home button, whose
        // click posts 0x171's sibling code 0x173.
        bottomView.setVisibility(GONE);
        backHomeButton.setVisibility(VISIBLE);
    }

    /**
     * A vertical panel with the input button and the view-all link; its two listeners post their
     * codes through screen's observer.
     */
    class BottomView extends LinearLayout {
        // Outer screen, reached by the click listeners to get the observer
        final ScannerScanFinishScreenContentView screen = ScannerScanFinishScreenContentView.this;

        private CommonButton inputButton;

        private TextView viewAllText;

        public BottomView(final Context context) throws Throwable {
            super(context);
            // Same order as the outer constructor: buildViews must assign inputButton and
            // viewAllText before bindData and setListeners use them.
            initComponent();
            bindData();
            setListeners();
        }

        // Runs buildViews through the SafeAspectJ around advice
        private void initComponent() throws Throwable {
            JoinPoint jp = Factory.makeJP(initJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, jp};
            aspect.aroundJoinPoint(new ScannerScanFinishScreenContentView$BottomView$AjcClosure1(state)
                    .linkClosureAndJoinPoint(69648));
        }

        /**
         * Sets the panel's own vertical orientation and its full-width, wrap-content params, then
         * creates the two children and adds them in order.
         */
        static final void buildViews(BottomView host, JoinPoint jp) {
            host.setOrientation(LinearLayout.VERTICAL);
            host.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            //input button
            host.inputButton = new CommonButton(host.getContext());
            // Full width minus 62dp on each side, and 44dp tall.
            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(44));
            layoutParams.leftMargin = layoutParams.rightMargin = ResourcesManager.instance().dipToPx(62);
            host.inputButton.setLayoutParams(layoutParams);
            host.inputButton.setText("录入数据");
            host.inputButton.setGravity(Gravity.CENTER);

            //view all text
            host.viewAllText = new TextView(host.getContext());
            layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            layoutParams.topMargin = ResourcesManager.instance().dipToPx(24);
            host.viewAllText.setLayoutParams(layoutParams);
            host.viewAllText.setIncludeFontPadding(false);
            // Kept to one line; overlong text is cut in the middle with an ellipsis.
            host.viewAllText.setSingleLine();
            host.viewAllText.setEllipsize(TextUtils.TruncateAt.MIDDLE);
            // The size is already converted to pixels, so it is set in px.
            host.viewAllText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(16));

            host.addView(host.inputButton);
            host.addView(host.viewAllText);
        }

        private void setListeners() {
            // The input button posts 0x171 and the view-all text posts 0xd9, both to the outer
            // screen's observer.
            inputButton.setOnClickListener(new ScannerScanFinishScreenContentView$BottomView$1(this));

            viewAllText.setOnClickListener(new ScannerScanFinishScreenContentView$BottomView$2(this));
        }

        private void bindData() {
            viewAllText.setTextColor(ResourcesManager.instance().getColor(R.color.colorPrimary));
            // A 6dp gap between the text and the right arrow set below.
            viewAllText.setCompoundDrawablePadding(ResourcesManager.instance().dipToPx(6));
            viewAllText.setText("查看整体录入情况");
            viewAllText.setCompoundDrawablesWithIntrinsicBounds(null,null,ResourcesManager.instance().getDrawable(R.drawable.ic_right_arrow_blue),null);
        }

        /**
         * Built once at class load and shared by every BottomView; it names initComponent for the
         * join point made there.
         */
        private static JoinPoint.StaticPart initJoinPoint;

        static {
            Factory factory = new Factory("ScannerScanFinishScreenContentView.java", BottomView.class);

            initJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initComponent", "com.galvevio.master.module.scan.screen.ScannerScanFinishScreenContentView$BottomView", "", "", "", "void"), 141);
        }
    }

    /**
     * Built once at class load and shared by every screen instance; it names the outer
     * initComponent for its join point.
     */
    private static JoinPoint.StaticPart initJoinPoint;

    static {
        Factory factory = new Factory("ScannerScanFinishScreenContentView.java", com.galvevio.master.module.scan.screen.ScannerScanFinishScreenContentView.class);

        initJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initComponent", "com.galvevio.master.module.scan.screen.ScannerScanFinishScreenContentView", "", "", "", "void"), 47);
    }
}
