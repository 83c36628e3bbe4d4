/*
 * Parses a history-papers response. The top-level code and msg go into the inherited fields. Only
 * when isOk() passes does the nested data object supply group, date and info entries through Gson,
 * plus a papers array read one entry at a time by GetPaperBean. parseResultJson is the public
 * entry: it hands the bean, the input and a join point to the SafeAspectJ around advice, and the
 * parse itself lives in parseResultJsonAroundBody. The static block must build the join point's
 * static part before any parse. GroupsBean and DatesBean share SelectBean, so both carry a
 * selected flag and a display text.
 */
package com.galvevio.master.service.net.bean.arrange;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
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

public class GetHistoryPapersResultBean extends GetResultBean {

    /**
     * Keys looked up inside the data object; DATA itself is read from the top-level response.
     */
    private static final String GROUPS = "groups";
    private static final String DATES = "dates";
    private static final String INFO = "info";
    private static final String DATA = "data";
    private static final String PAPERS = "papers";

    /**
     * Null until initJoinPoints runs from the static block; each parseResultJson call builds a
     * fresh join point from it.
     */
    private static JoinPoint.StaticPart parseResultJsonJoinPoint = null;

    private List<GroupsBean> groups;

    private List<DatesBean> dates;

    private InfoBean info;

    private String  data;

    /**
     * Starts as an empty list so parsing can append directly. Parsing never replaces it, so a
     * second parse into the same bean adds its papers after the first ones.
     */
    private List<GetPaperBean> papers = new ArrayList<GetPaperBean>();

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        // Describes parseResultJson as a public method-execution join point taking one String
        // named resultJson and returning boolean.
        Factory factory = new Factory("GetHistoryPapersResultBean.java", GetHistoryPapersResultBean.class);
        parseResultJsonJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "parseResultJson",
                "com.galvevio.master.service.net.bean.arrange.GetHistoryPapersResultBean", "java.lang.String",
                "resultJson", "", "boolean"), 60);
    }

    /**
     * Returns false for null or empty input and for text that is not a JSON object. It returns
     * true for any parsed object even when isOk() fails, so callers must check the code, not the
     * return value, to learn whether the request succeeded.
     */
    static final boolean parseResultJsonAroundBody(GetHistoryPapersResultBean bean , String resultJson, JoinPoint point)
            throws Throwable {
        if (TextUtils.isEmpty(resultJson))
            return false;

        try {
            JSONObject mResultJsonObject = new JSONObject(resultJson);
            // optInt and optString give 0 and an empty string when code or msg is absent, so a
            // missing code leaves 0 in place before isOk() is checked.
            bean.code = mResultJsonObject.optInt("code");
            bean.msg = mResultJsonObject.optString("msg");

            if(bean.isOk()){
                JSONObject jsonDaTa = mResultJsonObject.optJSONObject(DATA);
                // A missing or non-object data becomes an empty object so the lookups below find
                // nothing; groups, dates and info then stay null and papers stays empty.
                if (jsonDaTa == null) {
                    jsonDaTa = new JSONObject();
                }
                JSONArray jsonGroups = jsonDaTa.optJSONArray(GROUPS);
                if (jsonGroups != null) {
                    // The anonymous TypeToken keeps the generic element type so Gson builds
                    // GroupsBean items; Gson's own exceptions are not JSONException and are not
                    // caught below.
                    bean.groups = CustomGson.getsInstance().fromJson(jsonGroups.toString(), new TypeToken<List<GroupsBean>>(){}.getType());
                }

                JSONArray jsonDates = jsonDaTa.optJSONArray(DATES);
                if (jsonDates != null) {
                    bean.dates = CustomGson.getsInstance().fromJson(jsonDates.toString(), new TypeToken<List<DatesBean>>(){}.getType());
                }
                JSONObject jsonInfo = jsonDaTa.optJSONObject(INFO);
                if (jsonInfo != null) {
                    bean.info = CustomGson.getsInstance().fromJson(jsonInfo.toString(), InfoBean.class);
                }

                JSONArray papersJsonArray = jsonDaTa.optJSONArray(PAPERS);
                if(papersJsonArray != null){
                    // A paper is kept only when parsePaperJson accepts it; with three entries of
                    // which one is rejected, papers grows by two. A non-object entry reaches
                    // parsePaperJson as null from optJSONObject.
                    for(int i = 0; i < papersJsonArray.length(); i++){
                        GetPaperBean paperBean = new GetPaperBean();
                        if(paperBean.parsePaperJson(papersJsonArray.optJSONObject(i))){
                            bean.papers.add(paperBean);
                        }
                    }
                }
            }

            return true;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return false;
    }

    public String getData() {
        return data;
    }

    public List<DatesBean> getDates() {
        return dates;
    }

    public List<GroupsBean> getGroups() {
        return groups;
    }

    public InfoBean getInfo() {
        return info;
    }

    public List<GetPaperBean> getPapers() {
        return papers;
    }

    // Runs the parse body through the SafeAspectJ around advice.
    public  boolean parseResultJson(String resultJson){
        // State holds the bean, the input and the join point in the order
        // parseResultJsonAroundBody takes them; the boxed result is unboxed to boolean. Any
        // throwable from the advice leaves unchanged through rethrow, even without a throws
        // clause.
        try {
            JoinPoint point = Factory.makeJP(parseResultJsonJoinPoint, this, this, resultJson);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, resultJson, point};
            return Conversions.booleanValue(aspect.aroundJoinPoint(new ParseResultJsonClosure(state)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setDates(List<DatesBean> dates) {
        this.dates = dates;
    }

    public void setGroups(List<GroupsBean> groups) {
        this.groups = groups;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public void setPapers(List<GetPaperBean> papers) {
        this.papers = papers;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates as is; the
        // RuntimeException return type lets callers write throw rethrow(...) so that branch needs
        // no return.
        throw (T) thrown;
    }

    /**
     * A class-group choice from the groups array; getText shows full_name rather than name.
     */
    public static class GroupsBean extends SelectBean{
        @SerializedName("grade")
        private int grade;
        @SerializedName("full_name")
        private String full_name;
        @SerializedName("name")
        private String name;
        @SerializedName("shensuan_code")
        private String shensuan_code;

        @SerializedName("id")
        private long id;

        public int getGrade() {
            return grade;
        }

        public String getFull_name() {
            return full_name;
        }

        public String getName() {
            return name;
        }

        public String getShensuan_code() {
            return shensuan_code;
        }

        public long getId() {
            return id;
        }

        @Override
        public String getText() {
            return full_name;
        }

        public void setGrade(int grade) {
            this.grade = grade;
        }

        public void setFull_name(String full_name) {
            this.full_name = full_name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setShensuan_code(String shensuan_code) {
            this.shensuan_code = shensuan_code;
        }

        public void setId(long id) {
            this.id = id;
        }
    }
    /**
     * A date-range choice from the dates array; getText and getTitle both return title.
     */
    public static class DatesBean extends SelectBean{
        @SerializedName("max_time")
        private long max_time;
        @SerializedName("min_time")
        private long min_time;
        @SerializedName("title")
        private String title;

        public long getMax_time() {
            return max_time;
        }

        public long getMin_time() {
            return min_time;
        }

        @Override
        public String getText() {
            return title;
        }

        public String getTitle() {
            return title;
        }


        public void setMax_time(long max_time) {
            this.max_time = max_time;
        }

        public void setMin_time(long min_time) {
            this.min_time = min_time;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * The current selection from the info object, a group id with a time range; each field stays 0
     * when its key is absent.
     */
    public  static class InfoBean{
        @SerializedName("group_id")
        private long group_id;
        @SerializedName("max_time")
        private long max_time;
        @SerializedName("min_time")
        private long min_time;

        public long getGroup_id() {
            return group_id;
        }

        public long getMax_time() {
            return max_time;
        }

        public long getMin_time() {
            return min_time;
        }

        public void setGroup_id(long group_id) {
            this.group_id = group_id;
        }

        public void setMax_time(long max_time) {
            this.max_time = max_time;
        }

        public void setMin_time(long min_time) {
            this.min_time = min_time;
        }
    }
    /**
     * selected has no SerializedName, so it starts false and Gson fills it only from a key
     * literally named selected.
     */
    public static abstract class SelectBean{
        private boolean selected;

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public abstract String getText();

    }

}
