/*
 * Model of a school that holds only a name, matched to JSON by the field name.
 */
package com.galvevio.master.service.net.base;

/**
 * School info
 */
public class SchoolInfo {

    private String name;

    public String getName() {
        return name;
    }
}
