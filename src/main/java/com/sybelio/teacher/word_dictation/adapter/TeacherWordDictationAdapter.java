/*
 * Supplies fragments to a ViewPager from a list passed in at construction; the page count is that
 * list's size, and getItem hands back the fragment at the requested index.
 */
package com.sybelio.teacher.word_dictation.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.sybelio.library.teacher_base_library.mvp.fragment.MVPFragment;

import java.util.List;

public class TeacherWordDictationAdapter extends FragmentStatePagerAdapter {

    private List<String> titles;

    private List<MVPFragment> fragments;

    public TeacherWordDictationAdapter(FragmentManager fm, List<MVPFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        // A null or empty list reports zero pages, so the pager shows nothing instead of failing.
        if (fragments != null && fragments.size() > 0) {
            return fragments.size();
        }
        return 0;
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE for every page makes the pager drop and recreate all pages
        // whenever notifyDataSetChanged is called.
        return POSITION_NONE;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * This constructor stores only titles and leaves fragments null, so getCount reports zero
     * pages.
     */
    public TeacherWordDictationAdapter(List<String> titles, FragmentManager fm) {
        super(fm);
        this.titles = titles;
    }
}
