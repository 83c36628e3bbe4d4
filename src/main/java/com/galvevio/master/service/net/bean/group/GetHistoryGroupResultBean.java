/*
 * Gson-mapped reply that lists past groups by year: the reply holds Data, whose historyGroup list
 * holds one HistoryGroup per year entry, each carrying a list of ClassBean records.
 */
package com.galvevio.master.service.net.bean.group;

import com.google.gson.annotations.SerializedName;
import com.galvevio.master.service.net.bean.ClassBean;
import com.galvevio.master.service.net.bean.ResultBean;

import java.util.List;

public class GetHistoryGroupResultBean extends ResultBean {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data{
        /**
         * This key is camelCase "historyGroup", unlike the snake_case keys elsewhere, so it must
         * match the server spelling exactly; the list is null when the key is absent.
         */
        @SerializedName("historyGroup")
        private List<HistoryGroup> historyGroup;

        public static class HistoryGroup{
            @SerializedName("year")
            private int year;
            @SerializedName("group")
            private List<ClassBean> group;

            public List<ClassBean> getGroup() {
                return group;
            }

            public int getYear() {
                return year;
            }

            public void setGroup(List<ClassBean> group) {
                this.group = group;
            }

            public void setYear(int year) {
                this.year = year;
            }
        }

        public List<HistoryGroup> getHistoryGroup() {
            return historyGroup;
        }

        public void setHistoryGroup(List<HistoryGroup> historyGroup) {
            this.historyGroup = historyGroup;
        }
    }
}
