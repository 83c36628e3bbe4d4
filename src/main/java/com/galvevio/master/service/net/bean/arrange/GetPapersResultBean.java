/*
 * Parses a paper-list response string into lists of GetPaperBean and GetPaperArchiveBean, plus an
 * optional rank bean, guide bean and InfoBean. It fills the inherited code and msg first and reads
 * the payload only when isOk() holds. The payload under "data" is read as an object with named
 * sections, or, when it is not an object, as a plain array of papers. parseResultJson and the
 * newPersonGuideBean accessors go through SafeAspectJ the same way GetPapersRankBean does: a state
 * array inside a closure, with a static ...Body method doing the work.
 */
package com.galvevio.master.service.net.bean.arrange;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.galvevio.master.manager.CustomGson;

import hugo.weaving.internal.SafeAspectJ;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetPapersResultBean extends GetResultBean {
    private static final String ARCHIVE = "archive";
    private static final String DATA = "data";
    public static final int EACH_PAGE_SIZE = 10;
    private static final String GUIDE = "guide";
    private static final String INFO = "info";
    private static final String PAPERS = "papers";
    private static final String RANK = "rank";
    private static JoinPoint.StaticPart parseResultJsonPart = null;
    private static JoinPoint.StaticPart getNewPersonGuideBeanPart = null;
    private static JoinPoint.StaticPart setNewPersonGuideBeanPart = null;
    private String data;
    private GetPaperBean demoPaperBean;
    /**
     * Gson maps the "info" key to this field, and parseResultJsonBody fills it by passing the
     * "info" text to CustomGson.
     */
    @SerializedName("info")
    private InfoBean infoBean;
    private NewPersonGuideBean newPersonGuideBean;
    private GetPapersRankBean papersRankBean;
    /**
     * The lists start empty and parsing only appends to them, so a second parse on the same
     * instance adds to the entries from the first.
     */
    private List<GetPaperArchiveBean> paperArchiveBeanList = new ArrayList();
    private List<GetPaperBean> paperBeanList = new ArrayList();

    static {
        initJoinPoints();
    }

    // Builds the static join point descriptions used by the SafeAspectJ around advice.
    private static void initJoinPoints() {
        Factory factory = new Factory("GetPapersResultBean.java", GetPapersResultBean.class);
        parseResultJsonPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "parseResultJson",
                "com.galvevio.master.service.net.bean.arrange.GetPapersResultBean", "java.lang.String", "resultJson", "",
                "boolean"), 49);
        getNewPersonGuideBeanPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getNewPersonGuideBean",
                "com.galvevio.master.service.net.bean.arrange.GetPapersResultBean", "", "", "",
                "com.galvevio.master.service.net.bean.arrange.NewPersonGuideBean"), 137);
        setNewPersonGuideBeanPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setNewPersonGuideBean",
                "com.galvevio.master.service.net.bean.arrange.GetPapersResultBean",
                "com.galvevio.master.service.net.bean.arrange.NewPersonGuideBean", "newPersonGuideBean", "", "void"), 141);
    }

    /**
     * This is a static nested class, so it can be built without a GetPapersResultBean instance.
     */
    public static class InfoBean {
        @SerializedName("days")
        private int days;

        public int getDays() {
            return this.days;
        }

        public void setDays(int days) {
            this.days = days;
        }
    }

    /**
     * Called from GetNewPersonGuideBeanClosure. The result is null until a parse sees a "guide"
     * object or the setter runs.
     */
    static final NewPersonGuideBean getNewPersonGuideBeanBody(GetPapersResultBean bean, JoinPoint joinPoint) {
        return bean.newPersonGuideBean;
    }

    /**
     * Returns false for a null or empty string and for any JSONException. It returns true once the
     * text parses and the body finishes, even when code is not 0 and no payload was read. For
     * example, {"code":5,"msg":"busy"} returns true, with isOk() false and both lists empty.
     */
    static final boolean parseResultJsonBody(GetPapersResultBean bean, String resultJson, JoinPoint joinPoint)
            throws Throwable {
        boolean flag = false;
        if (!TextUtils.isEmpty(resultJson)) {
            try {
                JSONObject obj = new JSONObject(resultJson);
                // optInt gives 0 when "code" is absent, so a response without a code counts as ok
                // and its payload is read.
                bean.code = obj.optInt("code");
                bean.msg = obj.optString(MSG);
                if (bean.isOk()) {
                    JSONObject dataObj = obj.optJSONObject(DATA);
                    int i;
                    // "data" is tried as an object first and as an array only when that fails, so
                    // the two shapes never mix.
                    if (dataObj == null) {
                        JSONArray paperArray = obj.optJSONArray(DATA);
                        if (paperArray != null) {
                            i = 0;
                            while (i < paperArray.length()) {
                                GetPaperBean tmpPaperBean = new GetPaperBean();
                                // Only beans whose parsePaperJson returns true are kept, and the
                                // index advances either way.
                                if (tmpPaperBean.parsePaperJson(paperArray.optJSONObject(i))) {
                                    bean.paperBeanList.add(tmpPaperBean);
                                }
                                i++;
                            }
                        }
                    } else {
                        JSONArray archiveArray = dataObj.optJSONArray(ARCHIVE);
                        if (archiveArray != null) {
                            for (i = 0; i < archiveArray.length(); i++) {
                                GetPaperArchiveBean tmpPaperArchiveBean = new GetPaperArchiveBean();
                                // This loop uses getJSONObject rather than optJSONObject, so a
                                // non-object element throws JSONException. That ends the parse
                                // with false, while entries already added stay in the lists.
                                if (tmpPaperArchiveBean.parsePaperArchiveJson(archiveArray.getJSONObject(i))) {
                                    bean.paperArchiveBeanList.add(tmpPaperArchiveBean);
                                }
                            }
                        }
                        JSONArray papersArray = dataObj.optJSONArray(PAPERS);
                        if (papersArray != null) {
                            for (int j = 0; j < papersArray.length(); j++) {
                                GetPaperBean tmpPaperBean = new GetPaperBean();
                                if (tmpPaperBean.parsePaperJson(papersArray.optJSONObject(j))) {
                                    bean.paperBeanList.add(tmpPaperBean);
                                }
                            }
                        }
                        // The rank and guide beans are replaced only when their object is present;
                        // otherwise the earlier values remain.
                        JSONObject rankObj = dataObj.optJSONObject(RANK);
                        if (rankObj != null) {
                            bean.papersRankBean = new GetPapersRankBean();
                            bean.papersRankBean.parsePapersRankJson(rankObj);
                        }
                        JSONObject guideObj = dataObj.optJSONObject(GUIDE);
                        if (guideObj != null) {
                            bean.newPersonGuideBean = new NewPersonGuideBean();
                            bean.newPersonGuideBean.parseGuideJson(guideObj);
                        }
                        // optString turns an "info" object into its JSON text, which Gson then
                        // maps onto InfoBean. For example, {"info":{"days":3}} makes
                        // getInfoBean().getDays() return 3. An absent key gives empty text and
                        // leaves infoBean as it was.
                        String info = dataObj.optString(INFO);
                        if (!TextUtils.isEmpty(info)) {
                            bean.infoBean = CustomGson.getsInstance().fromJson(info, InfoBean.class);
                        }
                    }
                }
                // Reached only after every step above finishes without a JSONException.
                flag = true;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return flag;
    }

    static final void setNewPersonGuideBeanBody(GetPapersResultBean bean, NewPersonGuideBean newPersonGuideBean,
            JoinPoint joinPoint) {
        bean.newPersonGuideBean = newPersonGuideBean;
    }

    public String getData() {
        return this.data;
    }

    public GetPaperBean getDemoPaperBean() {
        return this.demoPaperBean;
    }

    public InfoBean getInfoBean() {
        return this.infoBean;
    }

    public NewPersonGuideBean getNewPersonGuideBean() throws Throwable {
        JoinPoint joinPoint = Factory.makeJP(getNewPersonGuideBeanPart, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] state = {this, joinPoint};
        return (NewPersonGuideBean) aspect.aroundJoinPoint(new GetNewPersonGuideBeanClosure(state)
                .linkClosureAndJoinPoint(69648));
    }

    public List<GetPaperArchiveBean> getPaperArchiveBeanList() {
        return this.paperArchiveBeanList;
    }

    public List<GetPaperBean> getPaperBeanList() {
        return this.paperBeanList;
    }

    public GetPapersRankBean getPapersRankBean() {
        return this.papersRankBean;
    }

    /**
     * Unlike the other wrapped methods, this one declares no checked exception: any Throwable from
     * the aspect is rethrown unchanged through sneakyThrow.
     */
    public boolean parseResultJson(String resultJson) {
        try {
            JoinPoint joinPoint = Factory.makeJP(parseResultJsonPart, this, this, resultJson);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The closure reads this array by position, so the order must stay receiver, string,
            // join point.
            Object[] state = {this, resultJson, joinPoint};
            return Conversions.booleanValue(aspect.aroundJoinPoint(new ParseResultJsonClosure(state)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setDemoPaperBean(GetPaperBean demoPaperBean) {
        this.demoPaperBean = demoPaperBean;
    }

    public void setInfoBean(InfoBean infoBean) {
        this.infoBean = infoBean;
    }

    public void setNewPersonGuideBean(NewPersonGuideBean newPersonGuideBean) throws Throwable {
        JoinPoint joinPoint = Factory.makeJP(setNewPersonGuideBeanPart, this, this, newPersonGuideBean);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] state = {this, newPersonGuideBean, joinPoint};
        // Follows the same pattern as setQuestionRankBean: state is receiver, value, join point,
        // and the body stores the value.
        aspect.aroundJoinPoint(new SetNewPersonGuideBeanClosure(state).linkClosureAndJoinPoint(69648));
    }

    public void setPaperArchiveBeanList(List<GetPaperArchiveBean> paperArchiveBeanList) {
        this.paperArchiveBeanList = paperArchiveBeanList;
    }

    public void setPaperBeanList(List<GetPaperBean> paperBeanList) {
        this.paperBeanList = paperBeanList;
    }

    public void setPapersRankBean(GetPapersRankBean papersRankBean) {
        this.papersRankBean = papersRankBean;
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable leave a method that does not declare
        // it. The RuntimeException return type lets callers write throw sneakyThrow(...), so the
        // compiler sees that path end.
        throw (T) thrown;
    }
}
