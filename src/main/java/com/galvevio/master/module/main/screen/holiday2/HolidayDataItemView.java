/*
 * Data row that shows one PaperItem's name, average and finished/total count in the three columns
 * of HolidayRowLayout.
 */
package com.galvevio.master.module.main.screen.holiday2;

import android.content.Context;

import com.galvevio.master.service.net.response.PaperItem;

class HolidayDataItemView extends HolidayRowLayout {

    private PaperItem item;

    final HolidayListView owner9;

    public HolidayDataItemView(HolidayListView owner, Context context) {
        super(owner, context);
        this.owner9 = owner;
    }

    public void bind(PaperItem item){
        this.item = item;
        initViews();
    }

    private void initViews() {
        // Blanks the columns first, so a recycled row bound to null keeps no stale text.
        setTexts("", "", "");

        if(null != item) {
            String title = item.getName();
            String average = String.valueOf(item.getAverage());
            // For example, 3 finished of 10 gives 3/10.
            String status = item.getFinishedCount() + "/" + item.getTotalCount();

            setTexts(title, average, status);
        }
    }
}
