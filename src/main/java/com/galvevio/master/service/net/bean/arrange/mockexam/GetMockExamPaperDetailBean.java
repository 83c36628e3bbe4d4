/*
 * Models a response whose data payload describes a mock exam paper: groups with their hand-ins,
 * paper details, regions, remaining time and schools. Gson fills each field from the JSON key
 * named in its SerializedName annotation. Most accessors read or write their field directly.
 * Regions, a hand-in's phone, duration, solution count and remaining seconds instead go through
 * SafeAspectJ's around advice. Each such accessor builds a join point from a static part prepared
 * at class load, packs the bean, any new value and that join point into an AroundClosure, and
 * hands the linked closure to aroundJoinPoint; the closure's run calls the static body method that
 * touches the field.
 */
package com.galvevio.master.service.net.bean.arrange.mockexam;

import com.google.gson.annotations.SerializedName;
import com.galvevio.master.service.net.bean.ResultBean;

import hugo.weaving.internal.SafeAspectJ;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Adds the data payload to what ResultBean carries; Gson creates the nested types below when it
 * parses data.
 */
public class GetMockExamPaperDetailBean extends ResultBean {
    public static final int EACH_PAPER_SIZE = 20;
    /**
     * Filled from the JSON key data; it stays null when the key is absent or null, so callers of
     * getData must expect null.
     */
    @SerializedName("data") private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Payload of the response. Gson sets fields reflectively, so parsing does not depend on the
     * accessors. The regions accessors are the exception among them: they reach the field only
     * through getRegionsBody and setRegionsBody, via the advice.
     */
    public static class DataBean {
        /**
         * Describes the execution of getRegions; it is built once in initJoinPoints and shared by
         * every DataBean. Its null initializer must stay textually above the static block, because
         * static initializers run in source order and a later null initializer would wipe out the
         * assigned part.
         */
        private static JoinPoint.StaticPart getRegionsPart = null;
        /**
         * Counterpart for setRegions, bound by the same ordering rule as getRegionsPart.
         */
        private static JoinPoint.StaticPart setRegionsPart = null;
        @SerializedName("apply_msg") private ApplyMsgBean applyMsg;
        /**
         * Stays 0 when the JSON lacks exam_status, so a missing key and an explicit 0 look the
         * same.
         */
        @SerializedName("exam_status") private int examStatus;
        @SerializedName("groups") private List<Group> groups;
        @SerializedName("paper_details") private PaperDetailBean paperDetails;
        @SerializedName("paper_id") private String paperId;
        /**
         * Gson writes this field reflectively while parsing, bypassing setRegions and its advice;
         * other code reaches it through getRegions and setRegions.
         */
        @SerializedName("regions") private List<RegionBean> regions;
        @SerializedName("remaining_time") private RemainingTime remainingTime;
        @SerializedName("schools") private List<School> schools;

        static {
            // Runs once when DataBean loads, so both static parts exist before any instance builds
            // a join point from them; without it makeJP would receive a null static part.
            initJoinPoints();
        }

        // Join points for the accessors that run through SafeAspectJ's around advice
        private static void initJoinPoints() {
            // One Factory records the source file name and DataBean as the declaring type, and
            // both static parts come from it.
            Factory factory = new Factory("GetMockExamPaperDetailBean.java", DataBean.class);
            // The signature strings give the method name, the declaring type in binary form with $
            // for nesting, no parameters, no exceptions and a java.util.List return. Advice that
            // reads the join point's signature reports exactly these strings, so they must track
            // the real method.
            getRegionsPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getRegions",
                    "com.galvevio.master.service.net.bean.arrange.mockexam.GetMockExamPaperDetailBean$DataBean", "", "",
                    "", "java.util.List"), 83);
            // Same shape, but with one java.util.List parameter named regions and a void return,
            // matching setRegions.
            setRegionsPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setRegions",
                    "com.galvevio.master.service.net.bean.arrange.mockexam.GetMockExamPaperDetailBean$DataBean",
                    "java.util.List", "regions", "", "void"), 87);
        }

        /**
         * Getter logic that the advice reaches through DataBeanGetRegionsClosure. It is static and
         * package-private so that the separate closure class in this package can call it with the
         * bean passed explicitly.
         */
        static final List getRegionsBody(DataBean bean, JoinPoint point) {
            return bean.regions;
        }

        /**
         * Stores the list reference exactly as given, null included; it is called from
         * DataBeanSetRegionsClosure when the advice proceeds.
         */
        static final void setRegionsBody(DataBean bean, List regions, JoinPoint point) {
            bean.regions = regions;
        }

        public ApplyMsgBean getApplyMsg() {
            return applyMsg;
        }

        public void setApplyMsg(ApplyMsgBean applyMsg) {
            this.applyMsg = applyMsg;
        }

        public int getExamStatus() {
            return examStatus;
        }

        public void setExamStatus(int examStatus) {
            this.examStatus = examStatus;
        }

        public List<Group> getGroups() {
            return groups;
        }

        public void setGroups(List<Group> groups) {
            this.groups = groups;
        }

        public PaperDetailBean getPaperDetails() {
            return paperDetails;
        }

        public void setPaperDetails(PaperDetailBean paperDetails) {
            this.paperDetails = paperDetails;
        }

        public String getPaperId() {
            return paperId;
        }

        public void setPaperId(String paperId) {
            this.paperId = paperId;
        }

        /**
         * Returns whatever the advice returns, cast to List. If the advice proceeds, the closure
         * calls getRegionsBody and the current field comes back. Any other value the advice
         * returns is what callers see instead, and a non-List result fails the cast.
         */
        public List<RegionBean> getRegions() {
            try {
                // Join point for this call: the bean is both the executing object and the target,
                // and there are no arguments.
                JoinPoint point = Factory.makeJP(getRegionsPart, this, this);
                // Aspect instance that receives the linked closure.
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                // DataBeanGetRegionsClosure reads state[0] as the bean and state[1] as the join
                // point. linkClosureAndJoinPoint takes the last state element as the join point,
                // so the point must stay last.
                Object[] args = {this, point};
                // linkClosureAndJoinPoint attaches this closure to that join point and returns it
                // as a ProceedingJoinPoint, which aroundJoinPoint receives. The int argument is
                // the same value at every call site in this file.
                return (List) aspect.aroundJoinPoint(new DataBeanGetRegionsClosure(args).linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                // Any Throwable, checked ones included, leaves through rethrow unchanged; nothing
                // is wrapped or logged.
                throw rethrow(thrown);
            }
        }

        /**
         * Stores the list only if the advice proceeds into DataBeanSetRegionsClosure; the advice's
         * return value is discarded.
         */
        public void setRegions(List<RegionBean> regions) {
            try {
                // The new list is the join point's single argument, so advice can inspect it
                // before it is written.
                JoinPoint point = Factory.makeJP(setRegionsPart, this, this, regions);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                // DataBeanSetRegionsClosure reads index 0 as the bean, 1 as the list and 2 as the
                // join point, which stays last for linkClosureAndJoinPoint.
                Object[] args = {this, regions, point};
                aspect.aroundJoinPoint(new DataBeanSetRegionsClosure(args).linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                // Same unchanged rethrow as in getRegions.
                throw rethrow(thrown);
            }
        }

        public RemainingTime getRemainingTime() {
            return remainingTime;
        }

        public void setRemainingTime(RemainingTime remainingTime) {
            this.remainingTime = remainingTime;
        }

        public List<School> getSchools() {
            return schools;
        }

        public void setSchools(List<School> schools) {
            this.schools = schools;
        }

        /**
         * myClassIds stays null, not empty, when the key is missing.
         */
        public static class ApplyMsgBean {
            @SerializedName("count") private int count;
            @SerializedName("my_class_ids") private List<String> myClassIds;

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public List<String> getMyClassIds() {
                return myClassIds;
            }

            public void setMyClassIds(List<String> myClassIds) {
                this.myClassIds = myClassIds;
            }
        }

        public static class Group {
            /**
             * Each group carries its HandIn entries under already_hand_in; the list is null if the
             * key is absent.
             */
            @SerializedName("already_hand_in") private List<HandIn> alreadyHandIn;
            /**
             * Parsed as a long, so ids above Integer.MAX_VALUE fit.
             */
            @SerializedName("id") private long id;
            @SerializedName("stu_count") private int stuCount;
            @SerializedName("title") private String title;

            public List<HandIn> getAlreadyHandIn() {
                return alreadyHandIn;
            }

            public void setAlreadyHandIn(List<HandIn> alreadyHandIn) {
                this.alreadyHandIn = alreadyHandIn;
            }

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public int getStuCount() {
                return stuCount;
            }

            public void setStuCount(int stuCount) {
                this.stuCount = stuCount;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * Only phone goes through the advice; the id, name and submit time accessors are plain.
         */
        public static class HandIn {
            /**
             * Static parts for getPhone and setPhone, assigned from the static block below; they
             * follow the same textual-order rule as DataBean's parts.
             */
            private static JoinPoint.StaticPart getPhonePart = null;
            private static JoinPoint.StaticPart setPhonePart = null;
            @SerializedName("id") private long id;
            @SerializedName("name") private String name;
            @SerializedName("phone") private String phone;
            /**
             * Kept as the raw JSON string; no date parsing happens here.
             */
            @SerializedName("submit_time") private String submitTime;

            static {
                // Prepares getPhonePart and setPhonePart before any instance can call the phone
                // accessors.
                initJoinPoints();
            }

            // Join points for the accessors that run through SafeAspectJ's around advice
            private static void initJoinPoints() {
                // Keyed to HandIn, so both static parts report HandIn as their declaring class.
                Factory factory = new Factory("GetMockExamPaperDetailBean.java", HandIn.class);
                // No parameters and a java.lang.String return, matching getPhone.
                getPhonePart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "getPhone",
                        "com.galvevio.master.service.net.bean.arrange.mockexam.GetMockExamPaperDetailBean$DataBean$HandIn",
                        "", "", "", "java.lang.String"), 210);
                // One String parameter named phone and a void return, matching setPhone.
                setPhonePart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "setPhone",
                        "com.galvevio.master.service.net.bean.arrange.mockexam.GetMockExamPaperDetailBean$DataBean$HandIn",
                        "java.lang.String", "phone", "", "void"), 214);
            }

            /**
             * Field read reached from HandInGetPhoneClosure.run when the advice proceeds.
             */
            static final String getPhoneBody(HandIn handIn, JoinPoint point) {
                return handIn.phone;
            }

            /**
             * Field write reached from HandInSetPhoneClosure.run; a null phone is stored as null.
             */
            static final void setPhoneBody(HandIn handIn, String phone, JoinPoint point) {
                handIn.phone = phone;
            }

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * Returns the advice's result cast to String. When the advice proceeds, this is the
             * stored phone, which may be null.
             */
            public String getPhone() {
                try {
                    JoinPoint point = Factory.makeJP(getPhonePart, this, this);
                    SafeAspectJ aspect = SafeAspectJ.aspectOf();
                    // HandInGetPhoneClosure expects the bean at index 0 and the join point at
                    // index 1.
                    Object[] args = {this, point};
                    return (String) aspect.aroundJoinPoint(new HandInGetPhoneClosure(args).linkClosureAndJoinPoint(69648));
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            /**
             * The phone reaches the field only through HandInSetPhoneClosure, and only if the
             * advice proceeds.
             */
            public void setPhone(String phone) {
                try {
                    // The phone is the join point's single argument, so advice sees the value
                    // about to be written.
                    JoinPoint point = Factory.makeJP(setPhonePart, this, this, phone);
                    SafeAspectJ aspect = SafeAspectJ.aspectOf();
                    // The phone is state[1] for the closure; the join point stays last.
                    Object[] args = {this, phone, point};
                    aspect.aroundJoinPoint(new HandInSetPhoneClosure(args).linkClosureAndJoinPoint(69648));
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            public String getSubmitTime() {
                return submitTime;
            }

            public void setSubmitTime(String submitTime) {
                this.submitTime = submitTime;
            }
        }

        /**
         * Duration and solutionCount are the advised fields, each with its own pair of static
         * parts and closures; the rest use plain accessors.
         */
        public static class PaperDetailBean {
            /**
             * Four static parts, one per advised accessor, all assigned in initJoinPoints from the
             * static block.
             */
            private static JoinPoint.StaticPart getSolutionCountPart = null;
            private static JoinPoint.StaticPart setSolutionCountPart = null;
            private static JoinPoint.StaticPart getDurationPart = null;
            private static JoinPoint.StaticPart setDurationPart = null;
            @SerializedName("author") private String author;
            @SerializedName("begin_time") private String beginTime;
            @SerializedName("duration") private int duration;
            @SerializedName("introduce") private String introduce;
            @SerializedName("level") private int level;
            @SerializedName("paper_id") private String paperId;
            @SerializedName("solution_count") private int solutionCount;
            @SerializedName("teach_book_id") private int teachBookId;
            @SerializedName("title") private String title;

            static {
                // Must run before any duration or solution-count accessor builds a join point.
                initJoinPoints();
            }

            // Join points for the accessors that run through SafeAspectJ's around advice
            private static void initJoinPoints() {
                // The getter signatures declare an int return and the setters an int parameter, so
                // advice sees primitive types even though values travel boxed.
                Factory factory = new Factory("GetMockExamPaperDetailBean.java", PaperDetailBean.class);
                getSolutionCountPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "getSolutionCount",
                        "com.galvevio.master.service.net.bean.arrange.mockexam.GetMockExamPaperDetailBean$DataBean$PaperDetailBean",
                        "", "", "", "int"), 355);
                setSolutionCountPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "setSolutionCount",
                        "com.galvevio.master.service.net.bean.arrange.mockexam.GetMockExamPaperDetailBean$DataBean$PaperDetailBean",
                        "int", "solutionCount", "", "void"), 359);
                getDurationPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "getDuration",
                        "com.galvevio.master.service.net.bean.arrange.mockexam.GetMockExamPaperDetailBean$DataBean$PaperDetailBean",
                        "", "", "", "int"), 379);
                setDurationPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "setDuration",
                        "com.galvevio.master.service.net.bean.arrange.mockexam.GetMockExamPaperDetailBean$DataBean$PaperDetailBean",
                        "int", "duration", "", "void"), 383);
            }

            /**
             * Body methods for the two advised int fields; the four closures call them when the
             * advice proceeds.
             */
            static final int getDurationBody(PaperDetailBean bean, JoinPoint point) {
                return bean.duration;
            }

            static final int getSolutionCountBody(PaperDetailBean bean, JoinPoint point) {
                return bean.solutionCount;
            }

            static final void setDurationBody(PaperDetailBean bean, int duration, JoinPoint point) {
                bean.duration = duration;
            }

            static final void setSolutionCountBody(PaperDetailBean bean, int solutionCount, JoinPoint point) {
                bean.solutionCount = solutionCount;
            }

            public String getAuthor() {
                return author;
            }

            public void setAuthor(String author) {
                this.author = author;
            }

            public String getBeginTime() {
                return beginTime;
            }

            public void setBeginTime(String beginTime) {
                this.beginTime = beginTime;
            }

            /**
             * The advice returns Object, so the int comes back boxed. Conversions.intValue unboxes
             * a Number and turns null into 0, so advice that returns null makes getDuration report
             * 0 rather than throw.
             */
            public int getDuration() {
                try {
                    JoinPoint point = Factory.makeJP(getDurationPart, this, this);
                    SafeAspectJ aspect = SafeAspectJ.aspectOf();
                    Object[] args = {this, point};
                    return Conversions.intValue(aspect.aroundJoinPoint(new PaperDetailBeanGetDurationClosure(args)
                            .linkClosureAndJoinPoint(69648)));
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            /**
             * For setDuration(90), Integer 90 is both the join point argument and state[1].
             * PaperDetailBeanSetDurationClosure unboxes it back to 90 and setDurationBody stores
             * it, after which getDuration yields 90 if the advice proceeds both times.
             */
            public void setDuration(int duration) {
                try {
                    // Boxed separately for the join point and for the closure state; both copies
                    // hold the same value.
                    JoinPoint point = Factory.makeJP(setDurationPart, this, this, Conversions.intObject(duration));
                    SafeAspectJ aspect = SafeAspectJ.aspectOf();
                    Object[] args = {this, Conversions.intObject(duration), point};
                    aspect.aroundJoinPoint(new PaperDetailBeanSetDurationClosure(args).linkClosureAndJoinPoint(69648));
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            public String getIntroduce() {
                return introduce;
            }

            public void setIntroduce(String introduce) {
                this.introduce = introduce;
            }

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public String getPaperId() {
                return paperId;
            }

            public void setPaperId(String paperId) {
                this.paperId = paperId;
            }

            /**
             * Same path as getDuration, through PaperDetailBeanGetSolutionCountClosure and
             * getSolutionCountBody; a null advice result also reads as 0.
             */
            public int getSolutionCount() {
                try {
                    JoinPoint point = Factory.makeJP(getSolutionCountPart, this, this);
                    SafeAspectJ aspect = SafeAspectJ.aspectOf();
                    Object[] args = {this, point};
                    return Conversions.intValue(aspect.aroundJoinPoint(new PaperDetailBeanGetSolutionCountClosure(args)
                            .linkClosureAndJoinPoint(69648)));
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            /**
             * Mirrors setDuration: the boxed value sits at state[1] with the join point last, and
             * setSolutionCountBody stores it only if the advice proceeds.
             */
            public void setSolutionCount(int solutionCount) {
                try {
                    JoinPoint point = Factory.makeJP(setSolutionCountPart, this, this, Conversions.intObject(solutionCount));
                    SafeAspectJ aspect = SafeAspectJ.aspectOf();
                    Object[] args = {this, Conversions.intObject(solutionCount), point};
                    aspect.aroundJoinPoint(new PaperDetailBeanSetSolutionCountClosure(args).linkClosureAndJoinPoint(69648));
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            public int getTeachBookId() {
                return teachBookId;
            }

            public void setTeachBookId(int teachBookId) {
                this.teachBookId = teachBookId;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * Entry type of DataBean.regions; all its accessors are plain.
         */
        public static class RegionBean {
            @SerializedName("id") private long id;
            @SerializedName("title") private String title;
            @SerializedName("type") private int type;

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }
        }

        /**
         * Remaining time arrives split into day, hours, min and second, and nothing here combines
         * the parts into a total. Only second is advised.
         */
        public static class RemainingTime {
            private static JoinPoint.StaticPart getSecondPart = null;
            private static JoinPoint.StaticPart setSecondPart = null;
            @SerializedName("day") private int day;
            /**
             * Maps the JSON key hours onto the field hour. Renaming the field keeps parsing
             * intact; changing the annotation does not.
             */
            @SerializedName("hours") private int hour;
            @SerializedName("min") private int min;
            @SerializedName("second") private int second;

            static {
                // Prepares getSecondPart and setSecondPart before any instance reaches getSecond
                // or setSecond.
                initJoinPoints();
            }

            // Join points for the accessors that run through SafeAspectJ's around advice
            private static void initJoinPoints() {
                // Keyed to RemainingTime; the two signatures describe an int getter and a void
                // setter taking an int named second.
                Factory factory = new Factory("GetMockExamPaperDetailBean.java", RemainingTime.class);
                getSecondPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "getSecond",
                        "com.galvevio.master.service.net.bean.arrange.mockexam.GetMockExamPaperDetailBean$DataBean$RemainingTime",
                        "", "", "", "int"), 302);
                setSecondPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "setSecond",
                        "com.galvevio.master.service.net.bean.arrange.mockexam.GetMockExamPaperDetailBean$DataBean$RemainingTime",
                        "int", "second", "", "void"), 306);
            }

            /**
             * Reached from RemainingTimeGetSecondClosure and RemainingTimeSetSecondClosure when
             * the advice proceeds.
             */
            static final int getSecondBody(RemainingTime time, JoinPoint point) {
                return time.second;
            }

            static final void setSecondBody(RemainingTime time, int second, JoinPoint point) {
                time.second = second;
            }

            public int getDay() {
                return day;
            }

            public void setDay(int day) {
                this.day = day;
            }

            public int getHour() {
                return hour;
            }

            public void setHour(int hour) {
                this.hour = hour;
            }

            public int getMin() {
                return min;
            }

            public void setMin(int min) {
                this.min = min;
            }

            /**
             * Same unboxing path as getDuration; a null advice result gives 0 seconds.
             */
            public int getSecond() {
                try {
                    JoinPoint point = Factory.makeJP(getSecondPart, this, this);
                    SafeAspectJ aspect = SafeAspectJ.aspectOf();
                    Object[] args = {this, point};
                    return Conversions.intValue(aspect.aroundJoinPoint(new RemainingTimeGetSecondClosure(args)
                            .linkClosureAndJoinPoint(69648)));
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            /**
             * The value is boxed into state[1]; RemainingTimeSetSecondClosure unboxes it and
             * setSecondBody writes it, provided the advice proceeds.
             */
            public void setSecond(int second) {
                try {
                    JoinPoint point = Factory.makeJP(setSecondPart, this, this, Conversions.intObject(second));
                    SafeAspectJ aspect = SafeAspectJ.aspectOf();
                    Object[] args = {this, Conversions.intObject(second), point};
                    aspect.aroundJoinPoint(new RemainingTimeSetSecondClosure(args).linkClosureAndJoinPoint(69648));
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }
        }

        /**
         * Entry type of DataBean.schools; all its accessors are plain.
         */
        public static class School {
            @SerializedName("count") private int count;
            @SerializedName("id") private long id;
            @SerializedName("title") private String title;

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }

    /**
     * Lets the accessors rethrow any Throwable unchanged without declaring it. T is erased, so the
     * cast is unchecked and the original throwable propagates as is. The RuntimeException return
     * type lets callers write throw rethrow(thrown), which the compiler accepts as ending the
     * method, though rethrow never actually returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
