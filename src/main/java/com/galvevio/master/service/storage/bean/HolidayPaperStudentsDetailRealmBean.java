/*
 * Stores a paper id and a JSON string as a Realm object. The paper id accessors call
 * realmGet$/realmSet$ directly. getJsonCode and setJsonCode take a longer path: each builds a
 * JoinPoint from a static part, packs the bean, any new value and that JoinPoint into an Object
 * array, and passes a closure over the array to SafeAspectJ.aroundJoinPoint. When the closure
 * runs, it calls readJsonCode or writeJsonCode, which reach the same realm accessors.
 */
package com.galvevio.master.service.storage.bean;

import hugo.weaving.internal.SafeAspectJ;

import io.realm.HolidayPaperStudentsDetailRealmBeanRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class HolidayPaperStudentsDetailRealmBean extends RealmObject implements HolidayPaperStudentsDetailRealmBeanRealmProxyInterface {
	/**
	 * Shared by every instance. These are null until initJoinPoints fills them during class
	 * initialization, and are only read after that.
	 */
	private static JoinPoint.StaticPart jsonCodeGetterPart = null;
	private static JoinPoint.StaticPart jsonCodeSetterPart = null;

	private  String  paperId;

	private  String  jsonCode;
	static {
        // Runs once during class initialization, so both static parts exist before any getter or
        // setter passes them to Factory.makeJP.
        initJoinPoints();
	}

	// Builds the join point descriptors for the woven accessors.
	private static void initJoinPoints() {
		Factory factory = new Factory("HolidayPaperStudentsDetailRealmBean.java", HolidayPaperStudentsDetailRealmBean.class);
		jsonCodeGetterPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "getJsonCode", "com.galvevio.master.service.storage.bean.HolidayPaperStudentsDetailRealmBean", "", "", "", "java.lang.String"), 21);
		jsonCodeSetterPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "setJsonCode", "com.galvevio.master.service.storage.bean.HolidayPaperStudentsDetailRealmBean", "java.lang.String", "jsonCode", "", "void"), 25);
	}

	/**
	 * This is what WriteJsonCodeClosure.run calls. It stores through realmSet$jsonCode rather than
	 * the field, so a RealmObjectProxy subclass can take over the write.
	 */
	static final void writeJsonCode(HolidayPaperStudentsDetailRealmBean bean, String jsonCode, JoinPoint joinPoint) {
		bean.realmSet$jsonCode(jsonCode);
	}

	public HolidayPaperStudentsDetailRealmBean() {
		// Only a Realm proxy subclass takes this branch; a plain new instance keeps its values in
		// the fields above.
		if (this instanceof  RealmObjectProxy) {
			((RealmObjectProxy)this).realm$injectObjectContext();
		}
	}

	/**
	 * This is what ReadJsonCodeClosure.run calls. It reads through realmGet$jsonCode for the same
	 * reason writeJsonCode writes through realmSet$jsonCode.
	 */
	static final String readJsonCode(HolidayPaperStudentsDetailRealmBean bean, JoinPoint joinPoint) {
		return bean.realmGet$jsonCode();
	}

	public  String  getJsonCode() {
		try {
			JoinPoint joinPoint = Factory.makeJP(jsonCodeGetterPart, this, this);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			// The order must match ReadJsonCodeClosure, which reads the bean from index 0 and the
			// JoinPoint from index 1.
			Object[] state = {this, joinPoint};
			// The aspect decides when the closure runs. Its Object result is cast back, so it must
			// be a String or null.
			return (String) aspect.aroundJoinPoint(new HolidayPaperStudentsDetailRealmBean$ReadJsonCodeClosure(state).linkClosureAndJoinPoint(69648));
		} catch (Throwable undeclared) {
			// Any Throwable, checked or not, is rethrown unchanged and unwrapped.
			throw rethrow(undeclared);
		}
	}

	public String getPaperId() {
		return realmGet$paperId();
	}

	public  void  setJsonCode(String  jsonCode) {
		try {
			JoinPoint joinPoint = Factory.makeJP(jsonCodeSetterPart, this, this, jsonCode);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			// This layout is what WriteJsonCodeClosure expects: bean at 0, new value at 1,
			// JoinPoint at 2.
			Object[] state = {this, jsonCode, joinPoint};
			aspect.aroundJoinPoint(new HolidayPaperStudentsDetailRealmBean$WriteJsonCodeClosure(state).linkClosureAndJoinPoint(69648));
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	public void setPaperId(String paperId) {
		realmSet$paperId(paperId);
	}


	@Override
	public String realmGet$jsonCode() {
		return jsonCode;
	}

	@Override
	public void realmSet$jsonCode(String jsonCode) {
		this.jsonCode = jsonCode;
	}

	@Override
	public String realmGet$paperId() {
		return paperId;
	}

	@Override
	public void realmSet$paperId(String paperId) {
		this.paperId = paperId;
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to the type variable is unchecked, so the same object is thrown as is. The
		// RuntimeException return type lets callers write throw before the call.
		throw (T) thrown;
	}
}
