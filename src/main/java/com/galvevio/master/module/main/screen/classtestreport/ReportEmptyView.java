/*
 * Fills a report area when no students have submitted. It stacks a generic empty view and a
 * ClassNoSubmitPaperView in one full-size FrameLayout and switches between them. initComponent
 * creates the children through SafeAspectJ around advice, which calls back into setupChildViews,
 * and they must exist before initTheme sets the empty image and tip. showClassNoSubmitPaperView
 * asks the observer for a code through a pooled Cargo and then hands it to the no-submit view.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.galvevio.base.contract.SszResetContract;
import com.galvevio.base.contract.SszViewContract;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.Cargo;
import com.galvevio.master.module.main.screen.CommonEmptyView;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ReportEmptyView extends FrameLayout implements SszViewContract, SszResetContract {
	private static JoinPoint.StaticPart initComponentStaticPart = null;

	private CommonEmptyView emptyView;
	protected ClassNoSubmitPaperView classNoSubmitPaperView;
	/**
	 * Final, and shared with the no-submit view, which setupChildViews creates with it.
	 */
	private final IObserver observer;

	static {
		initStaticParts();
	}

	public ReportEmptyView(Context context, IObserver observer) {
		super(context);

		// Assigned before initComponent so setupChildViews can hand it to ClassNoSubmitPaperView.
		this.observer = observer;

		initComponent();
		initTheme();
		initListener();
		initLanguage();
	}

	// 切面连接点的静态信息
	private static void initStaticParts() {
		Factory factory = new Factory("ReportEmptyView.java", ReportEmptyView.class);
		initComponentStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "initComponent",
						"com.galvevio.master.module.main.screen.classtestreport.ReportEmptyView", "", "", "", "void"), 37);
	}

	@Override
	public void initComponent() {
		try {
			// 经由切面创建子视图
			JoinPoint point = Factory.makeJP(initComponentStaticPart, this, this);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] args = {this, point};
			aspect.aroundJoinPoint(new ReportEmptyView$AjcClosure1(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	@Override
	public void initTheme() {
		emptyView.setDrawable(R.drawable.ic_exam_class_no_submit);
		emptyView.setTipText("没有学生交卷");
	}

	@Override
	public void initListener() {

	}

	@Override
	public void initLanguage() {

	}

	@Override
	public void sszReset() {

	}

	/**
	 * The code is read from the cargo right after handleMessage returns, so the observer must fill
	 * it before returning.
	 */
	public void showClassNoSubmitPaperView(boolean hasShensuan){
		emptyView.setVisibility(View.GONE);
		classNoSubmitPaperView.setVisibility(View.VISIBLE);
		// 向观察者请求神算码后再展示
		Cargo cargo = Cargo.obtain();
		observer.handleMessage(159, null, cargo);
		classNoSubmitPaperView.setShensuanCode((String) cargo.get(52), hasShensuan);
		// Released only after the code has been read out of it.
		cargo.release();
	}

	public void showMockExamEmptyView() {
		classNoSubmitPaperView.setVisibility(View.GONE);
		emptyView.setVisibility(View.VISIBLE);
	}

	static final void setupChildViews(ReportEmptyView view, JoinPoint point) throws Throwable {
		// Both children fill the same area; the later-added no-submit view is drawn above the
		// empty view, and the show methods switch visibility between them.
		view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		view.emptyView = new CommonEmptyView(view.getContext());
		view.classNoSubmitPaperView = new ClassNoSubmitPaperView(view.getContext(),view.observer);
		view.addView(view.emptyView);
		view.addView(view.classNoSubmitPaperView);
	}

	// 不声明地重新抛出受检异常
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The erased cast lets a checked throwable escape initComponent without a throws clause.
		throw (T) thrown;
	}
}
