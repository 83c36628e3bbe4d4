/*
 * Gson-mapped model of a server reply that describes one group and its students: the reply holds a
 * Data object, which holds a Group, which in turn holds teacher-student entries (each wrapping a
 * Student), a list of Team entries and three ranking lists. Gson fills the private fields by
 * reflection using the @SerializedName keys, so the setters play no part in parsing and only
 * matter to code that builds or edits these objects. Absent keys leave objects and lists null and
 * primitives at zero.
 */
package com.galvevio.master.service.net.bean.group;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.galvevio.master.service.net.bean.ResultBean;

import java.util.List;

/**
 * Extends ResultBean, so Gson reads any fields declared there from the same JSON object as the
 * data payload.
 */
public class GetGroupStudentsResultBean extends ResultBean {
    /**
     * Null when the reply has no "data" key or carries JSON null there, so check it before
     * chaining into getData().getGroup().
     */
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Pairs the group with a time string, and either one can be null on its own.
     */
    public static class Data {
        /**
         * Kept as the raw string the server sends; nothing here parses it, so any date handling
         * belongs to the caller.
         */
        @SerializedName("ques_count_stat_time")
        private String quesCountStatTime;
        @SerializedName("group")
        private Group  group;

        public Group getGroup() {
            return group;
        }

        public String getQuesCountStatTime() {
            return quesCountStatTime;
        }

        public void setGroup(Group group) {
            this.group = group;
        }

        public void setQuesCountStatTime(String quesCountStatTime) {
            this.quesCountStatTime = quesCountStatTime;
        }

        /**
         * Holds the group's metadata and member collections; its Team element type is the outer
         * nested class Team, not a class inside Group.
         */
        public static class Group {
            @SerializedName("teams")
            private List<Team>                    teams;
            @SerializedName("shensuan_code")
            private String                        shensuanCode;
            @SerializedName("grade")
            private int                           grade;
            @SerializedName("teacher_students")
            private List<TeacherStudents>         teacherStudents;
            @SerializedName("full_name")
            private String                        fullName;
            @SerializedName("id")
            private int                           id;
            /**
             * The progress, diligent and ability lists share RankingBean as their element type but
             * are parsed independently, so any one can be null while the others are filled.
             */
            @SerializedName("progress_ranking")
            private List<RankingBean>             progressRanking;
            /**
             * Parsed separately from student_count; nothing here derives one from the other or
             * from the sizes of the lists.
             */
            @SerializedName("ranking_student_count")
            private int                           rankingStudentCount;
            @SerializedName("name")
            private String                        name;
            @SerializedName("ranking_update_time")
            private String                        rankingUpdateTime;
            @SerializedName("diligent_ranking")
            private List<RankingBean>             diligentRanking;
            @SerializedName("teacher_id")
            private long                          teacherId;
            @SerializedName("student_count")
            private int                           studentCount;
            @SerializedName("mastery_type")
            private String                        masteryType;
            @SerializedName("ability_ranking")
            private List<RankingBean>             abilityRanking;

            public List<Team> getTeams() {
                return teams;
            }

            public String getShensuanCode() {
                return shensuanCode;
            }

            public int getGrade() {
                return grade;
            }

            public List<TeacherStudents> getTeacherStudents() {
                return teacherStudents;
            }

            public String getFullName() {
                return fullName;
            }

            public int getId() {
                return id;
            }

            public List<RankingBean> getProgressRanking() {
                return progressRanking;
            }

            public int getRankingStudentCount() {
                return rankingStudentCount;
            }

            public String getName() {
                return name;
            }

            public String getRankingUpdateTime() {
                return rankingUpdateTime;
            }

            public List<RankingBean> getDiligentRanking() {
                return diligentRanking;
            }

            public long getTeacherId() {
                return teacherId;
            }

            public int getStudentCount() {
                return studentCount;
            }

            public String getMasteryType() {
                return masteryType;
            }

            public List<RankingBean> getAbilityRanking() {
                return abilityRanking;
            }

            public void setShensuanCode(String shensuanCode) {
                this.shensuanCode = shensuanCode;
            }

            public void setGrade(int grade) {
                this.grade = grade;
            }

            public void setTeacherStudents(List<TeacherStudents> teacherStudents) {
                this.teacherStudents = teacherStudents;
            }

            public void setFullName(String fullName) {
                this.fullName = fullName;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setProgressRanking(List<RankingBean> progressRanking) {
                this.progressRanking = progressRanking;
            }

            public void setRankingStudentCount(int rankingStudentCount) {
                this.rankingStudentCount = rankingStudentCount;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setRankingUpdateTime(String rankingUpdateTime) {
                this.rankingUpdateTime = rankingUpdateTime;
            }

            public void setDiligentRanking(List<RankingBean> diligentRanking) {
                this.diligentRanking = diligentRanking;
            }

            /**
             * Takes an int, which widens into the long field, so this setter only reaches ids in
             * int range even though parsing accepts the full long range.
             */
            public void setTeacherId(int teacherId) {
                this.teacherId = teacherId;
            }

            public void setStudentCount(int studentCount) {
                this.studentCount = studentCount;
            }

            public void setMasteryType(String masteryType) {
                this.masteryType = masteryType;
            }

            public void setAbilityRanking(List<RankingBean> abilityRanking) {
                this.abilityRanking = abilityRanking;
            }

            /**
             * One entry of the teacher_students list, pairing per-student values with a nested
             * Student object.
             */
            public static class TeacherStudents {
                private int order;
                @SerializedName("student_no")
                private String student_no;
                @SerializedName("student_id")
                private long   student_id;
                /**
                 * A boxed Float, so a missing or null value stays null instead of 0; unboxing it
                 * into a float without a null check throws NullPointerException.
                 */
                @SerializedName("week_rank_status")
                private Float  week_rank_status;
                @SerializedName("student")
                private Student student;

                public int getOrder() {
                    return order;
                }

                public String getStudentNo() {
                    return student_no;
                }

                public long getStudentId() {
                    return student_id;
                }

                public Float getWeekRankStatus() {
                    return week_rank_status;
                }

                public Student getStudent() {
                    return student;
                }

                public void setOrder(int order) {
                    this.order = order;
                }

                public void setStudentNo(String student_no) {
                    this.student_no = student_no;
                }

                public void setStudentId(long student_id) {
                    this.student_id = student_id;
                }

                public void setWeekRankStatus(Float week_rank_status) {
                    this.week_rank_status = week_rank_status;
                }

                public void setStudent(Student student) {
                    this.student = student;
                }

                public static class Student {
                    @SerializedName("phone")
                    private String phone;
                    /**
                     * The key root_mastery maps to a field named mastery; as a primitive float, a
                     * missing key reads as 0 and can't be told apart from a real zero.
                     */
                    @SerializedName("root_mastery")
                    private float  mastery;
                    @SerializedName("id")
                    private long   id;
                    @SerializedName("username")
                    private String username;
                    @SerializedName("question_count")
                    private int    questionCount;

                    @SerializedName("self_question_count")
                    private int selfQuestionCount;

                    /**
                     * TextUtils.isEmpty is true for both null and "", so a student whose username
                     * is null or "" shows the phone instead; if phone is also null, the result is
                     * null.
                     */
                    public String getDisplayName() {
                        return TextUtils.isEmpty(username) ? phone : username;
                    }

                    public String getPhone() {
                        return phone;
                    }

                    public float getMastery() {
                        return mastery;
                    }

                    public long getId() {
                        return id;
                    }

                    public int getQuestionCount() {
                        return questionCount;
                    }

                    public int getSelfQuestionCount() {
                        return selfQuestionCount;
                    }

                    public String getUsername() {
                        return username;
                    }

                    public void setPhone(String phone) {
                        this.phone = phone;
                    }

                    public void setMastery(float mastery) {
                        this.mastery = mastery;
                    }

                    /**
                     * Takes an int that widens into the long id, like setTeacherId.
                     */
                    public void setId(int id) {
                        this.id = id;
                    }

                    public void setQuestionCount(int questionCount) {
                        this.questionCount = questionCount;
                    }

                    public void setSelfQuestionCount(int selfQuestionCount) {
                        this.selfQuestionCount = selfQuestionCount;
                    }

                    public void setUsername(String username) {
                        this.username = username;
                    }
                }
            }
        }
    }

    /**
     * Declared at the outer level but used as the element type of Group.teams.
     */
    public static class Team {
        /**
         * A reserved id of -1 that code can compare getTeamId() against; nothing in this class
         * assigns it.
         */
        public static final int NON_TEAM_ID = -1;

        @SerializedName("team_id")
        private int       teamId;
        @SerializedName("team_name")
        private String    teamName;
        /**
         * Elements are boxed Long: comparing one with a primitive long unboxes it, while ==
         * between two Long elements compares references rather than values, and a null element
         * throws on unboxing.
         */
        @SerializedName("team_students")
        private List<Long> teamStudents;

        public int getTeamId() {
            return teamId;
        }

        public String getTeamName() {
            return teamName;
        }

        public List<Long> getTeamStudents() {
            return teamStudents;
        }

        public void setTeamId(int teamId) {
            this.teamId = teamId;
        }

        public void setTeamName(String teamName) {
            this.teamName = teamName;
        }

        public void setTeamStudents(List<Long> teamStudents) {
            this.teamStudents = teamStudents;
        }
    }
}
