/*
 * Holds the parsed result of a paper-arrangement response, together with the Gson-mapped nested
 * types that callers fill or read: info, groups, dates, grades with their semesters, and operation
 * banners. getArrangePapersFromJson builds an instance and parses it with parseResultJson. That
 * method, and the operation, home-king-kong and guide accessors, each build an AspectJ join point.
 * Each then hands the SafeAspectJ aspect a closure holding the receiver, the arguments and the
 * join point, and the matching static body method does the actual work. The join-point static
 * parts are shared static state, filled once when the class is initialized. Besides code and msg,
 * only the guide object is read from JSON here; the remaining fields are set only through their
 * setters.
 */
package com.galvevio.master.service.net.bean.arrange;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.galvevio.master.module.main.screen.main.arrange.bean.CheckHomework;
import com.galvevio.master.module.main.screen.main.arrange.bean.HomeKingKong;
import com.galvevio.master.module.main.screen.main.arrange.bean.SaveTestPage;
import com.galvevio.master.service.net.bean.Banner;

import hugo.weaving.internal.SafeAspectJ;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends GetResultBean for the inherited code and msg fields and the isOk check that parsing
 * fills and reads.
 */
public class GetArrangePapersResultBean extends GetResultBean {
    public static final int EACH_PAGE_SIZE = 10;
    /**
     * Keys read by parseResultJsonBody: the guide object sits under data, so a response without
     * data never yields a guide.
     */
    private static final String DATA = "data";
    private static final String GUIDE = "guide";

    /**
     * Starts as an empty list, so getPapers returns non-null until setPapers passes null; every
     * other list field starts null.
     */
    private List<GetPaperBean> papers = new ArrayList<>();
    private String data;
    private InfoBean info;
    private List<GroupsBean> groups;
    private OperationBean operation;
    /**
     * Filled by parseResultJsonBody from data.guide or by setNewPersonGuideBean; it stays null
     * when no response carried a guide.
     */
    private NewPersonGuideBean newPersonGuideBean;
    private HomeKingKong homeKingKong;
    private GetPapersRankBean papersRankBean;
    private List<SaveTestPage> saveTestPages;
    private List<CheckHomework> checkHomeworks;
    private List<DatesBean> dates;
    private List<GradesBean> grades;

    /**
     * Gson-mapped holder for the banners array; banners stays null when that key is absent.
     */
    public static class OperationBean {

        @SerializedName("banners")
        private List<Banner> banners;

        public List<Banner> getBanners() {
            return banners;
        }

        public void setBanners(List<Banner> banners) {

            this.banners = banners;
        }
    }

    /**
     * Maps max_time, group_id and min_time as longs; a key missing from the JSON leaves its field
     * at 0.
     */
    public static class InfoBean {

        @SerializedName("max_time")
        private long max_time;

        @SerializedName("group_id")
        private long group_id;

        @SerializedName("min_time")
        private long min_time;

        public long getMax_time() {
            return max_time;
        }

        public void setMax_time(long max_time) {
            this.max_time = max_time;
        }

        public long getGroup_id() {
            return group_id;
        }

        public void setGroup_id(long group_id) {
            this.group_id = group_id;
        }

        public long getMin_time() {
            return min_time;
        }

        public void setMin_time(long min_time) {
            this.min_time = min_time;
        }
    }

    /**
     * Base for selectable options: selected carries the pick state, which has no SerializedName
     * mapping, and getText supplies each subclass's label.
     */
    public static abstract class SelectBean {
        private boolean selected;

        public abstract String getText();

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    public static class GroupsBean extends SelectBean {

        @SerializedName("id")
        private long id;

        @SerializedName("grade")
        private int grade;

        @SerializedName("shensuan_code")
        private String shensuan_code;

        @SerializedName("full_name")
        private String full_name;

        @SerializedName("name")
        private String name;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public int getGrade() {
            return grade;
        }

        public void setGrade(int grade) {
            this.grade = grade;
        }

        public String getShensuan_code() {
            return shensuan_code;
        }

        public void setShensuan_code(String shensuan_code) {
            this.shensuan_code = shensuan_code;
        }

        public String getFull_name() {
            return full_name;
        }

        public void setFull_name(String full_name) {
            this.full_name = full_name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Labels a group by full_name rather than name.
         */
        @Override
        public String getText() {
            return full_name;
        }
    }

    /**
     * Option labelled by its title, carrying the min_time and max_time values from the response.
     */
    public static class DatesBean extends SelectBean {

        @SerializedName("max_time")
        private long max_time;

        @SerializedName("min_time")
        private long min_time;

        @SerializedName("title")
        private String title;

        public long getMax_time() {
            return max_time;
        }

        public void setMax_time(long max_time) {
            this.max_time = max_time;
        }

        public long getMin_time() {
            return min_time;
        }

        public void setMin_time(long min_time) {
            this.min_time = min_time;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }


        @Override
        public String getText() {
            return title;
        }
    }

    /**
     * Grade option labelled by title, whose semesters are themselves selectable options.
     */
    public static class GradesBean extends SelectBean {

        @SerializedName("semesters")
        private List<SemesterBean> semesters;

        @SerializedName("title")
        private String title;

        public List<SemesterBean> getSemesters() {
            return semesters;
        }

        public void setSemesters(List<SemesterBean> semesters) {
            this.semesters = semesters;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @Override
        public String getText() {
            return title;
        }

        public static class SemesterBean extends SelectBean {

            /**
             * Maps the JSON key default, a Java keyword, onto isDefault; the value stays 0 when
             * the key is absent, because the field initializer runs in the no-arg constructor Gson
             * uses.
             */
            @SerializedName("default")
            private int isDefault = 0;

            @SerializedName("grade")
            private String grade;

            @SerializedName("max_time")
            private long max_time;

            @SerializedName("min_time")
            private long min_time;

            @SerializedName("title")
            private String title;

            public String getGrade() {
                return grade;
            }

            public void setGrade(String grade) {
                this.grade = grade;
            }

            public long getMax_time() {
                return max_time;
            }

            public void setMax_time(long max_time) {
                this.max_time = max_time;
            }

            public long getMin_time() {
                return min_time;
            }

            public void setMin_time(long min_time) {
                this.min_time = min_time;
            }

            public String getTitle() {
                return title;
            }

            public int getIsDefault() {
                return isDefault;
            }

            public void setIsDefault(int isDefault) {
                this.isDefault = isDefault;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            @Override
            public String getText() {
                return title;
            }
        }
    }

    /**
     * Builds the execution join point for this static call, with no this or target, and lets the
     * aspect run getArrangePapersFromJsonBody through the closure. Any throwable from the advice
     * or the body leaves unchanged through rethrow.
     */
    public static GetArrangePapersResultBean getArrangePapersFromJson(String arrangePapersJson) {
        try {
            JoinPoint joinPoint = Factory.makeJP(getArrangePapersFromJsonStaticPart, null, null, arrangePapersJson);
            return (GetArrangePapersResultBean) SafeAspectJ.aspectOf().aroundJoinPoint(new GetArrangePapersFromJsonClosure(new Object[]{arrangePapersJson, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Original body of getArrangePapersFromJson, run by the aspect through its closure.
    static final GetArrangePapersResultBean getArrangePapersFromJsonBody(String arrangePapersJson, JoinPoint joinPoint) {
        GetArrangePapersResultBean getArrangePapersResultBean = new GetArrangePapersResultBean();
        // The nested parseResultJson call makes its own join point, so both calls pass through the
        // aspect. A non-ok code still counts as a parse, so null comes only when
        // parseResultJsonBody returns false: for example "" (empty text) or "{" (a JSONException).
        if (getArrangePapersResultBean.parseResultJson(arrangePapersJson)) {
            return getArrangePapersResultBean;
        }
        return null;
    }

    public List<GetPaperBean> getPapers() {
        return papers;
    }

    public void setPapers(List<GetPaperBean> papers) {
        this.papers = papers;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public List<GroupsBean> getGroups() {
        return groups;
    }

    public void setGroups(List<GroupsBean> groups) {
        this.groups = groups;
    }

    /**
     * Writes the inherited code field that parseResultJsonBody otherwise fills from the response.
     */
    public void setCode(int code) {
        this.code = code;
    }


    /**
     * Every static part is assigned by initStaticParts from the static block. None has an
     * initializer of its own; one added after the static block would overwrite the value set
     * there.
     */
    private static JoinPoint.StaticPart parseResultJsonStaticPart;

    /**
     * Passes this as both this and target and the JSON text as the argument;
     * Conversions.booleanValue unboxes the closure's Boolean. Use a fresh bean for each response:
     * code and msg are overwritten, but a guide from an earlier call stays when the new response
     * has none.
     */
    public boolean parseResultJson(String resultJson) {
        try {
            JoinPoint joinPoint = Factory.makeJP(parseResultJsonStaticPart, this, this, resultJson);
            return Conversions.booleanValue(SafeAspectJ.aspectOf().aroundJoinPoint(new ParseResultJsonClosure(new Object[]{this, resultJson, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The closure carries (this, operation, joinPoint) in that order, and SetOperationClosure
     * casts the entries back in the same order before calling setOperationBody.
     */
    public void setOperation(OperationBean operation) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setOperationStaticPart, this, this, operation);
            SafeAspectJ.aspectOf().aroundJoinPoint(new SetOperationClosure(new Object[]{this, operation, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Reads the operation field through GetOperationClosure; the aspect's Object result is cast
     * back to OperationBean.
     */
    public OperationBean getOperation() {
        try {
            JoinPoint joinPoint = Factory.makeJP(getOperationStaticPart, this, this);
            return (OperationBean) SafeAspectJ.aspectOf().aroundJoinPoint(new GetOperationClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static JoinPoint.StaticPart setOperationStaticPart;
    private static JoinPoint.StaticPart getOperationStaticPart;

    /**
     * Stores homeKingKong only when the aspect proceeds into SetHomeKingKongClosure, which calls
     * setHomeKingKongBody.
     */
    public void setHomeKingKong(HomeKingKong homeKingKong) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setHomeKingKongStaticPart, this, this, homeKingKong);
            SafeAspectJ.aspectOf().aroundJoinPoint(new SetHomeKingKongClosure(new Object[]{this, homeKingKong, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Returns the homeKingKong field through GetHomeKingKongClosure, cast back from the aspect's
     * Object result.
     */
    public HomeKingKong getHomeKingKong() {
        try {
            JoinPoint joinPoint = Factory.makeJP(getHomeKingKongStaticPart, this, this);
            return (HomeKingKong) SafeAspectJ.aspectOf().aroundJoinPoint(new GetHomeKingKongClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static JoinPoint.StaticPart setHomeKingKongStaticPart;
    private static JoinPoint.StaticPart getHomeKingKongStaticPart;

    /**
     * SetNewPersonGuideBeanClosure is shared with GetPapersResultBean and picks its body by the
     * runtime type of state[0], so this bean must stay at index 0.
     */
    public void setNewPersonGuideBean(NewPersonGuideBean newPersonGuideBean) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setNewPersonGuideBeanStaticPart, this, this, newPersonGuideBean);
            SafeAspectJ.aspectOf().aroundJoinPoint(new SetNewPersonGuideBeanClosure(new Object[]{this, newPersonGuideBean, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns null until a guide is parsed from data.guide or passed to the setter.
     */
    public NewPersonGuideBean getNewPersonGuideBean() {
        try {
            JoinPoint joinPoint = Factory.makeJP(getNewPersonGuideBeanStaticPart, this, this);
            return (NewPersonGuideBean) SafeAspectJ.aspectOf().aroundJoinPoint(new GetNewPersonGuideBeanClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static JoinPoint.StaticPart setNewPersonGuideBeanStaticPart;
    private static JoinPoint.StaticPart getNewPersonGuideBeanStaticPart;

    /**
     * A plain accessor; unlike the operation, home-king-kong and guide accessors, it is not routed
     * through the aspect.
     */
    public GetPapersRankBean getPapersRankBean() {
        return papersRankBean;
    }

    public void setPapersRankBean(GetPapersRankBean papersRankBean) {
        this.papersRankBean = papersRankBean;
    }

    public void setSaveTestPages(List<SaveTestPage> saveTestPages) {
        this.saveTestPages = saveTestPages;
    }

    public List<SaveTestPage> getSaveTestPages() {
        return saveTestPages;
    }

    public void setCheckHomeworkBean(List<CheckHomework> checkHomeworks) {
        this.checkHomeworks = checkHomeworks;
    }

    public List<CheckHomework> getCheckHomeworkBean() {
        return checkHomeworks;
    }

    public List<DatesBean> getDates() {
        return dates;
    }

    public void setDates(List<DatesBean> dates) {
        this.dates = dates;
    }

    public List<GradesBean> getGrades() {
        return grades;
    }

    public void setGrades(List<GradesBean> grades) {
        this.grades = grades;
    }

    private static JoinPoint.StaticPart getArrangePapersFromJsonStaticPart;

    static {
        initStaticParts();
    }

    /**
     * Registers one method-execution static part per advised method. The signature strings must
     * match the real method's name, parameter and return types for the join point to describe it.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("GetArrangePapersResultBean.java", GetArrangePapersResultBean.class);
        getArrangePapersFromJsonStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getArrangePapersFromJson", "com.galvevio.master.service.net.bean.arrange.GetArrangePapersResultBean", "java.lang.String", "arrangePapersJson", "", "com.galvevio.master.service.net.bean.arrange.GetArrangePapersResultBean"), 67);
        parseResultJsonStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "parseResultJson", "com.galvevio.master.service.net.bean.arrange.GetArrangePapersResultBean", "java.lang.String", "resultJson", "", "boolean"), 75);
        getOperationStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOperation", "com.galvevio.master.service.net.bean.arrange.GetArrangePapersResultBean", "", "", "", "com.galvevio.master.service.net.bean.arrange.GetArrangePapersResultBean$OperationBean"), 101);
        setOperationStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setOperation", "com.galvevio.master.service.net.bean.arrange.GetArrangePapersResultBean", "com.galvevio.master.service.net.bean.arrange.GetArrangePapersResultBean$OperationBean", "operation", "", "void"), 105);
        getHomeKingKongStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getHomeKingKong", "com.galvevio.master.service.net.bean.arrange.GetArrangePapersResultBean", "", "", "", "com.galvevio.master.module.main.screen.main.arrange.bean.HomeKingKong"), 109);
        setHomeKingKongStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setHomeKingKong", "com.galvevio.master.service.net.bean.arrange.GetArrangePapersResultBean", "com.galvevio.master.module.main.screen.main.arrange.bean.HomeKingKong", "homeKingKong", "", "void"), 113);
        getNewPersonGuideBeanStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNewPersonGuideBean", "com.galvevio.master.service.net.bean.arrange.GetArrangePapersResultBean", "", "", "", "com.galvevio.master.service.net.bean.arrange.NewPersonGuideBean"), 141);
        setNewPersonGuideBeanStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setNewPersonGuideBean", "com.galvevio.master.service.net.bean.arrange.GetArrangePapersResultBean", "com.galvevio.master.service.net.bean.arrange.NewPersonGuideBean", "newPersonGuideBean", "", "void"), 145);
    }

    // Original body of parseResultJson, run by the aspect through its closure.
    static final boolean parseResultJsonBody(GetArrangePapersResultBean bean, String resultJson, JoinPoint joinPoint) throws Throwable {
        // TextUtils.isEmpty also returns true for null, so both null and empty text count as a
        // failed parse rather than throwing.
        if (TextUtils.isEmpty(resultJson)) {
            return false;
        }
        try {
            JSONObject jSONObject = new JSONObject(resultJson);
            // optInt and optString do not throw on missing keys, so only malformed JSON from the
            // constructor above reaches the catch.
            bean.code = jSONObject.optInt("code");
            bean.msg = jSONObject.optString("msg");
            // A non-ok code returns true with only code and msg set, so the return value alone
            // does not tell a caller that the response succeeded.
            if (!bean.isOk()) return true;
            JSONObject data = jSONObject.optJSONObject(DATA);
            // A missing data or data.guide object also returns true and leaves newPersonGuideBean
            // as it was.
            if (data == null) return true;
            JSONObject guide = data.optJSONObject(GUIDE);
            if (guide == null) return true;
            // The new guide is assigned before parseGuideJson fills it, so anything thrown there
            // leaves a partly filled guide on the bean.
            bean.newPersonGuideBean = new NewPersonGuideBean();
            bean.newPersonGuideBean.parseGuideJson(guide);
            return true;
        } catch (JSONException e) {
            // Malformed JSON is logged and reported as false; getArrangePapersFromJsonBody turns
            // that false into a null result.
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The body methods are static and take the bean as an explicit first argument, so the closures
     * can call them with the arrays they carry.
     */
    static final HomeKingKong getHomeKingKongBody(GetArrangePapersResultBean bean, JoinPoint joinPoint) {
        return bean.homeKingKong;
    }

    static final NewPersonGuideBean getNewPersonGuideBeanBody(GetArrangePapersResultBean bean, JoinPoint joinPoint) {
        return bean.newPersonGuideBean;
    }

    static final OperationBean getOperationBody(GetArrangePapersResultBean bean, JoinPoint joinPoint) {
        return bean.operation;
    }

    static final void setHomeKingKongBody(GetArrangePapersResultBean bean, HomeKingKong homeKingKong, JoinPoint joinPoint) {
        bean.homeKingKong = homeKingKong;
    }

    static final void setNewPersonGuideBeanBody(GetArrangePapersResultBean bean, NewPersonGuideBean newPersonGuideBean, JoinPoint joinPoint) {
        bean.newPersonGuideBean = newPersonGuideBean;
    }

    static final void setOperationBody(GetArrangePapersResultBean bean, OperationBean operation, JoinPoint joinPoint) {
        bean.operation = operation;
    }

    // Rethrows any throwable unchecked, so callers need not declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At each "throw rethrow(...)" site, T is inferred as RuntimeException, so the unchecked
        // cast never fails at run time and checked throwables pass through unchanged. The
        // RuntimeException return type only lets callers put throw in front.
        throw (T) thrown;
    }

}
