/*
 * Supplies a ViewPager with one RpKnowledgePointChildFragment per knowledge point, titled by the
 * point's name. instantiateItem records each page's fragment tag, and destroyItem does nothing, so
 * pages that have been created are not torn down by the adapter.
 */
package com.sybelio.teacher.homework.normal.set.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.sybelio.teacher.bean.KnowledgePointBean;
import com.sybelio.teacher.homework.normal.set.RpKnowledgePointChildFragment;

import java.util.List;

public class KnowledgeAreaFragmentAdapter extends FragmentPagerAdapter {

    private List<KnowledgePointBean> knowledgePoints;
    private String[] fragmentTags;
    private FragmentManager fragmentManager;


    public KnowledgeAreaFragmentAdapter(FragmentManager fm, List<KnowledgePointBean> points){
        super(fm);
        this.knowledgePoints = points;
        // There are 100 tag slots, so a position of 100 or more would throw
        // ArrayIndexOutOfBoundsException in instantiateItem.
        fragmentTags=new String[100];  //增大点长度 寻找解决方法
        this.fragmentManager=fm;
    }

    public static String makeFragmentName(int viewId, int index) {   //固定要怎么写
        // Builds a tag in the FragmentPagerAdapter naming format; for example, viewId 42 and index
        // 3 give android:switcher:42:3.
        return "android:switcher:" + viewId + ":" + index;
    }

    @Override
    public int getCount() {
        return knowledgePoints.size();
    }

    @Override
    public Fragment getItem(int i) {
        return RpKnowledgePointChildFragment.newInstance(knowledgePoints.get(i));
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return knowledgePoints.get(position).name;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {//不做处理销毁item
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The default getItemId returns the position, so the tag ends with the page index.
        fragmentTags[position]=makeFragmentName(container.getId(),(int) getItemId(position));
        return super.instantiateItem(container, position);
    }
}
