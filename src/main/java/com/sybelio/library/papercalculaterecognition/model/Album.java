package com.sybelio.library.papercalculaterecognition.model;

/**
 * A folder of the phone's gallery: its name, the path of its newest picture (the cover) and how
 * many pictures it holds.
 */
public class Album {

    private final String name;
    private final String cover;
    private int count;

    public Album(String name, String cover) {
        this.name = name;
        this.cover = cover;
    }

    public String getName() {
        return name;
    }

    public String getCover() {
        return cover;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
