/*
 * Describes one node in a selectable type list: name, sub name, icon, tip, id, selected and
 * has-child flags, an action type, and an action that holds a function name plus untyped params.
 * The fields carry no @SerializedName, so Gson maps JSON keys directly to field names, and
 * renaming a field changes its key.
 */
package com.sybelio.teacher.bean;

import java.util.List;

public class MiddleTypeNodeItem {
    /**
     * These are fixed action_type strings. The class only stores action_type and never compares it
     * against them.
     */
    public static final String ACTION_TYPE_JS = "diy";
    public static final String ACTION_TYPE_LOCAL_WRONG = "national_wrong";
    public static final String ACTION_TYPE_CONSOLIDATE = "missed_weak";
    public static final String ACTION_TYPE_CLAZZ_WRONG = "clazz_wrong";
    public static final String ACTION_TYPE_OBJECTIVE_CONFIG = "objective_config";

    private ActionBean action;
    private String action_type;
    private boolean has_child;
    private String icon_url;
    private String name;
    private boolean selected;
    private String tip;
    private String _id;
    private String sub_name;

    public String getSub_name() {
        return sub_name;
    }

    public void setSub_name(String sub_name) {
        this.sub_name = sub_name;
    }

    public ActionBean getAction() {
        return action;
    }

    public void setAction(ActionBean action) {
        this.action = action;
    }

    public String getAction_type() {
        return action_type;
    }

    public void setAction_type(String action_type) {
        this.action_type = action_type;
    }

    public boolean isHas_child() {
        return has_child;
    }

    public void setHas_child(boolean has_child) {
        this.has_child = has_child;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public static class ActionBean {

        private String function;
        /**
         * params and extra_params are declared as Object, so Gson fills them with its generic map,
         * list or primitive values rather than a ParamsBean. Callers must convert them before they
         * can read clazz_id or catalog_ids.
         */
        private Object params;
        private Object extra_params;

        public String getFunction() {
            return function;
        }

        public void setFunction(String function) {
            this.function = function;
        }

        public Object getParams() {
            return params;
        }

        public void setParams(Object params) {
            this.params = params;
        }

        public Object getExtra_params() {
            return extra_params;
        }

        /**
         * ParamsBean is a typed shape for params, holding a class id and a list of catalog ids.
         * Nothing in this class creates or uses it.
         */
        public static class ParamsBean {

            private int clazz_id;
            private List<String> catalog_ids;

            public int getClazz_id() {
                return clazz_id;
            }

            public void setClazz_id(int clazz_id) {
                this.clazz_id = clazz_id;
            }

            public List<String> getCatalog_ids() {
                return catalog_ids;
            }

            public void setCatalog_ids(List<String> catalog_ids) {
                this.catalog_ids = catalog_ids;
            }
        }
    }
}
