/*
 * Scrollable guide showing three numbered steps, each a ScannerSolutionItemView with a title and
 * an image, separated by divider lines; the second step also fills a tip line. Views are built
 * first and filled afterwards, since fillSteps writes into the step fields that initViews creates.
 */
package com.galvevio.master.module.scan.screen;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.teacher.R;

public class ScannerGuideView extends ScrollView {

	private ScannerSolutionItemView step1View;
	private ScannerSolutionItemView step2View;
	private ScannerSolutionItemView step3View;
	
	
	private LinearLayout container;
	
	public ScannerGuideView(Context context) {
		super(context);
		initViews();
		fillSteps();
	}
	
	private void initViews() {
		
		// A ScrollView holds a single direct child, so all steps go into this vertical container.
		container = new LinearLayout(getContext());
		container.setOrientation(LinearLayout.VERTICAL);
		container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		
		step1View = new ScannerSolutionItemView(getContext());
		step2View = new ScannerSolutionItemView(getContext());
		step3View = new ScannerSolutionItemView(getContext());
		
		container.addView(step1View);
		container.addView(ScannerSolutionItemView.getDivideLine(getContext()));
		container.addView(step2View);
		container.addView(ScannerSolutionItemView.getDivideLine(getContext()));
		container.addView(step3View);
		
		addView(container);
	}
	
	private void fillSteps() {
		// Steps 1 and 3 use style 2, and only step 2 uses style 3; step 2 is also the one step
		// that sets a tip.
		step1View.setStyle(2);
		step1View.getTitle().setText("1、长按打开电源");
		step1View.getImage().setImageDrawable(ResourceHelper.getInstance().getDrawable2(R.drawable.ic_scanner_power));
		
		step2View.setStyle(3);
		step2View.getTitle().setText("2、请确认扫描仪连接模式为“AP”模式（背面设置）");
		step2View.getImage().setImageDrawable(ResourceHelper.getInstance().getDrawable2(R.drawable.ic_scanner_else_error_confirm_mode));
		step2View.getTip().setText("按钮拨至中间位置");
		
		step3View.setStyle(2);
		step3View.getTitle().setText("3、确认指示灯变为稳定的白色");
		step3View.getImage().setImageDrawable(ResourceHelper.getInstance().getDrawable2(R.drawable.ic_scanner_else_error_confirm_wifi));
	}

}
