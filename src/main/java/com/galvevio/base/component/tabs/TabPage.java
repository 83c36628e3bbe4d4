/*
 * One tab page: its view, selection and attach callbacks, and its tab's icons and title.
 */
package com.galvevio.base.component.tabs;

import android.graphics.drawable.Drawable;
import android.view.View;

public interface TabPage
{
	View getView();

	void onSelected();

	void onDeselected();

	void onDetach();

	void onAttach();

	Drawable getNormalIcon();

	Drawable getSelectedIcon();

	String getTitle();
}
