/*
 * Holds what the native detection calls report for one sheet and turns it into Java values.
 * Byte-array fields decode as UTF-8 strings, and the choice and filling bytes become lists.
 * calculateScore compares these bytes with an answer key, either passed in or read from a Realm,
 * and stores the total in score. The five detect* getters do not read their fields directly: each
 * builds an AspectJ join point from a static part set up in the static block and hands the aspect
 * a closure that does the read. choices and fillings must be filled before scoring, and reset
 * clears them.
 */
package com.syrovo.jni;

import android.graphics.Bitmap;

import com.galvevio.master.manager.ScanPaperManager;
import com.galvevio.master.service.storage.bean.PaperAnswerRealmBean;
import com.galvevio.master.service.storage.bean.ScanPaperRealmBean;

import hugo.weaving.internal.SafeAspectJ;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import io.realm.Realm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class DetectResult {
    //debug
    public static final boolean DEBUG = false;

    //Code
    public static final int RESULT_OK = 0;
    /**
     * resultCode starts at RESULT_INITIALIZE (-2), and reset puts it back there; nothing in this
     * class sets any other code.
     */
    public static final int RESULT_FAILURE = -1;
    public static final int RESULT_INITIALIZE = -2;
    public static final int RESULT_VERSION_INCOMPATIBLE = -3;

    //Bitmap
    public static final int RESULT_WIDTH = 1000;
    /**
     * 1000 x 1444 in ARGB_8888 at 4 bytes per pixel is 5,776,000 bytes, so the no-argument
     * constructor allocates about 11.5 MB for its two bitmaps.
     */
    public static final int RESULT_HEIGHT = 1444;

    /**
     * 1444 / 1000; the float below is its inverse, 1000 / 1444 ≈ 0.6925208.
     */
    public static final double HEIGHT_WIDTH_RATIO = 1.444;
    public static final float WIDTH_HEIGHT_RATIO = 0.6925208F;

    //Id
    public byte[] id;

    //Info
    public byte[] errorMsg;
    public byte[] correctErrorMsg;
    /**
     * Last total from calculateScore; it is kept when a key is longer than the detected answers,
     * and reset sets it to 0.
     */
    private int score;

    /**
     * These fields are public for direct writes, but their getters read them only through the
     * aspect closures.
     */
    public int detectFillingRegionX;
    public int detectFillingRegionY;
    public int detectFillingRegionWidth;
    public int detectFillingRegionHeight;
    public int detectVersionCode;

    public int errorStep;
    public byte[] trainingInfo;

    /**
     * One byte per choice question; getChoice widens each byte with its sign, and setChoice keeps
     * only the low 8 bits of each value.
     */
    public byte[] choices;
    /**
     * One byte per filling question; only values above zero count as filled.
     */
    public byte[] fillings;

    //Result
    public int resultCode = RESULT_INITIALIZE;

    //Bitmap
    public Bitmap bitmapInfo;
    public Bitmap bitmapResult;
    public Bitmap bitmapTraining;
    public Bitmap bitmapAllTrainingClip;

    public int trainingType;
    public int type;

    private static final String className = DetectResult.class.getSimpleName();

    /**
     * With true, bitmapResult and bitmapTraining are preallocated at 1000 x 1444; with false, both
     * stay null until assigned or until ensureBitmapResultCreate runs.
     */
    public DetectResult(boolean isCreateDebugImage) {
        if (isCreateDebugImage) {
            bitmapResult = createResultBitmap();
            bitmapTraining = createResultBitmap();
        }
    }

    public DetectResult() {
        this(true);
    }

    /**
     * Assigned in the static block at class load, so every getter finds its static part already
     * set.
     */
    private static final JoinPoint.StaticPart detectVersionCodePoint;

    public int getDetectVersionCode() {
        try {
	       // Each call makes a fresh join point with this instance as both this and target.
	       JoinPoint joinPoint = Factory.makeJP(detectVersionCodePoint, this, this);
	       // The closure captures this and the join point; the aspect returns a boxed int, which
	       // Conversions.intValue unboxes.
	       return Conversions.intValue(SafeAspectJ.aspectOf().aroundJoinPoint(new DetectResult$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            // Whatever the aspect throws, checked or not, passes on unchanged through rethrow.
            throw rethrow(throwable);
        }
    }

	private static final JoinPoint.StaticPart detectFillingRegionHeightPoint;

    public int getDetectFillingRegionHeight() {
        try {
    	JoinPoint joinPoint = Factory.makeJP(detectFillingRegionHeightPoint, this, this);
	       return Conversions.intValue(SafeAspectJ.aspectOf().aroundJoinPoint(new DetectResult$AjcClosure3(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static final JoinPoint.StaticPart detectFillingRegionXPoint;

    public int getDetectFillingRegionX() {
        try {
    	JoinPoint joinPoint = Factory.makeJP(detectFillingRegionXPoint, this, this);
	       return Conversions.intValue(SafeAspectJ.aspectOf().aroundJoinPoint(new DetectResult$AjcClosure5(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static final JoinPoint.StaticPart detectFillingRegionYPoint;

    public int getDetectFillingRegionY() {
        try {
    	JoinPoint joinPoint = Factory.makeJP(detectFillingRegionYPoint, this, this);
	       return Conversions.intValue(SafeAspectJ.aspectOf().aroundJoinPoint(new DetectResult$AjcClosure7(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static final JoinPoint.StaticPart detectFillingRegionWidthPoint;

    public int getDetectFillingRegionWidth() {
        try {
    	JoinPoint joinPoint = Factory.makeJP(detectFillingRegionWidthPoint, this, this);
	       return Conversions.intValue(SafeAspectJ.aspectOf().aroundJoinPoint(new DetectResult$AjcClosure9(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private Bitmap createResultBitmap() {
        return Bitmap.createBitmap(RESULT_WIDTH, RESULT_HEIGHT, Bitmap.Config.ARGB_8888);
    }

    public void createBitmapInfo(int width, int height) {
        bitmapInfo = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    }

    /**
     * Reuses the current bitmap only when its size matches; a null bitmap or one of another size
     * is replaced. For example, asking for 1000 x 1444 right after the default constructor returns
     * at once.
     */
    public void ensureBitmapResultCreate(int width, int height) {
        if (bitmapResult != null && width == bitmapResult.getWidth() && height == bitmapResult.getHeight()) {
            return;
        }
        bitmapResult = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    }

    public Bitmap getBitmapTraining() {
        return bitmapTraining;
    }

    /**
     * Throws NullPointerException when choices is null, which is why calculateScore checks for
     * null first; bytes {2, -1} give [2, -1].
     */
    public List<Integer> getChoice() {
        List<Integer> choicesS = new ArrayList<>();
        for (int i = 0; i < choices.length; i++) {
            choicesS.add((int) choices[i]);
        }
        return choicesS;
    }

    public String getCorrectErrorMsg() {
        return decodeUtf8(correctErrorMsg);
    }

    public String getErrorMsg() {
        return decodeUtf8(errorMsg);
    }

    public int getErrorStep() {
        return errorStep;
    }

    /**
     * Bytes {1, 0, -1} give [true, false, false]; like getChoice, this needs a non-null array.
     */
    public List<Boolean> getFillings() {
        List<Boolean> fillingsS = new ArrayList<>();
        for (int i = 0; i < fillings.length; i++) {
            fillingsS.add(fillings[i] > 0 ? true : false);
        }
        return fillingsS;
    }

    public int getFillingsCount() {
        return fillings != null ? fillings.length : 0;
    }

    public String getId() {
        return decodeUtf8(id);
    }

    public int getScore() {
        return score;
    }

    //根据答案判断学生得分
    public int calculateScore(List<ScanPaperManager.PaperAnswersBean.PaperAnswerBean> choice,
                              List<ScanPaperManager.PaperAnswersBean.PaperAnswerBean> filling) {

        // Key choice 2 worth 3 and key choice 0 worth 5, against detected 2 and 1, give 3. Two
        // fillings worth 4 each, detected filled and unfilled, add 4, so score becomes 7. A
        // filling counts when it is detected filled; the key's own answer is not compared.
        int choiceScore = 0;
        if (choice != null) {
            List<Integer> choices = this.choices != null ? getChoice() : new ArrayList<Integer>();
            // A key with more choice questions than were detected stops scoring and returns the
            // previous score; a null key skips this part and adds 0.
            if (choice.size() > choices.size())
                return score;
            for (int i = 0; i < choice.size(); i++) {
                if (choices.get(i) == choice.get(i).getChoiceAnswer())
                    choiceScore += choice.get(i).getScore();
            }
        }

        int fillingScore = 0;
        if (filling != null) {
            List<Boolean> fillings = this.fillings != null ? getFillings() : new ArrayList<Boolean>();
            // This guard runs after the choice loop, so on failure any partial choiceScore is
            // dropped and score stays as it was.
            if (filling.size() > fillings.size())
                return score;
            for (int i = 0; i < filling.size(); i++) {
                if (fillings.get(i))
                    fillingScore += filling.get(i).getScore();
            }
        }

        // Reached only when both guards pass, so score changes only after a full evaluation.
        score = choiceScore + fillingScore;
        return score;
    }

    /**
     * The same rule against the paper's answers kept in the given Realm (its ScanPaperRealmBean, as
     * the Math side's PaperStore keeps them): choice questions (type 1) then filling questions
     * (type 2), each in question order. A paper with no stored answers scores 0.
     */
    public int calculateScore(Realm realm, String paperId) {
        // Both lists are sorted by question number, so entry i of each list is matched with the
        // i-th detected byte.
        List<PaperAnswerRealmBean> choice = storedAnswers(realm, paperId, 1);
        List<PaperAnswerRealmBean> filling = storedAnswers(realm, paperId, 2);
        // Both lengths are checked before any summing, and countOf treats a null array as length
        // 0; if either side is too short, score is left untouched.
        if (choice.size() > countOf(choices) || filling.size() > countOf(fillings))
            return score;
        int total = 0;
        for (int i = 0; i < choice.size(); i++) {
            if (choices[i] == choice.get(i).getChoiceAnswer())
                total += choice.get(i).getScore();
        }
        for (int i = 0; i < filling.size(); i++) {
            if (fillings[i] > 0)
                total += filling.get(i).getScore();
        }
        score = total;
        return score;
    }

    /** The stored answers of one question type for the paper, in question order. */
    public static List<PaperAnswerRealmBean> storedAnswers(Realm realm, String paperId, int questionType) {
        // Starts empty, so a missing paper, or a paper with no answers, yields an empty list
        // rather than null.
        List<PaperAnswerRealmBean> answers = new ArrayList<>();
        ScanPaperRealmBean paper = realm.where(ScanPaperRealmBean.class)
                .equalTo(ScanPaperRealmBean.PAPER_ID, paperId).findFirst();
        if (paper != null && paper.getAnswers() != null) {
            for (PaperAnswerRealmBean answer : paper.getAnswers()) {
                if (answer.getQuestionType() == questionType) answers.add(answer);
            }
        }
        // Sorts ascending by question number; Integer.compare avoids the overflow that subtraction
        // could hit, and Collections.sort is stable, so equal numbers keep their stored order.
        Collections.sort(answers, new Comparator<PaperAnswerRealmBean>() {
            @Override public int compare(PaperAnswerRealmBean a, PaperAnswerRealmBean b) {
                return Integer.compare(a.getQuestionNo(), b.getQuestionNo());
            }
        });
        return answers;
    }

    private static int countOf(byte[] values) {
        return values != null ? values.length : 0;
    }

    public String getTrainingInfo() {
        return decodeUtf8(trainingInfo);
    }

    public int getTrainingType() {
        return trainingType;
    }

    /**
     * Only resultCode, id, choices, fillings and score are cleared; error messages, training data,
     * region fields and bitmaps keep their values.
     */
    public void reset() {
        resultCode = RESULT_INITIALIZE;

        if (id != null) {
            id = null;
        }

        if (choices != null) {
            choices = null;
        }

        if (fillings != null) {
            fillings = null;
        }

        score = 0;
    }

    /**
     * Null leaves the current choices in place; otherwise each value is truncated to a byte, so
     * 300 is stored as 44.
     */
    public void setChoice(List<Integer> choices) {
        if (choices == null)
            return;
        this.choices = new byte[choices.size()];
        for (int i = 0; i < choices.size(); i++) {
            this.choices[i] = choices.get(i).byteValue();
        }
    }

    /**
     * Null leaves the current fillings in place; true becomes 1 and false becomes 0, so
     * getFillings returns the same list.
     */
    public void setFillings(List<Boolean> fillings) {
        if (fillings == null)
            return;
        this.fillings = new byte[fillings.size()];
        for (int i = 0; i < fillings.size(); i++) {
            if (fillings.get(i)) {
                this.fillings[i] = 1;
            } else {
                this.fillings[i] = 0;
            }
        }
    }

    /**
     * A null id throws NullPointerException.
     */
    public void setId(String id) {
        this.id = id.getBytes();
    }

    public void createAllTrainingClipBitmap(int width, int height) {
        this.bitmapAllTrainingClip = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    }

    @Override
    public String toString() {
        return "resultCode: " + resultCode + "errorMsg: " + getErrorMsg();
    }

    /**
     * Every string getter goes through here, so a null field gives an empty string, never null.
     */
    private String decodeUtf8(byte[] bytes) {
        return bytes != null ? new String(bytes, Charset.forName("UTF-8")) : "";
    }

	/**
	 * Plain field reads called by the closures; the join point parameter is not used.
	 */
	static final int readDetectVersionCode(DetectResult result, JoinPoint point) {
	    return result.detectVersionCode;
	  }

	static final int readDetectFillingRegionHeight(DetectResult result, JoinPoint point) {
	    return result.detectFillingRegionHeight;
	  }

	static final int readDetectFillingRegionX(DetectResult result, JoinPoint point) {
	    return result.detectFillingRegionX;
	  }

	static final int readDetectFillingRegionY(DetectResult result, JoinPoint point) {
	    return result.detectFillingRegionY;
	  }

    static final int readDetectFillingRegionWidth(DetectResult result, JoinPoint point) {
	    return result.detectFillingRegionWidth;
	  }

    // Rethrows a checked Throwable from the aspect without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets T be inferred as RuntimeException at each call site, so no
        // throws clause is needed. The method never returns; its return type only lets callers
        // write throw rethrow(...).
        throw (T) thrown;
    }

static {
	// Runs once at class load and builds each wrapped getter's static part as a method-execution
	// signature for a public no-argument int method of DetectResult.
	Factory factory = new Factory("DetectResult.java", DetectResult.class);
	detectVersionCodePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDetectVersionCode", "com.syrovo.jni.DetectResult", "", "", "", "int"), 129);
	detectFillingRegionHeightPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDetectFillingRegionHeight", "com.syrovo.jni.DetectResult", "", "", "", "int"), 266);
	detectFillingRegionXPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDetectFillingRegionX", "com.syrovo.jni.DetectResult", "", "", "", "int"), 270);
	detectFillingRegionYPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDetectFillingRegionY", "com.syrovo.jni.DetectResult", "", "", "", "int"), 274);
	detectFillingRegionWidthPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDetectFillingRegionWidth", "com.syrovo.jni.DetectResult", "", "", "", "int"), 278);
}
}
