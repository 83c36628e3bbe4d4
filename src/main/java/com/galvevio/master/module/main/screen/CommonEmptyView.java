/*
 * Full-size empty-state view showing one centered TextView that carries an optional top icon and
 * tip text. The constructor calls initComponent, which passes a closure to SafeAspectJ's around
 * advice; when the advice proceeds, the closure runs buildLayout_aroundBody1, which creates the
 * TextView and adds it. setDrawable and setTipText then update that TextView, so they assume the
 * layout body has already run and set textView. The theme, listener, language and reset hooks from
 * the two contracts do nothing here.
 */
package com.galvevio.master.module.main.screen;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.galvevio.base.contract.SszResetContract;
import com.galvevio.base.contract.SszViewContract;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CommonEmptyView extends FrameLayout implements SszViewContract,SszResetContract {

    /**
     * Static part for initComponent's execution join point, set once by the static initializer
     * before any instance exists.
     */
    private static JoinPoint.StaticPart initComponentJoinPoint = null;

    private TextView textView;

    static {
        initJoinPoints();
    }

    // Join point metadata for the SafeAspectJ around advice on initComponent
    private static void initJoinPoints() {
        Factory factory = new Factory("CommonEmptyView.java", CommonEmptyView.class);
        // The signature records the public modifier ("1"), no parameters and a void return; the
        // last argument is passed through unchanged.
        initComponentJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "initComponent", "com.galvevio.master.module.main.screen.CommonEmptyView", "", "", "", "void"), 35);
    }

    /**
     * initComponent must run first because it is what leads to textView being created; the other
     * hooks are empty.
     */
    public CommonEmptyView(Context context) {
        super(context);
        initComponent();
        initTheme();
        initListener();
        initLanguage();
    }

    @Override
    public void initComponent() {
        try {
            // A new join point is made on every call, binding this view as both the caller and the
            // target.
            JoinPoint joinPoint = Factory.makeJP(initComponentJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            // The layout body runs only when the advice proceeds through this closure, so textView
            // is set only in that case.
            aspect.aroundJoinPoint(new CommonEmptyView$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Lets any throwable from the advice, checked or not, propagate unchanged even though
            // initComponent declares none.
            throw rethrow(throwable);
        }
    }

    @Override
    public void initTheme() {
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initLanguage() {
    }

    /**
     * 设置顶部图标的图片
     * @param res         资源id
     */
    public void setDrawable(@DrawableRes int res){
        // The drawable goes in the top slot at its intrinsic size, placing the icon above the
        // text; textView must already exist.
        textView.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesManager.instance().getDrawable(res),null,null);
    }

    /**
     * 设置提示文案
     */
    public void setTipText(final CharSequence src){
        // Replaces any previous tip text on the same TextView.
        textView.setText(src);
    }

    @Override
    public void sszReset() {
    }


    /**
     * Static layout body reached through CommonEmptyView$AjcClosure1; it replaces the view's own
     * layout params, so any params set earlier are overwritten.
     */
    static final void buildLayout_aroundBody1(CommonEmptyView commonEmptyView, JoinPoint joinPoint) {
        // The view fills its parent and centering applies to the whole
        // area.
        commonEmptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        commonEmptyView.textView = new TextView(commonEmptyView.getContext());
        // The text view sizes to icon plus text and is centered by gravity.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        commonEmptyView.textView.setLayoutParams(layoutParams);
        commonEmptyView.textView.setTextColor(ResourcesManager.instance().getColor(R.color.text_color_main));
        // 16 sp is converted to pixels by ResourcesManager and applied in px units, so the size is
        // not scaled a second time.
        commonEmptyView.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(16.0F));
        commonEmptyView.textView.setGravity(Gravity.CENTER);
        // Leaves a 15 dp gap between the top icon and the text.
        commonEmptyView.textView.setCompoundDrawablePadding(ResourcesManager.instance().dipToPx(15.0F));
        commonEmptyView.addView(commonEmptyView.textView);
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets callers write "throw rethrow(t)" to satisfy flow analysis; the
        // method never returns, and the original throwable is what propagates.
        throw (T) thrown;
    }

}
