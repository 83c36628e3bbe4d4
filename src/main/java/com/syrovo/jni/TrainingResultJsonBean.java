/*
 * Gson-mapped bean for a training result: a file name, a version region, a phone string and lists
 * of regions for phone numbers, chooses and fills. The accessors for version, phone and
 * phone_numbers go through the SafeAspectJ around advice: each builds a join point from a static
 * part made at class load, packs itself, any argument and the join point into a closure, and the
 * closure performs the field access through a static read or write helper when the advice
 * proceeds. The other accessors touch their fields directly.
 */
package com.syrovo.jni;

import com.google.gson.annotations.SerializedName;

import hugo.weaving.internal.SafeAspectJ;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class TrainingResultJsonBean
{
    /**
     * Static join point parts, one per advised accessor; initJoinPoints sets them during class
     * initialization, before any accessor can run.
     */
    private static JoinPoint.StaticPart getVersionJoinPoint = null;
    private static JoinPoint.StaticPart setVersionJoinPoint = null;
    private static JoinPoint.StaticPart getPhoneJoinPoint = null;
    private static JoinPoint.StaticPart setPhoneJoinPoint = null;
    private static JoinPoint.StaticPart getPhoneNumbersJoinPoint = null;
    private static JoinPoint.StaticPart setPhoneNumbersJoinPoint = null;

    /**
     * Gson matches each field to the JSON key named in its annotation, so renaming a Java field
     * does not change the wire format.
     */
    @SerializedName("file_name") private String file_name;
    @SerializedName("version") private TrainingResultJsonBean.Location version;
    @SerializedName("phone") private String phone;
    @SerializedName("phone_numbers") private List<TrainingResultJsonBean.Location> phone_numbers;
    @SerializedName("chooses") private List<TrainingResultJsonBean.Location> chooses;
    @SerializedName("fills") private List<TrainingResultJsonBean.Location> fills;

    static {
        initJoinPoints();
    }

    // Static join point descriptions used by the woven accessors.
    private static void initJoinPoints() {
        // Modifier "1" marks each signature public; setters list their parameter type and name,
        // getters list none, and each names its return type.
        Factory factory = new Factory("TrainingResultJsonBean.java", TrainingResultJsonBean.class);
        getVersionJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getVersion", "com.syrovo.jni.TrainingResultJsonBean", "", "", "",
                "com.syrovo.jni.TrainingResultJsonBean$Location"), 54);
        setVersionJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setVersion", "com.syrovo.jni.TrainingResultJsonBean",
                "com.syrovo.jni.TrainingResultJsonBean$Location", "version", "", "void"), 58);
        getPhoneJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPhone", "com.syrovo.jni.TrainingResultJsonBean", "", "", "",
                "java.lang.String"), 62);
        setPhoneJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setPhone", "com.syrovo.jni.TrainingResultJsonBean", "java.lang.String",
                "phone", "", "void"), 66);
        getPhoneNumbersJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPhone_numbers", "com.syrovo.jni.TrainingResultJsonBean", "", "", "",
                "java.util.List"), 70);
        setPhoneNumbersJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setPhone_numbers", "com.syrovo.jni.TrainingResultJsonBean",
                "java.util.List", "phone_numbers", "", "void"), 74);
    }

    public List<TrainingResultJsonBean.Location> getChooses() {
        return this.chooses;
    }

    public String getFile_name() {
        return this.file_name;
    }

    public List<TrainingResultJsonBean.Location> getFills() {
        return this.fills;
    }

    /**
     * Declares Throwable because aroundJoinPoint does, so callers must catch or declare it; the
     * advice's return value is cast to String.
     */
    public String getPhone() throws Throwable {
        JoinPoint joinPoint = Factory.makeJP(getPhoneJoinPoint, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] state = {this, joinPoint};
        return (String) aspect.aroundJoinPoint(new GetPhoneClosure(state).linkClosureAndJoinPoint(69648));
    }

    @SuppressWarnings("unchecked")
    public List<Location> getPhone_numbers() throws Throwable {
        JoinPoint joinPoint = Factory.makeJP(getPhoneNumbersJoinPoint, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] state = {this, joinPoint};
        return (List<Location>) aspect.aroundJoinPoint(new GetPhoneNumbersClosure(state).linkClosureAndJoinPoint(69648));
    }

    public Location getVersion() throws Throwable {
        // Same advised flow as getPhone; the result is cast to Location and may be null when the
        // JSON had no version key.
        JoinPoint joinPoint = Factory.makeJP(getVersionJoinPoint, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] state = {this, joinPoint};
        return (Location) aspect.aroundJoinPoint(new GetVersionClosure(state).linkClosureAndJoinPoint(69648));
    }

    public void setChooses(List<TrainingResultJsonBean.Location> chooses) {
        this.chooses = chooses;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public void setFills(List<TrainingResultJsonBean.Location> fills) {
        this.fills = fills;
    }

    public void setPhone(String phone) throws Throwable {
        // The argument is recorded in the join point too, so the advice can see the new phone
        // before the write happens.
        JoinPoint joinPoint = Factory.makeJP(setPhoneJoinPoint, this, this, phone);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        // Slot order bean, value, join point must match what SetPhoneClosure reads.
        Object[] state = {this, phone, joinPoint};
        aspect.aroundJoinPoint(new SetPhoneClosure(state).linkClosureAndJoinPoint(69648));
    }

    public void setPhone_numbers(List<Location> phone_numbers) throws Throwable {
        // Same advised flow as setPhone, recording the list in the join point and packing bean,
        // list, join point for SetPhoneNumbersClosure.
        JoinPoint joinPoint = Factory.makeJP(setPhoneNumbersJoinPoint, this, this, phone_numbers);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] state = {this, phone_numbers, joinPoint};
        aspect.aroundJoinPoint(new SetPhoneNumbersClosure(state).linkClosureAndJoinPoint(69648));
    }

    public void setVersion(Location version) throws Throwable {
        // Same advised flow as setPhone, recording the Location in the join point and packing
        // bean, Location, join point for SetVersionClosure.
        JoinPoint joinPoint = Factory.makeJP(setVersionJoinPoint, this, this, version);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] state = {this, version, joinPoint};
        aspect.aroundJoinPoint(new SetVersionClosure(state).linkClosureAndJoinPoint(69648));
    }

    static final Location readVersion(TrainingResultJsonBean object, JoinPoint joinPoint) {
        // Plain field access that a closure performs when the advice proceeds; the join point
        // parameter is unused in this and the other read and write helpers.
        return object.version;
    }

    static final void writeVersion(TrainingResultJsonBean object, Location value, JoinPoint joinPoint) {
        object.version = value;
    }

    static final String readPhone(TrainingResultJsonBean object, JoinPoint joinPoint) {
        return object.phone;
    }

    static final void writePhone(TrainingResultJsonBean object, String value, JoinPoint joinPoint) {
        object.phone = value;
    }

    /**
     * Returns the raw List type because the closure hands it back as Object; getPhone_numbers
     * restores the element type by cast.
     */
    static final List readPhoneNumbers(TrainingResultJsonBean object, JoinPoint joinPoint) {
        return object.phone_numbers;
    }

    @SuppressWarnings("unchecked")
    static final void writePhoneNumbers(TrainingResultJsonBean object, List value, JoinPoint joinPoint) {
        object.phone_numbers = value;
    }

    /**
     * One rectangular region whose JSON keys x, y, w and h map to position and size; being a
     * non-static inner class, each instance holds a reference to an enclosing bean.
     */
    public class Location
    {
        @SerializedName("x") private int posX;
        @SerializedName("y") private int posY;
        @SerializedName("w") private int width;
        @SerializedName("h") private int height;
    }
}
