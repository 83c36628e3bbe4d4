/*
 * Pairs a display label with a float progress, both supplied at construction.
 */
package com.sybelio.teacher.homework.mock.bean;

public class MockProgressBean {

    public MockProgressBean(String label, float progress) {
        this.label = label;
        this.progress = progress;
    }

    public String label;
    public float progress;
}
