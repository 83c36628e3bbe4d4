/*
 * Builds one row of a school list: a name label that fills the spare width, and a check icon at
 * the right edge that starts hidden. The constructor creates both children through initComponent,
 * which hands a BuildLayoutClosure to the SafeAspectJ aspect so that buildLayout does the work.
 * initTheme then colours the row and the label and loads the check drawable. getCheckIcon goes
 * through the aspect in the same way using ReadCheckIconClosure, while getSchoolName returns the
 * label directly.
 */
package com.galvevio.master.module.main.screen.register;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 学校选择列表项：左侧显示学校名称，右侧显示勾选图标
 */
public class SchoolSelectItemView extends LinearLayout {

    private static JoinPoint.StaticPart initComponentStaticPart;
    private static JoinPoint.StaticPart getCheckIconStaticPart;

    /**
     * Kept because buildLayout is static and needs a context to create the child views.
     */
    private Context context;

    private TextView schoolName;

    private ImageView checkIcon;

    /**
     * Any Throwable from the aspect call in initComponent escapes unwrapped, so the constructor
     * declares throws Throwable.
     */
    public SchoolSelectItemView(Context context) throws Throwable {
        super(context);
        this.context = context;
        // initTheme uses schoolName and checkIcon, so initComponent must run first.
        initComponent();
        initTheme();
    }

    private void initComponent() throws Throwable
    {
        JoinPoint point = Factory.makeJP(initComponentStaticPart, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] args = {this, point};
        // There is no try block here, unlike RegisterStepsStatusView, so any Throwable from the
        // aspect goes straight to the caller through the declared throws.
        aspect.aroundJoinPoint(new SchoolSelectItemView$BuildLayoutClosure(args).linkClosureAndJoinPoint(69648));
    }

    private void initTheme()
    {
        setBackgroundColor(ResourcesManager.instance().getColor(R.color.list_item_bg));

        schoolName.setTextColor(ResourcesManager.instance().getColor(R.color.list_item_text_color));
        checkIcon.setImageDrawable(ResourcesManager.instance().getDrawable(R.drawable.ic_school_check));
    }

    /**
     * The closure's result is cast to ImageView. readCheckIcon supplies view.checkIcon, which is
     * null until buildLayout has run.
     */
    public ImageView getCheckIcon() throws Throwable {
        JoinPoint point = Factory.makeJP(getCheckIconStaticPart, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] args = {this, point};
        return (ImageView) aspect.aroundJoinPoint(new SchoolSelectItemView$ReadCheckIconClosure(args).linkClosureAndJoinPoint(69648));
    }

    public TextView getSchoolName()
    {
        return schoolName;
    }

    /**
     * getCheckIcon 的实际内容，由切面闭包调用
     */
    static final ImageView readCheckIcon(SchoolSelectItemView view, JoinPoint point)
    {
        return view.checkIcon;
    }

    /**
     * initComponent 的实际内容，由切面闭包调用
     */
    static final void buildLayout(SchoolSelectItemView view, JoinPoint point)
    {
        int dimension = ResourcesManager.instance().getDimension(R.dimen.list_item_height);
        // Full width, with a fixed height from the dimension.
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dimension));
        view.schoolName = new TextView(view.context);
        // A width of 0 with weight 1 lets the label take all the width the icon leaves, which
        // pushes the icon to the right edge.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_VERTICAL;
        params.weight = 1.0F;
        params.setMargins(ResourcesManager.instance().getDimension(R.dimen.list_item_text_left_margin), 0, 0, 0);
        view.schoolName.setLayoutParams(params);
        // Font padding is turned off so that vertical centring follows the glyphs rather than the
        // font's extra top and bottom space.
        view.schoolName.setIncludeFontPadding(false);
        // The dimension is already in pixels, so the size is set with COMPLEX_UNIT_PX.
        view.schoolName.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().getDimension(R.dimen.list_item_text_size));
        view.checkIcon = new ImageView(view.context);
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        iconParams.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        iconParams.setMargins(0, 0,
                ResourcesManager.instance().getDimension(R.dimen.school_select_screen_list_item_check_icon_right_margin),
                0);
        view.checkIcon.setLayoutParams(iconParams);
        // Hidden and taking no space until a caller shows it through getCheckIcon.
        view.checkIcon.setVisibility(View.GONE);
        // The label is added first and the icon second, so the icon sits after the label.
        view.addView(view.schoolName);
        view.addView(view.checkIcon);
    }

    static {
        Factory factory = new Factory("SchoolSelectItemView.java", SchoolSelectItemView.class);
        initComponentStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initComponent", "com.galvevio.master.module.main.screen.register.SchoolSelectItemView", "", "", "", "void"), 33);
        getCheckIconStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCheckIcon", "com.galvevio.master.module.main.screen.register.SchoolSelectItemView", "", "", "", "android.widget.ImageView"), 70);
    }
}
