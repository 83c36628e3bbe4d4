/*
 * Top row of an expandable list built on the BaseRecyclerViewAdapterHelper entity types. It holds
 * Level1Item children and reports level 0 and item type 0, which the adapter uses to choose the
 * layout and expansion depth. Its scores are stored as strings.
 */
package com.sybelio.teacher.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class Level0Item extends AbstractExpandableItem<Level1Item> implements MultiItemEntity {

    public String title;
    public String practice_type;
    public String totalScoce;
    public boolean has_localize_score;
    public boolean is_localize_score_show;
    public String localizeScoce;
    public String percentileScoce;
    public int duration;
    public boolean flag = false;//是否展开
    public int showType;//展示样式

    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
