/*
 * Holds a single CustomToast for the scan controller. It is built from the stored context on the
 * first getPanel call and reused afterwards, and ScanController2 routes event 161 to it.
 */
package com.galvevio.master.module.scan.controller;

import android.content.Context;

import com.galvevio.base.controller.ActivityContainer;
import com.galvevio.master.module.main.toast.CustomToast;

public class ScanMainComponents
{
	protected Context context;
	protected ActivityContainer host;

	private CustomToast panel;

	public ScanMainComponents(Context context, ActivityContainer host)
	{
		this.context = context;
		this.host = host;
	}

	public CustomToast getPanel()
	{
		if (panel == null)
		{
			panel = new CustomToast(context);
		}

		return panel;
	}
}
