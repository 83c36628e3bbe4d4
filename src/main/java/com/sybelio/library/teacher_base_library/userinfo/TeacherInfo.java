/*
 * Gson model of the teacher profile. It also holds constants for subject codes, school levels and
 * redirect modules, plus helpers that turn subject codes into display text.
 * TeacherInfoApiResponseData fills it from the profile JSON and puts the whole response text into
 * rawData. RefreshTeacherInfoData reads user_id, real_name, validate_user_info and the tag arrays,
 * and TeacherInfoData caches rawData and rebuilds this object from it.
 */
package com.sybelio.library.teacher_base_library.userinfo;

import com.google.gson.annotations.SerializedName;
import com.sybelio.utils.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 教师信息实体类
 */
public class TeacherInfo implements Serializable {
	/**
	 * Subject codes that getSubject_ChineseName maps to the Chinese names below.
	 */
	public static final String JSUBJECT_CHINESE = "CHINESE";
	public static final String JSUBJECT_MATH = "MATH";
	public static final String JSUBJECT_ENGLISH = "ENGLISH";
	public static final String CHINESE_SUBJECT_CHINESE = "语文";
	public static final String CHINESE_SUBJECT_MATH = "数学";
	public static final String CHINESE_SUBJECT_ENGLISH = "英语";
	/**
	 * School-level values; no code shown here compares ktwelve against them.
	 */
	public static final String PRIMARY_SCHOOL = "PRIMARY_SCHOOL";
	public static final String JUNIOR_SCHOOL = "JUNIOR_SCHOOL";
	public static final String SENIOR_SCHOOL = "SENIOR_SCHOOL";
	public static final String INFANT_SCHOOL = "INFANT_SCHOOL";
	public static final String UNKNOW = "UNKNOW";

    /**
     * REDIRECT_MATH 数学
     * REDIRECT_ENGLISH 英语
     * REDIRECT_O2O O2O试卷
     */
    public static final String REDIRECT_MATH = "M_MATH";
    public static final String REDIRECT_ENGLISH = "M_ENGLISH";
    public static final String REDIRECT_O2O= "M_O2O_PAPER";

	@SerializedName("user_type")
	public Integer user_type;
	@SerializedName("user_id")
	public long user_id;
	@SerializedName("user_mobile")
	public String user_mobile;
	@SerializedName("real_name")
	public String real_name;
	@SerializedName("rawData")
	public String rawData;
	@SerializedName("is_scan_flag")
	public boolean isScanFlag;

	@SerializedName("subject")
	public String subject;

	@SerializedName("subject_name")
	public String subject_name;

	@SerializedName("clazz_count")
	public int clazz_count;

	@SerializedName("jpush_tags")
	public String[] jpush_tags;

	@SerializedName("umeng_tags")
	public String[] umeng_tags;

	@SerializedName("avatar_url")
	public String avatar_url;

	@SerializedName("integral_url")
	public String integral_url;
	@SerializedName("m_o2o_paper_url")
	public String mO2OPaperUrl;
	// 站内推送,跳转到的模块
	@SerializedName("redirect_module")
	public String redirectModule;
	@SerializedName("ktwelve")
	public String ktwelve;
	@SerializedName("integral")
	public long integral;
	//用户积分单位
	@SerializedName("integral_unit")
	public String integral_unit;
	//用户积分说明url
	@SerializedName("integral_explain_url")
	public String integral_explain_url;
	//用户是否获得新积分
	@SerializedName("integral_hit")
	public boolean integral_hit;

	@SerializedName("city_code")
	public Integer city_code;

	@SerializedName("city_name")
	public String city_name;

	@SerializedName("county_code")
	public Integer county_code;

	@SerializedName("county_name")
	public String county_name;

	@SerializedName("detail_address")
	public String detail_address;

	@SerializedName("post_code")
	public String post_code;

	@SerializedName("province_code")
	public Integer province_code;

	@SerializedName("province_name")
	public String province_name;

	@SerializedName("receiver")
	public String receiver;

	@SerializedName("receiver_phone")
	public String receiver_phone;

    @SerializedName("auth_state")
    public boolean auth_state;

    @SerializedName("auth_reward_hit")
    public boolean auth_reward_hit;

	@SerializedName("is_fake")
	public boolean is_fake;

	@SerializedName("school_id")
	public long school_id;

	@SerializedName("school_name")
	public String school_name;

	@SerializedName("auth_url")
	public String auth_url;

	@SerializedName("auth_reward")
	public String auth_reward;

	@SerializedName("school_county_code")
	public String school_county_code;

	@SerializedName("school_geo_city_code")
	public String school_geo_city_code;

	@SerializedName("school_geo_city_name")
	public String school_geo_city_name;

	@SerializedName("school_geo_county_code")
	public String school_geo_county_code;

	@SerializedName("school_geo_county_name")
	public String school_geo_county_name;

	@SerializedName("school_geo_province_code")
	public String school_geo_province_code;

	@SerializedName("school_geo_province_name")
	public String school_geo_province_name;

	@SerializedName("school_teaching_city_code")
	public String school_teaching_city_code;

	@SerializedName("school_teaching_city_name")
	public String school_teaching_city_name;

	@SerializedName("school_teaching_county_code")
	public String school_teaching_county_code;

	@SerializedName("school_teaching_county_name")
	public String school_teaching_county_name;

	@SerializedName("jxt_hit")
	public boolean isShowJxt = false;
	//多科目列表
	@SerializedName("subject_list")
	public List<SubjectItem> mSubjectList = new ArrayList<>();

	@SerializedName("teacher_agent")
	public TeacherAgentInfo teacher_agent;//返回老师的代理信息
	@SerializedName("teacher_duty")
	public String teacher_duty;

	@SerializedName("inviter_id")
	public String inviterId;

	@SerializedName("session_key")
	public String session_key;

	@SerializedName("shipping_type")
	public String shipping_type;


	@SerializedName("isVendor")
	private boolean vendorFlag = false;
	@SerializedName("vendor")
	private int vendorCode = -1;

	public int  getVendor(){
		return vendorCode;
	}
	public boolean isVendor(){
		return vendorFlag;
	}
	/**
	 * The two overloads differ only by parameter type: the int one sets vendorCode and the boolean
	 * one sets vendorFlag.
	 */
	public void setVendor(int type){
		vendorCode = type;
	}
	public void setVendor(boolean type){
		vendorFlag = type;
	}

	@SerializedName("dot_matrix_pen_cfg_handwriting_duration")
	public String dot_matrix_pen_cfg_handwriting_duration = "20000";

	@SerializedName("dot_matrix_pen_cfg_handwriting_switch")
	public String dot_matrix_pen_cfg_handwriting_switch = "1";


	public String getSubject_ChineseName() {
		// Returns null for any code other than the three known subjects, including a null subject.
		if (JSUBJECT_CHINESE.equals(subject))
			return CHINESE_SUBJECT_CHINESE;
		else if (JSUBJECT_MATH.equals(subject))
			return CHINESE_SUBJECT_MATH;
		else if (JSUBJECT_ENGLISH.equals(subject))
			return CHINESE_SUBJECT_ENGLISH;
		else
			return null;
	}

	/**
	 * Joins every subject code, each followed by sign, then removes one trailing character. That
	 * drops the whole separator only when sign is one character: [MATH, ENGLISH] with "," gives
	 * "MATH,ENGLISH". A null list returns the single subject field, and an empty list returns "".
	 */
	public String getAllSubjectInfo(String sign){
		StringBuffer buffer = new StringBuffer();
		if (mSubjectList != null){
			for (SubjectItem item : mSubjectList){
				buffer.append(item.subject);
				buffer.append(sign);
			}
			if (!Utils.isStringEmpty(buffer.toString())){
				return buffer.substring(0, buffer.length() - 1);
			}
		} else {
			return subject;
		}
		return "";
	}

    /**
     * When this object is present in the profile, RefreshTeacherInfoData sends the teacher to the
     * name-editing screen.
     */
    public static class ValidateUserInfoBean implements Serializable {
        private String tips;
        private String type;

        public String getTips() {
            return tips;
        }

        public String getType() {
            return type;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    @SerializedName("validate_user_info")
    public ValidateUserInfoBean validate_user_info;

}
