package com.galvevio.master.module.main.screen.classmanagement.util;

/**
 * Rules about classes shared by the class screens.
 */
public class ClassLogicUtil {

    /**
     * Date types 1, 2 and 3 (the values put under key 277) are archived classes; every other
     * value, including the default 0, is a live class.
     */
    public static boolean isArchivedType(int type) {
        return type == 1 || type == 2 || type == 3;
    }
}
