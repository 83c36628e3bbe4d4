/*
 * Builds one form row: a horizontal container with a title label on the left and a right-aligned
 * input field filling the remaining width, then a one-pixel divider below. The constructor runs
 * the layout construction through a SafeAspectJ around advice, which reaches buildLayout through
 * the closure, and then applies the default colors and the normal input style. Callers read input
 * through getEditText, set the label with setText, switch the divider between normal and error
 * looks, or mark the label as required. applyDefaultStyle never sets the divider's color, so it
 * has none until a bottom line style is chosen.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.base.util.ScreenUtil;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class InputItemView extends LinearLayout {

    private static final float VERTICAL_PADDING_DP = 20;
    private static final float HORIZONTAL_MARGIN_DP = 15;
    private static final float TEXT_SIZE_SP = 16;

    /**
     * Static join point for the execution of initComponent. The static initializer fills it once,
     * and every instance reuses it.
     */
    private static JoinPoint.StaticPart initComponentStaticPart = null;

    private LinearLayout container;

    private TextView titleView;

    private EditText editText;

    private View bottomLine;

    /**
     * Divider styles for setBottomLineStyle. Any other value falls through the switch and leaves
     * the divider unchanged.
     */
    public static final int BOTTOM_LINE_NORMAL = 1;
    public static final int BOTTOM_LINE_ERROR = 2;
    public static final int BOTTOM_LINE_NONE = 3;
    /**
     * Marker for setBottomLineStyle arguments. It declares no members, so it doesn't restrict the
     * int passed.
     */
    public @interface BottomLineStyle {
    }

    /**
     * Label styles for setInputStyle. REQUIRED adds an icon after the title, and any other value
     * leaves the label as it is.
     */
    public static final int INPUT_STYLE_NORMAL = 1;
    public static final int INPUT_STYLE_REQUIRED = 2;
    /**
     * Marker for setInputStyle arguments. It declares nothing, so any int compiles.
     */
    public @interface InputStyle {
    }

    static {
        // This runs before any constructor, so initComponent always has a non-null static part for
        // its join point.
        initStaticParts();
    }

    public InputItemView(Context context) {
        super(context);

        // The order matters: applyDefaultStyle dereferences container, titleView and editText, and
        // these exist only after buildLayout has run through the advice.
        initComponent();

        applyDefaultStyle();
    }

    private static void initStaticParts() {
        Factory factory;
        initComponentStaticPart = (factory = new Factory("InputItemView.java", InputItemView.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("2", "initComponent",
                "com.galvevio.master.module.main.screen.classmanagement.InputItemView", "", "", "", "void"), 49);
    }

    // Runs buildLayout through the SafeAspectJ around advice
    private void initComponent() {
        try {
            // The join point pairs the static part with this instance. The state array carries the
            // view and the point so the closure can pass both to buildLayout.
            JoinPoint point = Factory.makeJP(initComponentStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            aspect.aroundJoinPoint(new InputItemView$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * This is static so the closure can call it with the instance taken from its state array. The
     * join point argument is not read.
     */
    static final void buildLayout(InputItemView view, JoinPoint point) {
        view.setOrientation(LinearLayout.VERTICAL);

        view.container = new LinearLayout(view.getContext());

        view.titleView = new TextView(view.getContext());
        LinearLayout.LayoutParams labelLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Weight 0 keeps the label at its natural width, while the edit text, with weight 1, takes
        // the rest of the row.
        labelLayoutParams.weight = 0;
        labelLayoutParams.gravity = Gravity.CENTER_VERTICAL;
        labelLayoutParams.leftMargin = ScreenUtil.dp2px(view.getContext(), HORIZONTAL_MARGIN_DP);
        labelLayoutParams.rightMargin = ScreenUtil.dp2px(view.getContext(), HORIZONTAL_MARGIN_DP);
        view.titleView.setLayoutParams(labelLayoutParams);
        view.titleView.setIncludeFontPadding(false);
        view.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtil.sp2px(view.getContext(), TEXT_SIZE_SP));
        view.titleView.setGravity(Gravity.CENTER_VERTICAL);

        view.editText = new EditText(view.getContext());
        LinearLayout.LayoutParams editTextLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        editTextLayoutParams.weight = 1;
        editTextLayoutParams.gravity = Gravity.CENTER_VERTICAL;
        editTextLayoutParams.rightMargin = ScreenUtil.dp2px(view.getContext(), HORIZONTAL_MARGIN_DP);
        view.editText.setLayoutParams(editTextLayoutParams);
        int verticalPadding = ScreenUtil.dp2px(view.getContext(), VERTICAL_PADDING_DP);
        // The vertical padding sets the row height, with 20dp above and below the text. Horizontal
        // padding is zero, so the right-aligned text sits against the 15dp right margin.
        view.editText.setPadding(0, verticalPadding, 0, verticalPadding);
        view.editText.setGravity(Gravity.RIGHT);
        view.editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtil.sp2px(view.getContext(), TEXT_SIZE_SP));
        // Clearing the background removes the edit text's own underline, which leaves bottomLine
        // as the only divider.
        view.editText.setBackgroundDrawable(null);

        view.bottomLine = new View(view.getContext());
        // The height of 1 is in pixels, so the divider stays one pixel thick at every screen
        // density.
        LinearLayout.LayoutParams bottomLineLayoutParam = new LayoutParams(LayoutParams.MATCH_PARENT, 1);
        view.bottomLine.setLayoutParams(bottomLineLayoutParam);

        view.container.addView(view.titleView);
        view.container.addView(view.editText);
        view.addView(view.container);
        view.addView(view.bottomLine);
    }

    private void applyDefaultStyle() {
        container.setBackgroundColor(ResourcesManager.instance().getColor(R.color.colorWhite));
        titleView.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimary));
        editText.setHintTextColor(Color.parseColor("#CCCCCC"));
        editText.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));

        setInputStyle(INPUT_STYLE_NORMAL);
    }

    public EditText getEditText() {
        return editText;
    }

    public void setBottomLineStyle(@BottomLineStyle int bottomLineStyle) {
        switch (bottomLineStyle) {
            // NORMAL and ERROR both indent the divider by the label's 15dp margin and differ only
            // in color. NONE removes the indent, so the line spans the full width.
            case BOTTOM_LINE_NORMAL:
                ((LinearLayout.LayoutParams) bottomLine.getLayoutParams()).leftMargin = ScreenUtil.dp2px(getContext(), HORIZONTAL_MARGIN_DP);
                bottomLine.setBackgroundColor(Color.parseColor("#E6E6E6"));
                break;
            case BOTTOM_LINE_ERROR:
                ((LinearLayout.LayoutParams) bottomLine.getLayoutParams()).leftMargin = ScreenUtil.dp2px(getContext(), HORIZONTAL_MARGIN_DP);
                bottomLine.setBackgroundColor(Color.parseColor("#FF8999"));
                break;
            case BOTTOM_LINE_NONE:
                ((LinearLayout.LayoutParams) bottomLine.getLayoutParams()).leftMargin = 0;
                bottomLine.setBackgroundColor(Color.parseColor("#E6E6E6"));
                break;
        }
    }

    public void setError() {
        setBottomLineStyle(BOTTOM_LINE_ERROR);
    }

    public void setInputStyle(@InputStyle int inputStyle) {
        if (inputStyle == INPUT_STYLE_NORMAL) {
            titleView.setCompoundDrawables(null, null, null, null);
        } else if (inputStyle == INPUT_STYLE_REQUIRED) {
            Drawable drawable = ResourcesManager.instance().getDrawable(R.drawable.ic_must_input_start);
            // The bounds are set explicitly because setCompoundDrawables uses the drawable's
            // current bounds, and with zero-size bounds nothing would be drawn.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            titleView.setCompoundDrawables(null, null, drawable, null);
            titleView.setCompoundDrawablePadding(ResourcesManager.instance().dipToPx(3.5f));
        }
    }

    public void setNormal() {
        setBottomLineStyle(BOTTOM_LINE_NORMAL);
    }

    /**
     * This sets the title label, not the field's content. Use getEditText to read or change the
     * input.
     */
    public void setText(String text) {
        titleView.setText(text);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
