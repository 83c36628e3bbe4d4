/*
 * One grid cell that shows a title, a description and up to three images (left, top, right). The
 * second-type layout is inflated unless VIEW_TYPE_DEFAULT is given. Each setter caches its value
 * in a field and updates the matching child only when that child exists, so either layout may
 * leave some children out. initViews pushes the cached fields onto the new children, which at
 * construction are still defaults: empty title, empty description, zero margins, and visibility 0
 * (VISIBLE) for the bottom line.
 */
package com.sybelio.teacher.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sybelio.library.views.AutoDownloadImgView;
import com.sybelio.teacher.R;
import com.sybelio.utils.Utils;

public class TeacherCommonGridItemView extends RelativeLayout {

	public static final int VIEW_TYPE_DEFAULT = 1;
	public static final int VIEW_TYPE_SECOND = 2;

	private TextView titleView;
	private TextView desView;
	private AutoDownloadImgView leftImageView;
	private AutoDownloadImgView rightImageView;
	private AutoDownloadImgView topImageView;
	private View bottomLineView;
	private View virtualView;
	private RelativeLayout itemLayout;

	private String title;
	private String description;
	private String leftImageUrl;
	private String rightImageUrl;
	private String topImageUrl;
	private int leftMargin;
	private int topMargin;
	private int rightMargin;
	private int bottomMargin;
	private int bottomLineVisibility;
	
	private int layoutWidth;
	private int layoutHeight;
	
	private View rootView;

	public TeacherCommonGridItemView(Context context, int viewType) {
		this(context, viewType, null);
	}

	public TeacherCommonGridItemView(Context context, int viewType, AttributeSet attrs) {
		super(context, attrs);
		
		// Any viewType other than VIEW_TYPE_DEFAULT, including VIEW_TYPE_SECOND, uses the type-2
		// layout.
		int resourcrId = R.layout.teacher_grid_item_view_type_2;
		if(viewType == VIEW_TYPE_DEFAULT){
			resourcrId = R.layout.teacher_grid_item_view;
		}
		
		// Attaches to this view, so the returned root is this RelativeLayout and lookups search
		// the inflated children.
		rootView = LayoutInflater.from(context).inflate(resourcrId, this, true);
		initViews();
	}

	private void initViews() {
		titleView = (TextView)rootView.findViewById(R.id.grid_item_title);
		leftImageView = (AutoDownloadImgView)rootView.findViewById(R.id.grid_item_left_img);
		rightImageView = (AutoDownloadImgView)rootView.findViewById(R.id.grid_item_right_img);
		topImageView = (AutoDownloadImgView)rootView.findViewById(R.id.grid_item_top_img);
		desView = (TextView)rootView.findViewById(R.id.grid_item_des);
		virtualView = rootView.findViewById(R.id.virtual_view);
		bottomLineView = rootView.findViewById(R.id.gird_item_bottom_line);
		
		itemLayout = (RelativeLayout)rootView.findViewById(R.id.grid_item_layout);
		
		setmTitle(title);
		setmDes(description);
		setCenterMargin(leftMargin, topMargin, rightMargin, rightMargin);
		setBottomLineVisible(bottomLineVisibility);
	}

	public TextView getmTitle() {
		return titleView;
	}

	/**
	 * An empty or null title hides the title view instead of showing blank text.
	 */
	public void setmTitle(String title) {
		if(null != titleView){
			if(!Utils.isStringEmpty(title)){
				titleView.setText(title);
				titleView.setVisibility(View.VISIBLE);
			}else{
				titleView.setVisibility(View.GONE);
			}
		}
		this.title = title;
	}

	/**
	 * A non-empty description gets the rounded-corner background; an empty one clears both the
	 * text and the background so no empty bubble remains.
	 */
	public void setmDes(String des) {
		if (null != desView) {
			if (!Utils.isStringEmpty(des)) {
				desView.setText(des);
				desView.setBackgroundDrawable(getResources().getDrawable(R.drawable.teacher_content_round_corner_bg));
			} else {
				desView.setBackgroundDrawable(null);
				desView.setText("");
			}
		}
		description = des;
	}

	/**
	 * Each image is shown and loaded only when its URL is non-empty, with grid_item_default_img
	 * passed alongside; otherwise that image is set to GONE.
	 */
	public void setImage(String leftImageUrl, String topImageUrl, String rightImageUrl) {
		this.leftImageUrl = leftImageUrl;
		this.topImageUrl = topImageUrl;
		this.rightImageUrl = rightImageUrl;
		if (null != leftImageView) {
			if (!Utils.isStringEmpty(leftImageUrl)) {
				leftImageView.setVisibility(View.VISIBLE);
				leftImageView.setUrl(leftImageUrl, R.drawable.grid_item_default_img);
			} else {
				leftImageView.setVisibility(View.GONE);
			}
		}
		if (null != rightImageView) {
			if (!Utils.isStringEmpty(rightImageUrl)) {
				rightImageView.setVisibility(View.VISIBLE);
				rightImageView.setUrl(rightImageUrl, R.drawable.grid_item_default_img);
			} else {
				rightImageView.setVisibility(View.GONE);
			}
		}
		
		if(null != topImageView){
			if(!Utils.isStringEmpty(topImageUrl)){
				topImageView.setVisibility(View.VISIBLE);
				topImageView.setUrl(topImageUrl, R.drawable.grid_item_default_img);
			}else{
				topImageView.setVisibility(View.GONE);
			}
		}
	}
	
	/**
	 * 设置中间内容的margin
	 * @param left
	 * @param top
	 * @param right
	 * @param bottom
	 */
	public void setCenterMargin(int left,  int top,  int right,  int bottom){
		if(null != virtualView){
			LayoutParams params = (LayoutParams) virtualView.getLayoutParams();
			params.leftMargin = left;
			params.topMargin = top;
			params.rightMargin = right;
			params.bottomMargin = bottom;
			virtualView.setLayoutParams(params);
		}
		leftMargin = left;
		topMargin = top;
		rightMargin = right;
		bottomMargin = bottom;
	}
	
	public void setBottomLineVisible(int visibility){
		if(null != bottomLineView){
			bottomLineView.setVisibility(visibility);
		}
		bottomLineVisibility = visibility;
	}
	
	/**
	 * Takes height first and width second, the reverse of LayoutParams order; callers pass 100dp
	 * and MATCH_PARENT in that order.
	 */
	public void setLayoutHeightWidth(int height, int width){
		if(null != itemLayout){
			LayoutParams itemLayoutParams = (LayoutParams)itemLayout.getLayoutParams();
			itemLayoutParams.width = width;
			itemLayoutParams.height = height;
			itemLayout.setLayoutParams(itemLayoutParams);
		}
		
		layoutWidth = width;
		layoutHeight = height;
	}
}
