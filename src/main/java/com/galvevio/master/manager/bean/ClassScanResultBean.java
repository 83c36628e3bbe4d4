/*
 * Groups one class's ClassBean with its students' ScanResultBean entries and tallies them by
 * status code. calculate walks the list once and stores five counters, which the plain getters
 * then return. Those counters are snapshots: after the list changes through add, clear or a new
 * list, calculate must run again before they are read. getHasRecordedNum, hasRecordFailed and
 * hasRecording instead scan the live list on every call, so they always match its current
 * contents. sort reorders the same list in place by ascending status and leaves the counters
 * unchanged.
 */
package com.galvevio.master.manager.bean;

import com.galvevio.master.service.net.bean.ClassBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ClassScanResultBean {

    private ClassBean classBean;
    private int noRecodeNum;
    private int recodingNum;
    private int recordFailedNum;
    private int recordedNum;
    /**
     * Starts as an empty ArrayList, so calculate and the scans work before any setter is called.
     * The getter hands out this same list object, so callers share it rather than getting a copy.
     */
    private List<ScanResultBean> studentScanResultBeanList = new ArrayList<>();
    private int waitRecordNum;

    /**
     * Counts into locals, then writes all five fields through the setters at the end, so each call
     * replaces every counter rather than adding to the last result. Status 1 feeds
     * recordFailedNum, 2 recodingNum, 3 waitRecordNum, 4 recordedNum and 5 noRecodeNum; any other
     * code is skipped. For statuses [4, 1, 4, 7] the result is recordFailedNum 1 and recordedNum
     * 2, with the rest 0, so the counters sum to 3 for 4 entries. A null list makes the loop throw
     * NullPointerException.
     */
    public void calculate() {
        int recordFailedNum = 0;
        int recodingNum = 0;
        int waitRecordNum = 0;
        int recordedNum = 0;
        int noRecodeNum = 0;
        for (ScanResultBean scanResultBean : this.studentScanResultBeanList) {
            switch (scanResultBean.getStatus()) {
            case 1:
                recordFailedNum++;
                break;
            case 2:
                recodingNum++;
                break;
            case 3:
                waitRecordNum++;
                break;
            case 4:
                recordedNum++;
                break;
            case 5:
                noRecodeNum++;
                break;
            default:
                break;
            }
        }
        setRecordFailedNum(recordFailedNum);
        setRecodingNum(recodingNum);
        setWaitRecordNum(waitRecordNum);
        setRecordedNum(recordedNum);
        setNoRecodeNum(noRecodeNum);
    }

    /**
     * Empties the shared list but leaves the five counters at their last values until calculate
     * runs again.
     */
    public void clear() {
        this.studentScanResultBeanList.clear();
    }

    public ClassBean getClassBean() {
        return this.classBean;
    }

    /**
     * Gives the same number as recordedNum right after calculate, but it counts status-4 entries
     * fresh from the list, so it also reflects later changes.
     */
    public int getHasRecordedNum() {
        int hasRecordedNum = 0;
        for (ScanResultBean scanResultBean : this.studentScanResultBeanList) {
            if (scanResultBean.getStatus() == 4) {
                hasRecordedNum++;
            }
        }
        return hasRecordedNum;
    }

    public int getNoRecodeNum() {
        return this.noRecodeNum;
    }

    public int getRecodingNum() {
        return this.recodingNum;
    }

    public int getRecordFailedNum() {
        return this.recordFailedNum;
    }

    public int getRecordedNum() {
        return this.recordedNum;
    }

    public List<ScanResultBean> getStudentScanResultBeanList() {
        return this.studentScanResultBeanList;
    }

    public int getWaitRecordNum() {
        return this.waitRecordNum;
    }

    /**
     * Stops at the first status-1 entry and returns false for an empty list.
     */
    public boolean hasRecordFailed() {
        for (ScanResultBean scanResultBean : this.studentScanResultBeanList) {
            if (scanResultBean.getStatus() == 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same early-exit scan as hasRecordFailed, but for status 2.
     */
    public boolean hasRecording() {
        for (ScanResultBean scanResultBean : this.studentScanResultBeanList) {
            if (scanResultBean.getStatus() == 2) {
                return true;
            }
        }
        return false;
    }

    public void setClassBean(ClassBean classBean) {
        this.classBean = classBean;
    }

    public void setNoRecodeNum(int noRecodeNum) {
        this.noRecodeNum = noRecodeNum;
    }

    public void setRecodingNum(int recodingNum) {
        this.recodingNum = recodingNum;
    }

    public void setRecordFailedNum(int recordFailedNum) {
        this.recordFailedNum = recordFailedNum;
    }

    public void setRecordedNum(int recordedNum) {
        this.recordedNum = recordedNum;
    }

    /**
     * Stores the given reference as is. The counters stay at their old values until calculate runs
     * on the new list, and a null list breaks every method that iterates it.
     */
    public void setStudentScanResultBeanList(List<ScanResultBean> studentScanResultBeanList) {
        this.studentScanResultBeanList = studentScanResultBeanList;
    }

    public void setWaitRecordNum(int waitRecordNum) {
        this.waitRecordNum = waitRecordNum;
    }

    /**
     * Sorts in place by ascending status, so status-1 entries come first and higher codes follow.
     * Collections.sort is stable, so entries with equal status keep their previous relative order.
     */
    public void sort() {
        Collections.sort(this.studentScanResultBeanList, new Comparator<ScanResultBean>() {
            public int compare(ScanResultBean scanResultBean1, ScanResultBean scanResultBean2) {
                return scanResultBean1.getStatus() - scanResultBean2.getStatus();
            }
        });
    }
}
