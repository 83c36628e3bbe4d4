/*
 * Holds a route read from JSON: a type string whose known values are the ROUTE_TYPE_* constants,
 * and a Params object with optional details such as url, tab key or index, group, team, paper and
 * question ids. OnlinePopupBean.DataBean gets one from its "route" key. Inside Params, questionId
 * is read and written through SafeAspectJ in the same way as ProfileBean's phone: a join point
 * built from a static part created when Params loads, a closure over the state, and
 * getQuestionIdImpl or setQuestionIdImpl doing the field access.
 */
package com.galvevio.master.service.net.bean;

import com.google.gson.annotations.SerializedName;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class RouteJsonBean {

    /**
     * These are the values of the JSON "type" key; nothing here checks type against them, so an
     * unknown string is kept as it came.
     */
    public static final String ROUTE_TYPE_TAB = "tab";//进入主界面的某个tab
    public static final String ROUTE_TYPE_WEB = "web";//事件链接
    public static final String ROUTE_TYPE_ACTIVITIES = "activities";//APP主界面上的活动
    public static final String ROUTE_TYPE_QUESTION = "question";//试题解析
    public static final String ROUTE_TYPE_SIMPLE_REPORT = "simple_report";//测评报告
    public static final String ROUTE_TYPE_NONE = "none";//不进行跳转
    public static final String ROUTE_TYPE_HOLIDAY_WINTER = "holiday_exercise";//寒假作业试卷
    public static final String ROUTE_TYPE_TEST_REPORT = "class_test_report";//区测报告
    public static final String ROUTE_TYPE_HOLIDAY_RANKING = "holiday_ranking";//寒假排名
    public static final String ROUTE_TYPE_QUESTION_BANK = "personal_question_bank_list";//个人题库


    /**
     * One class serves every route type; any absent int reads 0 and any absent string reads null,
     * so a caller cannot tell a zero id from a missing one.
     */
    public static class Params {

        // Static join point descriptions for the aspect-wrapped question id accessors
        private static JoinPoint.StaticPart getQuestionIdStaticPart = null;
        private static JoinPoint.StaticPart setQuestionIdStaticPart = null;

        static {
            // Fills both static parts when Params loads, before getQuestionId or setQuestionId can
            // use them.
            initStaticParts();
        }

        @SerializedName("group_id")
        private int group_id;

        @SerializedName("paper_type")
        private int paperType;

        @SerializedName("team_id")
        private int team_id;

        @SerializedName("paper_id")
        private String paperId;

        @SerializedName("tab_key")
        private String tabKey;

        @SerializedName("question_id")
        private String questionId;

        @SerializedName("url")
        private String url;//链接地址

        @SerializedName("tab_index")
        private int tabIndex;

        /**
         * Describes getQuestionId and setQuestionId on RouteJsonBean$Params; these strings have to
         * follow any rename or signature change of those methods.
         */
        private static void initStaticParts() {
            Factory factory = new Factory("RouteJsonBean.java", Params.class);
            getQuestionIdStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getQuestionId",
                    "com.galvevio.master.service.net.bean.RouteJsonBean$Params", "", "", "", "java.lang.String"), 90);
            setQuestionIdStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setQuestionId",
                    "com.galvevio.master.service.net.bean.RouteJsonBean$Params", "java.lang.String", "questionId", "",
                    "void"), 114);
        }

        /**
         * Does the field access behind the two question id closures.
         */
        static final String getQuestionIdImpl(Params params, JoinPoint point) {
            return params.questionId;
        }

        static final void setQuestionIdImpl(Params params, String questionId, JoinPoint point) {
            params.questionId = questionId;
        }

        public int getGroup_id() {
            return group_id;
        }

        public String getPaperId() {
            return paperId;
        }

        public int getPaperType() {
            return paperType;
        }

        /**
         * Builds a join point, lets SafeAspectJ run its around advice over a closure holding
         * {this, point}, and casts the result to String; any Throwable leaves unchanged through
         * rethrow.
         */
        public String getQuestionId() {
            try {
                JoinPoint point = Factory.makeJP(getQuestionIdStaticPart, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] args = {this, point};
                return (String) aspect.aroundJoinPoint(new RouteJsonBeanParamsGetQuestionIdClosure(args)
                        .linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        public int getTabIndex() {
            return tabIndex;
        }

        public String getTabKey() {
            return tabKey;
        }

        public int getTeam_id() {
            return team_id;
        }

        public String getUrl() {
            return url;
        }

        public void setGroup_id(int group_id) {
            this.group_id = group_id;
        }

        public void setPaperId(String paperId) {
            this.paperId = paperId;
        }

        public void setPaperType(int paperType) {
            this.paperType = paperType;
        }

        /**
         * Unlike getQuestionId, this has no catch: it declares throws Throwable, so every caller
         * must catch or declare Throwable, and the state {this, questionId, point} must keep the
         * order the closure reads.
         */
        public void setQuestionId(String questionId) throws Throwable {
            JoinPoint point = Factory.makeJP(setQuestionIdStaticPart, this, this, questionId);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, questionId, point};
            aspect.aroundJoinPoint(new RouteJsonBeanParamsSetQuestionIdClosure(args).linkClosureAndJoinPoint(69648));
        }

        public void setTabIndex(int tabIndex) {
            this.tabIndex = tabIndex;
        }

        public void setTabKey(String tabKey) {
            this.tabKey = tabKey;
        }

        public void setTeam_id(int team_id) {
            this.team_id = team_id;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        // Rethrows any throwable unchecked
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // Only getQuestionId uses this helper; the erased cast throws the original throwable
            // without wrapping it.
            throw (T) thrown;
        }
    }

    /**
     * type and params are public and have getters but no setters; params is null when the route
     * JSON has no "params" object, so check it before calling its getters.
     */
    @SerializedName("type")
    public String type;

    @SerializedName("params")
    public Params params;

    public Params getParams() {
        return params;
    }

    public String getType() {
        return type;
    }
}
