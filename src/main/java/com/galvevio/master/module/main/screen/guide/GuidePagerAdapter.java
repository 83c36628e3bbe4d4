/*
 * Supplies the five guide pages to the ViewPager, building each GuidePageView on demand and
 * filling in its title, subtitle and picture by position. Pages 2 and 3 also get a caption, and
 * page 4, the last, gets the button that reports back through the owner's callback.
 */
package com.galvevio.master.module.main.screen.guide;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.galvevio.teacher.R;

class GuidePagerAdapter extends PagerAdapter {

    final GuidePagerView owner;

    GuidePagerAdapter(GuidePagerView owner) {
        super();
        this.owner = owner;
    }

    @Override
    public int getCount() {
        // The page count is fixed; GuidePageListener works out the last index from it, so a new
        // page here also needs a matching case below.
        return 5;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key object, so an identity check is
        // enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        GuidePageView pv = new GuidePageView(owner, container.getContext());

        // The view has to be attached to the container before returning, because ViewPager expects
        // the adapter to add it.
        container.addView(pv);

        switch (position) {
            case 0: {
                pv.setTitle("尽数收编");
                pv.setSubtitle("中考题、典型题");
                pv.setPicture(R.drawable.pic_guide_1);
                break;
            }
            case 1: {
                pv.setTitle("有针对性的");
                pv.setSubtitle("课堂测、单元测");
                pv.setPicture(R.drawable.pic_guide_2);
                break;
            }
            case 2: {
                pv.setTitle("量化学情");
                pv.setSubtitle("自动生成数据报表");
                pv.setPicture(R.drawable.pic_guide_3);
                pv.addComment("2016~2017学年第一学期班级情况");
                break;
            }
            case 3: {
                pv.setTitle("分层布置");
                pv.setSubtitle("定位不同学生的薄弱环节");
                pv.setPicture(R.drawable.pic_guide_4);
                pv.addComment("初二(1)班二次根式的掌握情况图");
                break;
            }
            case 4: {
                pv.setTitle("错题攻克");
                pv.setSubtitle("学生自主学习、纠错和攻克");
                pv.setPicture(R.drawable.pic_guide_5);
                pv.addButton("开始使用", new StartUsingClickListener(this));
                break;
            }
            default:
                break;
        }

        return pv;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
