/*
 * Each click sends message type 158 with a newly created ObjectStore through the owning
 * NoStudentView's dispatcher, then clears that store.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import com.galvevio.base.store.ObjectStore;

class AddStudentClickListener implements View.OnClickListener
{
	final NoStudentView owner;

	AddStudentClickListener(NoStudentView owner)
	{
		this.owner = owner;
	}

	@Override
	public void onClick(View v)
	{
		ObjectStore extra = ObjectStore.create();
		owner.dispatcher.handleBack(158, extra, null);
		extra.clear();
	}
}
