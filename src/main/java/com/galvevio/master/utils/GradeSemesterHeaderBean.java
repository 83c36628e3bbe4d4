/*
 * Selector header item that DataTransformUtil uses to hold the grade list. Its getContent goes
 * through the SafeAspectJ around advice, which runs aroundGetContent through
 * GradeSemesterHeaderBean$AjcClosure1. That body returns null, so the header carries only its
 * title and its children.
 */
package com.galvevio.master.utils;

import com.galvevio.common.component.popupwindow.MultitermSelector;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

final class GradeSemesterHeaderBean extends MultitermSelector.SelectItemBean
{
    private static JoinPoint.StaticPart getContentStaticPart = null;

    static
    {
        initJoinPoints();
    }

    private static void initJoinPoints()
    {
        Factory factory = new Factory("DataTransformUtil.java", GradeSemesterHeaderBean.class);
        getContentStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getContent", "com.galvevio.master.utils.DataTransformUtil$1", "", "", "",
                        "java.lang.String"), 29);
    }

    @Override
    public String getContent()
    {
        // Any throwable from the advice, checked ones included, leaves unchanged through rethrow.
        try
        {
            // Runs the body through the SafeAspectJ around advice
            JoinPoint joinPoint = Factory.makeJP(getContentStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] closureState = {this, joinPoint};
            return (String) aspect.aroundJoinPoint(new GradeSemesterHeaderBean$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
        }
        catch (Throwable throwable)
        {
            throw rethrow(throwable);
        }
    }

    static final String aroundGetContent(GradeSemesterHeaderBean bean, JoinPoint joinPoint)
    {
        return null;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T
    {
        // Under erasure the cast to T is never checked, so the original throwable is thrown as it
        // is, while the caller's type check sees a RuntimeException. The method never returns; the
        // caller's throw keyword only satisfies flow analysis.
        throw (T) throwable;
    }
}
