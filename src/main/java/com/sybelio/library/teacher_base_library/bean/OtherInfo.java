/*
 * Plain holder of a checked flag with a value and its label.
 */
package com.sybelio.library.teacher_base_library.bean;

/**
 * 其他信息
 */
public class OtherInfo {

    public boolean checked;
    public String value;
    public String label;
}
