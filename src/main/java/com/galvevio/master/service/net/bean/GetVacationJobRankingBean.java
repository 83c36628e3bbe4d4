package com.galvevio.master.service.net.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class GetVacationJobRankingBean {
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

    /**
     * The holiday ranking of one paper: the class (and team) it belongs to and its students.
     */
    public static class DataBean {
        @SerializedName("group")
        private GroupBean group;

        @SerializedName("students")
        private List<StudentsBean> students;

        public GroupBean getGroup() {
            return group;
        }

        public List<StudentsBean> getStudents() {
            return students;
        }

        public static class GroupBean {
            @SerializedName("full_name")
            private String fullName;

            @SerializedName("team")
            private TeamBean team;

            public String getFullName() {
                return fullName;
            }

            public TeamBean getTeam() {
                return team;
            }

            public static class TeamBean {
                @SerializedName("team_name")
                private String teamName;

                public String getTeamName() {
                    return teamName;
                }
            }
        }

        /**
         * One student's row: name and avatar, experience total, whether the avatar is lit (1), and
         * the like state (self_liked 1 when this teacher liked it).
         */
        public static class StudentsBean {
            @SerializedName("info")
            private InfoBean info;

            @SerializedName("experience")
            private ExperienceBean experience;

            @SerializedName("light_avatar")
            private int lightAvatar;

            @SerializedName("like")
            private LikeBean like;

            public InfoBean getInfo() {
                return info;
            }

            public ExperienceBean getExperience() {
                return experience;
            }

            public int getLightAvatar() {
                return lightAvatar;
            }

            public LikeBean getLike() {
                return like;
            }

            public static class InfoBean {
                @SerializedName("username")
                private String username;

                @SerializedName("avatar")
                private String avatar;

                public String getUsername() {
                    return username;
                }

                public String getAvatar() {
                    return avatar;
                }
            }

            public static class ExperienceBean {
                @SerializedName("total")
                private int total;

                public int getTotal() {
                    return total;
                }
            }

            public static class LikeBean {
                @SerializedName("resource_id")
                private int resourceId;

                @SerializedName("like_count")
                private int likeCount;

                @SerializedName("self_liked")
                private int selfLiked;

                public int getResourceId() {
                    return resourceId;
                }

                public int getLikeCount() {
                    return likeCount;
                }

                public int getSelfLiked() {
                    return selfLiked;
                }
            }
        }
    }
}
