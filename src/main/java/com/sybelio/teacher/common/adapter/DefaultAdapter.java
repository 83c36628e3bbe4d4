/*
 * ListView adapter base that maps list positions to items and builds each row from a fresh
 * BaseHolder supplied by the subclass. getView binds that holder with the item at the computed
 * data position and returns the holder's view.
 */
package com.sybelio.teacher.common.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.NonNull;

import com.sybelio.teacher.common.holder.BaseHolder;

import java.util.List;

public abstract class DefaultAdapter<T> extends BaseAdapter {

    public final  int viewType0 = 0;
    public final  int viewType1 = 1;
    public final  int viewType2 = 2;
    public final  int viewType3 = 3;
    public final  int viewType4 = 4;
    public final  int viewType5 = 5;
    public final  int viewType6 = 6;
    public final  int viewType7 = 7;
    public final  int viewType8 = 8;

    /**
     * Null until setData is called; getCount then reports zero, while getItem reads size()
     * directly.
     */
    private List<T> data;
    /**
     * Records the position of the most recent getView call.
     */
    protected int position;
    public Context context;

    public DefaultAdapter(Context context) {
        this.context = context;
    }


    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public T getItem(int position) {
        // Negative or past-the-end positions give null instead of an exception, so a holder may
        // receive a null item.
        if (position < 0) {
            return null;
        }
        if (position >= data.size()) {
            return null;
        }
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * 设置数据集
     *
     * @param data
     */
    public void setData(List<T> data) {
        this.data = data;
    }

    public List<T> getData() {
        return data;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        this.position = position;
        // A new holder is created for every row and convertView is ignored, as the createHolder
        // rule requires.
        BaseHolder holder = createHolder();
        // Shifts by the view type count minus one: with the default count of 1 the shift is 0,
        // while a subclass reporting 3 types maps position 5 to item 3 and positions 0 and 1 to
        // negative indexes that getItem turns into null.
        int dataPosition = position - (realItemViewCount() - 1);
        holder.setData(getItem(dataPosition), dataPosition);
        return holder.getContentView();
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    public int realItemViewCount() {
        return getViewTypeCount();
    }

    /**
     * createHolder 方法每次调用都返回新的对象，不要保存起来重用
     *
     * @return Holder
     */
    @NonNull
    public abstract BaseHolder createHolder();

}
