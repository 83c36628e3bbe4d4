/*
 * Maps the group-members response onto Java objects through Gson's SerializedName keys: the data
 * object holds one group, which carries its counts and codes, three ranking lists and the
 * teacher_students roster, and each roster entry nests one student. Every accessor is a plain
 * field read or write except the student's phone pair. Each of those builds a JoinPoint from a
 * descriptor prepared once in the static initializer, packs the instance, arguments and join point
 * into a closure, and passes it to SafeAspectJ.aroundJoinPoint. The phone field itself is only
 * touched when that closure's run method is invoked. Keys missing from the JSON leave fields at
 * Java defaults, zero or null.
 */
package com.galvevio.master.service.net.bean.group;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.galvevio.master.service.net.bean.ResultBean;

import hugo.weaving.internal.SafeAspectJ;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 获取群成员 payload :
 * {
 * "data": {
 * "group": {
 * "id": 12,
 * "name": "班级1",
 * "student_count": 10,
 * "teacher_id": 10,
 * "grade": 7,
 * "full_name": "2021届-班级1",
 * "shensuan_code": "ss10000000",
 * "teacher_students": [
 * {
 * "student_id": 1,
 * "student_no": "2001-班级1-1",
 * "week_rank_status": 0,
 * "student": {
 * "id": 1,
 * "username": "用户名",
 * "phone":"手机号码"
 * }
 * }
 * ],
 * "ranking_student_count": 10,
 * //排行榜统计学生数
 * "ranking_update_time": "",
 * //排行榜更新时间
 * "ability_ranking": [
 * //能力排行榜
 * {
 * // 学生信息
 * "student_id": "",
 * "student_no": "",
 * "student": {
 * "id": 1,
 * "username": "student1name",
 * },
 * <p>
 * //排行榜信息
 * "rank_weekly_increase": 1,       //周提升数
 * "rank_latest_update": "",     //最近更新排序值
 * "rank_weekly_increase_ratio": 1 //周提升率
 * }
 * ],
 * "progress_ranking": [
 * //进度排行榜
 * { }
 * ],
 * "diligent_ranking": [
 * //勤奋排行榜
 * { }
 * ]
 * }
 * }
 * }
 * }
 */
public class GetGroupStudents2ResultBean extends ResultBean {


    /**
     * data : {"group":{"id":12,"name":"班级1","student_count":10,"teacher_id":10,"grade":7,"full_name":"2021届-班级1","shensuan_code":"ss10000000","teacher_students":[{"student_no":"2001-班级1-1","student":{"username":"用户名","phone":"手机号码","id": 1}}],"ranking_student_count": 10,"ranking_update_time": "","ability_ranking":[{"student_id":"","student_no":"","student":{"id": 1,"username":"student1name"},"rank_weekly_increase": 1,"rank_latest_update":"","rank_weekly_increase_ratio":1}],"progress_ranking":[{}],"diligent_ranking":[{}]}}
     */

    @SerializedName("data")
    private Data data;

    /**
     * Returns null when the response had no data key, so callers must check before reaching for
     * the group.
     */
    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Holds only the group; it exists to mirror the nesting of the JSON.
     */
    public static class Data {
        /**
         * group : {"id":12,"name":"班级1","student_count":10,"teacher_id":10,"grade":7,"full_name":"2021届-班级1","shensuan_code":"ss10000000","teacher_students":[{"student_no":"2001-班级1-1","student":{"username":"用户名","phone":"手机号码","id": 1}}],"ranking_student_count": 10,"ranking_update_time": "","ability_ranking":[{"student_id":"","student_no":"","student":{"id": 1,"username":"student1name"},"rank_weekly_increase": 1,"rank_latest_update":"","rank_weekly_increase_ratio":1}],"progress_ranking":[{}],"diligent_ranking":[{}]}
         */

        @SerializedName("group")
        private Group group;

        /**
         * Null when the data object had no group key.
         */
        public Group getGroup() {
            return group;
        }

        public void setGroup(Group group) {
            this.group = group;
        }

        /**
         * Numeric fields fall back to 0 and object fields to null for any key the JSON leaves out,
         * so 0 cannot be told apart from missing.
         */
        public static class Group {
            /**
             * id : 12
             * name : 班级1
             * student_count : 10
             * teacher_id : 10
             * grade : 7
             * full_name : 2021届-班级1
             * shensuan_code : ss10000000
             * teacher_students : [{"student_no":"2001-班级1-1","student":{"username":"用户名","phone":"手机号码","id": 1}}]
             */

            @SerializedName("id")
            private int id;
            @SerializedName("name")
            private String name;
            @SerializedName("student_count")
            private int studentCount;
            /**
             * Held as a long while the group's own id is an int, so only this field can hold ids
             * beyond int range.
             */
            @SerializedName("teacher_id")
            private long teacherId;
            @SerializedName("grade")
            private int grade;
            @SerializedName("full_name")
            private String fullName;
            @SerializedName("shensuan_code")
            private String shensuanCode;
            /**
             * A separate key from student_count, and nothing in this class ties the two counts
             * together.
             */
            @SerializedName("ranking_student_count")
            private int rankingStudentCount;
            /**
             * Kept as raw text, and the sample shows it may arrive empty; nothing here converts it
             * to a time.
             */
            @SerializedName("ranking_update_time")
            private String rankingUpdateTime;
            /**
             * All three ranking lists share the RankingBean element type, and each is null rather
             * than empty when its key is absent.
             */
            @SerializedName("ability_ranking")
            private List<RankingBean> abilityRanking;
            @SerializedName("progress_ranking")
            private List<RankingBean> progressRanking;
            @SerializedName("diligent_ranking")
            private List<RankingBean> diligentRanking;
            /**
             * Roster entries, kept in the order the JSON lists them.
             */
            @SerializedName("teacher_students")
            private List<TeacherStudents> teacherStudents;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getStudentCount() {
                return studentCount;
            }

            public void setStudentCount(int studentCount) {
                this.studentCount = studentCount;
            }

            public long getTeacherId() {
                return teacherId;
            }

            public void setTeacherId(long teacherId) {
                this.teacherId = teacherId;
            }

            public int getGrade() {
                return grade;
            }

            public void setGrade(int grade) {
                this.grade = grade;
            }

            public String getFullName() {
                return fullName;
            }

            public void setFullName(String fullName) {
                this.fullName = fullName;
            }

            public String getShensuanCode() {
                return shensuanCode;
            }

            public void setShensuanCode(String shensuanCode) {
                this.shensuanCode = shensuanCode;
            }

            public int getRankingStudentCount() {
                return rankingStudentCount;
            }

            public void setRankingStudentCount(int rankingStudentCount) {
                this.rankingStudentCount = rankingStudentCount;
            }

            public String getRankingUpdateTime() {
                return rankingUpdateTime;
            }

            public void setRankingUpdateTime(String rankingUpdateTime) {
                this.rankingUpdateTime = rankingUpdateTime;
            }

            /**
             * Returns the held list itself, not a copy, so changes the caller makes show up in
             * this object.
             */
            public List<RankingBean> getAbilityRanking() {
                return abilityRanking;
            }

            public void setAbilityRanking(List<RankingBean> abilityRanking) {
                this.abilityRanking = abilityRanking;
            }

            public List<RankingBean> getProgressRanking() {
                return progressRanking;
            }

            public void setProgressRanking(List<RankingBean> progressRanking) {
                this.progressRanking = progressRanking;
            }

            public List<RankingBean> getDiligentRanking() {
                return diligentRanking;
            }

            public void setDiligentRanking(List<RankingBean> diligentRanking) {
                this.diligentRanking = diligentRanking;
            }

            public List<TeacherStudents> getTeacherStudents() {
                return teacherStudents;
            }

            public void setTeacherStudents(List<TeacherStudents> teacherStudents) {
                this.teacherStudents = teacherStudents;
            }

            /**
             * One roster entry, linking a student number and weekly rank status to a nested
             * student record.
             */
            public static class TeacherStudents {
                @SerializedName("student_id")
                private long studentId;
                @SerializedName("student_no")
                private String studentNo;
                @SerializedName("student")
                private Student student;
                /**
                 * Boxed Float, so an absent or null week_rank_status stays null, and unboxing it
                 * into a float then throws NullPointerException.
                 */
                @SerializedName("week_rank_status")
                private Float weekRankStatus;

                public long getStudentId() {
                    return studentId;
                }

                public void setStudentId(long studentId) {
                    this.studentId = studentId;
                }

                public String getStudentNo() {
                    return studentNo;
                }

                public void setStudentNo(String studentNo) {
                    this.studentNo = studentNo;
                }

                public Student getStudent() {
                    return student;
                }

                public void setStudent(Student student) {
                    this.student = student;
                }

                public Float getWeekRankStatus() {
                    return weekRankStatus;
                }

                public void setWeekRankStatus(Float weekRankStatus) {
                    this.weekRankStatus = weekRankStatus;
                }

                /**
                 * Username and id are plain fields, while the phone accessors go through the
                 * join-point route set up below.
                 */
                public static class Student {
                    /**
                     * Filled once by initStaticParts during class initialization, so both exist
                     * before getPhone or setPhone can build a JoinPoint from them.
                     */
                    private static JoinPoint.StaticPart getPhoneStaticPart = null;
                    private static JoinPoint.StaticPart setPhoneStaticPart = null;

                    /**
                     * username : 用户名
                     * phone : 手机号码
                     * id": 1
                     */

                    @SerializedName("username")
                    private String username;
                    /**
                     * The public phone accessors never touch this field directly; only the two
                     * helper bodies below and getDisplayName do.
                     */
                    @SerializedName("phone")
                    private String phone;

                    @SerializedName("id")
                    private long id;

                    static {
                        // Runs once, when the class initializes, ahead of any instance method.
                        initStaticParts();
                    }

                    // Join point descriptors for the phone accessors routed through SafeAspectJ
                    private static void initStaticParts() {
                        // The factory records this file name and the Student class as the source
                        // of every descriptor it makes.
                        Factory factory = new Factory("GetGroupStudents2ResultBean.java", Student.class);
                        // Describes the execution of getPhone on this nested class, with no
                        // parameters and a String return.
                        getPhoneStaticPart = factory.makeSJP("method-execution",
                                factory.makeMethodSig("1", "getPhone",
                                "com.galvevio.master.service.net.bean.group.GetGroupStudents2ResultBean$Data$Group$TeacherStudents$Student",
                                "", "", "", "java.lang.String"), 285);
                        // Describes setPhone in the same way, with one String parameter named
                        // phone and a void return.
                        setPhoneStaticPart = factory.makeSJP("method-execution",
                                factory.makeMethodSig("1", "setPhone",
                                "com.galvevio.master.service.net.bean.group.GetGroupStudents2ResultBean$Data$Group$TeacherStudents$Student",
                                "java.lang.String", "phone", "", "void"), 289);
                    }

                    /**
                     * The real getter body, which GetPhoneClosure calls with the Student and join
                     * point taken from its state; the join point is not used here.
                     */
                    static final String getPhoneAroundBody0(Student student, JoinPoint point) {
                        return student.phone;
                    }

                    /**
                     * The real setter body, which SetPhoneClosure calls; it stores null or empty
                     * strings exactly as given.
                     */
                    static final void setPhoneAroundBody2(Student student, String phone, JoinPoint point) {
                        student.phone = phone;
                    }

                    public String getUsername() {
                        return username;
                    }

                    public void setUsername(String username) {
                        this.username = username;
                    }

                    public long getId() {
                        return id;
                    }

                    /**
                     * Takes an int, which widens into the long field; Gson writes the field by
                     * reflection, so parsed ids are not limited by this parameter.
                     */
                    public void setId(int id) {
                        this.id = id;
                    }

                    /**
                     * Declared to throw Throwable, so every caller must catch or rethrow it; the
                     * aspect's result is cast to String, so a result of any other type throws
                     * ClassCastException.
                     */
                    public String getPhone() throws Throwable {
                        JoinPoint point = Factory.makeJP(getPhoneStaticPart, this, this);
                        SafeAspectJ aspect = SafeAspectJ.aspectOf();
                        // Index 0 must be the Student and index 1 the join point, because
                        // GetPhoneClosure casts by those positions.
                        Object[] state = {this, point};
                        return (String) aspect.aroundJoinPoint(new GetPhoneClosure(state)
                                .linkClosureAndJoinPoint(69648));
                    }

                    /**
                     * Follows the same route as getPhone, and the aspect's return value is
                     * discarded.
                     */
                    public void setPhone(String phone) throws Throwable {
                        JoinPoint point = Factory.makeJP(setPhoneStaticPart, this, this, phone);
                        SafeAspectJ aspect = SafeAspectJ.aspectOf();
                        // The order this, phone, join point matches indices 0, 1 and 2 in
                        // SetPhoneClosure.run.
                        Object[] state = {this, phone, point};
                        aspect.aroundJoinPoint(new SetPhoneClosure(state)
                                .linkClosureAndJoinPoint(69648));
                    }

                    /**
                     * Prefers username and falls back to phone when username is null or empty:
                     * username "" with phone "p1" gives "p1", and both null gives null. It reads
                     * the phone field directly, so it neither passes through the aspect nor throws
                     * Throwable.
                     */
                    public String getDisplayName() {
                        return TextUtils.isEmpty(username) ? phone : username;
                    }
                }
            }
        }
    }
}
