/*
 * Shows a list of audio and text messages in a RecyclerView and tracks which audio row is playing
 * and which row is focused. connect is the bind entry point: it wraps the call in an AspectJ join
 * point and closure so SafeAspectJ's around advice runs before handleMultiType picks a binder by
 * layout id and item type. Audio binding goes through the same kind of closure. The tap listener
 * sets the playback positions through startPlaying and stopPlaying, and notifyAudioStateChanged
 * and reset clear them. The per-row loading, error and playing flags on AudioMessage decide what
 * the bound views show, and play and stop requests go out through the IObserver given to the
 * constructor.
 */
package com.galvevio.master.module.main.screen.solutionprocess.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.base.util.TextUtil;
import com.galvevio.common.adapter.BaseMultiTypeRecyclerAdapter;
import com.galvevio.common.adapter.RecyclerViewHolder;
import com.galvevio.common.adapter.bean.IMultiTypeBean;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class MessageListAdapter extends BaseMultiTypeRecyclerAdapter<MessageListAdapter.MessageBean> {
    /**
     * Marks "no row"; playback and focus positions hold -1 when unset, and every method that
     * indexes dataList checks for it first or receives a found index.
     */
    private static final int INVALID_POSITION = -1;
    /**
     * Static, so all adapter instances share one value, and the most recently built adapter sets
     * it. ItemDecoration and the long-press y offset both read it; it stays 0 until an adapter is
     * constructed.
     */
    static int itemSpacing = 0;
    private static JoinPoint.StaticPart connectJoinPoint = null;
    private static JoinPoint.StaticPart bindAudioItemJoinPoint = null;

    private BaseMultiTypeRecyclerAdapter.OnListItemClickListener itemClickListener;

    /**
     * The row whose audio is loading or playing, or -1. updateAudioState writes the audio flags to
     * this row.
     */
    int playingPosition = INVALID_POSITION;
    /**
     * The row most recently started. The tap listener stops it before starting a different row.
     * stopPlaying sets it to the old playingPosition instead of clearing it, so it may still name
     * a row after a stop.
     */
    int lastPlayingPosition = INVALID_POSITION;

    private IObserver observer;

    /**
     * The row currently drawn with the focus background, or -1.
     */
    private int focusedPosition = INVALID_POSITION;

    /**
     * 长按监听器
     */
    OnItemClickListener longPressListener;

    static {
        initJoinPoints();
    }

    public MessageListAdapter(IObserver control, Context c) {
        super(c);
        this.observer = control;
        // Converts 15 dp to pixels for the gap below each row and the long-press y offset.
        itemSpacing = ResourcesManager.instance().dipToPx(15.0F);
        // Installs the tap and long-press handler that toggles audio playback and reports long
        // presses.
        initItemClickListener();
    }

    /**
     * Creates the static descriptors that connect and bindAudioItem use. It runs in the static
     * block, so they exist before any instance binds a row.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("MessageListAdapter.java", MessageListAdapter.class);
        connectJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "connect", "com.galvevio.master.module.main.screen.solutionprocess.adapter.MessageListAdapter", "com.galvevio.common.adapter.RecyclerViewHolder:com.galvevio.master.module.main.screen.solutionprocess.adapter.MessageListAdapter$MessageBean:int:int", "viewHolder:data:position:layoutId", "", "void"), 88);
        bindAudioItemJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handleCommonAudioItemOpera", "com.galvevio.master.module.main.screen.solutionprocess.adapter.MessageListAdapter", "com.galvevio.common.adapter.RecyclerViewHolder:com.galvevio.master.module.main.screen.solutionprocess.adapter.MessageListAdapter$AudioMessage:int", "viewHolder:audioMessage:position", "", "void"), 198);
    }

    /**
     * 停止当前播放的音频并修改状态
     */
    final void stopPlaying(int position) {
        // A -1 position is ignored, so callers can pass an unset lastPlayingPosition. Otherwise
        // the row at position must be an AudioMessage or the cast throws. The observer is told to
        // stop first, then the row's flags are cleared and the whole list is redrawn.
        if (position != INVALID_POSITION) {
            notifyAudioStop(position);
            ((AudioMessage) dataList.get(position)).playing = false;
            ((AudioMessage) dataList.get(position)).loading = false;
            notifyDataSetChanged();
            // The row that was playing becomes the last one, and after this no row is marked as
            // playing.
            lastPlayingPosition = playingPosition;
            playingPosition = INVALID_POSITION;
        }
    }

    /**
     * Builds a new white drawable with a 90 dp corner radius on each call, so each sequence badge
     * gets its own instance.
     */
    public GradientDrawable getSequenceHolderBg() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(ResourcesManager.instance().dipToPx(90.0F));
        drawable.setColor(Color.parseColor("#FFFFFF"));
        return drawable;
    }

    public void handleMultiType(RecyclerViewHolder viewHolder,
                                IMultiTypeBean data, int position, int layoutId) throws Throwable {
        // Dispatch goes by layout id first and then by itemType. An audio or text row whose
        // itemType matches neither its plain nor its numbered value is left unbound, so the holder
        // keeps whatever it showed before.
        if (layoutId == R.layout.message_item_type_audio) {
            AudioMessage audioMessage = (AudioMessage) data;
            if (audioMessage.itemType == AudioMessage.TYPE_AUDIO_SEQUENCE) {
                bindNumberedAudioItem(viewHolder, audioMessage, position);
            } else if (audioMessage.itemType == AudioMessage.TYPE_AUDIO) {
                bindPlainAudioItem(viewHolder, audioMessage, position);
            }
        } else if (layoutId == R.layout.message_item_type_text) {
            TextMessage textMessage = (TextMessage) data;
            if (textMessage.itemType == TextMessage.TYPE_TEXT_SEQUENCE) {
                bindNumberedTextItem(viewHolder, textMessage, position);
            } else if (textMessage.itemType == TextMessage.TYPE_TEXT) {
                bindPlainTextItem(viewHolder, textMessage, position);
            }
        }
    }

    /**
     * START marks the playing row as playing and clears loading and error. COMPLETED clears all
     * three flags. FAILED sets only error. After COMPLETED or FAILED both positions return to -1,
     * so the next tap only starts a row. updateAudioState runs first because it needs
     * playingPosition before that value is cleared.
     */
    public void notifyAudioStateChanged(AudioState state) {
        if (state == AudioState.START) {
            updateAudioState(false, false, true);
        } else if (state == AudioState.COMPLETED) {
            updateAudioState(false, false, false);
            playingPosition = INVALID_POSITION;
            lastPlayingPosition = INVALID_POSITION;
        } else if (state == AudioState.FAILED) {
            updateAudioState(true, false, false);
            playingPosition = INVALID_POSITION;
            lastPlayingPosition = INVALID_POSITION;
        }
    }

    public void notifyDataChanged(List<MessageBean> data) {
        // A null list is ignored and the current rows stay. An empty list clears them.
        if (data != null) {
            dataList.clear();
            dataList.addAll(data);
            notifyDataSetChanged();
        }
    }

    /**
     * Moves the focus highlight to the row with messageId and scrolls to it. Example: row 1 is
     * focused and the id is found at row 4, so row 1 loses focus and is redrawn, focusedPosition
     * becomes 4, and row 4 is marked, redrawn and scrolled to. An empty or unknown id changes
     * nothing.
     */
    public void notifyRelativeMessage(String messageId) {
        int index = findMessagePosition(messageId);
        if (index > -1) {
            if (focusedPosition != index) {
                // The old index is checked against the list size because the list may have been
                // replaced or shrunk since that row was focused.
                if (focusedPosition > INVALID_POSITION && focusedPosition < dataList.size()) {
                    dataList.get(focusedPosition).focused = false;
                    notifyItemChanged(focusedPosition);
                }
                focusedPosition = index;
            }
            if (index < dataList.size()) {
                dataList.get(index).focused = true;
                notifyItemChanged(index);
                // Scrolling is skipped when the adapter has no recyclerView.
                if (recyclerView != null) {
                    recyclerView.smoothScrollToPosition(index);
                }
            }
        }
    }

    /**
     * Empties the list through clearAndAdd and sets all three positions to -1, so no stale index
     * points into data loaded later.
     */
    public void reset() {
        clearAndAdd(null);
        playingPosition = INVALID_POSITION;
        lastPlayingPosition = INVALID_POSITION;
        focusedPosition = INVALID_POSITION;
    }

    /**
     * A linear scan that returns the first row whose messageId equals the given id. A null or
     * empty id returns -1 without scanning.
     */
    private int findMessagePosition(String messageId) {
        if (!TextUtils.isEmpty(messageId)) {
            for (int i = 0; i < dataList.size(); i++) {
                if (messageId.equals(dataList.get(i).messageId)) {
                    return i;
                }
            }
        }
        return INVALID_POSITION;
    }

    /**
     * A numbered text row uses the focus background when focused, shows the round badge with its
     * sequence number, and prefixes the content with six spaces.
     */
    private void bindNumberedTextItem(RecyclerViewHolder viewHolder, TextMessage data, int position) {
        if (data.focused) {
            viewHolder.itemView.setBackground(ResourcesManager.instance().getDrawable(R.drawable.message_plane_item_focus_bg));
        } else {
            viewHolder.itemView.setBackground(ResourcesManager.instance().getDrawable(R.drawable.message_plane_item_bg));
        }
        TextView sequenceHolder = (TextView) viewHolder.getView(R.id.text_sequence_holder);
        sequenceHolder.setVisibility(View.VISIBLE);
        sequenceHolder.setBackgroundDrawable(getSequenceHolderBg());
        sequenceHolder.setText(data.sequenceNumber + "");
        TextView contentText = (TextView) viewHolder.getView(R.id.content_text);
        contentText.setText("      " + data.content);
    }

    /**
     * A plain text row never shows focus and hides the badge with GONE, so the badge takes up no
     * space.
     */
    private void bindPlainTextItem(RecyclerViewHolder viewHolder, TextMessage data, int position) {
        viewHolder.itemView.setBackground(ResourcesManager.instance().getDrawable(R.drawable.message_plane_item_bg));
        TextView sequenceHolder = (TextView) viewHolder.getView(R.id.text_sequence_holder);
        sequenceHolder.setVisibility(View.GONE);
        TextView contentText = (TextView) viewHolder.getView(R.id.content_text);
        contentText.setText(data.content);
    }


    /**
     * A numbered audio row shows the badge and then shares bindAudioItem with plain rows.
     */
    private void bindNumberedAudioItem(RecyclerViewHolder viewHolder, AudioMessage audioMessage, int position) throws Throwable {
        TextView sequenceHolder = (TextView) viewHolder.getView(R.id.audio_sequence_holder);
        sequenceHolder.setVisibility(View.VISIBLE);
        sequenceHolder.setBackgroundDrawable(getSequenceHolderBg());
        sequenceHolder.setText(audioMessage.sequenceNumber + "");
        bindAudioItem(viewHolder, audioMessage, position);
    }

    private void bindPlainAudioItem(RecyclerViewHolder viewHolder, AudioMessage audioMessage, int position) throws Throwable {
        TextView sequenceHolder = (TextView) viewHolder.getView(R.id.audio_sequence_holder);
        sequenceHolder.setVisibility(View.GONE);
        bindAudioItem(viewHolder, audioMessage, position);
    }

    /**
     * 开始播放当前position的音频并修改状态
     */
    final void startPlaying(int position) {
        // The row must be an AudioMessage. Both positions are set to this row, and only loading is
        // set here; the playing flag waits for notifyAudioStateChanged(START). Example: tapping
        // row 3 sets both positions to 3, shows the spinner on row 3 and sends that row's url to
        // the observer.
        playingPosition = position;
        lastPlayingPosition = position;
        ((AudioMessage) dataList.get(position)).loading = true;
        notifyItemChanged(position);
        sendPlayEvent(position);
    }

    /**
     * 通知音频停止
     */
    private void notifyAudioStop(int position) {
        observer.handleMessage(446, null, null);
    }

    private void bindAudioItem(RecyclerViewHolder viewHolder, AudioMessage audioMessage, int position) throws Throwable {
        // Wraps the binding in the same around advice as connect. The state order {adapter,
        // holder, message, boxed position, join point} must match what
        // MessageListAdapterAudioClosure reads.
        JoinPoint joinPoint = Factory.makeJP(bindAudioItemJoinPoint, this, this, new Object[]{viewHolder, audioMessage, Conversions.intObject(position)});
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] state = {this, viewHolder, audioMessage, Conversions.intObject(position), joinPoint};
        aspect.aroundJoinPoint(new MessageListAdapterAudioClosure(state).linkClosureAndJoinPoint(69648));
    }

    /**
     * 将音频的状态赋值给对应position的item
     */
    static final void bindAudioItemInternal(MessageListAdapter adapter, RecyclerViewHolder viewHolder, AudioMessage audioMessage, int position, JoinPoint joinPoint) {
        ((TextView) viewHolder.getView(R.id.audio_duration)).setText(TextUtil.formatAudioDuration(audioMessage.duration.intValue(), 1));
        // Only numbered audio rows can show focus; a plain audio row always gets the normal
        // background.
        if (audioMessage.itemType == MessageBean.TYPE_AUDIO_SEQUENCE && audioMessage.focused) {
            viewHolder.itemView.setBackground(ResourcesManager.instance().getDrawable(R.drawable.message_plane_item_focus_bg));
        } else {
            viewHolder.itemView.setBackground(ResourcesManager.instance().getDrawable(R.drawable.message_plane_item_bg));
        }
        ProgressBar loadingHolder = (ProgressBar) viewHolder.getView(R.id.audio_loading_holder);
        ImageView errorHolder = (ImageView) viewHolder.getView(R.id.audio_error_holder);
        // The spinner and the error icon follow their own flags, so both can show if both flags
        // are set.
        if (audioMessage.loading) {
            loadingHolder.setVisibility(View.VISIBLE);
        } else {
            loadingHolder.setVisibility(View.GONE);
        }
        if (audioMessage.error) {
            errorHolder.setVisibility(View.VISIBLE);
        } else {
            errorHolder.setVisibility(View.GONE);
        }
        ImageView audioIcon = (ImageView) viewHolder.getView(R.id.audio_icon);
        // When playing, the animated icon is set as the background and started. Otherwise the
        // static icon replaces it.
        if (audioMessage.playing) {
            audioIcon.setBackgroundResource(R.drawable.audio_play_ani_drawable);
            ((AnimationDrawable) audioIcon.getBackground()).start();
        } else {
            audioIcon.setBackgroundResource(R.drawable.audio_play);
        }
    }

    /**
     * Playback events that the adapter's owner reports back through notifyAudioStateChanged.
     */
    public enum AudioState {
        START,
        FAILED,
        COMPLETED
    }

    /**
     * Base for list rows. itemType holds one of the four TYPE values and, together with the layout
     * id, picks the binder. focused and sequenceNumber only affect numbered rows.
     */
    public static abstract class MessageBean implements IMultiTypeBean {

        public static final int TYPE_AUDIO = 1;
        public static final int TYPE_TEXT = 2;
        public static final int TYPE_AUDIO_SEQUENCE = 3;
        public static final int TYPE_TEXT_SEQUENCE = 4;

        public int itemType;
        public String messageId;
        public int sequenceNumber;
        public boolean focused;

    }

    /**
     * 音频error状态
     *
     * @param isError     true 音频播放失败
     * @param isLoading   true 音频正在加载
     * @param isStartPlay 该音频正在播放
     */
    private void updateAudioState(boolean isError, boolean isLoading, boolean isStartPlay) {
        // Nothing changes when no row is playing; otherwise only the playing row is updated and
        // redrawn.
        if (playingPosition != INVALID_POSITION) {
            ((AudioMessage) dataList.get(playingPosition)).error = isError;
            ((AudioMessage) dataList.get(playingPosition)).loading = isLoading;
            ((AudioMessage) dataList.get(playingPosition)).playing = isStartPlay;
            notifyItemChanged(playingPosition);
        }
    }

    /**
     * 点击音频，发起播放消息
     */
    private void sendPlayEvent(int positon) {
        // The Cargo comes from obtain and is released once handleMessage returns, so it is only
        // valid during that call.
        Cargo cargo = Cargo.obtain();
        String url = ((AudioMessage) dataList.get(positon)).url;
        cargo.put(203, url);
        observer.handleMessage(434, cargo, null);
        cargo.release();
    }

    private void initItemClickListener() {
        itemClickListener = new MessageItemClickListener(this);
        setItemClickListener(itemClickListener);
    }

    public interface OnItemDeleteListener {
        void onItemDelete(int itemType, String messageId);
    }

    /**
     * Receives long presses on any row, with x and y computed by MessageItemClickListener.
     */
    public interface OnItemClickListener {

        /**
         * 处理长按点击事件
         */
        void onLongPress(MessageBean data, int itemType, String messageId, float x, float y);

    }

    /**
     * 设置长按的回调
     */
    public void setOnItemClickListener(OnItemClickListener onPressListener) {
        // Passing null stops long-press callbacks, because the listener checks for null before
        // calling it.
        this.longPressListener = onPressListener;
    }

    @Override
    public void connect(final RecyclerViewHolder viewHolder, final MessageBean data, final int position, final int layoutId) {
        // Only wraps handleMultiType in an around join point. The state order must match
        // MessageListAdapterDispatchClosure, and any throwable, checked or not, propagates
        // unchanged.
        try {
            JoinPoint joinPoint = Factory.makeJP(connectJoinPoint, this, this, new Object[]{viewHolder, data, Conversions.intObject(position), Conversions.intObject(layoutId)});
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, viewHolder, data, Conversions.intObject(position), Conversions.intObject(layoutId), joinPoint};
            aspect.aroundJoinPoint(new MessageListAdapterDispatchClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Reached through MessageListAdapterDispatchClosure. The join point argument is not read.
     */
    static final void connectInternal(MessageListAdapter messageListAdapter, RecyclerViewHolder viewHolder, MessageBean data, int position, int layoutId, JoinPoint joinPoint) throws Throwable {
        messageListAdapter.handleMultiType(viewHolder, data, position, layoutId);
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Adds itemSpacing pixels below every row, using the static value set by the most recent
     * adapter constructor.
     */
    public static class ItemDecoration extends RecyclerView.ItemDecoration {

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.bottom = itemSpacing;
        }
    }

    /**
     * Audio row. The package-private loading, error and playing flags are set by the adapter and
     * drive the spinner, the error icon and the animated icon in bindAudioItemInternal.
     */
    public static class AudioMessage extends MessageBean {
        public String url = "";
        public Integer duration = 0;
        //是否正在加载
        boolean loading = false;
        //是否出错
        boolean error = false;
        //是否正在播放
        boolean playing = false;

        @Override
        public int getLayoutId() {
            return R.layout.message_item_type_audio;
        }

        @Override
        public List<Integer> getLongClickableViewIds() {
            // Routes through the around advice in the same way as connect. Whatever the advice
            // returns is cast to List, and the closure's body returns null.
            try {
                JoinPoint joinPoint = Factory.makeJP(longClickableIdsJoinPoint, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, joinPoint};
                return (List) aspect.aroundJoinPoint(new AudioMessageLongClickableIdsClosure(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        @Override
        public List<Integer> getClickableViewIds() {
            return null;
        }

        @Override
        public String toString() {
            return "isLoading " + loading + " isError " + error + " startPlay " + playing + "\n duration is " + duration + " url is " + url;
        }

        /**
         * Reached through AudioMessageLongClickableIdsClosure. It ignores both arguments.
         */
        static final List getLongClickableViewIdsInternal(AudioMessage audioMessage, JoinPoint joinPoint) {
            return null;
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        private static JoinPoint.StaticPart longClickableIdsJoinPoint = null;

        /**
         * Builds this class's descriptor once from its own static block, separate from the outer
         * adapter's descriptors.
         */
        private static void initJoinPoints() {
            Factory factory = new Factory("MessageListAdapter.java", AudioMessage.class);
            longClickableIdsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLongClickableViewIds", "com.galvevio.master.module.main.screen.solutionprocess.adapter.MessageListAdapter$AudioMessage", "", "", "", "java.util.List"), 327);
        }

        static {
            initJoinPoints();
        }
    }

    /**
     * Text row whose content is shown in content_text, with a badge for numbered items.
     */
    public static class TextMessage extends MessageBean {
        public String content = "";

        @Override
        public int getLayoutId() {
            return R.layout.message_item_type_text;
        }

        @Override
        public List<Integer> getLongClickableViewIds() {
            // Same around-advice routing as AudioMessage, using
            // TextMessageLongClickableIdsClosure.
            try {
                JoinPoint joinPoint = Factory.makeJP(longClickableIdsJoinPoint, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, joinPoint};
                return (List) aspect.aroundJoinPoint(new TextMessageLongClickableIdsClosure(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        @Override
        public List<Integer> getClickableViewIds() {
            return null;
        }

        static final List getLongClickableViewIdsInternal(TextMessage textMessage, JoinPoint joinPoint) {
            return null;
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        private static JoinPoint.StaticPart longClickableIdsJoinPoint = null;

        /**
         * Builds the descriptor for this class's getLongClickableViewIds once, from the static
         * block below.
         */
        private static void initJoinPoints() {
            Factory factory = new Factory("MessageListAdapter.java", TextMessage.class);
            longClickableIdsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLongClickableViewIds", "com.galvevio.master.module.main.screen.solutionprocess.adapter.MessageListAdapter$TextMessage", "", "", "", "java.util.List"), 346);
        }

        static {
            initJoinPoints();
        }
    }
}
