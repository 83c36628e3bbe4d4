/*
 * Gives screens one entry point for paper lists and one-time guide flags. Cached reads and flag
 * writes go straight to the StorageService singleton, while the update and load methods ask
 * NetService for data and turn its result into the caller's callbacks. Each network method wraps
 * the caller's success and failure actions in its own pair of actions, so a response that arrives
 * but reports not-ok takes the same failure path as a failed request. Only updateArchivePapers and
 * loadHolidayPaperStudentsDetailAndSave store what they receive before calling back, and that is
 * what getArchivePapers and getHolidayPaperStudentsDetail later read.
 */
package com.galvevio.master.manager;

import com.galvevio.base.listener.action.SszAction0;
import com.galvevio.base.listener.action.SszAction1;
import com.galvevio.base.listener.action.SszAction2;
import com.galvevio.master.service.net.NetService;
import com.galvevio.master.service.net.bean.arrange.GetHistoryPapersResultBean;
import com.galvevio.master.service.net.bean.arrange.GetHolidayPaperStudentsDetailBean;
import com.galvevio.master.service.net.bean.arrange.GetPaperBean;
import com.galvevio.master.service.net.bean.arrange.GetPapersResultBean;
import com.galvevio.master.service.storage.StorageService;

import java.util.List;

public class ArrangeManager {

	private static final String TAG = "ArrangeManager";

	/**
	 * Single shared instance, created lazily; getInstance is synchronized, so concurrent first
	 * calls still create only one manager.
	 */
	private static ArrangeManager instance;

	public static synchronized ArrangeManager getInstance() {

		if (instance == null) {
			instance = new ArrangeManager();
		}

		return instance;
	}

	/**
	 * Private so that getInstance is the only way to get a manager.
	 */
	private ArrangeManager() {
	}

	// ---------------------------------------------------------------------------------------------
	// archive paper ! ! !
	// ---------------------------------------------------------------------------------------------

	public List<GetPaperBean> getArchivePapers(String classId) {
		// Returns the archive papers last stored under this class by updateArchivePapers; no
		// request is made here.
		return StorageService.getsInstance().getArchivePapers(classId);
	}

	/**
	 * Requests papers for extraId and, when the server says ok, stores the raw data under classId
	 * before passing the parsed paper list to succeedAction. Either callback may be null.
	 */
	public void updateArchivePapers(final String classId, String extraId, final SszAction1<List<GetPaperBean>> succeedAction, final SszAction0 failAction) {
		SszAction1<GetPapersResultBean> getPapersSucceedAction = new SszAction1<GetPapersResultBean>() {
			@Override
			public void call(GetPapersResultBean t) {
				if (t.isOk()) {
					// Saving runs before succeedAction, so a caller that reads getArchivePapers
					// inside the callback already sees the new data.
					StorageService.getsInstance().saveArchivePapers(classId, t.getData());
					if (succeedAction != null) {
						succeedAction.call(t.getPaperBeanList());
					}
				} else {
					if (failAction != null) {
						failAction.call();
					}
				}
			}
		};
		SszAction0 getPapersFailAction = new SszAction0() {
			@Override
			public void call() {
				if (failAction != null) {
					failAction.call();
				}
			}
		};
		// Every argument except extraId is a constant shared with loadMoreArchivePapers, which
		// sends classId in this slot instead.
		NetService.getsInstance().getPapers("1,2,3,4", 10, extraId, "0", "0", "0", getPapersSucceedAction, getPapersFailAction);
	}


	// ---------------------------------------------------------------------------------------------
	// arrange paper ! ! !
	// ---------------------------------------------------------------------------------------------

	public boolean isShowedArrangeTestGuide() {
		return StorageService.getsInstance().isShowedArrangeTestGuide();
	}

	/**
	 * Only sets the flag; nothing in this class clears it again.
	 */
	public void setShowedArrangeTestGuide() {
		StorageService.getsInstance().setShowedArrangeTestGuide();
	}

	// demo paper tag
	public boolean isEnteredDemoPaper() {
		return StorageService.getsInstance().isEnteredDemoPaper();
	}

	public void setEnteredDemoPaper() {
		StorageService.getsInstance().setEnteredDemoPaper();
	}


	// ---------------------------------------------------------------------------------------------
	// recommend paper ! ! !
	// ---------------------------------------------------------------------------------------------
	public boolean isShowedWeakKnowledgePointGuide() {
		return StorageService.getsInstance().isShowedWeakKnowledgePointGuide();
	}

	public void setShowedWeakKnowledgePointGuide() {
		StorageService.getsInstance().setShowedWeakKnowledgePointGuide();
	}

	// ---------------------------------------------------------------------------------------------
	// more paper ! ! !   -------   arrange embellish paper
	// ---------------------------------------------------------------------------------------------
	public List<GetPaperBean> getDemoArrangePapers() {
		return null;
	}

	/**
	 * Requests history papers for the given time and duration and, on an ok result, passes the
	 * whole result bean to succeedAction; nothing is stored.
	 */
	public void updateArrangeHistoryPapers(final long time, final String duration, String extraId,
										   final SszAction1<GetHistoryPapersResultBean> succeedAction, final SszAction0 failAction) {
		SszAction1<GetHistoryPapersResultBean> getPapersSucceedAction = new SszAction1<GetHistoryPapersResultBean>() {
			@Override
			public void call(GetHistoryPapersResultBean t) {
				if (t.isOk()) {
					if (succeedAction != null) {
						succeedAction.call(t);
					}
				} else {
					if (failAction != null) {
						failAction.call();
					}
				}
			}
		};
		SszAction0 getPapersFailAction = new SszAction0() {
			@Override
			public void call() {
				if (failAction != null) {
					failAction.call();
				}
			}
		};
		NetService.getsInstance().getArrangeHistoryPapers("1,2,3,4", 10, time, duration, extraId, getPapersSucceedAction, getPapersFailAction);
	}

	/**
	 * Works like updateArchivePapers but without saving: the fetched list goes only to
	 * succeedAction, and the stored archive stays unchanged.
	 */
	public void loadMoreArchivePapers(String classId, final SszAction1<List<GetPaperBean>> succeedAction, final SszAction0 failAction) {
		SszAction1<GetPapersResultBean> getPapersSucceedAction = new SszAction1<GetPapersResultBean>() {
			@Override
			public void call(GetPapersResultBean t) {
				if (t.isOk()) {
					if (succeedAction != null) {
						succeedAction.call(t.getPaperBeanList());
					}
				} else {
					if (failAction != null) {
						failAction.call();
					}
				}
			}
		};
		SszAction0 getPapersFailAction = new SszAction0() {
			@Override
			public void call() {
				if (failAction != null) {
					failAction.call();
				}
			}
		};
		NetService.getsInstance().getPapers("1,2,3,4", 10, classId, "0", "0", "0", getPapersSucceedAction, getPapersFailAction);
	}

	// ---------------------------------------------------------------------------------------------
	// holiday students deatil ! ! !
	// ---------------------------------------------------------------------------------------------
	public List<GetHolidayPaperStudentsDetailBean.StudentsDetailBean> getHolidayPaperStudentsDetail(String classId) {
		// Reads the detail list last stored for this class by
		// loadHolidayPaperStudentsDetailAndSave.
		return StorageService.getsInstance().findHolidayPaperStudentsDetailData(classId);
	}

	/**
	 * Unlike the other loaders, succeedAction and failAction are called without a null check, so
	 * both must be supplied; the failure callback also receives a String from NetService.
	 */
	public void loadHolidayPaperStudentsDetailAndSave(String classId, final SszAction2<String, List<GetHolidayPaperStudentsDetailBean.StudentsDetailBean>> succeedAction, final SszAction1<String> failAction) {
		SszAction2<String, List<GetHolidayPaperStudentsDetailBean.StudentsDetailBean>> getPapersSucceedAction = new SszAction2<String, List<GetHolidayPaperStudentsDetailBean.StudentsDetailBean>>() {
			@Override
			public void call(String classId, List<GetHolidayPaperStudentsDetailBean.StudentsDetailBean> studentsDetails) {
				// The storage key is the classId that NetService passes to this callback, not the
				// outer parameter; saving finishes before the caller is notified.
				saveHolidayPaperStudentsDetail(classId, studentsDetails);
				succeedAction.call(classId, studentsDetails);
			}
		};
		SszAction1<String> getPapersFailAction = new SszAction1<String>() {
			@Override
			public void call(String s) {
				failAction.call(s);
			}
		};
		NetService.getsInstance().getHolidayPaperStudentsDetail(classId, getPapersSucceedAction, getPapersFailAction);
	}

	private void saveHolidayPaperStudentsDetail(String classId, List<GetHolidayPaperStudentsDetailBean.StudentsDetailBean> studentsDetailBeans) {
		StorageService.getsInstance().updateHolidayPaperStudentsDetailData(classId, studentsDetailBeans);
	}
}
