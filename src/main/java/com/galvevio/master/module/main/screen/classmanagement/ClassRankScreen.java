/*
 * Shows one class ranking. The title bar carries a white info action, the content is a lazily
 * built RankingLayout, and there is no bottom bar. Key 129 stores the class id, the names and the
 * SubjectInfo, and sets the title and rank type from the id. Key 132 shows ranking data only when
 * its name and type match the stored ones. Key 133 shows a failure toast. handleBack returns
 * classInfo on key 174 and otherwise adds the class fields to the input before delegating. Key 129
 * dereferences toolbar and contentView3, so both views must already exist when it arrives.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.galvevio.base.controller.KeyListener;
import com.galvevio.base.resource.ResourceHelper;
import com.galvevio.base.store.KeyValueStore;
import com.galvevio.base.store.ObjectStore;
import com.galvevio.base.ui.ActionButton;
import com.galvevio.base.ui.ActionView;
import com.galvevio.base.ui.BasePage;
import com.galvevio.base.ui.PageInfo;
import com.galvevio.base.ui.TitleBar;
import com.galvevio.master.module.main.component.ActionCallback;
import com.galvevio.master.service.net.base.SubjectInfo;
import com.galvevio.master.service.net.analysis.RankingData;
import com.galvevio.teacher.R;

public class ClassRankScreen extends BasePage implements ActionCallback {

    /**
     * Created at most once by createContentView and reused after that.
     */
    private RankingLayout contentView3;
    private String className;
    private String gradeName;
    private int classId;
    private TitleBar toolbar;

    /**
     * Set by key 129 and handed back under key 19 when handleBack gets key 174.
     */
    private SubjectInfo classInfo;

    public ClassRankScreen(Context context, KeyListener eventHandler) {
        super(context, eventHandler);
    }

    @Override
    protected PageInfo createPageInfo() {
        return new PageInfo(this, "class-screen", "ranking");
    }

    @Override
    protected TitleBar createTitleBar() {
        // Kept in a field because handleKey(129) sets the title later.
        toolbar = new TitleBar(getContext(), this);

        // mutate() stops the color filter from reaching other drawables that share this resource's
        // state.
        Drawable src = ResourceHelper.getInstance().getDrawable2(R.drawable.ic_information).mutate();
        // SRC_IN with opaque white keeps the icon's alpha shape and paints it all white.
        src.setColorFilter(0xffffffff, PorterDuff.Mode.SRC_IN);
        ActionButton actionButton = new ActionButton(getContext());
        actionButton.getActionTextView().setCompoundDrawablesWithIntrinsicBounds(src, null, null, null);
        // onItemLongClick reacts only to position 4, which is the same number as this action id.
        actionButton.setActionId(4);
        toolbar.setAction(actionButton);

        return toolbar;
    }

    @Override
    protected ActionView createBottomBar() {
        // Returning null means this page has no bottom bar.
        return null;
    }

    @Override
    protected ViewGroup createContentView() {
        // The null check makes repeated calls return the same instance, so state set by handleKey
        // stays on the shown view.
        if (contentView3 == null) {
            contentView3 = new RankingLayout(getContext(), this);
        }
        return contentView3;
    }

    @Override
    public boolean handleKey(int key, KeyValueStore args, KeyValueStore results) {
        switch (key) {
            case 129:
                // Unboxing to int throws NullPointerException if key 56 is absent. The same value
                // serves as the class id and as the rank type passed to getRankTitle and
                // setRankType.
                classId = (Integer) args.get(56);
                className = (String) args.get(30);
                gradeName = (String) args.get(48);
                classInfo = (SubjectInfo) args.get(19);

                toolbar.setTitle(getRankTitle(classId));
                contentView3.setRankType(classId);
                return true;
            case 132:
                int rankType = (Integer) args.get(56);
                String name = (String) args.get(30);
                RankingData rankingData = (RankingData) args.get(50);
                // Drops stale responses for another class or rank type. TextUtils.equals treats
                // two nulls as equal, so a null name matches a null className. Example: a stored
                // classId of 2 ignores data that arrives with type 1.
                if (TextUtils.equals(name, className) && rankType == classId) {
                    contentView3.showRanking(rankingData);
                    contentView3.setRefreshing(false);
                }
                // Reports the key as handled even when the data is discarded.
                return true;
            case 133: {
                Toast.makeText(getContext(), "更新榜单数据失败", Toast.LENGTH_SHORT).show();
                // Only stops the refresh indicator; any ranking already shown stays.
                contentView3.setRefreshing(false);
                return true;
            }
        }
        // Any key other than 129, 132 or 133 is left unhandled.
        return false;
    }

    /**
     * 1 picks the ability title and 2 the progress title. Every other value, such as 0 or 3, falls
     * through to the diligent title.
     */
    private String getRankTitle(int rankType) {
        return rankType == 1 ?
                ResourceHelper.getInstance().getString2(R.string.title_ability_rank_detail) :
                rankType == 2 ?
                        ResourceHelper.getInstance().getString2(R.string.title_progress_rank_detail) :
                        ResourceHelper.getInstance().getString2(R.string.title_deligent_rank_detail);
    }

    @Override
    public boolean handleBack(int key, KeyValueStore input, KeyValueStore output) {
        if (key == 174) {
            // output must be non-null here. It receives the SubjectInfo stored by key 129, which
            // is null if that key never arrived.
            output.put(19, classInfo);
            return true;
        } else {
            // Guards a null input. The class id and names go back under the same keys (56, 30, 48)
            // they arrived under in key 129.
            if (input != null) {
                input.put(56, classId);
                input.put(30, className);
                input.put(48, gradeName);
            }
            return super.handleBack(key, input, output);
        }

    }

    @Override
    public void onItemLongClick(int position, View targetView) {
        super.onItemLongClick(position, targetView);
        if (position == 4) {
            initViews();
        }
    }

    /**
     * Sends key 177 with the current class id under 56 to the parent page. The result output is
     * null.
     */
    public void initViews() {
        ObjectStore args = ObjectStore.create();
        args.put(56, classId);
        parent.handleBack(177, args, null);
        // Cleared once handleBack returns, so a receiver that keeps the store sees it empty.
        args.clear();
    }

    /**
     * Only stops the refresh indicator; nothing else changes.
     */
    public void isOverlayShown() {
        contentView3.setRefreshing(false);
    }

    @Override
    public void onTrigger() {
        contentView3.onTrigger();
    }
}
