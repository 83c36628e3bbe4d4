/*
 * One stroke of points with its page and brand. The first constructor takes a timestamp and type,
 * derives the page with YQPenSDKConstant.getBBBPage and sets the brand to "BBB". The second takes
 * an explicit page and brand. Both constructors copy the given points into this object's own list,
 * so later changes to the caller's list do not reach it. getBBPenPointSubmitData wraps the stroke
 * as the single group of a YQPenPointData.
 */
package com.sybelio.library.yqpensdk.bean;

import com.sybelio.library.yqpensdk.common.YQPenSDKConstant;

import java.util.ArrayList;
import java.util.List;

public class YQPenImmediatePointData {

    private String page;
    private List<YQPenPointDataBean> line = new ArrayList<>();
    private boolean userPage;
    private int writingType;

    private long timestamp;

    private boolean realTimeModeDot;

    private int type;
    private String brandName;

    public YQPenImmediatePointData(List<YQPenPointDataBean> line, long timestamp, int type) {
        // A null list throws NullPointerException here; an empty list leaves the stroke empty.
        for (YQPenPointDataBean sampl : line) {
            this.line.add(sampl);
        }
        this.timestamp = timestamp;
        this.type = type;
        this.brandName = "BBB";
        this.page = YQPenSDKConstant.getBBBPage(type, timestamp);
    }

    /**
     * With this constructor the timestamp and type keep their default of 0.
     */
    public YQPenImmediatePointData(List<YQPenPointDataBean> line, String page, String brandName) {
        for (YQPenPointDataBean sampl : line) {
            this.line.add(sampl);
        }
        this.brandName = brandName;
        this.page = page;
    }

    /**
     * 生成提交用的书写数据，当前笔画作为唯一一组点
     */
    public YQPenPointData getBBPenPointSubmitData() {
        YQPenPointData writeData = new YQPenPointData();
        writeData.setPage(page);
        // For an empty stroke, or a line set to null through setLine, pointDataList stays unset
        // and the result carries only the page.
        if (null != line && !line.isEmpty()) {
            List<List<YQPenPointDataBean>> pointDataList = new ArrayList<List<YQPenPointDataBean>>();
            // The live list is added, not a copy, so later edits to this object's line show up in
            // the submitted data.
            pointDataList.add(line);
            writeData.setPointDataList(pointDataList);
        }

        return writeData;
    }


    public String getBrandName() {
        return brandName;
    }

    public List<YQPenPointDataBean> getLine() {
        return this.line;
    }


    public long getP() {
        return this.timestamp;
    }

    public String getPage() {
        return this.page;
    }

    public int getT() {
        return this.type;
    }

    public int getWritingType() {
        return this.writingType;
    }

    public boolean isUserPage() {
        return this.userPage;
    }

    /**
     * Stores the caller's list directly, unlike the constructors, which copy it.
     */
    public void setLine(List<YQPenPointDataBean> line) {
        this.line = line;
    }

    public void setP(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setRealTimeModeDot(boolean realTimeModeDot) {
        this.realTimeModeDot = realTimeModeDot;
    }

    public void setT(int type) {
        this.type = type;
    }

    public void setUserPage(boolean userPage) {
        this.userPage = userPage;
    }

    public void setWritingType(int writingType) {
        this.writingType = writingType;
    }

}
