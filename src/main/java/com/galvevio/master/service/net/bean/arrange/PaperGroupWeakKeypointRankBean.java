/*
 * Gson-mapped bean for one weak-keypoint entry: an id, a title, a MasteryBean of good, medium and
 * weak counts, and a list of QuestionsBean items, each with a question number and id. Neither the
 * questions accessors nor any QuestionsBean accessor touches its field directly. Each builds a
 * JoinPoint from a static descriptor, packs this, any argument and the join point into an array,
 * and hands an around closure to SafeAspectJ.aroundJoinPoint. The closure's run calls the matching
 * static aroundBody method, which does the real read or write. The static initializers must fill
 * the descriptors before these accessors run.
 */
package com.galvevio.master.service.net.bean.arrange;

import hugo.weaving.internal.SafeAspectJ;

import java.io.Serializable;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class PaperGroupWeakKeypointRankBean implements Serializable {

	/**
	 * Join-point descriptors for getQuestions and setQuestions. They are set once in initJoinPoints
	 * and shared by every instance.
	 */
	private static /* synthetic */ JoinPoint.StaticPart getQuestionsJoinPoint;

	private static /* synthetic */ JoinPoint.StaticPart setQuestionsJoinPoint;

	/**
	 * Nested object under the "mastery" key; it stays null when the JSON lacks that key.
	 */
	@com.google.gson.annotations.SerializedName("mastery")
	private PaperGroupWeakKeypointRankBean.MasteryBean mastery;

	@com.google.gson.annotations.SerializedName("id")
	private String id;

	@com.google.gson.annotations.SerializedName("title")
	private String title;

	/**
	 * Has no SerializedName, so Gson maps it from the key "questions", the field's own name. Only
	 * getQuestions_aroundBody0 and setQuestions_aroundBody2 read or write it.
	 */
	private java.util.List<PaperGroupWeakKeypointRankBean.QuestionsBean> questions;

	static {
		// Runs once at class load, so both join-point descriptors exist before any instance calls
		// getQuestions or setQuestions; otherwise Factory.makeJP would receive a null static part.
		initJoinPoints();
	}

	private static void initJoinPoints() {
		// The Factory records the file name and declaring class. Each makeMethodSig call lists
		// modifiers, name, declaring type, parameter types, parameter names, exception types and
		// return type as strings, and makeSJP wraps that as a method-execution descriptor.
		Factory factory = new Factory("PaperGroupWeakKeypointRankBean.java",
				PaperGroupWeakKeypointRankBean.class);
		getQuestionsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig(
				"1", "getQuestions",
				"com.galvevio.master.service.net.bean.arrange.PaperGroupWeakKeypointRankBean",
				"", "", "", "java.util.List"), 62);
		setQuestionsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig(
				"1", "setQuestions",
				"com.galvevio.master.service.net.bean.arrange.PaperGroupWeakKeypointRankBean",
				"java.util.List", "questions", "", "void"), 66);
	}

	public String getId() {
		return id;
	}

	public PaperGroupWeakKeypointRankBean.MasteryBean getMastery() {
		return mastery;
	}

	/**
	 * Returns the questions list, possibly null, by routing through the aspect. The join point and
	 * this go into a two-slot array that AjcClosure1 unpacks in the same order.
	 */
	public List<PaperGroupWeakKeypointRankBean.QuestionsBean> getQuestions() {
		try {

			JoinPoint joinPoint = Factory.makeJP(getQuestionsJoinPoint, this, this);
			SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
			Object[] objArr = new Object[2];
			objArr[0] = this;
			objArr[1] = joinPoint;

			// aroundJoinPoint returns Object, so the result is cast back to List; whatever the
			// closure's run returned arrives here.
			return (List) aspectOf
					.aroundJoinPoint(new PaperGroupWeakKeypointRankBean$AjcClosure1(
							objArr).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			// Anything thrown inside the aspect or closure leaves unchanged; rethrow lets even a
			// checked Throwable escape a method that declares none.
			throw rethrow(thrown);
		}
	}

	/**
	 * Target of the closure for getQuestions: a plain field read that takes the join point only to
	 * fit the closure's call shape.
	 */
	static final java.util.List getQuestions_aroundBody0(
			PaperGroupWeakKeypointRankBean paperGroupWeakKeypointRankBean,
			JoinPoint joinPoint) {
		return paperGroupWeakKeypointRankBean.questions;
	}

	public String getTitle() {
		return title;
	}

	public void setId(String str) {
		this.id = str;
	}

	public void setMastery(PaperGroupWeakKeypointRankBean.MasteryBean masteryBean) {
		this.mastery = masteryBean;
	}

	/**
	 * Stores the list as given, null included, by the same route as getQuestions. It uses a
	 * three-slot array of this, list and join point that AjcClosure3 reads back; the list is also
	 * the join point's argument.
	 */
	public void setQuestions(List<PaperGroupWeakKeypointRankBean.QuestionsBean> list) {
		try {

			JoinPoint joinPoint = Factory.makeJP(setQuestionsJoinPoint, this, this, list);
			SafeAspectJ aspectOf = SafeAspectJ.aspectOf();

			Object[] objArr = new Object[3];
			objArr[0] = this;
			objArr[1] = list;
			objArr[2] = joinPoint;

			// The return value of aroundJoinPoint is ignored because the setter returns nothing.
			aspectOf.aroundJoinPoint(new PaperGroupWeakKeypointRankBean$AjcClosure3(
					objArr).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Target of the closure for setQuestions. It assigns the reference, so later changes to the
	 * caller's list show through getQuestions.
	 */
	static final void setQuestions_aroundBody2(
			PaperGroupWeakKeypointRankBean paperGroupWeakKeypointRankBean,
			List questionsBeans,
			JoinPoint joinPoint) {
		paperGroupWeakKeypointRankBean.questions = questionsBeans;
	}

	public void setTitle(String str) {
		this.title = str;
	}

	/**
	 * Inner (non-static) bean for one entry of questions; Gson fills questionNo and questionId by
	 * their SerializedName keys. All four accessors go through SafeAspectJ the same way the outer
	 * questions accessors do, each with its own descriptor and closure class.
	 */
	public class QuestionsBean implements Serializable {

		private static /* synthetic */ JoinPoint.StaticPart getQuestionIdJoinPoint;

		private static /* synthetic */ JoinPoint.StaticPart setQuestionIdJoinPoint;

		private static /* synthetic */ JoinPoint.StaticPart getQuestionNoJoinPoint;

		private static /* synthetic */ JoinPoint.StaticPart setQuestionNoJoinPoint;

		/**
		 * Primitive, so it reads 0 when the JSON omits the key.
		 */
		@com.google.gson.annotations.SerializedName("questionNo")
		private int questionNo;

		@com.google.gson.annotations.SerializedName("questionId")
		private String questionId;

		static {
			// Same role as the outer initializer: it fills all four QuestionsBean descriptors
			// before any accessor can build a JoinPoint from them.
			initJoinPoints();
		}

		private static void initJoinPoints() {
			org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory(
					"PaperGroupWeakKeypointRankBean.java",
					PaperGroupWeakKeypointRankBean.QuestionsBean.class);
			getQuestionIdJoinPoint = factory
					.makeSJP(
							"method-execution",
							factory.makeMethodSig(
									"1",
									"getQuestionId",
									"com.galvevio.master.service.net.bean.arrange.PaperGroupWeakKeypointRankBean$QuestionsBean",
									"", "", "", "java.lang.String"), 110);
			setQuestionIdJoinPoint = factory
					.makeSJP(
							"method-execution",
							factory.makeMethodSig(
									"1",
									"setQuestionId",
									"com.galvevio.master.service.net.bean.arrange.PaperGroupWeakKeypointRankBean$QuestionsBean",
									"java.lang.String", "questionId", "",
									"void"), 114);
			getQuestionNoJoinPoint = factory
					.makeSJP(
							"method-execution",
							factory.makeMethodSig(
									"1",
									"getQuestionNo",
									"com.galvevio.master.service.net.bean.arrange.PaperGroupWeakKeypointRankBean$QuestionsBean",
									"", "", "", "int"), 118);
			setQuestionNoJoinPoint = factory
					.makeSJP(
							"method-execution",
							factory.makeMethodSig(
									"1",
									"setQuestionNo",
									"com.galvevio.master.service.net.bean.arrange.PaperGroupWeakKeypointRankBean$QuestionsBean",
									"int", "questionNo", "", "void"), 122);
		}

		public QuestionsBean() {
		}

		/**
		 * Reached through QuestionsBean$AjcClosure1. The aroundBody numbers pair 0 and 2 with the
		 * questionId getter and setter, and 4 and 6 with the questionNo getter and setter.
		 */
		static final String getQuestionId_aroundBody0(
				PaperGroupWeakKeypointRankBean.QuestionsBean questionsBean,
				JoinPoint joinPoint) {
			return questionsBean.questionId;
		}

		public String getQuestionId() {
			try {

				JoinPoint joinPoint = Factory.makeJP(getQuestionIdJoinPoint, this, this);
				SafeAspectJ aspectOf = SafeAspectJ.aspectOf();

				Object[] objArr = new Object[2];
				objArr[0] = this;
				objArr[1] = joinPoint;

				return (String) aspectOf
						.aroundJoinPoint(new PaperGroupWeakKeypointRankBean$QuestionsBean$AjcClosure1(
								objArr).linkClosureAndJoinPoint(69648));
			} catch (Throwable thrown) {
				throw rethrow(thrown);
			}
		}

		static final int getQuestionNo_aroundBody4(
				PaperGroupWeakKeypointRankBean.QuestionsBean questionsBean,
				JoinPoint joinPoint) {
			return questionsBean.questionNo;
		}

		/**
		 * The int travels as an Object: AjcClosure5 boxes the value from
		 * getQuestionNo_aroundBody4, and Conversions.intValue unboxes the result of
		 * aroundJoinPoint here, so a stored 7 comes back as 7.
		 */
		public int getQuestionNo() {
			try {

				JoinPoint joinPoint = Factory.makeJP(getQuestionNoJoinPoint, this, this);
				SafeAspectJ aspectOf = SafeAspectJ.aspectOf();

				Object[] objArr = new Object[2];
				objArr[0] = this;
				objArr[1] = joinPoint;

				return Conversions.intValue(aspectOf
						.aroundJoinPoint(new PaperGroupWeakKeypointRankBean$QuestionsBean$AjcClosure5(
								objArr).linkClosureAndJoinPoint(69648)));
			} catch (Throwable thrown) {
				throw rethrow(thrown);
			}
		}

		static final void setQuestionId_aroundBody2(
				PaperGroupWeakKeypointRankBean.QuestionsBean questionsBean,
				String str, JoinPoint joinPoint) {
			questionsBean.questionId = str;
		}

		/**
		 * Same shape as setQuestions: the string goes both into the JoinPoint and into slot 1 of
		 * the state that QuestionsBean$AjcClosure3 reads.
		 */
		public void setQuestionId(String str) {
			try {

				JoinPoint joinPoint = Factory
						.makeJP(setQuestionIdJoinPoint, this, this, str);
				SafeAspectJ aspectOf = SafeAspectJ.aspectOf();

				Object[] objArr = new Object[3];
				objArr[0] = this;
				objArr[1] = str;
				objArr[2] = joinPoint;

				aspectOf.aroundJoinPoint(new PaperGroupWeakKeypointRankBean$QuestionsBean$AjcClosure3(
						objArr).linkClosureAndJoinPoint(69648));
			} catch (Throwable thrown) {
				throw rethrow(thrown);
			}
		}

		static final void setQuestionNo_aroundBody6(
				PaperGroupWeakKeypointRankBean.QuestionsBean questionsBean,
				int i, JoinPoint joinPoint) {
			questionsBean.questionNo = i;
		}

		public void setQuestionNo(int i) {
			try {
				// State and JoinPoint hold Objects, so i is boxed with Conversions.intObject for
				// each. AjcClosure7 unboxes slot 1 before setQuestionNo_aroundBody6 assigns it.
				JoinPoint joinPoint = Factory.makeJP(setQuestionNoJoinPoint, this, this, org.aspectj.runtime.internal.Conversions.intObject(i));
				SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
				Object[] objArr = new Object[3];
				objArr[0] = this;
				objArr[1] = org.aspectj.runtime.internal.Conversions.intObject(i);
				objArr[2] = joinPoint;
				aspectOf.aroundJoinPoint(new PaperGroupWeakKeypointRankBean$QuestionsBean$AjcClosure7(
						objArr).linkClosureAndJoinPoint(69648));
			} catch (Throwable thrown) {
				throw rethrow(thrown);
			}
		}
	}

	/**
	 * Static nested holder for counts under "good", "medium" and "weak". Its accessors are plain,
	 * with no aspect routing, and each count is 0 when its key is missing.
	 */
	public static class MasteryBean implements Serializable {

		@com.google.gson.annotations.SerializedName("good")
		private int good;

		@com.google.gson.annotations.SerializedName("medium")
		private int medium;

		@com.google.gson.annotations.SerializedName("weak")
		private int weak;

		public int getGood() {
			return good;
		}

		public int getMedium() {
			return medium;
		}

		public int getWeak() {
			return weak;
		}

		public void setGood(int i) {
			this.good = i;
		}

		public void setMedium(int i) {
			this.medium = i;
		}

		public void setWeak(int i) {
			this.weak = i;
		}
	}

	/**
	 * Because of throws T, Java infers T as RuntimeException at each call site, so any Throwable,
	 * checked or not, leaves unchanged without a throws clause. The RuntimeException return type
	 * lets callers write throw rethrow(...), so their catch blocks visibly end there; the method
	 * itself never returns.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
