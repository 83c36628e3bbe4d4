/*
 * Holds a tab's text and position. The text is a plain field, but getPosition and setPosition each
 * build an AspectJ join point and hand a closure to the SafeAspectJ around advice. Those closures
 * then call readPosition and writePosition, which are the only code touching the position field.
 * The static join point parts are set up when the class loads, so they exist before either
 * accessor runs.
 */
package com.galvevio.base.component.tabpager;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class TabPagerTopBarItem {
    private static JoinPoint.StaticPart getPositionPart = null;
    private static JoinPoint.StaticPart setPositionPart = null;
    /**
     * Stays 0 until setPosition is called, so items left unset all match the bar's initial
     * selection of 0.
     */
    private int position;
    private String text;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("TabPagerTopBarItem.java", TabPagerTopBarItem.class);
        getPositionPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPosition", "com.galvevio.base.component.tabpager.TabPagerTopBarItem", "",
                "", "", "int"), 19);
        setPositionPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setPosition", "com.galvevio.base.component.tabpager.TabPagerTopBarItem",
                "int", "position", "", "void"), 23);
    }

    /**
     * Declares throws Throwable, so callers such as TabPagerTopBarItemView.readPosition must also
     * declare or handle it; the advice's result is unboxed to an int by Conversions.intValue.
     */
    public int getPosition() throws Throwable {
        JoinPoint joinPoint = Factory.makeJP(getPositionPart, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] args = {this, joinPoint};
        return Conversions.intValue(aspect.aroundJoinPoint(new TabPagerTopBarItem$AjcClosure1(args)
                .linkClosureAndJoinPoint(69648)));
    }

    public String getText() {
        return text;
    }

    public void setPosition(int position) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setPositionPart, this, this, Conversions.intObject(position));
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, Conversions.intObject(position), joinPoint};
            aspect.aroundJoinPoint(new TabPagerTopBarItem$AjcClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Checked exceptions from the advice pass through unchanged even though setPosition
            // declares none.
            throw rethrow(thrown);
        }
    }

    public void setText(String text) {
        this.text = text;
    }

    static final int readPosition(TabPagerTopBarItem item, JoinPoint joinPoint) {
        return item.position;
    }

    static final void writePosition(TabPagerTopBarItem item, int position, JoinPoint joinPoint) {
        item.position = position;
    }

    // throws a checked Throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
