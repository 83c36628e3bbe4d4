/*
 * Base row holder that builds its view once in the constructor, tags that view with the holder,
 * and binds data through setData, which stores the item and passes it on to the subclass's
 * bindData.
 */
package com.sybelio.teacher.common.holder;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

public abstract class BaseHolder<Data> {

    protected Data data;
    protected View contentView;

    //1，在构造函数中初始化
    public BaseHolder() {
        // createContentView runs from the base constructor, before subclass field initializers, so
        // it cannot rely on subclass fields being set.
        contentView = createContentView();
        contentView.setTag(this);
    }

    //2，通过这个方法得到该自定义的模板
    @NonNull
    public View getContentView() {
        return contentView;
    }

    //子类决定使用哪个视图
    protected abstract View createContentView();

    protected abstract void bindData(Data data,int itemViewType);

    public <V extends View> V getView(View target, @IdRes int id) {
        if (target == null) {
            throw new IllegalStateException("target view can't be null");
        }
        return target.findViewById(id);
    }

    //3,对具体的实体填充内容做抽象，公共方法提供，子类可以继承
    public void setData(Data data, int itemViewType) {
        this.data = data;
        bindData(data,itemViewType);
    }

}
