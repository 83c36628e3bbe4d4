/*
 * User profile that Gson fills from JSON, holding identity, class and school, region, push tags,
 * growth figures and a few settings. Private fields map to the JSON keys given in @SerializedName.
 * Accessors, named mostly after those keys, return or replace the stored values directly, so
 * arrays and the subjects list are shared with callers. getReal_name is the exception: it prefers
 * a name saved in shared preferences under the logged-in user's id and only falls back to the
 * deserialized field. Static strings give the gender, school-stage and account-status codes that
 * the class comment lists.
 */
package com.sybelio.middle.student.dubbing.core.bean;

import com.google.gson.annotations.SerializedName;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UserInfo implements Serializable {

    /**
     * GENDER_BOY : M
     * GENDER_GIRL : F
     * GENDER_UNKOWN : N
     * LOGIN_ACCOUNT_EXCEPTION_FORBIDDEN : FORBIDDEN 已禁用
     * LOGIN_ACCOUNT_EXCEPTION_FREEZING : FREEZING 已冻结
     */

    //用户id
    @SerializedName("user_id")
    private long userId;
    //用户类型
    @SerializedName("user_type")
    private int userType;
    //用户姓名
    @SerializedName("real_name")
    private String realName;
    //用户头像
    @SerializedName("avatar_url")
    private String avatarUrl;
    //班级id
    @SerializedName("clazz_id")
    private long clazzId;
    //班级名称
    @SerializedName("clazz_name")
    private String clazzName;
    //学校名称
    @SerializedName("school_name")
    private String schoolName;
    //积分
    @SerializedName("integral")
    private int integral;
    //json中的原始json串
    @SerializedName("mRawData")
    private String rawData;
    //用户电话
    @SerializedName("user_mobile")
    private String userMobile;
    //学校ID
    @SerializedName("school_id")
    private String schoolId;
    //区域代码
    @SerializedName("region_code")
    private String regionCode;
    //session_key
    @SerializedName("session_key")
    private String sessionKey;
    //用户所在班级群ID
    @SerializedName("group_ids")
    private String[] groupIds;
    //用户所在省份的id
    @SerializedName("province_code")
    private int provinceCode;
    //省份名称
    @SerializedName("province_name")
    private String provinceName;
    //市的id
    @SerializedName("city_code")
    private int cityCode;
    //市名称
    @SerializedName("city_name")
    private String cityName;
    //县的id
    @SerializedName("county_code")
    private int countyCode;
    //县的名称
    @SerializedName("county_name")
    private String countyName;
    //班级等级
    @SerializedName("clazz_level")
    private String clazzLevel;
    //家长手机号
    @SerializedName("parent_mobile")
    private String parentMobile;
    //是否绑定家长
    @SerializedName("binding_parent")
    private boolean bindingParent;
    /**
     * Filled from JSON key klx_id and exposed through getKlx_id and setKlx_id.
     */
    @SerializedName("klx_id")
    private String klxId;
    /**
     * Filled from JSON key ktwelve and exposed through getKtwelve and setKtwelve.
     */
    @SerializedName("ktwelve")
    private String ktwelve;
    //友盟TAG
    @SerializedName("umeng_tags")
    private String[] umengTags;
    //极光推送
    @SerializedName("jpush_tags")
    private String[] jpushTags;
    //性别
    @SerializedName("gender")
    private String gender;
    //用户账户状态
    @SerializedName("user_account_status")
    private String userAccountStatus;
    //成长等级
    @SerializedName("growth_level")
    private int growthLevel;
    //点赞数
    @SerializedName("like_count")
    private int likeCount;
    //成就数
    @SerializedName("achievement_count")
    private int achievementCount;
    //佩戴头饰返回图片地址
    @SerializedName("head_wear")
    private String headWear;
    //是否显示帮助列表
    @SerializedName("is_show_help")
    private boolean isShowHelp = true;
    //用户生日
    @SerializedName("user_birthday")
    private String userBirthday;
    /**
     * The JSON key scan_number differs from the field name; the value is read through getKlx_num
     * and printed as klx_num in toString.
     */
    @SerializedName("scan_number")
    private String klxNum;
    /**
     * Read through isRequire_klx_scan_number; false when the key is absent.
     */
    @SerializedName("require_klx_scan_number")
    private boolean requireKlxScanNumber;
    //使用限制
    @SerializedName("use_time_limit")
    private int useTimeLimit;
    //开始保护视力的时间
    @SerializedName("eye_protective_begin_time")
    private int eyeProtectiveBeginTime;
    /**
     * Starts as an empty list, so getSubjects returns an empty list rather than null when the JSON
     * has no subjects key; an explicit JSON null still replaces it.
     */
    @SerializedName("subjects")
    private List<String> subjects = new ArrayList<>();
    /**
     * Set by the setVendor(boolean) overload; overload resolution picks this field for a boolean
     * argument, so setVendor(true) changes isVendor, not vendor.
     */
    @SerializedName("isVendor")
    private boolean isVendor = false;
    /**
     * Defaults to -1 when the key is absent; the setVendor(int) overload writes it, so
     * setVendor(3) leaves isVendor unchanged.
     */
    @SerializedName("vendor")
    private int vendor = -1;

    @SerializedName("cancellation_account_url")
    private String cancellationAccountUrl;

    /**
     * Starts as "", so getIntegral_url returns an empty string rather than null when the key is
     * missing.
     */
    @SerializedName("integral_url")
    private String integralUrl = "";
    /**
     * Codes for the gender field as listed in the class comment: M, F, and N for unknown.
     */
    public static String GENDER_BOY = "M";
    public static String GENDER_GIRL = "F";
    public static String GENDER_UNKOWN = "N";


    public static final String PRIMARY_SCHOOL = "PRIMARY_SCHOOL";//小学
    public static final String JUNIOR_SCHOOL = "JUNIOR_SCHOOL";//初中
    public static final String SENIOR_SCHOOL = "SENIOR_SCHOOL";//高中
    public static final String UNKNOW = "UNKNOW";//未知

    /**
     * Account-status codes, per the class comment, for the disabled and frozen states held in
     * userAccountStatus.
     */
    public static String LOGIN_ACCOUNT_EXCEPTION_FORBIDDEN = "FORBIDDEN";
    public static String LOGIN_ACCOUNT_EXCEPTION_FREEZING = "FREEZING";

    public int getAchievementCount() {
        return achievementCount;
    }

    public String getAvatar_url() {
        return avatarUrl;
    }

    public String getCancellation_account_url() {
        return cancellationAccountUrl;
    }

    public int getCity_code() {
        return cityCode;
    }

    public String getCity_name() {
        return cityName;
    }

    public long getClazz_id() {
        return clazzId;
    }

    public String getClazz_level() {
        return clazzLevel;
    }

    public String getClazz_name() {
        return clazzName;
    }

    public int getCounty_code() {
        return countyCode;
    }

    public String getCounty_name() {
        return countyName;
    }

    public int getEye_protective_begin_time() {
        return eyeProtectiveBeginTime;
    }

    public String getGender() {
        return gender;
    }

    /**
     * Returns the stored array itself, so changes a caller makes to its elements show up in this
     * object.
     */
    public String[] getGroup_ids() {
        return groupIds;
    }

    public int getGrowthLevel() {
        return growthLevel;
    }

    public String getHeadWear() {
        return headWear;
    }

    public int getIntegral() {
        return integral;
    }

    /**
     * True unless the JSON sets is_show_help, because of the field initializer.
     */
    public boolean getIsShowHelp() {
        return isShowHelp;
    }

    public String[] getJpush_tags() {
        return jpushTags;
    }

    public String getKlx_id() {
        return klxId;
    }

    public String getKlx_num() {
        return klxNum;
    }

    public String getKtwelve() {
        return ktwelve;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public String getParent_mobile() {
        return parentMobile;
    }

    public int getProvince_code() {
        return provinceCode;
    }

    public String getProvince_name() {
        return provinceName;
    }

    public String getRawData() {
        return rawData;
    }

    /**
     * The login user id comes from shared preferences, not from this object's userId, so the
     * result depends on who is logged in. Example: a stored login id of 1024 gives the key
     * 1024_real_name; with no stored id the key is just _real_name.
     */
    public String getReal_name() {
        String shared_preferences_login_user_id = SharedPreferencesManager.getString("shared_preferences_set", "login_user_id", "");
        String shared_preferences_real_name = SharedPreferencesManager.getString("shared_preferences_set", shared_preferences_login_user_id + "_real_name", "");
        // A non-empty stored name wins; only an empty or missing one falls back to the
        // deserialized realName, which may be null.
        if (Utils.isStringEmpty(shared_preferences_real_name)){
            return realName;
        }else {
            return shared_preferences_real_name;
        }
    }

    public String getRegion_code() {
        return regionCode;
    }

    public String getSchool_id() {
        return schoolId;
    }

    public String getSchool_name() {
        return schoolName;
    }

    public String getSession_key() {
        return sessionKey;
    }

    /**
     * Returns the list itself, not a copy; additions made by a caller change this object's
     * subjects.
     */
    public List<String> getSubjects() {
        return subjects;
    }

    public String[] getUmeng_tags() {
        return umengTags;
    }

    public int getUse_time_limit() {
        return useTimeLimit;
    }

    public String getUser_account_status() {
        return userAccountStatus;
    }

    public String getUser_birthday() {
        return userBirthday;
    }

    public long getUser_id() {
        return userId;
    }

    public String getUser_mobile() {
        return userMobile;
    }

    public int getUser_type() {
        return userType;
    }

    /**
     * Returns -1 when the JSON did not include vendor.
     */
    public int getVendor() {
        return vendor;
    }

    public String getIntegral_url() {
        return integralUrl;
    }

    public boolean isBinding_parent() {
        return bindingParent;
    }

    public boolean isRequire_klx_scan_number() {
        return requireKlxScanNumber;
    }

    public boolean isVendor() {
        return isVendor;
    }

    public void setAvatar_url(String avatar_url) {
        avatarUrl = avatar_url;
    }

    public void setBinding_parent(boolean binding_parent) {
        bindingParent = binding_parent;
    }

    public void setCity_code(int city_code) {
        cityCode = city_code;
    }

    public void setCity_name(String city_name) {
        cityName = city_name;
    }

    public void setClazz_id(long clazz_id) {
        clazzId = clazz_id;
    }

    public void setClazz_level(String clazz_level) {
        clazzLevel = clazz_level;
    }

    public void setClazz_name(String clazz_name) {
        clazzName = clazz_name;
    }

    public void setCounty_code(int county_code) {
        countyCode = county_code;
    }

    public void setCounty_name(String county_name) {
        countyName = county_name;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setGroup_ids(String[] group_ids) {
        groupIds = group_ids;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public void setIntegral_url(String integralUrl) {
        this.integralUrl = integralUrl;
    }

    public void setKlx_id(String klx_id) {
        klxId = klx_id;
    }

    public void setKtwelve(String ktwelve) {
        this.ktwelve = ktwelve;
    }

    public void setParent_mobile(String parent_mobile) {
        parentMobile = parent_mobile;
    }

    public void setProvince_code(int province_code) {
        provinceCode = province_code;
    }

    public void setProvince_name(String province_name) {
        provinceName = province_name;
    }

    public void setRawData(String rawData) {
        this.rawData = rawData;
    }

    /**
     * Changes only the field; getReal_name still returns the name in preferences while one is
     * stored for the logged-in id.
     */
    public void setReal_name(String real_name) {
        realName = real_name;
    }

    public void setRegion_code(String region_code) {
        regionCode = region_code;
    }

    public void setSchool_id(String school_id) {
        schoolId = school_id;
    }

    public void setSchool_name(String school_name) {
        schoolName = school_name;
    }

    public void setSession_key(String session_key) {
        sessionKey = session_key;
    }

    public void setUser_account_status(String user_account_status) {
        userAccountStatus = user_account_status;
    }

    public void setUser_birthday(String user_birthday) {
        userBirthday = user_birthday;
    }

    public void setUser_id(long user_id) {
        userId = user_id;
    }

    public void setUser_mobile(String user_mobile) {
        userMobile = user_mobile;
    }

    public void setUser_type(int user_type) {
        userType = user_type;
    }

    public void setVendor(int vendor) {
        this.vendor = vendor;
    }

    public void setVendor(boolean vendor) {
        isVendor = vendor;
    }

    @Override
    public String toString() {
        // Prints the JSON key names, except klx_num (key scan_number) and isVendor;
        // Arrays.toString shows array contents, and a null array prints as null.
        return "UserInfo{" +
                "user_id=" + userId +
                ", user_type=" + userType +
                ", real_name='" + realName + '\'' +
                ", avatar_url='" + avatarUrl + '\'' +
                ", clazz_id=" + clazzId +
                ", clazz_name='" + clazzName + '\'' +
                ", school_name='" + schoolName + '\'' +
                ", integral=" + integral +
                ", mRawData='" + rawData + '\'' +
                ", user_mobile='" + userMobile + '\'' +
                ", school_id='" + schoolId + '\'' +
                ", region_code='" + regionCode + '\'' +
                ", session_key='" + sessionKey + '\'' +
                ", group_ids=" + Arrays.toString(groupIds) +
                ", province_code=" + provinceCode +
                ", province_name='" + provinceName + '\'' +
                ", city_code=" + cityCode +
                ", city_name='" + cityName + '\'' +
                ", county_code=" + countyCode +
                ", county_name='" + countyName + '\'' +
                ", clazz_level='" + clazzLevel + '\'' +
                ", parent_mobile='" + parentMobile + '\'' +
                ", binding_parent=" + bindingParent +
                ", klx_id='" + klxId + '\'' +
                ", ktwelve='" + ktwelve + '\'' +
                ", umeng_tags=" + Arrays.toString(umengTags) +
                ", jpush_tags=" + Arrays.toString(jpushTags) +
                ", gender='" + gender + '\'' +
                ", user_account_status='" + userAccountStatus + '\'' +
                ", growth_level=" + growthLevel +
                ", like_count=" + likeCount +
                ", achievement_count=" + achievementCount +
                ", head_wear='" + headWear + '\'' +
                ", is_show_help=" + isShowHelp +
                ", user_birthday='" + userBirthday + '\'' +
                ", klx_num='" + klxNum + '\'' +
                ", require_klx_scan_number=" + requireKlxScanNumber +
                ", use_time_limit=" + useTimeLimit +
                ", eye_protective_begin_time=" + eyeProtectiveBeginTime +
                ", subjects=" + subjects +
                ", isVendor=" + isVendor +
                ", vendor=" + vendor +
                ", cancellation_account_url='" + cancellationAccountUrl + '\'' +
                ", integral_url='" + integralUrl + '\'' +
                '}';
    }
}
