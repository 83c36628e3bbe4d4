/*
 * Holds a deserialized response whose @SerializedName keys bind each field to its JSON key: a
 * status code, a message and a list of class entries, each carrying team, paper-group,
 * student-paper and teacher-student details. isOk treats only a code of zero as success. Most
 * members read or write their field directly. The exception is the phone field of StudentBean: its
 * getter and setter hand a closure to SafeAspectJ.aroundJoinPoint, and GetPhoneClosure or
 * SetPhoneClosure then call back into static helpers that do the actual read or write. Those calls
 * depend on static join-point parts built once when StudentBean is loaded.
 */
package com.galvevio.master.service.net.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import hugo.weaving.internal.SafeAspectJ;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GetPaperAllGroupScanCondResultBean
{
    /**
     * Status code that isOk counts as success; any other value, including a negative one, makes
     * isOk return false.
     */
    private static final int OK = 0;
    @SerializedName("code")
    private int code;
    /**
     * Has no initializer, so it stays null until a setter or the JSON binding assigns it; callers
     * that iterate it should allow for null.
     */
    @SerializedName("data")
    private List<ClassBean> data;
    @SerializedName("msg")
    private String msg;
    
    public int getCode()
    {
        return code;
    }

    public List<ClassBean> getData()
    {
        return data;
    }

    public String getMsg()
    {
        return msg;
    }
    
    /**
     * Compares against OK. Code 0 gives true and code 1 gives false. A missing code key leaves the
     * int at its default 0, so that case also reads as success.
     */
    public boolean isOk()
    {
        return code == OK;
    }

    public void setCode(int code)
    {
        this.code = code;
    }

    public void setData(List<ClassBean> data)
    {
        this.data = data;
    }

    public void setMsg(String msg)
    {
        this.msg = msg;
    }

    /**
     * One class entry holding identity and naming fields, a student count, team groupings,
     * per-paper scan counts, per-student paper records and the teacher's student roster. Each list
     * stays null unless it is set.
     */
    public static class ClassBean
    {
        @SerializedName("full_name")
        private String fullName;
        @SerializedName("grade")
        private int grade;
        @SerializedName("id")
        private long id;
        @SerializedName("name")
        private String name;
        /**
         * A single team record kept apart from the paperTeamInfos list; both use the same
         * TeamInfoBean shape.
         */
        @SerializedName("other_team_info")
        private TeamInfoBean otherTeamInfo;
        @SerializedName("paper_team_infos")
        private List<TeamInfoBean> paperTeamInfos;
        @SerializedName("paper_group_infos")
        private List<PaperGroupInfosBean> paper_group_infos;
        /**
         * Stored as an int flag that isShowTeams turns into a boolean.
         */
        @SerializedName("show_teams")
        private int showTeams;
        @SerializedName("student_count")
        private int student_count;
        @SerializedName("student_papers")
        private List<StudentPapersBean> student_papers;
        @SerializedName("teacher_id")
        private long teacher_id;
        @SerializedName("teacher_students")
        private List<TeacherStudentsBean> teacher_students;

        public String getFullName()
        {
            return fullName;
        }

        public int getGrade()
        {
            return grade;
        }

        public long getId()
        {
            return id;
        }

        public String getName()
        {
            return name;
        }

        public TeamInfoBean getOtherTeamInfo()
        {
            return otherTeamInfo;
        }

        public List<TeamInfoBean> getPaperTeamInfos()
        {
            return paperTeamInfos;
        }

        public List<PaperGroupInfosBean> getPaper_group_infos()
        {
            return paper_group_infos;
        }

        public int getShowTeams()
        {
            return showTeams;
        }

        public int getStudent_count()
        {
            return student_count;
        }

        public List<StudentPapersBean> getStudent_papers()
        {
            return student_papers;
        }

        public long getTeacher_id()
        {
            return teacher_id;
        }

        public List<TeacherStudentsBean> getTeacher_students()
        {
            return teacher_students;
        }
        
        /**
         * Only the value 1 counts as true; 0, 2 or any other value gives false.
         */
        public boolean isShowTeams(){
            return showTeams == 1;
        }

        public void setFullName(String fullName)
        {
            this.fullName = fullName;
        }

        public void setGrade(int grade)
        {
            this.grade = grade;
        }

        public void setId(long id)
        {
            this.id = id;
        }

        public void setName(String name)
        {
            this.name = name;
        }

        public void setOtherTeamInfo(TeamInfoBean otherTeamInfo)
        {
            this.otherTeamInfo = otherTeamInfo;
        }

        public void setPaperTeamInfos(List<TeamInfoBean> paperTeamInfos)
        {
            this.paperTeamInfos = paperTeamInfos;
        }

        public void setPaper_group_infos(List<PaperGroupInfosBean> paper_group_infos)
        {
            this.paper_group_infos = paper_group_infos;
        }

        public void setShowTeams(int showTeams)
        {
            this.showTeams = showTeams;
        }

        public void setStudent_count(int student_count)
        {
            this.student_count = student_count;
        }

        public void setStudent_papers(List<StudentPapersBean> student_papers)
        {
            this.student_papers = student_papers;
        }

        public void setTeacher_id(long teacher_id)
        {
            this.teacher_id = teacher_id;
        }

        public void setTeacher_students(List<TeacherStudentsBean> teacher_students)
        {
            this.teacher_students = teacher_students;
        }

        /**
         * Team grouping with its scan count and the ids of its students; because it is static, it
         * can be created without an enclosing ClassBean.
         */
        public static class TeamInfoBean 
        {
            @SerializedName("scan_count")
            private int scanCount;
            @SerializedName("student_ids")
            private List<Long> studentIds;
            @SerializedName("team_id")
            private int teamId;
            @SerializedName("team_name")
            private String teamName;

            public int getScanCount()
            {
                return scanCount;
            }

            public List<Long> getStudentIds()
            {
                return studentIds;
            }

            public int getTeamId()
            {
                return teamId;
            }

            public String getTeamName()
            {
                return teamName;
            }

            public void setScanCount(int scanCount)
            {
                this.scanCount = scanCount;
            }

            public void setStudentIds(List<Long> studentIds)
            {
                this.studentIds = studentIds;
            }

            public void setTeamId(int teamId)
            {
                this.teamId = teamId;
            }

            public void setTeamName(String teamName)
            {
                this.teamName = teamName;
            }
        }
        
        /**
         * Per-paper scan count. Unlike TeamInfoBean this class is not static, so each instance is
         * tied to an enclosing ClassBean instance.
         */
        public class PaperGroupInfosBean
        {
            @SerializedName("paper_id")
            private String paper_id;
            @SerializedName("scan_count")
            private int scan_count;
            
            public String getPaper_id()
            {
                return paper_id;
            }

            public int getScan_count()
            {
                return scan_count;
            }

            public void setPaper_id(String paper_id)
            {
                this.paper_id = paper_id;
            }

            public void setScan_count(int scan_count)
            {
                this.scan_count = scan_count;
            }
        }
        
        /**
         * Per-student paper record keyed by uid. The times stay as the raw JSON strings, since
         * nothing here parses them. Like PaperGroupInfosBean, it is an inner, non-static class.
         */
        public class StudentPapersBean
        {
            @SerializedName("create_time")
            private String create_time;
            @SerializedName("score")
            private int score;
            @SerializedName("status")
            private int status;
            @SerializedName("uid")
            private long uid;
            @SerializedName("update_time")
            private String update_time;
           
            public String getCreate_time()
            {
                return create_time;
            }

            public int getScore()
            {
                return score;
            }

            public int getStatus()
            {
                return status;
            }

            public long getUid()
            {
                return uid;
            }

            public String getUpdate_time()
            {
                return update_time;
            }

            public void setCreate_time(String create_time)
            {
                this.create_time = create_time;
            }

            public void setScore(int score)
            {
                this.score = score;
            }

            public void setStatus(int status)
            {
                this.status = status;
            }

            public void setUid(long uid)
            {
                this.uid = uid;
            }

            public void setUpdate_time(String update_time)
            {
                this.update_time = update_time;
            }
        }

        /**
         * Roster entry that links a student id and student number to a nested StudentBean holding
         * the display fields.
         */
        public static class TeacherStudentsBean
        {
            @SerializedName("student")
            private StudentBean student;
            @SerializedName("student_id")
            private long student_id;
            @SerializedName("student_no")
            private String student_no;

            public StudentBean getStudent()
            {
                return student;
            }

            public long getStudent_id()
            {
                return student_id;
            }

            public String getStudent_no()
            {
                return student_no;
            }

            public void setStudent(StudentBean student)
            {
                this.student = student;
            }

            public void setStudent_id(long student_id)
            {
                this.student_id = student_id;
            }

            public void setStudent_no(String student_no)
            {
                this.student_no = student_no;
            }

            /**
             * Student details whose phone accessors run through SafeAspectJ instead of touching
             * the field directly; id and username are plain accessors.
             */
            public static class StudentBean
            {
                // Join points through which the phone accessors are routed to SafeAspectJ
                private static JoinPoint.StaticPart getPhoneJoinPoint = null;
                private static JoinPoint.StaticPart setPhoneJoinPoint = null;
                @SerializedName("id")
                private long id;
                @SerializedName("phone")
                private String phone;
                @SerializedName("username")
                private String username;

                /**
                 * Runs once at class load, so both static parts exist before any getPhone or
                 * setPhone call passes them to Factory.makeJP.
                 */
                static
                {
                    initJoinPoints();
                }

                private static void initJoinPoints()
                {
                    // The Factory is given the source file name and the class these static parts
                    // belong to.
                    Factory factory = new Factory("GetPaperAllGroupScanCondResultBean.java", StudentBean.class);
                    // Describes getPhone as a method-execution join point with no parameters and a
                    // String return type.
                    getPhoneJoinPoint = factory.makeSJP("method-execution",
                            factory.makeMethodSig("1", "getPhone",
                            "com.galvevio.master.service.net.bean.GetPaperAllGroupScanCondResultBean$ClassBean$TeacherStudentsBean$StudentBean",
                            "", "", "", "java.lang.String"), 274);
                    // Same for setPhone, with one String parameter named phone and a void return
                    // type.
                    setPhoneJoinPoint = factory.makeSJP("method-execution",
                            factory.makeMethodSig("1", "setPhone",
                            "com.galvevio.master.service.net.bean.GetPaperAllGroupScanCondResultBean$ClassBean$TeacherStudentsBean$StudentBean",
                            "java.lang.String", "phone", "", "void"), 278);
                }

                /**
                 * The real getter body, reached through GetPhoneClosure.run; it accepts the join
                 * point but never reads it.
                 */
                static final String getPhone_aroundBody0(StudentBean bean, JoinPoint point)
                {
                    return bean.phone;
                }

                /**
                 * The real setter body, reached through SetPhoneClosure.run; like the getter, it
                 * ignores the join point.
                 */
                static final void setPhone_aroundBody2(StudentBean bean, String phone, JoinPoint point)
                {
                    bean.phone = phone;
                }

                /**
                 * Prefers username and falls back to phone when TextUtils.isEmpty finds username
                 * null or zero-length. For example, a null username with a set phone returns the
                 * phone. It reads the phone field directly, so this path does not go through
                 * SafeAspectJ.
                 */
                public String getDisplayName(){
                    return TextUtils.isEmpty(username) ? phone : username;
                }

                public long getId()
                {
                    return id;
                }

                public String getPhone()
                {
                    try
                    {
                        // Builds a runtime join point for this call from the static part made in
                        // initJoinPoints, with this as both the executing and the target object.
                        JoinPoint point = Factory.makeJP(getPhoneJoinPoint, this, this);
                        SafeAspectJ aspect = SafeAspectJ.aspectOf();
                        // The order is fixed because GetPhoneClosure.run reads state[0] as the
                        // bean and state[1] as the join point; swapping them would throw
                        // ClassCastException there.
                        Object[] state = {this, point};
                        // Hands the closure to SafeAspectJ and casts whatever it returns to
                        // String, so a non-String result would throw ClassCastException here.
                        return (String) aspect.aroundJoinPoint(new GetPhoneClosure(state)
                                .linkClosureAndJoinPoint(69648));
                    }
                    catch (Throwable thrown)
                    {
                        // Passes any failure on unchanged, including checked throwables, without
                        // getPhone needing a throws clause.
                        throw rethrow(thrown);
                    }
                }

                public String getUsername()
                {
                    return username;
                }

                public void setId(long id)
                {
                    this.id = id;
                }

               
                public void setPhone(String phone) throws Throwable
                {
                    // Same pattern as getPhone, but the join point also carries the new value as
                    // its argument.
                    JoinPoint point = Factory.makeJP(setPhoneJoinPoint, this, this, phone);
                    SafeAspectJ aspect = SafeAspectJ.aspectOf();
                    // SetPhoneClosure reads index 0 as the bean, 1 as the new phone and 2 as the
                    // join point, so this order must be kept.
                    Object[] state = {this, phone, point};
                    // Discards the returned value. Unlike getPhone, failures are not routed
                    // through rethrow and leave through the declared throws Throwable, so callers
                    // must catch or declare it.
                    aspect.aroundJoinPoint(new SetPhoneClosure(state)
                            .linkClosureAndJoinPoint(69648));
                }

                public void setUsername(String username)
                {
                    this.username = username;
                }

                // Rethrows any throwable without declaring it
                private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
                {
                    // The cast to T is unchecked and erased, so the original throwable is thrown
                    // as it is. The RuntimeException return type only lets callers write throw
                    // rethrow(...), and no value is ever returned.
                    throw (T) thrown;
                }
                
            }
        }
    }
}
