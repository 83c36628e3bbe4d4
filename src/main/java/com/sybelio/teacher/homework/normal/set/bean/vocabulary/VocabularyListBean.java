/*
 * Gson maps a response holding a config and a vocabulary list of important and general entries
 * onto this tree, alongside whatever BaseBean supplies. Only data and vocabList carry
 * @SerializedName; the other fields are read by field name under default Gson settings, so
 * renaming config, defaultSelect, important, general, entext or id changes the JSON key they
 * match.
 */
package com.sybelio.teacher.homework.normal.set.bean.vocabulary;

import com.google.gson.annotations.SerializedName;
import com.sybelio.teacher.personal.student.group.bean.BaseBean;

import java.util.List;

public class VocabularyListBean extends BaseBean {

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static, so instances need no enclosing VocabularyListBean.
     */
    public static class DataBean {

        private ConfigBean config;
        @SerializedName("vocabList")
        private VocabListBean vocabList;

        public ConfigBean getConfig() {
            return config;
        }

        public void setConfig(ConfigBean config) {
            this.config = config;
        }

        public VocabListBean getVocabList() {
            return vocabList;
        }

        public void setVocabList(VocabListBean vocabList) {
            this.vocabList = vocabList;
        }

        public static class ConfigBean {
            /**
             * Kept as a String, and nothing in this class applies it to the lists below.
             */
            private String defaultSelect;

            public String getDefaultSelect() {
                return defaultSelect;
            }

            public void setDefaultSelect(String defaultSelect) {
                this.defaultSelect = defaultSelect;
            }
        }

        public static class VocabListBean {
            /**
             * Either list is null when its key is absent, so callers check before iterating.
             */
            private List<ImportantBean> important;
            private List<GeneralBean> general;

            public List<ImportantBean> getImportant() {
                return important;
            }

            public void setImportant(List<ImportantBean> important) {
                this.important = important;
            }

            public List<GeneralBean> getGeneral() {
                return general;
            }

            public void setGeneral(List<GeneralBean> general) {
                this.general = general;
            }

            /**
             * Same fields as GeneralBean but a distinct type, so a list of one cannot be assigned
             * to the other without copying entries.
             */
            public static class ImportantBean {

                private String entext;
                private String id;

                public String getEntext() {
                    return entext;
                }

                public void setEntext(String entext) {
                    this.entext = entext;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }
            }

            /**
             * Accessors only store and return; entext and id default to null when absent.
             */
            public static class GeneralBean {

                private String entext;
                private String id;

                public String getEntext() {
                    return entext;
                }

                public void setEntext(String entext) {
                    this.entext = entext;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }
            }
        }
    }
}
