package com.galvevio.master.service.net.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class GetPapersSummaryResultBean {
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
        @SerializedName("dates")
        private List<DatesBean> dates;

        public List<DatesBean> getDates() {
            return dates;
        }

        public static class DatesBean {
        @SerializedName("teacher_paper_count")
        private int teacher_paper_count;

        public int getTeacher_paper_count() {
            return teacher_paper_count;
        }

        @SerializedName("self_paper_count")
        private int self_paper_count;

        public int getSelf_paper_count() {
            return self_paper_count;
        }

        @SerializedName("showing_date")
        private String showing_date;

        public String getShowing_date() {
            return showing_date;
        }

            @SerializedName("max_time")
            private long max_time;
            @SerializedName("min_time")
            private long min_time;
            @SerializedName("count")
            private int count;

            public long getMax_time() {
                return max_time;
            }

            public long getMin_time() {
                return min_time;
            }

            public int getCount() {
                return count;
            }
        }
    }
}
