/*
 * Shows the user's messages in a pull-to-refresh RecyclerView grouped under time headers, and
 * forwards refresh, paging, open, delete and clear requests to the observer as numeric codes. Data
 * enters through receiveCommand: code 467 replaces the screen-wide messageList, code 586 removes
 * one or all entries, and both end in MessageCenterScreenContentView.updateData, which hands the
 * list to MessageAdapter. The adapter groups messages by a date label and flattens the groups into
 * position maps with a trailing footer row. It then picks a header, message, footer or empty-state
 * view for each position. The content view, item views and adapter share messageList and
 * contentView through the outer instance, and the adapter's state field gates both footer
 * visibility and page requests.
 */
package com.galvevio.master.module.main.screen.messagecenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.ActionButton;
import com.galvevio.base.ui.BottomBar;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.base.ui.Screen;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.base.util.TimeUtil;
import com.galvevio.master.service.net.bean.GetMessageResultBean;
import com.galvevio.master.service.statistics.ScreenStatisticBean;
import com.galvevio.teacher.R;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的消息页
 */
public class MessageCenterScreen extends Screen {
    /**
     * Shared by receiveCommand and the content view. Command 467 replaces it wholesale and
     * deleteMessage edits it in place; the adapter only reads it to rebuild its groups. It is null
     * until the first 467 arrives, which the delete paths check for.
     */
    private List<GetMessageResultBean.MessageBean> messageList;

    /**
     * Spacing chosen by the row's view class. Message cards get 12dp above and below and 11.5dp on
     * each side. Time headers get 3.5dp each way, except a 15dp top gap at adapter position 0.
     * Footer and empty-state rows match neither branch and keep zero offsets.
     */
    private class MyItemDecoration extends RecyclerView.ItemDecoration {

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            if (view instanceof MessageItemView) {
                outRect.top = ResourcesManager.instance().dipToPx(12.0f);
                outRect.bottom = ResourcesManager.instance().dipToPx(12.0f);
                outRect.right = ResourcesManager.instance().dipToPx(11.5f);
                outRect.left = ResourcesManager.instance().dipToPx(11.5f);
            } else if (view instanceof TimeItemView) {
                // When the list is non-empty, rebuildIndex always puts a time header at position
                // 0, so this gives the first header the larger top gap.
                int index = parent.getChildAdapterPosition(view);
                if(index == 0) {
                    outRect.top = ResourcesManager.instance().dipToPx(15.0f);
                    outRect.bottom = ResourcesManager.instance().dipToPx(3.5f);
                } else {
                    outRect.top = ResourcesManager.instance().dipToPx(3.5f);
                    outRect.bottom = ResourcesManager.instance().dipToPx(3.5f);
                }
            }
        }
    }

    public MessageCenterScreen(Context context, IObserver observer) {
        super(context, observer);
    }

    @Override
    protected ScreenStatisticBean getScreenStatisticBean() {
        // Identifies this screen for statistics, with the same key passed for both fields.
        return new ScreenStatisticBean("mine_notification", "mine_notification");
    }

    @Override
    protected MainActionBar createMainActionBar() {
        // This screen is set as the bar's listener, and onMainActionButtonClick below handles the
        // button id set here.
        MainActionBar actionBar = new MainActionBar(getContext(), this);
        ActionButton actionButton = new ActionButton(getContext());
        // 21: "clear all messages" action
        actionButton.setActionId(21);
        actionButton.setText("清空");
        actionBar.setActionButton(actionButton);
        actionBar.setMainActionBarListener(this);
        actionBar.setTitle("我的消息");

        return actionBar;
    }

    @Override
    protected ViewGroup createContent() {
        // Stored in the contentView field so receiveCommand, the item views and the action button
        // can reach it; commands that touch it need this to have run first.
        contentView = new MessageCenterScreenContentView(getContext());
        return contentView;
    }

    @Override
    protected BottomBar createBottomBar() {
        // This screen has no bottom bar.
        return null;
    }

    @Override
    public void onMainActionButtonClick(int actionButtonId, View actionView) {
        // The base handler runs first for every id; only the clear-all id gets extra handling
        // here.
        super.onMainActionButtonClick(actionButtonId, actionView);
        switch (actionButtonId) {
            case 21:
                // ask for confirmation before clearing all messages
                Cargo cargo = Cargo.obtain();
                // The content view is sent with request code 483 under key 188. Each cargo in this
                // file is obtained, filled and released around a single handleMessage call.
                cargo.put(188, contentView);
                observer.handleMessage(483, cargo, null);
                cargo.release();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean receiveCommand(int id, IContainer request, IContainer response) {
        // Returns true for the two ids handled here and false otherwise, so the caller can tell
        // handled commands apart.
        boolean result = true;
        switch (id) {
            case 467:
                // new message list
                messageList = (List<GetMessageResultBean.MessageBean>) request.get(153);
                // The list reference from the request is kept as is, so deleteMessage later edits
                // this same object. updateData regroups it from scratch and resets paging to idle.
                contentView.updateData();
                break;
            case 586:
                // delete one message, or all of them
                GetMessageResultBean.MessageBean message = (GetMessageResultBean.MessageBean) request.get(152);
                // The Boolean under key 252 is unboxed, so the request must carry it. When it is
                // true, the message under key 152 is not used.
                boolean all = (Boolean) request.get(252);
                contentView.deleteMessage(message, all);
                break;
            default:
                result = false;
                break;
        }

        return result;
    }

    /**
     * Set by createContent. MessageItemView's long click and the clear-all action both pass it to
     * the observer under key 188.
     */
    MessageCenterScreenContentView contentView;

    /**
     * Root content: a SwipeRefreshLayout wrapping the RecyclerView, plus the listeners that turn
     * pull-to-refresh and reaching the footer into observer requests.
     */
    class MessageCenterScreenContentView extends FrameLayout {
        private SwipeRefreshLayout refreshLayout;
        private RecyclerView recyclerView;
        LinearLayoutManager layoutManager;
        MessageAdapter adapter;

        public MessageCenterScreenContentView(@NonNull Context context) {
            super(context);

            // initComponent must run before bindListeners, because the listeners attach to the
            // refreshLayout and recyclerView created there.
            initComponent();
            bindListeners();
        }

        private void bindListeners() {
            refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Pull-to-refresh sends code 396 with no cargo; updateData later stops the
                    // spinner with setRefreshing(false).
                    observer.handleMessage(396, null, null);
                }
            });

            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                // Updated on every scroll event so the idle check below knows whether the footer,
                // which is the last adapter position, was on screen when scrolling stopped.
                private int lastVisiblePosition = 0;

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                    // Example: one header and two messages give itemCount 4, so stopping with
                    // position 3 visible counts as reaching the footer.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // scrolled to the footer: load the next page
                        if (lastVisiblePosition == adapter.getItemCount() - 1) {
                            // Only one load runs at a time. A running load returns early. An idle
                            // adapter switches to loading, which shows the footer, before the
                            // request. Any other state sends code 397 and leaves its state
                            // unchanged.
                            if(adapter.getState() == MessageAdapter.STATE_LOADING) {
                                return;
                            } else if (adapter.getState() == MessageAdapter.STATE_IDLE) {
                                adapter.changeState(MessageAdapter.STATE_LOADING);
                            }

                            Cargo cargo = Cargo.obtain();
                            observer.handleMessage(397, cargo, null);
                            cargo.release();
                        }
                    }
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // findLastVisibleItemPosition returns the highest adapter position with any
                    // part on screen, so a partly shown footer already counts.
                    lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                }
            });
        }

        /**
         * Edits the shared messageList in place and then reloads the adapter from it, so the
         * grouping and position maps are rebuilt rather than patched.
         */
        public void deleteMessage(GetMessageResultBean.MessageBean message, boolean all) {
            if(all) {
                if(messageList != null) {
                    // Clears the list object received with command 467. When that list is null,
                    // the adapter simply shows the empty view.
                    messageList.clear();
                }
                updateData();
            } else {
                // A single delete needs both a target and a list; without them nothing changes and
                // the adapter is not reloaded.
                if(message == null || messageList == null) {
                    return;
                }

                // Iterator.remove drops entries safely during the walk. Every entry whose id
                // matches is removed, so duplicates go too.
                Iterator<GetMessageResultBean.MessageBean> iterator = messageList.iterator();

                while (iterator.hasNext()) {
                    if(message.getId() == iterator.next().getId()) {
                        iterator.remove();
                    }
                }

                updateData();
            }
        }

        /**
         * Called after each data change. It stops the refresh spinner and regroups the messages,
         * then sets the state to idle, which hides the footer and allows the next page request. A
         * null messageList leaves the adapter showing the empty view.
         */
        public void updateData() {
            refreshLayout.setRefreshing(false);
            adapter.updateData(messageList);
            adapter.changeState(MessageAdapter.STATE_IDLE);
        }

        /**
         * Builds refreshLayout holding recyclerView, both filling the frame; the layout manager,
         * adapter and decoration are attached before the views are added.
         */
        private void initComponent() {
            Context context = getContext();
            refreshLayout = new SwipeRefreshLayout(context);
            LayoutParams refreshLayoutParams = new LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );
            refreshLayout.setLayoutParams(refreshLayoutParams);
            recyclerView = new RecyclerView(context);
            ViewGroup.LayoutParams recyclerViewParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );
            recyclerView.setLayoutParams(recyclerViewParams);
            layoutManager = new LinearLayoutManager(context);
            recyclerView.setLayoutManager(layoutManager);
            adapter = new MessageAdapter();
            recyclerView.setAdapter(adapter);
            recyclerView.addItemDecoration(new MyItemDecoration());
            refreshLayout.addView(recyclerView);
            addView(refreshLayout);
        }
    }

    /**
     * Full-size row shown when the adapter has no groups: a 92x58dp icon above a line of text
     * placed 19dp below it, both centered.
     */
    class EmptyView extends LinearLayout {
        private ImageView iconView;
        private TextView messageView;

        public EmptyView(Context context) {
            super(context);
            initComponent();
            // applyTheme reads iconView and messageView, so it must follow initComponent.
            applyTheme();
        }

        private void initComponent() {
            this.setOrientation(VERTICAL);
            this.setGravity(Gravity.CENTER);
            Context context = getContext();
            iconView = new ImageView(context);
            LayoutParams iconViewParams = new LayoutParams(
                    ResourcesManager.instance().dipToPx(92.0f),
                    ResourcesManager.instance().dipToPx(58.0f)
            );
            iconView.setLayoutParams(iconViewParams);
            messageView = new TextView(context);
            LayoutParams messageViewParams = new LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
            );
            messageViewParams.topMargin = ResourcesManager.instance().dipToPx(19.0f);
            messageView.setLayoutParams(messageViewParams);
            messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(16.0f));
            messageView.setText("暂时没有消息");

            addView(iconView);
            addView(messageView);
        }

        private void applyTheme() {
            iconView.setBackgroundDrawable(ResourcesManager.instance().getDrawable(R.drawable.ic_no_message));
            messageView.setTextColor(ResourcesManager.instance().getColor(R.color.text_color_primary_title));
        }
    }

    /**
     * One message card. The top row holds an icon, a single-line title that takes the spare width,
     * a view label and an arrow, with the content text below. The bound message field drives both
     * the rendering and the click handlers.
     */
    class MessageItemView extends LinearLayout {
        private LinearLayout contentLayout;
        private ImageView iconView;
        private TextView titleView;
        private TextView actionView;
        private ImageView arrowView;
        private TextView descriptionView;

        /**
         * Set by updateData. Until it is bound to a message, taps send nothing and long presses
         * are not consumed.
         */
        GetMessageResultBean.MessageBean message;

        public MessageItemView(Context context) {
            super(context);

            // initComponent creates the child views that applyTheme colours, so the order matters.
            initComponent();
            applyTheme();
            bindListeners();
        }

        private void initComponent() {
            this.setOrientation(VERTICAL);
            setPadding(ResourcesManager.instance().dipToPx(15.0f),
                    ResourcesManager.instance().dipToPx(20.0f),
                    ResourcesManager.instance().dipToPx(15.0f),
                    ResourcesManager.instance().dipToPx(20.0f));
            Context context = getContext();
            contentLayout = new LinearLayout(context);
            contentLayout.setOrientation(HORIZONTAL);
            contentLayout.setGravity(Gravity.CENTER_VERTICAL);
            LayoutParams contentLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            contentLayout.setLayoutParams(contentLayoutParams);
            iconView = new ImageView(context);
            LayoutParams iconViewParams = new LayoutParams(
                    ResourcesManager.instance().dipToPx(32.0f),
                    ResourcesManager.instance().dipToPx(32.0f));
            iconViewParams.rightMargin = ResourcesManager.instance().dipToPx(10.0f);
            iconView.setLayoutParams(iconViewParams);
            titleView = new TextView(context);
            titleView.setSingleLine();
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(16.0f));
            // Weight 1 lets the title take whatever width the icon, label and arrow leave.
            LayoutParams titleViewParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1.0f);
            titleView.setLayoutParams(titleViewParams);
            actionView = new TextView(context);
            actionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(12.0f));
            LayoutParams actionViewParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            actionView.setLayoutParams(actionViewParams);
            actionView.setText("查看");
            arrowView = new ImageView(context);
            LayoutParams arrowViewParams = new LayoutParams(
                    ResourcesManager.instance().dipToPx(7.5f),
                    ResourcesManager.instance().dipToPx(13.0f));
            arrowViewParams.leftMargin = ResourcesManager.instance().dipToPx(6.5f);
            arrowView.setLayoutParams(arrowViewParams);
            descriptionView = new TextView(context);
            descriptionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(14.0f));
            LayoutParams descriptionViewParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            descriptionViewParams.topMargin = ResourcesManager.instance().dipToPx(9.0f);
            descriptionView.setLayoutParams(descriptionViewParams);

            contentLayout.addView(iconView);
            contentLayout.addView(titleView);
            contentLayout.addView(actionView);
            contentLayout.addView(arrowView);

            addView(contentLayout);
            addView(descriptionView);
        }

        private void bindListeners() {
            setOnClickListener(new OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    // A tap sends code 395 with the message under key 152. The click is then
                    // reported to the analytics helper whether or not a message is bound.
                    if(message != null) {
                        Cargo cargo = Cargo.obtain();
                        cargo.put(152, message);
                        observer.handleMessage(395, cargo, null);
                        cargo.release();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if(message == null) {
                        // Returning false leaves the long press unconsumed when no message is
                        // bound.
                        return false;
                    }

                    // ask for confirmation before deleting this message
                    Cargo cargo = Cargo.obtain();
                    // The content view under 188 and the message under 152 go with request code
                    // 482. Returning true consumes the long press.
                    cargo.put(188, contentView);
                    cargo.put(152, message);
                    observer.handleMessage(482, cargo, null);
                    cargo.release();
                    return true;
                }
            });
        }

        private void applyTheme() {
            setBackgroundResource(R.drawable.item_ripple);
            titleView.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
            actionView.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimary));
            descriptionView.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimary));
            arrowView.setBackgroundDrawable(ResourcesManager.instance().getDrawable(R.drawable.ic_arrow_right));
        }

        /**
         * Rebinds a recycled card, so each optional part is set both ways: a view reused from
         * another message could otherwise keep its old text, label or icon. Passing null stores
         * null and leaves the previous content on screen.
         */
        public void updateData(GetMessageResultBean.MessageBean message) {
            this.message = message;
            if(message != null) {
                titleView.setText(message.getTitle());

                // Null or empty content hides the description line entirely, so the card shrinks
                // to the title row.
                if(TextUtils.isEmpty(this.message.getContent())) {
                    descriptionView.setText("");
                    descriptionView.setVisibility(GONE);
                } else {
                    descriptionView.setVisibility(VISIBLE);
                    descriptionView.setText(this.message.getContent());
                }

                // The label and arrow show only when a route exists and its type is not "none".
                if(message.getRoute() == null || "none".equals(message.getRoute().getType())) {
                    actionView.setVisibility(GONE);
                    arrowView.setVisibility(GONE);
                } else {
                    actionView.setVisibility(VISIBLE);
                    arrowView.setVisibility(VISIBLE);
                }

                // icon by message type code
                switch (message.getType()) {
                    case 8:
                        iconView.setBackgroundDrawable(ResourcesManager.instance().getDrawable(R.drawable.ic_message_homework));
                        break;
                    case 10:
                        iconView.setBackgroundDrawable(ResourcesManager.instance().getDrawable(R.drawable.ic_message_billboard));
                        break;
                    case 7:
                    case 9:
                        iconView.setBackgroundDrawable(ResourcesManager.instance().getDrawable(R.drawable.ic_message_paper));
                        break;
                    case 35:
                    case 38:
                    case 42:
                    case 43:
                        iconView.setBackgroundDrawable(ResourcesManager.instance().getDrawable(R.drawable.ic_message_holiday_ranking));
                        break;
                    // Any other type code gets the fallback icon.
                    default :
                        iconView.setBackgroundDrawable(ResourcesManager.instance().getDrawable(R.drawable.ic_message_undefined));
                        break;
                }
            }
        }
    }

    /**
     * Centered group label drawn as white text on a grey box with 8dp by 3.5dp padding.
     */
    class TimeItemView extends FrameLayout {
        private TextView timeView;

        public TimeItemView(Context context) {
            super(context);

            initComponent();
        }

        private void initComponent() {
            Context context = getContext();
            timeView = new TextView(context);
            LayoutParams timeViewParams = new LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);
            timeViewParams.gravity = Gravity.CENTER;
            timeView.setLayoutParams(timeViewParams);
            timeView.setPadding(
                    ResourcesManager.instance().dipToPx(8.0f),
                    ResourcesManager.instance().dipToPx(3.5f),
                    ResourcesManager.instance().dipToPx(8.0f),
                    ResourcesManager.instance().dipToPx(3.5f)
            );
            timeView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(14.0f));
            timeView.setTextColor(0xFFFFFFFF);
            timeView.setBackgroundColor(0xFFD8D8D8);
            addView(timeView);
        }

        public void updateData(String time) {
            timeView.setText(time);
        }
    }

    /**
     * Loading row that always sits at the last adapter position of a non-empty list;
     * onBindViewHolder shows it only while the adapter state is loading.
     */
    @SuppressLint("AppCompatCustomView")
    private class FooterView extends TextView {

        public FooterView(Context context) {
            super(context);
            setGravity(Gravity.CENTER);
            setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(14.0f));
            setTextColor(0xFF333333);
            setText("加载更多...");
        }
    }

    /**
     * Holds the EmptyView with no binding, since that view has nothing to update.
     */
    private class EmptyViewHolder extends RecyclerView.ViewHolder {

        public EmptyViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * The constructor casts its view, so it must be given a TimeItemView, as onCreateViewHolder
     * does.
     */
    private class TimeItemViewHolder extends RecyclerView.ViewHolder {

        private TimeItemView timeItemView;

        public TimeItemViewHolder(@NonNull View itemView) {
            super(itemView);
            this.timeItemView = (TimeItemView) itemView;
        }

        public void updateData(String time) {
            timeItemView.updateData(time);
        }
    }

    /**
     * The constructor casts its view, so it must be given a MessageItemView; binding passes the
     * message straight through.
     */
    private class MessageItemViewHolder extends RecyclerView.ViewHolder {

        private MessageItemView itemView;

        public MessageItemViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = (MessageItemView) itemView;
        }

        public void updateData(GetMessageResultBean.MessageBean message) {
            itemView.updateData(message);
        }
    }

    private class FooterViewHolder extends RecyclerView.ViewHolder {

        private FooterView footerView;

        public FooterViewHolder(View view) {
            super(view);
            this.footerView = (FooterView) view;
        }

        /**
         * Only the footer's visibility changes between binds; its text is fixed.
         */
        public void setVisibility(int visibility) {
            if(footerView != null) {
                footerView.setVisibility(visibility);
            }
        }
    }

    /**
     * Flattens grouped messages into one position space: a header row per date label, that group's
     * messages after it, and one footer at the end. When there are no groups it shows a single
     * empty row instead.
     */
    class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int TYPE_TIME = 0;
        private static final int TYPE_MESSAGE = 1;
        private static final int TYPE_FOOTER = 2;
        private static final int TYPE_EMPTY = 3;

        private static final int FLAG_OFF = 0;
        private static final int FLAG_ON = 1;

        /**
         * Paging state read by the scroll listener and the footer binding. Idle hides the footer
         * and allows a request, loading shows it and blocks new requests, and end hides it.
         */
        public static final int STATE_IDLE = 0;
        public static final int STATE_LOADING = 1;
        public static final int STATE_END = 2;

        private int state = STATE_IDLE;

        /**
         * Cached by rebuildIndex and returned by getItemCount, so it is only correct after
         * rebuildIndex has run.
         */
        private int itemCount = 0;

        private List<GetMessageResultBean.MessageBean> messages = new ArrayList<>();
        /**
         * Keyed by the display label built in addData. LinkedHashMap keeps labels in first-seen
         * order, which becomes the header order on screen.
         */
        private Map<String, List<GetMessageResultBean.MessageBean>> groupedMessages = new LinkedHashMap<>();
        /**
         * Header positions mapped to their labels and filled by rebuildIndex. A position found in
         * neither this map nor messageItems is the footer or the empty row.
         */
        private Map<Integer, String> timeTitles = new HashMap<>();
        private Map<Integer, GetMessageResultBean.MessageBean> messageItems = new HashMap<>();

        /**
         * Captured at construction and refreshed on each updateData, so the today and yesterday
         * labels follow the date at reload time.
         */
        private String currentDate = TimeUtil.getCurrentDateString();
        private String yesterdayDate = TimeUtil.getYesterdayDateString();

        public MessageAdapter() {
        }

        // maps adapter positions to time titles and messages; the last position is the footer
        private void rebuildIndex() {
            // Example: groups {T:[a,b], D:[c]} give header T at 0, a at 1, b at 2, header D at 3
            // and c at 4. itemCount is then 6, with the footer at 5. addData only creates a group
            // when adding to it, so groups are never empty here.
            timeTitles.clear();
            messageItems.clear();
            int position = 0;

            if(isEmpty()) {
                // Only the empty-state row is shown here, with no footer.
                itemCount = 1;
            } else {
                List<GetMessageResultBean.MessageBean> messages;

                for (Map.Entry<String, List<GetMessageResultBean.MessageBean>> entry : groupedMessages.entrySet()) {
                    timeTitles.put(position++, entry.getKey());
                    messages = entry.getValue();
                    if(messages != null && messages.size() != 0) {
                        for (GetMessageResultBean.MessageBean message : messages) {
                            messageItems.put(position++, message);
                        }
                    }
                }

                // The extra slot is the footer after the last message.
                itemCount = position + 1;
            }
        }

        private boolean isEmpty() {
            return groupedMessages.size() == 0;
        }

        /**
         * Refreshes the today and yesterday dates, drops every existing group and regroups the
         * given list, so each call replaces the content rather than appending.
         */
        public void updateData(List<GetMessageResultBean.MessageBean> messages) {
            currentDate = TimeUtil.getCurrentDateString();
            yesterdayDate = TimeUtil.getYesterdayDateString();

            groupedMessages.clear();
            addData(messages);
        }

        /**
         * Today's messages are labelled by their time string alone, yesterday's get the 昨天 prefix
         * before the time, and older ones keep their date string. Messages sharing a label join
         * one group: two of yesterday's messages with the same time string share a header, while
         * different times make separate headers. A null list still rebuilds the index.
         */
        public void addData(List<GetMessageResultBean.MessageBean> messages) {
            if(messages != null) {
                List<GetMessageResultBean.MessageBean> messageList;
                String dateString;
                for(GetMessageResultBean.MessageBean message : messages) {
                    dateString = message.getDateString();
                    if(currentDate.equals(dateString)) {
                        dateString = message.getTimeString();
                    } else if(yesterdayDate.equals(dateString)) {
                        dateString =  "昨天" + "  " + message.getTimeString();
                    }

                    messageList = groupedMessages.get(dateString);
                    if(messageList == null) {
                        messageList = new ArrayList<>();
                        groupedMessages.put(dateString, messageList);
                    }

                    messageList.add(message);
                }
            }

            // The position maps and count must be rebuilt before notifyDataSetChanged, since the
            // RecyclerView reads them when it rebinds.
            rebuildIndex();
            notifyDataSetChanged();
        }

        /**
         * Each state change redraws the whole list so the footer binding picks up its new
         * visibility.
         */
        public void changeState(int state) {
            this.state = state;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return itemCount;
        }

        @Override
        public int getItemViewType(int position) {
            // The empty check comes first so that position 0 maps to the empty row. Otherwise it
            // would match the footer test, because itemCount - 1 is also 0.
            if(isEmpty()) {
                return TYPE_EMPTY;
            } else if(position == getItemCount() - 1) {
                return TYPE_FOOTER;
            } else {
                // Any position not in timeTitles is treated as a message row.
                return timeTitles.get(position) != null ? TYPE_TIME : TYPE_MESSAGE;
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each type builds its view in code with RecyclerView layout params; only the empty
            // view fills the parent's height.
            RecyclerView.ViewHolder viewHolder = null;

            switch (viewType) {
                case TYPE_MESSAGE:
                    MessageItemView messageItemView = new MessageItemView(getContext());
                    messageItemView.setLayoutParams(new RecyclerView.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
                    viewHolder = new MessageItemViewHolder(messageItemView);
                    break;
                case TYPE_EMPTY:
                    EmptyView emptyView = new EmptyView(getContext());
                    emptyView.setLayoutParams(new RecyclerView.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));
                    viewHolder = new EmptyViewHolder(emptyView);
                    break;
                case TYPE_TIME:
                    TimeItemView timeItemView = new TimeItemView(getContext());
                    timeItemView.setLayoutParams(new RecyclerView.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
                    viewHolder = new TimeItemViewHolder(timeItemView);
                    break;
                case TYPE_FOOTER:
                    FooterView footerView = new FooterView(getContext());
                    footerView.setLayoutParams(new RecyclerView.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
                    viewHolder = new FooterViewHolder(footerView);
                    break;
            }

            return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Dispatch by holder class. Time and message rows look up their data in the maps that
            // rebuildIndex filled.
            if(holder instanceof TimeItemViewHolder) {
                String time = timeTitles.get(position);
                ((TimeItemViewHolder)holder).updateData(time);
            } else if(holder instanceof MessageItemViewHolder) {
                GetMessageResultBean.MessageBean message = messageItems.get(position);
                ((MessageItemViewHolder)holder).updateData(message);
            } else if(holder instanceof FooterViewHolder) {
                // The footer row stays in the list at all times and only its visibility follows
                // the state.
                switch (state) {
                    case STATE_IDLE:
                    case STATE_END:
                        ((FooterViewHolder)holder).setVisibility(View.GONE);
                        break;
                    case STATE_LOADING:
                        ((FooterViewHolder)holder).setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
        }

        /**
         * Read by the scroll listener to decide whether a page request may start.
         */
        public int getState() {
            return state;
        }
    }
}
