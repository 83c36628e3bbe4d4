/*
 * Gson maps a JSON response whose "data" object describes groups, the teams inside each group and
 * an arranged paper at either level onto nested plain holders. The tree runs from
 * ArrangeHolidayInfo to DataBean to a list of GroupsBean, and each group holds its own TeamsBean
 * list. An ArrangedPaperBean can hang off a group and off each team. Nothing is computed here:
 * parsing writes the annotated fields by reflection and callers read them back through getters, so
 * any key the response omits leaves an int at 0 or a reference at null.
 */
package com.galvevio.master.service.net.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson also fills the fields inherited from ResultBean, reading them from the same JSON object
 * that carries "data".
 */
public class ArrangeHolidayInfo extends ResultBean {

    /**
     * This field is null when the response has no "data" key, so the tree must be null-checked
     * from here down before it is walked.
     */
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The value is kept as a raw int, so a server-sent 0 and an absent "can_arrange_teams" key
         * read the same.
         */
        @SerializedName("can_arrange_teams")
        private int canArrangeTeams;

        @SerializedName("paper_title")
        private String paperTitle;

        /**
         * This is null rather than an empty list when "groups" is missing or JSON null, so
         * iterating it needs a null check first.
         */
        @SerializedName("groups")
        private List<GroupsBean> groups;


        public int getCanArrangeTeams() {
            return canArrangeTeams;
        }

        public List<GroupsBean> getGroups() {
            return groups;
        }

        public String getPaperTitle() {
            return paperTitle;
        }

        public void setCanArrangeTeams(int canArrangeTeams) {
            this.canArrangeTeams = canArrangeTeams;
        }

        public void setGroups(List<GroupsBean> groups) {
            this.groups = groups;
        }

        public void setPaperTitle(String paperTitle) {
            this.paperTitle = paperTitle;
        }

        /**
         * Each group carries its own id, an optional arranged paper and a team list. Teams hold a
         * separate groupId value read from "group_id".
         */
        public static class GroupsBean {

            @SerializedName("arranged")
            private int arranged;

            @SerializedName("full_name")
            private String fullName;

            @SerializedName("id")
            private int id;

            /**
             * This is null when the group's JSON has no "arranged_paper" object.
             */
            @SerializedName("arranged_paper")
            private ArrangedPaperBean arrangedPaper;

            @SerializedName("teams")
            private List<TeamsBean> teams;


            public int getArranged() {
                return arranged;
            }

            public ArrangedPaperBean getArrangedPaper() {
                return arrangedPaper;
            }

            public String getFullName() {
                return fullName;
            }

            public int getId() {
                return id;
            }

            public List<TeamsBean> getTeams() {
                return teams;
            }

            public void setArranged(int arranged) {
                this.arranged = arranged;
            }

            public void setArrangedPaper(ArrangedPaperBean arrangedPaper) {
                this.arrangedPaper = arrangedPaper;
            }

            public void setFullName(String fullName) {
                this.fullName = fullName;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setTeams(List<TeamsBean> teams) {
                this.teams = teams;
            }

            /**
             * The type is declared inside GroupsBean, so code outside the file names it through
             * the full DataBean.GroupsBean path.
             */
            public static class TeamsBean {

                @SerializedName("arranged")
                private int arranged;

                /**
                 * The value is read from "group_id" as given. Nothing here compares it with the
                 * enclosing group's id, so a mismatch in the JSON passes through unchanged.
                 */
                @SerializedName("group_id")
                private int groupId;

                @SerializedName("id")
                private int id;

                @SerializedName("team_name")
                private String teamName;

                /**
                 * The field uses the ArrangedPaperBean declared in GroupsBean, so team-level and
                 * group-level papers share one shape.
                 */
                @SerializedName("arranged_paper")
                private ArrangedPaperBean arrangedPaper;


                public int getArranged() {
                    return arranged;
                }

                public ArrangedPaperBean getArrangedPaper() {
                    return arrangedPaper;
                }

                public int getGroupId() {
                    return groupId;
                }

                public int getId() {
                    return id;
                }

                public String getTeamName() {
                    return teamName;
                }

                public void setArranged(int arranged) {
                    this.arranged = arranged;
                }

                public void setArrangedPaper(ArrangedPaperBean arrangedPaper) {
                    this.arrangedPaper = arrangedPaper;
                }

                public void setGroupId(int groupId) {
                    this.groupId = groupId;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setTeamName(String teamName) {
                    this.teamName = teamName;
                }
            }

            /**
             * The type is nested in GroupsBean yet is also used by TeamsBean. Both times stay
             * strings exactly as the JSON sends them, with no date parsing.
             */
            public static class ArrangedPaperBean {

                @SerializedName("create_time")
                private String createTime;

                @SerializedName("paper_id")
                private String paperId;

                /**
                 * The field is an int, so a "paper_count" sent as a decimal such as 1.5, or beyond
                 * int range, makes Gson reject the whole parse.
                 */
                @SerializedName("paper_count")
                private int paperCount;

                @SerializedName("expired_time")
                private String expiredTime;

                @SerializedName("title")
                private String title;


                public String getCreateTime() {
                    return createTime;
                }

                /**
                 * This accessor pair keeps a snake-case name while the field is expiredTime. Gson
                 * binds through the field's SerializedName, so these method names have no effect
                 * on parsing.
                 */
                public String getExpired_time() {
                    return expiredTime;
                }

                public int getPaperCount() {
                    return paperCount;
                }

                public String getPaperId() {
                    return paperId;
                }

                public String getTitle() {
                    return title;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public void setExpired_time(String expired_time) {
                    this.expiredTime = expired_time;
                }

                public void setPaperCount(int paperCount) {
                    this.paperCount = paperCount;
                }

                public void setPaperId(String paperId) {
                    this.paperId = paperId;
                }

                public void setTitle(String title) {
                    this.title = title;
                }
            }
        }
    }
}
