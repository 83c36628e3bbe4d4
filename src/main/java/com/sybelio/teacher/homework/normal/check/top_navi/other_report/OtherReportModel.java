package com.sybelio.teacher.homework.normal.check.top_navi.other_report;

/**
 * Holds no state or behavior; the presenter creates one but never calls it.
 */
public class OtherReportModel {

}
