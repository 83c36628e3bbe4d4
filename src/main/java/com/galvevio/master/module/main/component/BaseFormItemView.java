/*
 * Builds a horizontal form row: an icon on the left, then a FrameLayout holding a borderless
 * EditText, with a clear button laid over its right end. Views added with addRightView go after
 * that. The constructor order matters. initViews creates the children through around advice that
 * calls buildViews. applyTheme then colors them, and bindListeners attaches
 * BaseFormItemViewTextWatcher and BaseFormItemViewClearListener, which read the package-private
 * fields directly. getIcon and setIcon also pass through SafeAspectJ closures to static bodies.
 */
package com.galvevio.master.module.main.component;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.base.util.ScreenUtil;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 *  列表表单通用组件
 */
public class BaseFormItemView extends LinearLayout {

    /**
     * Join point descriptors for initComponent, getIcon and setIcon, set once by the static
     * initializer.
     */
    private static JoinPoint.StaticPart initComponentStaticPart = null;
    private static JoinPoint.StaticPart getIconStaticPart = null;
    private static JoinPoint.StaticPart setIconStaticPart = null;

    /**
     * These fields are package-private so the text watcher and the clear listener can reach them.
     */
    EditText editText;
    private ImageView iconView;
    ImageView clearButton;
    private FrameLayout contentLayout;
    /**
     * When false, afterTextChanged stops changing the clear button, so it keeps its last
     * visibility.
     */
    boolean clearEnabled = true;

    /**
     * textSize is converted with sp2px; verticalPadding and horizontalMargin are converted with
     * dp2px.
     */
    private static final float textSize = 16;
    private static final float verticalPadding = 20;
    private static final float horizontalMargin = 15;

    static {
        initStaticParts();
    }

    /**
     * buildViews must run before applyTheme and bindListeners, because both dereference editText
     * and clearButton.
     */
    public BaseFormItemView(Context context) throws Throwable {
        super(context);
        initViews();
        applyTheme();
        bindListeners();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("BaseFormItemView.java", BaseFormItemView.class);
        initComponentStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initComponent", "com.galvevio.master.module.main.component.BaseFormItemView",
                "", "", "", "void"), 46);
        getIconStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getIcon", "com.galvevio.master.module.main.component.BaseFormItemView", "",
                "", "", "android.widget.ImageView"), 122);
        setIconStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setIcon", "com.galvevio.master.module.main.component.BaseFormItemView",
                "android.graphics.drawable.Drawable", "drawable", "", "void"), 126);
    }

    /**
     * Copies the width and height from rightView's existing layout params, then adds a right
     * margin and vertical centering. Because it is appended after the weighted content layout, it
     * sits at the right end of the row.
     */
    public void addRightView(View rightView){
        LayoutParams layoutParams=new LayoutParams(rightView.getLayoutParams());
        layoutParams.rightMargin=ScreenUtil.dp2px(getContext(),horizontalMargin);
        layoutParams.gravity=Gravity.CENTER_VERTICAL;
        rightView.setLayoutParams(layoutParams);
        addView(rightView);
    }

    public EditText getEditText() {
        return editText;
    }

    public ImageView getIcon() throws Throwable {
        JoinPoint point = Factory.makeJP(getIconStaticPart, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] state = {this, point};
        // The advice returns what getIconView returns, which is cast back to ImageView.
        return (ImageView) aspect.aroundJoinPoint(new BaseFormItemViewGetIconClosure(state).linkClosureAndJoinPoint(69648));
    }

    /**
     * Affects only later text changes; the current visibility of the button is unchanged.
     */
    public void setClearEnable(boolean enable){
        clearEnabled = enable;
    }

    /**
     * Turning focus off stops user input, but setText from code still works.
     */
    public void setEditEnable(boolean enable){
        editText.setFocusable( enable);
        editText.setFocusableInTouchMode( enable);
    }

    public void setIcon(Drawable icon) throws Throwable {
        JoinPoint point = Factory.makeJP(setIconStaticPart, this, this, icon);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        // The array order must match BaseFormItemViewSetIconClosure.run: view, drawable, join
        // point.
        Object[] state = {this, icon, point};
        aspect.aroundJoinPoint(new BaseFormItemViewSetIconClosure(state).linkClosureAndJoinPoint(69648));
    }

    private void applyTheme() {

        setBackgroundColor(ResourcesManager.instance().getColor(R.color.colorWhite));

        // The hint uses the primary text color and typed text the darker one.
        editText.setHintTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimary));
        editText.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));

        clearButton.setImageDrawable(ResourcesManager.instance().getDrawable(R.drawable.ic_delete_all));
    }

    private void initViews() throws Throwable {
        JoinPoint point = Factory.makeJP(initComponentStaticPart, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        // The array order must match what BaseFormItemViewBuildClosure.run unpacks.
        Object[] state = {this, point};
        aspect.aroundJoinPoint(new BaseFormItemViewBuildClosure(state).linkClosureAndJoinPoint(69648));
    }

    private void bindListeners() {
        // The watcher shows or hides clearButton as the text changes, and the click listener
        // empties the text.
        editText.addTextChangedListener(new BaseFormItemViewTextWatcher(this));

        clearButton.setOnClickListener(new BaseFormItemViewClearListener(this));
    }

    static final ImageView getIconView(BaseFormItemView view, JoinPoint point) {
        return view.iconView;
    }

    static final void buildViews(BaseFormItemView view, JoinPoint point) {
        view.iconView = new ImageView(view.getContext());
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // A weight of 0 keeps the icon at its own width, while the weight-1 content layout takes
        // the rest of the row.
        layoutParams.weight = 0;
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        layoutParams.leftMargin = ScreenUtil.dp2px(view.getContext(), horizontalMargin);
        view.iconView.setLayoutParams(layoutParams);

        view.contentLayout = new FrameLayout(view.getContext());
        LayoutParams layoutParams1 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams1.weight = 1;
        layoutParams1.gravity = Gravity.CENTER_VERTICAL;
        // The content layout has margins on both sides, so it never touches the icon or views
        // added with addRightView.
        layoutParams1.leftMargin = ScreenUtil.dp2px(view.getContext(), horizontalMargin);
        layoutParams1.rightMargin = ScreenUtil.dp2px(view.getContext(), horizontalMargin);
        view.contentLayout.setLayoutParams(layoutParams1);

        view.editText = new EditText(view.getContext());
        LayoutParams layoutParams2 = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams2.gravity = Gravity.CENTER_VERTICAL;
        view.editText.setLayoutParams(layoutParams2);

        // The same padding above and below the text sets the height of the row.
        int padding = ScreenUtil.dp2px(view.getContext(), verticalPadding);
        view.editText.setPadding(0, padding, 0, padding);
        // The sp value is converted to pixels and set with COMPLEX_UNIT_PX, so it is not scaled a
        // second time.
        view.editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtil.sp2px(view.getContext(), textSize));
        // Removes the EditText's default background, and with it the underline.
        view.editText.setBackgroundDrawable(null);

        view.clearButton = new ImageView(view.getContext());
        FrameLayout.LayoutParams layoutParams3 = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams3.gravity=Gravity.RIGHT|Gravity.CENTER_VERTICAL;
        view.clearButton.setLayoutParams(layoutParams3);
        // Hidden until the text watcher sees non-empty text.
        view.clearButton.setVisibility(View.GONE);
        // The EditText is added before the clear button, so the FrameLayout draws the button on
        // top of it.
        view.contentLayout.addView(view.editText);
        view.contentLayout.addView(view.clearButton);
        // The icon goes first and the content second, so any view from addRightView ends up after
        // both.
        view.addView(view.iconView);
        view.addView(view.contentLayout);
    }

    static final void applyIcon(BaseFormItemView view, Drawable icon, JoinPoint point) {
        view.iconView.setImageDrawable(icon);
    }
}
