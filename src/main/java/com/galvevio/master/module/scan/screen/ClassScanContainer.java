/*
 * Wraps a ScanResultRecyclerView in a full-width FrameLayout and feeds it the class list and the
 * selected class id through the setters. Selections in the list reach the owner's KeyListener
 * through a ClassScanItemListener.
 */
package com.galvevio.master.module.scan.screen;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.galvevio.base.controller.KeyListener;
import com.galvevio.master.module.main.screen.main.arrange.ArrangeClassList;
import com.galvevio.master.service.net.base.SubjectInfo;

import java.util.List;

public class ClassScanContainer extends FrameLayout  {
	
	private static final String TAG = ArrangeClassList.class.getSimpleName();

    KeyListener eventListener;
	
	private ScanResultRecyclerView classList;
	
	public ClassScanContainer(Context context, KeyListener eventListener) {
		super(context);
		this.eventListener = eventListener;
		// initView must run first, because bindListener dereferences classList.
		initView();
        bindListener();
	}
	
	private void initView() {
		ViewGroup.LayoutParams lpParamsV = new ViewGroup.LayoutParams(
    			ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    	setLayoutParams(lpParamsV);
    	
    	classList = new ScanResultRecyclerView(getContext());
    	
    	addView(classList);
	}

	private void bindListener() {
        classList.setListener(new ClassScanItemListener(this));
    }

    public void setClassId(long classId) {
		classList.setClassId(classId);
	}
	
	public void setClasses(List<SubjectInfo> items) {
		classList.setItems(items);
	}
	
	public void reload() {
		// Empties the list; new items arrive through setClasses.
		classList.clearItems();
	}

}
