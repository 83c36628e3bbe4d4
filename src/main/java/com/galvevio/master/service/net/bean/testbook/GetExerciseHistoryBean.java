package com.galvevio.master.service.net.bean.testbook;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class GetExerciseHistoryBean {
    @SerializedName("code")
    private int code = -1;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Only code 0 counts as success.
     */
    public boolean isOk() {
        return code == 0;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        @SerializedName("condition")
        private List<ConditionBean> condition;

        public List<ConditionBean> getCondition() {
            return condition;
        }


        /**
         * One exercise paper with the entry state of each class that has it.
         */
        public static class ConditionBean {
            @SerializedName("id")
            private int id;

            @SerializedName("paper")
            private PaperBean paper;

            @SerializedName("group_infos")
            private List<GroupInfosBean> groupInfos;

            public int getId() {
                return id;
            }

            public PaperBean getPaper() {
                return paper;
            }

            public List<GroupInfosBean> getGroupInfos() {
                return groupInfos;
            }

            /**
             * A class and how many of its students have their answers entered.
             */
            public static class GroupInfosBean {
                @SerializedName("group")
                private GroupBean group;

                @SerializedName("submit_count")
                private int submitCount;

                @SerializedName("unsubmit_count")
                private int unsubmitCount;

                public GroupBean getGroup() {
                    return group;
                }

                public int getSubmitCount() {
                    return submitCount;
                }

                public int getUnsubmitCount() {
                    return unsubmitCount;
                }

                public static class GroupBean {
                    @SerializedName("id")
                    private long id;

                    @SerializedName("full_name")
                    private String fullName;

                    public long getId() {
                        return id;
                    }

                    public String getFullName() {
                        return fullName;
                    }
                }
            }

            public static class PaperBean {
                @SerializedName("paper_id")
                private String paperId;

                @SerializedName("title")
                private String title;

                public String getPaperId() {
                    return paperId;
                }

                public String getTitle() {
                    return title;
                }
            }
        }
    }
}
