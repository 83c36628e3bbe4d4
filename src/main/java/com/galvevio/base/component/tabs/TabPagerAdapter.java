/*
 * Serves the owner's page list to the pager, using each page's own view as the page key.
 * instantiateItem adds the view, then calls onAttach. destroyItem removes the view and calls
 * onDetach only if the page is still in the list.
 */
package com.galvevio.base.component.tabs;

import androidx.viewpager.widget.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

class TabPagerAdapter extends PagerAdapter {
	final BottomTabLayout owner;

	TabPagerAdapter(BottomTabLayout layout) {
		owner = layout;
	}

	@Override
	public int getCount() {
		return owner.pages == null ? 0 : owner.pages.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public int getItemPosition(Object object) {
		// A view missing from the current list gets POSITION_NONE, so notifyDataSetChanged drops
		// it.
		for (int i = 0; owner.pages != null && i < owner.pages.size(); i++) {
			if (owner.pages.get(i).getView() == object) return i;
		}
		return POSITION_NONE;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
		int index = getItemPosition(object);
		if (index >= 0) owner.pages.get(index).onDetach();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		TabPage page = owner.pages.get(position);
		View view = page.getView();
		container.addView(view);
		page.onAttach();

		return view;
	}
}
