/*
 * Keeps the JSON string for one city as a Realm object keyed by cityId. cityId is read and written
 * straight through the realmGet$/realmSet$ pair that Realm's proxy overrides. jsonCode is read and
 * written only via SafeAspectJ's around advice: each accessor packs the bean, any value and a
 * fresh join point into a closure that calls readJsonCode or writeJsonCode. The static join point
 * parts come from initJoinPoints when the class loads.
 */
package com.galvevio.master.service.storage.bean;

import hugo.weaving.internal.SafeAspectJ;

import io.realm.CitySchoolsRealmBeanRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CitySchoolsRealmBean extends RealmObject implements CitySchoolsRealmBeanRealmProxyInterface {

    private static JoinPoint.StaticPart getJsonCodeJoinPoint;
    private static JoinPoint.StaticPart setJsonCodeJoinPoint;

    /**
     * As the Realm primary key, cityId must be unique among stored objects of this class.
     */
    @PrimaryKey
    private String cityId;

    private String jsonCode;

    /**
     * Matches the cityId field name for string-based Realm queries; renaming either one alone
     * breaks such lookups.
     */
    public static final String CITY_ID = "cityId";

    public CitySchoolsRealmBean() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getCityId() {
        return realmGet$cityId();
    }

    public void setCityId(String id) {
        realmSet$cityId(id);
    }

    // Runs readJsonCode through the SafeAspectJ around advice.
    public String getJsonCode() {
        try {
            // The bean goes at index 0 and the join point last, because the closure reads index 0
            // and linkClosureAndJoinPoint picks the join point from the final slot.
            return (String) SafeAspectJ
                    .aspectOf()
                    .aroundJoinPoint(
                            new CitySchoolsRealmBeanGetJsonCodeClosure(
                                    new Object[]{
                                            this,
                                            Factory.makeJP(
                                                    getJsonCodeJoinPoint,
                                                    this,
                                                    this)})
                                    .linkClosureAndJoinPoint(
                                            69648));
        } catch (Throwable thrown) {
            // Passes on whatever was thrown, checked or not, without wrapping it.
            throw rethrow(thrown);
        }
    }

    static final String readJsonCode(CitySchoolsRealmBean bean, JoinPoint joinPoint) {
        return bean.realmGet$jsonCode();
    }

    // Runs writeJsonCode through the SafeAspectJ around advice.
    public void setJsonCode(String str) {
        try {
            SafeAspectJ
                    .aspectOf().aroundJoinPoint(
                    new CitySchoolsRealmBeanSetJsonCodeClosure(
                            new Object[]{this, str, Factory.makeJP(setJsonCodeJoinPoint, this, this, str)}).
                            linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    static final void writeJsonCode(CitySchoolsRealmBean bean, String str, JoinPoint joinPoint) {
        bean.realmSet$jsonCode(str);
    }

    @Override
    public String realmGet$cityId() {
        return cityId;
    }

    @Override
    public String realmGet$jsonCode() {
        return jsonCode;
    }

    @Override
    public void realmSet$cityId(String cityId) {
        this.cityId = cityId;
    }

    @Override
    public void realmSet$jsonCode(String jsonCode) {
        this.jsonCode = jsonCode;
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast means no conversion happens, so the caller's throw rethrow(...) rethrows
        // the very same object.
        throw (T) thrown;
    }

    private static void initJoinPoints() {
        // The signatures built here name getJsonCode and setJsonCode with their parameter and
        // return types, and must track any change to those methods.
        Factory factory = new Factory("CitySchoolsRealmBean.java", CitySchoolsRealmBean.class);
        getJsonCodeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJsonCode", "com.galvevio.master.service.storage.bean.CitySchoolsRealmBean", "", "", "", "java.lang.String"), 26);
        setJsonCodeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setJsonCode", "com.galvevio.master.service.storage.bean.CitySchoolsRealmBean", "java.lang.String", "jsonCode", "", "void"), 30);
    }

    static {
        // Fills both static parts before any accessor can run.
        initJoinPoints();
    }

}
