/*
 * A card that shows an icon with a stacked title and code text centred over it. The constructor
 * first builds the child views. It routes initComponent through the SafeAspectJ around advice,
 * whose closure calls the static initComponent. It then applies the drawable, the colours and the
 * fixed title text. Callers fill in the code line afterwards with setShensuanCode.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.base.util.ScreenUtil;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ShensuanCodeBoard extends FrameLayout
{
    /**
     * Static description of the initComponent execution join point. The static block fills it
     * once, before any instance exists, and every board's JoinPoint reuses it.
     */
    private static JoinPoint.StaticPart initComponentStaticPart = null;
    private ImageView iconView;
    private LinearLayout container;
    private TextView titleView;
    private TextView codeView;

    static
    {
        initStaticParts();
    }

    /**
     * Declares Throwable because initComponent lets whatever the around advice throws pass
     * straight out.
     */
    public ShensuanCodeBoard(Context context) throws Throwable
    {
        super(context);
        initComponent();
        // Must come after initComponent, because it dereferences iconView, titleView and codeView;
        // calling it first would throw a NullPointerException.
        applyResources();
    }

    private static void initStaticParts()
    {
        // Factory binds the static part to this class and source name. The signature strings give
        // modifiers, name, declaring type, parameter types, parameter names, exception types and
        // return type, in that order.
        Factory factory = new Factory("ShensuanCodeBoard.java", ShensuanCodeBoard.class);
        initComponentStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initComponent",
                "com.galvevio.master.module.main.screen.classmanagement.ShensuanCodeBoard", "", "", "", "void"), 33);
    }

    // Builds the child views through the SafeAspectJ around advice
    private void initComponent() throws Throwable
    {
        // Join point for an execution with no arguments, with this as both the this object and the
        // target object.
        JoinPoint joinPoint = Factory.makeJP(initComponentStaticPart, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        // The state order is fixed: ShensuanCodeBoardInitClosure reads the board from index 0 and
        // the join point from index 1.
        Object[] args = {this, joinPoint};
        aspect.aroundJoinPoint(new ShensuanCodeBoardInitClosure(args).linkClosureAndJoinPoint(69648));
    }

    private void applyResources()
    {
        iconView.setImageDrawable(ResourcesManager.instance().getDrawable(R.drawable.ic_add_class_success));
        titleView.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimary));
        // The title is a fixed literal; only the code line varies between callers.
        titleView.setText("老师号");
        codeView.setTextColor(ResourcesManager.instance().getColor(R.color.colorPrimary));
    }

    /**
     * Replaces only the code line; the icon, title and colours set in the constructor stay as they
     * are.
     */
    public void setShensuanCode(CharSequence code)
    {
        codeView.setText(code);
    }

    /**
     * Real body of initComponent, called from ShensuanCodeBoardInitClosure.run. It is static, so
     * it takes the board as an explicit argument and writes the board's private view fields
     * directly.
     */
    static final void initComponent(ShensuanCodeBoard board, JoinPoint joinPoint)
    {
        // Wrap-content on both axes, so the FrameLayout sizes itself to its larger child, the icon
        // or the text column.
        board.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        board.iconView = new ImageView(board.getContext());
        FrameLayout.LayoutParams iconLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        iconLayoutParams.gravity = Gravity.CENTER;
        board.iconView.setLayoutParams(iconLayoutParams);

        board.container = new LinearLayout(board.getContext());
        FrameLayout.LayoutParams containerLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        containerLayoutParams.gravity = Gravity.CENTER;
        board.container.setLayoutParams(containerLayoutParams);
        board.container.setOrientation(LinearLayout.VERTICAL);

        board.titleView = new TextView(board.getContext());
        LinearLayout.LayoutParams titleViewLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleViewLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        board.titleView.setLayoutParams(titleViewLayoutParams);
        board.titleView.setIncludeFontPadding(false);
        // ScreenUtil converts the size from sp to pixels, and COMPLEX_UNIT_PX stops the TextView
        // from scaling it a second time.
        board.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtil.sp2px(board.getContext(), 14f));

        board.codeView = new TextView(board.getContext());
        LinearLayout.LayoutParams codeViewLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        codeViewLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        // An 8 dp gap between the title and the code, converted to pixels.
        codeViewLayoutParams.topMargin = ScreenUtil.dp2px(board.getContext(), 8f);
        board.codeView.setLayoutParams(codeViewLayoutParams);
        board.codeView.setIncludeFontPadding(false);
        board.codeView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtil.sp2px(board.getContext(), 18f));

        // The title sits above the code in the vertical container. The container is added after
        // the icon, so the FrameLayout draws the text on top of the icon.
        board.container.addView(board.titleView);
        board.container.addView(board.codeView);
        board.addView(board.iconView);
        board.addView(board.container);
    }

    /**
     * Does the same as the CharSequence overload; a String argument resolves here because String
     * is the more specific type.
     */
    public void setShensuanCode(String code)
    {
        codeView.setText(code);
    }
}
