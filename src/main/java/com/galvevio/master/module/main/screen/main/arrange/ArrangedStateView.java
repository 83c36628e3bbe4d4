/*
 * Builds a white row of fixed height holding a single-line title and an arrange button, and
 * switches their content between two states. The constructor first calls initComponent. Its body
 * reaches buildComponents only through the SafeAspectJ around advice and the
 * ArrangedStateView$AjcClosure1 closure. Only then does the constructor call setDefaultState,
 * which needs titleView and arrangeBtn to exist already. setState picks the title text and the
 * button's visibility, and getArrangeBtn exposes the button.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ArrangedStateView extends FrameLayout {
    /**
     * These are the only two values setState acts on. Any other value leaves the text and the
     * visibility as they were.
     */
    public static final int STATE_PUBLISHED_OFFLINE = 2;
    public static final int STATE_UNPUBLISHED = 1;
    // AspectJ join point describing the execution of initComponent
    private static JoinPoint.StaticPart initComponentStaticPart;
    /**
     * These fields stay null until buildComponents runs, so using them before that throws a
     * NullPointerException.
     */
    private Button arrangeBtn;
    private LinearLayout container;
    private TextView titleView;

    private static void initStaticParts() {
        Factory factory = new Factory("ArrangedStateView.java", ArrangedStateView.class);
        initComponentStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initComponent", "com.galvevio.master.module.main.screen.main.arrange.ArrangedStateView", "", "", "", "void"), 39);
    }

    public ArrangedStateView(Context context) throws Throwable {
        super(context);
        initComponent();
        // Must come after initComponent, because setDefaultState dereferences titleView and
        // setState dereferences arrangeBtn.
        setDefaultState();
    }

    private void initComponent() throws Throwable {
        SafeAspectJ.aspectOf().aroundJoinPoint(new ArrangedStateView$AjcClosure1(new Object[]{this, Factory.makeJP(initComponentStaticPart, this, this)}).linkClosureAndJoinPoint(69648));
    }

    private void setDefaultState() {
        setBackgroundColor(Color.WHITE);
        this.titleView.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimary));
        setState(STATE_UNPUBLISHED);
    }

    public Button getArrangeBtn() {
        return this.arrangeBtn;
    }

    /**
     * Example: setState(2) shows the offline text and hides the button, while setState(0) changes
     * nothing.
     */
    public void setState(int state) {
        if (state == STATE_UNPUBLISHED) {
            this.titleView.setText("暂未发布测试");
            this.arrangeBtn.setVisibility(VISIBLE);
        } else if (state == STATE_PUBLISHED_OFFLINE) {
            this.titleView.setText("已发布线下测试，可扫描答题卡");
            // The button takes no space and the weighted title widens into it.
            this.arrangeBtn.setVisibility(View.GONE);
        }
    }

    static final void buildComponents(ArrangedStateView stateView, JoinPoint thisJoinPoint) {
        // The row height is fixed by the 80dp
        // container.
        stateView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        stateView.container = new LinearLayout(stateView.getContext());
        stateView.container.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(80.0f)));
        stateView.titleView = new TextView(stateView.getContext());
        LinearLayout.LayoutParams titleViewLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Weight 1 gives the title whatever the button leaves. On a 360dp row, the 80dp button,
        // its 15dp right margin and the title's two 15dp margins leave 235dp for the text.
        titleViewLayoutParams.weight = 1.0f;
        titleViewLayoutParams.gravity = Gravity.CENTER_VERTICAL;
        titleViewLayoutParams.leftMargin = ResourcesManager.instance().dipToPx(15.0f);
        titleViewLayoutParams.rightMargin = ResourcesManager.instance().dipToPx(15.0f);
        stateView.titleView.setLayoutParams(titleViewLayoutParams);
        // One line with an end ellipsis keeps long titles from wrapping inside the fixed-height
        // row.
        stateView.titleView.setSingleLine();
        stateView.titleView.setEllipsize(TextUtils.TruncateAt.END);
        // The size is applied in pixels, so the value from spToPx is used without further scaling.
        stateView.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(14.0f));
        stateView.arrangeBtn = new Button(stateView.getContext());
        LinearLayout.LayoutParams arrangeBtnLayoutParams = new LinearLayout.LayoutParams(ResourcesManager.instance().dipToPx(80.0f), ResourcesManager.instance().dipToPx(30.0f));
        arrangeBtnLayoutParams.gravity = Gravity.CENTER_VERTICAL;
        arrangeBtnLayoutParams.rightMargin = ResourcesManager.instance().dipToPx(15.0f);
        stateView.arrangeBtn.setLayoutParams(arrangeBtnLayoutParams);
        stateView.arrangeBtn.setGravity(Gravity.CENTER);
        stateView.arrangeBtn.setText("发布测试");
        // The fixed id lets code that holds only the row find the button with findViewById.
        stateView.arrangeBtn.setId(R.id.class_mastery_row_arrange_btn);
        stateView.arrangeBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().getDimension(R.dimen.text_size_primary));
        stateView.arrangeBtn.setBackgroundDrawable(ResourcesManager.instance().getDrawable(R.drawable.bg_view_report_btn));
        // Zero padding leaves the whole 30dp height for the label.
        stateView.arrangeBtn.setPadding(0, 0, 0, 0);
        stateView.arrangeBtn.setTextColor(ResourcesManager.instance().getColor(R.color.text_color_primary_highlight));
        // setStateListAnimator exists only from API 21. Clearing it drops the button's default
        // press elevation animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            stateView.arrangeBtn.setStateListAnimator(null);
        }
        // Added before the button, so the title sits on the left in the horizontal LinearLayout.
        stateView.container.addView(stateView.titleView);
        stateView.container.addView(stateView.arrangeBtn);
        stateView.addView(stateView.container);
    }

    static {
        initStaticParts();
    }
}
