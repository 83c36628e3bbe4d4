/*
 * Shows a teacher's classes as a vertical list the user can pull to refresh, and turns taps on its
 * rows into numbered messages for the observer given to the constructor. A pull or onRefreshable
 * sends message 17, and the new list comes back through updateData, which hands it to ClassAdapter
 * and stops the spinner. ClassAdapter builds the rows in this order: a placeholder when the list
 * is empty or holds only a demo class, then one row per class, then a former-classes row when
 * ClassManager reports graduated or transferred classes, then an add row in the normal case. The
 * row is a mastery row when the class has students and a no-student row otherwise. The holders
 * send their clicks to adapter methods that fill a Cargo and call observer.handleMessage. The
 * navigation methods first refuse a class whose transfer is pending (status 0), and StorageService
 * remembers per class id whether its upgrade tip has been acknowledged.
 */
package com.galvevio.master.module.main.screen.main.learning_info;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.common.component.CustomButton;
import com.galvevio.master.manager.ClassManager;
import com.galvevio.master.module.main.screen.main.ClassCommonCardView;
import com.galvevio.master.module.main.screen.main.ClassDetailItemView;
import com.galvevio.master.module.main.screen.main.ClassMasteryItemView;
import com.galvevio.master.module.main.screen.main.ClassNoStudentItemView;
import com.galvevio.master.module.main.screen.main.SimpleAddClassView;
import com.galvevio.master.service.net.bean.ClassBean;
import com.galvevio.master.service.storage.StorageService;
import com.galvevio.teacher.R;

import java.util.List;

/**
 * The view tree is this FrameLayout, holding a LinearLayout, holding the SwipeRefreshLayout,
 * holding the RecyclerView. Every user action ends up in observer.handleMessage.
 */
public class LearningInfoContentView extends FrameLayout {

    /**
     * Package-private so that the adapter and its holders can reach it through the outer instance.
     * It must not be null, because refresh and every click call it without a check.
     */
    IObserver observer;
    private RecyclerView recyclerView;
    private ClassAdapter classAdapter;
    private SwipeRefreshLayout refreshLayout;

    public LearningInfoContentView(@NonNull Context context,
                                   IObserver observer) {
        super(context);
        this.observer = observer;
        // Builds the whole tree here, so refreshLayout, recyclerView and classAdapter are set
        // before any public method can be called.
        initComponent();
    }

    private void initComponent() {
        Context context = getContext();
        // This wrapper fills the FrameLayout. The SwipeRefreshLayout has the scrolling list as its
        // direct child, which is how it tells when a pull starts at the top of the list.
        LinearLayout layout = new LinearLayout(context);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        layout.setLayoutParams(layoutParams);
        layout.setOrientation(LinearLayout.VERTICAL);

        refreshLayout = new SwipeRefreshLayout(context);
        refreshLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // A pull gesture has already put the layout into its refreshing state, so this listener
        // sends message 17 without the isRefreshing guard that onRefreshable needs.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                observer.handleMessage(17, null, null);
            }
        });

        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        recyclerView.setLayoutParams(params);
        classAdapter = new ClassAdapter();
        recyclerView.setAdapter(classAdapter);
        // Added once here. ClassItemDecoration reads its spacing only in its constructor.
        recyclerView.addItemDecoration(new ClassItemDecoration());

        refreshLayout.addView(recyclerView);
        layout.addView(refreshLayout);

        addView(layout);
    }

    /**
     * The isRefreshing check stops a second call from sending message 17 while one is outstanding.
     * Only updateData clears the spinner, so until it is called, further calls are ignored.
     */
    public void onRefreshable() {
        if(!refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(true);
            observer.handleMessage(17, null, null);
        }
    }

    /**
     * The adapter keeps the passed list reference itself, without copying it, and redraws every
     * row. Clearing the spinner here is what lets the next onRefreshable send message 17 again. A
     * null or empty list shows the placeholder row.
     */
    public void updateData(List<ClassBean> classBeans) {
        classAdapter.setClassBeanList(classBeans);
        refreshLayout.setRefreshing(false);
    }

    // 班级列表项间距
    class ClassItemDecoration extends RecyclerView.ItemDecoration {
        /**
         * Both sizes are read once when the decoration is built, so every row uses the same values
         * for the life of the list.
         */
        private int itemSpace;
        private int horizontalSpace;

        public ClassItemDecoration() {
            itemSpace = ResourcesManager.instance().getDimension(R.dimen.main_main_screen_list_item_space);
            horizontalSpace = ResourcesManager.instance().getDimension(R.dimen.main_main_screen_list_horizontal_space);
        }

        @Override
        public void getItemOffsets(@NonNull android.graphics.Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // Every row gets the same side margins and one itemSpace above it, so neighbouring
            // rows are exactly one itemSpace apart. Example with 3 items: positions 0, 1 and 2
            // each get a top gap, and only position 2 (itemCount - 1) also gets a bottom gap.
            outRect.left = outRect.right = horizontalSpace;
            outRect.top = itemSpace;
            if(
                    parent.getChildAdapterPosition(view) == state.getItemCount() - 1
            ) {
                // Only the last row gets bottom space, so the end of the list has the same gap as
                // its top.
                outRect.bottom = itemSpace;
            }
        }
    }

    private class TransferItemView extends ClassCommonCardView {

        public TransferItemView(Context context) {
            super(context);
            setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            ));
            nameText.setText("已转出班级");
            // INVISIBLE rather than GONE keeps the tip's space, so this card lays out like the
            // other common cards. The same holds for the two cards below.
            rightTipText.setVisibility(INVISIBLE);
        }

    }

    private class GraduationItemView extends ClassCommonCardView {

        public GraduationItemView(Context context) {
            super(context);
            setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            ));
            nameText.setText("归档班级");
            rightTipText.setVisibility(INVISIBLE);
        }
    }

    private class FormerClassItemView extends ClassCommonCardView {

        public FormerClassItemView(Context context) {
            super(context);
            setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            ));
            nameText.setText("往届班级");
            rightTipText.setVisibility(INVISIBLE);
        }

    }


    //======================================================
    // COMMON
    //======================================================
    // 适配器
    class ClassAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * getItemViewType returns these values and onCreateViewHolder switches on them; each value
         * picks one holder class.
         */
        private static final int TYPE_EMPTY = 0;
        private static final int TYPE_NO_STUDENT = 1;
        private static final int TYPE_MASTERY = 2;
        private static final int TYPE_GRADUATION = 3;
        private static final int TYPE_TRANSFER = 4;
        private static final int TYPE_FORMER = 5;
        private static final int TYPE_ADD = 6;


        /**
         * Null until the first setClassBeanList. getDataCount and isEmptyOrDemo treat null as an
         * empty list.
         */
        private List<ClassBean> classBeans;
        private LearningInfoContentView getOuterView() {
            return LearningInfoContentView.this;
        }

        /**
         * Sends 2108 with the bean under key 19 and its id as a string under key 30. A class with
         * a pending transfer gets message 157 from checkTransferring instead.
         */
        final void openClassOverview(ClassBean classBean) {
            if(checkTransferring(classBean)) {
                return;
            }

            Cargo cargo = Cargo.obtain();
            cargo.put(19, classBean);
            cargo.put(30, String.valueOf(classBean.getId()));
            getOuterView().observer.handleMessage(
                    2108,
                    cargo,
                    null
            );
            // Unlike the 2103, 2104 and 2105 cargos, this one is released as soon as handleMessage
            // returns, so whatever handles 2108 must not keep it.
            cargo.release();
        }

        /**
         * The label's tap: while it shows the class's upgrade tip, the tip's page as on the class tab
         * (graduation 2103, else the grade change 2104), after which the tip is known; otherwise the
         * week report.
         */
        final void onLabelClick(ClassBean classBean) {
            // The tip's page opens only when the label is actually showing the tip. If there is no
            // tip, the tip is already acknowledged, or the transfer status is 0 or -1 (the label
            // then shows transfer text), the tap goes to openClassDetail. Example: status 0 with a
            // tip reaches openClassDetail, whose checkTransferring sends 157; status -1 opens the
            // detail page with 2112.
            if (classBean == null || classBean.getUpgradeTip() == null || StorageService.getsInstance().getIKnowGroupUpgrade(classBean.getId())
                    || (classBean.getTransferInfo() != null && (classBean.getTransferInfo().getTransfer_status() == 0 || classBean.getTransferInfo().getTransfer_status() == -1))) {
                openClassDetail(classBean);
                return;
            }
            Cargo cargo = Cargo.obtain();
            cargo.put(19, classBean);
            cargo.put(30, String.valueOf(classBean.getId()));
            cargo.put(48, classBean.getFullName());
            // Not released: the graduation dialog keeps this cargo and sends it back on confirm.
            getOuterView().observer.handleMessage("graduation".equals(classBean.getUpgradeTip().getType()) ? 2103 : 2104, cargo, null);
            // The tip is marked as known only after its message is sent. notifyDataSetChanged then
            // rebinds every row, and the rebind takes the default branch and hides this label.
            StorageService.getsInstance().setIKnowGroupUpgrade(classBean.getId());
            notifyDataSetChanged();
        }

        /**
         * The "取消转移" text: asks to cancel the transfer (2105). Not released, because the confirm
         * dialog keeps the cargo and sends it back.
         */
        private void sendTransferCancel(ClassBean classBean) {
            if (classBean == null || classBean.getTransferInfo() == null) {
                return;
            }
            Cargo cargo = Cargo.obtain();
            cargo.put(19, classBean);
            cargo.put(30, String.valueOf(classBean.getId()));
            // Key 278 carries the transfer target's teacher id as a string, next to the class bean
            // (19) and the class id (30).
            cargo.put(278, String.valueOf(classBean.getTransferInfo().getTarget_teacher_id()));
            getOuterView().observer.handleMessage(2105, cargo, null);
        }

        /**
         * Sends 2112 with only the bean under key 19 and no id string. onLabelClick uses it for
         * every tap that is not a tip tap.
         */
        private void openClassDetail(ClassBean classBean) {
            if(checkTransferring(classBean)) {
                return;
            }

            if(classBean == null) {
                return;
            }

            Cargo cargo = Cargo.obtain();
            cargo.put(19, classBean);
            getOuterView().observer.handleMessage(
                    2112,
                    cargo,
                    null
            );
            cargo.release();
        }

        /**
         * Sends 2106 with the class id under key 30.
         */
        final void jumpToStudentConditionPage(ClassBean classBean) {
            if(checkTransferring(classBean)) {
                return;
            }

            if(classBean == null) {
                return;
            }

            Cargo cargo = Cargo.obtain();
            cargo.put(30, String.valueOf(classBean.getId()));
            // Key 200 is set only when mastery info exists. Without it the cargo has no mastery
            // type at all, not a default value.
            if(classBean.getMasteryInfo() != null) {
                cargo.put(200, classBean.getMasteryInfo().getMasteryType());
            }
            getOuterView().observer.handleMessage(
                    2106,
                    cargo,
                    null
            );
            cargo.release();
        }

        private void jumpToClassConditionPage(ClassBean classBean) {
            if(checkTransferring(classBean)) {
                return;
            }
            Cargo cargo = Cargo.obtain();
            // 2107 gets both the id string (30) and the bean (19), like 2108.
            cargo.put(30, String.valueOf(classBean.getId()));
            cargo.put(19, classBean);
            getOuterView().observer.handleMessage(
                    2107,
                    cargo,
                    null
            );
            cargo.release();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder classViewHolder = null;
            switch (viewType) {
                case TYPE_EMPTY: {
                    // Inflating with a null root drops the layout attributes of the XML root, so
                    // width and height are set here with RecyclerView.LayoutParams.
                    LinearLayout linearLayout = (LinearLayout) LayoutInflater
                            .from(getOuterView().getContext())
                            .inflate(R.layout.class_tab_empty_class_view, null);
                    linearLayout.setLayoutParams(new RecyclerView.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                    ));
                    classViewHolder = new EmptyClassViewHolder(linearLayout);
                    break;
                }
                case TYPE_NO_STUDENT: {
                    ClassNoStudentItemView classNoStudentItemView = new ClassNoStudentItemView(parent.getContext());
                    classNoStudentItemView.setLayoutParams(new RecyclerView.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                    ));
                    classViewHolder = new ClassNoStudentViewHolder(classNoStudentItemView);
                    break;
                }
                case TYPE_MASTERY: {
                    ClassMasteryItemView classMasteryItemView = new ClassMasteryItemView(getOuterView().getContext());
                    classMasteryItemView.setLayoutParams(new RecyclerView.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                    ));
                    // Gives mastery rows a floor height from resources, so a row with little
                    // content still has the standard size.
                    classMasteryItemView.setMinimumHeight(ResourcesManager.instance().getDimension(R.dimen.main_main_screen_class_item_min_size));
                    classViewHolder = new ClassMasteryViewHolder(classMasteryItemView);
                    break;
                }
                case TYPE_GRADUATION: {
                    // These cards are inner classes of the content view, so they are created
                    // through getOuterView().new. Their size comes from their own constructors.
                    GraduationItemView graduationItemView = getOuterView().new GraduationItemView(parent.getContext());
                    classViewHolder = new ClassGraduationViewHolder(graduationItemView);
                    break;
                }
                case TYPE_TRANSFER: {
                    TransferItemView transferItemView = getOuterView().new TransferItemView(parent.getContext());
                    classViewHolder = new ClassTransferViewHolder(transferItemView);
                    break;
                }
                case TYPE_FORMER: {
                    FormerClassItemView graduationItemView = getOuterView().new FormerClassItemView(parent.getContext());
                    classViewHolder = new FormerClassViewHolder(graduationItemView);
                    break;
                }
                case TYPE_ADD: {
                    SimpleAddClassView simpleAddClassView = new SimpleAddClassView(getOuterView().getContext());
                    simpleAddClassView.setLayoutParams(new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ResourcesManager.instance().dipToPx(82.5f)
                    ));
                    classViewHolder = new SimpleAddClassViewHolder(simpleAddClassView);
                    break;
                }
            }

            return classViewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if(holder instanceof ClassMasteryViewHolder) {
                ((ClassMasteryViewHolder) holder).updateClassBean(classBeans.get(toDataPosition(position)));
            } else if(holder instanceof ClassNoStudentViewHolder) {
                ((ClassNoStudentViewHolder) holder).updateClassBean(classBeans.get(toDataPosition(position)));
            }
        }

        /**
         * Example: a single demo class is shown at adapter position 1 after the placeholder, and 1
         * - 1 = 0 reads classBeans.get(0).
         */
        private int toDataPosition(int position) {
            if(isEmptyOrDemo()) {
                return position - 1;
            } else {
                return position;
            }
        }

        public ClassAdapter() {}

        /**
         * A full notifyDataSetChanged is needed because the row count and every row's view type
         * can change, not only the row contents.
         */
        public void setClassBeanList(List<ClassBean> classBeanList) {
            this.classBeans = classBeanList;
            notifyDataSetChanged();
        }

        private int getDataCount() {
            return classBeans == null ? 0 : classBeans.size();
        }

        /**
         * A list holding only one demo class counts as empty for layout: the placeholder is shown
         * above the demo row and no add row is added. A list of two classes that includes a demo
         * class uses the normal layout.
         */
        private boolean isEmptyOrDemo() {
            if(
                    classBeans == null
                            || classBeans.isEmpty()
                            || (classBeans.size() == 1 && classBeans.get(0).isDemo())
            ) {
                return true;
            }

            return false;
        }

        /**
         * Takes a data index, not an adapter position; getItemViewType subtracts the placeholder
         * offset before calling it. A count of 0 or less gives a no-student row.
         */
        private boolean hasStudents(int position) {
            return classBeans.get(position).getStudentCount() > 0;
        }

        @Override
        public int getItemViewType(int position) {
            int totalCount = getItemCount();
            if(isEmptyOrDemo()) {
                if(position == 0) {
                    return TYPE_EMPTY;
                } else {
                    // Example: an empty list plus the former-classes row gives a count of 2.
                    // Position 0 is TYPE_EMPTY and position 1 (totalCount - 1) is TYPE_FORMER, so
                    // hasStudents is never called on the empty list.
                    if((ClassManager.getInstance().isHasGraduationClass() || ClassManager.getInstance().isHasTransferClass()) && position == totalCount - 1) {
                        return TYPE_FORMER;
                    } else {
                        return hasStudents(position - 1) ? TYPE_MASTERY : TYPE_NO_STUDENT;
                    }
                }
            } else {
                // Example: 3 classes plus the former-classes row give a count of 5. Positions 0 to
                // 2 are class rows, 3 (totalCount - 2) is TYPE_FORMER and 4 is TYPE_ADD. Without
                // that row the count is 4 and position 3 is TYPE_ADD.
                if(
                        (ClassManager.getInstance().isHasGraduationClass() || ClassManager.getInstance().isHasTransferClass())
                                && position == totalCount - 2
                ) {
                    return TYPE_FORMER;
                } else {
                    if(position == totalCount - 1) {
                        return TYPE_ADD;
                    } else {
                        return hasStudents(position) ? TYPE_MASTERY : TYPE_NO_STUDENT;
                    }
                }
            }
        }

        @Override
        public int getItemCount() {
            if(isEmptyOrDemo()) {
                int count = getDataCount() + 1;
                if(ClassManager.getInstance().isHasGraduationClass() || ClassManager.getInstance().isHasTransferClass()) {
                    count += 1;
                }
                return count;
            } else {
                int count = getDataCount();
                if(ClassManager.getInstance().isHasGraduationClass() || ClassManager.getInstance().isHasTransferClass()) {
                    count += 1;
                }
                return count + 1;
            }
        }

        /**
         * Only status 0 blocks, the pending transfer that the rows label as waiting for
         * confirmation. A refused transfer (-1) and a missing transfer info both pass. The bean
         * must not be null, because its transfer info is read without a check.
         */
        protected boolean checkTransferring(ClassBean classBean) {
            boolean isTransferring =
                    classBean.getTransferInfo() != null
                            && classBean.getTransferInfo().getTransfer_status() == 0;
            if(isTransferring) {
                Cargo testCargo = Cargo.obtain();
                // Key -1 carries the text to show: the class's display name followed by a fixed
                // note that it is being transferred and cannot be used. The cargo is released
                // right after the synchronous handleMessage call.
                testCargo.put(-1, classBean.getDisplayName() + "处于转移中，不能操作");
                observer.handleMessage(
                        157,
                        testCargo,
                        null
                );
                testCargo.release();
            }
            return isTransferring;
        }

    // 空
    class EmptyClassViewHolder extends RecyclerView.ViewHolder {

        private CustomButton createClassButton;

        /**
         * The inflated layout must contain create_class_btn, because setVisibility is called on
         * the result of findViewById without a null check. The button is hidden, so the
         * placeholder shows only the rest of its layout.
         */
        public EmptyClassViewHolder(View itemView) {
            super(itemView);
            createClassButton = itemView.findViewById(R.id.create_class_btn);
            createClassButton.setVisibility(GONE);
            createClassButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }

    }

    // 无学生
    class ClassNoStudentViewHolder extends ClassDetailViewHolder<ClassNoStudentItemView> {

        public ClassNoStudentViewHolder(ClassNoStudentItemView itemView) {
            super(itemView);
            itemView.setOnExplainClickedListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }

        /**
         * Holders are recycled and keep the label state of the row they last showed, so each
         * branch sets the label, the divider and the right-hand controls again. Precedence is a
         * pending or refused transfer first, then an unacknowledged upgrade tip, then the default
         * with the label hidden. A null bean leaves the row unchanged.
         */
        public void updateClassBean(ClassBean classBean) {
            if(classBean == null) {
                return;
            }

            detailView.setClassBean(classBean);
            // Status 0 shows the waiting text with the right-hand cancel action. Status -1 shows
            // the refusal centred with no actions. Any other status falls through to the tip
            // check.
            if(classBean.getTransferInfo() != null
                    && (classBean.getTransferInfo().getTransfer_status() == 0 || classBean.getTransferInfo().getTransfer_status() == -1)) {
                // 隐藏分割线
                if(classBean.getTransferInfo().getTransfer_status() == 0) {
                    // 设置转移中
                    detailView.getCommonLabel().setVisibility(View.VISIBLE);
                    detailView.setTitleViewDividerVisibility(GONE);
                    detailView.getCommonLabel().getTextInfo().setText("班级转移中，等待确认");
                    detailView.getCommonLabel().getTextInfo().setGravity(Gravity.LEFT);
                    detailView.getCommonLabel().getTextRight().setText("取消转移");
                    detailView.getCommonLabel().getTextRight().setVisibility(View.VISIBLE);
                    detailView.getCommonLabel().getButtonClose().setVisibility(GONE);
                } else if(classBean.getTransferInfo().getTransfer_status() == -1) {
                    // 设置已被拒绝
                    detailView.getCommonLabel().setVisibility(View.VISIBLE);
                    detailView.setTitleViewDividerVisibility(GONE);
                    detailView.getCommonLabel().getTextInfo().setText("转移邀请已被拒绝");
                    detailView.getCommonLabel().getTextInfo().setGravity(Gravity.CENTER);
                    detailView.getCommonLabel().getTextRight().setVisibility(View.GONE);
                    detailView.getCommonLabel().getButtonClose().setVisibility(GONE);
                }
            } else if(
                    classBean.getUpgradeTip() != null
                            && !StorageService.getsInstance().getIKnowGroupUpgrade(classBean.getId())
            ) {
                // 显示班级升级升级提示
                detailView.getCommonLabel().setVisibility(View.VISIBLE);
                // The divider is hidden while the label shows, and shown again in the default
                // branch.
                detailView.setTitleViewDividerVisibility(GONE);
                detailView.getCommonLabel().getTextInfo().setText(classBean.getUpgradeTip().getMsg());
                detailView.getCommonLabel().getTextInfo().setGravity(Gravity.CENTER);
                detailView.getCommonLabel().getTextRight().setVisibility(View.GONE);
                detailView.getCommonLabel().getButtonClose().setVisibility(VISIBLE);
            } else {
                detailView.setTitleViewDividerVisibility(VISIBLE);
                // 显示默认的
                detailView.getCommonLabel().setVisibility(View.GONE);
            }
            // Listeners are replaced on each bind and capture this bind's bean, so a recycled view
            // reports the class it currently shows. The head callback ignores its argument and
            // opens the class condition page.
            detailView.setClassDetailItemViewClickListener(new ClassDetailItemView.OnClassDetailItemViewClickListener() {
                @Override
                public void onHeadClickListener(ClassBean bean) {
                    jumpToClassConditionPage(classBean);
                }
            });

            // The label's text opens the class detail, its right-hand text cancels the transfer.
            detailView.setListener(new ClassNoStudentItemView.LabelViewListener() {
                @Override
                public void onLabelClick(ClassBean classBean) {
                    // The parameter here shadows the captured bean, so this call uses the bean
                    // passed in by the item view.
                    ClassAdapter.this.onLabelClick(classBean);
                }

                @Override
                public void onButtonCloseClick(ClassBean classBean) {
                }

                @Override
                public void onTextRightClick(ClassBean classBean) {
                    sendTransferCancel(classBean);
                }
            });
        }
    }

    // 全是学生
    //    ====================== 这里要注意 ======================
    //    如果是点击本班统计的时候，要判断班级status
    //    若状态为转移中时，拦截并且显示toast：XXX处于转移中，不能操作
    class ClassMasteryViewHolder extends ClassDetailViewHolder<ClassMasteryItemView> {

        public ClassMasteryViewHolder(ClassMasteryItemView itemView) {
            super(itemView);
        }

        /**
         * Uses the same label precedence as the no-student row. It has no null check, so the bean
         * at a mastery position must not be null.
         */
        public void updateClassBean(ClassBean classBean) {
            detailView.setClassBean(classBean);

            // 根据班级状态更新
            if(classBean.getTransferInfo() != null
                    && (classBean.getTransferInfo().getTransfer_status() == 0 || classBean.getTransferInfo().getTransfer_status() == -1)) {
                // 设置班级状态
                if(classBean.getTransferInfo().getTransfer_status() == 0) {
                    detailView.getCommonLabel().setVisibility(View.VISIBLE);
                    detailView.getCommonLabel().getTextInfo().setText("班级转移中，等待确认");
                    detailView.getCommonLabel().getTextInfo().setGravity(Gravity.LEFT);
                    detailView.getCommonLabel().getTextRight().setText("取消转移");
                    detailView.setTitleViewDividerVisibility(GONE);
                    detailView.getCommonLabel().getTextRight().setVisibility(View.VISIBLE);
                    detailView.getCommonLabel().getButtonClose().setVisibility(GONE);
                } else if(classBean.getTransferInfo().getTransfer_status() == -1) {
                    // 设置已被拒绝
                    detailView.getCommonLabel().setVisibility(View.VISIBLE);
                    detailView.getCommonLabel().getTextInfo().setText("转移邀请已被拒绝");
                    detailView.setTitleViewDividerVisibility(GONE);
                    detailView.getCommonLabel().getTextInfo().setGravity(Gravity.CENTER);
                    detailView.getCommonLabel().getTextRight().setVisibility(View.GONE);
                    detailView.getCommonLabel().getButtonClose().setVisibility(GONE);
                }
            } else if(
                    classBean.getUpgradeTip() != null
                            && !StorageService.getsInstance().getIKnowGroupUpgrade(classBean.getId())
            ) {
                // 显示班级升级升级提示
                detailView.getCommonLabel().setVisibility(View.VISIBLE);
                detailView.setTitleViewDividerVisibility(GONE);
                detailView.getCommonLabel().getTextInfo().setText(classBean.getUpgradeTip().getMsg());
                detailView.getCommonLabel().getTextInfo().setGravity(Gravity.CENTER);
                detailView.getCommonLabel().getTextRight().setVisibility(View.GONE);
                detailView.getCommonLabel().getButtonClose().setVisibility(View.VISIBLE);
            } else {
                detailView.setTitleViewDividerVisibility(VISIBLE);
                detailView.getCommonLabel().setVisibility(View.GONE);
                // Runs only in the default branch, when no transfer or tip label is taking the
                // label area.
                detailView.checkNewStudent();
            }

            // The row's head opens the class overview (its settings), its class part the class
            // condition page, its student part the student condition page; each checks the
            // transfer state first. The label acts as on the no-student row, and the new-student
            // label opens the student condition page.
            detailView.setClassMasteryItemListener(new ClassMasteryItemView.ClassMasteryItemListener() {
                @Override
                public void onHeadClickListener(ClassBean bean) {
                    openClassOverview(classBean);
                }

                @Override
                public void onClassConditionListener(ClassBean bean) {
                    jumpToClassConditionPage(classBean);
                }

                @Override
                public void onStudentConditionListener(ClassBean bean) {
                    jumpToStudentConditionPage(classBean);
                }
            });
            // These callbacks, like the ones above, ignore their bean argument and use the bean
            // captured at this bind.
            detailView.setListener(new ClassMasteryItemView.LabelViewListener() {
                @Override
                public void onButtonCloseClick(ClassBean bean) {
                }

                @Override
                public void onTextRightClick(ClassBean bean) {
                    sendTransferCancel(classBean);
                }

                @Override
                public void onLabelClick(ClassBean bean) {
                    ClassAdapter.this.onLabelClick(classBean);
                }

                @Override
                public void onNewStudentClick(ClassBean bean) {
                    jumpToStudentConditionPage(classBean);
                }
            });
        }
    }

    // 班级详情视图基类
    abstract class ClassDetailViewHolder<T extends ClassDetailItemView> extends ClassViewHolder<T> implements View.OnClickListener {

        /**
         * The same object as itemView and ClassViewHolder.view, kept typed as T so that subclasses
         * can call item-view methods without casting.
         */
        T detailView;

        public ClassDetailViewHolder(T itemView) {
            super(itemView);
            this.detailView = itemView;
        }

        @Override
        public void onClick(View v) {
            handleDetailClick(this, v);
        }

        final void handleDetailClick(ClassDetailViewHolder classDetailViewHolder, View v) {
        }

    }

    class SimpleAddClassViewHolder extends RecyclerView.ViewHolder {

        public SimpleAddClassViewHolder(SimpleAddClassView itemView) {
            super(itemView);
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
    }

    // 毕业班级
    class ClassGraduationViewHolder extends ClassViewHolder<GraduationItemView> implements View.OnClickListener {

        /**
         * The holder is the click listener for both the header and the whole card, so a tap on
         * either sends 491 with no cargo.
         */
        public ClassGraduationViewHolder(GraduationItemView itemView) {
            super(itemView);

            itemView.setOnHeaderClick(this);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            handleGraduationClick(this, v);
        }

        final void handleGraduationClick(ClassGraduationViewHolder graduationViewHolder, View v) {
            // Reaches the content view's observer through two outer references: holder to adapter,
            // then adapter to content view.
            getOuterAdapter().getOuterViewInstance().observer.handleMessage(
                    491,
                    null,
                    null
            );
        }

        private ClassAdapter getOuterAdapter() {
            return ClassAdapter.this;
        }

    }

    // 往届班级
    class FormerClassViewHolder extends ClassViewHolder<FormerClassItemView> implements View.OnClickListener {

        /**
         * The header and the whole card both send 505 with no cargo.
         */
        public FormerClassViewHolder(FormerClassItemView itemView) {
            super(itemView);
            itemView.setOnHeaderClick(this);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            handleFormerClick(this, v);
        }

        final void handleFormerClick(FormerClassViewHolder graduationViewHolder, View v) {
            getOuterAdapter().getOuterViewInstance().observer.handleMessage(
                    505,
                    null,
                    null
            );
        }

        private ClassAdapter getOuterAdapter() {
            return ClassAdapter.this;
        }
    }

    // 转移班级
    class ClassTransferViewHolder extends ClassViewHolder<TransferItemView> implements View.OnClickListener {

        /**
         * The header and the whole card both send 492 with no cargo.
         */
        public ClassTransferViewHolder(TransferItemView itemView) {
            super(itemView);
            itemView.setOnHeaderClick(this);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            handleTransferClick(this, v);
        }

        final void handleTransferClick(ClassTransferViewHolder classTransferViewHolder, View v) {
            getOuterAdapter().getOuterViewInstance().observer.handleMessage(
                    492,
                    null,
                    null
            );
        }

        private ClassAdapter getOuterAdapter() {
            return ClassAdapter.this;
        }

    }

    // 视图
    private abstract class ClassViewHolder<T extends View> extends RecyclerView.ViewHolder {

        /**
         * Public typed copy of itemView, so code holding a holder reaches the concrete card type
         * without casting.
         */
        public T view;

        public ClassViewHolder(T itemView) {
            super(itemView);
            view = itemView;
        }

    }

    /**
     * Lets the holders, which are inner classes of the adapter, reach the content view and its
     * observer.
     */
    final LearningInfoContentView getOuterViewInstance() {
        return LearningInfoContentView.this;
    }

}
}
