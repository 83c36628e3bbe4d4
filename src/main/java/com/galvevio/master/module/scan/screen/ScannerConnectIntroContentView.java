/*
 * Scrollable page showing two numbered scanner steps. Each step is a ScannerSolutionItemView with
 * a title and a picture, and a divider line separates the two. The constructor first builds the
 * views through initComponent, which hands a ScannerConnectIntroInitClosure to SafeAspectJ's
 * around advice so that buildLayout runs, and then fills them in with bindItems.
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

public class ScannerConnectIntroContentView extends ScrollView {

    private LinearLayout container;
    private ScannerSolutionItemView firstItem;
    private ScannerSolutionItemView secondItem;

    /**
     * All the items go into one vertical LinearLayout because a ScrollView accepts only a single
     * direct child. The container is full width and as tall as its content, so the scroll view can
     * scroll it.
     */
    static final void buildLayout(ScannerConnectIntroContentView scannerConnectIntroContentView, JoinPoint buildLayoutJoinPoint) throws Throwable {
        scannerConnectIntroContentView.container = new LinearLayout(scannerConnectIntroContentView.getContext());
        scannerConnectIntroContentView.container.setOrientation(LinearLayout.VERTICAL);
        scannerConnectIntroContentView.container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        scannerConnectIntroContentView.firstItem = new ScannerSolutionItemView(scannerConnectIntroContentView.getContext());
        scannerConnectIntroContentView.secondItem = new ScannerSolutionItemView(scannerConnectIntroContentView.getContext());

        scannerConnectIntroContentView.container.addView(scannerConnectIntroContentView.firstItem);
        scannerConnectIntroContentView.container.addView(ScannerSolutionItemView.getDivideLine(scannerConnectIntroContentView.getContext()));
        scannerConnectIntroContentView.container.addView(scannerConnectIntroContentView.secondItem);
        scannerConnectIntroContentView.addView(scannerConnectIntroContentView.container);
    }

    private static JoinPoint.StaticPart initComponentJoinPoint;

    // Builds the layout through the DebugLog aspect
    private void initComponent() {
        try {
            JoinPoint initComponentJoinPoint0 = Factory.makeJP(initComponentJoinPoint, this, this);
            SafeAspectJ.aspectOf().aroundJoinPoint(new ScannerConnectIntroInitClosure(new Object[]{this, initComponentJoinPoint0}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Must run after initComponent, since both item fields stay null until buildLayout assigns
     * them. Each item gets style 2, a numbered title and a drawable from ResourcesManager.
     */
    private void bindItems() {
        firstItem.setStyle(2);
        firstItem.getTitle().setText("1、长按打开电源");
        firstItem.getImage().setImageDrawable(ResourcesManager.instance().getDrawable(R.drawable.ic_scanner_power));

        secondItem.setStyle(2);
        secondItem.getTitle().setText("2、确认指示灯稳定状态如图所示");
        secondItem.getImage().setImageDrawable(ResourcesManager.instance().getDrawable(R.drawable.ic_scanner_else_error_confirm_wifi));
    }

    public ScannerConnectIntroContentView(Context context) {
        super(context);
        initComponent();
        bindItems();
    }

    static {
        Factory factory = new Factory("ScannerConnectIntroContentView.java", ScannerConnectIntroContentView.class);
        initComponentJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initComponent", "com.galvevio.master.module.scan.screen.ScannerConnectIntroContentView", "", "", "", "void"), 29);
    }

    /**
     * Throws the given throwable as it is; the generic return type lets initComponent write throw
     * rethrow(...) without declaring checked types.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
