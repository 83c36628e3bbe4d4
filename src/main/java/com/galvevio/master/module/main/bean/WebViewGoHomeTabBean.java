/*
 * Holds the single tab_name value parsed from JSON. fromJson wraps the parse in
 * WebViewGoHomeTabFromJsonClosure and hands it, with a JoinPoint, to the SafeAspectJ aspect's
 * aroundJoinPoint. The closure then calls fromJsonInternal, which parses with the CustomGson
 * instance, and the static initializer prepares fromJsonPoint first.
 */
package com.galvevio.master.module.main.bean;

import com.google.gson.annotations.SerializedName;
import com.galvevio.master.manager.CustomGson;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class WebViewGoHomeTabBean {
    private static JoinPoint.StaticPart fromJsonPoint = null;

    @SerializedName("tab_name")
    private String tabName;

    public static WebViewGoHomeTabBean fromJson(String json) {
        try {
            // fromJson is static, so the this and target slots of the JoinPoint are null and json
            // is its only argument. The cast relies on the aspect returning the closure's parsed
            // bean.
            WebViewGoHomeTabBean bean = (WebViewGoHomeTabBean) SafeAspectJ.aspectOf()
                .aroundJoinPoint(new WebViewGoHomeTabFromJsonClosure(new Object[]{ json,
                    Factory.makeJP(fromJsonPoint, (Object)null, (Object)null, json)})
                    .linkClosureAndJoinPoint(65536));
            return bean;
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    public String getTabName() {
        return tabName;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    /**
     * Performs the actual parse; joinPoint is not read.
     */
    static final WebViewGoHomeTabBean fromJsonInternal(String json, JoinPoint joinPoint) {
        return CustomGson.getsInstance().fromJson(json, WebViewGoHomeTabBean.class);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static  {
        // This call must come after the fromJsonPoint declaration, because that field's null
        // initializer would otherwise overwrite what initStaticParts assigns.
        WebViewGoHomeTabBean.initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("WebViewGoHomeTabBean.java", WebViewGoHomeTabBean.class);
        WebViewGoHomeTabBean.fromJsonPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "fromJson", "com.galvevio.master.module.main.bean.WebViewGoHomeTabBean", "java.lang.String", "json", "", "com.galvevio.master.module.main.bean.WebViewGoHomeTabBean"), 24);
    }
}
