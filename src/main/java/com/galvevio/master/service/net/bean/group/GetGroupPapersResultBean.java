/*
 * Holds the parsed JSON reply of a group-papers request as plain Gson-mapped objects, with no
 * logic beyond one flag test. The top-level bean inherits the common ResultBean fields and wraps a
 * Data block with three lists: date groups, grades, and group paper entries. Each entry wraps a
 * Paper, which can hold nested papers, per-student results and a PaperInfo statistics block.
 * PaperInfo in turn holds grade-band counts, progress counts and per-team figures. Gson fills the
 * fields directly by reflection, using the SerializedName keys, so any JSON key that is absent
 * leaves a reference null and a number at 0.
 */
package com.galvevio.master.service.net.bean.group;

import com.google.gson.annotations.SerializedName;
import com.galvevio.master.service.net.bean.ResultBean;
import com.galvevio.master.service.net.bean.arrange.SharePaperBean;
import com.galvevio.master.service.net.bean.semesters.GradesBean;

import java.util.List;

/**
 * The response wrapper: the status fields come from ResultBean and the payload sits under the
 * "data" key; a reply whose "data" is missing or null gives a null getData(), so callers should
 * check it before going deeper.
 */
public class GetGroupPapersResultBean extends ResultBean {

    /**
     * A fixed count of 10 for callers to share; the parsing here never checks list lengths against
     * it, so each list keeps whatever number of items the server sends.
     */
    public static final int PAGE_SIZE = 10;

    /**
     * Gson writes this field itself and does not call setData; the setters exist only for code
     * that builds or changes a bean after parsing.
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
     * Payload block with three separate lists that are not linked by index; any list whose key is
     * missing stays null rather than empty.
     */
    public static class Data {
        /**
         * Each Dates item pairs a display title with a max_time number, kept exactly as sent and
         * not converted here.
         */
        @SerializedName("dates")
        private List<Dates> dates;
        @SerializedName("grades")
        private List<GradesBean> grades;
        /**
         * The alternate name lets Gson fill this one list from either a "papers" key or a "rows"
         * key, so the two reply shapes share this bean; callers read both through getPapers().
         */
        @SerializedName(value = "papers", alternate = "rows")
        private List<Papers> papers;

        public List<Dates> getDates() {
            return dates;
        }

        public List<GradesBean> getGrades() {
            return grades;
        }

        public List<Papers> getPapers() {
            return papers;
        }

        public void setDates(List<Dates> dates) {
            this.dates = dates;
        }

        public void setGrades(List<GradesBean> grades) {
            this.grades = grades;
        }

        public void setPapers(List<Papers> papers) {
            this.papers = papers;
        }

        /**
         * Date group entry: max_time is a long, so large epoch-style numbers fit without overflow,
         * and title is free text.
         */
        public static class Dates {
            @SerializedName("max_time")
            private long max_time;
            @SerializedName("title")
            private String title;

            public long getMax_time() {
                return max_time;
            }

            public String getTitle() {
                return title;
            }

            public void setMax_time(long max_time) {
                this.max_time = max_time;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * One paper as assigned to a group: the group, teacher and paper ids sit here, and the
         * paper's full details are in the nested Paper object.
         */
        public static class Papers {
            @SerializedName("create_time")
            private String createTime;
            @SerializedName("group_id")
            private int groupId;
            /**
             * Present only when the reply includes a "paper" object; when it is missing getPaper()
             * returns null, so check it before reaching PaperInfo or StudentPapers.
             */
            @SerializedName("paper")
            private Paper paper;
            @SerializedName("paper_id")
            private String paperId;
            /**
             * Stored as long while groupId is int, so teacher ids beyond int range still parse; a
             * group_id beyond int range would make Gson's parse of the whole reply fail.
             */
            @SerializedName("teacher_id")
            private long teacherId;

            public String getCreateTime() {
                return createTime;
            }

            public int getGroupId() {
                return groupId;
            }

            public Paper getPaper() {
                return paper;
            }

            public String getPaperId() {
                return paperId;
            }

            public long getTeacherId() {
                return teacherId;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setGroupId(int groupId) {
                this.groupId = groupId;
            }

            public void setPaper(Paper paper) {
                this.paper = paper;
            }

            public void setPaperId(String paperId) {
                this.paperId = paperId;
            }

            public void setTeacherId(long teacherId) {
                this.teacherId = teacherId;
            }

            /**
             * Full paper record: plain fields such as type, status, score and is_print, plus
             * nested papers, per-student results and a statistics block.
             */
            public static class Paper {

                /**
                 * Named values 1 to 4 for callers to compare against; this class never checks type
                 * against them, so getType() returns whatever int the JSON holds, including 0 when
                 * the key is absent.
                 */
                public static final int PAPER_TYPE_1 = 1;
                public static final int PAPER_TYPE_2 = 2;
                public static final int PAPER_TYPE_3 = 3;
                public static final int PAPER_TYPE_4 = 4;

                @SerializedName("arrange_type")
                private int arrangeType;

                /**
                 * create_time stays the server's string and create_timestamp a separate long;
                 * neither is derived from the other, so they can disagree or one can be missing.
                 */
                @SerializedName("create_time")
                private String createTime;

                @SerializedName("create_timestamp")
                private long createTimestamp;

                @SerializedName("id")
                private int id;

                /**
                 * An int from the JSON, not a boolean; read its meaning at the call site, since
                 * nothing here maps it.
                 */
                @SerializedName("is_print")
                private int isPrint;

                @SerializedName("paper_id")
                private String paperId;

                @SerializedName("paper_info")
                private PaperInfo paperInfo;

                /**
                 * Same type as the enclosing class, so Gson can parse papers nested to any depth;
                 * null when the key is absent.
                 */
                @SerializedName("papers")
                private List<Paper> papers;

                @SerializedName("score")
                private int score;

                /**
                 * Field and accessor keep the underscore form of the JSON key; the value is the
                 * shared SharePaperBean type from the arrange package.
                 */
                @SerializedName("share_paper")
                private SharePaperBean share_paper;

                @SerializedName("status")
                private int status;

                /**
                 * One item per student result for this paper; stays null when the key is missing,
                 * not an empty list.
                 */
                @SerializedName("student_papers")
                private List<StudentPapers> studentPapers;

                @SerializedName("title")
                private String title;

                @SerializedName("type")
                private int type;

                @SerializedName("user_id")
                private String userId;

                public int getArrangeType() {
                    return arrangeType;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public long getCreateTimestamp() {
                    return createTimestamp;
                }

                public int getId() {
                    return id;
                }

                public int getIsPrint() {
                    return isPrint;
                }

                public String getPaperId() {
                    return paperId;
                }

                public PaperInfo getPaperInfo() {
                    return paperInfo;
                }

                public List<Paper> getPapers() {
                    return papers;
                }

                public int getScore() {
                    return score;
                }

                public SharePaperBean getShare_paper() {
                    return share_paper;
                }

                public int getStatus() {
                    return status;
                }

                public List<StudentPapers> getStudentPapers() {
                    return studentPapers;
                }

                public String getTitle() {
                    return title;
                }

                public int getType() {
                    return type;
                }

                public String getUserId() {
                    return userId;
                }

                public void setArrangeType(int arrangeType) {
                    this.arrangeType = arrangeType;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public void setCreateTimestamp(long createTimestamp) {
                    this.createTimestamp = createTimestamp;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setIsPrint(int isPrint) {
                    this.isPrint = isPrint;
                }

                public void setPaperId(String paperId) {
                    this.paperId = paperId;
                }

                public void setPaperInfo(PaperInfo paperInfo) {
                    this.paperInfo = paperInfo;
                }

                public void setPapers(List<Paper> papers) {
                    this.papers = papers;
                }

                public void setScore(int score) {
                    this.score = score;
                }

                public void setShare_paper(SharePaperBean share_paper) {
                    this.share_paper = share_paper;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public void setStudentPapers(List<StudentPapers> studentPapers) {
                    this.studentPapers = studentPapers;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public void setUserId(String userId) {
                    this.userId = userId;
                }

                /**
                 * A single student's result; rank, rank display and score are Object because their
                 * JSON type is not fixed here.
                 */
                public static class StudentPapers {
                    @SerializedName("paper_id")
                    private String paperId;
                    /**
                     * Gson's default handling fills an Object field with a Double for any JSON
                     * number, a String for a string, a map for an object and null for null, so
                     * callers must check the runtime type before casting; a rank of 3 arrives as
                     * 3.0.
                     */
                    @SerializedName("rank")
                    private Object rank;
                    @SerializedName("rank_disp")
                    private Object rankDisp;
                    @SerializedName("score")
                    private Object score;
                    @SerializedName("status")
                    private int status;
                    @SerializedName("teacher_id")
                    private long teacherId;
                    /**
                     * uid and teacherId are long, so ids beyond int range parse.
                     */
                    @SerializedName("uid")
                    private long uid;

                    public String getPaperId() {
                        return paperId;
                    }

                    public Object getRank() {
                        return rank;
                    }

                    public Object getRankDisp() {
                        return rankDisp;
                    }

                    public Object getScore() {
                        return score;
                    }

                    public int getStatus() {
                        return status;
                    }

                    public long getTeacherId() {
                        return teacherId;
                    }

                    public long getUid() {
                        return uid;
                    }

                    public void setPaperId(String paperId) {
                        this.paperId = paperId;
                    }

                    public void setRank(Object rank) {
                        this.rank = rank;
                    }

                    public void setRankDisp(Object rankDisp) {
                        this.rankDisp = rankDisp;
                    }

                    public void setScore(Object score) {
                        this.score = score;
                    }

                    public void setStatus(int status) {
                        this.status = status;
                    }

                    public void setTeacherId(long teacherId) {
                        this.teacherId = teacherId;
                    }

                    /**
                     * The parameter is int and is widened to the long field, so code calling this
                     * setter can only store uids within int range, while Gson parsing fills the
                     * full long range.
                     */
                    public void setUid(int uid) {
                        this.uid = uid;
                    }
                }

                /**
                 * Statistics for one paper: score spread, counts by state, grade bands, progress
                 * bands and per-team breakdowns.
                 */
                public static class PaperInfo {
                    @SerializedName("avg_score")
                    private float avgScore;
                    @SerializedName("checking_count")
                    private int checkingCount;
                    @SerializedName("finish")
                    private FinishBean finish;
                    @SerializedName("finish_count")
                    private int finishCount;
                    @SerializedName("max_score")
                    private float maxScore;
                    @SerializedName("min_score")
                    private float minScore;
                    /**
                     * A single TeamInfoBean kept apart from the team_infos list; nothing here
                     * merges it into that list.
                     */
                    @SerializedName("other_team_info")
                    private TeamInfoBean otherTeamInfo;
                    @SerializedName("paper_id")
                    private String paperId;
                    @SerializedName("quality")
                    private QualityBean quality;
                    /**
                     * Raw flag value from the JSON; isShowTeams below turns it into a boolean.
                     */
                    @SerializedName("show_teams")
                    private int showTeams;
                    @SerializedName("student_num")
                    private int studentNum;
                    @SerializedName("team_infos")
                    private List<TeamInfoBean> teamInfos;
                    @SerializedName("total_count")
                    private int totalCount;

                    public float getAvgScore() {
                        return avgScore;
                    }

                    public int getCheckingCount() {
                        return checkingCount;
                    }

                    public FinishBean getFinish() {
                        return finish;
                    }

                    public int getFinishCount() {
                        return finishCount;
                    }

                    public float getMaxScore() {
                        return maxScore;
                    }

                    public float getMinScore() {
                        return minScore;
                    }

                    public TeamInfoBean getOtherTeamInfo() {
                        return otherTeamInfo;
                    }

                    public String getPaperId() {
                        return paperId;
                    }

                    public QualityBean getQuality() {
                        return quality;
                    }

                    public int getShowTeams() {
                        return showTeams;
                    }

                    /**
                     * True only when the value is exactly 1: 1 gives true, while 0, 2, -1 or a
                     * missing key (left at 0) all give false.
                     */
                    public boolean isShowTeams() {
                        return showTeams == 1;
                    }

                    public int getStudentNum() {
                        return studentNum;
                    }

                    public List<TeamInfoBean> getTeamInfos() {
                        return teamInfos;
                    }

                    public int getTotalCount() {
                        return totalCount;
                    }

                    public void setAvgScore(float avgScore) {
                        this.avgScore = avgScore;
                    }

                    public void setCheckingCount(int checkingCount) {
                        this.checkingCount = checkingCount;
                    }

                    public void setFinish(FinishBean finish) {
                        this.finish = finish;
                    }

                    public void setFinishCount(int finishCount) {
                        this.finishCount = finishCount;
                    }

                    public void setMaxScore(float maxScore) {
                        this.maxScore = maxScore;
                    }

                    public void setMinScore(float minScore) {
                        this.minScore = minScore;
                    }

                    public void setOtherTeamInfo(TeamInfoBean otherTeamInfo) {
                        this.otherTeamInfo = otherTeamInfo;
                    }

                    public void setPaperId(String paperId) {
                        this.paperId = paperId;
                    }

                    public void setQuality(QualityBean quality) {
                        this.quality = quality;
                    }

                    public void setShowTeams(int showTeams) {
                        this.showTeams = showTeams;
                    }

                    public void setStudentNum(int studentNum) {
                        this.studentNum = studentNum;
                    }

                    public void setTeamInfos(List<TeamInfoBean> teamInfos) {
                        this.teamInfos = teamInfos;
                    }

                    public void setTotalCount(int totalCount) {
                        this.totalCount = totalCount;
                    }

                    /**
                     * Counts per grade band (excellent, good, pass, nopass, undo); nothing here
                     * checks that they add up to the student or total count.
                     */
                    public static class QualityBean {
                        @SerializedName("excellent")
                        private int excellent;
                        @SerializedName("good")
                        private int good;
                        @SerializedName("nopass")
                        private int nopass;
                        @SerializedName("pass")
                        private int pass;
                        @SerializedName("undo")
                        private int undo;

                        public int getExcellent() {
                            return excellent;
                        }

                        public int getGood() {
                            return good;
                        }

                        public int getNopass() {
                            return nopass;
                        }

                        public int getPass() {
                            return pass;
                        }

                        public int getUndo() {
                            return undo;
                        }

                        public void setExcellent(int excellent) {
                            this.excellent = excellent;
                        }

                        public void setGood(int good) {
                            this.good = good;
                        }

                        public void setNopass(int nopass) {
                            this.nopass = nopass;
                        }

                        public void setPass(int pass) {
                            this.pass = pass;
                        }

                        public void setUndo(int undo) {
                            this.undo = undo;
                        }
                    }

                    /**
                     * Counts per progress band, from undo through begin, half and almost to
                     * finish; like the quality counts, they are kept as sent with no sum check.
                     */
                    public static class FinishBean {
                        @SerializedName("almost")
                        private int almost;
                        @SerializedName("begin")
                        private int begin;
                        @SerializedName("finish")
                        private int finish;
                        @SerializedName("half")
                        private int half;
                        @SerializedName("undo")
                        private int undo;

                        public int getAlmost() {
                            return almost;
                        }

                        public int getBegin() {
                            return begin;
                        }

                        public int getFinish() {
                            return finish;
                        }

                        public int getHalf() {
                            return half;
                        }

                        public int getUndo() {
                            return undo;
                        }

                        public void setAlmost(int almost) {
                            this.almost = almost;
                        }

                        public void setBegin(int begin) {
                            this.begin = begin;
                        }

                        public void setFinish(int finish) {
                            this.finish = finish;
                        }

                        public void setHalf(int half) {
                            this.half = half;
                        }

                        public void setUndo(int undo) {
                            this.undo = undo;
                        }
                    }

                    /**
                     * Per-team figures: avg is a float, while max and min are ints, so a team max
                     * or min must arrive as a whole number for Gson to parse it.
                     */
                    public static class TeamInfoBean {
                        @SerializedName("avg")
                        private float avg;
                        @SerializedName("checking")
                        private int checking;
                        @SerializedName("finish")
                        private int finish;
                        @SerializedName("max")
                        private int max;
                        @SerializedName("min")
                        private int min;
                        @SerializedName("team_id")
                        private int teamId;
                        @SerializedName("team_name")
                        private String teamName;
                        @SerializedName("total")
                        private int total;

                        public float getAvg() {
                            return avg;
                        }

                        public int getChecking() {
                            return checking;
                        }

                        public int getFinish() {
                            return finish;
                        }

                        public int getMax() {
                            return max;
                        }

                        public int getMin() {
                            return min;
                        }

                        public int getTeamId() {
                            return teamId;
                        }

                        public String getTeamName() {
                            return teamName;
                        }

                        public int getTotal() {
                            return total;
                        }

                        public void setAvg(float avg) {
                            this.avg = avg;
                        }

                        public void setChecking(int checking) {
                            this.checking = checking;
                        }

                        public void setFinish(int finish) {
                            this.finish = finish;
                        }

                        public void setMax(int max) {
                            this.max = max;
                        }

                        public void setMin(int min) {
                            this.min = min;
                        }

                        public void setTeamId(int teamId) {
                            this.teamId = teamId;
                        }

                        public void setTeamName(String teamName) {
                            this.teamName = teamName;
                        }

                        public void setTotal(int total) {
                            this.total = total;
                        }
                    }
                }
            }
        }
    }
}
