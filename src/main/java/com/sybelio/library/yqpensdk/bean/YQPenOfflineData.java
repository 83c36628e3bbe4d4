/*
 * Wraps the list of point data that makes up a pen's offline writing; the list is stored and
 * returned as given, without copying.
 */
package com.sybelio.library.yqpensdk.bean;

import java.util.List;

/**
 * 离线数据的封装类
 */

public class YQPenOfflineData {

    private List<YQPenPointData> data;

    public YQPenOfflineData(List<YQPenPointData> data) {
        this.data = data;
    }

    public List<YQPenPointData> getData() {
        return data;
    }

    public void setData(List<YQPenPointData> data) {
        this.data = data;
    }
}
