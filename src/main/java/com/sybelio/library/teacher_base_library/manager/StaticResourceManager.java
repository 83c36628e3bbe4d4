/*
 * Caches three response beans as JSON strings in the "shared_preferences_set" preferences, one key
 * per bean type. Each setter serializes with Gson, and the matching getter reads and parses the
 * same key back, so a getter sees only what its own setter last wrote. Getters return null when
 * nothing is stored or the text cannot be parsed. Setters log and swallow failures.
 */
package com.sybelio.library.teacher_base_library.manager;

import com.google.gson.JsonSyntaxException;
import com.sybelio.library.teacher_base_library.bean.ReportListBean;
import com.sybelio.library.teacher_base_library.bean.ReportOtherListBean;
import com.sybelio.library.teacher_base_library.bean.UploadReboundResponseBean;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.SharedPreferencesManager;

/**
 * 本地存储数据
 */

public class StaticResourceManager {

    /**
     * Private, so the only instance is the one built by the holder class.
     */
    private StaticResourceManager() {
    }

    public static StaticResourceManager getInstance() {
        return StaticResourceManagerHolder.INSTANCE;
    }

    /**
     * The JVM initializes this nested class only when getInstance first touches it. Class
     * initialization runs once under the JVM's own lock, so INSTANCE is created lazily without
     * explicit synchronization.
     */
    private static class StaticResourceManagerHolder {
        private final static StaticResourceManager INSTANCE = new StaticResourceManager();
    }

    public UploadReboundResponseBean getReboundResponseBean() {
        try {
            String reboundAddresses = SharedPreferencesManager.getString("shared_preferences_set", "shared_preferences_teacher_rebound_address", "");
            // With the "" default, Gson returns null for an empty string, so a never-set key
            // yields null rather than an exception. Malformed text throws JsonSyntaxException and
            // also ends in null.
            return GsonUtils.getGsson().fromJson(reboundAddresses, UploadReboundResponseBean.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return null;
    }

    public ReportListBean getReportListBean() {
        try {
            String reportListBeanString = SharedPreferencesManager.getString("shared_preferences_set", "shared_preferences_teacher_report_list", "");
            return GsonUtils.getGsson().fromJson(reportListBeanString, ReportListBean.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public ReportOtherListBean getReportOtherListBean() {
        try {
            String listBeanString = SharedPreferencesManager.getString("shared_preferences_set", "shared_preferences_teacher_report_other_list", "");
            return GsonUtils.getGsson().fromJson(listBeanString, ReportOtherListBean.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public void setReboundResponseBean(UploadReboundResponseBean bean) {
        try {
            // A null bean is written as the JSON text "null", which the getter parses back to
            // null.
            SharedPreferencesManager.putString("shared_preferences_set", "shared_preferences_teacher_rebound_address", GsonUtils.getGsson().toJson(bean));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void setReportListBean(ReportListBean bean) {
        try {
            SharedPreferencesManager.putString("shared_preferences_set", "shared_preferences_teacher_report_list", GsonUtils.getGsson().toJson(bean));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setReportOtherListBean(ReportOtherListBean bean) {
        try {
            SharedPreferencesManager.putString("shared_preferences_set", "shared_preferences_teacher_report_other_list", GsonUtils.getGsson().toJson(bean));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
