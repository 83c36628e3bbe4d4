package com.sybelio.service;

/**
 * A method call handed to IService.revokeMethod: the method's name and its arguments.
 */
public class PostMethodParams {

    public String name;

    public Object[] params;

    public PostMethodParams(String name) {
        this.name = name;
    }

    public PostMethodParams(String name, Object[] params) {
        this.name = name;
        this.params = params;
    }

    public void setParams(Object[] params) {
        this.params = params;
    }
}
