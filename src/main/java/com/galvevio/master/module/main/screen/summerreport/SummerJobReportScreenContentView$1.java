/*
 * Turns header, row and ranking clicks into observer messages carried in a Cargo. Each interface
 * method builds a join point and hands SafeAspectJ a closure that calls the matching static send
 * method. That method reads the paper data, fills the cargo under numeric keys, calls
 * handleMessage on the outer view's observer and releases the cargo. Throwables raised by the
 * advice are rethrown unchanged, because the interface methods cannot declare them.
 */
package com.galvevio.master.module.main.screen.summerreport;

import com.galvevio.base.model.Cargo;
import com.galvevio.master.service.net.bean.arrange.GetPaperBean;
import com.galvevio.master.service.net.bean.arrange.GetPaperGroupBean;
import com.galvevio.master.service.statistics.Click;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SummerJobReportScreenContentView$1 implements SummerJobReportScreenContentView.AdapterListener {
	/**
	 * Join point descriptions for the four interface methods, filled once by the static
	 * initializer and shared by all instances.
	 */
	private static JoinPoint.StaticPart detailClickPart = null;
	private static JoinPoint.StaticPart paperCheckPart = null;
	private static JoinPoint.StaticPart paperItemClickPart = null;
	private static JoinPoint.StaticPart rankClickPart = null;
	/**
	 * The outer view, read for its adapter and observer when a message is sent.
	 */
	final SummerJobReportScreenContentView outer;

	static {
		initStaticParts();
	}
	
	SummerJobReportScreenContentView$1(SummerJobReportScreenContentView outer) {
		this.outer = outer;
	}

	private static void initStaticParts() {
		Factory factory = new Factory("SummerJobReportScreenContentView.java", SummerJobReportScreenContentView$1.class);
		detailClickPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onDetailButtonClick",
						"com.galvevio.master.module.main.screen.summerreport.SummerJobReportScreenContentView$1",
						"", "", "", "void"), 83);
		paperCheckPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onPaperItemCheckButtonClick",
						"com.galvevio.master.module.main.screen.summerreport.SummerJobReportScreenContentView$1",
						"com.galvevio.master.service.net.bean.arrange.GetPaperBean", "getPaperBean", "",
						"void"), 99);
		paperItemClickPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onPaperItemClick",
						"com.galvevio.master.module.main.screen.summerreport.SummerJobReportScreenContentView$1",
						"com.galvevio.master.service.net.bean.arrange.GetPaperBean", "getPaperBean", "",
						"void"), 110);
		rankClickPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onSummerRankClick",
						"com.galvevio.master.module.main.screen.summerreport.SummerJobReportScreenContentView$1",
						"java.lang.String:java.lang.String", "paperId:groupName", "", "void"), 125);
	}
	
	@Override
	public void onDetailButtonClick() {
		try {
			JoinPoint joinPoint = Factory.makeJP(detailClickPart, this, this);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] args = new Object[]{this, joinPoint};
			// The state {this, joinPoint} matches the slots that AjcClosure1 reads.
			aspect.aroundJoinPoint(new SummerJobReportScreenContentView$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}
	
	@Override
	public void onPaperItemCheckButtonClick(GetPaperBean getPaperBean) {
		try {
			JoinPoint joinPoint = Factory.makeJP(paperCheckPart, this, this, getPaperBean);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] args = new Object[]{this, getPaperBean, joinPoint};
			aspect.aroundJoinPoint(new SummerJobReportScreenContentView$1$AjcClosure3(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}
	
	@Override
	public void onPaperItemClick(GetPaperBean getPaperBean) {
		try {
			JoinPoint joinPoint = Factory.makeJP(paperItemClickPart, this, this, getPaperBean);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] args = new Object[]{this, getPaperBean, joinPoint};
			aspect.aroundJoinPoint(new SummerJobReportScreenContentView$1$AjcClosure5(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}
	
	@Override
	public void onSummerRankClick(String paperId, String groupName) {
		try {
			JoinPoint joinPoint = Factory.makeJP(rankClickPart, this, this, paperId, groupName);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] args = new Object[]{this, paperId, groupName, joinPoint};
			aspect.aroundJoinPoint(new SummerJobReportScreenContentView$1$AjcClosure7(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}
	
	static final void sendDetailClick(SummerJobReportScreenContentView$1 listener, JoinPoint joinPoint) {
		// Uses the adapter's current bean, not an argument, so the message describes what the last
		// updateData supplied; with no data nothing is sent.
		GetPaperBean getPaperBean = listener.outer.adapter.getGetPaperBean();
		if (getPaperBean == null) {
			return;
		}
		GetPaperGroupBean getPaperGroupBean = getPaperBean.getGetPaperGroupBean();
		Cargo cargo = Cargo.obtain();
		cargo.put(22, getPaperBean.getPaper_id());
		cargo.put(70, getPaperBean.getTitle());
		// The group name and id are added only when the bean has a group, so the receiver may get
		// the cargo without them.
		if (getPaperGroupBean != null) {
			cargo.put(48, getPaperGroupBean.getFull_name());
			cargo.put(30, getPaperGroupBean.getGroup_id());
		}
		listener.outer.observer.handleMessage(96, cargo, null);
		// The cargo is released as soon as handleMessage returns.
		cargo.release();
	}
	
	static final void sendPaperCheck(SummerJobReportScreenContentView$1 listener, GetPaperBean getPaperBean, JoinPoint joinPoint) {
		// A null bean sends nothing.
		if (getPaperBean == null) {
			return;
		}
		Cargo cargo = Cargo.obtain();
		cargo.put(22, getPaperBean.getPaper_id());
		cargo.put(38, getPaperBean.getTitle());
		// A missing team puts -1L in place of the team id, so this key is always present.
		cargo.put(381, getPaperBean.getTeam() == null ? -1L : getPaperBean.getTeam().getId());
		listener.outer.observer.handleMessage(97, cargo, null);
		cargo.release();
	}
	
	/**
	 * Fills the same keys and sends the same message as sendPaperCheck, so tapping a row or its
	 * check button reaches the observer the same way.
	 */
	static final void sendPaperItemClick(SummerJobReportScreenContentView$1 listener, GetPaperBean getPaperBean, JoinPoint joinPoint) {
		if (getPaperBean == null) {
			return;
		}
		Cargo cargo = Cargo.obtain();
		cargo.put(22, getPaperBean.getPaper_id());
		cargo.put(38, getPaperBean.getTitle());
		cargo.put(381, getPaperBean.getTeam() == null ? -1L : getPaperBean.getTeam().getId());
		listener.outer.observer.handleMessage(97, cargo, null);
		cargo.release();
	}
	
	static final void sendRankClick(SummerJobReportScreenContentView$1 listener, String paperId, String groupName, JoinPoint joinPoint) {
		// The click is dropped unless both strings are set; when it is sent, the a_holiday_rank
		// statistic is recorded before message 478.
		if (paperId != null && groupName != null) {
			Click.statisticMessage(listener.outer.observer, "a_holiday_rank");
			Cargo cargo = Cargo.obtain();
			cargo.put(22, paperId);
			cargo.put(48, groupName);
			listener.outer.observer.handleMessage(478, cargo, null);
			cargo.release();
		}
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
