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


        public static class ConditionBean {
        @SerializedName("id")
        private int id;

        public int getId() {
            return id;
        }

        @SerializedName("paper")
        private PaperBean paper;

        public PaperBean getPaper() {
            return paper;
        }

        @SerializedName("group_infos")
        private List<GroupInfosBean> groupInfos;

        public List<GroupInfosBean> getGroupInfos() {
            return groupInfos;
        }


            public static class GroupInfosBean {
        @SerializedName("submit_count")
        private int submitCount;

        public int getSubmitCount() {
            return submitCount;
        }

        @SerializedName("unsubmit_count")
        private int unsubmitCount;

        public int getUnsubmitCount() {
            return unsubmitCount;
        }

            }

            public static class PaperBean {
        @SerializedName("paper_id")
        private String paperId;

        public String getPaperId() {
            return paperId;
        }

            }
        }
    }
}
