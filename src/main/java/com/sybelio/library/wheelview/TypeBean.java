package com.sybelio.library.wheelview;

/**
 * One option of a wheel: an id the caller chooses and the name the wheel shows.
 */
public class TypeBean {
    private final int id;
    private final String name;

    public TypeBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
