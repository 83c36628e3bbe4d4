/*
 * Pages one CorrectingPicturesFragment per title and records the tag that the FragmentPagerAdapter
 * base gives each page. The hosting screen can then look up the live fragment at a position, to
 * read its current unit or to push refreshed data into it. Such a lookup finds nothing until
 * instantiateItem has run for that position.
 */
package com.sybelio.teacher.homework.normal.check.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.sybelio.teacher.bean.QuestionDataInfo;
import com.sybelio.teacher.bean.SubContentDataInfo;
import com.sybelio.teacher.bean.UploadStudentData;
import com.sybelio.teacher.homework.normal.check.correct.CorrectingPicturesFragment;

import java.util.List;

public class CorrectionQuestionsFragmentAdapter extends FragmentPagerAdapter {

    private FragmentManager fragmentManager;
    private String[] fragmentTags;
    private List<String> titles;

    public CorrectionQuestionsFragmentAdapter(FragmentManager fm, List<String> title) {
        super(fm);
        titles = title;
        // A fixed array of 100 slots, so only positions 0 to 99 can have a recorded tag.
        fragmentTags = new String[100];
        fragmentManager = fm;
    }

    /**
     * Builds the same tag that FragmentPagerAdapter uses when it adds a page, from the container
     * id and the item id.
     */
    public static String makeFragmentName(int viewId, int pageIndex) {
        return "android:switcher:" + viewId + ":" + pageIndex;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    public SubContentDataInfo getCurrentUnitInfo(int position) {
        // Returns null when no tag has been recorded yet, or when the manager no longer holds a
        // fragment with that tag.
        Fragment fragment = fragmentManager.findFragmentByTag(fragmentTags[position]);
        if (fragment != null) {
            return ((CorrectingPicturesFragment) fragment).getCurrentUnitInfo();
        }
        return null;
    }

    @Override
    public Fragment getItem(int i) {
        return CorrectingPicturesFragment.newInstance();
    }


    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The default getItemId returns the position, so in a pager with id 7, page 2 is stored as
        // "android:switcher:7:2".
        fragmentTags[position] = makeFragmentName(container.getId(), (int) getItemId(position));
        return super.instantiateItem(container, position);
    }

    public void refresh(UploadStudentData data, List<QuestionDataInfo> questionDataInfos, int currentItem) {
        // Does nothing if the page at currentItem has not been created or has been removed.
        Fragment fragment = fragmentManager.findFragmentByTag(fragmentTags[currentItem]);
        if (fragment != null) {
            ((CorrectingPicturesFragment) fragment).refresh(data,questionDataInfos,currentItem);
        }
    }
}
