/*
 * Shows an empty state for having no classes: an image above a centered hint text, with a
 * full-width add button below it, in a RelativeLayout. The constructor builds the children through
 * SafeAspectJ around advice, then styles them, wires the button and sets the texts. The later
 * steps need the children, so that order must hold. Add-button clicks reach the EmptyViewListener
 * set by setEmptyViewListener through EmptyViewClassView$1.
 */
package com.galvevio.master.module.main.screen.main;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.module.main.component.CommonButton;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class EmptyViewClassView extends RelativeLayout {

    public interface EmptyViewListener{
        void onAddButtonClick();
    }

    private static JoinPoint.StaticPart initComponentJp = null;
    private ImageView emptyImage;
    private TextView hintText;
    private TextView addButton;
    /**
     * Package-private so the button's click handler can read it at click time; null means clicks
     * do nothing.
     */
    EmptyViewListener listener;

    static {
        initJoinPoints();
    }

    /**
     * Declares Throwable because initComponent passes on whatever the advice throws; callers must
     * catch or declare it.
     */
    public EmptyViewClassView(Context context) throws Throwable{
        super(context);
        initComponent();
        initStyles();
        setListeners();
        bindTexts();

    }

    private static void initJoinPoints() {
        Factory factory = new Factory("EmptyViewClassView.java", EmptyViewClassView.class);
        initComponentJp = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initComponent",
                "com.galvevio.master.module.main.screen.main.EmptyViewClassView", "", "", "", "void"), 39);
    }

    private void bindTexts() {
        addButton.setText("添加班级");
        hintText.setText("您暂时没有自己的班级");
    }

    private void setListeners() {
        // Passes this view so the handler reads the current listener on each click.
        addButton.setOnClickListener(new EmptyViewClassView$1(this));
    }

    private void initStyles() {
        hintText.setTextColor(Color.BLACK);
        emptyImage.setImageDrawable(ResourcesManager.instance().getDrawable(R.drawable.ic_empty_class));
    }

    public void setEmptyViewListener(EmptyViewListener listener) {
        this.listener = listener;
    }

    // The body runs inside the SafeAspectJ around advice
    private void initComponent() throws Throwable{
        // Exceptions here leave through the declared throws clause rather than a sneaky rethrow.
        JoinPoint point = Factory.makeJP(initComponentJp, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] args = {this, point};
        aspect.aroundJoinPoint(new EmptyViewClassView$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    static final void initComponentBody(EmptyViewClassView view, JoinPoint point){
        Context ctx = view.getContext();
        view.hintText = new TextView(ctx);
        view.hintText.setGravity(Gravity.CENTER);
        // The hint is centered in the parent and anchors both other children.
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        view.hintText.setLayoutParams(params);
        view.hintText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().getDimension(R.dimen.empty_view_class_hint_text_size));
        view.hintText.setLineSpacing(0, 1.5f);
        // The id is required: the button's BELOW rule and the image's ABOVE rule find the hint by
        // it.
        view.hintText.setId(R.id.empty_view_text_hint);

        view.addButton = new CommonButton(ctx);
        view.addButton.setGravity(Gravity.CENTER);
        view.addButton.setId(R.id.empty_view_text_button);
        int horizontalMargin = ResourcesManager.instance().getDimension(R.dimen.empty_view_class_button_horizontal_margin);
        int verticalPadding = ResourcesManager.instance().getDimension(R.dimen.empty_view_class_button_vertical_padding);
        // Vertical padding only; horizontal spacing comes from equal left and right margins on a
        // match-parent width.
        view.addButton.setPadding(0, verticalPadding, 0, verticalPadding);
        params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.leftMargin = horizontalMargin;
        params.rightMargin = horizontalMargin;
        params.topMargin = ResourcesManager.instance().getDimension(R.dimen.empty_view_class_hint_bottom_margin);
        params.addRule(BELOW, R.id.empty_view_text_hint);
        view.addButton.setLayoutParams(params);
        view.addButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().getDimension(R.dimen.empty_view_class_button_text_size));

        params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(ABOVE, R.id.empty_view_text_hint);
        params.addRule(CENTER_HORIZONTAL);
        // The image sits 50 dp above the hint, horizontally centered.
        params.bottomMargin = ResourcesManager.instance().dipToPx(50);
        view.emptyImage = new ImageView(view.getContext());
        view.emptyImage.setLayoutParams(params);
        // Add order sets only drawing order; RelativeLayout places each child by its rules and
        // ids.
        view.addView(view.addButton);
        view.addView(view.hintText);
        view.addView(view.emptyImage);

    }


}
