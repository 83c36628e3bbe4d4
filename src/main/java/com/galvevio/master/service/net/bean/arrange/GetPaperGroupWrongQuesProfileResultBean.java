/*
 * Maps the JSON "data" key to a PaperGroupWrongQuesProfileBean through Gson, in a ResultBean
 * subclass whose accessors route through SafeAspectJ around advice. Each public accessor builds a
 * join point from a static part prepared in the static block. It packs this, any argument and the
 * join point into a state array and hands a closure to the aspect. The closure then calls the
 * matching static body, which reads or writes data.
 */
package com.galvevio.master.service.net.bean.arrange;

import com.google.gson.annotations.SerializedName;
import com.galvevio.master.service.net.bean.ResultBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GetPaperGroupWrongQuesProfileResultBean extends ResultBean
{
    private static JoinPoint.StaticPart getBeanJoinPoint = null;
    private static JoinPoint.StaticPart setBeanJoinPoint = null;
    /**
     * Gson fills this from the JSON key "data"; in this class only the two static bodies below
     * touch it.
     */
    @SerializedName("data") private PaperGroupWrongQuesProfileBean data;

    static {
        // Both static parts are built here, during class initialization, so they exist before
        // either accessor can build a join point from them.
        Factory factory = new Factory("GetPaperGroupWrongQuesProfileResultBean.java", GetPaperGroupWrongQuesProfileResultBean.class);
        getBeanJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPaperGroupWrongQuesProfileBean", "com.galvevio.master.service.net.bean.arrange.GetPaperGroupWrongQuesProfileResultBean", "", "", "", "com.galvevio.master.service.net.bean.arrange.PaperGroupWrongQuesProfileBean"), 16);
        setBeanJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPaperGroupWrongQuesProfileBean", "com.galvevio.master.service.net.bean.arrange.GetPaperGroupWrongQuesProfileResultBean", "com.galvevio.master.service.net.bean.arrange.PaperGroupWrongQuesProfileBean", "data", "", "void"), 20);
    }

    public GetPaperGroupWrongQuesProfileResultBean()
    {
    }

    /**
     * Real getter body, reached through GetPaperGroupWrongQuesProfileResultBean$AjcClosure1.
     */
    static final PaperGroupWrongQuesProfileBean getPaperGroupWrongQuesProfileBean_aroundBody0(
            GetPaperGroupWrongQuesProfileResultBean bean, JoinPoint joinpoint) {
        return bean.data;
    }

    static final void setPaperGroupWrongQuesProfileBean_aroundBody2(GetPaperGroupWrongQuesProfileResultBean bean,
                                                                   PaperGroupWrongQuesProfileBean paperGroupWrongQuesProfileBean, JoinPoint joinpoint) {
        bean.data = paperGroupWrongQuesProfileBean;
    }

    /**
     * Returns whatever the advice returns, cast to PaperGroupWrongQuesProfileBean; it declares
     * Throwable, so callers must handle it.
     */
    public PaperGroupWrongQuesProfileBean getPaperGroupWrongQuesProfileBean() throws Throwable {
        JoinPoint joinPoint = Factory.makeJP(getBeanJoinPoint, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] state = {this, joinPoint};
        return (PaperGroupWrongQuesProfileBean) aspect.aroundJoinPoint(new GetPaperGroupWrongQuesProfileResultBean$AjcClosure1(state)
                .linkClosureAndJoinPoint(69648));
    }

    /**
     * Packs data between this and the join point, matching the indices AjcClosure3 reads.
     */
    public void setPaperGroupWrongQuesProfileBean(PaperGroupWrongQuesProfileBean data) throws Throwable {
        JoinPoint joinPoint = Factory.makeJP(setBeanJoinPoint, this, this, data);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] state = {this, data, joinPoint};
        aspect.aroundJoinPoint(new GetPaperGroupWrongQuesProfileResultBean$AjcClosure3(state).linkClosureAndJoinPoint(69648));
    }
}
