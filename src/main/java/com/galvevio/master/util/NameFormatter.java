package com.galvevio.master.util;

import com.galvevio.master.utils.FormatCheckUtil;

/**
 * Input checks of the older screens (the newer ones call FormatCheckUtil): each check appends its
 * prompt to the given buffer when it fails.
 */
public class NameFormatter
{
    public static boolean isValidPhone(String phone)
    {
        try {
            return FormatCheckUtil.isPhone(phone);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable throwable) {
            throw new RuntimeException(throwable);
        }
    }

    public static boolean isValidPhone(String phone, StringBuffer errorMsg)
    {
        return FormatCheckUtil.isPhone(phone, errorMsg);
    }

    public static boolean checkPhone(String phone, StringBuffer errorMsg)
    {
        return FormatCheckUtil.isPhone(phone, errorMsg);
    }

    public static boolean appendPhoneError(String phone, StringBuffer errorMsg)
    {
        return FormatCheckUtil.isPhone(phone, errorMsg);
    }

    public static boolean isValidPassword(String password, StringBuffer errorMsg)
    {
        return FormatCheckUtil.isPassword(password, errorMsg);
    }

    public static boolean checkPassword(String password, StringBuffer errorMsg)
    {
        return FormatCheckUtil.isPassword(password, errorMsg);
    }

    public static boolean isValidName(String name)
    {
        return FormatCheckUtil.isUserName(name, null);
    }

    public static boolean isValidName(String name, StringBuffer errorMsg)
    {
        return FormatCheckUtil.isUserName(name, errorMsg);
    }

    public static boolean checkName(String name, StringBuffer errorMsg)
    {
        return FormatCheckUtil.isUserName(name, errorMsg);
    }

    /** A numeric class name is written in parentheses: "3" gives "(3)班". */
    public static boolean needsParentheses(String name)
    {
        return FormatCheckUtil.isNumeric(name);
    }

    public static boolean needsBrackets(String name)
    {
        return FormatCheckUtil.isNumeric(name);
    }
}
