/*
 * Row data for a multi-type list adapter, with public fields that callers set directly.
 */
package com.sybelio.teacher.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class StudentInfoTreeItem implements MultiItemEntity {


    public String avatar_url;
    public int count;
    public boolean integral_rewarded;
    public String real_name;
    public String score;
    public long user_id;
    public int index;
    public int parentIndex;
    public boolean userSelect;
    public int status;
    public String tabName;


    /**
     * Always returns 1, so every instance reports the same view type to the adapter.
     */
    @Override
    public int getItemType() {
        return 1;
    }




}
