/*
 * Describes a request to open a window, parsed from JSON into a type string and an untyped params
 * value. fromJson routes the parse through SafeAspectJ's around advice: it builds a JoinPoint from
 * the static descriptor and hands WebViewOpenWindowBean$AjcClosure1 to aroundJoinPoint, which
 * calls parseJson when the advice proceeds. The is-methods classify the request by comparing type
 * against fixed literals.
 */
package com.galvevio.master.module.main.bean;

import com.google.gson.annotations.SerializedName;
import com.galvevio.master.manager.CustomGson;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class WebViewOpenWindowBean {

    private static JoinPoint.StaticPart fromJsonJoinPoint = null;
    /**
     * Declared as Object, so its runtime type depends on how the parser maps the params value;
     * callers have to check the type before they cast it.
     */
    @SerializedName("params") private Object params;
    @SerializedName("type") private String type;

    static {
        initJoinPoints();
    }

    // Builds the static join point descriptor used by the woven fromJson.
    private static void initJoinPoints() {
        Factory factory = new Factory("WebViewOpenWindowBean.java", WebViewOpenWindowBean.class);
        // Runs from the static initializer, so the descriptor is set before fromJson first reads
        // it.
        fromJsonJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "fromJson", "com.galvevio.master.module.main.bean.WebViewOpenWindowBean",
                "java.lang.String", "json", "", "com.galvevio.master.module.main.bean.WebViewOpenWindowBean"), 59);
    }

    public static WebViewOpenWindowBean fromJson(String json) {
        try {
            // The method is static, so this and target are null; the json argument is recorded on
            // the join point.
            JoinPoint joinPoint = Factory.makeJP(fromJsonJoinPoint, null, null, json);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // Slot order (json, then join point) must match the casts in AjcClosure1.run.
            Object[] args = {json, joinPoint};
            return (WebViewOpenWindowBean) aspect.aroundJoinPoint(
                    new WebViewOpenWindowBean$AjcClosure1(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            // Checked exceptions from the advice or the parse pass to the caller undeclared and
            // unwrapped.
            throw rethrow(thrown);
        }
    }

    public Object getParams() {
        return this.params;
    }

    public String getType() {
        return this.type;
    }

    /**
     * The literal sits on the left of equals, so a missing type gives false instead of throwing;
     * this holds for every is-method below, and matching is case-sensitive.
     */
    public boolean isCustomerService() {
        return "yq_customer_service".equals(this.type);
    }

    public boolean isDemoGroupDetail() {
        return "demo_group_detail".equals(this.type);
    }

    public boolean isDemoLevelReport() {
        return "demo_level_report".equals(this.type);
    }

    public boolean isDemoNormalReport() {
        return "demo_normal_report".equals(this.type);
    }

    public boolean isTeachersDayBlessing() {
        return "teachers_day_blessing_v2".equals(this.type);
    }

    public boolean isYQWebView() {
        return "yq_web".equals(this.type);
    }

    public void setParams(Object params) {
        this.params = params;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Parse body run by the closure; a JSON object such as {"type":"yq_web"} makes isYQWebView
     * true.
     */
    static final WebViewOpenWindowBean parseJson(String json, JoinPoint joinPoint) {
        return CustomGson.getsInstance().fromJson(json, WebViewOpenWindowBean.class);
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
