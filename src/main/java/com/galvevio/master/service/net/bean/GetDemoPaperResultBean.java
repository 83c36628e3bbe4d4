/*
 * Parses a demo paper response by hand with org.json. It reads code and msg into the inherited
 * fields and, when the result is ok, builds a GetPaperBean from the first element of the data
 * array. The public parseResultJson routes the call through SafeAspectJ's around advice via a
 * closure, which calls the static body with the bean, the string and the join point.
 */
package com.galvevio.master.service.net.bean;

import android.text.TextUtils;

import com.galvevio.master.service.net.bean.arrange.GetPaperBean;
import com.galvevio.master.service.net.bean.arrange.GetResultBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetDemoPaperResultBean extends GetResultBean{

    private static final String DATA = "data";

    private static JoinPoint.StaticPart parseResultJsonJoinPoint = null;

    private GetPaperBean paperBean;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("GetDemoPaperResultBean.java", GetDemoPaperResultBean.class);
        parseResultJsonJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "parseResultJson",
                "com.galvevio.master.service.net.bean.GetDemoPaperResultBean", "java.lang.String", "resultJson", "",
                "boolean"), 21);
    }

    public GetPaperBean getPaperBean() {
        return paperBean;
    }

    public void setPaperBean(GetPaperBean paperBean) {
        this.paperBean = paperBean;
    }

    static final boolean parseResultJson_aroundBody0(GetDemoPaperResultBean bean, String jsonStr, JoinPoint joinPoint)
            throws Throwable {

        // A null or empty string fails early and leaves code, msg and paperBean untouched.
        if (TextUtils.isEmpty(jsonStr)) {
            return false;
        }


        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(jsonStr);
            // optInt and optString fall back to 0 and an empty string when a key is absent, so a
            // response without a code reaches isOk with code 0.
            bean.code = jsonObject.optInt("code");
            bean.msg = jsonObject.optString("msg");
            if (bean.isOk()) {
                JSONArray dataArray = jsonObject.optJSONArray(DATA);
                // Only index 0 of the data array is used. A missing, non-array or empty data value
                // leaves paperBean as it was.
                if (dataArray != null && dataArray.length() > 0) {
                    GetPaperBean getPaperBean = new GetPaperBean();
                    // paperBean is replaced only when the paper parses successfully, so a failed
                    // parse keeps any earlier value.
                    if (getPaperBean.parsePaperJson(dataArray.optJSONObject(0))) {
                        bean.paperBean = getPaperBean;
                    }
                }
            }
            // Returns true for any well-formed JSON object, even when the code is not ok or no
            // paper was set, so callers check isOk and getPaperBean separately.
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // This line is reached when org.json throws a JSONException, for example when the string
        // is not a JSON object.
        return false;
    }

    // Runs the parsing through the SafeAspectJ around advice
    public boolean parseResultJson(String jsonStr) throws Throwable {
        JoinPoint joinPoint = Factory.makeJP(parseResultJsonJoinPoint, this, this, jsonStr);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        // The order must match AjcClosure1.run: bean, then string, then join point.
        Object[] closureState = {this, jsonStr, joinPoint};
        return Conversions.booleanValue(aspect.aroundJoinPoint(new GetDemoPaperResultBean$AjcClosure1(closureState)
                .linkClosureAndJoinPoint(69648)));
    }
}
