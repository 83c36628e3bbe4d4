/*
 * Gson response model for one student's details: the data key holds StudentDetailData, which nests
 * the student's Info and a Mastery, and Mastery's detail list holds DetailItem rows. Most
 * accessors read or write their field directly. The two question counts and the phone go through
 * AspectJ instead: each such accessor builds a JoinPoint from a static part set in its class's
 * static initializer, packs the target, any argument and the join point into an array, and hands a
 * closure over that array to the SafeAspectJ aspect. The field is touched only when the aspect
 * proceeds into the closure, which calls the matching _aroundBody method. Anything thrown on that
 * path reaches the caller unchanged through rethrow.
 */
package com.galvevio.master.service.net.bean.group;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.galvevio.master.service.net.bean.ResultBean;

import hugo.weaving.internal.SafeAspectJ;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Only the data payload is declared here; Gson fills it from the JSON data key.
 */
public class GetStudentDetailResultBean extends ResultBean {

    /**
     * Payload under the data key. Gson writes these fields by reflection, so parsing never goes
     * through the woven setters and the aspect does not run for parsed values. Keys absent from
     * the JSON leave info and mastery null and both counts 0.
     */
    public static class StudentDetailData {
        /**
         * Static parts for the four woven accessors. They stay null until the static initializer
         * calls initJoinPoints, which the JVM runs before any method of this class is first used.
         */
        private static JoinPoint.StaticPart getQuestionCountJoinPoint = null;
        private static JoinPoint.StaticPart setQuestionCountJoinPoint = null;
        private static JoinPoint.StaticPart getSelfQuestionCountJoinPoint = null;
        private static JoinPoint.StaticPart setSelfQuestionCountJoinPoint = null;

        @SerializedName("info")
        private Info info;

        @SerializedName("mastery")
        private Mastery mastery;

        @SerializedName("question_count")
        private int questionCount;

        static {
            // Runs once, when the class is initialized, so every woven accessor finds its static
            // part already filled.
            initJoinPoints();
        }

        // Join point signatures for the AspectJ-woven accessors below.
        private static void initJoinPoints() {
            // Each static part pairs the kind method-execution with a signature that makeMethodSig
            // builds from strings: modifiers, name, declaring type, parameter types, parameter
            // names, exception types and return type. These strings must match the real accessor
            // so the join point describes the right method.
            Factory factory = new Factory("GetStudentDetailResultBean.java", StudentDetailData.class);
            getQuestionCountJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getQuestionCount",
                    "com.galvevio.master.service.net.bean.group.GetStudentDetailResultBean$StudentDetailData", "", "", "",
                    "int"), 57);
            // The setter signature lists one int parameter named questionCount and a void return;
            // the getter above has empty parameter and exception strings.
            setQuestionCountJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setQuestionCount",
                    "com.galvevio.master.service.net.bean.group.GetStudentDetailResultBean$StudentDetailData", "int",
                    "questionCount", "", "void"), 61);
            // These signatures use the snake_case method names, matching the public
            // self_question_count accessors below.
            getSelfQuestionCountJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getSelf_question_count",
                    "com.galvevio.master.service.net.bean.group.GetStudentDetailResultBean$StudentDetailData", "", "", "",
                    "int"), 65);
            setSelfQuestionCountJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setSelf_question_count",
                    "com.galvevio.master.service.net.bean.group.GetStudentDetailResultBean$StudentDetailData", "int",
                    "self_question_count", "", "void"), 69);
        }

        /**
         * Plain bodies that the closures call. They ignore the join point and read or write the
         * field directly. They are static and take the instance first, so the closure classes in
         * this package can reach them without a receiver.
         */
        static final int getQuestionCount_aroundBody0(StudentDetailData data, JoinPoint point) {
            return data.questionCount;
        }

        static final int getSelf_question_count_aroundBody4(StudentDetailData data, JoinPoint point) {
            return data.self_question_count;
        }

        static final void setQuestionCount_aroundBody2(StudentDetailData data, int questionCount, JoinPoint point) {
            data.questionCount = questionCount;
        }

        static final void setSelf_question_count_aroundBody6(StudentDetailData data, int self_question_count,
                JoinPoint point) {
            data.self_question_count = self_question_count;
        }

        /**
         * Builds a join point with this as both the executing object and the target, then hands
         * the aspect a closure over {this, point}; that slot order must match the casts in
         * StudentDetailData$AjcClosure1.run. The aspect's Object result is unboxed with
         * Conversions.intValue, so if the aspect proceeds and questionCount holds 12, the method
         * returns 12.
         */
        public int getQuestionCount() {
            try {
                JoinPoint point = Factory.makeJP(getQuestionCountJoinPoint, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] os = {this, point};
                return Conversions.intValue(aspect.aroundJoinPoint(new GetStudentDetailResultBean$StudentDetailData$AjcClosure1(os)
                        .linkClosureAndJoinPoint(69648)));
            } catch (Throwable thrown) {
                // This calls the outer class's rethrow, which throws the caught throwable as it
                // is, so the try adds no wrapping.
                throw rethrow(thrown);
            }
        }

        /**
         * The int is boxed twice: once as the join point argument, and once into state slot 1,
         * which AjcClosure3 unboxes. Both carry the same value. questionCount changes only if the
         * aspect proceeds into the closure.
         */
        public void setQuestionCount(int questionCount) {
            try {
                JoinPoint point = Factory.makeJP(setQuestionCountJoinPoint, this, this, Conversions.intObject(questionCount));
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] os = {this, Conversions.intObject(questionCount), point};
                aspect.aroundJoinPoint(new GetStudentDetailResultBean$StudentDetailData$AjcClosure3(os)
                        .linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Apart from Gson, this field is reached only through the self_question_count accessors
         * and their _aroundBody methods.
         */
        @SerializedName("self_question_count")
        private int self_question_count;

        public Info getInfo() {
            return info;
        }

        public void setInfo(Info info) {
            this.info = info;
        }

        /**
         * Follows the same pattern as getQuestionCount, using the self_question_count static part
         * and AjcClosure5.
         */
        public int getSelf_question_count() {
            try {
                JoinPoint point = Factory.makeJP(getSelfQuestionCountJoinPoint, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] os = {this, point};
                return Conversions.intValue(aspect.aroundJoinPoint(new GetStudentDetailResultBean$StudentDetailData$AjcClosure5(os)
                        .linkClosureAndJoinPoint(69648)));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Follows the same pattern as setQuestionCount; AjcClosure7 stores into
         * self_question_count only if the aspect proceeds.
         */
        public void setSelf_question_count(int self_question_count) {
            try {
                JoinPoint point = Factory.makeJP(setSelfQuestionCountJoinPoint, this, this, Conversions.intObject(self_question_count));
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] os = {this, Conversions.intObject(self_question_count), point};
                aspect.aroundJoinPoint(new GetStudentDetailResultBean$StudentDetailData$AjcClosure7(os)
                        .linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        public Mastery getMastery() {
            return mastery;
        }

        public void setMastery(Mastery mastery) {
            this.mastery = mastery;
        }
    }

    /**
     * Student identity fields. Only phone goes through the aspect; every other accessor reads or
     * writes its field directly.
     */
    public static class Info {
        private static JoinPoint.StaticPart getPhoneJoinPoint = null;
        private static JoinPoint.StaticPart setPhoneJoinPoint = null;

        @SerializedName("username")
        private String username;

        @SerializedName("avatar")
        private String avatar;

        @SerializedName("student_no")
        private String studentNo;

        @SerializedName("id")
        private long id;

        @SerializedName("phone")
        private String phone;

        static {
            initJoinPoints();
        }

        // Join point signatures for the AspectJ-woven phone accessors.
        private static void initJoinPoints() {
            // Uses the same signature recipe as StudentDetailData, here for a getter returning
            // java.lang.String and a void setter with one String parameter named phone.
            Factory factory = new Factory("GetStudentDetailResultBean.java", Info.class);
            getPhoneJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getPhone",
                    "com.galvevio.master.service.net.bean.group.GetStudentDetailResultBean$Info", "", "", "",
                    "java.lang.String"), 95);
            setPhoneJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setPhone",
                    "com.galvevio.master.service.net.bean.group.GetStudentDetailResultBean$Info", "java.lang.String",
                    "phone", "", "void"), 99);
        }

        /**
         * Reached through Info$AjcClosure1 and Info$AjcClosure3; like the other bodies, they
         * ignore the join point.
         */
        static final String getPhone_aroundBody0(Info info, JoinPoint point) {
            return info.phone;
        }

        static final void setPhone_aroundBody2(Info info, String phone, JoinPoint point) {
            info.phone = phone;
        }

        public String getAvatar() {
            return avatar;
        }

        /**
         * TextUtils.isEmpty treats both null and "" as empty, so the phone is used for either. For
         * example, username "" with phone "p" gives "p", and username "u" gives "u". The phone
         * field is read directly, so the aspect does not run here. The result is null when both
         * are missing.
         */
        public String getDisplayName() {
            return TextUtils.isEmpty(username) ? phone : username;
        }

        public long getId() {
            return id;
        }

        public String getPhone() {
            // The try block lets getPhone avoid declaring throws Throwable. Whatever the aspect
            // throws still reaches the caller unchanged through rethrow.
            try {
                // The join point carries no arguments, and Info$AjcClosure1 reads the state {this,
                // point} as slots 0 and 1.
                JoinPoint point = Factory.makeJP(getPhoneJoinPoint, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] os = {this, point};
                // The cast expects the aspect to return a String or null; any other object fails
                // here with ClassCastException.
                return (String) aspect.aroundJoinPoint(new GetStudentDetailResultBean$Info$AjcClosure1(os)
                        .linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        public String getStudentNo() {
            return studentNo;
        }

        public String getUsername() {
            return username;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPhone(String phone) {
            try {
                // phone goes both into the join point argument and into state slot 1; the field
                // changes only if the aspect proceeds into Info$AjcClosure3.
                JoinPoint point = Factory.makeJP(setPhoneJoinPoint, this, this, phone);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] os = {this, phone, point};
                aspect.aroundJoinPoint(new GetStudentDetailResultBean$Info$AjcClosure3(os).linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        public void setStudentNo(String studentNo) {
            this.studentNo = studentNo;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        // Rethrows a checked throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The unchecked cast to T lets a checked throwable escape without a throws clause. The
            // method never returns; its return type only lets callers write "throw rethrow(...)".
            throw (T) thrown;
        }
    }

    /**
     * Mastery values with a per-item breakdown. Gson leaves detailItemList null when the detail
     * key is absent, so check for null before iterating.
     */
    public static class Mastery {
        @SerializedName("all")
        private float all;

        @SerializedName("detail")
        private List<GetStudentDetailResultBean.DetailItem> detailItemList;

        @SerializedName("week")
        private float week;

        public float getAll() {
            return all;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made through it show in this
         * object.
         */
        public List<GetStudentDetailResultBean.DetailItem> getDetailItemList() {
            return detailItemList;
        }

        public float getWeek() {
            return week;
        }

        public void setAll(float all) {
            this.all = all;
        }

        public void setDetailItemList(List<GetStudentDetailResultBean.DetailItem> detailItemList) {
            this.detailItemList = detailItemList;
        }

        public void setWeek(float week) {
            this.week = week;
        }
    }

    /**
     * One element of the mastery detail array. Gson fills it by key; missing keys leave the
     * strings null and the numbers 0.
     */
    public static class DetailItem {
        @SerializedName("id")
        private String id;

        @SerializedName("level")
        private int level;

        /**
         * The JSON key is a Java keyword, so the field has another name and SerializedName maps
         * the key to it.
         */
        @SerializedName("new")
        private float newX;

        @SerializedName("old")
        private float old;

        @SerializedName("order")
        private int order;

        @SerializedName("parent_id")
        private String parentId;

        @SerializedName("title")
        private String title;

        public String getId() {
            return id;
        }

        public int getLevel() {
            return level;
        }

        public float getNewX() {
            return newX;
        }

        public float getOld() {
            return old;
        }

        public int getOrder() {
            return order;
        }

        public String getParentId() {
            return parentId;
        }

        public String getTitle() {
            return title;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setNewX(float newX) {
            this.newX = newX;
        }

        public void setOld(float old) {
            this.old = old;
        }

        public void setOrder(int order) {
            this.order = order;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Null when the response JSON has no data key.
     */
    @SerializedName("data")
    private StudentDetailData studentDetailData;

    public StudentDetailData getStudentDetailData() {
        return studentDetailData;
    }

    public void setStudentDetailData(StudentDetailData studentDetailData) {
        this.studentDetailData = studentDetailData;
    }

    /**
     * StudentDetailData's woven accessors use this helper, while calls inside Info resolve to
     * Info's own copy first. The cast to T is erased at run time, so the original throwable
     * propagates unchanged.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
