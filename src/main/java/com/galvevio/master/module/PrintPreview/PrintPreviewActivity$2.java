/*
 * Keeps the page counter text in step with the PDF pager; showPdf registers an instance on
 * host.pdfViewPager. Each of the three ViewPager.OnPageChangeListener callbacks builds a JoinPoint
 * from its own static part and packs this plus the callback arguments into a state array. It then
 * hands a closure to SafeAspectJ.aroundJoinPoint. AjcClosure1, 3 and 5 unpack those arrays into
 * onPageScrolledImpl, onPageSelectedImpl and onPageScrollStateChangedImpl. All three Impl methods
 * redraw the same text from the host's pager and adapter, so the counter refreshes on scrolling,
 * on selection and on scroll-state changes alike.
 */
package com.galvevio.master.module.PrintPreview;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class PrintPreviewActivity$2 implements ViewPager.OnPageChangeListener {
    /**
     * The three static parts are filled once by initJoinPoints from the static block. Their null
     * initializers sit above that block, so they run first and keep the values the block sets.
     */
    private static JoinPoint.StaticPart pageScrolledPart = null;
    private static JoinPoint.StaticPart pageSelectedPart = null;
    private static JoinPoint.StaticPart pageScrollStateChangedPart = null;
    /**
     * The activity whose pager, adapter and counter view the Impl methods read. Only the
     * constructor sets it.
     */
    final PrintPreviewActivity host;

    static {
        initJoinPoints();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        try {
            JoinPoint joinPoint = Factory.makeJP(pageScrollStateChangedPart, this, this, Conversions.intObject(state));
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] closureState = new Object[]{this, Conversions.intObject(state), joinPoint};
            aspect.aroundJoinPoint(new PrintPreviewActivity$2$AjcClosure5(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        try {
            // onPageScrolled has three arguments, so they reach makeJP as one Object array. The
            // float is boxed through Conversions in the same slot order that AjcClosure1 unboxes.
            JoinPoint joinPoint = Factory.makeJP(pageScrolledPart, this, this, new Object[]{Conversions.intObject(position), Conversions.floatObject(positionOffset), Conversions.intObject(positionOffsetPixels)});
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] closureState = new Object[]{this, Conversions.intObject(position), Conversions.floatObject(positionOffset), Conversions.intObject(positionOffsetPixels), joinPoint};
            aspect.aroundJoinPoint(new PrintPreviewActivity$2$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onPageSelected(int position) {
        try {
            JoinPoint joinPoint = Factory.makeJP(pageSelectedPart, this, this, Conversions.intObject(position));
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] closureState = new Object[]{this, Conversions.intObject(position), joinPoint};
            aspect.aroundJoinPoint(new PrintPreviewActivity$2$AjcClosure3(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Each signature gives the modifier code, the method name, the declaring class, the
     * colon-joined parameter types and names, and the void return type. makeJP attaches these to
     * every call of the matching callback.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("PrintPreviewActivity.java", PrintPreviewActivity$2.class);
        pageScrolledPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onPageScrolled", "com.galvevio.master.module.PrintPreview.PrintPreviewActivity$2", "int:float:int", "position:positionOffset:positionOffsetPixels", "", "void"), 380);
        pageSelectedPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onPageSelected", "com.galvevio.master.module.PrintPreview.PrintPreviewActivity$2", "int", "position", "", "void"), 394);
        pageScrollStateChangedPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onPageScrollStateChanged", "com.galvevio.master.module.PrintPreview.PrintPreviewActivity$2", "int", "state", "", "void"), 408);
    }

    /**
     * The callback arguments are ignored; the text comes from getCurrentItem and getCount. For
     * example, current item 2 of 5 pages gives "3/5". The null check skips the update until
     * showPdf has set both the pager and the adapter.
     */
    static final void onPageScrolledImpl(PrintPreviewActivity$2 printPreviewActivity$2, int position, float positionOffset, int positionOffsetPixels, JoinPoint joinPoint) {
        if (!(printPreviewActivity$2.host.pdfViewPager == null || printPreviewActivity$2.host.pdfAdapter == null)) {
            TextView textView = printPreviewActivity$2.host.pageCountText;
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(printPreviewActivity$2.host.pdfViewPager.getCurrentItem() + 1);
            stringBuilder.append("/");
            stringBuilder.append(printPreviewActivity$2.host.pdfAdapter.getCount());
            textView.setText(stringBuilder.toString());
            // Visibility is only ever raised here. With zero pages, the text is still written but
            // its visibility is left as it was.
            if (printPreviewActivity$2.host.pdfAdapter.getCount() > 0) {
                printPreviewActivity$2.host.pageCountText.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Does the same counter update as onPageScrolledImpl. position is not used; the pager's
     * current item is read instead.
     */
    static final void onPageSelectedImpl(PrintPreviewActivity$2 printPreviewActivity$2, int position, JoinPoint joinPoint) {
        if (!(printPreviewActivity$2.host.pdfViewPager == null || printPreviewActivity$2.host.pdfAdapter == null)) {
            TextView textView = printPreviewActivity$2.host.pageCountText;
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(printPreviewActivity$2.host.pdfViewPager.getCurrentItem() + 1);
            stringBuilder.append("/");
            stringBuilder.append(printPreviewActivity$2.host.pdfAdapter.getCount());
            textView.setText(stringBuilder.toString());
            if (printPreviewActivity$2.host.pdfAdapter.getCount() > 0) {
                printPreviewActivity$2.host.pageCountText.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Repeats the counter update; the scroll state value plays no part in it.
     */
    static final void onPageScrollStateChangedImpl(PrintPreviewActivity$2 printPreviewActivity$2, int state, JoinPoint joinPoint) {
        if (!(printPreviewActivity$2.host.pdfViewPager == null || printPreviewActivity$2.host.pdfAdapter == null)) {
            TextView textView = printPreviewActivity$2.host.pageCountText;
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(printPreviewActivity$2.host.pdfViewPager.getCurrentItem() + 1);
            stringBuilder.append("/");
            stringBuilder.append(printPreviewActivity$2.host.pdfAdapter.getCount());
            textView.setText(stringBuilder.toString());
            if (printPreviewActivity$2.host.pdfAdapter.getCount() > 0) {
                printPreviewActivity$2.host.pageCountText.setVisibility(View.VISIBLE);
            }
        }
    }

    PrintPreviewActivity$2(PrintPreviewActivity printPreviewActivity) {
        this.host = printPreviewActivity;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast rethrows the original throwable unchanged, so checked exceptions from
        // the aspect pass through the undeclared listener methods.
        throw (T) thrown;
    }
}
