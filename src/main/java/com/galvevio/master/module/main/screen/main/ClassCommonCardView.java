/*
 * Abstract base for class cards: a vertical LinearLayout whose first child is a clickable ripple
 * header row holding a weighted name label, a right-hand tip label and an arrow image. The
 * constructor sends layout building through SafeAspectJ around advice via
 * ClassCommonCardViewClosure, which calls back into the static buildLayout. Only then does
 * bindStyles apply resource styles, since it dereferences the header and its children. Subclasses
 * inherit the protected header views, and any children they add go below the header.
 */
package com.galvevio.master.module.main.screen.main;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.component.RippleLinearLayout;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public abstract class ClassCommonCardView extends LinearLayout {

    private static JoinPoint.StaticPart initComponentPart = null;

    /**
     * Created in buildLayout during construction. The public setters depend on the constructor
     * having finished.
     */
    protected RippleLinearLayout headerLayout;
    protected TextView nameText;
    protected ImageView arrowView;
    protected TextView rightTipText;

    static {
        initStaticParts();
    }

    public ClassCommonCardView(Context context) {
        super(context);

        initComponent();
        bindStyles();

        // ViewGroups skip onDraw by default; this turns drawing back on for this card and its
        // subclasses.
        setWillNotDraw(false);
    }

    private static void initStaticParts() {
        Factory factory = new Factory("ClassCommonCardView.java", ClassCommonCardView.class);
        initComponentPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initComponent",
                "com.galvevio.master.module.main.screen.main.ClassCommonCardView", "", "", "", "void"), 33);
    }

    /**
     * Runs after initComponent and overrides some buildLayout choices. The name colour
     * textColorPrimaryDark is replaced by common_text_color. Padding is reset to zero after the
     * card background is applied, because a background drawable can bring its own padding.
     */
    private void bindStyles() {

        Resources resources = getResources();
        setBackgroundDrawable(resources.getDrawable(R.drawable.class_item_card_bg));

        setPadding(0, 0, 0, 0);
        headerLayout.setBackgroundDrawable(resources.getDrawable(R.drawable.class_btn_bg_selector));

        nameText.setTextColor(resources.getColor(R.color.common_text_color));
        arrowView.setBackgroundDrawable(resources.getDrawable(R.drawable.icon_arrow_right_normal));
        rightTipText.setTextColor(resources.getColor(R.color.common_sub_text_color));

    }

    /**
     * Called from ClassCommonCardViewClosure.run. nameText has zero width and weight 1, so it
     * takes whatever width is left after rightTipText (wrap content plus side margins) and the
     * fixed-size arrow, which pushes those two to the right edge. The add order (name, tip, arrow)
     * is their left-to-right order.
     */
    static final void buildLayout(ClassCommonCardView view, JoinPoint point) {

        view.setOrientation(LinearLayout.VERTICAL);

        view.headerLayout = new RippleLinearLayout(view.getContext());
        view.headerLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
                ResourcesManager.instance().getDimension(R.dimen.main_main_screen_class_item_min_size)));

        int horizontalPadding = ResourcesManager.instance().getDimension(R.dimen.main_main_screen_item_horizontal_padding);
        view.headerLayout.setOrientation(LinearLayout.HORIZONTAL);
        view.headerLayout.setGravity(Gravity.CENTER_VERTICAL);
        view.headerLayout.setPadding(horizontalPadding, 0, horizontalPadding, 0);
        view.headerLayout.setDelayedSendOnclick(false);

        view.nameText = new TextView(view.getContext());
        view.nameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().getDimension(R.dimen.main_main_screen_item_sub_text_size));
        view.nameText.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams nameTextParams = new LayoutParams(0, LayoutParams.MATCH_PARENT);
        nameTextParams.weight = 1;
        nameTextParams.leftMargin = ResourcesManager.instance().getDimension(R.dimen.main_main_screen_class_item_logo_margin);
        view.nameText.setLayoutParams(nameTextParams);
        view.nameText.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));

        view.rightTipText = new TextView(view.getContext());
        view.rightTipText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().getDimension(R.dimen.main_main_screen_item_sub_text_size));
        view.rightTipText.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams rightTipTextParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rightTipTextParams.leftMargin = ResourcesManager.instance().getDimension(R.dimen.main_main_screen_class_item_sub_horizontal_margin);
        rightTipTextParams.rightMargin = ResourcesManager.instance().getDimension(R.dimen.main_main_screen_class_item_sub_horizontal_margin);
        view.rightTipText.setLayoutParams(rightTipTextParams);

        view.arrowView = new ImageView(view.getContext());
        LayoutParams arrowViewParams = new LayoutParams(ResourcesManager.instance().getDimension(R.dimen.main_main_screen_item_arrow_right_width),
                ResourcesManager.instance().getDimension(R.dimen.main_main_screen_item_arrow_right_height));
        view.arrowView.setLayoutParams(arrowViewParams);

        view.headerLayout.addView(view.nameText);
        view.headerLayout.addView(view.rightTipText);
        view.headerLayout.addView(view.arrowView);
        view.addView(view.headerLayout);

    }

    private void initComponent() {
        try {
            // initComponent runs through SafeAspectJ's around advice
            JoinPoint point = Factory.makeJP(initComponentPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            aspect.aroundJoinPoint(new ClassCommonCardViewClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // The constructor declares no checked exceptions, so any Throwable from the advice
            // leaves through rethrow unchanged.
            throw rethrow(thrown);
        }
    }


    public void setName(String name) {
        nameText.setText(name);
    }

    public void setOnHeaderClick(View.OnClickListener listener) {
        headerLayout.setOnClickListener(listener);
    }

    /**
     * Takes a View visibility constant. GONE also frees the arrow's width for the weighted
     * nameText.
     */
    public void setRightArrowVisibility(int visibility) {
        arrowView.setVisibility(visibility);
    }

    public void setRightTip(String tip) {
        rightTipText.setText(tip);
    }

    /**
     * The cast to T is erased at run time, so the original Throwable is thrown unchanged. T is
     * inferred as RuntimeException at the call site, so callers need no throws clause, and the
     * return type lets them write throw rethrow(...) so the compiler sees that path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
