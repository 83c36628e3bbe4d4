/*
 * Holds a single direction string read from a @SerializedName("direction") key. Its getter, setter
 * and the two direction checks each build a JoinPoint from a static descriptor and give a closure
 * to SafeAspectJ's aroundJoinPoint. When the advice proceeds, the closure calls the matching
 * static body method, which works on the field. The descriptors are filled by the static
 * initializer before any of these calls.
 */
package com.galvevio.master.module.main.bean;

import com.google.gson.annotations.SerializedName;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class WebViewScaleBean {

    /**
     * Values the direction checks recognise; checkDownDirection and checkUpDirection compare
     * against the same literals.
     */
    public static final String DOWN_DIRECTION = "down";
    public static final String UP_DIRECTION = "up";
    /**
     * One descriptor per wrapped method, null until initJoinPoints has run.
     */
    private static JoinPoint.StaticPart getDirectionJoinPoint = null;
    private static JoinPoint.StaticPart setDirectionJoinPoint = null;
    private static JoinPoint.StaticPart isDownDirectionJoinPoint = null;
    private static JoinPoint.StaticPart isUpDirectionJoinPoint = null;
    /**
     * Stays null when the key is absent, and then both direction checks return false.
     */
    @SerializedName("direction") private String direction;

    static {
        // Sets the descriptors before any wrapped accessor calls Factory.makeJP with them.
        initJoinPoints();
    }

    // Builds the static join point descriptors used by the woven methods.
    private static void initJoinPoints() {
        Factory factory = new Factory("WebViewScaleBean.java", WebViewScaleBean.class);
        getDirectionJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getDirection", "com.galvevio.master.module.main.bean.WebViewScaleBean", "",
                "", "", "java.lang.String"), 17);
        setDirectionJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDirection", "com.galvevio.master.module.main.bean.WebViewScaleBean",
                "java.lang.String", "direction", "", "void"), 21);
        isDownDirectionJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isDownDirection", "com.galvevio.master.module.main.bean.WebViewScaleBean", "",
                "", "", "boolean"), 25);
        isUpDirectionJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isUpDirection", "com.galvevio.master.module.main.bean.WebViewScaleBean", "",
                "", "", "boolean"), 29);
    }

    /**
     * Exact, case-sensitive match, so "Down" or null gives false; the literal on the left keeps a
     * null field from throwing.
     */
    static final boolean checkDownDirection(WebViewScaleBean bean, JoinPoint joinPoint) {
        return "down".equals(bean.direction);
    }

    /**
     * Mirrors checkDownDirection: only the exact value "up" yields true.
     */
    static final boolean checkUpDirection(WebViewScaleBean bean, JoinPoint joinPoint) {
        return "up".equals(bean.direction);
    }

    /**
     * Declares throws Throwable instead of rethrowing, so every caller has to handle Throwable.
     */
    public String getDirection() throws Throwable {
        JoinPoint joinPoint = Factory.makeJP(getDirectionJoinPoint, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        // Slot order (bean, join point) must match the casts in AjcClosure1.run.
        Object[] args = {this, joinPoint};
        return (String) aspect.aroundJoinPoint(new WebViewScaleBean$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    public boolean isDownDirection() {
        try {
            JoinPoint joinPoint = Factory.makeJP(isDownDirectionJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, joinPoint};
            // Unboxes the Boolean that AjcClosure5 produced from checkDownDirection.
            return Conversions.booleanValue(aspect.aroundJoinPoint(
                    new WebViewScaleBean$AjcClosure5(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            // Lets any throwable from the advice pass through although the method declares none.
            throw rethrow(thrown);
        }
    }

    public boolean isUpDirection() {
        try {
            JoinPoint joinPoint = Factory.makeJP(isUpDirectionJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, joinPoint};
            // Same path as isDownDirection, but through AjcClosure7 and checkUpDirection.
            return Conversions.booleanValue(aspect.aroundJoinPoint(
                    new WebViewScaleBean$AjcClosure7(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Also declares throws Throwable; the value is recorded as the join point's argument.
     */
    public void setDirection(String direction) throws Throwable {
        JoinPoint joinPoint = Factory.makeJP(setDirectionJoinPoint, this, this, direction);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        // Three slots (bean, direction, join point) in the order AjcClosure3.run casts them.
        Object[] args = {this, direction, joinPoint};
        aspect.aroundJoinPoint(new WebViewScaleBean$AjcClosure3(args).linkClosureAndJoinPoint(69648));
    }

    static final String readDirection(WebViewScaleBean bean, JoinPoint joinPoint) {
        return bean.direction;
    }

    static final void writeDirection(WebViewScaleBean bean, String direction, JoinPoint joinPoint) {
        // Stores any string, null included, without checking it against the UP or DOWN values.
        bean.direction = direction;
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets the original throwable leave as it is.
        throw (T) thrown;
    }
}
