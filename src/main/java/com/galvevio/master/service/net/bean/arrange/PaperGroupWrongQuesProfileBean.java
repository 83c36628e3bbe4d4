/*
 * Gson-mapped profile holding two lists: wrong-question rank entries under "wrongQuestionRank" and
 * weak-keypoint entries under "weakKeypointRank". The wrongQuestionRank getter and setter go
 * through SafeAspectJ. Each builds a JoinPoint from a static descriptor, packs this, any argument
 * and the join point into an array, and hands a closure to aroundJoinPoint that ends in the
 * matching static aroundBody method. The weakKeypointRank accessors read and write their field
 * directly, and isHasCorrectAnswer scans the wrong-question list.
 */
package com.galvevio.master.service.net.bean.arrange;

import hugo.weaving.internal.SafeAspectJ;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PaperGroupWrongQuesProfileBean {

	private static /* synthetic */ JoinPoint.StaticPart getPaperGroupWrongQuesRankBeansJoinPoint;

	private static /* synthetic */ JoinPoint.StaticPart setPaperGroupWrongQuesRankBeansJoinPoint;

	@com.google.gson.annotations.SerializedName("wrongQuestionRank")
	private List<PaperGroupWrongQuesRankBean> wrongQuestionRank;

	@com.google.gson.annotations.SerializedName("weakKeypointRank")
	private List<PaperGroupWeakKeypointRankBean> weakKeypointRank;

	static {
		// Fills both descriptors at class load, before either wrongQuestionRank accessor can pass
		// them to Factory.makeJP.
		initJoinPoints();
	}

	private static void initJoinPoints() {
		Factory factory = new Factory("PaperGroupWrongQuesProfileBean.java",
				PaperGroupWrongQuesProfileBean.class);
		getPaperGroupWrongQuesRankBeansJoinPoint = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"getPaperGroupWrongQuesRankBeans",
								"com.galvevio.master.service.net.bean.arrange.PaperGroupWrongQuesProfileBean",
								"", "", "", "java.util.List"), 35);
		setPaperGroupWrongQuesRankBeansJoinPoint = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"setPaperGroupWrongQuesRankBeans",
								"com.galvevio.master.service.net.bean.arrange.PaperGroupWrongQuesProfileBean",
								"java.util.List", "wrongQuestionRank", "",
								"void"), 39);
	}

	/**
	 * The name differs from the field: this reads weakKeypointRank directly, with no aspect
	 * routing.
	 */
	public List<PaperGroupWeakKeypointRankBean> getPaperGroupWeakKeypointRankBean() {
		return this.weakKeypointRank;
	}

	/**
	 * Unlike the accessors in PaperGroupWeakKeypointRankBean, this declares throws Throwable
	 * instead of using a rethrow helper, so callers must catch or declare whatever aroundJoinPoint
	 * throws.
	 */
	public List<PaperGroupWrongQuesRankBean> getPaperGroupWrongQuesRankBeans() throws Throwable {

		JoinPoint joinPoint = Factory.makeJP(getPaperGroupWrongQuesRankBeansJoinPoint, this, this);
		SafeAspectJ aspectOf = SafeAspectJ.aspectOf();

		Object[] objArr = new Object[2];
		objArr[0] = this;
		objArr[1] = joinPoint;

		return (List) aspectOf
				.aroundJoinPoint(new PaperGroupWrongQuesProfileBean$AjcClosure1(
						objArr).linkClosureAndJoinPoint(69648));
	}

	static final List getPaperGroupWrongQuesRankBeans_aroundBody0(
			PaperGroupWrongQuesProfileBean paperGroupWrongQuesProfileBean,
			JoinPoint joinPoint) {
		return paperGroupWrongQuesProfileBean.wrongQuestionRank;
	}

	/**
	 * Returns true only if some entry has question type 3 and reports a correct answer; a null or
	 * empty list gives false. For example, entries [type 1 with answer, type 3 without, type 3
	 * with] return true at the third entry, where the scan stops.
	 */
	public boolean isHasCorrectAnswer() {
		if (this.wrongQuestionRank == null) {
			return false;
		}
		for (PaperGroupWrongQuesRankBean paperGroupWrongQuesRankBean : this.wrongQuestionRank) {
			if (paperGroupWrongQuesRankBean.getQuestionType() == 3
					&& paperGroupWrongQuesRankBean.isHasCorrectAnswer()) {
				return true;
			}
		}
		return false;
	}

	public void setPaperGroupWeakKeypointRankBean(
			List<PaperGroupWeakKeypointRankBean> list) {
		this.weakKeypointRank = list;
	}

	/**
	 * Goes through the aspect with a three-slot array of this, list and join point, which
	 * PaperGroupWrongQuesProfileBean$AjcClosure3 unpacks; the result of aroundJoinPoint is
	 * dropped.
	 */
	public void setPaperGroupWrongQuesRankBeans(List<PaperGroupWrongQuesRankBean> list) throws Throwable {

		JoinPoint joinPoint = Factory.makeJP(setPaperGroupWrongQuesRankBeansJoinPoint, this, this, list);
		SafeAspectJ aspectOf = SafeAspectJ.aspectOf();

		Object[] objArr = new Object[3];
		objArr[0] = this;
		objArr[1] = list;
		objArr[2] = joinPoint;

		aspectOf.aroundJoinPoint(new PaperGroupWrongQuesProfileBean$AjcClosure3(
				objArr).linkClosureAndJoinPoint(69648));
	}

	/**
	 * Assigns the reference given, null included, so the caller's later changes to that list are
	 * visible through the getter.
	 */
	static final void setPaperGroupWrongQuesRankBeans_aroundBody2(
			PaperGroupWrongQuesProfileBean paperGroupWrongQuesProfileBean,
			List rankBeans,
			JoinPoint joinPoint) {
		paperGroupWrongQuesProfileBean.wrongQuestionRank = rankBeans;
	}
}
