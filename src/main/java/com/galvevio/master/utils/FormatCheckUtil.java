/*
 * Static format checks for email, digit-only text, password, 11-digit phone number, URL and user
 * name, each compiling its regular expression on every call. The password, user-name and
 * two-argument phone checks also append a message to an optional StringBuffer when they fail.
 * Neither isPhone overload matches directly. Each packs its arguments and a join point into a
 * closure and passes it to SafeAspectJ's around advice, which runs the closure and so calls
 * matchPhone or validatePhone.
 */
package com.galvevio.master.utils;

import android.text.TextUtils;

import hugo.weaving.internal.SafeAspectJ;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class FormatCheckUtil
{
    private static final int MIN_INPUT_LENGTH = 6;
    private static final int MIN_PASSWORD_LENGTH = 5;
    private static final int MAX_NAME_LENGTH = 20;
    private static final int MAX_INPUT_LENGTH = 20;

    static {
        // This block runs before the join-point fields below are declared. Those fields have no
        // initializers, so the values set here survive; giving them an initializer such as "=
        // null" would reset them after this call.
        initJoinPoints();
    }

    private static JoinPoint.StaticPart phoneJoinPoint;
    private static JoinPoint.StaticPart phoneWithErrorJoinPoint;

    private static void initJoinPoints()
    {
        Factory factory = new Factory("FormatCheckUtil.java", FormatCheckUtil.class);

        // The modifier string "9" is public (1) plus static (8), matching the isPhone(String)
        // signature described here.
        phoneJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "isPhone", "com.galvevio.master.utils.FormatCheckUtil",
                "java.lang.String", "phone", "", "boolean"), 21);

        phoneWithErrorJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "isPhone", "com.galvevio.master.utils.FormatCheckUtil", "java.lang.String:java.lang.StringBuffer", "phone:errorMsg", "", "boolean"), 33);
    }

    public static boolean isEmail(String email)
    {
        Pattern p = Pattern.compile("^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$");
        Matcher m = p.matcher(email);
        return m.matches();
    }



    public static boolean isNumeric(String str)
    {
        // With matches() and "*", the empty string counts as numeric: "" gives true, "123" gives
        // true and "12a" gives false.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        return isNum.matches();
    }

    public static boolean isPassword(String password, StringBuffer errorMsg)
    {
        // Only emptiness is checked; any non-empty password is accepted whatever its length.
        if(TextUtils.isEmpty(password))
        {
            if(errorMsg != null)
                errorMsg.append("\u8BF7\u8F93\u5165\u5BC6\u7801");
            return false;
        } else
        {
            return true;
        }
    }

    public static boolean isPhone(String phone) throws Throwable
    {

        // The join point carries no target or this, since the method is static, and has phone as
        // its single argument.
        JoinPoint joinPoint = Factory.makeJP(phoneJoinPoint, null, null, phone);

        Object[] state = {phone, joinPoint};

        FormatCheckUtilMatchPhoneClosure onCutClosure = new FormatCheckUtilMatchPhoneClosure(state);

        SafeAspectJ aspectInstance = SafeAspectJ.aspectOf();

        // The advice returns an Object, which is unboxed here; anything the advice throws leaves
        // through this method's throws Throwable.
        return Conversions.booleanValue(aspectInstance.aroundJoinPoint(onCutClosure.linkClosureAndJoinPoint(65536)));
    }

    public static boolean isUrl(String str)
    {
        if (str == null || TextUtils.isEmpty(str)) {
            return false;
        }
        Pattern p = Pattern.compile("^((https|http|ftp)?://).*");
        Matcher m = p.matcher(str);
        return m.find();
    }

    public static boolean isUserName(String userName, StringBuffer errorMsg)
    {
        if(TextUtils.isEmpty(userName))
        {
            if(errorMsg != null)
                errorMsg.append("\u8BF7\u8F93\u5165\u771F\u5B9E\u59D3\u540D");
            return false;
        }
        // The length is counted in UTF-16 chars, so exactly 20 passes and 21 fails with the second
        // message.
        if(userName.length() > 20)
        {
            if(errorMsg != null)
                errorMsg.append("\u771F\u5B9E\u59D3\u540D\u4E0D\u5F97\u5927\u4E8E20\u4F4D");
            return false;
        } else
        {
            return true;
        }
    }

    // Body of isPhone(String), run through the aspect's around advice
    static final boolean matchPhone(String phone, JoinPoint joinPoint)
    {
       // Matches exactly 11 digits beginning with 1. "13800000000" passes, while "+8613800000000"
       // and a 10-digit number fail.
       return  Pattern.compile("^(1)\\d{10}$").matcher(phone).matches();
    }

    public static boolean isPhone(String phone, StringBuffer errorMsg)
    {
        try {
            // Same flow as isPhone(String), but the state array holds phone, errorMsg and then the
            // join point, in the order the validate closure reads them.
            JoinPoint joinPoint = Factory.makeJP(phoneWithErrorJoinPoint, null, null, phone, errorMsg);

            Object[] state = {phone, errorMsg, joinPoint};
            FormatCheckUtilValidatePhoneClosure onCutClosure = new FormatCheckUtilValidatePhoneClosure(state);

            SafeAspectJ aspectOfItem = SafeAspectJ.aspectOf();

            return Conversions.booleanValue (aspectOfItem.aroundJoinPoint(onCutClosure.linkClosureAndJoinPoint(65536)));
        } catch (Throwable throwable) {
            // sneakyThrow never returns; writing throw satisfies the compiler and lets a checked
            // Throwable pass without being declared.
            throw sneakyThrow(throwable);
        }
    }

    // Body of isPhone(String, StringBuffer), run through the aspect's around advice
    static final boolean validatePhone(String phone, StringBuffer errorMsg, JoinPoint joinPoint)
    {
        // Messages are appended, not set, so a reused buffer keeps earlier text. An empty phone
        // gives the first message, and a non-matching phone gives the second.
        if(TextUtils.isEmpty(phone))
        {
            if(errorMsg != null)
                errorMsg.append("\u8BF7\u8F93\u5165\u624B\u673A\u53F7\u7801");
            return false;
        }
        boolean result =Pattern.compile("^(1)\\d{10}$").matcher(phone).matches();
        if(!result && errorMsg != null) {
            errorMsg.append("\u624B\u673A\u53F7\u7801\u683C\u5F0F\u4E0D\u6B63\u786E");
        }
        return result;
    }

    /**
     * The cast to T is erased at run time, so the original throwable is rethrown unchanged while
     * the call site infers an unchecked type.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T)thrown;
    }
}
