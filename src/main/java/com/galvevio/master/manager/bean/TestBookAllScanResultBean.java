/*
 * Bundles a list of TestBookScanResultBean with a map from Long keys to Integer values. Both are
 * null until set, and both are stored and returned by reference.
 */
package com.galvevio.master.manager.bean;

import java.util.List;
import java.util.Map;

public class TestBookAllScanResultBean {
    private List<TestBookScanResultBean> scanResultBeanList;
    /**
     * Keys are boxed Long, so a get with an int argument autoboxes to Integer and finds nothing;
     * callers must pass a long or Long.
     */
    private Map<Long, Integer> classesNumMap;

    public Map<Long, Integer> getClassesNumMap() {
        return classesNumMap;
    }

    public List<TestBookScanResultBean> getScanResultBeanList() {
        return scanResultBeanList;
    }

    public void setClassesNumMap(Map<Long, Integer> classesNumMap) {
        this.classesNumMap = classesNumMap;
    }

    public void setScanResultBeanList(List<TestBookScanResultBean> scanResultBeanList) {
        this.scanResultBeanList = scanResultBeanList;
    }

}
