/*
 * Supplies the pages of a review-zone view pager, with tab titles taken from the given list.
 * Position 0 is a question-type fragment, position 1 a knowledge-point fragment, and every later
 * position a review fragment. As each page is instantiated, its fragment tag is recorded under its
 * position. refresh later uses that tag to find the live fragment through the fragment manager and
 * pass new exam data to it, so refresh can only reach pages the pager has already created.
 */
package com.sybelio.teacher.homework.normal.set.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.sybelio.teacher.homework.normal.set.RpKnowledgePointFragment;
import com.sybelio.teacher.homework.normal.set.RpQuestionTypeFragment;
import com.sybelio.teacher.homework.normal.set.RpReviewFragment;

import java.util.List;

public class ReviewZoneFragmentAdapter extends FragmentPagerAdapter {

	private List<String> titles;
	private String[] fragmentTags;
	private FragmentManager fragmentManager;

	public ReviewZoneFragmentAdapter(FragmentManager fragmentManager, List<String> titles) {
		super(fragmentManager);
		this.titles = titles;
		// Fixed capacity: pages at position 100 or above cannot have their tag recorded.
		fragmentTags = new String[100];
		this.fragmentManager = fragmentManager;
	}

	/**
	 * Builds tags in the same format FragmentPagerAdapter gives the fragments it adds, from the
	 * pager container's id and the item id.
	 */
	public static String makeFragmentName(int viewId, int index) {
		return "android:switcher:" + viewId + ":" + index;
	}

	@Override
	public int getCount() {
		return titles.size();

	}

	@Override
	public Fragment getItem(int position) {
		Fragment fragment = null;
		if (position == 0) {
			fragment = RpQuestionTypeFragment.newInstance();
		} else if (position == 1) {
			fragment = RpKnowledgePointFragment.newInstance();
		} else {
			fragment = RpReviewFragment.newInstance();
		}
		return fragment;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return titles.get(position);
	}

	/**
	 * 记录每个位置Fragment的tag，供refresh时查找
	 */
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// getItemId is not overridden, so it returns the position; for a pager with id V, page 1
		// is stored as android:switcher:V:1.
		fragmentTags[position] = makeFragmentName(container.getId(), (int) getItemId(position));
		return super.instantiateItem(container, position);
	}

	/**
	 * 
	 * @param examId
	 * @param startIndex
	 * @param type
	 *            0:按题型做巩固 1:按知识点做巩固 2:专项做巩固
	 */
	public void refresh(int examId, int startIndex, int type) {
		// type doubles as the page position, so 0, 1 and 2 look up the question-type,
		// knowledge-point and review pages. The knowledge-point page ignores examId and
		// startIndex.
		Fragment fragment = fragmentManager.findFragmentByTag(fragmentTags[type]);

		if (fragment != null) {
			if (type == 0) {
				RpQuestionTypeFragment questionTypeFragment = (RpQuestionTypeFragment) fragment;
				questionTypeFragment.refresh(examId, startIndex);
			} else if (type == 1) {
				RpKnowledgePointFragment knowledgeFragment = (RpKnowledgePointFragment) fragment;
				knowledgeFragment.refresh();
			} else if (type == 2) {
				RpReviewFragment reviewFragment = (RpReviewFragment) fragment;
				reviewFragment.refresh(examId, startIndex);
			}
		}
	}

}
