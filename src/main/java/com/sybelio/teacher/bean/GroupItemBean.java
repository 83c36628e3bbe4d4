/*
 * Gson model of a named group that holds a list of key/value items. Each item may also carry a key
 * type and a QuestionBankBaseBean action.
 */
package com.sybelio.teacher.bean;

import com.google.gson.annotations.SerializedName;
import com.sybelio.teacher.homework.normal.set.bean.QuestionBankBaseBean;

import java.io.Serializable;
import java.util.List;

public class GroupItemBean {
    
    @SerializedName("name")
    public String name;
    @SerializedName("list")
    public List<SpecialItemBean> list;
    
    public static class SpecialItemBean implements Serializable {
        
        @SerializedName("key")
        public String key;
        @SerializedName("value")
        public String value;
        @SerializedName("keyType")
        public int keyType;
        @SerializedName("action")
        public QuestionBankBaseBean action;
        
        /**
         * Sets only key and value, so keyType stays 0 and action stays null.
         */
        public SpecialItemBean(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }
}
