/*
 * When a row reports a selection, toggles that entry's check state in the adapter's checkedIds
 * map, then refreshes the whole list so every row redraws from the map.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import com.galvevio.master.service.net.base.SubjectInfo;

class ArrangeSelectionListener implements ClassSelectListener
{
	final ArrangeItemHolder holder;
	final ArrangeAdapter3 adapter;

	ArrangeSelectionListener(ArrangeItemHolder holder, ArrangeAdapter3 adapter)
	{
		this.holder = holder;
		this.adapter = adapter;
	}

	@Override
	public void onClassSelected(SubjectInfo classInfo)
	{
		// An id seen for the first time becomes checked; a known id flips between true and false.
		if (holder.adapter.checkedIds.containsKey(classInfo.getId()))
		{
			boolean selected = holder.adapter.checkedIds.get(classInfo.getId());
			holder.adapter.checkedIds.put(classInfo.getId(), !selected);

		}
		else
		{
			holder.adapter.checkedIds.put(classInfo.getId(), true);
		}

		holder.adapter.notifyDataSetChanged();
	}
}
