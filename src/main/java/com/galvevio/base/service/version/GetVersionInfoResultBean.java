/*
 * Result bean whose data field Gson fills directly. Code reads and writes that field through
 * accessors that wrap each access in a join point and hand it to SafeAspectJ's around advice. Each
 * accessor packs its arguments into an array and wraps them in the matching closure. When run,
 * that closure reaches the static readVersionInfo or writeVersionInfo. The static parts that
 * describe both methods for the join points are built once, when the class loads.
 */
package com.galvevio.base.service.version;

import com.google.gson.annotations.SerializedName;
import com.galvevio.master.service.net.bean.ResultBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

// Accessors are woven by AspectJ and run through SafeAspectJ's around advice.
public class GetVersionInfoResultBean extends ResultBean
{
    private static JoinPoint.StaticPart getVersionInfoBeanPart = null;
    private static JoinPoint.StaticPart setVersionInfoBeanPart = null;
    @SerializedName("data")
    private VersionInfoBean versionInfo;

    static {
        // The null initializers of the two static parts run before this block, in textual order.
        // If the block were placed above them, those initializers would reset both parts to null
        // after they were built.
        initJoinPoints();
    }

    static final VersionInfoBean readVersionInfo(GetVersionInfoResultBean bean, JoinPoint point) {
        return bean.versionInfo;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("GetVersionInfoResultBean.java", GetVersionInfoResultBean.class);
        getVersionInfoBeanPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getVersionInfoBean",
                "com.galvevio.base.service.version.GetVersionInfoResultBean", "", "", "",
                "com.galvevio.base.service.version.VersionInfoBean"), 15);
        setVersionInfoBeanPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setVersionInfoBean",
                "com.galvevio.base.service.version.GetVersionInfoResultBean",
                "com.galvevio.base.service.version.VersionInfoBean", "versionInfoBean", "", "void"), 19);
    }

    /**
     * Declared to throw Throwable, so every caller must catch it or declare it.
     */
    public VersionInfoBean getVersionInfoBean() throws Throwable {
        JoinPoint point = Factory.makeJP(getVersionInfoBeanPart, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        // The array order, this then point, must match the slots AjcClosure1 reads; a different
        // order fails its casts.
        Object[] args = {this, point};
        return (VersionInfoBean) aspect.aroundJoinPoint(new GetVersionInfoResultBean$AjcClosure1(args)
                .linkClosureAndJoinPoint(69648));
    }

    public void setVersionInfoBean(VersionInfoBean versionInfoBean) throws Throwable {
        JoinPoint point = Factory.makeJP(setVersionInfoBeanPart, this, this, versionInfoBean);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        // Bean, value, point: the order AjcClosure3 expects in slots 0, 1 and 2.
        Object[] args = {this, versionInfoBean, point};
        aspect.aroundJoinPoint(new GetVersionInfoResultBean$AjcClosure3(args).linkClosureAndJoinPoint(69648));
    }

    static final void writeVersionInfo(GetVersionInfoResultBean bean, VersionInfoBean versionInfoBean, JoinPoint point) {
        bean.versionInfo = versionInfoBean;
    }

}
