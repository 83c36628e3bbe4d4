/*
 * Factory interface whose createHolder returns a holder object of the given type parameter.
 */
package com.sybelio.library.teacher_base_library.view.banner.holder;

/**
 * 创建ViewHolder的接口
 * 
 * 
 */
public interface CBViewHolderCreator<Holder> {
    public Holder createHolder();
}
