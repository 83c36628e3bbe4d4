/*
 * Answers whether the app holds a runtime permission, using a Context supplied once through init.
 * hasPermission calls selfPermissionGranted, which reads the target SDK via getTargetSdkVersion.
 * Each of the three goes through the SafeAspectJ around advice, so one hasPermission call passes
 * through the advice three times. Each time a closure calls the static *Impl method, with
 * primitives boxed and unboxed through Conversions. init must run before getsInstance is used.
 */
package com.galvevio.master.manager;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.PermissionChecker;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class PermissionManager {

    /**
     * This is the Context from the first init call, kept for the singleton's lifetime and used for
     * package lookups and permission checks.
     */
    private Context context;
    private static PermissionManager sInstance;


    private PermissionManager(Context context) {
        this.context = context;
    }

    private int getTargetSdkVersion() throws Throwable {
        JoinPoint point = Factory.makeJP(getTargetSdkVersionPoint, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] state = {this, point};
        // The advice returns Object, so Conversions.intValue unboxes it back to int.
        return Conversions.intValue(aspect.aroundJoinPoint(new PermissionManager$GetTargetSdkVersionClosure(state)
                .linkClosureAndJoinPoint(69648)));
    }

    /**
     * Does not create the instance, so it returns null until init has been called.
     */
    public static PermissionManager getsInstance() {
        return sInstance;
    }

    /**
     * Only the first call's Context is kept; later calls with another Context change nothing.
     */
    public static void  init(Context context) {
        if (sInstance==null) {
            synchronized (PermissionManager.class){
                if (sInstance==null){
                    sInstance = new PermissionManager(context);
                }
            }
        }
    }
    public boolean hasPermission(String permission) throws Throwable {
        JoinPoint point = Factory.makeJP(hasPermissionPoint, this, this, permission);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] state = {this, permission, point};
        return Conversions.booleanValue(aspect.aroundJoinPoint(new PermissionManager$HasPermissionClosure(state)
                .linkClosureAndJoinPoint(69648)));
    }

    private boolean selfPermissionGranted(String permission) throws Throwable {
        JoinPoint point = Factory.makeJP(selfPermissionGrantedPoint, this, this, permission);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] state = {this, permission, point};
        return Conversions.booleanValue(aspect.aroundJoinPoint(new PermissionManager$SelfPermissionGrantedClosure(state)
                .linkClosureAndJoinPoint(69648)));
    }

    /**
     * Goes through the advised private method rather than calling selfPermissionGrantedImpl
     * directly, so the nested step also passes through the advice.
     */
    static final boolean hasPermissionImpl(PermissionManager manager, String permission, JoinPoint point) throws Throwable {
        return manager.selfPermissionGranted(permission);
    }

    // 6.0 以下默认已授权；目标版本 >= 23 时直接检查运行时权限，否则通过 PermissionChecker 检查
    static final boolean selfPermissionGrantedImpl(PermissionManager manager, String permission, JoinPoint point) throws Throwable {
        // Example: on an API 30 device with targetSdkVersion 22, the first test is false and 22 is
        // below 23, so PermissionChecker decides. A failed package lookup reads as 0 and takes
        // that same branch.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || (manager.getTargetSdkVersion() >= Build.VERSION_CODES.M ? manager.context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
                : PermissionChecker.checkSelfPermission(manager.context, permission) == PermissionChecker.PERMISSION_GRANTED);
    }

    /**
     * Starts at 0 and keeps that value when the app's own package name is not found.
     */
    static final int getTargetSdkVersionImpl(PermissionManager manager, JoinPoint point) {
        int targetSdkVersion = 0;
        try {
            targetSdkVersion = manager.context.getPackageManager().getPackageInfo(manager.context.getPackageName(), 0).applicationInfo.targetSdkVersion;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return targetSdkVersion;
    }

    /**
     * Filled by initJoinPoints from the static block below, which must stay after these null
     * initializers.
     */
    private static JoinPoint.StaticPart hasPermissionPoint = null;
    private static JoinPoint.StaticPart getTargetSdkVersionPoint = null;
    private static JoinPoint.StaticPart selfPermissionGrantedPoint = null;

    private static void initJoinPoints() {
        Factory factory = new Factory("PermissionManager.java", PermissionManager.class);
        hasPermissionPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasPermission", "com.galvevio.master.manager.PermissionManager", "java.lang.String", "permission", "", "boolean"), 39);
        getTargetSdkVersionPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getTargetSdkVersion", "com.galvevio.master.manager.PermissionManager", "", "", "", "int"), 43);
        selfPermissionGrantedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "selfPermissionGranted", "com.galvevio.master.manager.PermissionManager", "java.lang.String", "permission", "", "boolean"), 55);
    }

    static {
        initJoinPoints();
    }
}
