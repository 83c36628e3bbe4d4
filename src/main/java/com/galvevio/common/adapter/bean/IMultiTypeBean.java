package com.galvevio.common.adapter.bean;

import java.util.List;

/**
 * An item of a multi-type list: its layout resource is also its view type; it names the child
 * views whose taps and long taps the adapter reports (null for none).
 */
public interface IMultiTypeBean
{
    int getLayoutId();

    List<Integer> getClickableViewIds();

    List<Integer> getLongClickableViewIds();
}
