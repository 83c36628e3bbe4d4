/*
 * Keeps one person's settings and cached JSON strings in a private preferences file named
 * "person_" followed by the person id, reading and writing through PrefsHelper. With a null or
 * empty id no helper is created, so every setter does nothing and every getter returns its
 * fallback: "" for strings, -1 for longs and false for flags, except needsScanGuide, which returns
 * true.
 */
package com.galvevio.master.service.storage.preference;

import android.content.Context;
import android.text.TextUtils;

public class PersonPreferences {

    private PrefsHelper prefs = null;

    public PersonPreferences(Context context, String personId) {
        // TextUtils.isEmpty is true for both null and "", so either leaves prefs null; an id of
        // "42" gives the file "person_42".
        if (!TextUtils.isEmpty(personId)) {
            String name = "person_" + personId;
            prefs = new PrefsHelper(context, name);
        }
    }

    /* User profile */
    public void setProfileBean(String jsonString) {
        if (prefs != null) {
            prefs.putString("profile_bean", jsonString);
        }
    }

    public String getProfileBean() {
        // Returns "" both when there is no person and when nothing was stored, so callers cannot
        // tell the two apart.
        return prefs==null ? "" : prefs.getString("profile_bean", "");
    }

    public void setPaperBeanList(String jsonString) {
        if (prefs != null) {
            prefs.putString("paper_bean_list", jsonString);
        }
    }

    public String getPaperBeanList() {
        return prefs==null ? "" : prefs.getString("paper_bean_list", "");
    }


    public void setClassBeanList(String s) {
        if (prefs != null) {
            prefs.putString("class_bean_list", s);
        }
    }

    public String getClassBeanList() {
        return prefs==null ? "" : prefs.getString("class_bean_list", "");
    }


    /* 上次设置考试信息json */
    public String getArrangePapersJson() {
        return prefs == null ? "" : prefs.getString("key_arrange_papers_json", "");
    }

    public void setArrangePapersJson(String s) {
        if (prefs != null) {
            prefs.putString("key_arrange_papers_json", s);
        }
    }


    /* 是否扫描过 */
    public void markScanned() {
        if (prefs != null) {
            prefs.putBoolean("key_has_scan", true);
        }
    }

    /* 是否需要扫描指导 */
    public boolean needsScanGuide() {
        // True until markScanned has run for this person, and also true whenever prefs is null.
        return !(prefs != null && prefs.getBoolean("key_has_scan", false));
    }


    /* 归档考卷信息json */
    public void setArchivePapersJson(String id, String jsonString) {
        // Each id gets its own key, so id "7" is stored under "key_archive_papers_json_7"; a null
        // id is concatenated as the text "null".
        if (prefs != null) {
            prefs.putString("key_archive_papers_json_" + id, jsonString);
        }
    }

    public String getArchivePapersJson(String id) {
        return prefs == null ? "" : prefs.getString("key_archive_papers_json_" + id, "");
    }


    /**
     * The key is chosen by the caller and shares this file with the fixed keys, so a key that
     * already holds another type makes the SharedPreferences read throw ClassCastException.
     */
    public void setLongValue(String key, long value) {
        if (prefs != null) {
            prefs.putLong(key, value);
        }
    }

    public long getLongValue(String key) {
        // -1 stands for both no stored value and no person, so a stored -1 cannot be told apart
        // from either.
        return prefs != null ? prefs.getLong(key, -1) : -1;
    }


    /* 体验版 */

    /* 上次设置考试信息json for demo */
    public String getArrangePapersJsonDemo() {
        // The demo copy uses its own key, so demo and regular arrangement data never overwrite
        // each other.
        return prefs == null ? "" : prefs.getString("key_arrange_papers_json_demo", "");
    }

    public void setArrangePapersJsonDemo(String s) {
        if (prefs != null) {
            prefs.putString("key_arrange_papers_json_demo", s);
        }
    }

    /* 薄弱考点引导 */
    public void markWeakKnowledgeGuideShown() {
        if (prefs != null) {
            prefs.putBoolean("key_showed_weak_knowledge_point_guide", true);
        }
    }

    public boolean isWeakKnowledgeGuideShown() {
        return (prefs != null && prefs.getBoolean("key_showed_weak_knowledge_point_guide", false));
    }


    /* 班级详情掌握程度引导 */
    public void markClassDetailGuideShown() {
        if (prefs != null) {
            prefs.putBoolean("key_showed_class_detail_mastery_guide", true);
        }
    }


    /* 新手引导 */
    public void markNewPersonGuideShown() {
        if (prefs != null) {
            prefs.putBoolean("key_showed_new_person_guide", true);
        }
    }

    public boolean isNewPersonGuideShown() {
        return (prefs != null && prefs.getBoolean("key_showed_new_person_guide", false));
    }

    /* 班级管理页-添加学生按钮 */
    public void markAddStudentGuideShown() {
        if (prefs != null) {
            prefs.putBoolean("key_showed_add_student_new_person_guide", true);
        }
    }

    public boolean isAddStudentGuideShown() {
        return (prefs != null && prefs.getBoolean("key_showed_add_student_new_person_guide", false));
    }

    /* 开始考试引导蒙版 */
    public void markArrangeTestGuideShown() {
        if (prefs != null) {
            prefs.putBoolean("key_showed_arrange_test_guide", true);
        }
    }


    /* 注册为扫描试卷仪 */
    public void setScannerEnabled(boolean enabled) {
        if (prefs != null) {
            prefs.putBoolean("key_scanner_enable", enabled);
        }
    }

    /**
     * Off by default: false when no person or when setScannerEnabled was never called.
     */
    public boolean isScannerEnabled() {
        if (prefs != null) {
            return prefs.getBoolean("key_scanner_enable", false);
        }
        return false;
    }
}
