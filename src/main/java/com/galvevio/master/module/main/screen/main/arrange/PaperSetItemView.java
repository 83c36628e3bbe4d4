package com.galvevio.master.module.main.screen.main.arrange;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.base.util.DisplayUtils;
import com.galvevio.master.service.net.response.ArchiveItem;
import com.galvevio.teacher.R;

/**
 * Row for an archived set of papers at the end of the arrange list: its title and how many papers
 * it holds. A tap reports onTipUpdate with the archive, which opens that set.
 */
public class PaperSetItemView extends LinearLayout {
    ArchiveItem item;
    ArrangeEventListener listener;
    private final TextView titleText;
    private final TextView countText;

    public PaperSetItemView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setMinimumHeight(DisplayUtils.dp2px(context, 49));
        int padding = DisplayUtils.dp2px(context, 15.f);
        setPadding(padding, 0, padding, 0);
        setBackgroundColor(ResourceHelper.getInstance().getColor2(R.color.colorWhite));
        titleText = new TextView(context);
        titleText.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.f));
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtils.sp2px(context, 14.f));
        titleText.setTextColor(ResourceHelper.getInstance().getColor2(R.color.textColorPrimaryDark));
        countText = new TextView(context);
        countText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtils.sp2px(context, 14.f));
        countText.setTextColor(ResourceHelper.getInstance().getColor2(R.color.textColorPrimary));
        addView(titleText);
        addView(countText);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null && item != null) {
                    listener.onTipUpdate(item);
                }
            }
        });
    }

    public void setListener(ArrangeEventListener listener) {
        this.listener = listener;
    }

    public void bind(ArchiveItem item) {
        this.item = item;
        if (item != null) {
            titleText.setText(item.getTitle());
            countText.setText("共" + item.getCount() + "套");
        }
    }
}
