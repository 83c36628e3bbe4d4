/*
 * Gson-mapped pair of nested objects: paper under "paper", with a num, and question under
 * "question", with a rank, a rate kept as a string, and a num. getQuestion and setQuestion are
 * routed through SafeAspectJ. Each builds a JoinPoint from a static descriptor set up at class
 * load, packs this, any argument and the join point into an array, and passes an around closure
 * whose run calls getQuestion_aroundBody0 or setQuestion_aroundBody2. The paper accessors and both
 * nested beans use plain field access.
 */
package com.galvevio.master.service.net.bean.arrange;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PaperQuestionRankBean {

	private static /* synthetic */ JoinPoint.StaticPart getQuestionJoinPoint;

	private static /* synthetic */ JoinPoint.StaticPart setQuestionJoinPoint;

	@com.google.gson.annotations.SerializedName("paper")
	private PaperQuestionRankBean.PaperBean paper;

	@com.google.gson.annotations.SerializedName("question")
	private PaperQuestionRankBean.QuestionBean question;

	static {
		// Must run before getQuestion or setQuestion so that their descriptors are not null.
		initJoinPoints();
	}

	private static void initJoinPoints() {
		Factory factory = new Factory("PaperQuestionRankBean.java",
				PaperQuestionRankBean.class);
		getQuestionJoinPoint = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"getQuestion",
								"com.galvevio.master.service.net.bean.arrange.PaperQuestionRankBean",
								"",
								"",
								"",
								"com.galvevio.master.service.net.bean.arrange.PaperQuestionRankBean$QuestionBean"),
						27);
		setQuestionJoinPoint = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"setQuestion",
								"com.galvevio.master.service.net.bean.arrange.PaperQuestionRankBean",
								"com.galvevio.master.service.net.bean.arrange.PaperQuestionRankBean$QuestionBean",
								"question", "", "void"), 31);
	}

	public PaperQuestionRankBean.PaperBean getPaper() {
		return paper;
	}

	/**
	 * Declares throws Throwable rather than wrapping, so any failure in aroundJoinPoint reaches
	 * the caller unchanged. The Object result is cast back to QuestionBean and may be null.
	 */
	public PaperQuestionRankBean.QuestionBean getQuestion() throws Throwable {

		JoinPoint joinPoint = Factory.makeJP(getQuestionJoinPoint, this, this);
		SafeAspectJ aspectOf = SafeAspectJ.aspectOf();

		Object[] objArr = new Object[2];
		objArr[0] = this;
		objArr[1] = joinPoint;

		return (QuestionBean) aspectOf
				.aroundJoinPoint(new PaperQuestionRankBean$AjcClosure1(objArr)
						.linkClosureAndJoinPoint(69648));
	}

	static final PaperQuestionRankBean.QuestionBean getQuestion_aroundBody0(
			PaperQuestionRankBean paperQuestionRankBean, JoinPoint joinPoint) {
		return paperQuestionRankBean.question;
	}

	public void setPaper(PaperQuestionRankBean.PaperBean paperBean) {
		paper = paperBean;
	}

	/**
	 * Passes questionBean both to the JoinPoint as its argument and in slot 1 of the state that
	 * PaperQuestionRankBean$AjcClosure3 reads; the result of aroundJoinPoint is ignored.
	 */
	public void setQuestion(PaperQuestionRankBean.QuestionBean questionBean) throws Throwable {
		JoinPoint joinPoint = Factory
				.makeJP(setQuestionJoinPoint, this, this, questionBean);
		SafeAspectJ aspectOf = SafeAspectJ.aspectOf();

		Object[] objArr = new Object[3];
		objArr[0] = this;
		objArr[1] = questionBean;
		objArr[2] = joinPoint;

		aspectOf.aroundJoinPoint(new PaperQuestionRankBean$AjcClosure3(objArr)
				.linkClosureAndJoinPoint(69648));
	}

	static final void setQuestion_aroundBody2(
			PaperQuestionRankBean paperQuestionRankBean,
			PaperQuestionRankBean.QuestionBean questionBean,
			JoinPoint joinPoint) {
		paperQuestionRankBean.question = questionBean;
	}

	/**
	 * Inner class, so each instance belongs to an enclosing PaperQuestionRankBean; num reads 0
	 * when the JSON omits it.
	 */
	public class PaperBean {

		@com.google.gson.annotations.SerializedName("num")
		private int num;

		public PaperBean() {
		}

		public int getNum() {
			return num;
		}

		public void setNum(int i) {
			num = i;
		}
	}

	/**
	 * Inner bean for the question entry. rank and num are primitives that default to 0, while rate
	 * keeps the JSON value as a string, with no parsing here, and is null when absent.
	 */
	public class QuestionBean {

		@com.google.gson.annotations.SerializedName("rank")
		private int rank;

		@com.google.gson.annotations.SerializedName("rate")
		private String rate;

		@com.google.gson.annotations.SerializedName("num")
		private int num;

		public QuestionBean() {
		}

		public int getNum() {
			return num;
		}

		public int getRank() {
			return rank;
		}

		public String getRate() {
			return rate;
		}

		public void setNum(int i) {
			num = i;
		}

		public void setRank(int i) {
			rank = i;
		}

		public void setRate(String str) {
			rate = str;
		}
	}
}
