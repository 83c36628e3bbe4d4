/*
 * Builds the scrolling body of the paper-jam help screen: three step rows, each a
 * ScannerSolutionItemView with a title and an image, separated by divider lines. The constructor
 * first runs initComponent, which passes through SafeAspectJ's around advice to buildLayout to
 * create the rows. Only after that does bindItems fill in the texts and pictures. The order
 * matters because bindItems uses the row fields that buildLayout sets.
 */
package com.galvevio.master.module.scan.screen;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ScannerPaperJamSolutionScreenContentView extends ScrollView {

    // Join point metadata used by the around advice of initComponent
    private static JoinPoint.StaticPart initComponentPart = null;

    /**
     * The container and the three row fields are null until buildLayout runs; buildLayout fills
     * all four during construction.
     */
    private LinearLayout container;
    private ScannerSolutionItemView stepOneItem;
    private ScannerSolutionItemView stepTwoItem;
    private ScannerSolutionItemView stepThreeItem;

    static {
        initStaticParts();
    }

    /**
     * Declares Throwable because initComponent may pass on whatever the advice or buildLayout
     * throws.
     */
    public ScannerPaperJamSolutionScreenContentView(Context context) throws Throwable {
        super(context);
        // Has to come before bindItems, or the step row fields would still be null there and throw
        // NullPointerException.
        initComponent();
        bindItems();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("ScannerPaperJamSolutionScreenContentView.java",
                ScannerPaperJamSolutionScreenContentView.class);
        // "2" matches Modifier.PRIVATE, as initComponent is private; its signature lists no
        // parameters and returns void.
        initComponentPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initComponent",
                "com.galvevio.master.module.scan.screen.ScannerPaperJamSolutionScreenContentView", "", "", "", "void"),
                28);
    }

    private void initComponent() throws Throwable {
        JoinPoint point = Factory.makeJP(initComponentPart, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] args = {this, point};
        // The advice's return value is ignored because buildLayout returns nothing.
        aspect.aroundJoinPoint(new ScannerPaperJamSolutionScreenContentView$BuildLayoutClosure(args)
                .linkClosureAndJoinPoint(69648));
    }

    /**
     * Gives every row the same style 2, then sets the three steps in order: open the scanner, take
     * out the answer sheet, close the lid and put the sheet back in the slot to scan again.
     */
    private void bindItems() {
        stepOneItem.setStyle(2);
        stepOneItem.getTitle().setText("1、请打开扫描仪");
        stepOneItem.getImage().setImageDrawable(
                ResourcesManager.instance().getDrawable(R.drawable.ic_paper_jam_open_scanner));

        stepTwoItem.setStyle(2);
        stepTwoItem.getTitle().setText("2、将答题卡取出");
        stepTwoItem.getImage().setImageDrawable(
                ResourcesManager.instance().getDrawable(R.drawable.ic_paper_jam_out_answer_sheet));

        stepThreeItem.setStyle(2);
        stepThreeItem.getTitle().setText("3、合上盖子，将答题卡放入卡槽重新扫描");
        // The third step shows the ic_paper_empty picture, not a picture made for the paper jam.
        stepThreeItem.getImage().setImageDrawable(
                ResourcesManager.instance().getDrawable(R.drawable.ic_paper_empty));
    }

    /**
     * A ScrollView may hold only one direct child, so the rows and dividers go into one vertical
     * LinearLayout, which becomes that child. The container ends up with five children: row,
     * divider, row, divider, row.
     */
    static final void buildLayout(ScannerPaperJamSolutionScreenContentView view, JoinPoint point) throws Throwable {
        view.container = new LinearLayout(view.getContext());
        view.container.setOrientation(LinearLayout.VERTICAL);
        // The width fills the scroll view and the height wraps the content, so the list scrolls
        // once the three rows are taller than the screen.
        view.container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        view.stepOneItem = new ScannerSolutionItemView(view.getContext());
        view.stepTwoItem = new ScannerSolutionItemView(view.getContext());
        view.stepThreeItem = new ScannerSolutionItemView(view.getContext());

        view.container.addView(view.stepOneItem);
        view.container.addView(ScannerSolutionItemView.getDivideLine(view.getContext()));
        view.container.addView(view.stepTwoItem);
        view.container.addView(ScannerSolutionItemView.getDivideLine(view.getContext()));
        view.container.addView(view.stepThreeItem);

        view.addView(view.container);
    }

}
