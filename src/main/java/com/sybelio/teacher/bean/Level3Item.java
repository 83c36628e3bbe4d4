/*
 * A Level2Item row that reports item type 3 and adds an isRight value along with its own title,
 * link, action and position fields.
 */
package com.sybelio.teacher.bean;

public class Level3Item extends Level2Item {
    public String title;
    public String html5_url;
    public int isRight;//是否答对
    public int smallUnitPos;
    public int questionBoxPos;
    public String action;

    @Override
    public int getItemType() {
        return 3;
    }
}
