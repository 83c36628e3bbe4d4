/*
 * Data holder for one bottom tab: label text, position in the bar, and selected and default
 * drawables. The plain fields use direct getters and setters. getPosition and setPosition instead
 * run through the SafeAspectJ around advice, whose closures call readPositionField and
 * writePositionField to touch the field. position stays 0 until it is set.
 */
package com.galvevio.base.component.pager;

import android.graphics.drawable.Drawable;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class MultiBottomBarItem {

    // getPosition 与 setPosition 的切点，由 SafeAspectJ 切面包裹执行
    private static JoinPoint.StaticPart getPositionJoinPoint = null;
    private static JoinPoint.StaticPart setPositionJoinPoint = null;

    // tab文本
    private String text;

    // 该tab在父布局中的位置
    private int position;

    // 选中样式
    private Drawable selectedDrawable;

    // 默认样式
    private Drawable defaultDrawable;

    static {
        // Builds both join point parts at class load, before any getPosition or setPosition call
        // reads them.
        initJoinPoints();
    }

    public MultiBottomBarItem() {

    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MultiBottomBarItem.java", MultiBottomBarItem.class);
        getPositionJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPosition", "com.galvevio.base.component.pager.MultiBottomBarItem", "", "",
                "", "int"), 16);
        setPositionJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setPosition", "com.galvevio.base.component.pager.MultiBottomBarItem", "int",
                "position", "", "void"), 20);
    }

    public Drawable getDefaultDrawable() {
        return defaultDrawable;
    }

    /**
     * Declares throws Throwable, unlike setPosition, which rethrows failures without declaring
     * them.
     */
    public int getPosition() throws Throwable {
        JoinPoint point = Factory.makeJP(getPositionJoinPoint, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] state = {this, point};
        // The advice hands back the closure's boxed result as an Object, and Conversions.intValue
        // turns it back into an int.
        return Conversions.intValue(aspect.aroundJoinPoint(new MultiBottomBarItem$AjcClosure1(state)
                .linkClosureAndJoinPoint(69648)));
    }

    public Drawable getSelectedDrawable() {
        return selectedDrawable;
    }

    public String getText() {
        return text;
    }

    public void setDefaultDrawable(Drawable drawable) {
        this.defaultDrawable = drawable;
    }

    public void setPosition(int pos) {
        try {
            JoinPoint point = Factory.makeJP(setPositionJoinPoint, this, this, Conversions.intObject(pos));
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The order must match the closure's run: item, boxed position, join point.
            Object[] state = {this, Conversions.intObject(pos), point};
            aspect.aroundJoinPoint(new MultiBottomBarItem$AjcClosure3(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public void setSelectedDrawable(Drawable drawable) {
        this.selectedDrawable = drawable;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * The join point is passed along for the advice only; the body just reads the field.
     */
    static final int readPositionField(MultiBottomBarItem item, JoinPoint point) {
        return item.position;
    }

    static final void writePositionField(MultiBottomBarItem item, int pos, JoinPoint point) {
        item.position = pos;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
