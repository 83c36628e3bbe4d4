/*
 * Parses a response envelope holding a code, a message and, under "data", a paper, and keeps the
 * paper as a GetPaperBean. parseResultJson routes the call through SafeAspectJ's around advice
 * with a ParseResultJsonClosure, whose run calls parseResultJsonBody. Any Throwable from that
 * chain is rethrown unchecked, so the public method needs no throws clause. code and msg are
 * fields inherited from GetResultBean, and isOk decides whether the data part is read at all.
 */
package com.galvevio.master.service.net.bean.arrange;

import android.text.TextUtils;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONException;
import org.json.JSONObject;

public class GetVacationPapersResultBean extends GetResultBean
{
    private static final String DATA = "data";
    private static JoinPoint.StaticPart parseResultJsonPoint = null;
    /**
     * Stays null unless a successful parse of the data object or setPaperBean replaces it. A later
     * parse whose data is absent or fails keeps the earlier value.
     */
    private GetPaperBean paperBean;

    static
    {
        initJoinPoints();
    }

    private static void initJoinPoints()
    {
        Factory factory = new Factory("GetVacationPapersResultBean.java", GetVacationPapersResultBean.class);
        parseResultJsonPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "parseResultJson",
                        "com.galvevio.master.service.net.bean.arrange.GetVacationPapersResultBean", "java.lang.String",
                        "resultJson", "", "boolean"), 17);
    }

    static final boolean parseResultJsonBody(GetVacationPapersResultBean getVacationPapersResultBean,
            String resultJson, JoinPoint joinPoint) throws Throwable
    {
        // TextUtils.isEmpty covers both null and zero-length text, so neither reaches the
        // JSONObject constructor.
        if (TextUtils.isEmpty(resultJson))
        {
            return false;
        }
        try
        {
            JSONObject jsonObject = new JSONObject(resultJson);
            getVacationPapersResultBean.code = jsonObject.optInt("code");
            getVacationPapersResultBean.msg = jsonObject.optString("msg");
            // A true return only means the envelope parsed. When isOk is false, data is missing or
            // parsePaperJson fails, code and msg are set but paperBean is left untouched.
            if (getVacationPapersResultBean.isOk())
            {
                JSONObject dataJson = jsonObject.optJSONObject(DATA);
                if (dataJson != null)
                {
                    GetPaperBean getPaperBean = new GetPaperBean();
                    boolean isSuccess = getPaperBean.parsePaperJson(dataJson);
                    if (isSuccess)
                    {
                        getVacationPapersResultBean.paperBean = getPaperBean;
                    }
                }
            }
            return true;
        }
        catch (JSONException e)
        {
            e.printStackTrace();
            return false;
        }
    }

    public GetPaperBean getPaperBean()
    {
        return paperBean;
    }

    // Runs the parsing body through SafeAspectJ's around advice
    public boolean parseResultJson(String resultJson)
    {
        try
        {
            JoinPoint joinPoint = Factory.makeJP(parseResultJsonPoint, this, this, resultJson);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, resultJson, joinPoint};
            return Conversions.booleanValue(aspect.aroundJoinPoint(new ParseResultJsonClosure(args)
                    .linkClosureAndJoinPoint(69648)));
        }
        catch (Throwable throwable)
        {
            // rethrow never returns; putting throw in front lets the method end without a return
            // value.
            throw rethrow(throwable);
        }
    }

    public void setPaperBean(GetPaperBean paperBean)
    {
        this.paperBean = paperBean;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
