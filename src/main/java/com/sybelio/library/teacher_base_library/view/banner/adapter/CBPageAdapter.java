package com.sybelio.library.teacher_base_library.view.banner.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.sybelio.library.teacher_base_library.view.banner.holder.CBViewHolderCreator;
import com.sybelio.library.teacher_base_library.view.banner.holder.Holder;

import java.util.List;

/**
 * The banner's pages: each page's view comes from a new Holder of holderCreator, with its corners
 * rounded by roundSize and filled with its entry of data. When looping, the pager is given many
 * copies of the entries, so it can be turned on and on in both directions; toRealPosition maps a
 * pager position back to its entry.
 */
public class CBPageAdapter<T> extends PagerAdapter {
    /** How many copies of the entries a looping pager is given. */
    private static final int MULTIPLE_COUNT = 300;

    private final CBViewHolderCreator holderCreator;
    private final List<T> data;
    private final int roundSize;
    private boolean canLoop = true;

    public CBPageAdapter(CBViewHolderCreator holderCreator, List<T> data, int roundSize) {
        this.holderCreator = holderCreator;
        this.data = data;
        this.roundSize = roundSize;
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    public int getRealCount() {
        return data == null ? 0 : data.size();
    }

    public int toRealPosition(int position) {
        int realCount = getRealCount();
        return realCount == 0 ? 0 : position % realCount;
    }

    /** The pager position to start from: the middle copy's first entry when looping. */
    public int startAdapterPosition() {
        return canLoop ? getRealCount() * (MULTIPLE_COUNT / 2) : 0;
    }

    @Override
    public int getCount() {
        return canLoop ? getRealCount() * MULTIPLE_COUNT : getRealCount();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object instantiateItem(ViewGroup container, int position) {
        int realPosition = toRealPosition(position);
        Holder<T> holder = (Holder<T>) holderCreator.createHolder();
        View view = holder.createView(container.getContext());
        holder.setImageRoundSize(container.getContext(), roundSize);
        holder.UpdateUI(container.getContext(), realPosition, data.get(realPosition));
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // Pages are rebuilt on notifyDataSetChanged, so new data shows at once.
        return POSITION_NONE;
    }
}
