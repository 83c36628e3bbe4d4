/*
 * Holds one parsed test-book page: public fields filled in from outside, plus getters that decode
 * byte-array text as UTF-8, clamp count fields to their arrays and reuse bitmaps of the same size.
 * The five detect getters run through the SafeAspectJ around advice: each builds a join point from
 * a static part prepared at class load, packs itself and that join point into a closure, and the
 * closure reads the field through a static read helper when the advice proceeds. reset returns the
 * object to its initial result code and drops the per-item arrays so it can be filled again.
 */
package com.syrovo.jni;

import android.graphics.Bitmap;

import hugo.weaving.internal.SafeAspectJ;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class TestBookParseResult
{
    /**
     * Equals RESULT_HEIGHT / RESULT_WIDTH: 477 / 772 = 0.61787...
     */
    public static final double HEIGHT_WIDTH_RATIO = 0.6178756476683938;
    /**
     * Result codes for resultCode: a new or reset object starts at RESULT_INITIALIZE (-2),
     * RESULT_OK is 0, and the other negatives mark failure states.
     */
    public static final int RESULT_FAILURE = -1;
    public static final int RESULT_WIDTH = 772;
    public static final int RESULT_INITIALIZE = -2;
    public static final int RESULT_HEIGHT = 477;
    public static final int RESULT_OK = 0;
    public static final int RESULT_VERSION_INCOMPATIBLE = -3;

    /**
     * Static join point parts, one per advised getter; they stay null until the static initializer
     * runs initJoinPoints.
     */
    private static JoinPoint.StaticPart detectVersionCodeJoinPoint = null;
    private static JoinPoint.StaticPart detectFillingRegionXJoinPoint = null;
    private static JoinPoint.StaticPart detectFillingRegionYJoinPoint = null;
    private static JoinPoint.StaticPart detectFillingRegionWidthJoinPoint = null;
    private static JoinPoint.StaticPart detectFillingRegionHeightJoinPoint = null;

    private static final String TAG = TestBookParseResult.class.getSimpleName();

    /**
     * The count fields answersNum, choicesNum and fillingsNum may differ from their arrays'
     * lengths; the getters use whichever is smaller.
     */
    public byte[] answers;
    public int answersNum;
    public Bitmap bitmapAllTrainingClip;
    public Bitmap bitmapInfo;
    public Bitmap bitmapResult;
    public Bitmap bitmapTraining;
    /**
     * Text fields such as bookId, errorMsg, id, paperIndex and trainingInfo are raw bytes, decoded
     * as UTF-8 on read, with null read as empty text.
     */
    public byte[] bookId;
    public byte[] choiceAnswers;
    public byte[] choices;
    public int choicesNum;
    public int detectFillingRegionHeight;
    public int detectFillingRegionWidth;
    public int detectFillingRegionX;
    public int detectFillingRegionY;
    public int detectVersionCode;
    public byte[] errorMsg;
    public int errorStep;
    public byte[] fillings;
    public int fillingsNum;
    public byte[] id;
    public byte[] paperIndex;
    /**
     * Starts at RESULT_INITIALIZE so an object that was never filled is told apart from RESULT_OK.
     */
    public int resultCode = RESULT_INITIALIZE;
    public int testScore;
    public byte[] trainingInfo;
    public int trainingType;
    public byte[] version;

    static {
        // Class initialization finishes before any instance method runs, so every static part is
        // set before a getter passes it to Factory.makeJP.
        initJoinPoints();
    }

    // Static join point descriptions used by the woven getters.
    private static void initJoinPoints() {
        // Each static part describes one public, parameterless, int-returning getter's execution;
        // the matching getter later turns it into a runtime join point for this instance.
        Factory factory = new Factory("TestBookParseResult.java", TestBookParseResult.class);
        detectVersionCodeJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getDetectVersionCode", "com.syrovo.jni.TestBookParseResult", "", "", "",
                "int"), 180);
        detectFillingRegionXJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getDetectFillingRegionX", "com.syrovo.jni.TestBookParseResult", "", "",
                "", "int"), 251);
        detectFillingRegionYJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getDetectFillingRegionY", "com.syrovo.jni.TestBookParseResult", "", "",
                "", "int"), 255);
        detectFillingRegionWidthJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getDetectFillingRegionWidth", "com.syrovo.jni.TestBookParseResult", "",
                "", "", "int"), 259);
        detectFillingRegionHeightJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getDetectFillingRegionHeight", "com.syrovo.jni.TestBookParseResult", "",
                "", "", "int"), 263);
    }

    /**
     * Allocates a new ARGB_8888 bitmap only when none exists or the requested size differs, so
     * repeated calls with the same size reuse the buffer; a width or height of zero or less makes
     * Bitmap.createBitmap throw IllegalArgumentException.
     */
    public void ensureBitmapAllTrainingClipCreate(int width, int height) {
        if (this.bitmapAllTrainingClip == null || width != this.bitmapAllTrainingClip.getWidth() || height != this.bitmapAllTrainingClip.getHeight()) {
            this.bitmapAllTrainingClip = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
    }

    /**
     * Same reuse-by-size rule as ensureBitmapAllTrainingClipCreate, applied to bitmapInfo.
     */
    public void ensureBitmapInfoCreate(int width, int height) {
        if (this.bitmapInfo == null || width != this.bitmapInfo.getWidth() || height != this.bitmapInfo.getHeight()) {
            this.bitmapInfo = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
    }

    /**
     * Same reuse-by-size rule as ensureBitmapAllTrainingClipCreate, applied to bitmapResult.
     */
    public void ensureBitmapResultCreate(int width, int height) {
        if (this.bitmapResult == null || width != this.bitmapResult.getWidth() || height != this.bitmapResult.getHeight()) {
            this.bitmapResult = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
    }

    /**
     * Same reuse-by-size rule as ensureBitmapAllTrainingClipCreate, applied to bitmapTraining.
     */
    public void ensureBitmapTrainingCreate(int width, int height) {
        if (this.bitmapTraining == null || width != this.bitmapTraining.getWidth() || height != this.bitmapTraining.getHeight()) {
            this.bitmapTraining = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
    }

    /**
     * Boxes each of the first getAnswersNum bytes as a signed Integer, so a byte 0xFF becomes -1;
     * the loop bound keeps the index inside the array.
     */
    public List<Integer> getAnswers() {
        List<Integer> arrayList = new ArrayList<>();
        for (int i = 0; i < getAnswersNum(); i++) {
            arrayList.add(Integer.valueOf(this.answers[i]));
        }
        return arrayList;
    }

    public int getAnswersNum() {
        // Clamps the count to the array length, with null counting as 0: answersNum 5 with a
        // 3-byte array gives 3, answersNum 2 gives 2, and a null array gives 0.
        int length = this.answers == null ? 0 : this.answers.length;
        return Math.min(this.answersNum, length);
    }

    public Bitmap getBitmapTraining() {
        return this.bitmapTraining;
    }

    public String getBookId() {
        return decodeString(this.bookId);
    }

    /**
     * Boxes each of the first getChoicesNum bytes as a signed Integer; the clamped count keeps the
     * loop inside the array.
     */
    public List<Integer> getChoices() {
        List<Integer> arrayList = new ArrayList<>();
        for (int i = 0; i < getChoicesNum(); i++) {
            arrayList.add(Integer.valueOf(this.choices[i]));
        }
        return arrayList;
    }

    public int getChoicesNum() {
        // Same clamping as getAnswersNum: the smaller of choicesNum and the array length, null
        // counting as 0.
        int length = this.choices == null ? 0 : this.choices.length;
        return Math.min(this.choicesNum, length);
    }

    public int getDetectFillingRegionHeight() {
        // Builds a runtime join point with this as both caller and target, packs this and the join
        // point in the slot order the closure reads, and lets the SafeAspectJ advice decide
        // whether to proceed; the boxed result is unboxed with Conversions.intValue.
        try {
            JoinPoint joinPoint = Factory.makeJP(detectFillingRegionHeightJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            return Conversions.intValue(aspect.aroundJoinPoint(new DetectFillingRegionHeightClosure(state)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            // aroundJoinPoint declares Throwable, so whatever it throws is passed on unchanged and
            // unwrapped.
            throw rethrow(throwable);
        }
    }

    public int getDetectFillingRegionWidth() {
        // Same advised flow as getDetectFillingRegionHeight, reading detectFillingRegionWidth
        // through its own static part and closure.
        try {
            JoinPoint joinPoint = Factory.makeJP(detectFillingRegionWidthJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            return Conversions.intValue(aspect.aroundJoinPoint(new DetectFillingRegionWidthClosure(state)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public int getDetectFillingRegionX() {
        // Same advised flow as getDetectFillingRegionHeight, reading detectFillingRegionX through
        // its own static part and closure.
        try {
            JoinPoint joinPoint = Factory.makeJP(detectFillingRegionXJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            return Conversions.intValue(aspect.aroundJoinPoint(new DetectFillingRegionXClosure(state)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public int getDetectFillingRegionY() {
        // Same advised flow as getDetectFillingRegionHeight, reading detectFillingRegionY through
        // its own static part and closure.
        try {
            JoinPoint joinPoint = Factory.makeJP(detectFillingRegionYJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            return Conversions.intValue(aspect.aroundJoinPoint(new DetectFillingRegionYClosure(state)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public int getDetectVersionCode() {
        // Same advised flow as getDetectFillingRegionHeight, reading detectVersionCode through its
        // own static part and closure.
        try {
            JoinPoint joinPoint = Factory.makeJP(detectVersionCodeJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            return Conversions.intValue(aspect.aroundJoinPoint(new DetectVersionCodeClosure(state)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public String getErrorMsg() {
        return decodeString(this.errorMsg);
    }

    public int getErrorStep() {
        return this.errorStep;
    }

    public List<Boolean> getFillings() {
        List<Boolean> arrayList = new ArrayList<>();
        for (int i = 0; i < getFillingsNum(); i++) {
            // A byte counts as filled only when strictly positive, so 0 and negative bytes (128 to
            // 255 unsigned) give false.
            arrayList.add(Boolean.valueOf(this.fillings[i] > (byte) 0));
        }
        return arrayList;
    }

    public int getFillingsNum() {
        // Same clamping as getAnswersNum: the smaller of fillingsNum and the array length, null
        // counting as 0.
        int length = this.fillings == null ? 0 : this.fillings.length;
        return Math.min(this.fillingsNum, length);
    }

    public String getId() {
        return decodeString(this.id);
    }

    public int getIntBookId() {
        // Parses the decoded text as a base-10 int; an absent, empty or non-numeric book id throws
        // NumberFormatException.
        return Integer.parseInt(getBookId());
    }

    public int getIntPaperIndex() {
        // Parses the decoded paper index the same way, throwing NumberFormatException when it is
        // not a valid int.
        return Integer.parseInt(getPaperIndex());
    }

    public String getPaperIndex() {
        return decodeString(this.paperIndex);
    }

    public int getScore() {
        return getTestScore();
    }

    public String getTestBookIdentifier() {
        // Joins book id and paper index with a hyphen, e.g. "12" and "3" give "12-3"; absent
        // fields become empty text on either side.
        return getBookId() + "-" + getPaperIndex();
    }

    public int getTestScore() {
        return this.testScore;
    }

    public String getTitle() {
        // Fills the fixed title pattern with the book id, then the paper index.
        return String.format("小测本%s-%s页", new Object[]{getBookId(), getPaperIndex()});
    }

    public String getTrainingInfo() {
        return decodeString(this.trainingInfo);
    }

    public int getTrainingType() {
        return this.trainingType;
    }

    public boolean isHasFills() {
        // Tests the raw fillingsNum field rather than the clamped getFillingsNum, so the fillings
        // array itself is not consulted.
        return this.fillingsNum != 0;
    }

    public void reset() {
        // Only resultCode and the five arrays below are cleared; counts, bitmaps, scores and other
        // text fields keep their values, though the clamped count getters then return 0 for the
        // nulled arrays.
        this.resultCode = RESULT_INITIALIZE;
        this.id = null;
        this.choices = null;
        this.fillings = null;
        this.choiceAnswers = null;
        this.answers = null;
    }

    public void setId(String value) {
        // Encodes with the platform default charset, while getId decodes as UTF-8; a null value
        // throws NullPointerException.
        this.id = value.getBytes();
    }

    private static String decodeString(byte[] s) {
        // Names UTF-8 explicitly so decoding does not depend on the platform charset, and returns
        // empty text for null so callers never receive null.
        return s != null ? new String(s, Charset.forName("UTF-8")) : "";
    }

    static final int readDetectVersionCode(TestBookParseResult object, JoinPoint joinPoint) {
        // Plain field read that DetectVersionCodeClosure calls when the advice proceeds; the join
        // point parameter is unused, as in the other read helpers.
        return object.detectVersionCode;
    }

    static final int readDetectFillingRegionHeight(TestBookParseResult object, JoinPoint joinPoint) {
        return object.detectFillingRegionHeight;
    }

    static final int readDetectFillingRegionWidth(TestBookParseResult object, JoinPoint joinPoint) {
        return object.detectFillingRegionWidth;
    }

    static final int readDetectFillingRegionX(TestBookParseResult object, JoinPoint joinPoint) {
        return object.detectFillingRegionX;
    }

    static final int readDetectFillingRegionY(TestBookParseResult object, JoinPoint joinPoint) {
        return object.detectFillingRegionY;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable, checked or not,
        // propagates as is; the RuntimeException return type only lets callers write throw
        // rethrow(t).
        throw (T) thrown;
    }
}
