/*
 * Three insertion-ordered lookup tables share the keys 6A to 9B and ZK: a full display name, a
 * numeric code string and a short display name. The code strings do not follow key order: 7A to 9B
 * map to "1" to "6", ZK to "7", and 6A and 6B to "8" and "9".
 */
package com.galvevio.master.utils;

import java.util.LinkedHashMap;
import java.util.Map;

public class MasteryTypeUtil {
    /**
     * Numeric code strings stored as values in GRADE_VALUES.
     */
    public static final String GRADE_CODE_1 = "1";
    public static final String GRADE_CODE_2 = "2";
    public static final String GRADE_CODE_3 = "3";
    public static final String GRADE_CODE_4 = "4";
    public static final String GRADE_CODE_5 = "5";
    public static final String GRADE_CODE_6 = "6";
    public static final String GRADE_CODE_7 = "7";
    public static final String GRADE_CODE_8 = "8";
    public static final String GRADE_CODE_9 = "9";
    /**
     * Keys shared by all three maps. Lookups are exact and case-sensitive, so "6a" finds nothing.
     */
    public static final String GRADE_6A = "6A";
    public static final String GRADE_6B = "6B";
    public static final String GRADE_7A = "7A";
    public static final String GRADE_7B = "7B";
    public static final String GRADE_8A = "8A";
    public static final String GRADE_8B = "8B";
    public static final String GRADE_9A = "9A";
    public static final String GRADE_9B = "9B";
    public static final String GRADE_ZK = "ZK";
    public static final String GRADE_6_FIRST_TERM_NAME = "六年级上";
    public static final String GRADE_6_SECOND_TERM_NAME = "六年级下";
    public static final String GRADE_7_FIRST_TERM_NAME = "七年级上";
    public static final String GRADE_7_SECOND_TERM_NAME = "七年级下";
    public static final String GRADE_8_FIRST_TERM_NAME = "八年级上";
    public static final String GRADE_8_SECOND_TERM_NAME = "八年级下";
    public static final String GRADE_9_FIRST_TERM_NAME = "九年级上";
    public static final String GRADE_9_SECOND_TERM_NAME = "九年级下";
    /**
     * ZK uses ZHONG_KAO as its short name and ZHONG_KAO_PREP_NAME as its full name.
     */
    public static final String ZHONG_KAO = "中考";
    public static final String ZHONG_KAO_PREP_NAME = "备战中考";
    public static final String SHORT_6_FIRST = "六上";
    public static final String SHORT_6_SECOND = "六下";
    public static final String SHORT_7_FIRST = "七上";
    public static final String SHORT_7_SECOND = "七下";
    public static final String SHORT_8_FIRST = "八上";
    public static final String SHORT_8_SECOND = "八下";
    public static final String SHORT_9_FIRST = "九上";
    public static final String SHORT_9_SECOND = "九下";

    /**
     * LinkedHashMap keeps insertion order, so iterating getMasteryTypeGradeMap yields 6A, 6B, 7A
     * and so on up to 9B, then ZK.
     */
    private static Map<String, String> GRADE_NAMES = new LinkedHashMap<>();
    private static Map<String, String> GRADE_VALUES = new LinkedHashMap<>();
    private static Map<String, String> SHORT_NAMES = new LinkedHashMap<>();

    static {
        GRADE_NAMES.put(GRADE_6A, GRADE_6_FIRST_TERM_NAME);
        GRADE_NAMES.put(GRADE_6B, GRADE_6_SECOND_TERM_NAME);
        GRADE_NAMES.put(GRADE_7A, GRADE_7_FIRST_TERM_NAME);
        GRADE_NAMES.put(GRADE_7B, GRADE_7_SECOND_TERM_NAME);
        GRADE_NAMES.put(GRADE_8A, GRADE_8_FIRST_TERM_NAME);
        GRADE_NAMES.put(GRADE_8B, GRADE_8_SECOND_TERM_NAME);
        GRADE_NAMES.put(GRADE_9A, GRADE_9_FIRST_TERM_NAME);
        GRADE_NAMES.put(GRADE_9B, GRADE_9_SECOND_TERM_NAME);
        GRADE_NAMES.put(GRADE_ZK, ZHONG_KAO_PREP_NAME);

        // The second map stores numeric codes, which are not positional. For example,
        // getValue("6A") returns "8" and getValue("7A") returns "1".
        GRADE_VALUES.put(GRADE_6A, GRADE_CODE_8);
        GRADE_VALUES.put(GRADE_6B, GRADE_CODE_9);
        GRADE_VALUES.put(GRADE_7A, GRADE_CODE_1);
        GRADE_VALUES.put(GRADE_7B, GRADE_CODE_2);
        GRADE_VALUES.put(GRADE_8A, GRADE_CODE_3);
        GRADE_VALUES.put(GRADE_8B, GRADE_CODE_4);
        GRADE_VALUES.put(GRADE_9A, GRADE_CODE_5);
        GRADE_VALUES.put(GRADE_9B, GRADE_CODE_6);
        GRADE_VALUES.put(GRADE_ZK, GRADE_CODE_7);

        SHORT_NAMES.put(GRADE_6A, SHORT_6_FIRST);
        SHORT_NAMES.put(GRADE_6B, SHORT_6_SECOND);
        SHORT_NAMES.put(GRADE_7A, SHORT_7_FIRST);
        SHORT_NAMES.put(GRADE_7B, SHORT_7_SECOND);
        SHORT_NAMES.put(GRADE_8A, SHORT_8_FIRST);
        SHORT_NAMES.put(GRADE_8B, SHORT_8_SECOND);
        SHORT_NAMES.put(GRADE_9A, SHORT_9_FIRST);
        SHORT_NAMES.put(GRADE_9B, SHORT_9_SECOND);
        SHORT_NAMES.put(GRADE_ZK, ZHONG_KAO);
    }

    public static String getGradeName(String gradeCode) {
        // Returns null for any key not in the table.
        return GRADE_NAMES.get(gradeCode);
    }

    public static String getValue(String gradeCode) {
        return GRADE_VALUES.get(gradeCode);
    }

    public static Map<String, String> getMasteryTypeGradeMap() {
        // Returns the shared static map itself, so a put or remove by a caller changes later
        // getGradeName results and the iteration order for everyone.
        return GRADE_NAMES;
    }

    public static String getShortName(String code) {
        return SHORT_NAMES.get(code);
    }
}
