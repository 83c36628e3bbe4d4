package com.galvevio.common.adapter.bean;

/**
 * An item of a multi-type list: its layout resource is also its view type.
 */
public interface IMultiTypeBean
{
    int getLayoutId();
}
