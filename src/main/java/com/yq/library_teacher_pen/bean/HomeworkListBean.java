/*
 * Models a homework report list response on three levels: the outer code, result and success
 * fields, a list of ReportListBean sections, and under each section a list of GroupListBean
 * groups. The classes only store values through getters and setters, with no checks or defaults
 * beyond Java's, so unset ints read 0 and unset strings and lists read null. BBPenHomeWorkAdapter
 * turns each section into one list row and each group into one child view of that row.
 */
package com.yq.library_teacher_pen.bean;

import java.util.List;

public class HomeworkListBean {

    private int                       code;
    private String                    result;
    private boolean                   success;
    private List<ReportListBean> reportList;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<ReportListBean> getReportList() {
        return reportList;
    }

    public void setReportList(List<ReportListBean> reportList) {
        this.reportList = reportList;
    }

    /**
     * One section: the adapter shows sectionName as the row title and hands sectionId to each
     * group's view.
     */
    public static class ReportListBean {

        private String                    sectionId;
        private String                    sectionName;
        /**
         * The adapter calls size() on this while binding, so a null list throws there; an empty
         * list gives a row with a blank title.
         */
        private List<GroupListBean> groupList;

        public String getSectionId() {
            return sectionId;
        }

        public void setSectionId(String sectionId) {
            this.sectionId = sectionId;
        }

        public String getSectionName() {
            return sectionName;
        }

        public void setSectionName(String sectionName) {
            this.sectionName = sectionName;
        }

        public List<GroupListBean> getGroupList() {
            return groupList;
        }

        public void setGroupList(List<GroupListBean> groupList) {
            this.groupList = groupList;
        }

        /**
         * One group in a section; it has its own sectionId and sectionName fields, while the
         * adapter passes the enclosing section's id separately.
         */
        public static class GroupListBean {

            private int    avgScore;
            private String groupId;
            private String groupName;
            private String link;
            private String sectionId;
            private String sectionName;
            private int    stuCount;
            private int    stuCountEd;
            /**
             * Public, unlike the other fields, so it can be read or set directly as well as
             * through getStuJoinCount and setStuJoinCount.
             */
            public int    stuJoinCount;



            public int getAvgScore() {
                return avgScore;
            }

            public void setAvgScore(int avgScore) {
                this.avgScore = avgScore;
            }

            public String getGroupId() {
                return groupId;
            }

            public void setGroupId(String groupId) {
                this.groupId = groupId;
            }

            public String getGroupName() {
                return groupName;
            }

            public void setGroupName(String groupName) {
                this.groupName = groupName;
            }

            public String getLink() {
                return link;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public String getSectionId() {
                return sectionId;
            }

            public void setSectionId(String sectionId) {
                this.sectionId = sectionId;
            }

            public String getSectionName() {
                return sectionName;
            }

            public void setSectionName(String sectionName) {
                this.sectionName = sectionName;
            }

            public int getStuCount() {
                return stuCount;
            }

            public void setStuCount(int stuCount) {
                this.stuCount = stuCount;
            }

            public int getStuCountEd() {
                return stuCountEd;
            }

            public void setStuCountEd(int stuCountEd) {
                this.stuCountEd = stuCountEd;
            }

            public int getStuJoinCount() {
                return stuJoinCount;
            }

            public void setStuJoinCount(int stuJoinCount) {
                this.stuJoinCount = stuJoinCount;
            }
        }
    }
}
