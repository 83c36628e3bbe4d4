/*
 * Shows a RecyclerView list of score rows held as strings, where tapping a marked row replaces it
 * with a run of individual scores. originalItems keeps the unexpanded rows so the list can be
 * restored. selectedItems marks the first groupIndex rows as expandable, so setGroupIndex must be
 * called before clearAndAdd to take effect. Binding and clicks both pass through SafeAspectJ
 * around-advice: connect delegates to bindItemText, and MarkPlaneListAdapter$1 calls expandGroup
 * or toggleGroupItem, or reports a score.
 */
package com.galvevio.master.module.main.screen.solutionprocess.adapter;

import android.content.Context;
import android.widget.TextView;

import com.galvevio.common.adapter.BaseSingleTypeRecyclerAdapter;
import com.galvevio.common.adapter.ComRecyclerViewAdapter;
import com.galvevio.common.adapter.RecyclerViewHolder;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class MarkPlaneListAdapter extends BaseSingleTypeRecyclerAdapter<String> {
    public static final int DEFAULT_COUNT = 25;
    public static final int GROUP_SIZE = 10;
    /**
     * True once expandGroup has inserted scores; cleared by clearAndAdd and resetGroupItem.
     */
    boolean expanded;
    OnScoreSelectListener scoreSelectListener;
    private BaseSingleTypeRecyclerAdapter.OnListItemClickListener itemClickListener;
    public List<String> originalItems = new ArrayList();
    public int groupIndex;
    /**
     * Texts of rows that expand when tapped. Being a set of strings, it matches by value, so any
     * other row with the same text also counts.
     */
    Set<String> selectedItems = new HashSet();
    // The rows (the base class's proxy list), as MarkPlaneListAdapter$1 reads them from outside the base class's package.
    final List<String> proxy = super.proxy;
    private static JoinPoint.StaticPart connectJoinPoint = null;

    public interface OnScoreSelectListener {
        void onSelect(int i);
    }

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MarkPlaneListAdapter.java", MarkPlaneListAdapter.class);
        // Describes connect's execution once so each bind only builds a join point from it.
        connectJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "connect", "com.galvevio.master.module.main.screen.solutionprocess.adapter.MarkPlaneListAdapter", "com.galvevio.common.adapter.RecyclerViewHolder:java.lang.String:int:int", "viewHolder:data:position:layoutId", "", "void"), 64);
    }

    public MarkPlaneListAdapter(Context context) {
        super(context);
        // Registered at construction, so every instance reports taps on its text views from the
        // start.
        initClickListeners();
    }

    @Override
    public ComRecyclerViewAdapter clearAndAdd(List<String> arrayList) {
        // Clears all three collections before refilling, so originalItems and selectedItems
        // describe only the new list.
        this.proxy.clear();
        this.originalItems.clear();
        this.selectedItems.clear();
        this.proxy.addAll(arrayList);
        this.originalItems.addAll(this.proxy);
        this.expanded = false;
        // Example: groupIndex 3 with rows [a, b, c, d] marks a, b and c. A groupIndex larger than
        // the new list throws IndexOutOfBoundsException.
        for (int i = 0; i < this.groupIndex; i++) {
            this.selectedItems.add(this.proxy.get(i));
        }
        notifyDataSetChanged();
        return this;
    }

    public void resetGroupItem() {
        this.proxy.clear();
        // Brings back the unexpanded rows saved by clearAndAdd or setData.
        this.proxy.addAll(this.originalItems);
        notifyDataSetChanged();
        this.expanded = false;
    }

    @Override
    public ComRecyclerViewAdapter setData(List<String> data) {
        // Appends to originalItems without clearing it, and leaves selectedItems unchanged.
        originalItems.addAll(data);
        return super.setData(data);
    }

    @Override
    public long getItemId(int position) {
        // Ids follow positions, not row contents.
        return (long) position;
    }

    public void setGroupIndex(int groupIndex) {
        this.groupIndex = groupIndex;
    }

    public void setOnScoreSelectListener(OnScoreSelectListener onScoreSelectListener) {
        this.scoreSelectListener = onScoreSelectListener;
    }

    // Woven by AspectJ: the actual binding runs in bindItemText through SafeAspectJ.
    @Override
    public          void connect(RecyclerViewHolder viewHolder, String data, int position, int layoutId) {
        try {
            // The slot order matches the casts in MarkPlaneListAdapter$AjcClosure1.run, and
            // SafeAspectJ runs that closure around the call.
            JoinPoint joinPoint = Factory.makeJP(connectJoinPoint, this, this, new Object[]{viewHolder, data, Conversions.intObject(position), Conversions.intObject(layoutId)});
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] closureArgs = new Object[6];
            closureArgs[0] = this;
            closureArgs[1] = viewHolder;
            closureArgs[2] = data;
            closureArgs[3] = Conversions.intObject(position);
            closureArgs[4] = Conversions.intObject(layoutId);
            closureArgs[5] = joinPoint;
            aspect.aroundJoinPoint(new MarkPlaneListAdapter$AjcClosure1(closureArgs).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Passes any Throwable through unwrapped, checked ones included.
            throw sneakyThrow(throwable);
        }
    }

    private void initClickListeners() {
        this.itemClickListener = new MarkPlaneListAdapter$1(this);
        // Only taps on mark_plane_list_text views are reported to the listener.
        setClickableChildViewIds(Arrays.asList(new Integer[]{Integer.valueOf(R.id.mark_plane_list_text)}));
        setItemClickListener(this.itemClickListener);
    }

    /**
     * Lets MarkPlaneListAdapter$1 reach the private expandGroup.
     */
    static void callExpandGroup(MarkPlaneListAdapter adapter, int pos) {
        adapter.expandGroup(pos);
    }

    static final void bindItemText(MarkPlaneListAdapter adapter, RecyclerViewHolder viewHolder, String data, int position, int layoutId, JoinPoint joinPoint) {
        TextView textView = (TextView) viewHolder.getView(R.id.mark_plane_list_text);
        // Paint alpha runs 0 to 255, so 204 draws the text at about 80 percent opacity.
        textView.getPaint().setAlpha(204);
        textView.setText(data);
    }

    final void toggleGroupItem(int pos) {
        // The tapped text is read before proxy is reset, because afterwards pos may point at a
        // different row.
        String tagString = proxy.get(pos);
        this.proxy.clear();
        this.proxy.addAll(originalItems);
        for (int i = 0; i < this.proxy.size(); i++) {
            // Each restored row whose text equals the tapped one is expanded at its index in
            // originalItems.
            if (this.proxy.get(i).equals(tagString)) {
                expandGroup(i);
            }
        }
    }

    // Replaces the group entry at pos with the individual scores of that group.
    private void expandGroup(int pos) {
        // The inserted scores come from pos alone, not from the removed row's text.
        this.proxy.remove(pos);
        // Position 0 yields nine scores, "1" to "9", with no "0"; every other position yields ten.
        if (pos == 0) {
            for (int j = 0; j < 9; j++) {
                int score = j + 1;
                this.proxy.add(j, "" + score);
            }
            notifyDataSetChanged();
        } else {
            // Example: pos 2 gives i = 20 and end = 29, so "20" to "29" go in at indices 2 to 11.
            // Net of the removed row, the following rows move down by nine.
            int i = pos * 10;
            int end = ((pos + 1) * 10) - 1;
            int currentPos = pos;
            while (i <= end) {
                int nextPos = currentPos + 1;
                this.proxy.add(currentPos, "" + i);
                i++;
                currentPos = nextPos;
            }
            notifyDataSetChanged();
        }
        // Set only after inserting, so the next tap on a marked row goes through toggleGroupItem.
        this.expanded = true;
    }

    /**
     * Lets connect rethrow whatever the advice throws without declaring or wrapping it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
