/*
 * Footer that shows how many classes are selected, as "(已选N个班级)", and hides that text when the
 * count is zero.
 */
package com.sybelio.teacher.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sybelio.teacher.R;

public class TeacherCreateClazzCommitView extends LinearLayout{

	public TeacherCreateClazzCommitView(Context context) {
		super(context);
	}
	public TeacherCreateClazzCommitView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	private TextView countText;
	
	private void initViews(){
		countText = (TextView)findViewById(R.id.clazz_create_count);
	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		initViews();
	}
	
	/**
	 * 设置内容
	 * @param count 选中的班级数量
	 */
	public void setContent(int count){
		// Does nothing before inflation, since countText is bound only in onFinishInflate.
		if(countText != null){
			if(0 != count){
				countText.setText("(已选" + count + "个班级)");
				countText.setVisibility(View.VISIBLE);
			}else{
				countText.setVisibility(View.GONE);
			}
		}
	}
}
