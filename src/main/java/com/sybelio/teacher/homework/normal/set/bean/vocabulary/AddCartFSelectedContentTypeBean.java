/*
 * Gson holder for two integer id lists under "important" and "general", alongside whatever
 * BaseBean supplies; setters store the given lists and getters return them uncopied, and an absent
 * key leaves its list null.
 */
package com.sybelio.teacher.homework.normal.set.bean.vocabulary;

import com.google.gson.annotations.SerializedName;
import com.sybelio.teacher.personal.student.group.bean.BaseBean;

import java.util.List;

/**
 * 词汇课程加入作业篮F选择内容
 */
public class AddCartFSelectedContentTypeBean extends BaseBean {

    @SerializedName("important")
    private List<Integer> important;

    @SerializedName("general")
    private List<Integer> general;

    public List<Integer> getGeneral() {
        return general;
    }

    public List<Integer> getImportant() {
        return important;
    }

    public void setGeneral(List<Integer> general) {
        this.general = general;
    }

    public void setImportant(List<Integer> important) {
        this.important = important;
    }
}
