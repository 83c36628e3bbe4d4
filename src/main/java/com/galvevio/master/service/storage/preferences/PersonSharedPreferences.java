/*
 * Stores one person's settings and cached JSON strings. It reads and writes booleans, strings,
 * ints and longs under fixed keys or key prefixes, all through a single SharedPreferencesProxy
 * built from the person id. Every accessor checks the proxy first. When the id was empty there is
 * no proxy, so reads return a fixed default and writes do nothing. A few methods are routed
 * through SafeAspectJ around advice. For these, the public method builds a JoinPoint from a static
 * part prepared at class load, packs itself and its arguments into a state array, and passes a
 * closure. The closure's run method calls the matching static method, which does the real read or
 * write.
 */
package com.galvevio.master.service.storage.preferences;

import android.content.Context;
import android.text.TextUtils;

import hugo.weaving.internal.SafeAspectJ;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * An instance with a null proxy does nothing. Every getter returns its default (empty string,
 * false or 0, null for getAll, true for isFirstScan), and every setter returns without writing.
 */
public class PersonSharedPreferences {

    /**
     * The person id is appended to this prefix to name the store, so id "42" gives the store name
     * "person_42".
     */
    private static final String PERSON_PREFIX = "person_";
    /**
     * The key string, not the constant's name, is what gets stored. Changing a string leaves
     * values saved under the old text unread by these methods.
     */
    private static final String RECENT_PAPERS_JSON_KEY = "key_recent_papers_json";
    private static final String I_KNOW_ADD_CLASS_KEY = "key_i_know_add_class";
    private static final String ARRANGE_PAPERS_JSON_KEY = "key_arrange_papers_json";

    private static final String MESSAGE_BEAN_LIST_KEY = "key_message_bean_list";
    private static final String PROFILE_BEAN_KEY = "profile_bean";
    private static final String CLASS_BEAN_LIST_KEY = "class_bean_list";
    private static final String PAPER_BEAN_LIST_KEY = "paper_bean_list";

    // 书本 json key
    private static final String TEACH_BOOKS_JSON_KEY = "key_teach_books_json";
    private static final String HAS_SCAN_KEY = "key_has_scan";
    private static final String I_KNOW_ARRANGE_TEST_KEY = "key_i_know_arrange_test";
    private static final String I_KNOW_MASTERY_KEY = "key_i_know_mastery";
    private static final String I_KNOW_MASTERY_CHANGE_KEY = "key_i_know_mastery_change";
    private static final String I_KNOW_RANK_ABILITY_KEY = "key_i_know_rank_ability";
    private static final String I_KNOW_RANK_PROGRESS_KEY = "key_i_know_rank_progress";
    private static final String I_KNOW_RANK_DILIGENT_KEY = "key_i_know_rank_deligent";

    private static final String I_KNOW_SMALL_TEACHER_DIALOG_KEY = "key_i_know_small_teahcer_dialog";
    /**
     * This is a per-group prefix, and the group id is appended as decimal text. Group 7 gives
     * "key_i_know_class_upgrade|group_id:7", so each group keeps its own flag.
     */
    private static final String I_KNOW_CLASS_UPGRADE_GROUP_PREFIX = "key_i_know_class_upgrade|group_id:";

    private static final String I_KNOW_TEACHERS_DAY_BLESSING_KEY = "key_i_know_teachers_day_blessing";

    // Scanner 是否启用
    private static final String SCANNER_ENABLE_KEY = "key_scanner_enable";

    // 是否是测试书籍的上传检测结果
    private static final String TEST_BOOK_UPLOAD_DETECT_RESULT_KEY = "key_test_book_upload_detect_result";
    // 测试书籍说明是否已显示
    private static final String TEST_BOOK_EXPLAIN_SHOWED_KEY = "key_test_book_explain_showed";
    // 是否上传检测结果
    private static final String UPLOAD_DETECT_RESULT_KEY = "key_upload_detect_result";

    // 没有 wifi 时是否允许上传扫描数据，保存用户的选择
    private static final String UPLOAD_SCAN_NO_CORRECT_DATA_ALLOW_NO_WIFI_KEY = "key_upload_scan_no_correct_data_allow_no_wifi";

    // 没有 wifi 时用户是否选择停止上传扫描数据
    private static final String UPLOAD_SCAN_NO_CORRECT_DATA_STOP_KEY = "key_upload_scan_no_correct_data_stop";

    // 是否显示过连续扫描说明
    private static final String SCAN_THEN_SCAN_EXPLAIN_SHOWN_KEY = "key_scan_then_scan_explain_shown";

    // 当前选中了多少个题目
    private static final String SELECTED_QUESTION_NUM_KEY= "key_selected_question_num";

    // 鼓励排行榜的时间
    private static final String ENCOURAGE_RANKING_PREFIX = "key_encourage_ranking_";

    // 是否显示过薄弱知识点引导
    private static final String SHOWED_WEAK_KNOWLEDGE_POINT_GUIDE_KEY = "key_showed_weak_knowledge_point_guide";

    // 是否显示过班级详情页掌握程度引导
    private static final String SHOWED_CLASS_DETAIL_MASTERY_GUIDE_KEY = "key_showed_class_detail_mastery_guide";

    // 是否显示过新用户引导
    private static final String SHOWED_NEW_PERSON_GUIDE_KEY = "key_showed_new_person_guide";

    // 是否显示过添加学生的新用户引导
    private static final String SHOWED_ADD_STUDENT_NEW_PERSON_GUIDE_KEY = "key_showed_add_student_new_person_guide";
    // 是否显示过布置测试引导
    private static final String SHOWED_ARRANGE_TEST_GUIDE_KEY = "key_showed_arrange_test_guide";

    // 是否需要修改姓名
    private static final String NEED_MODIFY_NAME_KEY = "key_need_modify_name";

    // 是否显示过如何布置测试提示
    private static final String SHOWED_HOW_ARRANGE_TEST_TIP_KEY = "key_showed_how_arrange_test_tip";

    // 是否显示 demo 班级
    private static final String SHOW_DEMO_CLASS_KEY = "key_show_demo_class";

    // 存储 demo 班级 json 的 key
    private static final String DEMO_CLASS_JSON_KEY = "key_demo_class_json";

    // 用户是否进入过 demo 班级
    private static final String ENTERED_DEMO_CLASS_KEY = "key_entered_demo_class";

    // 用户是否进入过 demo 班级试卷
    private static final String ENTERED_DEMO_PAPER_KEY = "key_entered_demo_paper";

    // 闪屏的 json
    private static final String SPLASH_SCREEN_KEY = "key_splash_screen";

    // demo 布置试卷的 json
    private static final String ARRANGE_PAPERS_JSON_DEMO_KEY = "key_arrange_papers_json_demo";

    // 存档试卷 json 的前缀
    private static final String ARCHIVE_PAPERS_JSON_PREFIX = "key_archive_papers_json_";

    // SafeAspectJ 织入的连接点静态信息
    private static JoinPoint.StaticPart setShowedNewPersonGuideStaticPart;
    private static JoinPoint.StaticPart isShowedNewPersonGuideStaticPart;
    private static JoinPoint.StaticPart setShowedAddStudentNewPersonGuideStaticPart;
    private static JoinPoint.StaticPart isShowedAddStudentNewPersonGuideStaticPart;
    private static JoinPoint.StaticPart setSelectedQuestionsNumStaticPart;
    private static JoinPoint.StaticPart getSelectedQuestionsNumStaticPart;
    /**
     * Each static part is assigned once in initStaticParts. The matching public method reads it on
     * every call to build that call's JoinPoint.
     */
    private static JoinPoint.StaticPart containsStaticPart;

    /**
     * This is set only in the constructor and never reassigned. The null checks below therefore
     * decide behaviour for the object's whole life.
     */
    private SharedPreferencesProxy proxy;

    static {
        // This runs once when the class loads, before any instance exists, so the static parts are
        // set before any woven method reads them.
        initStaticParts();
    }

    public PersonSharedPreferences(Context context, String id) {
        // TextUtils.isEmpty is true for both null and "", so either one leaves proxy null.
        if (!TextUtils.isEmpty(id)) {
            proxy = new SharedPreferencesProxy(context, PERSON_PREFIX + id);
        }
    }

    private static void initStaticParts() {
        // The factory is tied to this source file and class. Each makeSJP call below describes one
        // method-execution join point by method name, declaring type, parameter types and names,
        // and return type.
        Factory factory = new Factory("PersonSharedPreferences.java", PersonSharedPreferences.class);
        setShowedNewPersonGuideStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setShowedNewPersonGuide",
                "com.galvevio.master.service.storage.preferences.PersonSharedPreferences", "", "", "", "void"), 277);
        isShowedNewPersonGuideStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isShowedNewPersonGuide",
                "com.galvevio.master.service.storage.preferences.PersonSharedPreferences", "", "", "", "boolean"), 282);
        setShowedAddStudentNewPersonGuideStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setShowedAddStudentNewPersonGuide",
                "com.galvevio.master.service.storage.preferences.PersonSharedPreferences", "", "", "", "void"), 287);
        isShowedAddStudentNewPersonGuideStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isShowedAddStudentNewPersonGuide",
                "com.galvevio.master.service.storage.preferences.PersonSharedPreferences", "", "", "", "boolean"), 292);
        // Only this signature and the one for contains list a parameter: an int named
        // selectedQuestionNum here, a String named key for contains.
        setSelectedQuestionsNumStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setSelectedQuestionsNum",
                "com.galvevio.master.service.storage.preferences.PersonSharedPreferences", "int", "selectedQuestionNum",
                "", "void"), 466);
        getSelectedQuestionsNumStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getSelectedQuestionsNum",
                "com.galvevio.master.service.storage.preferences.PersonSharedPreferences", "", "", "", "int"), 473);
        containsStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "contains",
                "com.galvevio.master.service.storage.preferences.PersonSharedPreferences", "java.lang.String", "key", "",
                "boolean"), 550);
    }

    /**
     * Returns "" both when no store exists and when nothing was saved, so a caller cannot tell
     * these apart from a stored empty string.
     */
    public String getRecentPapers() {
        return proxy == null ? "" : proxy.getString(RECENT_PAPERS_JSON_KEY, "");
    }

    /**
     * Only ever writes true. Nothing here clears it except remove given the same key text.
     * isFirstScan reads this flag inverted.
     */
    public void setHasScan() {
        if (proxy == null){
            return;
        }
        proxy.putBoolean(HAS_SCAN_KEY,true);
    }

    /**
     * Stores the JSON exactly as given, under the same key that getRecentPapers reads.
     */
    public void setRecentPagers(String json) {
        if (proxy == null){
            return;
        }
        proxy.putString(RECENT_PAPERS_JSON_KEY, json);
    }

    /**
     * Each class gets its own entry because the class id is appended to the prefix. Class "c1"
     * maps to "key_archive_papers_json_c1", and a null classId is appended as the text "null".
     */
    public void saveArchivePapers(String classId, String json) {
        if (proxy == null){
            return;
        }
        proxy.putString(ARCHIVE_PAPERS_JSON_PREFIX + classId, json);
    }

    /**
     * Builds the key the same way as saveArchivePapers, so both must be called with the same class
     * id to reach the same entry.
     */
    public String getArchivePapers(String classId) {
        return proxy == null ? "" : proxy.getString(ARCHIVE_PAPERS_JSON_PREFIX + classId, "");
    }

    /**
     * A one-way flag: false until setIKnowAddClass writes true, and no setter here writes false.
     */
    public boolean isIKnowAddClass() {
        return proxy == null ? false : proxy.getBoolean(I_KNOW_ADD_CLASS_KEY, false);
    }

    public void setIKnowAddClass() {
        if (proxy == null){
            return;
        }
        proxy.putBoolean(I_KNOW_ADD_CLASS_KEY, true);
    }

    public String getArrangePapers() {
        return proxy == null ? "" : proxy.getString(ARRANGE_PAPERS_JSON_KEY, "");
    }

    /**
     * Overwrites whatever JSON was saved before. getArrangePapers returns this string unchanged.
     */
    public void setArrangePagers(String json) {
        if (proxy == null){
            return;
        }
        proxy.putString(ARRANGE_PAPERS_JSON_KEY, json);
    }

    public String getMessageBeanList() {
        return proxy == null ? "" : proxy.getString(MESSAGE_BEAN_LIST_KEY, "");
    }

    public void setMessageBeanList(String json) {
        if (proxy == null){
            return;
        }
        proxy.putString(MESSAGE_BEAN_LIST_KEY, json);
    }


    public String getTeachBooks() {
        return proxy == null ? "" : proxy.getString(TEACH_BOOKS_JSON_KEY, "");
    }

    public void setTeachBooks(String books) {
        if (proxy == null){
            return;
        }
        proxy.putString(TEACH_BOOKS_JSON_KEY, books);
    }

    public String getProfileBean() {
        return proxy == null ? "" : proxy.getString(PROFILE_BEAN_KEY, "");
    }

    public void setProfileBean(String json) {
        if (proxy == null){
            return;
        }
        proxy.putString(PROFILE_BEAN_KEY, json);
    }

    public String getClassBeanList() {
        return proxy == null ? "" : proxy.getString(CLASS_BEAN_LIST_KEY, "");
    }

    /**
     * The list arrives already serialized as a string and is stored as is. getClassBeanList
     * returns "" until the first save.
     */
    public void setClassBeanList(String classBeanList) {
        if (proxy == null){
            return;
        }
        proxy.putString(CLASS_BEAN_LIST_KEY, classBeanList);
    }

    public String getPaperBeanList() {
        return proxy == null ? "" : proxy.getString(PAPER_BEAN_LIST_KEY, "");
    }

    public void setPaperBeanList(String paperBeanList) {
        if (proxy == null){
            return;
        }
        proxy.putString(PAPER_BEAN_LIST_KEY, paperBeanList);
    }

    public void setIKnowArrangeTest() {
        if (proxy == null){
            return;
        }
        proxy.putBoolean(I_KNOW_ARRANGE_TEST_KEY, true);
    }

    public boolean isIKnowArrangeTest() {
        return proxy == null ? false : proxy.getBoolean(I_KNOW_ARRANGE_TEST_KEY, false);
    }

    public void setIKnowMasteryChange() {
        if (proxy == null){
            return;
        }
        proxy.putBoolean(I_KNOW_MASTERY_CHANGE_KEY, true);
    }

    public void setIKnowRankAbility() {
        if (proxy == null){
            return;
        }
        proxy.putBoolean(I_KNOW_RANK_ABILITY_KEY, true);
    }

    public void setIKnowRankProgress() {
        if (proxy == null){
            return;
        }
        proxy.putBoolean(I_KNOW_RANK_PROGRESS_KEY, true);
    }

    public void setIKnowRankDeligent() {
        if (proxy == null){
            return;
        }
        proxy.putBoolean(I_KNOW_RANK_DILIGENT_KEY, true);
    }

    public boolean setIKnowMastery() {
        if (proxy == null){
            return false;
        }
        proxy.putBoolean(I_KNOW_MASTERY_KEY, true);
        return true;
    }

    public boolean isIKnowMastery() {
        return proxy == null ? false : proxy.getBoolean(I_KNOW_MASTERY_KEY, false);
    }

    public boolean isIKnowRankAbility() {
        return proxy == null ? false : proxy.getBoolean(I_KNOW_RANK_ABILITY_KEY, false);
    }

    public boolean isIKnowRankProgress() {
        return proxy == null ? false : proxy.getBoolean(I_KNOW_RANK_PROGRESS_KEY, false);
    }

    public boolean isIKnowRankDeligent() {
        return proxy == null ? false : proxy.getBoolean(I_KNOW_RANK_DILIGENT_KEY, false);
    }

    public boolean isIKnowMasteryChange() {
        return proxy == null ? false : proxy.getBoolean(I_KNOW_MASTERY_CHANGE_KEY, false);
    }

    public void setIKnowSmallTeacherDialog() {
        if (proxy == null){
            return;
        }
        proxy.putBoolean(I_KNOW_SMALL_TEACHER_DIALOG_KEY, true);
    }

    public boolean isIKnowSmallTeacherDialog() {
        return proxy == null ? false : proxy.getBoolean(I_KNOW_SMALL_TEACHER_DIALOG_KEY, false);
    }

    /**
     * Reads the per-group flag keyed by the prefix plus groupId. It is false until
     * setIKnowGroupUpgrade is called with the same id.
     */
    public boolean getIKnowGroupUpgrade(long groupId) {
        return proxy == null ? false : proxy.getBoolean(I_KNOW_CLASS_UPGRADE_GROUP_PREFIX + groupId, false);
    }

    public void setIKnowGroupUpgrade(long groupId) {
        if (proxy == null){
            return;
        }
        proxy.putBoolean(I_KNOW_CLASS_UPGRADE_GROUP_PREFIX + groupId, true);
    }

    public void setIKnowTeachersDayBlessing() {
        if (proxy == null){
            return;
        }
        proxy.putBoolean(I_KNOW_TEACHERS_DAY_BLESSING_KEY, true);
    }

    public boolean getIKnowTeachersDayBlessing() {
        return proxy == null ? false : proxy.getBoolean(I_KNOW_TEACHERS_DAY_BLESSING_KEY, false);
    }

    /**
     * Unlike the one-way flags, this stores the caller's value, so the scanner setting can be
     * switched off again. It reads false when never set.
     */
    public void setScannerEnable(boolean enable) {
        if (proxy == null) {
            return;
        }
        proxy.putBoolean(SCANNER_ENABLE_KEY, enable);
    }

    public boolean isScannerEnable() {
        return proxy == null ? false : proxy.getBoolean(SCANNER_ENABLE_KEY, false);
    }

    public void setTestBookExplainShowed() {
        if (proxy == null) {
            return;
        }
        proxy.putBoolean(TEST_BOOK_EXPLAIN_SHOWED_KEY, true);
    }

    public boolean isTestBookExplainShowed() {
        return proxy == null ? false : proxy.getBoolean(TEST_BOOK_EXPLAIN_SHOWED_KEY, false);
    }

    /**
     * Stores the caller's choice, true or false. isUploadDetectResult reads false until this is
     * first called.
     */
    public void setUploadDetectResult(boolean isOk) {
        if (proxy == null) {
            return;
        }
        proxy.putBoolean(UPLOAD_DETECT_RESULT_KEY, isOk);
    }

    public boolean isUploadDetectResult() {
        return proxy == null ? false : proxy.getBoolean(UPLOAD_DETECT_RESULT_KEY, false);
    }

    /**
     * Kept under its own key, separate from setUploadDetectResult, so the two answers never
     * overwrite each other.
     */
    public void setTestBookUploadDetectResult(boolean isOk) {
        if (proxy == null) {
            return;
        }
        proxy.putBoolean(TEST_BOOK_UPLOAD_DETECT_RESULT_KEY, isOk);
    }

    public boolean isTestBookUploadDetectResult() {
        return proxy == null ? false : proxy.getBoolean(TEST_BOOK_UPLOAD_DETECT_RESULT_KEY, false);
    }

    /**
     * Saves the user's answer, which can be reversed later. isUploadScanNoCorrectDataAllowNoWifi
     * defaults to false.
     */
    public void setUploadScanNoCorrectDataAllowNoWifi(boolean value) {
        if (proxy == null) {
            return;
        }
        proxy.putBoolean(UPLOAD_SCAN_NO_CORRECT_DATA_ALLOW_NO_WIFI_KEY, value);
    }

    public boolean isUploadScanNoCorrectDataAllowNoWifi() {
        return proxy == null ? false : proxy.getBoolean(UPLOAD_SCAN_NO_CORRECT_DATA_ALLOW_NO_WIFI_KEY, false);
    }

    /**
     * Stores the stop choice independently of the allow-without-wifi choice above. Both can be
     * true at once.
     */
    public void setUploadScanNoCorrectDataStop(boolean value) {
        if (proxy == null) {
            return;
        }
        proxy.putBoolean(UPLOAD_SCAN_NO_CORRECT_DATA_STOP_KEY, value);
    }

    public boolean isUploadScanNoCorrectDataStop() {
        return proxy == null ? false : proxy.getBoolean(UPLOAD_SCAN_NO_CORRECT_DATA_STOP_KEY, false);
    }

    public void setScanThenScanExplainShowed() {
        if (proxy == null) {
            return;
        }
        proxy.putBoolean(SCAN_THEN_SCAN_EXPLAIN_SHOWN_KEY, true);
    }

    public boolean isScanThenScanExplainShowed() {
        return proxy == null ? false : proxy.getBoolean(SCAN_THEN_SCAN_EXPLAIN_SHOWN_KEY, false);
    }

    /**
     * Keyed per class in the same way as the archive papers. A later call for the same class
     * replaces the earlier time.
     */
    public void setEncourageRankingTime(String classId, long time) {
        if (proxy == null){
            return;
        }
        proxy.putLong(ENCOURAGE_RANKING_PREFIX + classId, time);
    }

    /**
     * Returns 0 when nothing was stored or no store exists, so 0 stands for never recorded.
     */
    public long getEncourageRankingTime(String classId) {
        return proxy == null ? 0 : proxy.getLong(ENCOURAGE_RANKING_PREFIX + classId, 0);
    }

    public void setShowedClassDetailMasteryGuide() {
        if (proxy == null) {
            return;
        }
        proxy.putBoolean(SHOWED_CLASS_DETAIL_MASTERY_GUIDE_KEY, true);
    }

    public boolean isShowedClassDetailMasteryGuide() {
        return proxy == null ? false : proxy.getBoolean(SHOWED_CLASS_DETAIL_MASTERY_GUIDE_KEY, false);
    }

    // 以下带连接点的方法经 SafeAspectJ 环绕执行，实际逻辑在对应的静态方法中
    public void setShowedNewPersonGuide() {
        try {
            // Builds this call's JoinPoint from the prepared static part, with this as both the
            // executing object and the target.
            JoinPoint point = Factory.makeJP(setShowedNewPersonGuideStaticPart, this, this);
            // Gets the aspect's singleton instance, which supplies the around advice.
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The order is fixed: index 0 is this and index 1 is the join point. The closure reads
            // them by these indexes, so both sides must change together.
            Object[] state = {this, point};
            // aroundJoinPoint receives a closure whose run calls writeNewPersonGuide. The flag is
            // written when the advice runs that closure.
            aspect.aroundJoinPoint(new PersonSharedPreferences$SetShowedNewPersonGuideClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Holds the real logic of setShowedNewPersonGuide. It is static and package-visible so the
     * closure class can call it with the instance taken from its state array.
     */
    static final void writeNewPersonGuide(PersonSharedPreferences prefs, JoinPoint point) {
        if (prefs.proxy == null) {
            return;
        }
        prefs.proxy.putBoolean(SHOWED_NEW_PERSON_GUIDE_KEY, true);
    }

    /**
     * Wrapped the same way as the setter. The advice's Object result is unboxed with
     * Conversions.booleanValue to give the boolean.
     */
    public boolean isShowedNewPersonGuide() {
        try {
            JoinPoint point = Factory.makeJP(isShowedNewPersonGuideStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            return Conversions.booleanValue(aspect.aroundJoinPoint(
                    new PersonSharedPreferences$IsShowedNewPersonGuideClosure(state).linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The real lookup behind isShowedNewPersonGuide: false when no store exists or the flag was
     * never written.
     */
    static final boolean readNewPersonGuide(PersonSharedPreferences prefs, JoinPoint point) {
        if (prefs.proxy == null) {
            return false;
        }
        return prefs.proxy.getBoolean(SHOWED_NEW_PERSON_GUIDE_KEY, false);
    }

    /**
     * Same wrapping as setShowedNewPersonGuide, with its own static part and closure class, so the
     * two flags are advised separately.
     */
    public void setShowedAddStudentNewPersonGuide() {
        try {
            JoinPoint point = Factory.makeJP(setShowedAddStudentNewPersonGuideStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            aspect.aroundJoinPoint(new PersonSharedPreferences$SetShowedAddStudentNewPersonGuideClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Called only through SetShowedAddStudentNewPersonGuideClosure. It writes true and never
     * false.
     */
    static final void writeAddStudentNewPersonGuide(PersonSharedPreferences prefs, JoinPoint point) {
        if (prefs.proxy == null) {
            return;
        }
        prefs.proxy.putBoolean(SHOWED_ADD_STUDENT_NEW_PERSON_GUIDE_KEY, true);
    }

    /**
     * The advice result comes back as an Object and is unboxed to boolean, just as in
     * isShowedNewPersonGuide.
     */
    public boolean isShowedAddStudentNewPersonGuide() {
        try {
            JoinPoint point = Factory.makeJP(isShowedAddStudentNewPersonGuideStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            return Conversions.booleanValue(aspect.aroundJoinPoint(
                    new PersonSharedPreferences$IsShowedAddStudentNewPersonGuideClosure(state)
                            .linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns false without a store, otherwise the stored flag, defaulting to false.
     */
    static final boolean readAddStudentNewPersonGuide(PersonSharedPreferences prefs, JoinPoint point) {
        if (prefs.proxy == null) {
            return false;
        }
        return prefs.proxy.getBoolean(SHOWED_ADD_STUDENT_NEW_PERSON_GUIDE_KEY, false);
    }

    public boolean isShowedArrangeTestGuide() {
        return proxy == null ? false : proxy.getBoolean(SHOWED_ARRANGE_TEST_GUIDE_KEY, false);
    }

    public void setShowedArrangeTestGuide() {
        if (proxy == null) {
            return;
        }
        proxy.putBoolean(SHOWED_ARRANGE_TEST_GUIDE_KEY, true);
    }

    public boolean isShowedWeakKnowledgePointGuide() {
        return proxy == null ? false : proxy.getBoolean(SHOWED_WEAK_KNOWLEDGE_POINT_GUIDE_KEY, false);
    }

    public void setShowedWeakKnowledgePointGuide() {
        if (proxy == null) {
            return;
        }
        proxy.putBoolean(SHOWED_WEAK_KNOWLEDGE_POINT_GUIDE_KEY, true);
    }

    /**
     * Holds whatever the caller last set, so setNeedModifyName(false) clears an earlier true.
     */
    public boolean isNeedModifyName() {
        return proxy == null ? false : proxy.getBoolean(NEED_MODIFY_NAME_KEY, false);
    }

    public void setNeedModifyName(boolean value) {
        if (proxy == null) {
            return;
        }
        proxy.putBoolean(NEED_MODIFY_NAME_KEY, value);
    }

    public boolean isShowedHowArrangeTestTip() {
        return proxy == null ? false : proxy.getBoolean(SHOWED_HOW_ARRANGE_TEST_TIP_KEY, false);
    }

    public void setShowedHowArrangeTestTip() {
        if (proxy == null) {
            return;
        }
        proxy.putBoolean(SHOWED_HOW_ARRANGE_TEST_TIP_KEY, true);
    }

    public boolean getShowDemoClass() {
        return proxy == null ? false : proxy.getBoolean(SHOW_DEMO_CLASS_KEY, false);
    }

    /**
     * Stores the caller's value. getShowDemoClass reads false until this is called.
     */
    public void setShowDemoClass(boolean value) {
        if (proxy == null) {
            return;
        }
        proxy.putBoolean(SHOW_DEMO_CLASS_KEY, value);
    }

    public String getDemoClass() {
        return proxy == null ? "" : proxy.getString(DEMO_CLASS_JSON_KEY, "");
    }

    /**
     * Stores the demo class JSON unchanged. getDemoClass returns "" before the first save.
     */
    public void setDemoClass(String demoClass) {
        if (proxy == null) {
            return;
        }
        proxy.putString(DEMO_CLASS_JSON_KEY, demoClass);
    }

    public void setEnteredDemoClass() {
        if (proxy == null) {
            return;
        }
        proxy.putBoolean(ENTERED_DEMO_CLASS_KEY, true);
    }

    public boolean isEnteredDemoClass() {
        return proxy == null ? false : proxy.getBoolean(ENTERED_DEMO_CLASS_KEY, false);
    }

    public void setEnteredDemoPaper() {
        if (proxy == null) {
            return;
        }
        proxy.putBoolean(ENTERED_DEMO_PAPER_KEY, true);
    }

    public boolean isEnteredDemoPaper() {
        return proxy == null ? false : proxy.getBoolean(ENTERED_DEMO_PAPER_KEY, false);
    }

    /**
     * Deletes whatever is stored under the exact key text given. The key constants are private, so
     * callers outside must pass the literal string.
     */
    public void remove(String key) {
        if (proxy == null) {
            return;
        }
        proxy.remove(key);
    }

    /**
     * Inverts the has-scan flag. It is true before setHasScan and also when no store exists, while
     * the other flags default to false.
     */
    public boolean isFirstScan() {
        return proxy == null ? true : !proxy.getBoolean(HAS_SCAN_KEY, false);
    }

    /**
     * Read, then write: the current count is fetched and one more is stored. A stored 2 becomes 3,
     * and an absent key goes from 0 to 1. The today text itself is the key, with no prefix.
     */
    public void addSplashScreenTodayShowedTime(String today) {
        if (proxy == null) {
            return;
        }

        // Reuses the getter, so a missing key or missing store counts as 0.
        int time = getSplashScreenTodayShowedTime(today);
        proxy.putInt(today, time + 1);
    }

    /**
     * Returns the count kept under the given text, or 0 when none is stored.
     */
    public int getSplashScreenTodayShowedTime(String today) {
        return proxy == null ? 0 : proxy.getInt(today, 0);
    }

    public void setSplashScreen(String json) {
        if (proxy == null) {
            return;
        }
        proxy.putString(SPLASH_SCREEN_KEY, json);
    }

    public String getSplashScreen() {
        return proxy == null ? "" : proxy.getString(SPLASH_SCREEN_KEY, "");
    }

    public String getDemoArrangePagers() {
        return proxy == null ? "" : proxy.getString(ARRANGE_PAPERS_JSON_DEMO_KEY, "");
    }

    public void setDemoArrangePagers(String json) {
        if (proxy == null) {
            return;
        }
        proxy.putString(ARRANGE_PAPERS_JSON_DEMO_KEY, json);
    }

    /**
     * Picks the typed put from the value's runtime type. Integer, Long, Float, String and Boolean
     * map directly. Any other type, including null, matches no branch, and nothing is written.
     */
    public void set(String key, Object value) {
        if (proxy == null) {
            return;
        }
        if (value instanceof Integer) {
            proxy.putInt(key, (int) value);
        } else if (value instanceof Long) {
            proxy.putLong(key, (long) value);
        } else if (value instanceof Double) {
            // A Double is narrowed and stored as a float, so 0.1d is stored as 0.1f and digits
            // beyond float precision are dropped.
            proxy.putFloat(key, ((Double) value).floatValue());
        } else if (value instanceof Float) {
            proxy.putFloat(key, (float) value);
        } else if (value instanceof String) {
            proxy.putString(key, (String) value);
        } else if (value instanceof Boolean) {
            proxy.putBoolean(key, (boolean) value);
        }
    }

    /**
     * num is boxed once into the JoinPoint's arguments and once into the state array. The state
     * order (this, boxed num, point) must match the indexes SetSelectedQuestionsNumClosure reads.
     */
    public void setSelectedQuestionsNum(int num) {
        try {
            JoinPoint point = Factory.makeJP(setSelectedQuestionsNumStaticPart, this, this, Conversions.intObject(num));
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, Conversions.intObject(num), point};
            aspect.aroundJoinPoint(new PersonSharedPreferences$SetSelectedQuestionsNumClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Writes num as given, with no range check, so zero and negative counts are stored too.
     */
    static final void writeSelectedQuestionsNum(PersonSharedPreferences prefs, int num, JoinPoint point) {
        if (prefs.proxy == null) {
            return;
        }
        prefs.proxy.putInt(SELECTED_QUESTION_NUM_KEY, num);
    }

    /**
     * The advice's Object result is unboxed with Conversions.intValue.
     */
    public int getSelectedQuestionsNum() {
        try {
            JoinPoint point = Factory.makeJP(getSelectedQuestionsNumStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            return Conversions.intValue(aspect.aroundJoinPoint(
                    new PersonSharedPreferences$GetSelectedQuestionsNumClosure(state).linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns 0 when no store exists or no count was written.
     */
    static final int readSelectedQuestionsNum(PersonSharedPreferences prefs, JoinPoint point) {
        return prefs.proxy == null ? 0 : prefs.proxy.getInt(SELECTED_QUESTION_NUM_KEY, 0);
    }

    /**
     * Returns null, not an empty map, when no store exists, so callers must check for null before
     * iterating.
     */
    public Map<String, ?> getAll() {
        return proxy == null ? null : proxy.getAll();
    }

    /**
     * The key becomes the join point's argument and sits at index 1 of the state, where
     * ContainsClosure reads it.
     */
    public boolean contains(String key) {
        try {
            JoinPoint point = Factory.makeJP(containsStaticPart, this, this, key);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, key, point};
            return Conversions.booleanValue(aspect.aroundJoinPoint(
                    new PersonSharedPreferences$ContainsClosure(state).linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns false without a store. Otherwise it returns what proxy.contains reports for the
     * exact key text.
     */
    static final boolean containsKey(PersonSharedPreferences prefs, String key, JoinPoint point) throws Throwable {
        if (prefs.proxy == null) {
            return false;
        }
        return prefs.proxy.contains(key);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
