/*
 * Plain holder for a row's two text views, its layout and its root view.
 */
package com.sybelio.teacher.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ViewHolder {
	public TextView mainDesc;//主要文字说明
	public TextView viceDesc;//次要文字说明
	public RelativeLayout layout;
	public View itemView;
}
