/*
 * A Level2Item row that reports item type 4 and adds an index, duration, size, merged video URL
 * and merge status.
 */
package com.sybelio.teacher.bean;

public class Level4Item extends Level2Item{
    public int index;
    public int duration;
    public int size;
    public String video_merged_url;
    public int merge_status;

    @Override
    public int getItemType() {
        return 4;
    }
}
