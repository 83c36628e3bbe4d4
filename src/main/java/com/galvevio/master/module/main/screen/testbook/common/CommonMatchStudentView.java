/*
 * Builds a student-matching screen: a vertical list whose first row shows a banner bitmap, the
 * high-match students and an "all students" heading, followed by one collapsible row per class
 * listing its students, with a white bar of two buttons pinned below. Callers feed data through
 * updateAllClassStudents, updateMatchStudents and updateInfoBitmap, which all go into the single
 * ClassAdapter. That adapter also holds each class's open state and the one selected student that
 * every row reads. Row and button clicks go through separate listener classes back into the
 * adapter or the OnOperaListener, and every change calls notifyDataSetChanged, so all visible rows
 * rebind.
 */
package com.galvevio.master.module.main.screen.testbook.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.base.util.ScreenUtil;
import com.galvevio.master.module.main.component.CommonButton;
import com.galvevio.master.service.net.bean.ClassBean;
import com.galvevio.master.service.net.bean.TeacherStudentBean;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Every nested view is an inner class, so it must be created as outer.new X(...) and can reach
 * this instance's classAdapter and listener fields.
 */
public class CommonMatchStudentView extends LinearLayout {

    /**
     * Built once by the static block when the class loads, before any constructor can call
     * initComponent, which reads it to make each join point.
     */
    private static JoinPoint.StaticPart initComponentJoinPoint = null;

    private BottomView bottomView;

    private RecyclerView classList;
    /**
     * Package-private so BottomConfirmListener, TitleFoldListener and ScanRecordSelectListener can
     * reach the shared adapter state from outside this class.
     */
    ClassAdapter classAdapter;
    /**
     * Read by the bottom button listeners on each click, so it can be set after construction;
     * while it is null the buttons do nothing.
     */
    OnOperaListener listener;

    static {
        initJoinPoints();
    }

    /**
     * Declares Throwable only because initComponent does; the view is fully built when the
     * constructor returns.
     */
    public CommonMatchStudentView(Context context) throws Throwable {
        super(context);
        initComponent();
    }

    /**
     * Describes initComponent's signature and declaring class so that each join point made from it
     * reports which method is being advised.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("CommonMatchStudentView.java", CommonMatchStudentView.class);
        initComponentJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initComponent",
                        "com.galvevio.master.module.main.screen.testbook.common.CommonMatchStudentView", "", "", "", "void"), 58);
    }

    // The setup body runs inside SafeAspectJ's around advice.
    private void initComponent() throws Throwable {
        // A new JoinPoint is made on every call, with this instance as both this and target; the
        // closure carries the view and the join point so the advice can run initComponentBody.
        JoinPoint point = Factory.makeJP(initComponentJoinPoint, this, this);
        SafeAspectJ.aspectOf().aroundJoinPoint(
                new CommonMatchStudentViewBuildClosure(new Object[]{this, point}).linkClosureAndJoinPoint(69648));
    }

    /**
     * Static, with the view passed in, so CommonMatchStudentViewBuildClosure can call it. It must
     * set classList, classAdapter and bottomView before any public update method runs, because
     * those methods dereference them.
     */
    static final void initComponentBody(CommonMatchStudentView view, JoinPoint point) throws Throwable {
        view.setOrientation(VERTICAL);

        view.classList = new RecyclerView(view.getContext());
        LayoutParams listParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // MATCH_PARENT height plus weight 1 makes the list take whatever height is left after the
        // fixed 64dp BottomView, so the bar stays visible at the bottom.
        listParams.weight = 1;
        view.classList.setLayoutParams(listParams);
        view.classList.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.VERTICAL, false));
        // Created with view.new so the adapter's outerView() returns this view, which
        // onCreateViewHolderBody needs to build rows.
        view.classAdapter = view.new ClassAdapter();
        view.classList.setAdapter(view.classAdapter);
        // Constructing BottomView also sets the button texts and click listeners.
        view.bottomView = view.new BottomView(view.getContext());

        // The order of addView sets the vertical order: list on top, button bar below it.
        view.addView(view.classList);
        view.addView(view.bottomView);
    }

    /**
     * Can be set or replaced at any time, because the click listeners read the field on each click
     * rather than keeping their own copy.
     */
    public void setOnOperaListener(OnOperaListener listener){
        this.listener = listener;
    }


    /**
     * Replaces the class rows; the adapter ignores a null list and keeps its current rows.
     */
    public void updateAllClassStudents(List<ClassBean> classList){
        classAdapter.updateAllClassStudents(classList);
    }

    /**
     * The adapter copies the students into its own list, so changing the caller's list later has
     * no effect until this is called again.
     */
    public void updateMatchStudents(List<TeacherStudentBean> matchStudents){
        classAdapter.updateMatchStudents(matchStudents);
    }

    /**
     * The adapter stores the bitmap and applies it to the banner the next time the top row is
     * bound.
     */
    public void updateInfoBitmap(Bitmap bitmap){
        classAdapter.updateTopBitmap(bitmap);
    }

    /**
     * Scrolls to the top before clearing, so the list starts at the top when new data arrives. The
     * top row still shows after clear() because the item count never drops below 1.
     */
    public void reset(){
        classList.getLayoutManager().scrollToPosition(0);
        classAdapter.clear();
    }

    /**
     * A 64dp white bar holding two equal-width buttons: the outlined give-up button on the left
     * and the confirm button on the right.
     */
    class BottomView extends LinearLayout{
        private static JoinPoint.StaticPart initComponentJoinPoint = null;

        private CutoutButton cutoutButton;
        private CommonButton confirmButton;

        static {
            initJoinPoints();
        }

        /**
         * The order matters: initComponent creates both buttons, and setupTexts and bindClicks
         * dereference them, so calling either one first would throw a NullPointerException.
         */
        public BottomView(Context context) throws Throwable {
            super(context);
            initComponent();
            setupTexts();
            bindClicks();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("CommonMatchStudentView.java", BottomView.class);
            initComponentJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "initComponent",
                            "com.galvevio.master.module.main.screen.testbook.common.CommonMatchStudentView$BottomView", "", "",
                            "", "void"), 123);
        }


        /**
         * Lets the top-level click listener classes, which only hold this BottomView, reach the
         * enclosing view's listener and classAdapter.
         */
        CommonMatchStudentView outerView(){
            return CommonMatchStudentView.this;
        }


        private void initComponent() throws Throwable {
            JoinPoint point = Factory.makeJP(initComponentJoinPoint, this, this);
            SafeAspectJ.aspectOf().aroundJoinPoint(
                    new BottomViewBuildClosure(new Object[]{this, point}).linkClosureAndJoinPoint(69648));
        }

        /**
         * The fixed 64dp height is what the list above subtracts from the screen through its
         * weight.
         */
        static final void initComponentBody(BottomView view, JoinPoint point) throws Throwable {
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT,
                    ResourcesManager.instance().dipToPx(64));
            view.setLayoutParams(layoutParams);
            view.cutoutButton = view.new CutoutButton(view.getContext());
            LayoutParams giveUpParams = new LayoutParams(LayoutParams.MATCH_PARENT,
                    ResourcesManager.instance().dipToPx(44));
            // Both buttons use MATCH_PARENT width with weight 1 and equal 15dp side margins, so
            // they split the bar evenly. At 44dp high and centred vertically, each leaves 10dp
            // above and below in the 64dp bar.
            giveUpParams.weight = 1;
            giveUpParams.leftMargin = giveUpParams.rightMargin = ResourcesManager.instance().dipToPx(15);
            giveUpParams.gravity = Gravity.CENTER_VERTICAL;
            view.cutoutButton.setLayoutParams(giveUpParams);

            view.confirmButton = new CommonButton(view.getContext());
            LayoutParams confirmParams = new LayoutParams(LayoutParams.MATCH_PARENT,
                    ResourcesManager.instance().dipToPx(44));
            confirmParams.weight = 1;
            confirmParams.leftMargin = confirmParams.rightMargin = ResourcesManager.instance().dipToPx(15);
            confirmParams.gravity = Gravity.CENTER_VERTICAL;
            view.confirmButton.setLayoutParams(confirmParams);
            view.confirmButton.setGravity(Gravity.CENTER);

            view.addView(view.cutoutButton);
            view.addView(view.confirmButton);
        }




        /**
         * Each listener keeps this BottomView and looks up the outer view's listener and adapter
         * only when clicked.
         */
        private void bindClicks(){
            cutoutButton.setOnClickListener(new BottomGiveUpListener(this));
            confirmButton.setOnClickListener(new BottomConfirmListener(this));
        }

        /**
         * Must run after initComponent, which created the two buttons it sets text on.
         */
        private void setupTexts(){
            setBackgroundColor(Color.WHITE);
            cutoutButton.setText("无匹配学生");
            confirmButton.setText("确认匹配");
        }




        /**
         * A Button drawn as a rounded outline with primary-coloured text, replacing the platform's
         * default button background.
         */
        @SuppressLint("AppCompatCustomView")
        class CutoutButton extends Button{
            private static JoinPoint.StaticPart initComponentJoinPoint = null;

            static {
                initJoinPoints();
            }

            public CutoutButton(Context context) throws Throwable {
                super(context);
                initComponent();
            }

            private static void initJoinPoints() {
                Factory factory = new Factory("CommonMatchStudentView.java", CutoutButton.class);
                initComponentJoinPoint = factory.makeSJP("method-execution",
                        factory.makeMethodSig("2", "initComponent",
                                "com.galvevio.master.module.main.screen.testbook.common.CommonMatchStudentView$BottomView$CutoutButton",
                                "", "", "", "void"), 177);
            }

            private void initComponent() throws Throwable {
                JoinPoint point = Factory.makeJP(initComponentJoinPoint, this, this);
                SafeAspectJ.aspectOf().aroundJoinPoint(
                        new CutoutButtonStyleClosure(new Object[]{this, point}).linkClosureAndJoinPoint(69648));
            }

            /**
             * Static so CutoutButtonStyleClosure can call it with the button passed in; it only
             * styles the button and adds no children.
             */
            static final void initComponentBody(CutoutButton button, JoinPoint point) {
                LayoutParams layoutParams = new LayoutParams(ResourcesManager.instance().dipToPx(105),
                        ResourcesManager.instance().dipToPx(44));
                layoutParams.gravity = Gravity.CENTER_VERTICAL;
                layoutParams.rightMargin = ResourcesManager.instance().dipToPx(15);
                button.setLayoutParams(layoutParams);
                button.setGravity(Gravity.CENTER);
                button.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().getDimension(R.dimen.text_size_primary));
                button.setPadding(0, 0, 0, 0);
                button.setTextColor(ResourcesManager.instance().getColor(R.color.colorPrimary));
                // setStateListAnimator exists only from API 21, hence the check. Clearing it
                // removes the Material button's default press elevation animation, so the flat
                // outline does not lift when pressed.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                    button.setStateListAnimator(null);
                }
                // No fill colour is set, so only the 2px primary stroke with 4dp corners is drawn.
                // setSize only gives the drawable an intrinsic size; the layout params decide the
                // real size of the button.
                GradientDrawable drawable = new GradientDrawable();
                drawable.setCornerRadius(ResourcesManager.instance().dipToPx(4));
                drawable.setSize(ResourcesManager.instance().dipToPx(80), ResourcesManager.instance().dipToPx(30));
                drawable.setStroke(2, ResourcesManager.instance().getColor(R.color.colorPrimary));
                button.setBackgroundDrawable(drawable);
                button.setTextColor(ResourcesManager.instance().getColor(R.color.colorPrimary));
            }

        }
    }

    /**
     * Returns a new 1px full-width separator on each call, because a view can have only one parent
     * and the separator is added in many places.
     */
    private View getDivideLine(){
        View line = new View(getContext());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, 1);
        line.setLayoutParams(params);
        return line;
    }

    /**
     * A new 10dp full-width gap on each call, for the same reason as getDivideLine; ListTitle
     * places it above its heading.
     */
    private View getHDivideSpace(){
        View spaceView = new View(getContext());
        ViewGroup.LayoutParams spaceParams = new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(10));
        spaceView.setLayoutParams(spaceParams);
        return spaceView;
    }

    /**
     * Adapter position 0 is always the top row, and position p >= 1 shows classes.get(p - 1). For
     * example, with three classes getItemCount returns 4 and position 2 binds the second class.
     */
    class ClassAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

        /**
         * Values returned by getItemViewType and switched on in onCreateViewHolderBody; they must
         * stay distinct.
         */
        private final static int TYPE_TOP = 1;
        private final static int TYPE_CLASS = 2;

        private static JoinPoint.StaticPart createViewHolderJoinPoint = null;
        private static JoinPoint.StaticPart bindViewHolderJoinPoint = null;

        /**
         * Banner image for the top row. A null value leaves the banner as it was, because
         * setBitmapWithMeasure skips null.
         */
        private Bitmap topBitmap;
        private List<TeacherStudentBean> matchStudents = new ArrayList<>();
        private List<ClassBean> classes = new ArrayList<>();
        /**
         * Keyed by class id; the value is passed to the row as its open flag, so true shows the
         * students. Entries survive updateAllClassStudents, so a reload keeps the user's open
         * classes, and only clear() empties the map.
         */
        private Map<Long, Boolean> foldStates = new HashMap<>();
        /**
         * The single selected student shared by the top row and every class row; null means none
         * is selected, and null is then what confirm passes on.
         */
        private TeacherStudentBean selectedBean;

        static {
            initJoinPoints();
        }

        public ClassAdapter() {}

        private static void initJoinPoints() {
            Factory factory = new Factory("CommonMatchStudentView.java", ClassAdapter.class);
            createViewHolderJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onCreateViewHolder",
                            "com.galvevio.master.module.main.screen.testbook.common.CommonMatchStudentView$ClassAdapter",
                            "android.view.ViewGroup:int", "parent:viewType", "",
                            "androidx.recyclerview.widget.RecyclerView$ViewHolder"), 271);
            bindViewHolderJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onBindViewHolder",
                            "com.galvevio.master.module.main.screen.testbook.common.CommonMatchStudentView$ClassAdapter",
                            "androidx.recyclerview.widget.RecyclerView$ViewHolder:int", "holder:position", "", "void"), 289);
        }

        /**
         * Adds false (closed) only for ids not yet in the map, so states the user already set are
         * kept. Ids of classes that are no longer listed stay in the map.
         */
        private void  initFoldStates(){
            for (ClassBean classBean : classes){
                if (!foldStates.containsKey(classBean.getId())){
                    foldStates.put(classBean.getId(), Boolean.valueOf(false));
                }
            }
        }

        /**
         * Empties the data behind every row and redraws. The top row remains because getItemCount
         * never returns less than 1.
         */
        public void clear(){
            topBitmap = null;
            selectedBean = null;
            matchStudents.clear();
            classes.clear();
            foldStates.clear();
            notifyDataSetChanged();
        }

        /**
         * notifyDataSetChanged rebinds every row, not just the top one.
         */
        public void updateTopBitmap(Bitmap bitmap){
            this.topBitmap = bitmap;
            notifyDataSetChanged();
        }

        /**
         * The +1 is the top row, so an empty class list still gives one item.
         */
        @Override
        public int getItemCount() {
            return classes.size() + 1;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            try {
                JoinPoint point = Factory.makeJP(createViewHolderJoinPoint, this, this, parent, Conversions.intObject(viewType));
                return (RecyclerView.ViewHolder) SafeAspectJ.aspectOf().aroundJoinPoint(
                        new ClassAdapterCreateClosure(new Object[]{this, parent, Conversions.intObject(viewType), point})
                                .linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Builds the rows through the outer view because TopView and ClassItemView are inner
         * classes of CommonMatchStudentView, not of the adapter. viewType comes from
         * getItemViewType, which returns only the two handled values.
         */
        static final RecyclerView.ViewHolder onCreateViewHolderBody(ClassAdapter adapter, ViewGroup parent, int viewType,
                                                                    JoinPoint point) throws Throwable {
            RecyclerView.ViewHolder holder = null;
            switch (viewType){
                case TYPE_TOP:
                    TopView topView = adapter.outerView().new TopView(adapter.outerView().getContext());
                    holder = adapter.new TopViewHolder(topView);
                    break;
                case TYPE_CLASS:
                    ClassItemView classItemView = adapter.outerView().new ClassItemView(adapter.outerView().getContext());
                    holder = adapter.new ClassItemViewHolder(classItemView);
                    break;
                default:
                    break;
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            try {
                JoinPoint point = Factory.makeJP(bindViewHolderJoinPoint, this, this, holder, Conversions.intObject(position));
                SafeAspectJ.aspectOf().aroundJoinPoint(
                        new ClassAdapterBindClosure(new Object[]{this, holder, Conversions.intObject(position), point})
                                .linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Chooses what to bind by holder type, not by position; the class holder uses position - 1
         * to skip the top row.
         */
        static final void onBindViewHolderBody(ClassAdapter adapter, RecyclerView.ViewHolder holder, int position,
                                               JoinPoint point) throws Throwable {
            // The top row gets the banner, the high-match list and the selection; the last
            // argument shows the "all students" heading only when at least one class exists.
            if (holder instanceof TopViewHolder){
                ((TopViewHolder) holder).row.update(adapter.topBitmap, adapter.matchStudents, adapter.selectedBean,
                        !(adapter.classes.isEmpty()));
            }else if (holder instanceof ClassItemViewHolder){
                ClassBean classBean = adapter.classes.get(position - 1);
                // updateAllClassStudents adds an entry for every class it stores, so each class in
                // classes has a value here until clear() empties both together.
                Boolean isFold = adapter.foldStates.get(classBean.getId());
                ((ClassItemViewHolder) holder).row.update(isFold.booleanValue(), classBean, adapter.selectedBean);
            }
        }

        @Override
        public int getItemViewType(int position) {
            // Only position 0 is the top row; every other position is a class row.
            return position == 0 ? TYPE_TOP : TYPE_CLASS;
        }

        /**
         * TitleFoldListener passes the negation of the row's current state. The value stored is
         * what bind later hands the row as isOpen, and the full rebind updates the arrow and the
         * student list together.
         */
        public void switchFoldState(long classId, boolean isFold){
            foldStates.put(classId, Boolean.valueOf(isFold));
            notifyDataSetChanged();
        }

        /**
         * A null list is ignored and nothing is redrawn. Otherwise the list is copied and missing
         * open states are added before the redraw, so bind never finds a class without an entry.
         */
        public void updateAllClassStudents(List<ClassBean> beanList){
            if (beanList != null){
                classes.clear();
                classes.addAll(beanList);
                initFoldStates();
                notifyDataSetChanged();
            }
        }

        /**
         * Copies into the adapter's own list, replacing the previous high-match students.
         */
        public void updateMatchStudents(List<TeacherStudentBean> matchStudents){
            this.matchStudents.clear();
            this.matchStudents.addAll(matchStudents);
            notifyDataSetChanged();
        }

        /**
         * null clears the selection. The full rebind refreshes the check icons in the top row and
         * in every open class row.
         */
        public void setSelectItem(TeacherStudentBean item){
            this.selectedBean = item;
            notifyDataSetChanged();
        }

        /**
         * BottomConfirmListener passes this value on unchanged, so it may be null.
         */
        public TeacherStudentBean getSelectedStudentBean(){
            return selectedBean;
        }

        /**
         * The unchecked cast to T lets a checked Throwable leave a method that does not declare
         * it, and the original exception propagates unchanged. The RuntimeException return type is
         * never produced; it only lets callers write throw sneakyThrow(...).
         */
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Keeps the typed row so bind can call its update method without casting itemView.
         */
        class TopViewHolder extends RecyclerView.ViewHolder{
            private TopView row;
            public TopViewHolder(TopView row) {
                super(row);
                this.row = row;
            }
        }

        class ClassItemViewHolder extends RecyclerView.ViewHolder{

            private ClassItemView row;

            public ClassItemViewHolder(ClassItemView row) {
                super(row);
                this.row = row;
            }
        }

        /**
         * Gives the static create body access to the enclosing view, which is needed to construct
         * the inner-class rows.
         */
        CommonMatchStudentView outerView(){
            return CommonMatchStudentView.this;
        }
    }

    /**
     * Header row stacking the banner image, the high-match student list and the "all students"
     * heading; it is refilled from adapter state on every bind.
     */
    class TopView extends LinearLayout{

        private static JoinPoint.StaticPart initComponentJoinPoint = null;

        private ImageView bannerView;
        private MatchStudentView matchView;
        private ListTitle listTitle;

        static {
            initJoinPoints();
        }

        public TopView(Context context) throws Throwable {
            super(context);
            initComponent();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("CommonMatchStudentView.java", TopView.class);
            initComponentJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "initComponent",
                            "com.galvevio.master.module.main.screen.testbook.common.CommonMatchStudentView$TopView", "", "", "",
                            "void"), 390);
        }

        private void initComponent() throws Throwable {
            JoinPoint point = Factory.makeJP(initComponentJoinPoint, this, this);
            SafeAspectJ.aspectOf().aroundJoinPoint(
                    new TopViewBuildClosure(new Object[]{this, point}).linkClosureAndJoinPoint(69648));
        }

        /**
         * Static so TopViewBuildClosure can call it. The three children are added in display
         * order: banner, matches, heading.
         */
        static final void initComponentBody(TopView view, JoinPoint point) throws Throwable {
            view.setOrientation(VERTICAL);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            view.setLayoutParams(params);
            view.bannerView = new ImageView(view.getContext());
            LayoutParams bannerParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            bannerParams.gravity = Gravity.CENTER_HORIZONTAL;
            // Margins of 40dp above and below and 15dp at the sides. The height starts as
            // WRAP_CONTENT and is replaced by setBitmapWithMeasure once a bitmap is given.
            bannerParams.topMargin = bannerParams.bottomMargin = ResourcesManager.instance().dipToPx(40);
            bannerParams.leftMargin = bannerParams.rightMargin = ResourcesManager.instance().dipToPx(15);
            view.bannerView.setLayoutParams(bannerParams);
            // FIT_XY stretches the bitmap to the view's box; because setBitmapWithMeasure sizes
            // that box to the bitmap's aspect ratio, the image keeps its proportions.
            view.bannerView.setScaleType(ImageView.ScaleType.FIT_XY);
            view.matchView = view.new MatchStudentView(view.getContext());
            view.listTitle = view.new ListTitle(view.getContext());
            view.listTitle.setTitle("所有学生");
            view.addView(view.bannerView);
            view.addView(view.matchView);
            view.addView(view.listTitle);
        }

        /**
         * The match list is rebuilt on each call so its check icons follow the current selection.
         * The heading is GONE, taking no space, when there are no classes. Declares Throwable
         * because building the match rows calls constructors that do.
         */
        public void update(Bitmap bitmap, List<TeacherStudentBean> matchBeans, TeacherStudentBean selectedBean, boolean existAllBean) throws Throwable {
            setBitmapWithMeasure(bitmap);
            matchView.update(matchBeans, selectedBean);
            if (existAllBean){
                listTitle.setVisibility(VISIBLE);
            }else {
                listTitle.setVisibility(GONE);
            }
        }

        /**
         * Height = measured width × bitmap height ÷ bitmap width, multiplied before dividing to
         * keep integer precision: a 690px-wide banner and a 1380×460 bitmap give 690 × 460 / 1380
         * = 230px. It uses the width from the last measure pass; before the banner has been laid
         * out, the height wraps the bitmap at its aspect ratio instead. A null bitmap changes nothing.
         */
        public void setBitmapWithMeasure(Bitmap bitmap){
            if (bitmap != null){
                int bitmapW = bitmap.getWidth();
                int bitmapH = bitmap.getHeight();
                int imageViewH = bannerView.getMeasuredWidth() * bitmapH / bitmapW;
                LayoutParams params = (LayoutParams) bannerView.getLayoutParams();
                params.height = bannerView.getMeasuredWidth() > 0 ? imageViewH : LayoutParams.WRAP_CONTENT;
                bannerView.setAdjustViewBounds(bannerView.getMeasuredWidth() <= 0);
                bannerView.setLayoutParams(params);
                bannerView.setImageBitmap(bitmap);
            }
        }

        /**
         * A plain LinearLayout rather than a list: its rows are removed and created again on every
         * update, not recycled.
         */
        class MatchStudentView extends LinearLayout{

            private List<ScanRecordItemView> items = new ArrayList<>();

            public MatchStudentView(Context context) {
                super(context);
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                setLayoutParams(params);
                setOrientation(VERTICAL);
            }

            /**
             * Clears the old rows and rebuilds them. The section title is added only before the
             * first student, so an empty list shows nothing at all, and every student row is
             * followed by a 1px divider.
             */
            public void update(List<TeacherStudentBean> beans, TeacherStudentBean selectedBean) throws Throwable {
                removeAllViews();
                items.clear();
                for (int i = 0; i < beans.size(); i++){
                    if (i == 0){
                        CommonTitleView titleView = new CommonTitleView(getContext());
                        titleView.setTitle("匹配度高的学生");
                        addView(titleView);
                    }
                    ScanRecordItemView itemView = new ScanRecordItemView(getContext());
                    addView(itemView);
                    itemView.update(beans.get(i), selectedBean);
                    addView(getDivideLine());
                    items.add(itemView);
                }
            }
        }

        /**
         * Heading block for the class rows: a 10dp gap, the title text, then a 1px divider.
         */
        class ListTitle extends LinearLayout{

            private CommonTitleView titleView;

            /**
             * Declares Throwable because the CommonTitleView constructor does.
             */
            public ListTitle(Context context) throws Throwable {
                super(context);
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                setLayoutParams(params);
                setOrientation(VERTICAL);
                titleView = new CommonTitleView(getContext());
                addView(getHDivideSpace());
                addView(titleView);
                addView(getDivideLine());
            }

            public void setTitle(String title){
                titleView.setTitle(title);
            }
        }
    }

    /**
     * A 44dp white, single-line title with 15dp left padding and a 1px divider below it; long
     * titles are cut with an ellipsis at the end.
     */
    class  CommonTitleView extends LinearLayout{
        private static JoinPoint.StaticPart initComponentJoinPoint = null;

        private TextView titleText;

        static {
            initJoinPoints();
        }

        public CommonTitleView(Context context) throws Throwable{
            super(context);
            initComponent();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("CommonMatchStudentView.java", CommonTitleView.class);
            initComponentJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "initComponent",
                            "com.galvevio.master.module.main.screen.testbook.common.CommonMatchStudentView$CommonTitleView", "",
                            "", "", "void"), 355);
        }

        public void setTitle(String title){
            titleText.setText(title);
        }

        private void initComponent() throws Throwable {
            JoinPoint point = Factory.makeJP(initComponentJoinPoint, this, this);
            SafeAspectJ.aspectOf().aroundJoinPoint(
                    new CommonTitleViewBuildClosure(new Object[]{this, point}).linkClosureAndJoinPoint(69648));
        }

        /**
         * Static so CommonTitleViewBuildClosure can call it. outerView() is needed because
         * getDivideLine belongs to CommonMatchStudentView, not to this class.
         */
        static final void initComponentBody(CommonTitleView view, JoinPoint point) {
            view.setOrientation(VERTICAL);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            view.setLayoutParams(params);
            view.titleText = new TextView(view.getContext());
            LayoutParams titleParams = new LayoutParams(LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(44));
            view.titleText.setLayoutParams(titleParams);
            view.titleText.setSingleLine();
            view.titleText.setEllipsize(TextUtils.TruncateAt.END);
            // Converted with spToPx and applied as COMPLEX_UNIT_PX, so the size is set as raw
            // pixels and not scaled a second time.
            view.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(14));
            view.titleText.setBackgroundColor(Color.WHITE);
            view.titleText.setGravity(Gravity.CENTER_VERTICAL);
            view.titleText.setPadding(ResourcesManager.instance().dipToPx(15), 0, 0, 0);
            view.titleText.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimary));

            view.addView(view.titleText);
            view.addView(view.outerView().getDivideLine());
        }

        private CommonMatchStudentView outerView(){
            return CommonMatchStudentView.this;
        }
    }


    /**
     * One class row: a tappable header with the class name and an arrow, above a nested list of
     * that class's students that has items only while the class is open.
     */
    class ClassItemView extends LinearLayout{

        private static JoinPoint.StaticPart initComponentJoinPoint = null;

        private TitleView titleView;
        private RecyclerView scanList;
        private ScanRecordAdapter scanAdapter;

        static {
            initJoinPoints();
        }

        public ClassItemView(Context context) throws Throwable{
            super(context);
            initComponent();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("CommonMatchStudentView.java", ClassItemView.class);
            initComponentJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "initComponent",
                            "com.galvevio.master.module.main.screen.testbook.common.CommonMatchStudentView$ClassItemView", "", "",
                            "", "void"), 504);
        }

        private void initComponent() throws Throwable {
            JoinPoint point = Factory.makeJP(initComponentJoinPoint, this, this);
            SafeAspectJ.aspectOf().aroundJoinPoint(
                    new ClassItemViewBuildClosure(new Object[]{this, point}).linkClosureAndJoinPoint(69648));
        }

        /**
         * Static so ClassItemViewBuildClosure can call it; it creates titleView, scanList and
         * scanAdapter, which update() dereferences.
         */
        static final void initComponentBody(ClassItemView view, JoinPoint point) throws Throwable {
            view.setOrientation(VERTICAL);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            view.setLayoutParams(params);
            view.titleView = view.new TitleView(view.getContext());
            view.scanList = new RecyclerView(view.getContext());
            // WRAP_CONTENT height makes the nested list as tall as its rows, which is zero while
            // the class is closed.
            LayoutParams scanParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            view.scanList.setLayoutParams(scanParams);
            view.scanList.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.VERTICAL, false));
            // Adds a 1px gap under each student row.
            view.scanList.addItemDecoration(view.new ItemDecoration());
            // Each ClassItemView owns one ScanRecordAdapter; when the outer list reuses this row
            // for another class, update() refills the same adapter.
            view.scanAdapter = view.new ScanRecordAdapter();
            view.scanList.setAdapter(view.scanAdapter);
            view.addView(view.titleView);
            view.addView(view.scanList);
        }

        /**
         * Called on every bind. isOpen decides both the arrow direction and whether the nested
         * list reports any items.
         */
        public void update(boolean isOpen, ClassBean classBean, TeacherStudentBean selectedBean){
            titleView.update(isOpen, classBean);
            scanAdapter.update(isOpen, classBean.getTeacherStudentBeanList(), selectedBean);
        }

        CommonMatchStudentView outerView(){
            return CommonMatchStudentView.this;
        }

        /**
         * Header of a class row: a 49dp line with the class name and an arrow, then a 1px divider.
         * Tapping the line flips this class's open state in ClassAdapter.
         */
        class TitleView extends LinearLayout{

            private static JoinPoint.StaticPart initComponentJoinPoint = null;

            private ImageView arrowView;
            private TextView nameView;
            private LinearLayout headerLayout;

            /**
             * Package-private because TitleFoldListener reads both when the header is tapped, to
             * find the class id and the new state.
             */
            boolean isOpen;
            ClassBean classBean;

            static {
                initJoinPoints();
            }

            /**
             * initComponent must come first, because applyStyle and setupClick use the
             * headerLayout and nameView it creates.
             */
            public TitleView(Context context) throws Throwable{
                super(context);
                initComponent();
                applyStyle();
                setupClick();
            }

            private static void initJoinPoints() {
                Factory factory = new Factory("CommonMatchStudentView.java", TitleView.class);
                initComponentJoinPoint = factory.makeSJP("method-execution",
                        factory.makeMethodSig("2", "initComponent",
                                "com.galvevio.master.module.main.screen.testbook.common.CommonMatchStudentView$ClassItemView$TitleView",
                                "", "", "", "void"), 555);
            }

            private void initComponent() throws Throwable {
                JoinPoint point = Factory.makeJP(initComponentJoinPoint, this, this);
                SafeAspectJ.aspectOf().aroundJoinPoint(
                        new TitleViewBuildClosure(new Object[]{this, point}).linkClosureAndJoinPoint(69648));
            }

            /**
             * Static so TitleViewBuildClosure can call it. The header line comes first and the
             * divider below it.
             */
            static final void initComponentBody(TitleView view, JoinPoint point) {
                view.setOrientation(VERTICAL);
                view.headerLayout = new LinearLayout(view.getContext());
                ViewGroup.LayoutParams headerParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ResourcesManager.instance().dipToPx(49));
                view.headerLayout.setLayoutParams(headerParams);
                view.nameView = new TextView(view.getContext());
                LayoutParams nameParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                nameParams.gravity = Gravity.CENTER_VERTICAL;
                // Weight 1 lets the name take the width the arrow leaves, keeping the arrow at the
                // right edge; a long name is cut with an ellipsis.
                nameParams.weight = 1;
                nameParams.leftMargin = nameParams.rightMargin = ResourcesManager.instance().dipToPx(15);
                view.nameView.setLayoutParams(nameParams);
                view.nameView.setSingleLine();
                view.nameView.setEllipsize(TextUtils.TruncateAt.END);
                view.nameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(16));
                view.arrowView = new ImageView(view.getContext());
                LayoutParams arrowParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                arrowParams.gravity = Gravity.CENTER_VERTICAL;
                arrowParams.rightMargin = ResourcesManager.instance().dipToPx(15);
                view.arrowView.setLayoutParams(arrowParams);
                view.headerLayout.addView(view.nameView);
                view.headerLayout.addView(view.arrowView);
                view.addView(view.headerLayout);
                view.addView(view.createDivider());
            }

            private void applyStyle(){
                headerLayout.setBackgroundColor(Color.WHITE);
                nameView.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
            }

            private void setupClick(){
                // Only the header line reacts to taps, not the divider below it.
                headerLayout.setOnClickListener(new TitleFoldListener(this));
            }

            /**
             * Stores the state for TitleFoldListener, then shows an up arrow when open and a down
             * arrow when closed.
             */
            public void update(boolean isOpen, ClassBean classBean){
                this.isOpen = isOpen;
                this.classBean = classBean;

                if (isOpen){
                    showUpArrow();
                }else {
                    showDownArrow();
                }
                nameView.setText(this.classBean.getFullName());
            }

            ClassItemView outerItem(){
                return ClassItemView.this;
            }


            private void showUpArrow(){
                Drawable drawable = ResourcesManager.instance().getDrawable(R.drawable.ic_arrow_up);
                // SRC_IN keeps the arrow's shape and replaces its colour with the given grey.
                drawable.setColorFilter(Color.parseColor("#CECECE"), PorterDuff.Mode.SRC_IN);
                arrowView.setImageDrawable(drawable);
            }

            private void showDownArrow(){
                Drawable drawable = ResourcesManager.instance().getDrawable(R.drawable.ic_arrow_down);
                drawable.setColorFilter(Color.parseColor("#CECECE"), PorterDuff.Mode.SRC_IN);
                arrowView.setImageDrawable(drawable);
            }

            /**
             * A 1px full-width separator placed under the header line.
             */
            private View createDivider(){
                View divider = new View(getContext());
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, 1);
                divider.setLayoutParams(params);
                return divider;
            }

            private View createSpacer(){
                View space = new View(getContext());
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(10));
                space.setLayoutParams(params);
                return space;
            }
        }

        /**
         * Lists one class's students. A closed class is hidden by reporting zero items rather than
         * by changing visibility.
         */
        class ScanRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

            private static JoinPoint.StaticPart createViewHolderJoinPoint = null;
            private static JoinPoint.StaticPart bindViewHolderJoinPoint = null;

            /**
             * The adapter's own copy of the class's students, replaced on each update with a
             * non-null list.
             */
            private List<TeacherStudentBean> students = new ArrayList<>();
            private TeacherStudentBean selectedBean;
            private boolean isOpen;

            static {
                initJoinPoints();
            }

            private static void initJoinPoints() {
                Factory factory = new Factory("CommonMatchStudentView.java", ScanRecordAdapter.class);
                createViewHolderJoinPoint = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "onCreateViewHolder",
                                "com.galvevio.master.module.main.screen.testbook.common.CommonMatchStudentView$ClassItemView$ScanRecordAdapter",
                                "android.view.ViewGroup:int", "parent:viewType", "",
                                "androidx.recyclerview.widget.RecyclerView$ViewHolder"), 656);
                bindViewHolderJoinPoint = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "onBindViewHolder",
                                "com.galvevio.master.module.main.screen.testbook.common.CommonMatchStudentView$ClassItemView$ScanRecordAdapter",
                                "androidx.recyclerview.widget.RecyclerView$ViewHolder:int", "holder:position", "", "void"), 662);
            }

            /**
             * isOpen and the selection are always stored. The student list is replaced, left empty
             * when students is null, and a redraw requested.
             */
            public void update(boolean isOpen, List<TeacherStudentBean> students, TeacherStudentBean selectedBean){
                this.isOpen = isOpen;
                this.selectedBean = selectedBean;
                this.students.clear();
                if (students != null){
                    this.students.addAll(students);
                }
                notifyDataSetChanged();
            }

            @Override
            public int getItemCount() {
                // A closed class reports 0 items, so the nested list has no rows; an open class
                // with 5 students reports 5.
                return isOpen ? students.size() : 0;
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                try {
                    JoinPoint point = Factory.makeJP(createViewHolderJoinPoint, this, this, parent, Conversions.intObject(viewType));
                    return (RecyclerView.ViewHolder) SafeAspectJ.aspectOf().aroundJoinPoint(
                            new ScanRecordAdapterCreateClosure(new Object[]{this, parent, Conversions.intObject(viewType), point})
                                    .linkClosureAndJoinPoint(69648));
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            /**
             * Only one view type exists, so viewType is not read. The row is built through the
             * outer CommonMatchStudentView because ScanRecordItemView is its inner class.
             */
            static final RecyclerView.ViewHolder onCreateViewHolderBody(ScanRecordAdapter adapter, ViewGroup parent,
                                                                        int viewType, JoinPoint point) throws Throwable {
                ClassItemView classItemView = adapter.outerItem();
                ScanRecordItemView itemView = classItemView.outerView().new ScanRecordItemView(classItemView.getContext());
                return adapter.new ScanRecordItemViewHolder(itemView);
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                try {
                    JoinPoint point = Factory.makeJP(bindViewHolderJoinPoint, this, this, holder, Conversions.intObject(position));
                    SafeAspectJ.aspectOf().aroundJoinPoint(
                            new ScanRecordAdapterBindClosure(new Object[]{this, holder, Conversions.intObject(position), point})
                                    .linkClosureAndJoinPoint(69648));
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            /**
             * Each row compares its student with the shared selection to choose its check icon.
             */
            static final void onBindViewHolderBody(ScanRecordAdapter adapter, RecyclerView.ViewHolder holder, int position,
                                                   JoinPoint point) {
                    ((ScanRecordItemViewHolder) holder).row.update(adapter.students.get(position), adapter.selectedBean);
            }

            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }

            class ScanRecordItemViewHolder extends RecyclerView.ViewHolder{
                ScanRecordItemView row;
                public ScanRecordItemViewHolder(ScanRecordItemView row) {
                    super(row);
                    this.row = row;
                }
            }

            /**
             * Lets the static create body reach this ClassItemView and, through it, the outer
             * view.
             */
            private ClassItemView outerItem(){
                return ClassItemView.this;
            }

        }

        /**
         * Gives every student row a 1px bottom offset; nothing is drawn in that gap.
         */
        class ItemDecoration extends RecyclerView.ItemDecoration{
            @Override
            public void getItemOffsets(Rect outRect, View view,
                                       RecyclerView parent, RecyclerView.State state) {
                outRect.bottom = 1;
            }
        }



    }


    /**
     * One 49dp student row: name, phone, and a right block holding the student number and a check
     * icon, as three equal-width columns. The same row type is used in the high-match list and in
     * each class list, and tapping it selects or unselects that student.
     */
    class ScanRecordItemView extends LinearLayout{

        /**
         * Converted to pixels with ScreenUtil for each row in initComponentBody.
         */
        private final static float textSizeSp = 14;
        private final static float paddingDp = 15;

        private static JoinPoint.StaticPart initComponentJoinPoint = null;

        private TextView nameView;
        private TextView phoneView;
        private LinearLayout rightLayout;
        private TextView numberView;
        private ImageView checkView;

        /**
         * Set by update and read by ScanRecordSelectListener when the row is tapped.
         */
        TeacherStudentBean bean;
        TeacherStudentBean selectedBean;

        static {
            initJoinPoints();
        }

        /**
         * initComponent must run first, because applyStateColors sets colours on the TextViews it
         * creates.
         */
        public ScanRecordItemView(Context context) throws Throwable {
            super(context);
            initComponent();
            applyStateColors();
            setupClick();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("CommonMatchStudentView.java", ScanRecordItemView.class);
            initComponentJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "initComponent",
                            "com.galvevio.master.module.main.screen.testbook.common.CommonMatchStudentView$ScanRecordItemView",
                            "", "", "", "void"), 710);
        }

        private void setupClick(){
            setOnClickListener(new ScanRecordSelectListener(this));
        }

        /**
         * StateListDrawable uses the first state set that matches, so the pressed entry must be
         * added before the empty set, which matches every state. The text colours can only be set
         * here, after initComponent has created the TextViews.
         */
        private void applyStateColors(){
            StateListDrawable drawable = new StateListDrawable();
            ColorDrawable pressDrawable = new ColorDrawable(0xFFE3EDED);
            ColorDrawable normalDrawable = new ColorDrawable(Color.WHITE);
            drawable.addState(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled}, pressDrawable);
            drawable.addState(new int[]{}, normalDrawable);
            setBackgroundDrawable(drawable);

            nameView.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
            phoneView.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
            numberView.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
        }

        private void initComponent() throws Throwable {
            JoinPoint point = Factory.makeJP(initComponentJoinPoint, this, this);
            SafeAspectJ.aspectOf().aroundJoinPoint(
                    new ScanRecordItemViewBuildClosure(new Object[]{this, point}).linkClosureAndJoinPoint(69648));
        }

        /**
         * Static so ScanRecordItemViewBuildClosure can call it; it creates the views in display
         * order.
         */
        static final void initComponentBody(ScanRecordItemView view, JoinPoint point) {
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT,
                    ResourcesManager.instance().dipToPx(49));
            view.setLayoutParams(layoutParams);
            int paddingPx = ScreenUtil.dp2px(view.getContext(), paddingDp);
            int textSizePx = ScreenUtil.sp2px(view.getContext(), textSizeSp);
            view.nameView = new TextView(view.getContext());
            // Width 0 with weight 1 on the name, the phone and the right block splits the row into
            // three equal columns, whatever the text lengths.
            LayoutParams nameViewParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
            nameViewParams.weight = 1;
            nameViewParams.gravity = Gravity.CENTER_VERTICAL;
            view.nameView.setLayoutParams(nameViewParams);
            view.nameView.setGravity(Gravity.LEFT);
            view.nameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);
            view.nameView.setPadding(paddingPx, 0, 0, 0);

            view.phoneView = new TextView(view.getContext());
            LayoutParams bottomParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
            bottomParams.weight = 1;
            bottomParams.gravity = Gravity.CENTER_VERTICAL;
            view.phoneView.setLayoutParams(bottomParams);
            view.phoneView.setGravity(Gravity.LEFT);
            view.phoneView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);
            view.phoneView.setPadding(ResourcesManager.instance().dipToPx(15), 0, 0, 0);

            view.rightLayout = new LinearLayout(view.getContext());
            LayoutParams rightLayoutParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
            rightLayoutParams.weight = 1;
            rightLayoutParams.gravity = Gravity.CENTER_VERTICAL;
            view.rightLayout.setLayoutParams(rightLayoutParams);

            view.numberView = new TextView(view.getContext());
            LayoutParams numberParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
            // Inside the right block, the number takes whatever width the check icon leaves.
            numberParams.weight = 1;
            numberParams.gravity = Gravity.CENTER_VERTICAL;
            view.numberView.setLayoutParams(numberParams);
            view.numberView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);
            view.numberView.setPadding(paddingPx, 0, 0, 0);

            view.checkView = new ImageView(view.getContext());
            FrameLayout.LayoutParams checkViewParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            checkViewParams.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
            view.checkView.setLayoutParams(checkViewParams);
            view.checkView.setPadding(0, 0, ResourcesManager.instance().dipToPx(15), 0);


            view.rightLayout.addView(view.numberView);
            view.rightLayout.addView(view.checkView);
            view.addView(view.nameView);
            view.addView(view.phoneView);
            view.addView(view.rightLayout);
        }

        /**
         * A null bean is stored, then the method returns early, leaving the texts and icon from
         * the row's previous bind. Selection is matched by student id, not by object, so a
         * different TeacherStudentBean for the same student still shows as checked.
         */
        public void update(TeacherStudentBean bean, TeacherStudentBean selectedBean){
            this.bean = bean;
            this.selectedBean = selectedBean;
            if (this.bean == null){
                return;
            }

            // For example, with selected student id 7, the row for id 7 shows ic_check, while a
            // row for id 8, or any row with no selection, shows ic_check_no.
            if (selectedBean == null || selectedBean.getStudent().getId() != bean.getStudent().getId()){
                checkView.setImageDrawable(ResourcesManager.instance().getDrawable(R.drawable.ic_check_no));
            }else {
                checkView.setImageDrawable(ResourcesManager.instance().getDrawable(R.drawable.ic_check));
            }

            phoneView.setText(bean.getStudent().getPhone());
            nameView.setText(bean.getStudent().getDisplayName());
            // An empty or null student number is shown as empty text.
            numberView.setText(TextUtils.isEmpty(bean.getStudentNo()) ? "" : bean.getStudentNo());

        }

        CommonMatchStudentView outerView(){
            return CommonMatchStudentView.this;
        }
    }

    /**
     * onGiveUpClick comes from the left button of the bottom bar. onConfirmClick comes from the
     * right button and receives the selected student, or null when none is selected.
     */
    public interface OnOperaListener{
        void onGiveUpClick();
        void onConfirmClick(TeacherStudentBean teacherStudentBean);
    }
}
