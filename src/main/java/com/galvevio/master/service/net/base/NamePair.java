/*
 * Plain mutable holder for two strings, first and second, with no JSON key annotations.
 */
package com.galvevio.master.service.net.base;

public class NamePair {

    private String first;
    private String second;

    public String getFirst() {
        return first;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public String getSecond() {
        return second;
    }

    public void setSecond(String second) {
        this.second = second;
    }
}
