/*
 * Checks whether the running device's model string is on a fixed blocklist held by a singleton.
 * deviceInBlackList passes Build.MODEL to contains, which builds a join point and hands a
 * ContainsClosure to the SafeAspectJ around-advice. When the advice proceeds, the closure's run
 * calls doContains, which does the actual lookup. The static initializer fills the join-point
 * metadata before any contains call can use it.
 */
package com.galvevio.master.manager.detect;

import android.os.Build;

import hugo.weaving.internal.SafeAspectJ;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class OpenGlBlackList
{
    private static JoinPoint.StaticPart containsStaticPart = null;

    static {
        initStaticParts();
    }

    /**
     * Holder idiom: INSTANCE is created when getInstance first touches Holder, through class
     * initialization.
     */
    private static class Holder
    {
        private static OpenGlBlackList INSTANCE = new OpenGlBlackList();
    }

    public static OpenGlBlackList getInstance(){
        return Holder.INSTANCE;
    }

    private List<String> blackList = new ArrayList<>();

    // Join point metadata for the woven around-advice of contains()
    private static void initStaticParts() {
        Factory factory = new Factory("OpenGlBlackList.java", OpenGlBlackList.class);
        containsStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "contains", "com.galvevio.master.manager.detect.OpenGlBlackList",
                "java.lang.String", "model", "", "boolean"), 37);
    }

    public boolean contains(String model)
    {
        try {
            JoinPoint point = Factory.makeJP(containsStaticPart, this, this, model);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The order must match ContainsClosure.run: state[0] is the list, state[1] the model
            // and state[2] the join point.
            Object[] closureState = {this, model, point};
            return Conversions.booleanValue(aspect.aroundJoinPoint(new ContainsClosure(closureState)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            // Rethrows whatever the advice throws, checked throwables included, unchanged and
            // without wrapping, even though contains declares none.
            throw sneakyThrow(thrown);
        }
    }

    private OpenGlBlackList()
    {
        blackList.add("HUAWEI MT7-TL10");
    }

    public boolean deviceInBlackList(){
        return contains(Build.MODEL);
    }

    static final boolean doContains(OpenGlBlackList list, String model, JoinPoint point) {
        // This is an exact, case-sensitive equals match. For example, "HUAWEI MT7-TL10" matches
        // but "huawei mt7-tl10" does not. A null model finds nothing, because the list holds no
        // null entries.
        return list.blackList.contains(model);
    }

    /**
     * The unchecked cast to T lets any Throwable escape without a throws clause. The
     * RuntimeException return type exists only so callers can write "throw".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
