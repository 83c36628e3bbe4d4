/*
 * Models a group-condition response read by Gson: the result holds a Data object with a mastery
 * type, a follow-up threshold count, the group with its mastery info, and radar and follow-up
 * lists of Mastery nodes. Mastery nodes can nest through their children and followUp lists. Reads
 * and writes of a node's condition and proportion do not touch the fields directly. Each builds an
 * AspectJ join point, packs its values into one of four closure classes and passes that closure to
 * the SafeAspectJ aspect, and the field is touched only when the closure's run calls one of the
 * static body methods.
 */
package com.galvevio.master.service.net.bean.group;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.galvevio.master.service.net.bean.ResultBean;

import hugo.weaving.internal.SafeAspectJ;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class GetGroupConditionResultBean extends ResultBean {

    public static final int SUGGEST_CHANGE_TYPE_CHANGE_GRADE = 2;
    public static final int SUGGEST_CHANGE_TYPE_CHANGE_TERM = 1;
    public static final int SUGGEST_CHANGE_TYPE_NONE = 0;

    /**
     * Null when the response has no data key; getData returns it as is, so callers must check.
     */
    @SerializedName("data")
    @Expose
    private Data data;

    
    public Data getData() {
        return data;
    }

	public class Data {

		@SerializedName("mastery_type")
		private String masteryType;
        @SerializedName("show_follow_up_threshold_count")
        private int showFollowUpThresholdCount;
		@SerializedName("group")
		private Group group;
		@Expose
		@SerializedName("radar")
		private List<Mastery> radar = new ArrayList<>();
		@Expose
		@SerializedName("follow_up")
		private List<Mastery> followUp = new ArrayList<>();

		public List<Mastery> getFollowUp() {
			return followUp;
		}

		public Group getGroup() {
			return group;
		}

        /**
         * Returns null when the group is missing or carries no mastery info, so a response without
         * group yields null rather than a NullPointerException.
         */
        public MasteryInfo getMasteryInfo() {

		    MasteryInfo masteryInfo = null;

		    if (group != null && group.getMasteryInfo() != null) {
		        masteryInfo = group.getMasteryInfo();
            }

		    return masteryInfo;
        }

		public String getMasteryType() {
			return masteryType;
		}

		public List<Mastery> getRadar() {
			return radar;
		}

        public int getShowFollowUpThresholdCount() {
            return showFollowUpThresholdCount;
        }

		public void setFollowUp(List<Mastery> followUp) {
			this.followUp = followUp;
		}

		public void setGroup(Group group) {
			this.group = group;
		}

		public void setMasteryType(String masteryType) {
			this.masteryType = masteryType;
		}

		public void setRadar(List<Mastery> radar) {
			this.radar = radar;
		}

        public void setShowFollowUpThresholdCount(int showFollowUpThresholdCount) {
            this.showFollowUpThresholdCount = showFollowUpThresholdCount;
        }
    }

    public static class Group {

	    @SerializedName("id")
        private int id;
	    @SerializedName("mastery_info")
	    private MasteryInfo masteryInfo;

        public int getId() {
            return id;
        }

        public MasteryInfo getMasteryInfo() {
            return masteryInfo;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMasteryInfo(MasteryInfo masteryInfo) {
            this.masteryInfo = masteryInfo;
        }
    }

    public static class MasteryInfo {

        @SerializedName("mastery_title")
        private String masteryTitle;

        @SerializedName("mastery_type")
        private String masteryType;

        @SerializedName("suggest_change_title")
        private String suggestChangeTitle;

        /**
         * Primitive int, so a response without suggest_change_type leaves it at 0, the value of
         * SUGGEST_CHANGE_TYPE_NONE.
         */
        @SerializedName("suggest_change_type")
        private int suggestChangeType;

        /**
         * Stays null when the key is missing, since the field has no initializer.
         */
        @SerializedName("support_mastery_types")
        private List<SupportMasteryType> supportMasteryTypes;

        public String getMasteryTitle() {
            return masteryTitle;
        }

        public String getMasteryType() {
            return masteryType;
        }

        public String getSuggestChangeTitle() {
            return suggestChangeTitle;
        }

        public int getSuggestChangeType() {
            return suggestChangeType;
        }

        public List<SupportMasteryType> getSupportMasteryTypes() {
            return supportMasteryTypes;
        }

        public void setMasteryTitle(String masteryTitle) {
            this.masteryTitle = masteryTitle;
        }

        public void setMasteryType(String masteryType) {
            this.masteryType = masteryType;
        }

        public void setSuggestChangeTitle(String suggestChangeTitle) {
            this.suggestChangeTitle = suggestChangeTitle;
        }

        public void setSuggestChangeType(int suggestChangeType) {
            this.suggestChangeType = suggestChangeType;
        }

        public void setSupportMasteryTypes(List<SupportMasteryType> supportMasteryTypes) {
            this.supportMasteryTypes = supportMasteryTypes;
        }
    }

    public static class SupportMasteryType {

        @SerializedName("mastery_type")
	    private String masteryType;

        @SerializedName("title")
	    private String title;

        public String getMasteryType() {
            return masteryType;
        }

        public String getTitle() {
            return title;
        }

        public void setMasteryType(String masteryType) {
            this.masteryType = masteryType;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

	public static class Mastery {

		/**
		 * One static join point description per intercepted accessor, filled once by
		 * initJoinPoints and read by every makeJP call in those accessors.
		 */
		private static JoinPoint.StaticPart getConditionPart = null;
		private static JoinPoint.StaticPart setConditionPart = null;
		private static JoinPoint.StaticPart getProportionPart = null;
		private static JoinPoint.StaticPart setProportionPart = null;

		@SerializedName("children")
		@Expose
		private List<Mastery> children;
		@SerializedName("condition")
		@Expose
		private String condition;
		@SerializedName("diff")
		@Expose
		private int diff;
		@SerializedName("id")
		@Expose
		private String id;
		@SerializedName("level")
		@Expose
		private int level;
		/**
		 * Named _new because new is a Java keyword; SerializedName maps it back to the new key.
		 */
		@SerializedName("new")
		@Expose
		private float _new;
		@SerializedName("old")
		@Expose
		private float old;
		@SerializedName("order")
		@Expose
		private int order;
		@SerializedName("parent_id")
		@Expose
		private String parentId;
		@SerializedName("proportion")
		@Expose
		private float proportion;
		@SerializedName("student_count")
		@Expose
		private int studentCount;
		@SerializedName("title")
		@Expose
		private String title;
		@SerializedName("follow_up")
		@Expose
		private List<Mastery> followUp = new ArrayList<>();

		static {
			// Static initializers run in textual order, so this call comes after the null
			// initializers above; placing the block before those declarations would let them reset
			// the parts to null, and the accessors would then build join points with a null static
			// part.
			initJoinPoints();
		}

		// Join point metadata for the SafeAspectJ around advice on the condition and proportion accessors
		private static void initJoinPoints() {
			Factory factory = new Factory("GetGroupConditionResultBean.java", Mastery.class);
			// Each signature records an accessor's name, declaring type, parameter type and name,
			// and return type as the advice sees them through the join point, so renaming or
			// retyping an accessor means changing its entry here.
			getConditionPart = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getCondition",
					"com.galvevio.master.service.net.bean.group.GetGroupConditionResultBean$Mastery", "", "", "",
					"java.lang.String"), 336);
			setConditionPart = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setCondition",
					"com.galvevio.master.service.net.bean.group.GetGroupConditionResultBean$Mastery", "java.lang.String",
					"condition", "", "void"), 340);
			getProportionPart = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getProportion",
					"com.galvevio.master.service.net.bean.group.GetGroupConditionResultBean$Mastery", "", "", "", "float"),
					352);
			setProportionPart = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setProportion",
					"com.galvevio.master.service.net.bean.group.GetGroupConditionResultBean$Mastery", "float",
					"proportion", "", "void"), 356);
		}

		/**
		 * These four static bodies hold the actual reads and writes; they are package-visible so
		 * the closure classes can call them, and they take the instance as a parameter because
		 * they are static.
		 */
		static final String getConditionBody(Mastery mastery, JoinPoint point) {
			return mastery.condition;
		}

		static final float getProportionBody(Mastery mastery, JoinPoint point) {
			return mastery.proportion;
		}

		static final void setConditionBody(Mastery mastery, String condition, JoinPoint point) {
			mastery.condition = condition;
		}

		static final void setProportionBody(Mastery mastery, float proportion, JoinPoint point) {
			mastery.proportion = proportion;
		}

		public List<Mastery> getChildren() {
			return children;
		}

		/**
		 * Builds a join point with this node as both this and target, then hands SafeAspectJ a
		 * ConditionGetterClosure; the result is whatever the advice returns, cast to String. The
		 * state order {this, point} must match the indexes the closure casts, or run throws
		 * ClassCastException. Callers must catch or rethrow Throwable.
		 */
		public String getCondition() throws Throwable {
			JoinPoint point = Factory.makeJP(getConditionPart, this, this);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] state = {this, point};
			return (String) aspect.aroundJoinPoint(new ConditionGetterClosure(state)
					.linkClosureAndJoinPoint(69648));
		}

		public int getDiff() {
			return diff;
		}

		public List<Mastery> getFollowUp() {
			return followUp;
		}

		public String getId() {
			return id;
		}

		public int getLevel() {
			return level;
		}

		public float getNew() {
			return _new;
		}

		public float getOld() {
			return old;
		}

		public int getOrder() {
			return order;
		}

		public String getParentId() {
			return parentId;
		}

		/**
		 * Same path as getCondition but with ProportionGetterClosure: the closure boxes the float,
		 * and Conversions.floatValue unboxes the advice's Object result back to float.
		 */
		public float getProportion() throws Throwable {
			JoinPoint point = Factory.makeJP(getProportionPart, this, this);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] state = {this, point};
			return Conversions.floatValue(aspect.aroundJoinPoint(new ProportionGetterClosure(state)
					.linkClosureAndJoinPoint(69648)));
		}

		public int getStudentCount() {
			return studentCount;
		}

		public String getTitle() {
			return title;
		}

		public void setChildren(List<Mastery> children) {
			this.children = children;
		}

		/**
		 * The condition goes both into the join point as its argument and into closure state index
		 * 1, where ConditionSetterClosure casts it back to String before setConditionBody assigns
		 * it; the advice's return value is discarded.
		 */
		public void setCondition(String condition) throws Throwable {
			JoinPoint point = Factory.makeJP(setConditionPart, this, this, condition);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] state = {this, condition, point};
			aspect.aroundJoinPoint(new ConditionSetterClosure(state).linkClosureAndJoinPoint(69648));
		}

		public void setDiff(int diff) {
			this.diff = diff;
		}

		public void setFollowUp(List<Mastery> followUp) {
			this.followUp = followUp;
		}

		public void setId(String id) {
			this.id = id;
		}

		public void setLevel(int level) {
			this.level = level;
		}

		public void setNew(float _new) {
			this._new = _new;
		}

		public void setOld(float old) {
			this.old = old;
		}

		public void setOrder(int order) {
			this.order = order;
		}

		public void setParentId(String parentId) {
			this.parentId = parentId;
		}

		/**
		 * Boxes proportion twice, once as the join point argument and once for state index 1; only
		 * state[1] reaches the field. For example, setProportion(0.5f) puts Float 0.5 at state[1],
		 * ProportionSetterClosure unboxes it, and setProportionBody assigns 0.5f.
		 */
		public void setProportion(float proportion) throws Throwable {
			JoinPoint point = Factory.makeJP(setProportionPart, this, this, Conversions.floatObject(proportion));
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] state = {this, Conversions.floatObject(proportion), point};
			aspect.aroundJoinPoint(new ProportionSetterClosure(state).linkClosureAndJoinPoint(69648));
		}

		public void setStudentCount(int studentCount) {
			this.studentCount = studentCount;
		}

		public void setTitle(String title) {
			this.title = title;
		}

	}

}
