/*
 * Handles taps and long presses on the rows of a MessageListAdapter. Each public callback builds
 * an AspectJ join point, packs its arguments into a state array and passes a closure to
 * SafeAspectJ's around advice, which reaches the matching static Internal method through that
 * closure. A tap on an audio row toggles playback by reading and updating the adapter's
 * playingPosition and lastPlayingPosition. A long press passes the row's data and a screen point
 * to the adapter's long-press listener. The static join-point descriptors are built in the static
 * initializer, so they exist before any callback runs.
 */
package com.galvevio.master.module.main.screen.solutionprocess.adapter;

import android.view.View;

import com.galvevio.common.adapter.BaseMultiTypeRecyclerAdapter;
import com.galvevio.common.adapter.RecyclerViewHolder;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class MessageItemClickListener extends BaseMultiTypeRecyclerAdapter.OnListItemClickListener<MessageListAdapter.MessageBean> {
    final MessageListAdapter adapter;

    MessageItemClickListener(MessageListAdapter messageListAdapter) {
        super();
        this.adapter = messageListAdapter;
    }

    @Override
    public void onItemClick(final RecyclerViewHolder viewHolder, final View clickedView, final MessageListAdapter.MessageBean data, final int position) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onItemClickJoinPoint, this, this, new Object[]{viewHolder, clickedView, data, Conversions.intObject(position)});
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The order of this array is what MessageListAdapterItemClickClosure expects: index 0
            // is the listener and index 5 the join point. Reordering it breaks the casts there.
            Object[] state = {this, viewHolder, clickedView, data, Conversions.intObject(position), joinPoint};
            aspect.aroundJoinPoint(new MessageListAdapterItemClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable from the advice or the click handling is rethrown unchanged, including
            // checked ones that this override cannot declare.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public boolean onItemLongClick(final RecyclerViewHolder viewHolder, final View clickedView, final MessageListAdapter.MessageBean data, final int position) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onItemLongClickJoinPoint, this, this, new Object[]{viewHolder, clickedView, data, Conversions.intObject(position)});
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, viewHolder, clickedView, data, Conversions.intObject(position), joinPoint};
            // The advice returns an Object, so the Boolean boxed by
            // MessageListAdapterItemLongClickClosure is unboxed here and returned to the caller.
            return Conversions.booleanValue(aspect.aroundJoinPoint(new MessageListAdapterItemLongClickClosure(state).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void onItemClickInternal(MessageItemClickListener listener, RecyclerViewHolder viewHolder, View clickedView, MessageListAdapter.MessageBean data, int position, JoinPoint joinPoint) {
        // Only audio rows react to a tap; a text row returns without changing anything.
        if (data.getLayoutId() != R.layout.message_item_type_audio) {
            return;
        }
        // Tapping the row that is playing stops it. Tapping another row first stops the row in
        // lastPlayingPosition and then starts the new one. Example: row 2 was started, so both
        // positions are 2; a tap on row 5 stops row 2, leaving playingPosition at -1, and
        // startPlaying(5) then sets both positions to 5.
        if (position == listener.adapter.playingPosition) {
            listener.adapter.stopPlaying(position);
        } else {
            // stopPlaying ignores -1, so the first tap after a reset or a completed clip only
            // starts the new row.
            listener.adapter.stopPlaying(listener.adapter.lastPlayingPosition);
            listener.adapter.startPlaying(position);
        }
    }

    static final boolean onItemLongClickInternal(MessageItemClickListener listener, RecyclerViewHolder viewHolder, View clickedView, MessageListAdapter.MessageBean data, int position, JoinPoint joinPoint) {
        // x is half of the clicked view's right edge, so a view whose right edge is at 600 px
        // gives 300. y is the view's y position plus the adapter's static itemSpacing.
        int x = clickedView.getRight() / 2;
        if (listener.adapter.longPressListener != null) {
            listener.adapter.longPressListener.onLongPress(data, data.itemType, data.messageId, (float) x, clickedView.getY() + ((float) MessageListAdapter.itemSpacing));
        }
        // Returns true whether or not a long-press listener is set.
        return true;
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static JoinPoint.StaticPart onItemClickJoinPoint = null;

    private static JoinPoint.StaticPart onItemLongClickJoinPoint = null;

    /**
     * Builds the static descriptors for the two callbacks with the AspectJ runtime Factory. It
     * runs once from the static block, so makeJP never receives a null static part.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("MessageListAdapter.java", MessageItemClickListener.class);
        onItemClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onItemClick", "com.galvevio.master.module.main.screen.solutionprocess.adapter.MessageListAdapter$1", "com.galvevio.common.adapter.RecyclerViewHolder:android.view.View:com.galvevio.master.module.main.screen.solutionprocess.adapter.MessageListAdapter$MessageBean:int", "rv:clickedView:data:position", "", "void"), 61);
        onItemLongClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onItemLongClick", "com.galvevio.master.module.main.screen.solutionprocess.adapter.MessageListAdapter$1", "com.galvevio.common.adapter.RecyclerViewHolder:android.view.View:com.galvevio.master.module.main.screen.solutionprocess.adapter.MessageListAdapter$MessageBean:int", "rv:clickedView:data:position", "", "boolean"), 77);
    }

    static {
         initJoinPoints();
    }
}
