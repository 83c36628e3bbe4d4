/*
 * Header row whose three column labels are fixed once in the constructor and never rebound.
 */
package com.galvevio.master.module.main.screen.holiday2;

import android.content.Context;

class HolidayHeaderView extends HolidayRowLayout {
    final HolidayListView owner10;

    public HolidayHeaderView(HolidayListView owner, Context context) {
        super(owner, context);
        this.owner10 = owner;

        setTexts("学生", "平均分", "完成情况");
    }
}
