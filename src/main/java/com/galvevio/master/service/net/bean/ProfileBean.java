/*
 * Models a user profile parsed by Gson, with nested beans for the default group, school, teaching
 * book and message settings. Most accessors read or write their field directly. The phone
 * accessors here, and region and regionId in SchoolInfo, instead go through SafeAspectJ: the
 * public method builds a JoinPoint from a static part set in the class's static initializer, packs
 * the instance, any argument and the join point into an AroundClosure, and passes it to
 * aroundJoinPoint. The closure's run then calls the matching static ...Impl method, which touches
 * the field. Class loading runs the initializer first, so the static parts are set before any
 * accessor uses them.
 */
package com.galvevio.master.service.net.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ProfileBean {

    // Static join point descriptions for the aspect-wrapped phone accessors
    private static JoinPoint.StaticPart getPhoneStaticPart = null;
    private static JoinPoint.StaticPart setPhoneStaticPart = null;

    static {
        // Fills the two static parts once, when the class is loaded, before getPhone or setPhone
        // can pass them to Factory.makeJP.
        initStaticParts();
    }

    @SerializedName("id")
    private long id;

    @SerializedName("id_17")
    private String id17;

    @SerializedName("phone")
    private String phone;

    @SerializedName("username")
    private String username;

    @SerializedName("avatar_url")
    private String avatar_url;

    @SerializedName("role")
    private int role;

    @SerializedName("teach_book")
    private TeachBookBean teach_book;

    @SerializedName("default_group")
    private DefaultGroupBean default_group;

    @SerializedName("school_info")
    private SchoolInfo school_info;

    /**
     * The JSON key "message" fills messageBean, so the Java name and the key differ.
     */
    @SerializedName("message")
    private MessageBean messageBean;

    /**
     * These three fields are public with no accessors, so callers read and write them directly;
     * Gson fills them like the private ones.
     */
    @SerializedName("redirect_module")
    public String redirectModule;

    @SerializedName("is_scan_flag")
    public boolean isScanFlag;

    @SerializedName("m_o2o_paper_url")
    public String mO2OPaperUrl;

    /**
     * Builds one method-execution static part per wrapped accessor from its name, declaring class,
     * parameter type and name, and return type; these strings describe getPhone and setPhone, so
     * they have to change with those methods.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("ProfileBean.java", ProfileBean.class);
        getPhoneStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPhone", "com.galvevio.master.service.net.bean.ProfileBean", "", "", "",
                "java.lang.String"), 87);
        setPhoneStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setPhone", "com.galvevio.master.service.net.bean.ProfileBean",
                "java.lang.String", "phone", "", "void"), 91);
    }

    /**
     * Does the real read of phone for ProfileBeanGetPhoneClosure.run.
     */
    static final String getPhoneImpl(ProfileBean bean, JoinPoint point) {
        return bean.phone;
    }

    /**
     * Does the real write of phone for ProfileBeanSetPhoneClosure.run.
     */
    static final void setPhoneImpl(ProfileBean bean, String phone, JoinPoint point) {
        bean.phone = phone;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public DefaultGroupBean getDefault_group() {
        return default_group;
    }

    /**
     * Uses username unless TextUtils.isEmpty finds it null or empty, then falls back to phone:
     * username "abc" gives "abc", while username "" gives getPhone(). The fallback also takes
     * getPhone's aspect path.
     */
    public String getDisplayName() {
        return TextUtils.isEmpty(getUsername()) ? getPhone() : getUsername();
    }

    public long getId() {
        return id;
    }

    public String getId17() {
        return id17;
    }

    public MessageBean getMessageBean() {
        return messageBean;
    }

    /**
     * Makes a join point with this as both this and target, then has SafeAspectJ run its around
     * advice over a closure holding {this, point}; the result is cast to String, so advice that
     * returned another type would fail the cast.
     */
    public String getPhone() {
        try {
            JoinPoint point = Factory.makeJP(getPhoneStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            return (String) aspect.aroundJoinPoint(new ProfileBeanGetPhoneClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, leaves unchanged through rethrow, even though
            // getPhone declares no exceptions.
            throw rethrow(thrown);
        }
    }

    public int getRole() {
        return role;
    }

    public SchoolInfo getSchool_info() {
        return school_info;
    }

    public TeachBookBean getTeach_book() {
        return teach_book;
    }

    public String getUsername() {
        return username;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public void setDefault_group(DefaultGroupBean default_group) {
        this.default_group = default_group;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setId17(String id17) {
        this.id17 = id17;
    }

    /**
     * The array order {this, phone, point} must match the indices 0, 1 and 2 that
     * ProfileBeanSetPhoneClosure.run casts, or those casts fail.
     */
    public void setPhone(String phone) {
        try {
            JoinPoint point = Factory.makeJP(setPhoneStaticPart, this, this, phone);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, phone, point};
            aspect.aroundJoinPoint(new ProfileBeanSetPhoneClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void setRole(int role) {
        this.role = role;
    }

    public void setSchool_info(SchoolInfo school_info) {
        this.school_info = school_info;
    }

    public void setTeach_book(TeachBookBean teach_book) {
        this.teach_book = teach_book;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    // Rethrows any throwable unchecked
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and T is inferred as an unchecked type at the call site, so the
        // original throwable is thrown as is; the RuntimeException return type only lets callers
        // write throw rethrow(...) to end the catch block.
        throw (T) thrown;
    }

    /**
     * Default group of the profile; grade is a plain int, while grade_info holds its own id and
     * name as strings.
     */
    public static class DefaultGroupBean {

        @SerializedName("id")
        private int id;

        @SerializedName("full_name")
        private String full_name;

        @SerializedName("grade")
        private int grade;

        @SerializedName("grade_info")
        private GradeInfoBean grade_info;

        public String getFull_name() {
            return full_name;
        }

        public int getGrade() {
            return grade;
        }

        public GradeInfoBean getGrade_info() {
            return grade_info;
        }

        public int getId() {
            return id;
        }

        public void setFull_name(String full_name) {
            this.full_name = full_name;
        }

        public void setGrade(int grade) {
            this.grade = grade;
        }

        public void setGrade_info(GradeInfoBean grade_info) {
            this.grade_info = grade_info;
        }

        public void setId(int id) {
            this.id = id;
        }

        public static class GradeInfoBean {

            @SerializedName("id")
            private String id;

            @SerializedName("name")
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }

    /**
     * Has no setters, so only Gson or reflection fills it; pushOn and smsOn are raw ints, and only
     * pushOn has a boolean view.
     */
    public static class MessageBean {
        @SerializedName("push_on")
        private int pushOn;

        @SerializedName("sms_on")
        private int smsOn;

        @SerializedName("unread_count")
        private int unreadCount;

        public int getPushOn() {
            return pushOn;
        }

        public int getUnreadCount() {
            return unreadCount;
        }

        /**
         * True only when push_on is exactly 1; 0, 2, or a missing key (which leaves 0) all give
         * false.
         */
        public boolean isPushOn() {
            return pushOn == 1 ? true : false;
        }
    }

    /**
     * Applies the same aspect path as the outer phone accessors to region and regionId, with its
     * own static parts, initializer and rethrow helper.
     */
    public static class SchoolInfo {

        // Static join point descriptions for the aspect-wrapped region accessors
        private static JoinPoint.StaticPart getRegionIdStaticPart = null;
        private static JoinPoint.StaticPart setRegionIdStaticPart = null;
        private static JoinPoint.StaticPart getRegionStaticPart = null;
        private static JoinPoint.StaticPart setRegionStaticPart = null;

        static {
            // Runs when SchoolInfo itself loads, which is separate from ProfileBean loading, so
            // these four parts are ready before its own region accessors run.
            initStaticParts();
        }

        @SerializedName("id")
        private String id;

        @SerializedName("name")
        private String name;

        @SerializedName("province")
        private String province;

        @SerializedName("city")
        private String city;

        @SerializedName("region_id")
        private String regionId;

        @SerializedName("region")
        private String region;

        /**
         * Builds one static part per wrapped accessor, each describing its method on
         * ProfileBean$SchoolInfo; the strings must follow any rename or signature change of
         * getRegion, setRegion, getRegionId and setRegionId.
         */
        private static void initStaticParts() {
            Factory factory = new Factory("ProfileBean.java", SchoolInfo.class);
            getRegionIdStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getRegionId",
                    "com.galvevio.master.service.net.bean.ProfileBean$SchoolInfo", "", "", "", "java.lang.String"), 143);
            setRegionIdStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setRegionId",
                    "com.galvevio.master.service.net.bean.ProfileBean$SchoolInfo", "java.lang.String", "regionId", "",
                    "void"), 147);
            getRegionStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getRegion", "com.galvevio.master.service.net.bean.ProfileBean$SchoolInfo",
                    "", "", "", "java.lang.String"), 186);
            setRegionStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setRegion", "com.galvevio.master.service.net.bean.ProfileBean$SchoolInfo",
                    "java.lang.String", "region", "", "void"), 190);
        }

        /**
         * The four ...Impl methods do the actual field access for the SchoolInfo closures.
         */
        static final String getRegionIdImpl(SchoolInfo info, JoinPoint point) {
            return info.regionId;
        }

        static final String getRegionImpl(SchoolInfo info, JoinPoint point) {
            return info.region;
        }

        static final void setRegionIdImpl(SchoolInfo info, String regionId, JoinPoint point) {
            info.regionId = regionId;
        }

        static final void setRegionImpl(SchoolInfo info, String region, JoinPoint point) {
            info.region = region;
        }

        public String getCity() {
            return city;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getProvince() {
            return province;
        }

        /**
         * Follows the same steps as ProfileBean.getPhone, with
         * ProfileBeanSchoolInfoGetRegionClosure reading state {this, point} and returning region.
         */
        public String getRegion() {
            try {
                JoinPoint point = Factory.makeJP(getRegionStaticPart, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] args = {this, point};
                return (String) aspect.aroundJoinPoint(
                        new ProfileBeanSchoolInfoGetRegionClosure(args).linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Takes the same path for regionId through ProfileBeanSchoolInfoGetRegionIdClosure;
         * swapping the two closure classes would return the wrong field without any error.
         */
        public String getRegionId() {
            try {
                JoinPoint point = Factory.makeJP(getRegionIdStaticPart, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] args = {this, point};
                return (String) aspect.aroundJoinPoint(
                        new ProfileBeanSchoolInfoGetRegionIdClosure(args).linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        /**
         * The state order {this, region, point} matches what
         * ProfileBeanSchoolInfoSetRegionClosure.run casts at indices 0, 1 and 2.
         */
        public void setRegion(String region) {
            try {
                JoinPoint point = Factory.makeJP(setRegionStaticPart, this, this, region);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] args = {this, region, point};
                aspect.aroundJoinPoint(new ProfileBeanSchoolInfoSetRegionClosure(args).linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Takes the same write path for regionId, through ProfileBeanSchoolInfoSetRegionIdClosure
         * with state {this, regionId, point}.
         */
        public void setRegionId(String regionId) {
            try {
                JoinPoint point = Factory.makeJP(setRegionIdStaticPart, this, this, regionId);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] args = {this, regionId, point};
                aspect.aroundJoinPoint(new ProfileBeanSchoolInfoSetRegionIdClosure(args).linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        // Rethrows any throwable unchecked
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // Mirrors the outer helper, so the nested accessors also rethrow checked throwables
            // unchanged.
            throw (T) thrown;
        }
    }

    /**
     * id is a boxed Long, so it reads null when the key is missing, unlike status, which reads 0.
     */
    public static class TeachBookBean {

        @SerializedName("id")
        private Long id;

        @SerializedName("name")
        private String name;

        /**
         * 1: 已选择 ，0:未选择, 2:升学刷
         */
        @SerializedName("status")
        private int status;

        /**
         * status is never checked against these, so any other int from the JSON is kept; a missing
         * status reads 0, the same as STATE_NO_SELECT.
         */
        public static final int STATE_SELECTED = 1;
        public static final int STATE_NO_SELECT = 0;
        public static final int STATE_SWITCHING = 2;//切书状态

        public Long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getStatus() {
            return status;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
