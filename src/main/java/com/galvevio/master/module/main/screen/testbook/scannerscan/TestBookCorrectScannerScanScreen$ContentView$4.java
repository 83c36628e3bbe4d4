/*
 * Selection listener for the single-choice dialog opened by showCorrectWaySelectDialog. onSelected
 * runs its body through the SafeAspectJ around advice using a join point that carries the chosen
 * item. The body copies the item's id into a pooled Cargo and posts it to the screen's observer.
 * With the items that dialog builds, the id is 0 or 1.
 */
package com.galvevio.master.module.main.screen.testbook.scannerscan;

import com.galvevio.base.model.Cargo;
import com.galvevio.master.module.main.dialog.CommonSingleSelectDialog;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TestBookCorrectScannerScanScreen$ContentView$4 implements CommonSingleSelectDialog.OnSelectedListener {
	private static JoinPoint.StaticPart selectedPart = null;
	
	final TestBookCorrectScannerScanScreen.ContentView contentView;
	
	static {
		initStaticParts();
	}
	
	TestBookCorrectScannerScanScreen$ContentView$4(TestBookCorrectScannerScanScreen.ContentView contentView) {
		this.contentView = contentView;
	}
	
	private static void initStaticParts() {
		Factory factory = new Factory("TestBookCorrectScannerScanScreen.java",
				TestBookCorrectScannerScanScreen$ContentView$4.class);
		// The signature lists the ItemBean parameter type and name, so the join point describes
		// onSelected with its argument.
		selectedPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onSelected",
				"com.galvevio.master.module.main.screen.testbook.scannerscan.TestBookCorrectScannerScanScreen$ContentView$4",
				"com.galvevio.master.module.main.dialog.CommonSingleSelectDialog$SingleSelectGroupView$ItemBean",
				"itemBean", "", "void"), 210);
	}
	
	@Override
	public void onSelected(CommonSingleSelectDialog.SingleSelectGroupView.ItemBean itemBean) {
		try {
			JoinPoint point = Factory.makeJP(selectedPart, this, this, itemBean);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] args = {this, itemBean, point};
			aspect.aroundJoinPoint(new TestBookCorrectScannerScanScreen$ContentView$4$AjcClosure1(args)
					.linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}
	
	static final void sendSelectedMessage(TestBookCorrectScannerScanScreen$ContentView$4 listener, CommonSingleSelectDialog.SingleSelectGroupView.ItemBean itemBean, JoinPoint joinPoint) {
		// The Cargo comes from Cargo.obtain and is released right after handleMessage returns, so
		// it only has to live for that call. If handleMessage throws, release is skipped.
		Cargo out = Cargo.obtain();
		out.put(170, itemBean.getId());
		listener.contentView.screen().observer.handleMessage(414, out, null);
		out.release();
	}
	
	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
