/*
 * Manages class-related data for screens. Cached reads and one-time tip flags go to
 * StorageService, network loads go to NetService, and most loaders named AndSave store a
 * successful response before passing it on. An in-memory map of student counts per class is filled
 * from storage by loadAllClassStudentCount and kept in step by saveAllClassStudentCount and
 * updateClassStudentCount. Three methods do not run their logic directly: they build an AspectJ
 * join point and hand a closure to the SafeAspectJ around advice, which calls the static body
 * method, so their work happens only if that advice proceeds.
 */
package com.galvevio.master.manager;

import com.galvevio.base.listener.action.SszAction0;
import com.galvevio.base.listener.action.SszAction1;
import com.galvevio.base.listener.action.SszAction2;
import com.galvevio.base.listener.action.SszAction3;
import com.galvevio.master.service.net.NetService;
import com.galvevio.master.service.net.bean.ClassBean;
import com.galvevio.master.service.net.bean.GetPapersBySubmitDurationResultBean;
import com.galvevio.master.service.net.bean.GetPapersSummaryResultBean;
import com.galvevio.master.service.net.bean.ResultBean;
import com.galvevio.master.service.net.bean.group.GetHistoryGroupResultBean;
import com.galvevio.master.service.net.bean.group.GetStudentDetailResultBean;
import com.galvevio.master.service.net.bean.group.GetStudentPapersResultBean;
import com.galvevio.master.service.net.bean.group.GetSuitPaperResultBean;
import com.galvevio.master.service.storage.StorageService;

import hugo.weaving.internal.SafeAspectJ;

import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 管理有关班级的数据
 */
public class ClassManager {

	private static ClassManager instance;

	/**
	 * Static descriptions of the three advised methods, built once in the static initializer; each
	 * advised call pairs one of them with its runtime arguments.
	 */
	private static JoinPoint.StaticPart loadPapersBySubmitDurationStaticPart = null;
	private static JoinPoint.StaticPart isHasGraduationClassStaticPart = null;
	private static JoinPoint.StaticPart setHasGraduationClassStaticPart = null;

	/**
	 * Stays null until loadAllClassStudentCount runs; getLastClassStudentCount and
	 * hasLoadClassStudentCountInfo treat null as not loaded.
	 */
	private Map<String, Integer> classStudentCounts;

	/**
	 * Kept only in memory; callers set and read it, and this class never stores it.
	 */
	private boolean shouldRefresh;

	/**
	 * Read and written only through the advised getter and setter, while hasTransferClass is
	 * accessed directly.
	 */
	private boolean hasGraduationClass = false;
	private boolean hasTransferClass = false;

	static {
		initJoinPointStaticParts();
	}

	// join point descriptions used by the SafeAspectJ around advice
	private static void initJoinPointStaticParts() {
		// The factory records the source file and class that the signatures below belong to.
		Factory factory = new Factory("ClassManager.java", ClassManager.class);
		// The signature strings give modifiers, name, declaring type, parameter types, parameter
		// names, exceptions and return type, which is how the advice sees the method through its
		// join point.
		loadPapersBySubmitDurationStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "loadPapersBySubmitDurationAndSave",
				"com.galvevio.master.manager.ClassManager",
				"long:long:java.lang.String:com.galvevio.base.listener.action.SszAction1:com.galvevio.base.listener.action.SszAction0",
				"maxTime:minTime:studentId:succeedAction:failAction", "", "void"), 185);
		isHasGraduationClassStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "isHasGraduationClass", "com.galvevio.master.manager.ClassManager", "", "", "",
				"boolean"), 289);
		setHasGraduationClassStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setHasGraduationClass", "com.galvevio.master.manager.ClassManager", "boolean",
				"hasGraduationClass", "", "void"), 293);
	}

	/**
	 * Creates the manager on first use; by then the static initializer has already built the join
	 * point parts.
	 */
	public static ClassManager getInstance() {

		if (instance == null) {
			instance = new ClassManager();
		}

		return instance;
	}

	public void deleteClass(String classId, SszAction1<ResultBean> successAction, SszAction0 failAction) {
		NetService.getsInstance().deleteGroup(classId, successAction, failAction);
	}

	/**
	 * Returns -1 both when counts are not loaded yet and when the class has no entry, so callers
	 * cannot tell these apart; otherwise it returns the cached count, for example 30.
	 */
	public int getLastClassStudentCount(String classId) {

		if (classStudentCounts == null) {
			return -1;
		}

		if (!classStudentCounts.containsKey(classId)) {
			return -1;
		}

		// The Integer is unboxed here, so a key mapped to null would throw a NullPointerException.
		return classStudentCounts.get(classId);
	}

	/**
	 * Returns the summary last saved by updatePapersSummaryBySubmitTime; no request is made.
	 */
	public GetPapersSummaryResultBean.DataBean getPapersSummaryBySubmitTime(String classId) {
		return StorageService.getsInstance().getPapersSummaryBySubmitTime(classId);
	}

	public GetStudentDetailResultBean.StudentDetailData getStudentDetails(String classId, String studentId) {
		return StorageService.getsInstance().getStudentDetail(classId, studentId);
	}

	public GetStudentPapersResultBean.StudentPapersData getStudentPapers(String classId, int lastId) {
		return StorageService.getsInstance().getStudentPapersData(classId, lastId);
	}

	public GetSuitPaperResultBean.SuitPaperData getSuitPaper(String classId, String studentId) {
		return StorageService.getsInstance().getSuitPaper(classId, studentId);
	}

	/**
	 * True whenever the cache map exists, even if storage returned an empty one.
	 */
	public boolean hasLoadClassStudentCountInfo() {
		return classStudentCounts != null;
	}

	public boolean isEnteredDemoClass() {
		return StorageService.getsInstance().isEnteredDemoClass();
	}

	/**
	 * Instead of reading the field directly, builds a join point and lets SafeAspectJ run
	 * ClassManager$AjcClosure3; the Object it returns is unboxed back to a boolean.
	 */
	public boolean isHasGraduationClass() {
		try {
			JoinPoint joinPoint = Factory.makeJP(isHasGraduationClassStaticPart, this, this);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] state = {this, joinPoint};
			return Conversions.booleanValue(aspect.aroundJoinPoint(new ClassManager$AjcClosure3(state)
					.linkClosureAndJoinPoint(69648)));
		} catch (Throwable throwable) {
			// Any Throwable from the advice, checked or not, is rethrown unchanged through
			// sneakyThrow, so this method needs no throws clause.
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * Plain field access with no advice, unlike the graduation flag.
	 */
	public boolean isHasTransferClass() {
		return hasTransferClass;
	}

	public boolean isIKnowMastery() {
		return StorageService.getsInstance().isIKnowMastery();
	}

	public boolean isIKnowMasteryChange() {
		return StorageService.getsInstance().isIKnowMasteryChange();
	}

	public boolean isIKnowRankAbility() {
		return StorageService.getsInstance().isIKnowRankAbility();
	}

	public boolean isIKnowRankDeligent() {
		return StorageService.getsInstance().isIKnowRankDeligent();
	}

	public boolean isIKnowRankProgress() {
		return StorageService.getsInstance().isIKnowRankProgress();
	}

	public boolean isShouldRefresh() {
		return shouldRefresh;
	}

	public boolean isShowedClassDetailMasteryGuide() {
		return StorageService.getsInstance().isShowedClassDetailMasteryGuide();
	}

	/**
	 * Replaces the cache with the map read from storage, so any entries put into the old map are
	 * dropped.
	 */
	public void loadAllClassStudentCount() {
		classStudentCounts = StorageService.getsInstance().getAllClassStudentCount();
	}

	public void loadNetHistoryGroups(SszAction1<GetHistoryGroupResultBean> successAction, SszAction0 failAction) {
		NetService.getsInstance().getHistoryGroups(successAction, failAction);
	}

	/**
	 * Requests one student detail for classId and kind, saves it under that pair on success and
	 * then calls successAction; both callbacks are called without null checks, so both must be
	 * non-null.
	 */
	public void loadNetStudentDetailsAndSave(String classId, String kind, final SszAction3<String, String, GetStudentDetailResultBean.StudentDetailData> successAction, final SszAction2<String, String> failAction) {
		SszAction3<String, String, GetStudentDetailResultBean.StudentDetailData> succeedAction = new SszAction3<String, String, GetStudentDetailResultBean.StudentDetailData>() {
			@Override
			public void call(String classId, String kind, GetStudentDetailResultBean.StudentDetailData data) {
				saveStudentDetail2(classId, kind, data);
				successAction.call(classId, kind, data);
			}
		};
		SszAction2<String, String> f = new SszAction2<String, String>() {
			@Override
			public void call(String classId, String kind) {
				failAction.call(classId, kind);
			}
		};
		NetService.getsInstance().getStudentDetail(classId, kind, succeedAction, f);
	}

	/**
	 * Same pattern for a page of student papers: the page is saved under the classId and pageIndex
	 * that NetService passes back, before successAction runs.
	 */
	public void loadNetStudentPapersAndSave(final String classId, String level, final int pageIndex, int size, final SszAction3<String, Integer, GetStudentPapersResultBean.StudentPapersData> successAction, final SszAction2<String, Integer> failAction) {
		SszAction3<String, Integer, GetStudentPapersResultBean.StudentPapersData> succeedAction = new SszAction3<String, Integer, GetStudentPapersResultBean.StudentPapersData>() {
			@Override
			public void call(String classId, Integer pageIndex, GetStudentPapersResultBean.StudentPapersData data) {
				saveStudentPapers2(classId, pageIndex, data);
				successAction.call(classId, pageIndex, data);
			}
		};
		SszAction2<String, Integer> f = new SszAction2<String, Integer>() {
			@Override
			public void call(String classId, Integer pageIndex) {
				failAction.call(classId, pageIndex);
			}
		};
		NetService.getsInstance().getStudentPapers(classId, level, pageIndex, size, succeedAction, f);
	}

	/**
	 * Sends the level with a fixed 1 as the third argument; the second value NetService passes to
	 * the callback becomes the storage key.
	 */
	public void loadNetSuitPaperAndSave(final String classId, final String level, final SszAction3<String, String, GetSuitPaperResultBean.SuitPaperData> successAction, final SszAction2<String, String> failAction) {
		SszAction3<String, String, GetSuitPaperResultBean.SuitPaperData> succeedAction = new SszAction3<String, String, GetSuitPaperResultBean.SuitPaperData>() {
			@Override
			public void call(String classId, String kings, GetSuitPaperResultBean.SuitPaperData data) {
				StorageService.getsInstance().saveSuitPaper(classId, kings, data);
				successAction.call(classId, kings, data);
			}
		};
		SszAction2<String, String> f = new SszAction2<String, String>() {
			@Override
			public void call(String classId, String kings) {
				failAction.call(classId, kings);
			}
		};
		NetService.getsInstance().getSuitPaper(classId, level, 1, succeedAction, f);
	}

	/**
	 * Wraps its arguments in a join point and in a ClassManager$AjcClosure1 state array whose slot
	 * order the closure depends on; the request itself is made in doLoadPapersBySubmitDuration
	 * only when the advice proceeds.
	 */
	public void loadPapersBySubmitDurationAndSave(long maxTime, long minTime, String studentId, SszAction1<GetPapersBySubmitDurationResultBean.DataBean> succeedAction, SszAction0 failAction) {
		try {
			// The longs are boxed because join point arguments and closure state are Object
			// arrays.
			JoinPoint joinPoint = Factory.makeJP(loadPapersBySubmitDurationStaticPart, this, this,
					new Object[]{Conversions.longObject(maxTime), Conversions.longObject(minTime), studentId, succeedAction, failAction});
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] state = {this, Conversions.longObject(maxTime), Conversions.longObject(minTime), studentId, succeedAction, failAction, joinPoint};
			aspect.aroundJoinPoint(new ClassManager$AjcClosure1(state).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * Writes the counts to storage, then reloads the cache from storage so that memory matches
	 * what was saved.
	 */
	public void saveAllClassStudentCount(List<ClassBean> list) {
		StorageService.getsInstance().saveAllClassStudentCount(list);
		loadAllClassStudentCount();
	}

	public void setEnteredDemoClass() {
		StorageService.getsInstance().setEnteredDemoClass();
	}

	/**
	 * Unlike the other advised methods, declares throws Throwable and lets advice exceptions
	 * escape directly instead of going through sneakyThrow.
	 */
	public void setHasGraduationClass(boolean flag) throws Throwable {
		JoinPoint joinPoint = Factory.makeJP(setHasGraduationClassStaticPart, this, this, Conversions.booleanObject(flag));
		SafeAspectJ aspect = SafeAspectJ.aspectOf();
		Object[] state = {this, Conversions.booleanObject(flag), joinPoint};
		aspect.aroundJoinPoint(new ClassManager$AjcClosure5(state).linkClosureAndJoinPoint(69648));
	}

	public void setHasTransferClass(boolean flag) {
		hasTransferClass = flag;
	}

	public void setIKnowMastery() {
		StorageService.getsInstance().setIKnowMastery();
	}

	public void setIKnowMasteryChange() {
		StorageService.getsInstance().setIKnowMasteryChange();
	}

	public void setIKnowRankAbility() {
		StorageService.getsInstance().setIKnowRankAbility();
	}

	public void setIKnowRankDeligent() {
		StorageService.getsInstance().setIKnowRankDeligent();
	}

	public void setIKnowRankProgress() {
		StorageService.getsInstance().setIKnowRankProgress();
	}

	public void setShouldRefresh(boolean shouldRefresh) {
		this.shouldRefresh = shouldRefresh;
	}

	public void setShowedClassDetailMasteryGuide() {
		StorageService.getsInstance().setShowedClassDetailMasteryGuide();
	}

	public void updateClass(String id, int color, String name, SszAction1<ClassBean> successAction, SszAction0 failAction) {
		NetService.getsInstance().changeGroupName(id, color, name, successAction, failAction);
	}

	/**
	 * Writes the count to storage first. If the cache is loaded, it is updated in place; otherwise
	 * the cache is loaded from storage after that write, and if loading succeeded the count is
	 * written to storage again. Every path through the loop ends in break, so the body runs once.
	 */
	public void updateClassStudentCount(String classId, int studentCount) {

		StorageService.getsInstance().updateClassStudentCount(classId, studentCount);

		while (true) {

			if (classStudentCounts != null) {
				classStudentCounts.put(classId, studentCount);
				break;
			}

			loadAllClassStudentCount();

			if (hasLoadClassStudentCountInfo()) {
				StorageService.getsInstance().updateClassStudentCount(classId, studentCount);
			}

			break;
		}

	}

	/**
	 * Requests the paper summary for classId over duration and saves it under classId before
	 * calling succeedAction; either callback may be null. There is no isOk check here, so whatever
	 * bean NetService delivers is saved.
	 */
	public void updatePapersSummaryBySubmitTime(final String classId, int duration, final SszAction1<GetPapersSummaryResultBean.DataBean> succeedAction, final SszAction0 failAction) {
		SszAction1<GetPapersSummaryResultBean.DataBean> getPapersSummaryBySubmitTimeSucceedAction = new SszAction1<GetPapersSummaryResultBean.DataBean>() {
			@Override
			public void call(GetPapersSummaryResultBean.DataBean bean) {
				StorageService.getsInstance().savePapersSummaryBySubmitTime(classId, bean);
				if (succeedAction != null) {
					succeedAction.call(bean);
				}
			}
		};
		SszAction0 getPapersSummaryBySubmitTimeFailAction = new SszAction0() {
			@Override
			public void call() {
				if (failAction != null) {
					failAction.call();
				}
			}
		};
		NetService.getsInstance().getPapersSummaryBySubmitTime(classId, duration, getPapersSummaryBySubmitTimeSucceedAction, getPapersSummaryBySubmitTimeFailAction);
	}


	// --------------------------------------------------------------

	private void saveStudentDetail2(String classId, String kings, GetStudentDetailResultBean.StudentDetailData data) {
		StorageService.getsInstance().saveStudentDetail(classId, kings, data);
	}

	private void saveStudentPapers2(String classId, int pageIndex, GetStudentPapersResultBean.StudentPapersData data) {
		StorageService.getsInstance().saveStudentPapers(classId, pageIndex, data);
	}

	// body of loadPapersBySubmitDurationAndSave, run by ClassManager$AjcClosure1
	static final void doLoadPapersBySubmitDuration(ClassManager manager, long maxTime, long minTime, String studentId, final SszAction1 succeedAction, final SszAction0 failAction, JoinPoint joinPoint) {
		// Null-checks the caller's callbacks, so either may be null; nothing is saved to storage
		// on this path.
		SszAction1<GetPapersBySubmitDurationResultBean.DataBean> getPapersBySubmitDurationSucceedAction = new SszAction1<GetPapersBySubmitDurationResultBean.DataBean>() {
			@Override
			public void call(GetPapersBySubmitDurationResultBean.DataBean data) {
				if (succeedAction != null) {
					succeedAction.call(data);
				}
			}
		};
		SszAction0 getPapersBySubmitDurationFailAction = new SszAction0() {
			@Override
			public void call() {
				if (failAction != null) {
					failAction.call();
				}
			}
		};
		NetService.getsInstance().getPapersBySubmitDuration(maxTime, minTime, studentId, 1, getPapersBySubmitDurationSucceedAction, getPapersBySubmitDurationFailAction);
	}

	// body of isHasGraduationClass, run by ClassManager$AjcClosure3
	static final boolean getHasGraduationClassValue(ClassManager manager, JoinPoint joinPoint) {
		return manager.hasGraduationClass;
	}

	// body of setHasGraduationClass, run by ClassManager$AjcClosure5
	static final void setHasGraduationClassValue(ClassManager manager, boolean hasGraduationClass, JoinPoint joinPoint) {
		manager.hasGraduationClass = hasGraduationClass;
	}

	// rethrows a checked throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to the type parameter is unchecked, so the throwable escapes as it is; the
		// RuntimeException return type is never produced and only lets callers write throw
		// sneakyThrow(t).
		throw (T) thrown;
	}

}
