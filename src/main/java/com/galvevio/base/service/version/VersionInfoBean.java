/*
 * Gson-mapped version record: download URL, force-update flag, product name, release note and
 * version code. Only the version code accessors go through join points and SafeAspectJ's around
 * advice, using the two closures that call back into readVersionCode and writeVersionCode. The
 * other accessors read and write their fields directly.
 */
package com.galvevio.base.service.version;

import com.google.gson.annotations.SerializedName;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

// The version code accessors are woven by AspectJ and run through SafeAspectJ's around advice.
public class VersionInfoBean
{
    private static JoinPoint.StaticPart getVersionCodePart = null;
    private static JoinPoint.StaticPart setVersionCodePart = null;
    @SerializedName("download_url")
    private String downloadUrl;
    @SerializedName("force_update")
    private boolean forceUpdate;
    @SerializedName("product_name")
    private String productName;
    @SerializedName("release_note")
    private String releaseNote;
    /**
     * Boxed Integer, so a body without version_code leaves it null and callers that unbox it must
     * check first. forceUpdate instead defaults to false.
     */
    @SerializedName("version_code")
    private Integer versionCode;

    static {
        // The null initializers of the two static parts run first, in textual order. Moving this
        // block above them would wipe out the parts it builds.
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("VersionInfoBean.java", VersionInfoBean.class);
        getVersionCodePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getVersionCode", "com.galvevio.base.service.version.VersionInfoBean", "", "",
                "", "java.lang.Integer"), 41);
        setVersionCodePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setVersionCode", "com.galvevio.base.service.version.VersionInfoBean",
                "java.lang.Integer", "versionCode", "", "void"), 45);
    }

    /**
     * Declared to throw Throwable, so every caller must catch it or declare it. The result may be
     * null, as the field is boxed.
     */
    public Integer getVersionCode() throws Throwable {
        JoinPoint point = Factory.makeJP(getVersionCodePart, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        // The order, this then point, must match the slots VersionInfoBean$AjcClosure1 casts.
        Object[] args = {this, point};
        return (Integer) aspect.aroundJoinPoint(new VersionInfoBean$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    public void setVersionCode(Integer code) throws Throwable {
        JoinPoint point = Factory.makeJP(setVersionCodePart, this, this, code);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        // Bean, code, point: the order VersionInfoBean$AjcClosure3 reads in slots 0, 1 and 2.
        Object[] args = {this, code, point};
        aspect.aroundJoinPoint(new VersionInfoBean$AjcClosure3(args).linkClosureAndJoinPoint(69648));
    }

    static final Integer readVersionCode(VersionInfoBean bean, JoinPoint point) {
        return bean.versionCode;
    }

    static final void writeVersionCode(VersionInfoBean bean, Integer code, JoinPoint point) {
        bean.versionCode = code;
    }

    /**
     * These plain accessors are not woven and declare no Throwable.
     */
    public String getDownloadUrl() {
        return downloadUrl;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public String getProductName() {
        return productName;
    }

    public String getReleaseNote() {
        return releaseNote;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setReleaseNote(String releaseNote) {
        this.releaseNote = releaseNote;
    }
}
