/*
 * A full-width, white, vertical card that stacks a single-line title, an image and a single-line
 * tip, each centred horizontally. The constructor builds the children by passing a closure to the
 * SafeAspectJ around advice, which reaches buildLayout through
 * ScannerSolutionItemView$AjcClosure1. It then colours them in applyTheme, which needs title and
 * tip to exist already. setStyle chooses which children show, and the static getDivideLine makes a
 * separator view. The static block fills initComponentPoint before any instance is built.
 */
package com.galvevio.master.module.scan.screen;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ScannerSolutionItemView extends LinearLayout
{
    /**
     * Style values are 1, 2 (1 << 1) and 3. setStyle matches them as whole values in a switch, not
     * as bit flags, so a value such as 0 or 4 hits no case and leaves visibility unchanged.
     */
    public static final int STYLE_TITLE_ONLY = 1;
    public static final int STYLE_TITLE_IMAGE = 1 << 1;
    public static final int STYLE_ALL = 3;

    private TextView title;
    private ImageView image;
    private TextView tip;

    /**
     * Order matters: applyTheme dereferences title and tip, so it must run after initComponent has
     * created them.
     */
    public ScannerSolutionItemView(Context context) {
        super(context);
        initComponent();
        applyTheme();
    }

    // The layout is built inside the SafeAspectJ around advice.
    private void initComponent() {
        try {
            // The closure state holds this view at index 0 and the join point at index 1, matching
            // the casts in ScannerSolutionItemView$AjcClosure1.run.
            ScannerSolutionItemView$AjcClosure1 closure = new ScannerSolutionItemView$AjcClosure1(new Object[]{this, Factory.makeJP(initComponentPoint, this, this)});
            SafeAspectJ.aspectOf().aroundJoinPoint(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // rethrow lets any Throwable from the advice escape unchanged, even though
            // initComponent declares no checked exceptions.
            throw rethrow(thrown);
        }
    }

    /**
     * Title text gets a fixed dark grey and the tip gets the primary colour looked up through
     * ResourcesManager; the image is not tinted.
     */
    private void applyTheme()
    {
        setBackgroundColor(Color.WHITE);
        title.setTextColor(Color.parseColor("#373737"));
        tip.setTextColor(ResourcesManager.instance().getColor(R.color.colorPrimary));
    }

    /**
     * The separator is only created here and is not added to any parent, so the caller must attach
     * it; no card instance is needed.
     */
    public static View getDivideLine(Context context)
    {
        View view = new View(context);
        // The line is full width and 1 px high.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        view.setBackgroundColor(ResourcesManager.instance().getColor(R.color.divide_line_color));
        return view;
    }

    /**
     * The getters return the child views themselves, and the card never sets text or images on
     * them, so callers fill in content through these references.
     */
    public ImageView getImage()
    {
        return image;
    }

    public TextView getTip()
    {
        return tip;
    }

    public TextView getTitle()
    {
        return title;
    }

    /**
     * In every matched case the title stays visible. GONE also removes the child's space, so a
     * hidden child's 30 dp bottom margin disappears with it.
     */
    public void setStyle(@Style int style)
    {
        switch (style)
        {
            case STYLE_ALL:
                title.setVisibility(View.VISIBLE);
                image.setVisibility(View.VISIBLE);
                tip.setVisibility(View.VISIBLE);
                break;
            case STYLE_TITLE_IMAGE:
                title.setVisibility(View.VISIBLE);
                image.setVisibility(View.VISIBLE);
                tip.setVisibility(View.GONE);
                break;
            case STYLE_TITLE_ONLY:
                title.setVisibility(View.VISIBLE);
                image.setVisibility(View.GONE);
                tip.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Marker annotation placed on setStyle's parameter; it declares no allowed values, so it does
     * not limit what callers pass.
     */
    public @interface Style{}

    /**
     * Class initialisation runs this before any constructor, so initComponentPoint is set before
     * initComponent reads it.
     */
    static
    {
        initJoinPoints();
    }

    /**
     * Body of initComponent, run through the closure. It makes the card vertical with MATCH_PARENT
     * width and WRAP_CONTENT height, then gives each child a 30 dp bottom margin.
     */
    static final void buildLayout(ScannerSolutionItemView view, JoinPoint thisJoinPoint)
    {
        view.setOrientation(VERTICAL);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        view.title = new TextView(view.getContext());

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        // Only the title gets a top margin, so the content starts 30 dp below the card's top edge.
        layoutParams.topMargin = ResourcesManager.instance().dipToPx(30);
        layoutParams.bottomMargin = ResourcesManager.instance().dipToPx(30);
        view.title.setLayoutParams(layoutParams);
        view.title.setSingleLine();
        view.title.setEllipsize(TextUtils.TruncateAt.END);
        // spToPx already returns pixels, so the unit is COMPLEX_UNIT_PX; passing it as sp would
        // scale the 14 twice.
        view.title.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(14));

        view.image = new ImageView(view.getContext());
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams2.gravity = Gravity.CENTER_HORIZONTAL;
        layoutParams2.bottomMargin = ResourcesManager.instance().dipToPx(30);
        view.image.setLayoutParams(layoutParams2);


        view.tip = new TextView(view.getContext());
        LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams3.gravity = Gravity.CENTER_HORIZONTAL;
        layoutParams3.bottomMargin = ResourcesManager.instance().dipToPx(30);
        view.tip.setLayoutParams(layoutParams3);
        view.tip.setSingleLine();
        view.tip.setEllipsize(TextUtils.TruncateAt.END);
        view.tip.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(14));

        // The children are added last, and the order title, image, tip fixes their top-to-bottom
        // order.
        view.addView(view.title);
        view.addView(view.image);
        view.addView(view.tip);
    }

    /**
     * Static description of the initComponent execution, created once in initJoinPoints and shared
     * by every instance.
     */
    private static JoinPoint.StaticPart initComponentPoint;
    private static void initJoinPoints()
    {
        // The signature strings name initComponent, its declaring class and its void return type,
        // so the advice sees which method it wraps.
        Factory factory = new Factory("ScannerSolutionItemView.java", ScannerSolutionItemView.class);
        initComponentPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initComponent", "com.galvevio.master.module.scan.screen.ScannerSolutionItemView"
                        , "", "", "", "void"), 35);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
