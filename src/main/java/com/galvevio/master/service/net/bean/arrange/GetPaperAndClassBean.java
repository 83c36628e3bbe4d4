/*
 * Gson model for a paper together with the class groups and teams it can be assigned to; data
 * holds a PaperBean and a list of GroupsBean, each with its Team entries. Most accessors touch
 * fields directly, but PaperBean's question-count getter and setter go through the SafeAspectJ
 * around advice via GetQuestionCountClosure and SetQuestionCountClosure, which call back into the
 * static around-body methods. Gson writes questionCount straight into the field, so
 * deserialization bypasses the advice and only explicit calls pass through it. PaperBean's static
 * block must prepare both join point static parts before those accessors run.
 */
package com.galvevio.master.service.net.bean.arrange;

import com.google.gson.annotations.SerializedName;
import com.galvevio.master.service.net.bean.ResultBean;

import hugo.weaving.internal.SafeAspectJ;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class GetPaperAndClassBean extends ResultBean {
        /**
         * Exposed through getDataBean and setDataBean rather than a getData accessor.
         */
        @SerializedName("data")
        private DataBean data;

        public DataBean getDataBean() {
                return data;
        }

        public void setDataBean(DataBean mDataBean) {
                this.data = mDataBean;
        }

        /**
         * Both fields stay null when paper or groups is absent from the data object.
         */
        public static class DataBean {
                @SerializedName("paper")
                private PaperBean paper;
                @SerializedName("groups")
                private List<GroupsBean> groups;

                public List<GroupsBean> getGroups() {
                        return groups;
                }

                public PaperBean getPaper() {
                        return paper;
                }

                public void setGroups(List<GroupsBean> groups) {
                        this.groups = groups;
                }

                public void setPaper(PaperBean paper) {
                        this.paper = paper;
                }

                /**
                 * One team inside a group; group_id is read into groupId by Gson.
                 */
                public static class Team {

                        @SerializedName("id")
                        private long id;
                        @SerializedName("arranged")
                        private int arranged;
                        @SerializedName("team_name")
                        private String teamName;
                        @SerializedName("group_id")
                        private long groupId;

                        public int getArranged() {
                                return arranged;
                        }

                        public long getId() {
                                return id;
                        }

                        public String getTeamName() {
                                return teamName;
                        }

                        public void setArranged(int arranged) {
                                this.arranged = arranged;
                        }

                        public void setId(int id) {
                                this.id = id;
                        }

                        public void setTeamName(String teamName) {
                                this.teamName = teamName;
                        }
                }

                /**
                 * teams stays null when the key is absent, so code iterating getTeams must handle
                 * null; id here is an int while Team ids are long.
                 */
                public static class GroupsBean {
                        @SerializedName("full_name")
                        private String fullName;
                        @SerializedName("id")
                        private int id;
                        @SerializedName("teams")
                        private List<Team> teams;
                        @SerializedName("arranged")
                        private int arranged;

                        public int getArranged() {
                                return arranged;
                        }

                        public String getFullName() {
                                return fullName;
                        }

                        public int getId() {
                                return id;
                        }

                        public List<Team> getTeams() {
                                return teams;
                        }

                        public void setArranged(int arranged) {
                                this.arranged = arranged;
                        }

                        public void setFullName(String fullName) {
                                this.fullName = fullName;
                        }

                        public void setId(int id) {
                                this.id = id;
                        }

                        public void setTeams(List<Team> teams) {
                                this.teams = teams;
                        }
                }

                public static class PaperBean {
                        /**
                         * Null until initJoinPoints runs from the static block below; every
                         * accessor call builds a new join point from the matching one.
                         */
                        private static JoinPoint.StaticPart getQuestionCountJoinPoint = null;
                        private static JoinPoint.StaticPart setQuestionCountJoinPoint = null;
                        @SerializedName("paper_id")
                        private String paperId;
                        @SerializedName("title")
                        private String title;
                        @SerializedName("type")
                        private int type;
                        @SerializedName("module_type")
                        private int moduleType;
                        /**
                         * canArrangeTeams holds the value of key can_arrange_team.
                         */
                        @SerializedName("can_arrange_team")
                        private int canArrangeTeams;
                        /**
                         * canArrangeTeam holds the value of key can_arrange_teams; each getter
                         * returns the field with its own name.
                         */
                        @SerializedName("can_arrange_teams")
                        private int canArrangeTeam;
                        @SerializedName("question_count")
                        private int questionCount;
                        /**
                         * Kept as a String, so Gson stores the value as text.
                         */
                        @SerializedName("resource_entrance_type")
                        private String resourceEntranceType;

                        static {
                                initJoinPoints();
                        }

                        private static void initJoinPoints() {
                                // Both signatures name the nested class with $ separators as its
                                // runtime name; getQuestionCount takes no parameters and returns
                                // int, while setQuestionCount takes one int named questionCount
                                // and returns void.
                                Factory factory = new Factory("GetPaperAndClassBean.java", PaperBean.class);
                                getQuestionCountJoinPoint = factory.makeSJP("method-execution",
                                        factory.makeMethodSig("1", "getQuestionCount",
                                        "com.galvevio.master.service.net.bean.arrange.GetPaperAndClassBean$DataBean$PaperBean", "", "",
                                        "", "int"), 102);
                                setQuestionCountJoinPoint = factory.makeSJP("method-execution",
                                        factory.makeMethodSig("1", "setQuestionCount",
                                        "com.galvevio.master.service.net.bean.arrange.GetPaperAndClassBean$DataBean$PaperBean", "int",
                                        "questionCount", "", "void"), 106);
                        }

                        public int getCanArrangeTeam() {
                                return canArrangeTeam;
                        }

                        public int getCanArrangeTeams() {
                                return canArrangeTeams;
                        }

                        public int getModuleType() {
                                return moduleType;
                        }

                        public String getPaperId() {
                                return paperId;
                        }

                        public String getResourceEntranceType() {
                                return resourceEntranceType;
                        }

                        public String getTitle() {
                                return title;
                        }

                        public int getType() {
                                return type;
                        }

                        public void setCanArrangeTeam(int canArrangeTeam) {
                                this.canArrangeTeam = canArrangeTeam;
                        }

                        public void setCanArrangeTeams(int canArrangeTeams) {
                                this.canArrangeTeams = canArrangeTeams;
                        }

                        public void setModuleType(int moduleType) {
                                this.moduleType = moduleType;
                        }

                        public void setPaperId(String paperId) {
                                this.paperId = paperId;
                        }

                        /**
                         * The real getter body. It is static and package-visible so
                         * GetQuestionCountClosure can call it with the bean from its state array;
                         * the join point argument is not read.
                         */
                        static final int getQuestionCountAroundBody(PaperBean bean, JoinPoint point) {
                                return bean.questionCount;
                        }

                        /**
                         * The real setter body reached from SetQuestionCountClosure; it writes the
                         * field directly, as Gson does when deserializing.
                         */
                        static final void setQuestionCountAroundBody(PaperBean bean, int questionCount, JoinPoint point) {
                                bean.questionCount = questionCount;
                        }

                        // Reads the count through the SafeAspectJ around advice.
                        public int getQuestionCount() {
                            // State holds the bean, then the join point, the two slots
                            // GetQuestionCountClosure reads; the advice returns an Object that
                            // Conversions.intValue turns back into an int.
                            try {
                                    JoinPoint point = Factory.makeJP(getQuestionCountJoinPoint, this, this);
                                    SafeAspectJ aspect = SafeAspectJ.aspectOf();
                                    Object[] state = {this, point};
                                    return Conversions.intValue(aspect.aroundJoinPoint(new GetQuestionCountClosure(state)
                                            .linkClosureAndJoinPoint(69648)));
                            } catch (Throwable thrown) {
                                throw rethrow(thrown);
                            }
                        }

                        public void setResourceEntranceType(String resourceEntranceType) {
                                this.resourceEntranceType = resourceEntranceType;
                        }

                        public void setTitle(String title) {
                                this.title = title;
                        }

                        public void setType(int type) {
                                this.type = type;
                        }

                        // Writes the count through the SafeAspectJ around advice.
                        public void setQuestionCount(int questionCount) {
                            // The int is boxed with Conversions.intObject both for the join point
                            // arguments and for state slot 1, which SetQuestionCountClosure
                            // unboxes; the advice result is dropped because the setter is void.
                            try {
                                    JoinPoint point = Factory.makeJP(setQuestionCountJoinPoint, this, this, Conversions.intObject(questionCount));
                                    SafeAspectJ aspect = SafeAspectJ.aspectOf();
                                    Object[] state = {this, Conversions.intObject(questionCount), point};
                                    aspect.aroundJoinPoint(new SetQuestionCountClosure(state)
                                            .linkClosureAndJoinPoint(69648));
                            } catch (Throwable thrown) {
                                throw rethrow(thrown);
                            }
                        }
                }

        }

    /**
     * Also used by the nested PaperBean, which may call this private method of its enclosing
     * class; the erased cast lets a checked throwable escape methods that declare none.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
