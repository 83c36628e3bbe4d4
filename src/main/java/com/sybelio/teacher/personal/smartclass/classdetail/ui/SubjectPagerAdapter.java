/*
 * Feeds a ViewPager one page per subject, each titled by its subject name. Every page is a new,
 * empty HolderFragment whatever its position, so the pages only drive the tab strip. Content
 * changes come from the page-change listener that the activity sets.
 */
package com.sybelio.teacher.personal.smartclass.classdetail.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.sybelio.library.teacher_base_library.userinfo.SubjectItem;
import com.sybelio.teacher.common.HolderFragment;

import java.util.List;

public class SubjectPagerAdapter extends FragmentStatePagerAdapter {

    private List<SubjectItem> subjects;

    SubjectPagerAdapter(FragmentManager fm, List<SubjectItem> subjects) {
        super(fm);
        this.subjects = subjects;
    }

    @Override
    public int getCount() {

        return subjects.size();
    }

    @Override
    public Fragment getItem(int position) {
        return new HolderFragment();
    }


    @Override
    public CharSequence getPageTitle(int position) {
        return subjects.get(position).subject_name;
    }
}
