/*
 * Page that shows the class picker: a title bar, a ClassScanContainer as content and no bottom
 * bar. Keys 223 and 237 fill the container, and every event coming back from the container goes
 * straight to the parent listener.
 */
package com.galvevio.master.module.scan.screen;

import android.content.Context;
import android.view.ViewGroup;

import com.galvevio.base.controller.KeyListener;
import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.base.store.KeyValueStore;
import com.galvevio.base.ui.ActionView;
import com.galvevio.base.ui.BasePage;
import com.galvevio.base.ui.PageInfo;
import com.galvevio.base.ui.TitleBar;
import com.galvevio.master.service.net.base.SubjectInfo;
import com.galvevio.teacher.R;

import java.util.List;

public class ClassScanScreen extends BasePage {
	

	private ClassScanContainer scanView;
	
	public ClassScanScreen(Context context, KeyListener eventListener) {
		super(context, eventListener);
	}
	
	@Override
	protected PageInfo createPageInfo(){
		return new PageInfo(this, "local-scanner", "local-scanner-class");
	}

	/**
	 * 创建自定义的标题
	 **/
	@Override
	protected TitleBar createTitleBar() {
		Context context = getContext();
		
		TitleBar titleBar = new TitleBar(context, this);
		titleBar.setTitle(ResourceHelper.getInstance().getString2(R.string.switch_class));

		return titleBar;
	}

	/**
	 * 不使用底部栏
	 **/
	@Override
	protected ActionView createBottomBar() {
		return null;
	}

	@Override
	protected ViewGroup createContentView() {
		
		// The only place scanView is set; handleKey and initViews dereference it, so they rely on
		// this having run.
		scanView = new ClassScanContainer(getContext() ,this);
		
		return scanView;
	}
	
	@Override
	public boolean handleKey(int key, KeyValueStore params, KeyValueStore result) {
		boolean handled = false;
		
		switch(key) {
			case 223:
				@SuppressWarnings("unchecked")
                List<SubjectInfo> subjects = (List<SubjectInfo>) params.get(83);
				scanView.setClasses(subjects);
				handled = true;
				break;
			case 237:
                // Unboxing the Long under key 86 throws NullPointerException if that entry is
                // absent.
                long classId = (Long) params.get(86);
				scanView.setClassId(classId);
				handled = true;
				break;
			default:
				break;
		}
		
		// False for any other key, leaving it unhandled by this page.
		return handled;
	}

	@Override
	public boolean handleBack(int key, KeyValueStore params, KeyValueStore result) {
		return parent.handleBack(key, params, result);
	}

	@Override
	public void onItemAction() {
		parent.handleBack(45, null, null);
	}

	public void initViews() {
		scanView.reload();
	}
}
