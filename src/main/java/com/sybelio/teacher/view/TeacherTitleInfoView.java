/*
 * Header view showing a teacher's head image, name, id, and a verified or unverified icon,
 * inflated from a layout and filled in through setters. Each setter records its value and updates
 * its child view only when that view exists. The one-argument constructor inflates nothing, so
 * there the setters only store values. Taps on the head image are passed to an ImageClickListener.
 */
package com.sybelio.teacher.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.views.AutoDownloadImgView;
import com.sybelio.teacher.R;
import com.sybelio.utils.Utils;

public class TeacherTitleInfoView extends RelativeLayout {

	private AutoDownloadImgView headImage;

	private TextView nameView;

	private TextView idView;

	private ImageView verifyImage;

	private View rootView;

	private String imageUrl;
	private String teacherId;
	private String teacherName;
	private boolean verified;

	public TeacherTitleInfoView(Context context) {
		super(context, null);
	}

	public TeacherTitleInfoView(Context context, AttributeSet attrs) {
		super(context, attrs);
		rootView = LayoutInflater.from(context).inflate(R.layout.teacher_layout_teacher_info, this, true);
		initViews();
	}

	private ImageClickListener listener;

	/**
	 * 初始化控件
	 */
	private void initViews() {
		nameView = (TextView) rootView.findViewById(R.id.teacher_name_view);
		headImage = (AutoDownloadImgView) rootView.findViewById(R.id.teacher_img_view);
		headImage.setOnClickListener(new OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				// The listener is read at tap time, so it can be set after construction.
				if (listener != null) {
					listener.onImageClick();
				}
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		idView = (TextView) rootView.findViewById(R.id.teacher_id_view);
		verifyImage = (ImageView) rootView.findViewById(R.id.teacher_vertify_image);

		// The stored fields are still null and false here, so this hides the id and shows the
		// unverified icon. The name and image keep their layout defaults.
		setImage(imageUrl);
		setName(teacherName);
		setId(teacherId);
		setTeacherVertify(verified);
	}

	public void setId(String teacherId) {
		if (null != idView) {
			// A null or empty id hides the id view.
			if (!Utils.isStringEmpty(teacherId)) {
				idView.setText(teacherId);
				idView.setVisibility(View.VISIBLE);
			} else {
				idView.setVisibility(View.GONE);
			}
		}
		this.teacherId = teacherId;
	}

	public void setImage(String url) {
		this.imageUrl = url;
		if (null != headImage) {
			// An empty url leaves the image view unchanged. Otherwise the view is shown and given
			// the url along with the default head icon resource.
			if (!Utils.isStringEmpty(imageUrl)) {
				headImage.setVisibility(View.VISIBLE);
				headImage.setUrl(imageUrl, R.drawable.teacher_default_head_icon);
			}
		}
	}

	public void setImageClickListener(ImageClickListener listener) {
		this.listener = listener;
	}

	public void setName(String name) {
		if (null != nameView) {
			// An empty name leaves the previous text and visibility in place, though the field
			// still takes the new value.
			if (!Utils.isStringEmpty(name)) {
				nameView.setText(name);
				nameView.setVisibility(View.VISIBLE);
			}
		}
		teacherName = name;
	}

	public void setTeacherVertify(boolean isVerify) {
		if (verifyImage != null) {
			Drawable drawable = null;
			if (isVerify) {
				drawable = getResources().getDrawable(R.drawable.teacher_icon_verifyed);
			} else {
				drawable = getResources().getDrawable(R.drawable.teacher_icon_unverify);
			}
			// Bounds follow the drawable's minimum size.
			drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
			verifyImage.setImageDrawable(drawable);
		}
		verified = isVerify;
	}

	// 用于图片的点击事件
	public static interface ImageClickListener {
		void onImageClick();
	}

}
