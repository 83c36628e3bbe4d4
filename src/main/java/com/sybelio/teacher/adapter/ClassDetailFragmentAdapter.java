/*
 * Pager adapter with one page per title: page 0 is the by-question fragment and every other page
 * is the by-student fragment. As each page is instantiated, it records the tag the fragment gets
 * in the FragmentManager. updateQuestionType and updateStudentType then look up the live fragment
 * by that tag and push new data into it.
 */
package com.sybelio.teacher.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.sybelio.teacher.bean.TeacherPracticeInfo;
import com.sybelio.teacher.homework.normal.check.TeacherClassDetailsQueryByQuestionFragment;
import com.sybelio.teacher.homework.normal.check.TeacherClassDetailsQueryByStudentFragment;

import java.util.List;

public class ClassDetailFragmentAdapter extends FragmentPagerAdapter {

    private FragmentManager fragmentManager;
    private String[] fragmentTags;      // 每个Fragment在FragmentManager中的tag
    private List<String> titles;


    public ClassDetailFragmentAdapter(FragmentManager fm, List<String> titles) {
        super(fm);
        this.titles = titles;
        // Page positions must stay below 100, or instantiateItem and the update methods throw
        // ArrayIndexOutOfBoundsException.
        fragmentTags = new String[100];  //这里简单设置100个
        fragmentManager = fm;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return TeacherClassDetailsQueryByQuestionFragment.newInstance();
        } else {
            return TeacherClassDetailsQueryByStudentFragment.newInstance();
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // This builds the same "android:switcher:<containerId>:<itemId>" tag that
        // FragmentPagerAdapter gives its fragments, and the default getItemId is the position.
        // With container id 7, page 1 gets "android:switcher:7:1".
        String tag = makeFragmentName(container.getId(), (int) getItemId(position));
        fragmentTags[position] = tag;
        return super.instantiateItem(container, position);
    }

    public static String makeFragmentName(int viewId, int index) {
        return "android:switcher:" + viewId + ":" + index;
    }

    public void updateQuestionType(int position, List<TeacherPracticeInfo> questionS, String format) {
        Fragment fragment = fragmentManager.findFragmentByTag(fragmentTags[position]);
        // Data is passed in only when position is 0 and the fragment is found; otherwise the call
        // does nothing.
        if (position == 0 && fragment != null) {
            ((TeacherClassDetailsQueryByQuestionFragment) fragment).refresh(questionS,format);
        }
    }

    public void updateStudentType(int position, String studentName, int practiceCount,
                                  int finishCount, int wrongCount,
                                  String count, long createTime) {
        Fragment fragment = fragmentManager.findFragmentByTag(fragmentTags[position]);
        // This acts only for position 1 with a found fragment, mirroring updateQuestionType.
        if (position == 1 && fragment != null) {
            ((TeacherClassDetailsQueryByStudentFragment) fragment).refresh(studentName,
                    practiceCount, finishCount, wrongCount, count, createTime);
        }

    }
}
