/*
 * Binds teacher messages to card rows that show a title, content, a formatted time, an optional
 * image, a pinned tip and a link marker. Messages come in through setMessages, which replaces the
 * list, or addMessages, which appends to the current one. Each bind attaches a fresh click
 * listener to the card that captures the row position. The listener hands that position to the one
 * set by setOnItemClickListener through the card's tag for the length of that call, then reports
 * the click to Sensors analytics.
 */
package com.sybelio.teacher.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.imageloader.ImageLoader;
import com.sybelio.library.teacher_base_library.view.RatioImageView;
import com.sybelio.teacher.R;
import com.sybelio.teacher.bean.TeacherMessageItem;
import com.sybelio.utils.DateUtil;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class TeacherMessageListAdapter extends BaseAdapter {

    private Context context = null;

    /**
     * Starts as an empty list so addMessages can append before any setMessages call.
     */
    private List<TeacherMessageItem> messages = new ArrayList<TeacherMessageItem>();

    private View.OnClickListener itemClickListener;

    public TeacherMessageListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends to whatever list is current, including one passed to setMessages, which is then
     * changed in place; no redraw is triggered here.
     */
    public void addMessages(List<TeacherMessageItem> messages) {
        this.messages.addAll(messages);
    }

    @Override
    public int getCount() {
        if (messages == null) {
            return 0;
        } else {
            return messages.size();
        }
    }

    @Override
    public Object getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;

    }

    /**
     * Returns the live list, not a copy.
     */
    public List<TeacherMessageItem> getMessages() {
        return messages;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // With an empty or null list nothing is bound, and convertView is returned as it came.
        if (messages != null && messages.size() != 0) {
            ItemHolder itemHolder;
            if (convertView == null) {
                itemHolder = new ItemHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.teacher_message_list_item, null);
                itemHolder.titleText = (TextView) convertView.findViewById(R.id.tv_title);
                itemHolder.contentText = (TextView) convertView.findViewById(R.id.tv_content);
                itemHolder.timeText = (TextView) convertView.findViewById(R.id.tv_time);
                itemHolder.image = (RatioImageView) convertView.findViewById(R.id.iv_img);
                itemHolder.linkLayout = (RelativeLayout) convertView.findViewById(R.id.rl_go);
                itemHolder.tipText = (TextView) convertView.findViewById(R.id.tv_tip);
                itemHolder.cardView = (CardView) convertView.findViewById(R.id.card_view);
                convertView.setTag(itemHolder);
            } else {
                itemHolder = (ItemHolder) convertView.getTag();
            }

            TeacherMessageItem item = messages.get(position);

            if (item != null) {

                // Max lines are set on every bind because a recycled row keeps the previous item's
                // limit. Type 2005 is cut to 2 lines, while 2000, 2001, 2003, 2004 and every other
                // type allow 20, all ending in an ellipsis.
                switch (item.type) {
                    case 2000:
                        itemHolder.contentText.setMaxLines(20);
                        itemHolder.contentText.setEllipsize(TextUtils.TruncateAt.END);
                        break;
                    case 2001:
                        itemHolder.contentText.setMaxLines(20);
                        itemHolder.contentText.setEllipsize(TextUtils.TruncateAt.END);
                        break;
                    case 2003:
                        itemHolder.contentText.setMaxLines(20);
                        itemHolder.contentText.setEllipsize(TextUtils.TruncateAt.END);
                        break;
                    case 2004:
                        itemHolder.contentText.setMaxLines(20);
                        itemHolder.contentText.setEllipsize(TextUtils.TruncateAt.END);
                        break;
                    case 2005:
                        itemHolder.contentText.setMaxLines(2);
                        itemHolder.contentText.setEllipsize(TextUtils.TruncateAt.END);
                        break;
                    default:
                        itemHolder.contentText.setMaxLines(20);
                        itemHolder.contentText.setEllipsize(TextUtils.TruncateAt.END);
                        break;
                }

                itemHolder.titleText.setText(item.title);
                itemHolder.contentText.setText(item.content);
                // The ct value is turned into a string by concatenation with "" and then formatted
                // with DateUtil's default time format.
                itemHolder.timeText.setText(DateUtil.getTimeToDateFormat("" + item.ct, DateUtil.DEFAULT_TIME_FORMAT));

                // The image is loaded only for a non-empty imgUrl; otherwise it is hidden with
                // GONE so it takes no space. Visibility is set both ways because rows are
                // recycled.
                if (!Utils.isStringEmpty(item.imgUrl)) {
                    itemHolder.image.setVisibility(View.VISIBLE);
                    ImageLoader.with(context).url(item.imgUrl).into(itemHolder.image);
                } else {
                    itemHolder.image.setVisibility(View.GONE);
                }

                // The tip shows only for messages with isTop set.
                if (item.isTop) {
                    itemHolder.tipText.setVisibility(View.VISIBLE);
                } else {
                    itemHolder.tipText.setVisibility(View.GONE);
                }

                // The link row appears when linkUrl is non-empty; only the URL's presence is used
                // here, not the URL itself.
                if (!Utils.isStringEmpty(item.linkUrl)) {
                    itemHolder.linkLayout.setVisibility(View.VISIBLE);
                } else {
                    itemHolder.linkLayout.setVisibility(View.GONE);
                }

                // A new listener is created on each bind so it captures this bind's position, and
                // it replaces the listener a recycled card had before.
                itemHolder.cardView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        if (itemClickListener != null) {
                            // The position is passed to the listener through the view tag for this call only
                            v.setTag(position);
                            itemClickListener.onClick(v);
                            v.setTag(null);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }

        return convertView;

    }

    /**
     * Replaces the list reference, so later addMessages calls append to the caller's list; the
     * caller must call notifyDataSetChanged for a redraw.
     */
    public void setMessages(List<TeacherMessageItem> messages) {
        this.messages = messages;
    }

    /**
     * The listener receives the card view with the row position as an Integer tag, which is
     * present only while its onClick runs.
     */
    public void setOnItemClickListener(View.OnClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private class ItemHolder {
        TextView titleText;
        TextView contentText;
        TextView timeText;
        RatioImageView image;
        RelativeLayout linkLayout;
        TextView tipText;
        CardView cardView;

    }

}
