/*
 * Holds one scan training result as a Realm object. Most public accessors delegate to the
 * realmGet$ and realmSet$ methods, which on a plain instance read and write the Java fields. The
 * phone accessors instead build an AspectJ join point and pass a closure to SafeAspectJ's around
 * advice, and that closure's run calls readPhone or writePhone. The static initializer must fill
 * both join point descriptors before those accessors run.
 */
package com.galvevio.master.manager.scan.bean;

import hugo.weaving.internal.SafeAspectJ;

import io.realm.RealmObject;
import io.realm.ScanTrainingResultRealmBeanRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ScanTrainingResultRealmBean extends RealmObject implements ScanTrainingResultRealmBeanRealmProxyInterface {
	/**
	 * Each of these key strings equals the name of a field declared below, such as paperId and
	 * time.
	 */
	public static final String PAPER_ID_KEY = "paperId";

	public static final String BOOK_ID_KEY = "bookId";

	public static final String PAPER_INDEX_KEY = "paperIndex";

	public static final String PHONE_KEY = "phone";

	public static final String TIME_KEY = "time";

	public static final int SHEET_TYPE_ZERO = 0;

	public static final int SHEET_TYPE_ONE = 1;

	/**
	 * These stay null until initStaticParts runs, and getPhone and setPhone pass them to
	 * Factory.makeJP.
	 */
	private static JoinPoint.StaticPart getPhoneStaticPart = null;

	private static JoinPoint.StaticPart setPhoneStaticPart = null;

	private int type;

	private String paperId;

	private String bookId;

	private String paperIndex;

	private String phone;

	private int answerSheetType;

	private String trainingImagePath;

	private long time;

	static {
		initStaticParts();
	}

	public ScanTrainingResultRealmBean() {
		// Only a Realm proxy subclass gets its object context injected here; a plain unmanaged
		// instance skips this and keeps using its own fields.
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}

	// Join point descriptors for the woven phone accessors
	private static void initStaticParts() {
		Factory factory = new Factory("ScanTrainingResultRealmBean.java", ScanTrainingResultRealmBean.class);
		getPhoneStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getPhone",
				"com.galvevio.master.manager.scan.bean.ScanTrainingResultRealmBean", "", "", "", "java.lang.String"), 69);
		setPhoneStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setPhone",
				"com.galvevio.master.manager.scan.bean.ScanTrainingResultRealmBean", "java.lang.String", "phone", "",
				"void"), 73);
	}

	public String getPaperId() {
		return realmGet$paperId();
	}

	public void setPaperId(String paperId) {
		realmSet$paperId(paperId);
	}

	public String getBookId() {
		return realmGet$bookId();
	}

	public void setBookId(String bookId) {
		realmSet$bookId(bookId);
	}

	public String getPaperIndex() {
		return realmGet$paperIndex();
	}

	public void setPaperIndex(String paperIndex) {
		realmSet$paperIndex(paperIndex);
	}

	public String getPhone() {
		try {
			// The join point carries this as both this and target. The args order, bean then
			// point, must match the state[0] and state[1] positions that the closure's run reads.
			JoinPoint point = Factory.makeJP(getPhoneStaticPart, this, this);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] args = {this, point};
			return (String) aspect.aroundJoinPoint(new ScanTrainingResultRealmBean$AjcClosure1(args)
					.linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			// Any throwable from the advice, checked or not, leaves through rethrow unchanged and
			// unwrapped.
			throw rethrow(thrown);
		}
	}

	public void setPhone(String phone) {
		try {
			// This join point also carries the new phone value as its argument. The args order,
			// bean, phone, point, matches the indexes that ScanTrainingResultRealmBean$AjcClosure3
			// reads.
			JoinPoint point = Factory.makeJP(setPhoneStaticPart, this, this, phone);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] args = {this, phone, point};
			aspect.aroundJoinPoint(new ScanTrainingResultRealmBean$AjcClosure3(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public long getTime() {
		return realmGet$time();
	}

	public void setTime(long time) {
		realmSet$time(time);
	}

	public int getType() {
		return realmGet$type();
	}

	public void setType(int type) {
		realmSet$type(type);
	}

	public int getAnswerSheetType() {
		return realmGet$answerSheetType();
	}

	public void setAnswerSheetType(int answerSheetType) {
		realmSet$answerSheetType(answerSheetType);
	}

	public String getTrainingImagePath() {
		return realmGet$trainingImagePath();
	}

	public void setTrainingImagePath(String trainingImagePath) {
		realmSet$trainingImagePath(trainingImagePath);
	}

	/**
	 * Called from the closures' run methods, these reach the phone through realmGet$phone and
	 * realmSet$phone, so an overriding proxy accessor still takes effect.
	 */
	static final String readPhone(ScanTrainingResultRealmBean bean, JoinPoint point) {
		return bean.realmGet$phone();
	}

	static final void writePhone(ScanTrainingResultRealmBean bean, String phone, JoinPoint point) {
		bean.realmSet$phone(phone);
	}

	/**
	 * These are plain field accessors for an unmanaged instance. The public getters and setters
	 * always go through these methods and not the fields, so a subclass override replaces all
	 * field access.
	 */
	@Override
	public int realmGet$answerSheetType() {
		return answerSheetType;
	}

	@Override
	public String realmGet$bookId() {
		return bookId;
	}

	@Override
	public String realmGet$paperId() {
		return paperId;
	}

	@Override
	public String realmGet$paperIndex() {
		return paperIndex;
	}

	@Override
	public String realmGet$phone() {
		return phone;
	}

	@Override
	public long realmGet$time() {
		return time;
	}

	@Override
	public String realmGet$trainingImagePath() {
		return trainingImagePath;
	}

	@Override
	public int realmGet$type() {
		return type;
	}

	@Override
	public void realmSet$answerSheetType(int answerSheetType) {
		this.answerSheetType = answerSheetType;
	}

	@Override
	public void realmSet$bookId(String bookId) {
		this.bookId = bookId;
	}

	@Override
	public void realmSet$paperId(String paperId) {
		this.paperId = paperId;
	}

	@Override
	public void realmSet$paperIndex(String paperIndex) {
		this.paperIndex = paperIndex;
	}

	@Override
	public void realmSet$phone(String phone) {
		this.phone = phone;
	}

	@Override
	public void realmSet$time(long time) {
		this.time = time;
	}

	@Override
	public void realmSet$trainingImagePath(String trainingImagePath) {
		this.trainingImagePath = trainingImagePath;
	}

	@Override
	public void realmSet$type(int type) {
		this.type = type;
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// At the throw rethrow(...) call sites T is inferred as RuntimeException, so checked
		// throwables pass with no throws clause. The method never returns; its RuntimeException
		// return type only lets callers write throw.
		throw (T) thrown;
	}
}
