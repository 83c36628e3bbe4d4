/*
 * Builds and reads the JSON request for one scanned test-book page. The request holds a header
 * (InfoBean with nested PicInfoBean and region) and three lists of answers. getJson replaces all
 * four parts from raw arguments and serializes the bean with CustomGson. obtainFromJson parses
 * such JSON back, and the two array getters turn the stored lists into plain arrays. Some
 * accessors do not touch fields directly. They build a JoinPoint, pack their arguments into a
 * closure, and pass it to SafeAspectJ's aroundJoinPoint, and the closure's run calls a static
 * *Body method. The StaticPart fields these use are filled in static initializers before any call.
 */
package com.galvevio.master.service.net.bean.testbook;

import com.google.gson.annotations.SerializedName;
import com.galvevio.master.manager.CustomGson;
import com.galvevio.master.utils.business.ScanUtil;

import hugo.weaving.internal.SafeAspectJ;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class TestBookResultRequestBean {

    /**
     * Filled by getJson or by parsing. It is null on a freshly constructed bean until one of those
     * runs or setInfo is called.
     */
    @SerializedName("info") private InfoBean info;
    /**
     * Choice answers: one inner list per question, each holding a single AnswersTypeBean whose
     * answer string comes from ScanUtil.getChoiceStr.
     */
    @SerializedName("answers_type_1") private List<List<AnswersTypeBean>> answersType1;
    /**
     * Filling answers: one single-entry inner list per blank, with is_correct set to 1 for a
     * correct blank and 0 otherwise.
     */
    @SerializedName("answers_type_2") private List<List<AnswersTypeBean>> answersType2;
    /**
     * Answer-question results: one single-entry inner list per question, with is_correct taken
     * from ScanUtil.getAnswerResult and answer left null.
     */
    @SerializedName("answers_type_3") private List<List<AnswersTypeBean>> answersType3;


    /**
     * Leaves every field null. On such a bean, getChoiceAnswersArray and getFillingAnswersArray
     * return empty arrays.
     */
    public TestBookResultRequestBean() {

    }

    // Body of getJson, run by SafeAspectJ through GetJsonClosure
    static final String getJsonBody(TestBookResultRequestBean bean, int bookId, int paperIndex,
            String studentId, String studentPhone, int scannerType, String scannerName,
            List<Integer> choiceAnswers, List<Boolean> fillingAnswers, List<Integer> answerAnswers,

            String appVersionName, int detectFillingCount, int detectFillingRegionX, int detectFillingRegionY,
            int detectFillingRegionWidth, int detectFillingRegionHeight,
            int answersheetType, int detectVersionCode, JoinPoint joinPoint) throws Throwable {

        // A new InfoBean replaces any earlier one on each call, so repeated getJson calls on one
        // bean never mix header data.
        bean.info = new InfoBean();
        bean.info.setBookId(bookId);
        bean.info.setPaperIndex(paperIndex);
        bean.info.setStudentId(studentId);
        // This goes through the aspect-routed setter, which is declared to throw Throwable. That
        // is why getJsonBody and getJson declare it too.
        bean.info.setStudentPhone(studentPhone);

        bean.info.setScannerType(scannerType);
        bean.info.setScannerName(scannerName);

        // The outer class may assign the nested private field directly. The platform always comes
        // from the APP_PLATFORM constant, never from a parameter.
        bean.info.picInfo = new InfoBean.PicInfoBean();
        bean.info.picInfo.setAppVersion(appVersionName);
        bean.info.picInfo.setAppPlatform(InfoBean.PicInfoBean.APP_PLATFORM);
        bean.info.picInfo.setDetectFillingCount(detectFillingCount);
        bean.info.picInfo.setAnswersheetType(answersheetType);
        bean.info.picInfo.setDetectVersionCode(detectVersionCode);

        // The region is built from four separate ints. For example, x 10, y 20, width 300 and
        // height 80 end up as detect_filling_region with those four keys and values.
        bean.info.picInfo.detectFillingRegion = new InfoBean.PicInfoBean.DetectFillingRegionBean();
        bean.info.picInfo.detectFillingRegion.setX(detectFillingRegionX);
        bean.info.picInfo.detectFillingRegion.setY(detectFillingRegionY);
        bean.info.picInfo.detectFillingRegion.setWidth(detectFillingRegionWidth);
        bean.info.picInfo.detectFillingRegion.setHeight(detectFillingRegionHeight);

        /** 选择题 */
        int n = choiceAnswers.size();
        // A null choiceAnswers would already have thrown at size(). An empty list gives an empty
        // answers_type_1.
        bean.answersType1 = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            // Turning each code into text is left to ScanUtil.getChoiceStr. getChoiceAnswersArray
            // later reads the text back through ScanUtil.getChoiceInt.
            String answer = ScanUtil.getChoiceStr(choiceAnswers.get(i));
            // Capacity 1 because every question gets exactly one entry, which both array getters
            // rely on through get(0).
            ArrayList<AnswersTypeBean> answersTypes = new ArrayList<>(1);
            AnswersTypeBean answersTypeBean = new AnswersTypeBean();
            answersTypeBean.setAnswer(answer);
            answersTypes.add(answersTypeBean);

            bean.answersType1.add(answersTypes);
        }


        /** 填空题 */
        n = fillingAnswers.size();
        // Rebuilt from scratch on each call. An empty fillingAnswers gives an empty list.
        bean.answersType2 = new ArrayList<>();
        for (int i = 0; i < n; i++) {

            // Unboxing a null Boolean element here throws NullPointerException.
            boolean result = fillingAnswers.get(i);
            ArrayList<AnswersTypeBean> answersTypes = new ArrayList<>(1);
            AnswersTypeBean answersTypeBean = new AnswersTypeBean();
            // Encodes true as 1f and false as 0f. getFillingAnswersArray maps only exactly 1 back
            // to true, so [true, false] becomes [[1], [0]] and reads back as [true, false].
            answersTypeBean.setIsCorrect(result?1f: 0f);
            answersTypes.add(answersTypeBean);
            bean.answersType2.add(answersTypes);
        }

        /** 解答题 */
        n = answerAnswers.size();
        // Same one-entry-per-question shape as the other two lists.
        bean.answersType3 = new ArrayList<>();
        for (int i = 0; i < n; i++) {

            // The element is unboxed into an int, so a null entry throws NullPointerException.
            int result = answerAnswers.get(i);
            ArrayList<AnswersTypeBean> answersTypes = new ArrayList<>(1);
            AnswersTypeBean answersTypeBean = new AnswersTypeBean();
            // The float score comes from ScanUtil.getAnswerResult. No answer string is set for
            // this kind.
            answersTypeBean.setIsCorrect(ScanUtil.getAnswerResult(result));
            answersTypes.add(answersTypeBean);

            bean.answersType3.add(answersTypes);
        }

        // Serializes the whole bean, including info and all three lists, through the shared
        // CustomGson instance.
        return CustomGson.getsInstance().toJson(bean);
    }

    /**
     * Turns answers_type_1 back into choice codes, one per question, by passing each inner list's
     * first answer to ScanUtil.getChoiceInt. If the list was never set, it returns an empty array.
     * Each inner list must hold at least one entry, or get(0) throws.
     */
    public int[] getChoiceAnswersArray(){
        if(null == answersType1)
            return new int[0];

        int n = answersType1.size();
        int[] result = new int[n];
        for(int i = 0; i < n; i++){
            result[i] = ScanUtil.getChoiceInt(answersType1.get(i).get(0).getAnswer());
        }

        return result;
    }

    /**
     * Rebuilds the filling booleans from answers_type_2. An entry is true only when is_correct
     * equals 1 exactly, so a parsed 0.5 or 2 reads as false. It returns an empty array when the
     * list is null.
     */
    public boolean[] getFillingAnswersArray(){
        if(null == answersType2)
            return new boolean[0];

        int n = answersType2.size();
        boolean[] result = new boolean[n];
        for(int i = 0; i < n; i++){
            // The int 1 is widened to float, so this is an exact float comparison.
            result[i] = 1 == answersType2.get(i).get(0).getIsCorrect();
        }

        return result;
    }

    public InfoBean getInfo() {
        return info;
    }

    /**
     * Parses JSON into a new bean through ObtainFromJsonClosure. The JoinPoint has null this and
     * target because the method is static. The result of aroundJoinPoint is cast back to the bean
     * type.
     */
    public static TestBookResultRequestBean obtainFromJson(String json) throws Throwable {
        JoinPoint joinPoint = Factory.makeJP(obtainFromJsonStaticPart, null, null, json);
        Object[] state = {json, joinPoint};
        return (TestBookResultRequestBean) SafeAspectJ.aspectOf().aroundJoinPoint(new ObtainFromJsonClosure(state).linkClosureAndJoinPoint(65536));
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    /**
     * Request header: book, paper, student and scanner fields plus the nested picture info. Of
     * these, only studentPhone is read and written through the aspect path.
     */
    public static class InfoBean{

        /**
         * Named values for scannerType. setScannerType itself accepts any int.
         */
        public static final int SCANNER_TYPE_PHONE = 1;

        public static final int SCANNER_TYPE_SCANNER = 2;

        /**
         * Set by initStaticParts from the static block below. That block must stay after these
         * declarations, because their null initializers run first in textual order.
         */
        private static JoinPoint.StaticPart getStudentPhoneStaticPart = null;

        private static JoinPoint.StaticPart setStudentPhoneStaticPart = null;

        @SerializedName("book_id") private int bookId;

        @SerializedName("student_id") private String studentId;

        @SerializedName("student_phone") private String studentPhone;

        @SerializedName("paper_index") private int paperIndex;

        @SerializedName("pic_info") private PicInfoBean picInfo;

        @SerializedName("scanner_type") private int scannerType;

        @SerializedName("scanner_name") private String scannerName;

        static {
            initStaticParts();
        }

        private static void initStaticParts() {
            // The Factory describes getStudentPhone and setStudentPhone as method signatures, so
            // each JoinPoint made in those accessors reports the right method, parameter name and
            // return type.
            Factory factory = new Factory("TestBookResultRequestBean.java", InfoBean.class);
            getStudentPhoneStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getStudentPhone", "com.galvevio.master.service.net.bean.testbook.TestBookResultRequestBean$InfoBean", "", "", "", "java.lang.String"), 87);
            setStudentPhoneStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setStudentPhone", "com.galvevio.master.service.net.bean.testbook.TestBookResultRequestBean$InfoBean", "java.lang.String", "studentPhone", "", "void"), 91);
        }

        /**
         * Holds the real getter logic and is reached through GetStudentPhoneClosure. The JoinPoint
         * parameter is not read.
         */
        static final String getStudentPhoneBody(InfoBean bean, JoinPoint joinPoint) {
            return bean.studentPhone;
        }

        /**
         * Holds the real setter logic and is reached through SetStudentPhoneClosure. It stores the
         * reference as given, null included.
         */
        static final void setStudentPhoneBody(InfoBean bean, String studentPhone, JoinPoint joinPoint) {
            bean.studentPhone = studentPhone;
        }

        public int getBookId() {
            return bookId;
        }

        public String getStudentId() {
            return studentId;
        }

        /**
         * Builds a JoinPoint with this as both this and target and packs {this, joinPoint} for
         * GetStudentPhoneClosure. It returns what aroundJoinPoint yields, cast to String.
         */
        public String getStudentPhone() throws Throwable {
            JoinPoint joinPoint = Factory.makeJP(getStudentPhoneStaticPart, this, this);
            Object[] state = {this, joinPoint};
            return (String) SafeAspectJ.aspectOf().aroundJoinPoint(new GetStudentPhoneClosure(state).linkClosureAndJoinPoint(69648));
        }

        public int getPaperIndex() {
            return paperIndex;
        }

        public PicInfoBean getPicInfo() {
            return picInfo;
        }

        public int getScannerType() {
            return scannerType;
        }

        public String getScannerName() {
            return scannerName;
        }

        public void setBookId(int bookId) {
            this.bookId = bookId;
        }

        public void setStudentId(String studentId) {
            this.studentId = studentId;
        }

        /**
         * Same path as the getter, but the JoinPoint also carries studentPhone as its argument and
         * the state is {this, studentPhone, joinPoint}. The value aroundJoinPoint returns is
         * discarded.
         */
        public void setStudentPhone(String studentPhone) throws Throwable {
            JoinPoint joinPoint = Factory.makeJP(setStudentPhoneStaticPart, this, this, studentPhone);
            Object[] state = {this, studentPhone, joinPoint};
            SafeAspectJ.aspectOf().aroundJoinPoint(new SetStudentPhoneClosure(state).linkClosureAndJoinPoint(69648));
        }

        public void setPaperIndex(int paperIndex) {
            this.paperIndex = paperIndex;
        }

        public void setPicInfo(PicInfoBean picInfo) {
            this.picInfo = picInfo;
        }

        public void setScannerType(int scannerType) {
            this.scannerType = scannerType;
        }

        public void setScannerName(String scannerName) {
            this.scannerName = scannerName;
        }

        /**
         * Picture and app metadata. appVersion, detectFillingRegion and detectVersionCode go
         * through the aspect path, while the other fields are plain.
         */
        public static class PicInfoBean {

            /**
                'app_version : App的版本号',
                'app_platform : 终端平台',
                'detect_version_code : 答题卡扫描识别算法版本',
                'detect_filling_region : 答题卡填空部分向量结构',
                'detect_filling_count : 填空题数量',
                'answersheet_type : 标注当前识别图片类型，1 表示答题卡，2 表示试题册',
             */

            public static final String APP_PLATFORM = "Android";

            /**
             * Values for answersheetType as listed in the comment above. setAnswersheetType does
             * not check them.
             */
            public static final int PAPER_TYPE_ANSWERSHEET = 1;

            public static final int PAPER_TYPE_TESTBOOK = 2;

            /**
             * Static parts for the six aspect-routed accessors. They are filled by the static
             * block below, which runs after these null initializers.
             */
            private static JoinPoint.StaticPart getAppVersionStaticPart = null;

            private static JoinPoint.StaticPart setAppVersionStaticPart = null;

            private static JoinPoint.StaticPart getDetectFillingRegionStaticPart = null;

            private static JoinPoint.StaticPart setDetectFillingRegionStaticPart = null;

            private static JoinPoint.StaticPart getDetectVersionCodeStaticPart = null;

            private static JoinPoint.StaticPart setDetectVersionCodeStaticPart = null;

            @SerializedName("app_version") private String appVersion;

            @SerializedName("app_platform") private String appPlatform;

            @SerializedName("detect_filling_region") private DetectFillingRegionBean detectFillingRegion;

            @SerializedName("detect_filling_count") private int detectFillingCount;

            @SerializedName("detect_version_code") private int detectVersionCode;

            @SerializedName("answersheet_type") private int answersheetType;

            static {
                initStaticParts();
            }

            private static void initStaticParts() {
                // Each makeMethodSig call gives, in order, modifiers, name, declaring type,
                // parameter types, parameter names, exception types and return type for one
                // accessor. These must track the real signatures.
                Factory factory = new Factory("TestBookResultRequestBean.java", PicInfoBean.class);
                getAppVersionStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAppVersion", "com.galvevio.master.service.net.bean.testbook.TestBookResultRequestBean$InfoBean$PicInfoBean", "", "", "", "java.lang.String"), 155);
                setAppVersionStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setAppVersion", "com.galvevio.master.service.net.bean.testbook.TestBookResultRequestBean$InfoBean$PicInfoBean", "java.lang.String", "appVersion", "", "void"), 159);
                getDetectFillingRegionStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDetectFillingRegion", "com.galvevio.master.service.net.bean.testbook.TestBookResultRequestBean$InfoBean$PicInfoBean", "", "", "", "com.galvevio.master.service.net.bean.testbook.TestBookResultRequestBean$InfoBean$PicInfoBean$DetectFillingRegionBean"), 171);
                setDetectFillingRegionStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDetectFillingRegion", "com.galvevio.master.service.net.bean.testbook.TestBookResultRequestBean$InfoBean$PicInfoBean", "com.galvevio.master.service.net.bean.testbook.TestBookResultRequestBean$InfoBean$PicInfoBean$DetectFillingRegionBean", "detectFillingRegion", "", "void"), 175);
                getDetectVersionCodeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDetectVersionCode", "com.galvevio.master.service.net.bean.testbook.TestBookResultRequestBean$InfoBean$PicInfoBean", "", "", "", "int"), 195);
                setDetectVersionCodeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDetectVersionCode", "com.galvevio.master.service.net.bean.testbook.TestBookResultRequestBean$InfoBean$PicInfoBean", "int", "detectVersionCode", "", "void"), 199);
            }

            /**
             * The *Body methods hold the real field access. Their JoinPoint parameter is not read.
             */
            static final String getAppVersionBody(PicInfoBean bean, JoinPoint joinPoint) {
                return bean.appVersion;
            }

            /**
             * Returns the stored object itself, so changes made by the caller show up in this
             * bean.
             */
            static final DetectFillingRegionBean getDetectFillingRegionBody(PicInfoBean bean, JoinPoint joinPoint) {
                return bean.detectFillingRegion;
            }

            static final int getDetectVersionCodeBody(PicInfoBean bean, JoinPoint joinPoint) {
                return bean.detectVersionCode;
            }

            static final void setAppVersionBody(PicInfoBean bean, String appVersion, JoinPoint joinPoint) {
                bean.appVersion = appVersion;
            }

            static final void setDetectFillingRegionBody(PicInfoBean bean, DetectFillingRegionBean detectFillingRegion, JoinPoint joinPoint) {
                bean.detectFillingRegion = detectFillingRegion;
            }

            static final void setDetectVersionCodeBody(PicInfoBean bean, int detectVersionCode, JoinPoint joinPoint) {
                bean.detectVersionCode = detectVersionCode;
            }

            public int getAnswersheetType() {
                return answersheetType;
            }

            public String getAppPlatform() {
                return appPlatform;
            }

            /**
             * Packs {this, joinPoint} for GetAppVersionClosure and casts the result of
             * aroundJoinPoint to String.
             */
            public String getAppVersion() throws Throwable {
                JoinPoint joinPoint = Factory.makeJP(getAppVersionStaticPart, this, this);
                Object[] state = {this, joinPoint};
                return (String) SafeAspectJ.aspectOf().aroundJoinPoint(new GetAppVersionClosure(state).linkClosureAndJoinPoint(69648));
            }

            public int getDetectFillingCount() {
                return detectFillingCount;
            }

            public DetectFillingRegionBean getDetectFillingRegion() throws Throwable {
                JoinPoint joinPoint = Factory.makeJP(getDetectFillingRegionStaticPart, this, this);
                Object[] state = {this, joinPoint};
                return (DetectFillingRegionBean) SafeAspectJ.aspectOf().aroundJoinPoint(new GetDetectFillingRegionClosure(state).linkClosureAndJoinPoint(69648));
            }

            /**
             * The result of aroundJoinPoint is an Object, so Conversions.intValue unboxes it into
             * the int return.
             */
            public int getDetectVersionCode() throws Throwable {
                JoinPoint joinPoint = Factory.makeJP(getDetectVersionCodeStaticPart, this, this);
                Object[] state = {this, joinPoint};
                return Conversions.intValue(SafeAspectJ.aspectOf().aroundJoinPoint(new GetDetectVersionCodeClosure(state).linkClosureAndJoinPoint(69648)));
            }

            public void setAnswersheetType(int answersheetType) {
                this.answersheetType = answersheetType;
            }

            public void setAppPlatform(String appPlatform) {
                this.appPlatform = appPlatform;
            }

            /**
             * Routes the new value through SetAppVersionClosure. The JoinPoint carries appVersion
             * as its single argument.
             */
            public void setAppVersion(String appVersion) throws Throwable {
                JoinPoint joinPoint = Factory.makeJP(setAppVersionStaticPart, this, this, appVersion);
                Object[] state = {this, appVersion, joinPoint};
                SafeAspectJ.aspectOf().aroundJoinPoint(new SetAppVersionClosure(state).linkClosureAndJoinPoint(69648));
            }

            public void setDetectFillingCount(int detectFillingCount) {
                this.detectFillingCount = detectFillingCount;
            }

            /**
             * Same pattern with the region object. A null region is stored as null.
             */
            public void setDetectFillingRegion(DetectFillingRegionBean detectFillingRegion) throws Throwable {
                JoinPoint joinPoint = Factory.makeJP(setDetectFillingRegionStaticPart, this, this, detectFillingRegion);
                Object[] state = {this, detectFillingRegion, joinPoint};
                SafeAspectJ.aspectOf().aroundJoinPoint(new SetDetectFillingRegionClosure(state).linkClosureAndJoinPoint(69648));
            }

            public void setDetectVersionCode(int detectVersionCode) throws Throwable {
                // The int is boxed twice: once for the JoinPoint's argument and once for the
                // closure state read by SetDetectVersionCodeClosure.
                JoinPoint joinPoint = Factory.makeJP(setDetectVersionCodeStaticPart, this, this, Conversions.intObject(detectVersionCode));
                Object[] state = {this, Conversions.intObject(detectVersionCode), joinPoint};
                SafeAspectJ.aspectOf().aroundJoinPoint(new SetDetectVersionCodeClosure(state).linkClosureAndJoinPoint(69648));
            }

            /**
             * Plain rectangle holder with no aspect routing. getJson fills it from four separate
             * ints.
             */
            public static class DetectFillingRegionBean {

                @SerializedName("x") private int x;

                @SerializedName("y") private int y;

                @SerializedName("width") private int width;

                @SerializedName("height") private int height;

                public int getHeight() {
                    return height;
                }

                public int getWidth() {
                    return width;
                }

                public int getX() {
                    return x;
                }

                public int getY() {
                    return y;
                }

                public void setHeight(int height) {
                    this.height = height;
                }

                public void setWidth(int width) {
                    this.width = width;
                }

                public void setX(int x) {
                    this.x = x;
                }

                public void setY(int y) {
                    this.y = y;
                }
            }
        }

    }

    /**
     * One answer entry. Choice questions set answer, while filling and answer questions set
     * is_correct. An unset float stays 0.
     */
    public static class AnswersTypeBean{

        @SerializedName("answer") private String answer;

        @SerializedName("is_correct") private float isCorrect;

        public String getAnswer() {
            return answer;
        }

        public float  getIsCorrect() {
            return isCorrect;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public void setIsCorrect(float isCorrect) {
            this.isCorrect = isCorrect;
        }
    }


    /**
     * Filled by the static block further down, which must stay below these declarations, or their
     * null initializers would overwrite the values.
     */
    private static JoinPoint.StaticPart getJsonStaticPart = null;

    private static JoinPoint.StaticPart obtainFromJsonStaticPart = null;

    private static void initStaticParts() {
        Factory factory = new Factory("TestBookResultRequestBean.java", TestBookResultRequestBean.class);
        // The colon-separated strings list getJson's seventeen parameter types and names in
        // declaration order. They must change together with its signature.
        getJsonStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJson", "com.galvevio.master.service.net.bean.testbook.TestBookResultRequestBean", "int:int:java.lang.String:java.lang.String:int:java.lang.String:java.util.List:java.util.List:java.util.List:java.lang.String:int:int:int:int:int:int:int", "bookId:paperIndex:studentId:studentPhone:scannerType:scannerName:choiceAnswers:fillingAnswers:answerAnswers:appVersionName:detectFillingCount:detectFillingRegionX:detectFillingRegionY:detectFillingRegionWidth:detectFillingRegionHeight:answersheetType:detectVersionCode", "", "java.lang.String"), 277);
        obtainFromJsonStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "obtainFromJson", "com.galvevio.master.service.net.bean.testbook.TestBookResultRequestBean", "java.lang.String", "json", "", "com.galvevio.master.service.net.bean.testbook.TestBookResultRequestBean"), 339);
    }
    static {
        initStaticParts();
    }

    /**
     * Boxes every int and builds the JoinPoint with all seventeen arguments. It then packs the
     * state for GetJsonClosure and returns the result of aroundJoinPoint as a String.
     */
    public String getJson(int bookId, int paperIndex, String studentId, String studentPhone, int scannerType, String scannerName, List<Integer> choiceAnswers, List<Boolean> fillingAnswers, List<Integer> answerAnswers, String appVersionName, int detectFillingCount, int detectFillingRegionX, int detectFillingRegionY, int detectFillingRegionWidth, int detectFillingRegionHeight, int answersheetType, int detectVersionCode) throws Throwable {
        JoinPoint joinPoint = Factory.makeJP(getJsonStaticPart, this, this, new Object[]{Conversions.intObject(bookId), Conversions.intObject(paperIndex), studentId, studentPhone, Conversions.intObject(scannerType), scannerName, choiceAnswers, fillingAnswers, answerAnswers, appVersionName, Conversions.intObject(detectFillingCount), Conversions.intObject(detectFillingRegionX), Conversions.intObject(detectFillingRegionY), Conversions.intObject(detectFillingRegionWidth), Conversions.intObject(detectFillingRegionHeight), Conversions.intObject(answersheetType), Conversions.intObject(detectVersionCode)});
        // Holds the same values as the JoinPoint array, with this prepended and joinPoint
        // appended. GetJsonClosure reads them by fixed index.
        Object[] state = {this, Conversions.intObject(bookId), Conversions.intObject(paperIndex), studentId, studentPhone, Conversions.intObject(scannerType), scannerName, choiceAnswers, fillingAnswers, answerAnswers, appVersionName, Conversions.intObject(detectFillingCount), Conversions.intObject(detectFillingRegionX), Conversions.intObject(detectFillingRegionY), Conversions.intObject(detectFillingRegionWidth), Conversions.intObject(detectFillingRegionHeight), Conversions.intObject(answersheetType), Conversions.intObject(detectVersionCode), joinPoint};
        return (String) SafeAspectJ.aspectOf().aroundJoinPoint(new GetJsonClosure(state).linkClosureAndJoinPoint(69648));
    }

    /**
     * Holds the real parsing logic, reached through ObtainFromJsonClosure. The JoinPoint is not
     * read, and the conversion is left to the shared CustomGson instance.
     */
    static final TestBookResultRequestBean obtainFromJsonBody(String json, JoinPoint joinPoint) {
        return CustomGson.getsInstance().fromJson(json, TestBookResultRequestBean.class);
    }

}
