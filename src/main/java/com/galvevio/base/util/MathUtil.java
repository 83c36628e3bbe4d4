package com.galvevio.base.util;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Both constrain overloads go through SafeAspectJ around advice. The clamping itself is in
 * clampInt and clampFloat.
 */
public class MathUtil {
    private static JoinPoint.StaticPart intConstrainPart = null;
    private static JoinPoint.StaticPart floatConstrainPart = null;

    static {
        initJoinPoints();
    }

    // builds the static join point parts used by the SafeAspectJ around advice
    private static void initJoinPoints() {
        Factory factory = new Factory("MathUtil.java", MathUtil.class);
        intConstrainPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "constrain", "com.galvevio.base.util.MathUtil", "int:int:int",
                "amount:low:high", "", "int"), 6);
        floatConstrainPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "constrain", "com.galvevio.base.util.MathUtil", "float:float:float",
                "amount:low:high", "", "float"), 10);
    }

    /**
     * Constrains an int value between two numbers. If value
     * is less than min returns min. If value is greater than
     * max returns max. Otherwise, returns value.
     */
    public static int constrain(
            int amount, int low, int high) throws Throwable {
        // Arguments are boxed twice: once for the join point's argument list, and once for the
        // closure state that clampInt reads back by index.
        JoinPoint point = Factory.makeJP(intConstrainPart, null, null,
                new Object[]{Conversions.intObject(amount), Conversions.intObject(low), Conversions.intObject(high)});
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] state = {Conversions.intObject(amount), Conversions.intObject(low), Conversions.intObject(high), point};
        return Conversions.intValue(aspect.aroundJoinPoint(new MathUtil$AjcClosure1(state).linkClosureAndJoinPoint(65536)));
    }

    /**
     * Constrains a float value between two numbers. If value
     * is less than min returns min. If value is greater than
     * max returns max. Otherwise, returns value.
     */
    public static float constrain(float amount, float low, float high) throws Throwable {
        JoinPoint point = Factory.makeJP(floatConstrainPart, null, null,
                new Object[]{Conversions.floatObject(amount), Conversions.floatObject(low), Conversions.floatObject(high)});
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] state = {Conversions.floatObject(amount), Conversions.floatObject(low), Conversions.floatObject(high), point};
        return Conversions.floatValue(aspect.aroundJoinPoint(new MathUtil$AjcClosure3(state).linkClosureAndJoinPoint(65536)));
    }

    /**
     * The low bound is checked first, so if min > max the result is min. For example, clampInt(15,
     * 0, 10) is 10, clampInt(-2, 0, 10) is 0, and clampInt(5, 10, 3) is 10.
     */
    static final int clampInt(int value, int min, int max, JoinPoint point) {
        return value < min ? min : (value > max ? max : value);
    }


    /**
     * Comparisons with NaN are false, so a NaN value comes back unchanged.
     */
    static final float clampFloat(float value, float min, float max, JoinPoint point) {
        return value < min ? min : (value > max ? max : value);
    }
}
