/*
 * Builds a white, full-width, 56dp-tall input row: a single-line EditText with a clear icon at its
 * right. The constructor order matters. initComponent creates both child views through the
 * SafeAspectJ around advice, applyStyle then colors them from ResourcesManager, and bindListeners
 * attaches the text watcher and click listener. Run first, the later two would meet null fields.
 * The watcher shows the icon only while the field holds text, and tapping the icon empties the
 * field.
 */
package com.galvevio.master.module.main.component;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.base.util.ScreenUtil;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class InputView extends FrameLayout
{
    /**
     * Static description of initComponent as a join point, built once when the class loads.
     */
    private static JoinPoint.StaticPart initComponentPoint = null;
    EditText editText;
    ImageView clearIcon;

    static
    {
        createInitComponentPoint();
    }

    /**
     * Throwable is declared because initComponent passes on whatever the advice throws.
     */
    public InputView(Context context) throws Throwable
    {
        super(context);
        initComponent();
        applyStyle();
        bindListeners();
    }

    private static void createInitComponentPoint()
    {
        Factory factory = new Factory("InputView.java", InputView.class);
        initComponentPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initComponent", "com.galvevio.master.module.main.component.InputView", "", "", "", "void"), 35);
    }

    private void bindListeners()
    {
        // Both listeners hold this view to reach editText and clearIcon.
        editText.addTextChangedListener(new InputView$1(this));
        clearIcon.setOnClickListener(new InputView$2(this));
    }

    private void applyStyle()
    {
        setBackgroundColor(ResourcesManager.instance().getColor(R.color.colorWhite));
        editText.setHintTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimary));
        editText.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
        clearIcon.setImageDrawable(ResourcesManager.instance().getDrawable(R.drawable.ic_delete_all));
    }

    public EditText getEditText(){
        return editText;
    }

    // Runs buildViews through the SafeAspectJ around advice.
    private void initComponent() throws Throwable
    {
        JoinPoint joinPoint = Factory.makeJP(initComponentPoint, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        // The closure reads the view at index 0 and the join point at index 1.
        Object[] state = {this, joinPoint};
        aspect.aroundJoinPoint(new InputView$AjcClosure1(state).linkClosureAndJoinPoint(69648));
    }

    /**
     * Creates the child views and assigns them to the given view's fields; the closure calls it
     * with the view it stored.
     */
    static final void buildViews(InputView view, JoinPoint joinPoint)
    {
        // Height is 56dp converted to pixels by ResourcesManager; width fills the parent.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(56.0F)));
        view.editText = new EditText(view.getContext());
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        view.editText.setLayoutParams(layoutParams);
        // 15dp horizontal padding with none vertically, since the field is centered in the
        // fixed-height row.
        int padding = ScreenUtil.dp2px(view.getContext(), 15.0F);
        view.editText.setPadding(padding, 0, padding, 0);
        // sp2px already returns pixels, so the unit is COMPLEX_UNIT_PX to avoid scaling a second
        // time.
        view.editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtil.sp2px(view.getContext(), 16.0F));
        view.editText.setSingleLine();
        view.editText.setBackgroundDrawable(null);
        view.clearIcon = new ImageView(view.getContext());
        LayoutParams layoutParams1 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams1.gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
        layoutParams1.rightMargin = ScreenUtil.dp2px(view.getContext(), 15.0F);
        view.clearIcon.setLayoutParams(layoutParams1);
        // Starts hidden because the field starts empty; the watcher shows it once text is typed.
        view.clearIcon.setVisibility(GONE);
        view.addView(view.editText);
        // Added after the EditText, so FrameLayout draws the icon on top where the two overlap at
        // the right edge.
        view.addView(view.clearIcon);
    }
}
