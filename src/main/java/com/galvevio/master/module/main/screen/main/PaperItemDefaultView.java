/*
 * Builds, in code, a list row for one paper with a title, a right arrow and a scan button. The
 * constructor first creates the child views through initComponent, whose advice ends in
 * buildLayout. It then styles them, sets default texts and attaches the scan button's click
 * listener. updatePaperBean later replaces the title from the bound PaperBean. A scan click
 * reaches the DefaultPaperItemListener through the PaperItemDefaultView$1 listener.
 */
package com.galvevio.master.module.main.screen.main;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.component.RippleLinearLayout;
import com.galvevio.base.component.RoundColorDrawable;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.service.net.bean.PaperBean;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 试卷条目：标题、箭头和扫答题卡按钮
 */

public class PaperItemDefaultView extends RippleLinearLayout {

    /**
     * Receives the bean bound at click time, which is null if updatePaperBean was never called or
     * was given null.
     */
    public interface DefaultPaperItemListener {
        void onScanButtonClick(PaperBean paperBean);
    }

    private static JoinPoint.StaticPart initComponentStaticPart = null;

    /**
     * Package-private so the scan click listener can read it; while null, clicks are ignored.
     */
    DefaultPaperItemListener listener;
    private TextView titleView;
    private ImageView arrowView;
    private LinearLayout scanButton;
    private ImageView scanIcon;
    private TextView scanLabel;
    PaperBean paperBean;

    static {
        initStaticParts();
    }

    public PaperBean getPaperBean() {
        return paperBean;
    }

    public void setPaperItemListener(DefaultPaperItemListener listener) {
        this.listener = listener;
    }

    /**
     * Can be called repeatedly; each call overwrites the title, so a reused row shows only the
     * latest bean.
     */
    public void updatePaperBean(PaperBean paperBean) {
        this.paperBean = paperBean;
        bindPaperBean();
    }


    /**
     * initComponent must run first, because the three calls after it dereference the child views
     * that buildLayout assigns and would throw NullPointerException otherwise.
     */
    public PaperItemDefaultView(Context context) throws Throwable {
        super(context);
        initComponent();
        applyStyles();
        setDefaultTexts();
        bindClickListener();
    }

    /**
     * Runs from the static initializer, so initComponentStaticPart is set before any constructor
     * calls initComponent.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("PaperItemDefaultView.java", PaperItemDefaultView.class);
        initComponentStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initComponent",
                        "com.galvevio.master.module.main.screen.main.PaperItemDefaultView", "", "", "", "void"), 51);
    }

    private void setDefaultTexts() {
        titleView.setText("这是一张试卷");
        scanLabel.setText("扫答题卡");
    }

    private void bindClickListener() {
        // A new listener is attached per view and keeps this view so it reads listener and
        // paperBean at click time, not at bind time.
        scanButton.setOnClickListener(new PaperItemDefaultView$1(this));
    }

    private void applyStyles() {
        // A StateListDrawable uses the first entry whose states all match, so the
        // pressed-and-enabled colour must come before the empty state set, which matches every
        // state; in the other order the row would never show a pressed colour.
        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled}, new ColorDrawable(0xffe3eded));
        stateListDrawable.addState(new int[]{}, new ColorDrawable(Color.WHITE));
        setBackgroundDrawable(stateListDrawable);

        titleView.setTextColor(ResourcesManager.instance().getColor(R.color.common_text_color));
        arrowView.setBackgroundDrawable(ResourcesManager.instance().getDrawable(R.drawable.icon_arrow_right_normal));

        scanIcon.setBackgroundDrawable(ResourcesManager.instance().getDrawable(R.drawable.paper_item_scan));
        scanLabel.setTextColor(Color.WHITE);
        RoundColorDrawable roundColorDrawable = new RoundColorDrawable(0xff459df8);
        roundColorDrawable.setRxy(5, 5);
        scanButton.setBackgroundDrawable(roundColorDrawable);
    }

    private void bindPaperBean() {
        // A null bean clears the title instead of leaving the previous or default text.
        if (paperBean == null) {
            titleView.setText("");
            return;
        }
        titleView.setText(paperBean.getTitle());
    }

    // 布局通过 SafeAspectJ 的环绕通知执行，实际构建在 buildLayout 中
    private void initComponent() throws Throwable {
        JoinPoint joinPoint = Factory.makeJP(initComponentStaticPart, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] args = {this, joinPoint};
        aspect.aroundJoinPoint(new PaperItemDefaultView$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Static and given the view explicitly because the closure calls it; the joinPoint argument is
     * not read.
     */
    static final void buildLayout(PaperItemDefaultView view, JoinPoint joinPoint) {
        Context context = view.getContext();
        int horizontalPadding = ResourcesManager.instance().getDimension(R.dimen.main_main_screen_item_horizontal_padding);

        // Children appear left to right in the order they are added at the end: title, arrow, scan
        // button.
        view.setOrientation(HORIZONTAL);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setPadding(horizontalPadding, 0, horizontalPadding, 0);

        view.titleView = new TextView(context);
        view.titleView.setMaxLines(3);
        view.titleView.setLineSpacing(0, 1.2f);
        view.titleView.setEllipsize(TextUtils.TruncateAt.END);
        // COMPLEX_UNIT_PX makes the dimension count as raw pixels, with no further scaling.
        view.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().getDimension(R.dimen.main_main_screen_item_text_size));
        // Width MATCH_PARENT with weight 1 lets the title take the width left over by the arrow
        // and scan button, so a long title wraps up to three lines and then ends in an ellipsis
        // rather than pushing the button off the row.
        LayoutParams titleViewParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1);
        titleViewParams.topMargin = ResourcesManager.instance().getDimension(R.dimen.main_main_screen_item_text_horizontal_margin);
        titleViewParams.bottomMargin = ResourcesManager.instance().getDimension(R.dimen.main_main_screen_item_text_horizontal_margin);
        view.titleView.setLayoutParams(titleViewParams);

        view.arrowView = new ImageView(context);
        LayoutParams arrowViewParams = new LayoutParams(
                ResourcesManager.instance().getDimension(R.dimen.main_main_screen_item_arrow_right_width),
                ResourcesManager.instance().getDimension(R.dimen.main_main_screen_item_arrow_right_height));
        arrowViewParams.leftMargin = ResourcesManager.instance().getDimension(R.dimen.main_main_screen_paper_item_arrow_left_margin);
        view.arrowView.setLayoutParams(arrowViewParams);


        view.scanButton = new LinearLayout(context);
        view.scanButton.setOrientation(LinearLayout.HORIZONTAL);
        view.scanButton.setGravity(Gravity.CENTER);
        int scanButtonPadding = ResourcesManager.instance().getDimension(R.dimen.main_main_screen_paper_item_scan_button_horizontal_padding);
        view.scanButton.setPadding(scanButtonPadding, 0, scanButtonPadding, 0);
        // The button wraps its icon and label in width but has a fixed height; its left margin
        // reuses the row's horizontal padding value.
        LayoutParams scanButtonParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                ResourcesManager.instance().getDimension(R.dimen.main_main_screen_paper_item_scan_button_height));
        scanButtonParams.leftMargin = ResourcesManager.instance().getDimension(R.dimen.main_main_screen_item_horizontal_padding);
        view.scanButton.setLayoutParams(scanButtonParams);

        view.scanIcon = new ImageView(context);
        LayoutParams scanIconParams = new LayoutParams(
                ResourcesManager.instance().getDimension(R.dimen.main_main_screen_paper_item_scan_image_width),
                ResourcesManager.instance().getDimension(R.dimen.main_main_screen_paper_item_scan_image_height));
        scanIconParams.rightMargin = ResourcesManager.instance().getDimension(R.dimen.main_main_screen_paper_item_scan_button_interval);
        view.scanIcon.setLayoutParams(scanIconParams);

        view.scanLabel = new TextView(context);
        LayoutParams scanLabelParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        view.scanLabel.setLayoutParams(scanLabelParams);

        view.scanButton.addView(view.scanIcon);
        view.scanButton.addView(view.scanLabel);

        view.addView(view.titleView);
        view.addView(view.arrowView);
        view.addView(view.scanButton);
    }
}
