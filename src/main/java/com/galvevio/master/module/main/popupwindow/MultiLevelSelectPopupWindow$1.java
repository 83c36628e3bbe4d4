/*
 * Supplies a fixed list of level strings to MultiLevelSelectView. convert builds a join point and
 * hands it, with this converter, to SafeAspectJ's around advice through AjcClosure1. That closure
 * then calls convertBody, which returns the list held since construction.
 */
package com.galvevio.master.module.main.popupwindow;

import com.galvevio.master.module.main.component.MultiLevelSelectView;

import hugo.weaving.internal.SafeAspectJ;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MultiLevelSelectPopupWindow$1 implements MultiLevelSelectView.DataConverter {
    /**
     * Static part of the join point for convert, set once in the static initializer before any
     * instance can call convert.
     */
    private static JoinPoint.StaticPart convertJoinPoint = null;
    final MultiLevelSelectPopupWindow multiLevelSelectPopupWindow;
    final List levelData;

    static {
        initJoinPoints();
    }

    MultiLevelSelectPopupWindow$1(MultiLevelSelectPopupWindow multiLevelSelectPopupWindow, List list) {
        this.multiLevelSelectPopupWindow = multiLevelSelectPopupWindow;
        this.levelData = list;
    }

    private static void initJoinPoints() {
        Factory factory;
        convertJoinPoint = (factory = new Factory("MultiLevelSelectPopupWindow.java", MultiLevelSelectPopupWindow$1.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "convert",
                "com.galvevio.master.module.main.popupwindow.MultiLevelSelectPopupWindow$1", "", "", "", "java.util.List"),
                50);
    }

    // Runs convertBody through the SafeAspectJ around advice.
    @Override
    public List<String> convert() {
        try {
            JoinPoint joinPoint = Factory.makeJP(convertJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The order here is relied on: the closure reads index 0 as the converter and index 1
            // as the join point.
            Object[] state = {this, joinPoint};
            return (List) aspect.aroundJoinPoint(new MultiLevelSelectPopupWindow$1$AjcClosure1(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable from the advice, checked or not, propagates unchanged instead of being
            // wrapped.
            throw rethrow(throwable);
        }
    }

    static final List convertBody(MultiLevelSelectPopupWindow$1 converter, JoinPoint joinPoint) {
        // Returns the very list given to the constructor, and initMultiLevelView only passes a
        // non-null one.
        return converter.levelData;
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
