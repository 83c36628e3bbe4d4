/*
 * Turns the three Controllable actions into calls on the parent screen's host, each passing a
 * fixed code to handleBack. Only stop sends data: the parent screen's paper title and the ids of
 * the checked items, read from the adapter's list and checkedIds map.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import com.galvevio.base.store.ObjectStore;
import com.galvevio.master.service.net.base.SubjectInfo;

class ArrangeActionHandler implements Controllable
{
	final ArrangeClassList parentScreen;
	final ArrangeAdapter3 adapter;

	ArrangeActionHandler(ArrangeAdapter3 adapter, ArrangeClassList parentScreen)
	{
		this.adapter = adapter;
		this.parentScreen = parentScreen;
	}

	@Override
	public void start()
	{
		parentScreen.screenHost.handleBack(71, null, null);
	}

	@Override
	public void stop()
	{
		// comma-separated ids of all checked items
		String classIds = "";
		boolean firstAdded = true;
		// Walks the adapter's list rather than the map, so ids come out in list order and checked
		// ids no longer listed are dropped; ids 5, 7, 9 with 5 and 9 checked give "5,9", none
		// checked gives "".
		for (int i = 0, size = adapter.items.size() ; i < size ; i++)
		{
			SubjectInfo item = adapter.items.get(i);
			if (adapter.checkedIds.containsKey(item.getId()) && adapter.checkedIds.get(item.getId()))
			{
				if (firstAdded)
				{
					classIds += item.getId();
					firstAdded = false;
					continue;
				}
				classIds += ("," + item.getId());
			}
		}

		ObjectStore store = ObjectStore.create();
		store.put(22, parentScreen.paperTitle);
		store.put(31, classIds);
		parentScreen.screenHost.handleBack(78, store, null);
		// The store is cleared right after handleBack returns, so its values are there only for
		// that call.
		store.clear();
	}


	@Override
	public void reset()
	{
		parentScreen.screenHost.handleBack(44, null, null);
	}
}
