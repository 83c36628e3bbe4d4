/*
 * Builds the JSON request body that reports one scanned answer sheet, and parses such JSON back
 * into a bean. getJson fills an InfoBean with the student and scanner details and a nested
 * PicInfoBean with app data, detection data and a region. It then adds one single-item list per
 * choice answer and per filling answer and serializes the whole bean with the CustomGson instance.
 * obtainJson does the same on a fresh bean, and obtainFromJson parses JSON into a bean. Each
 * advised method packs its arguments and a join point into an around closure and hands it to
 * SafeAspectJ's around advice; the closure's run calls the plain body. The join points come from
 * static descriptors that each class's static initializer fills before any advised call.
 */
package com.galvevio.master.service.net.bean;

import com.google.gson.annotations.SerializedName;
import com.galvevio.master.manager.CustomGson;
import com.galvevio.master.service.net.bean.testbook.TestBookResultRequestBean;
import com.galvevio.master.utils.business.ScanUtil;

import hugo.weaving.internal.SafeAspectJ;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ScanResultRequestBean {

	/**
	 * Serialized under the key "info"; getJson replaces it with a new InfoBean on every call.
	 */
	@SerializedName(value = "info")
	private InfoBean info;
	/**
	 * Holds one inner list per choice question. When getJson builds it, each inner list has
	 * exactly one AnswersTypeBean, and getChoiceAnswersArray reads only the first entry of each.
	 */
	@SerializedName(value = "answers_type_1")
	private List<List<AnswersTypeBean>> answersType1;
	/**
	 * Holds one single-item inner list per filling question. Its entries are
	 * TestBookResultRequestBean's answer type, not the AnswersTypeBean declared below, so their
	 * JSON shape follows that class.
	 */
	@SerializedName(value = "answers_type_2")
	private List<List<TestBookResultRequestBean.AnswersTypeBean>> answersType2;

	/**
	 * Join-point descriptors, one per advised method, filled once in initJoinPoints. Each method
	 * must pass its own index to makeJP, or the aspect sees the wrong signature.
	 */
	private static JoinPoint.StaticPart getJsonJoinPoint = null;

	private static JoinPoint.StaticPart obtainJsonJoinPoint = null;

	private static JoinPoint.StaticPart obtainFromJsonJoinPoint = null;

	static {
		// Java runs static field initializers and static blocks in textual order, so this block
		// must stay after the three "= null" declarations above. Placed before them, it would have
		// its filled descriptors reset to null.
		initJoinPoints();
	}

	/**
	 * Builds one method-execution descriptor per advised method, using a Factory tied to this
	 * class. Each descriptor gets the method's name, declaring type, colon-separated parameter
	 * types and names, and return type.
	 */
	private static void initJoinPoints() {
		Factory factory = new Factory("ScanResultRequestBean.java", ScanResultRequestBean.class);
		getJsonJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJson", "com.galvevio.master.service.net.bean.ScanResultRequestBean", "java.lang.String:java.lang.String:long:int:java.lang.String:java.util.List:java.util.List:java.lang.String:int:int:int:int:int:int:int", "classId:studentPhone:studentId:scannerType:scannerName:choiceAnswers:fillingAnswers:appVersionName:detectFillingCount:detectFillingRegionX:detectFillingRegionY:detectFillingRegionWidth:detectFillingRegionHeight:answersheetType:detectVersionCode", "", "java.lang.String"), 253);
		obtainJsonJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "obtainJson", "com.galvevio.master.service.net.bean.ScanResultRequestBean", "java.lang.String:java.lang.String:long:int:java.lang.String:java.util.List:java.util.List:java.lang.String:int:int:int:int:int:int:int", "classId:studentPhone:studentId:scannerType:scannerName:choiceAnswers:fillingAnswers:appVersionName:detectFillingCount:detectFillingRegionX:detectFillingRegionY:detectFillingRegionWidth:detectFillingRegionHeight:answersheetType:detectVersionCode", "", "java.lang.String"), 304);
		obtainFromJsonJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "obtainFromJson", "com.galvevio.master.service.net.bean.ScanResultRequestBean", "java.lang.String", "json", "", "com.galvevio.master.service.net.bean.ScanResultRequestBean"), 311);
	}

	public InfoBean getInfo() {
		return info;
	}

	public void setInfo(final InfoBean info) {
		this.info = info;
	}

	/**
	 * Overwrites this bean's info and both answer lists and returns their JSON. The call goes
	 * through SafeAspectJ's around advice, and the work happens in getJson_aroundBody0, which runs
	 * when the aspect runs the closure.
	 */
	public String getJson(final String groupId, final String studentPhone, final long studentId, final int scannerType, final String scannerName, final List<Integer> choiceAnswers, final List<Boolean> fillingAnswers,
			final String appVersionName, final int detectFillingCount, final int detectFillingRegionX, final int detectFillingRegionY, final int detectFillingRegionWidth, final int detectFillingRegionHeight,
			final int answersheetType, final int detectVersionCode) {
		try {
			JoinPoint.StaticPart staticPart = getJsonJoinPoint;
			SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
			// The closure fixes the slot layout: slot 0 holds this bean, slots 1 to 15 hold the
			// arguments in declaration order with primitives boxed, and slot 16 holds the join
			// point.
			Object[] args = new Object[17];
			args[0] = this;
			args[1] = groupId;
			args[2] = studentPhone;
			args[3] = Conversions.longObject(studentId);
			args[4] = Conversions.intObject(scannerType);
			args[5] = scannerName;
			args[6] = choiceAnswers;
			args[7] = fillingAnswers;
			args[8] = appVersionName;
			args[9] = Conversions.intObject(detectFillingCount);
			args[10] = Conversions.intObject(detectFillingRegionX);
			args[11] = Conversions.intObject(detectFillingRegionY);
			args[12] = Conversions.intObject(detectFillingRegionWidth);
			args[13] = Conversions.intObject(detectFillingRegionHeight);
			args[14] = Conversions.intObject(answersheetType);
			args[15] = Conversions.intObject(detectVersionCode);
			// The join point gets this as both its this and its target, and it carries its own
			// argument array, separate from the closure's state array.
			args[16] = Factory.makeJP(staticPart, this, this, new Object[]{groupId, studentPhone, Conversions.longObject(studentId), Conversions.intObject(scannerType), scannerName, choiceAnswers, fillingAnswers, appVersionName, Conversions.intObject(detectFillingCount), Conversions.intObject(detectFillingRegionX), Conversions.intObject(detectFillingRegionY), Conversions.intObject(detectFillingRegionWidth), Conversions.intObject(detectFillingRegionHeight), Conversions.intObject(answersheetType), Conversions.intObject(detectVersionCode)});
			// Whatever the aspect returns is cast to String, so advice that replaces the result
			// must return a String or this line throws ClassCastException.
			return (String) aspectOf.aroundJoinPoint(new ScanResultRequestBean$AjcClosure1(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			// Any Throwable, checked or unchecked, leaves unwrapped through rethrow.
			throw rethrow(thrown);
		}
	}

	/**
	 * Builds the object graph top-down, first info, then picInfo, then its region, before filling
	 * the answer lists, and finally serializes the receiving bean. A null choiceAnswers or
	 * fillingAnswers list throws NullPointerException, while empty lists give empty answer lists.
	 */
	static final /* synthetic */ String getJson_aroundBody0(final ScanResultRequestBean scanResultRequestBean, final String groupId,
			final String studentPhone, final long studentId, final int scannerType, final String scannerName, final List choiceAnswers,
			final List fillingAnswers, final String appVersionName, final int detectFillingCount, final int detectFillingRegionX,
			final int detectFillingRegionY, final int detectFillingRegionWidth, final int detectFillingRegionHeight,
			final int answersheetType, final int detectVersionCode, final JoinPoint jp) throws Throwable {
		// A new InfoBean is created on each call, so nothing set by an earlier getJson on the same
		// bean survives.
		scanResultRequestBean.info = new InfoBean();
		scanResultRequestBean.info.setGroupId(groupId);
		// setStudentPhone is itself advised, so the aspect runs again for this one field; the same
		// holds for setAppVersion and setDetectVersionCode below.
		scanResultRequestBean.info.setStudentPhone(studentPhone);
		scanResultRequestBean.info.setStudentId(studentId);
		scanResultRequestBean.info.setScannerType(scannerType);
		scanResultRequestBean.info.setScannerName(scannerName);

		scanResultRequestBean.info.picInfo = new InfoBean.PicInfoBean();
		scanResultRequestBean.info.picInfo.setAppVersion(appVersionName);
		// The platform is always the constant APP_PLATFORM, never a parameter.
		scanResultRequestBean.info.picInfo.setAppPlatform(InfoBean.PicInfoBean.APP_PLATFORM);
		scanResultRequestBean.info.picInfo.setDetectFillingCount(detectFillingCount);
		scanResultRequestBean.info.picInfo.setAnswersheetType(answersheetType);
		scanResultRequestBean.info.picInfo.setDetectVersionCode(detectVersionCode);

		// The region is assigned straight to the field, so the advised setDetectFillingRegion is
		// bypassed here.
		scanResultRequestBean.info.picInfo.detectFillingRegion = new InfoBean.PicInfoBean.DetectFillingRegionBean();
		scanResultRequestBean.info.picInfo.detectFillingRegion.setX(detectFillingRegionX);
		scanResultRequestBean.info.picInfo.detectFillingRegion.setY(detectFillingRegionY);
		scanResultRequestBean.info.picInfo.detectFillingRegion.setWidth(detectFillingRegionWidth);
		scanResultRequestBean.info.picInfo.detectFillingRegion.setHeight(detectFillingRegionHeight);

		// start: choice answers
		int size = choiceAnswers.size();
		// A fresh list is made on each call; when the loop ends its size equals
		// choiceAnswers.size().
		scanResultRequestBean.answersType1 = new ArrayList<>();
		List<AnswersTypeBean> answersTypeBeanList;
		AnswersTypeBean answersTypeBean;
		String choiceStr;
		for (int i = 0; i < size; i++) {
			// Each element is cast to Integer before ScanUtil turns it into the answer string, so
			// an element of another type throws ClassCastException.
			choiceStr = ScanUtil.getChoiceStr((Integer) choiceAnswers.get(i));

			// Each question gets its own single-element list: for example, three choice answers
			// give answersType1 three inner lists of one bean each.
			answersTypeBeanList = new ArrayList<>(1);

			answersTypeBean = new AnswersTypeBean();
			answersTypeBean.setAnswer(choiceStr);

			answersTypeBeanList.add(answersTypeBean);
			scanResultRequestBean.answersType1.add(answersTypeBeanList);
		}
		// end: choice answers

		// start: filling answers
		size = fillingAnswers.size();
		// A fresh list whose final size equals fillingAnswers.size(), one inner list per filling
		// answer.
		scanResultRequestBean.answersType2 = new ArrayList<>();
		boolean isCorrect;
		List<TestBookResultRequestBean.AnswersTypeBean> answersTypeBeanList2;
		TestBookResultRequestBean.AnswersTypeBean answersTypeBean2;
		for (int i = 0; i < size; i++) {
			// Unboxing throws NullPointerException for a null element, and a non-Boolean element
			// throws ClassCastException.
			isCorrect = (Boolean) fillingAnswers.get(i);
			answersTypeBeanList2 = new ArrayList<>(1);
			answersTypeBean2 = new TestBookResultRequestBean.AnswersTypeBean();
			// True maps to 1.0 and false to 0.0. For example, [true, false] yields is-correct
			// values 1.0 then 0.0 in two single-item lists.
			answersTypeBean2.setIsCorrect(isCorrect ? 1.0F : 0.0F);
			answersTypeBeanList2.add(answersTypeBean2);
			scanResultRequestBean.answersType2.add(answersTypeBeanList2);
		}
		// end: filling answers

		return CustomGson.getsInstance().toJson(scanResultRequestBean);
	}

	/**
	 * A static shortcut whose body calls getJson on a new bean, so each call is independent. The
	 * advice runs once for obtainJson and again for the nested getJson.
	 */
	public static String obtainJson(final String groupId, final String studentPhone, final long studentId, final int scannerType, final String scannerName,
	                                final List<Integer> choiceAnswers, final List<Boolean> fillingAnswers, final String appVersionName,
	                                final int detectFillingCount, final int detectFillingRegionX, final int detectFillingRegionY, final int detectFillingRegionWidth, final int detectFillingRegionHeight,
	                                final int answersheetType, final int detectVersionCode) {
		try {
			JoinPoint.StaticPart staticPart = obtainJsonJoinPoint;
			SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
			// Sixteen slots, one fewer than getJson uses because there is no receiving bean: slots
			// 0 to 14 hold the arguments and slot 15 holds the join point.
			Object[] args = new Object[16];
			args[0] = groupId;
			args[1] = studentPhone;
			args[2] = Conversions.longObject(studentId);
			args[3] = Conversions.intObject(scannerType);
			args[4] = scannerName;
			args[5] = choiceAnswers;
			args[6] = fillingAnswers;
			args[7] = appVersionName;
			args[8] = Conversions.intObject(detectFillingCount);
			args[9] = Conversions.intObject(detectFillingRegionX);
			args[10] = Conversions.intObject(detectFillingRegionY);
			args[11] = Conversions.intObject(detectFillingRegionWidth);
			args[12] = Conversions.intObject(detectFillingRegionHeight);
			args[13] = Conversions.intObject(answersheetType);
			args[14] = Conversions.intObject(detectVersionCode);
			// This and target are null because the method is static.
			args[15] = Factory.makeJP(staticPart, (Object) null, (Object) null, new Object[]{groupId, studentPhone, Conversions.longObject(studentId), Conversions.intObject(scannerType), scannerName, choiceAnswers, fillingAnswers, appVersionName, Conversions.intObject(detectFillingCount), Conversions.intObject(detectFillingRegionX), Conversions.intObject(detectFillingRegionY), Conversions.intObject(detectFillingRegionWidth), Conversions.intObject(detectFillingRegionHeight), Conversions.intObject(answersheetType), Conversions.intObject(detectVersionCode)});
			return (String) aspectOf.aroundJoinPoint(new ScanResultRequestBean$AjcClosure3(args).linkClosureAndJoinPoint(65536));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	static final /* synthetic */ String obtainJson_aroundBody2(final String groupId, final String studentPhone, final long studentId,
	                                                           final int scannerType, final String scannerName, final List choiceAnswers, final List fillingAnswers, final String appVersionName,
	                                                           final int detectFillingCount, final int detectFillingRegionX, final int detectFillingRegionY,
	                                                           final int detectFillingRegionWidth, final int detectFillingRegionHeight,
	                                                           final int answersheetType, final int detectVersionCode,
	                                                           final JoinPoint joinPoint) throws Throwable {
		// Delegates with no other logic; the new bean is dropped once its JSON is returned.
		return new ScanResultRequestBean().getJson(groupId, studentPhone, studentId, scannerType, scannerName, choiceAnswers, fillingAnswers, appVersionName, detectFillingCount, detectFillingRegionX, detectFillingRegionY, detectFillingRegionWidth, detectFillingRegionHeight, answersheetType, detectVersionCode);
	}

	/**
	 * Routed through the around advice like the other advised methods. The cast means the advice
	 * must return a ScanResultRequestBean or null.
	 */
	public static ScanResultRequestBean obtainFromJson(final String json) {
		try {
			// Only the JSON string is recorded as the join point's argument; there is no this or
			// target.
			JoinPoint joinPoint = Factory.makeJP(obtainFromJsonJoinPoint, (Object) null, (Object) null, json);
			return (ScanResultRequestBean) SafeAspectJ.aspectOf().aroundJoinPoint(new ScanResultRequestBean$AjcClosure5(new Object[]{json, joinPoint}).linkClosureAndJoinPoint(65536));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	static final /* synthetic */ ScanResultRequestBean obtainFromJson_aroundBody4(final String json, final JoinPoint joinPoint) {
		// Parses with the shared CustomGson instance into a new bean. info and the answer lists
		// hold whatever the JSON supplies, which is why getChoiceAnswersArray checks answersType1
		// for null.
		return CustomGson.getsInstance().fromJson(json, ScanResultRequestBean.class);
	}

	/**
	 * Holds the student and scanner details plus the nested picture info, serialized under "info".
	 * Only the studentPhone accessors go through the aspect; the other accessors read and write
	 * fields directly.
	 */
	public static class InfoBean {

		public static final int SCANNER_TYPE_PHONE = 1;

		@SerializedName(value = "group_id")
		private String groupId;
		@SerializedName(value = "student_phone")
		private String studentPhone;
		@SerializedName(value = "student_id")
		private long studentId;
		@SerializedName(value = "scanner_type")
		private int scannerType;
		@SerializedName(value = "scanner_name")
		private String scannerName;
		@SerializedName(value = "pic_info")
		private PicInfoBean picInfo;

		/**
		 * Descriptors for the two advised accessors, filled by this class's own static initializer
		 * when InfoBean is first initialized.
		 */
		private static JoinPoint.StaticPart getStudentPhoneJoinPoint = null;

		private static JoinPoint.StaticPart setStudentPhoneJoinPoint = null;

		static {
			// The same ordering rule as in the outer class applies: this block must follow the "=
			// null" declarations, or they would clear the descriptors.
			initJoinPoints();
		}

		private static void initJoinPoints() {
			Factory factory = new Factory("ScanResultRequestBean.java", InfoBean.class);
			getStudentPhoneJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getStudentPhone", "com.galvevio.master.service.net.bean.ScanResultRequestBean$InfoBean", "", "", "", "java.lang.String"), 63);
			setStudentPhoneJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setStudentPhone", "com.galvevio.master.service.net.bean.ScanResultRequestBean$InfoBean", "java.lang.String", "studentPhone", "", "void"), 67);
		}

		public String getGroupId() {
			return groupId;
		}

		/**
		 * Returns studentPhone through the aspect: the closure carries this and the join point,
		 * and the aspect's result is cast to String.
		 */
		public String getStudentPhone() {
			try {
				JoinPoint joinPoint = Factory.makeJP(getStudentPhoneJoinPoint, this, this);
				return (String) SafeAspectJ.aspectOf().aroundJoinPoint(new ScanResultRequestBean$InfoBean$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
			} catch (Throwable thrown) {
				throw rethrow(thrown);
			}
		}

		static final /* synthetic */ String getStudentPhone_aroundBody0(InfoBean infoBean, JoinPoint jp) {
			return infoBean.studentPhone;
		}

		public long getStudentId() {
			return studentId;
		}

		public int getScannerType() {
			return scannerType;
		}

		public String getScannerName() {
			return scannerName;
		}

		public PicInfoBean getPicInfo() {
			return picInfo;
		}

		public void setGroupId(final String groupId) {
			this.groupId = groupId;
		}

		/**
		 * Stores studentPhone through the aspect; if the advice never proceeds, the field is left
		 * unchanged.
		 */
		public void setStudentPhone(final String studentPhone) {
			try {
				JoinPoint joinPoint = Factory.makeJP(setStudentPhoneJoinPoint, this, this, studentPhone);
				SafeAspectJ.aspectOf().aroundJoinPoint(new ScanResultRequestBean$InfoBean$AjcClosure3(new Object[]{this, studentPhone, joinPoint}).linkClosureAndJoinPoint(69648));
			} catch (Throwable thrown) {
				throw rethrow(thrown);
			}
		}

		static final /* synthetic */ void setStudentPhone_aroundBody2(InfoBean infoBean, String studentPhone, JoinPoint jp) {
			infoBean.studentPhone = studentPhone;
		}

		public void setStudentId(long studentId) {
			this.studentId = studentId;
		}

		public void setScannerType(int scannerType) {
			this.scannerType = scannerType;
		}

		public void setScannerName(String scannerName) {
			this.scannerName = scannerName;
		}

		public void setPicInfo(PicInfoBean picInfo) {
			this.picInfo = picInfo;
		}

		/**
		 * Holds the app, version and detection data for the scanned picture. The getters and
		 * setters of appVersion, detectFillingRegion and detectVersionCode go through the aspect;
		 * the rest touch their fields directly.
		 */
		public static class PicInfoBean {

			public static final String APP_PLATFORM = "Android";

			public static final int PAPER_TYPE_ANSWERSHEET = 1;
			public static final int PAPER_TYPE_TESTBOOK = 2;

			@SerializedName(value = "app_version")
			private String appVersion;
			@SerializedName(value = "app_platform")
			private String appPlatform;
			@SerializedName(value = "detect_version_code")
			private int detectVersionCode;
			@SerializedName(value = "detect_filling_count")
			private int detectFillingCount;
			/**
			 * getJson always sets a region, but a bean parsed by obtainFromJson from JSON without
			 * detect_filling_region holds null here.
			 */
			@SerializedName(value = "detect_filling_region")
			private DetectFillingRegionBean detectFillingRegion;
			@SerializedName(value = "answersheet_type")
			private int answersheetType;

			/**
			 * One descriptor per advised accessor, in get/set pairs, filled by initJoinPoints
			 * below.
			 */
			private static JoinPoint.StaticPart getAppVersionJoinPoint = null;

			private static JoinPoint.StaticPart setAppVersionJoinPoint = null;

			private static JoinPoint.StaticPart getDetectFillingRegionJoinPoint = null;

			private static JoinPoint.StaticPart setDetectFillingRegionJoinPoint = null;

			private static JoinPoint.StaticPart getDetectVersionCodeJoinPoint = null;

			private static JoinPoint.StaticPart setDetectVersionCodeJoinPoint = null;

			static {
				// This block must stay below the six "= null" declarations, or their initializers
				// would run after it and reset the descriptors.
				initJoinPoints();
			}

			/**
			 * Six descriptors, one per advised accessor, built with a Factory tied to PicInfoBean.
			 */
			private static void initJoinPoints() {
				Factory factory = new Factory("ScanResultRequestBean.java", PicInfoBean.class);
				getAppVersionJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAppVersion", "com.galvevio.master.service.net.bean.ScanResultRequestBean$InfoBean$PicInfoBean", "", "", "", "java.lang.String"), 131);
				setAppVersionJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setAppVersion", "com.galvevio.master.service.net.bean.ScanResultRequestBean$InfoBean$PicInfoBean", "java.lang.String", "appVersion", "", "void"), 135);
				getDetectFillingRegionJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDetectFillingRegion", "com.galvevio.master.service.net.bean.ScanResultRequestBean$InfoBean$PicInfoBean", "", "", "", "com.galvevio.master.service.net.bean.ScanResultRequestBean$InfoBean$PicInfoBean$DetectFillingRegionBean"), 147);
				setDetectFillingRegionJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDetectFillingRegion", "com.galvevio.master.service.net.bean.ScanResultRequestBean$InfoBean$PicInfoBean", "com.galvevio.master.service.net.bean.ScanResultRequestBean$InfoBean$PicInfoBean$DetectFillingRegionBean", "detectFillingRegion", "", "void"), 151);
				getDetectVersionCodeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDetectVersionCode", "com.galvevio.master.service.net.bean.ScanResultRequestBean$InfoBean$PicInfoBean", "", "", "", "int"), 171);
				setDetectVersionCodeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDetectVersionCode", "com.galvevio.master.service.net.bean.ScanResultRequestBean$InfoBean$PicInfoBean", "int", "detectVersionCode", "", "void"), 175);
			}

			/**
			 * An advised getter: the closure holds this and the join point, and its result is cast
			 * to String.
			 */
			public String getAppVersion() {
				try {
					JoinPoint joinPoint = Factory.makeJP(getAppVersionJoinPoint, this, this);
					return (String) SafeAspectJ.aspectOf().aroundJoinPoint(new ScanResultRequestBean$InfoBean$PicInfoBean$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
				} catch (Throwable thrown) {
					throw rethrow(thrown);
				}
			}

			static final /* synthetic */ String getAppVersion_aroundBody0(PicInfoBean picInfoBean, JoinPoint jp) {
				return picInfoBean.appVersion;
			}

			public String getAppPlatform() {
				return appPlatform;
			}

			public int getDetectFillingCount() {
				return detectFillingCount;
			}

			public DetectFillingRegionBean getDetectFillingRegion() {
				try {
					JoinPoint joinPoint = Factory.makeJP(getDetectFillingRegionJoinPoint, this, this);
					return (DetectFillingRegionBean) SafeAspectJ.aspectOf().aroundJoinPoint(new ScanResultRequestBean$InfoBean$PicInfoBean$AjcClosure5(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
				} catch (Throwable thrown) {
					throw rethrow(thrown);
				}
			}

			static final /* synthetic */ DetectFillingRegionBean getDetectFillingRegion_aroundBody4(PicInfoBean picInfoBean, JoinPoint jp) {
				return picInfoBean.detectFillingRegion;
			}

			public int getAnswersheetType() {
				return answersheetType;
			}

			public int getDetectVersionCode() {
				try {
					JoinPoint joinPoint = Factory.makeJP(getDetectVersionCodeJoinPoint, this, this);
					// The aspect's Object result is unboxed to int with Conversions.intValue,
					// matching the boxing done in the closure.
					return Conversions.intValue(SafeAspectJ.aspectOf().aroundJoinPoint(new ScanResultRequestBean$InfoBean$PicInfoBean$AjcClosure9(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648)));
				} catch (Throwable thrown) {
					throw rethrow(thrown);
				}
			}

			static final /* synthetic */ int getDetectVersionCode_aroundBody8(PicInfoBean picInfoBean, JoinPoint jp) {
				return picInfoBean.detectVersionCode;
			}

			/**
			 * An advised setter: the new value travels both in the closure state and as the join
			 * point's argument.
			 */
			public void setAppVersion(String appVersion) {
				try {
					JoinPoint joinPoint = Factory.makeJP(setAppVersionJoinPoint, this, this, appVersion);
					SafeAspectJ.aspectOf().aroundJoinPoint(new ScanResultRequestBean$InfoBean$PicInfoBean$AjcClosure3(new Object[]{this, appVersion, joinPoint}).linkClosureAndJoinPoint(69648));
				} catch (Throwable thrown) {
					throw rethrow(thrown);
				}
			}

			static final /* synthetic */ void setAppVersion_aroundBody2(PicInfoBean picInfoBean, String appVersion, JoinPoint jp) {
				picInfoBean.appVersion = appVersion;
			}

			public void setAppPlatform(String appPlatform) {
				this.appPlatform = appPlatform;
			}

			public void setDetectFillingCount(int detectFillingCount) {
				this.detectFillingCount = detectFillingCount;
			}

			/**
			 * The body stores the reference as given, so if the advice proceeds with it, the
			 * caller's region object stays shared with this bean.
			 */
			public void setDetectFillingRegion(DetectFillingRegionBean detectFillingRegion) {
				try {
					JoinPoint joinPoint = Factory.makeJP(setDetectFillingRegionJoinPoint, this, this, detectFillingRegion);
					SafeAspectJ.aspectOf().aroundJoinPoint(new ScanResultRequestBean$InfoBean$PicInfoBean$AjcClosure7(new Object[]{this, detectFillingRegion, joinPoint}).linkClosureAndJoinPoint(69648));
				} catch (Throwable thrown) {
					throw rethrow(thrown);
				}
			}

			static final /* synthetic */ void setDetectFillingRegion_aroundBody6(PicInfoBean picInfoBean, DetectFillingRegionBean detectFillingRegion, JoinPoint jp) {
				picInfoBean.detectFillingRegion = detectFillingRegion;
			}

			public void setAnswersheetType(int answersheetType) {
				this.answersheetType = answersheetType;
			}

			public void setDetectVersionCode(int detectVersionCode) {
				try {
					// The int is boxed twice, once for the join point and once for slot 1 of the
					// closure state, which the closure unboxes.
					JoinPoint joinPoint = Factory.makeJP(setDetectVersionCodeJoinPoint, this, this, Conversions.intObject(detectVersionCode));
					SafeAspectJ.aspectOf().aroundJoinPoint(new ScanResultRequestBean$InfoBean$PicInfoBean$AjcClosure11(new Object[]{this, Conversions.intObject(detectVersionCode), joinPoint}).linkClosureAndJoinPoint(69648));
				} catch (Throwable thrown) {
					throw rethrow(thrown);
				}
			}

			static final /* synthetic */ void setDetectVersionCode_aroundBody10(PicInfoBean picInfoBean, int detectVersionCode, JoinPoint jp) {
				picInfoBean.detectVersionCode = detectVersionCode;
			}

			/**
			 * The rectangle of the detected filling area as four ints, set by getJson from its
			 * region arguments.
			 */
			public static class DetectFillingRegionBean {

				@SerializedName(value = "x")
				private int x;
				@SerializedName(value = "y")
				private int y;
				@SerializedName(value = "width")
				private int width;
				@SerializedName(value = "height")
				private int height;

				public int getX() {
					return x;
				}

				public int getY() {
					return y;
				}

				public int getWidth() {
					return width;
				}

				public int getHeight() {
					return height;
				}

				public void setX(int x) {
					this.x = x;
				}

				public void setY(int y) {
					this.y = y;
				}

				public void setWidth(int width) {
					this.width = width;
				}

				public void setHeight(int height) {
					this.height = height;
				}
			}
		}
	}

	/**
	 * An answer entry for choice questions in answersType1.
	 */
	public static class AnswersTypeBean {

		@SerializedName(value = "answer")
		private String answer;
		/**
		 * Stored as a float, not a boolean; getJson sets only answer on choice entries, so this
		 * stays at its default 0.0 there.
		 */
		@SerializedName(value = "is_correct")
		private float isCorrect;

		public String getAnswer() {
			return answer;
		}

		public float getIsCorrect() {
			return isCorrect;
		}

		public void setAnswer(final String answer) {
			this.answer = answer;
		}

		public void setIsCorrect(final float isCorrect) {
			this.isCorrect = isCorrect;
		}
	}

	/**
	 * Converts answersType1 back to ints with ScanUtil.getChoiceInt, one per question;
	 * answersType2 is not read.
	 */
	public int[] getChoiceAnswersArray() {
		// A bean never filled, or one parsed from JSON without answers_type_1, has no list, so an
		// empty array is returned instead of failing.
		if (answersType1 == null) {
			return new int[0];
		}

		int size = answersType1.size();
		int [] result = new int[size];

		for (int i = 0; i < size; i++) {
			// Only the first entry of each inner list is read. An empty inner list throws
			// IndexOutOfBoundsException and a null one throws NullPointerException; for three
			// questions the result has length 3.
			result[i] = ScanUtil.getChoiceInt(answersType1.get(i).get(0).getAnswer());
		}

		return result;
	}

	/**
	 * Throws any Throwable without wrapping or declaring it: the cast to T is unchecked, and T is
	 * inferred as RuntimeException at each call site, so checked exceptions pass through. The
	 * RuntimeException return type only lets callers write "throw rethrow(...)" so the method's
	 * path visibly ends; it never returns normally.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
