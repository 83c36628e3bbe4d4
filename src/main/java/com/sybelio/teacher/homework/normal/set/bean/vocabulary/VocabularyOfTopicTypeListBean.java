/*
 * Maps a JSON reply into nested plain objects through Gson: a category, two sections of question
 * content named general and important, and a web preview action. Each section carries a list of
 * selected words plus content types split into apply and memoriz lists. Every entry in those lists
 * pairs a content type descriptor with a count and a list of question entries. The classes hold no
 * logic: Gson fills the fields reflectively, callers read them through getters and may write
 * selection flags back through setters, and no call order is required.
 */
package com.sybelio.teacher.homework.normal.set.bean.vocabulary;

import com.google.gson.annotations.SerializedName;
import com.sybelio.teacher.personal.student.group.bean.BaseBean;

import java.util.List;

/**
 * Adds only the payload under the data key to whatever BaseBean declares, so a reply without that
 * key leaves getData returning null.
 */
public class VocabularyOfTopicTypeListBean extends BaseBean {
    /**
     * The explicit key matches the field name, so it keeps the mapping only if the field is
     * renamed. Every nested class relies on its field names under Gson's default naming instead,
     * so renaming any of those fields changes which JSON key fills it.
     */
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Top of the payload: four independent sections, any of which is null when its key is absent,
     * so readers must null-check each one before reaching into it.
     */
    public static class DataBean {
        private CategoryBean category;
        /**
         * The general and important sections share one JSON shape but use separate nested classes,
         * so a list from one cannot be assigned to the other without copying its entries across.
         */
        private GeneralBean general;
        private ImportantBean important;
        /**
         * Carries a web address and its parameters as two plain values; nothing here builds or
         * checks the address.
         */
        private WordPreviewActionBean wordPreviewAction;

        public CategoryBean getCategory() {
            return category;
        }

        public GeneralBean getGeneral() {
            return general;
        }

        public ImportantBean getImportant() {
            return important;
        }

        public WordPreviewActionBean getWordPreviewAction() {
            return wordPreviewAction;
        }

        public void setCategory(CategoryBean category) {
            this.category = category;
        }

        public void setGeneral(GeneralBean general) {
            this.general = general;
        }

        public void setImportant(ImportantBean important) {
            this.important = important;
        }

        public void setWordPreviewAction(WordPreviewActionBean wordPreviewAction) {
            this.wordPreviewAction = wordPreviewAction;
        }

        /**
         * Identifies the category by several string ids, a name and a type. package_type is its
         * only numeric field and stays 0 when the key is missing; the string fields stay null.
         */
        public static class CategoryBean {
            private String bk_id;
            private String bkc_id;
            private String name;
            private String ocn_id;
            private String package_content_type;
            private int package_type;
            private String type;

            public String getBk_id() {
                return bk_id;
            }

            public String getBkc_id() {
                return bkc_id;
            }

            public String getName() {
                return name;
            }

            public String getOcn_id() {
                return ocn_id;
            }

            public String getPackage_content_type() {
                return package_content_type;
            }

            public int getPackage_type() {
                return package_type;
            }

            public String getType() {
                return type;
            }

            public void setBk_id(String bk_id) {
                this.bk_id = bk_id;
            }

            public void setBkc_id(String bkc_id) {
                this.bkc_id = bkc_id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOcn_id(String ocn_id) {
                this.ocn_id = ocn_id;
            }

            public void setPackage_content_type(String package_content_type) {
                this.package_content_type = package_content_type;
            }

            public void setPackage_type(int package_type) {
                this.package_type = package_type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }

        public static class WordPreviewActionBean {
            private String h5url;
            /**
             * ParamsBean declares no fields, so Gson creates an empty instance and none of the
             * keys that arrive under params are kept; reading any of them needs fields declared
             * there.
             */
            private ParamsBean params;

            public String getH5url() {
                return h5url;
            }

            public ParamsBean getParams() {
                return params;
            }

            public void setH5url(String h5url) {
                this.h5url = h5url;
            }

            public void setParams(ParamsBean params) {
                this.params = params;
            }

            public static class ParamsBean {
            }
        }

        /**
         * General section: the words picked for it plus its content types. The same layout recurs
         * in ImportantBean, built from its own classes.
         */
        public static class GeneralBean {
            private ContentTypesBeanX contentTypes;
            /**
             * Word strings exactly as sent, or null when the key is absent.
             */
            private List<String> selectWords;

            public ContentTypesBeanX getContentTypes() {
                return contentTypes;
            }

            /**
             * Returns the stored list itself rather than a copy, so adding or removing words
             * through it changes this bean.
             */
            public List<String> getSelectWords() {
                return selectWords;
            }

            public void setContentTypes(ContentTypesBeanX contentTypes) {
                this.contentTypes = contentTypes;
            }

            public void setSelectWords(List<String> selectWords) {
                this.selectWords = selectWords;
            }

            /**
             * Splits content into the apply and memoriz lists. Their entries have the same fields
             * but different classes, so code that handles both needs one version per type.
             */
            public static class ContentTypesBeanX {
                private List<ApplyBeanX> apply;
                private List<MemorizBeanX> memoriz;

                public List<ApplyBeanX> getApply() {
                    return apply;
                }

                public List<MemorizBeanX> getMemoriz() {
                    return memoriz;
                }

                public void setApply(List<ApplyBeanX> apply) {
                    this.apply = apply;
                }

                public void setMemoriz(List<MemorizBeanX> memoriz) {
                    this.memoriz = memoriz;
                }

                /**
                 * One content type under apply: its descriptor, a count and the question entries
                 * belonging to it. num is read from the reply as is and is never derived from qid,
                 * so nothing keeps num equal to qid.size(). For example, a reply with num 5 and
                 * three qid entries keeps both values unchanged.
                 */
                public static class ApplyBeanX {
                    private ContentTypeBeanXXX content_type;
                    private int num;
                    /**
                     * Null when the key is missing and empty when the JSON array is empty, so
                     * check for null before iterating.
                     */
                    private List<QidBeanXXX> qid;

                    public ContentTypeBeanXXX getContent_type() {
                        return content_type;
                    }

                    public int getNum() {
                        return num;
                    }

                    /**
                     * Hands back the stored list, so selection changes made on its entries are
                     * seen by every other holder of this bean.
                     */
                    public List<QidBeanXXX> getQid() {
                        return qid;
                    }

                    public void setContent_type(ContentTypeBeanXXX content_type) {
                        this.content_type = content_type;
                    }

                    public void setNum(int num) {
                        this.num = num;
                    }

                    public void setQid(List<QidBeanXXX> qid) {
                        this.qid = qid;
                    }

                    /**
                     * One question entry: an id kept as text, a seconds value that is 0 when
                     * missing, and a selection flag.
                     */
                    public static class QidBeanXXX {
                        private String id;
                        private int seconds;
                        /**
                         * Starts false and stays false unless the reply has a select key or a
                         * caller sets it, so callers can flip it after parsing without touching
                         * the other fields.
                         */
                        private boolean select = false;

                        public String getId() {
                            return id;
                        }

                        public int getSeconds() {
                            return seconds;
                        }

                        public boolean isSelect() {
                            return select;
                        }

                        public void setId(String id) {
                            this.id = id;
                        }

                        public void setSeconds(int seconds) {
                            this.seconds = seconds;
                        }

                        public void setSelect(boolean select) {
                            this.select = select;
                        }
                    }

                    /**
                     * Content type descriptor. isNew and isSelect are ints, not booleans, so
                     * checks against them compare numbers, and both read 0 when their keys are
                     * absent.
                     */
                    public static class ContentTypeBeanXXX {
                        private int id;
                        private int isNew;
                        /**
                         * This int flag belongs to the content type and is separate from the
                         * boolean select on each question entry; setting one never changes the
                         * other.
                         */
                        private int isSelect;
                        private String name;

                        public int getId() {
                            return id;
                        }

                        public int getIsNew() {
                            return isNew;
                        }

                        public int getIsSelect() {
                            return isSelect;
                        }

                        public String getName() {
                            return name;
                        }

                        public void setId(int id) {
                            this.id = id;
                        }

                        public void setIsNew(int isNew) {
                            this.isNew = isNew;
                        }

                        public void setIsSelect(int isSelect) {
                            this.isSelect = isSelect;
                        }

                        public void setName(String name) {
                            this.name = name;
                        }
                    }
                }

                /**
                 * Memoriz counterpart of ApplyBeanX with the same three fields. Here too num comes
                 * from the reply and is not checked against the length of qid.
                 */
                public static class MemorizBeanX {
                    private ContentTypeBeanXX content_type;
                    private int num;
                    private List<QidBeanXX> qid;

                    public ContentTypeBeanXX getContent_type() {
                        return content_type;
                    }

                    public int getNum() {
                        return num;
                    }

                    public List<QidBeanXX> getQid() {
                        return qid;
                    }

                    public void setContent_type(ContentTypeBeanXX content_type) {
                        this.content_type = content_type;
                    }

                    public void setNum(int num) {
                        this.num = num;
                    }

                    public void setQid(List<QidBeanXX> qid) {
                        this.qid = qid;
                    }

                    /**
                     * Question entry for the general memoriz list, holding an id and a seconds
                     * value.
                     */
                    public static class QidBeanXX {
                        private String id;
                        private int seconds;
                        /**
                         * Unlike the other three question entry classes, this flag is named
                         * selected. It is therefore filled from a selected key rather than select,
                         * and it is read with isSelected and written with setSelected. Code moving
                         * between this list and the others must use the matching accessor.
                         */
                        private boolean selected;

                        public String getId() {
                            return id;
                        }

                        public int getSeconds() {
                            return seconds;
                        }

                        public boolean isSelected() {
                            return selected;
                        }

                        public void setId(String id) {
                            this.id = id;
                        }

                        public void setSeconds(int seconds) {
                            this.seconds = seconds;
                        }

                        public void setSelected(boolean selected) {
                            this.selected = selected;
                        }
                    }

                    /**
                     * Same fields as ContentTypeBeanXXX, but a distinct class, so instances cannot
                     * be swapped between the apply and memoriz lists of the general section.
                     */
                    public static class ContentTypeBeanXX {
                        private int id;
                        private int isNew;
                        private int isSelect;
                        private String name;

                        public int getId() {
                            return id;
                        }

                        public int getIsNew() {
                            return isNew;
                        }

                        public int getIsSelect() {
                            return isSelect;
                        }

                        public String getName() {
                            return name;
                        }

                        public void setId(int id) {
                            this.id = id;
                        }

                        public void setIsNew(int isNew) {
                            this.isNew = isNew;
                        }

                        public void setIsSelect(int isSelect) {
                            this.isSelect = isSelect;
                        }

                        public void setName(String name) {
                            this.name = name;
                        }
                    }
                }
            }
        }

        /**
         * Important section: the same JSON layout as GeneralBean, parsed into its own classes,
         * namely ContentTypesBean, ApplyBean, MemorizBean and their nested types.
         */
        public static class ImportantBean {
            private ContentTypesBean contentTypes;
            /**
             * Null when the key is absent. Like the general section's list, it is returned as
             * stored, not copied.
             */
            private List<String> selectWords;

            public ContentTypesBean getContentTypes() {
                return contentTypes;
            }

            public List<String> getSelectWords() {
                return selectWords;
            }

            public void setContentTypes(ContentTypesBean contentTypes) {
                this.contentTypes = contentTypes;
            }

            public void setSelectWords(List<String> selectWords) {
                this.selectWords = selectWords;
            }

            /**
             * Apply and memoriz lists for the important section. Either one may be null regardless
             * of the other.
             */
            public static class ContentTypesBean {
                private List<ApplyBean> apply;
                private List<MemorizBean> memoriz;

                public List<ApplyBean> getApply() {
                    return apply;
                }

                public List<MemorizBean> getMemoriz() {
                    return memoriz;
                }

                public void setApply(List<ApplyBean> apply) {
                    this.apply = apply;
                }

                public void setMemoriz(List<MemorizBean> memoriz) {
                    this.memoriz = memoriz;
                }

                /**
                 * Entry of the important apply list. Its three fields are filled separately from
                 * the reply: num stays 0 and the other two stay null when their keys are missing.
                 */
                public static class ApplyBean {
                    private ContentTypeBeanX content_type;
                    private int num;
                    private List<QidBeanX> qid;

                    public ContentTypeBeanX getContent_type() {
                        return content_type;
                    }

                    public int getNum() {
                        return num;
                    }

                    public List<QidBeanX> getQid() {
                        return qid;
                    }

                    public void setContent_type(ContentTypeBeanX content_type) {
                        this.content_type = content_type;
                    }

                    public void setNum(int num) {
                        this.num = num;
                    }

                    public void setQid(List<QidBeanX> qid) {
                        this.qid = qid;
                    }

                    /**
                     * Question entry for the important apply list, with the same fields and
                     * accessors as QidBeanXXX.
                     */
                    public static class QidBeanX {
                        private String id;
                        private int seconds;
                        /**
                         * Starts false, the same as the Java default, and is overwritten only when
                         * the reply has a select key or a caller sets it.
                         */
                        private boolean select = false;

                        public String getId() {
                            return id;
                        }

                        public int getSeconds() {
                            return seconds;
                        }

                        public boolean isSelect() {
                            return select;
                        }

                        public void setId(String id) {
                            this.id = id;
                        }

                        public void setSeconds(int seconds) {
                            this.seconds = seconds;
                        }

                        public void setSelect(boolean select) {
                            this.select = select;
                        }
                    }

                    /**
                     * Content type descriptor with int flags, laid out as in the general section.
                     */
                    public static class ContentTypeBeanX {
                        private int id;
                        private int isNew;
                        private int isSelect;
                        private String name;

                        public int getId() {
                            return id;
                        }

                        public int getIsNew() {
                            return isNew;
                        }

                        public int getIsSelect() {
                            return isSelect;
                        }

                        public String getName() {
                            return name;
                        }

                        public void setId(int id) {
                            this.id = id;
                        }

                        public void setIsNew(int isNew) {
                            this.isNew = isNew;
                        }

                        public void setIsSelect(int isSelect) {
                            this.isSelect = isSelect;
                        }

                        public void setName(String name) {
                            this.name = name;
                        }
                    }
                }

                /**
                 * Entry of the important memoriz list. Unlike the general memoriz entries, its
                 * question entries use select rather than selected.
                 */
                public static class MemorizBean {
                    private ContentTypeBean content_type;
                    private int num;
                    private List<QidBean> qid;

                    public ContentTypeBean getContent_type() {
                        return content_type;
                    }

                    public int getNum() {
                        return num;
                    }

                    public List<QidBean> getQid() {
                        return qid;
                    }

                    public void setContent_type(ContentTypeBean content_type) {
                        this.content_type = content_type;
                    }

                    public void setNum(int num) {
                        this.num = num;
                    }

                    public void setQid(List<QidBean> qid) {
                        this.qid = qid;
                    }

                    public static class QidBean {
                        private String id;
                        private int seconds;
                        /**
                         * Read and written through isSelect and setSelect, the same accessors the
                         * apply entries of both sections use.
                         */
                        private boolean select = false;

                        public String getId() {
                            return id;
                        }

                        public int getSeconds() {
                            return seconds;
                        }

                        public boolean isSelect() {
                            return select;
                        }

                        public void setId(String id) {
                            this.id = id;
                        }

                        public void setSeconds(int seconds) {
                            this.seconds = seconds;
                        }

                        public void setSelect(boolean select) {
                            this.select = select;
                        }
                    }

                    /**
                     * Fourth copy of the content type descriptor. A field change here needs the
                     * same change in the other three so that all sections parse alike.
                     */
                    public static class ContentTypeBean {
                        private int id;
                        private int isNew;
                        private int isSelect;
                        private String name;

                        public int getId() {
                            return id;
                        }

                        public int getIsNew() {
                            return isNew;
                        }

                        public int getIsSelect() {
                            return isSelect;
                        }

                        public String getName() {
                            return name;
                        }

                        public void setId(int id) {
                            this.id = id;
                        }

                        public void setIsNew(int isNew) {
                            this.isNew = isNew;
                        }

                        public void setIsSelect(int isSelect) {
                            this.isSelect = isSelect;
                        }

                        public void setName(String name) {
                            this.name = name;
                        }
                    }
                }
            }
        }
    }
}
