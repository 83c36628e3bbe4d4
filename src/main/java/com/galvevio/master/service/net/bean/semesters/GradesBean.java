package com.galvevio.master.service.net.bean.semesters;

import com.google.gson.annotations.SerializedName;
import com.galvevio.common.component.popupwindow.MultitermSelector;

import java.util.List;

/**
 * A school year with its semesters, as the paper-record replies list them; DataTransformUtil hangs
 * the semesters under the year for the MultitermSelector.
 */
public class GradesBean extends MultitermSelector.SelectItemBean {
    @SerializedName("title")
    private String title;

    @SerializedName("semesters")
    private List<SemestersBean> semesters;

    public String getTitle() {
        return title;
    }

    public List<SemestersBean> getSemesters() {
        return semesters;
    }

    @Override
    public String getContent() {
        return title;
    }

    /**
     * A semester: its title, its time range (the bounds of the paper query) and whether it is the
     * one to pick first.
     */
    public static class SemestersBean extends MultitermSelector.SelectItemBean {
        @SerializedName("title")
        private String title;

        @SerializedName("max_time")
        private long maxTime;

        @SerializedName("min_time")
        private long minTime;

        @SerializedName("is_default")
        private boolean isDefault;

        public String getTitle() {
            return title;
        }

        public long getMaxTime() {
            return maxTime;
        }

        public long getMinTime() {
            return minTime;
        }

        public boolean isDefault() {
            return isDefault;
        }

        @Override
        public String getContent() {
            return title;
        }
    }
}
