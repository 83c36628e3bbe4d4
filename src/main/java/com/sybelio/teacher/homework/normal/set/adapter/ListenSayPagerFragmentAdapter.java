/*
 * Supplies a ViewPager with listen-and-speak pages titled from the given list, and lets callers
 * push a new textbook and chapter into an existing page. instantiateItem saves each page's
 * fragment tag. refresh uses that tag to find the live fragment through the FragmentManager.
 */
package com.sybelio.teacher.homework.normal.set.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.sybelio.teacher.homework.normal.set.ListenSpeakPaperFragment;
import com.sybelio.teacher.homework.normal.set.ListenSpeakSpecialFragment;

import java.util.List;

public class ListenSayPagerFragmentAdapter extends FragmentPagerAdapter {

    private List<String> titles;
    private String[] fragmentTags;
    private FragmentManager fragmentManager;


    public ListenSayPagerFragmentAdapter(FragmentManager fm, List<String> titles){
        super(fm);
        this.titles = titles;
        // There are 100 tag slots, so a position of 100 or more would throw
        // ArrayIndexOutOfBoundsException in instantiateItem.
        fragmentTags = new String[100];  //增大点长度 寻找解决方法
        this.fragmentManager=fm;
    }

    public static String makeFragmentName(int viewId, int index) {   //固定要怎么写
        return "android:switcher:" + viewId + ":" + index;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 gets the paper fragment and every other position gets the special fragment,
        // so a third title would produce a second special page.
        if (position==0){
            return ListenSpeakPaperFragment.newInstance();
        }else {
            return ListenSpeakSpecialFragment.newInstance();
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Saves the tag that FragmentPagerAdapter gives this page, so refresh can look the page up
        // later.
        fragmentTags[position] = makeFragmentName(container.getId(), (int) getItemId(position));
        return super.instantiateItem(container, position);
    }

    public void refresh(int teachingMaterialId,int bookChapterId,int index){
        // If no fragment is found for the saved tag, nothing is refreshed.
        Fragment fragment = fragmentManager.findFragmentByTag(fragmentTags[index]);
        if(fragment!=null){
            // The casts follow getItem: index 0 must hold a ListenSpeakPaperFragment and index 1 a
            // ListenSpeakSpecialFragment, and higher indexes are ignored.
            if (index==0){
                ((ListenSpeakPaperFragment)fragment).refresh(teachingMaterialId,bookChapterId);
            }
            if (index==1){
                ((ListenSpeakSpecialFragment)fragment).refresh(teachingMaterialId,bookChapterId);
            }
        }
    }
}
