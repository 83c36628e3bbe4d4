/*
 * Builds the student-matching screen: a vertical RecyclerView above a 64 dp bar holding a no-match
 * button and a confirm button. ClassAdapter holds all shown data: the info bitmap, the matched
 * students, the class lists, a fold flag per class and the selected student. Row 0 is a TopView,
 * and each later row is a ClassItemView whose own adapter lists that class's students. Taps change
 * the adapter's selection or fold flags, and each change rebinds all rows. Each layout build and
 * adapter callback runs its static body through SafeAspectJ around advice.
 */
package com.galvevio.master.module.scan.screen;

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

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.base.util.ScreenUtil;
import com.galvevio.master.manager.bean.ClassStudentsBean;
import com.galvevio.master.manager.bean.StudentBean;
import com.galvevio.master.module.main.component.CommonButton;
import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class MatchStudentScreenContentView extends LinearLayout {

    /**
     * Static part of the join point for initComponent, built once by the static block; makeJP in
     * every instance reads it.
     */
    private static JoinPoint.StaticPart initComponentPoint;

    /**
     * Holds all the displayed state. It is package-private because the click listener classes,
     * which are separate top-level classes, reach it through getOuter().
     */
    ClassAdapter adapter;
    private RecyclerView contentList;
    private BottomView bottomView;
    /**
     * Receives the messages sent by the bottom-bar buttons; the listeners read it at click time.
     */
    IObserver observer;

    static {
        initJoinPoints();
    }

    public MatchStudentScreenContentView(Context context, IObserver observer) {
        super(context);
        this.observer = observer;
        // Must run before any public update method, since it creates adapter, contentList and
        // bottomView.
        initComponent();
        initEvents();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MatchStudentScreenContentView.java", MatchStudentScreenContentView.class);
        initComponentPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initComponent", "com.galvevio.master.module.scan.screen.MatchStudentScreenContentView", "", "", "", "void"), 66);
    }

    /**
     * A full-width view 1 pixel high, not scaled by density, with no background of its own;
     * callers add it after rows as a separator.
     */
    private View getDivideLine() {
        View view = new View(getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, 1));
        return view;
    }

    /**
     * A full-width blank view 10 dp high; ListTitle puts it above the all-students header as a
     * gap.
     */
    private View getHDivideSpace() {
        View view = new View(getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(10)));
        return view;
    }

    private void initEvents() {
    }

    // The layout is built inside the SafeAspectJ around advice.
    private void initComponent() {
        try {
            JoinPoint point = Factory.makeJP(initComponentPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            // The body runs only through the closure, so if the advice does not proceed,
            // contentList, adapter and bottomView stay null.
            aspect.aroundJoinPoint(new MatchStudentScreenContentView$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Lets a checked Throwable from the advice or the body leave this method, which
            // declares none, without wrapping.
            throw rethrow(thrown);
        }
    }

    /**
     * Static body called by the closure, with the screen passed in explicitly.
     */
    static final void initComponent(MatchStudentScreenContentView view, JoinPoint point) throws Throwable {
        view.setOrientation(VERTICAL);
        view.contentList = new RecyclerView(view.getContext());
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // MATCH_PARENT height with weight 1 lets the list fill the space above the fixed 64 dp
        // bottom bar.
        params.weight = 1;
        view.contentList.setLayoutParams(params);
        view.contentList.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.VERTICAL, false));
        // Created with view.new so the adapter and the rows it builds are bound to this screen
        // instance.
        view.adapter = view.new ClassAdapter();
        view.contentList.setAdapter(view.adapter);

        view.bottomView = view.new BottomView(view.getContext());

        // Added in this order so the list sits above the bottom bar.
        view.addView(view.contentList);
        view.addView(view.bottomView);

    }

    /**
     * Scrolls to the top, then drops the bitmap, selection, matches, classes and fold states.
     */
    public void reset() {
        contentList.getLayoutManager().scrollToPosition(0);
        adapter.clear();
    }

    /**
     * The adapter ignores a null list and keeps the classes already shown.
     */
    public void updateAllClassStudents(List<ClassStudentsBean> allClassStudents) {
        adapter.updateAllClassStudents(allClassStudents);
    }

    /**
     * Shown in the top row's image on the next bind; null leaves the image empty.
     */
    public void updateInfoBitmap(Bitmap bitmap) {
        adapter.updateTopBitmap(bitmap);
    }

    /**
     * Must not be null: unlike the class list, the adapter copies this list with addAll and no
     * null check.
     */
    public void updateMatchStudents(List<StudentBean> matchStudents) {
        adapter.updateMatchStudents(matchStudents);
    }

    /**
     * A 44 dp white single-line title bar followed by a 1-pixel divider; it serves as the
     * matched-students header and inside ListTitle.
     */
    class CommonTitleView extends LinearLayout {
        private static JoinPoint.StaticPart initComponentPoint;

        private TextView titleText;

        static {
            initJoinPoints();
        }

        public CommonTitleView(Context context) {
            super(context);
            initComponent();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("MatchStudentScreenContentView.java", CommonTitleView.class);
            initComponentPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initComponent", "com.galvevio.master.module.scan.screen.MatchStudentScreenContentView$CommonTitleView", "", "", "", "void"), 345);
        }

        public void setTitle(String title) {
            titleText.setText(title);
        }

        private void initComponent() {
            try {
                JoinPoint point = Factory.makeJP(initComponentPoint, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, point};
                aspect.aroundJoinPoint(new MatchStudentScreenContentView$CommonTitleView$AjcClosure1(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        static final void initComponent(CommonTitleView view, JoinPoint point) {
            view.setOrientation(VERTICAL);
            view.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

            view.titleText = new TextView(view.getContext());
            LayoutParams titleParams = new LayoutParams(LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(44));
            view.titleText.setLayoutParams(titleParams);
            view.titleText.setSingleLine();
            view.titleText.setEllipsize(TextUtils.TruncateAt.END);
            // spToPx already gives pixels, so COMPLEX_UNIT_PX keeps the size from being scaled a
            // second time.
            view.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) ResourcesManager.instance().spToPx(14));
            view.titleText.setBackgroundColor(Color.WHITE);
            view.titleText.setGravity(Gravity.CENTER_VERTICAL);
            view.titleText.setPadding(ResourcesManager.instance().dipToPx(15), 0, 0, 0);
            view.titleText.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimary));

            view.addView(view.titleText);
            // Goes through getOuter because the divider helper belongs to the screen, not to this
            // view.
            view.addView(view.getOuter().getDivideLine());
        }

        private MatchStudentScreenContentView getOuter() {
            return MatchStudentScreenContentView.this;
        }
    }

    /**
     * Row 0 of the class list: the info image, the matched-student block and the all-students
     * header, refreshed from adapter state on each bind.
     */
    class TopView extends LinearLayout {
        private static JoinPoint.StaticPart initComponentPoint;

        private ImageView infoImage;
        private MatchStudentView matchList;
        private ListTitle allTitle;

        static {
            initJoinPoints();
        }

        public TopView(Context context) {
            super(context);
            initComponent();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("MatchStudentScreenContentView.java", TopView.class);
            initComponentPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initComponent", "com.galvevio.master.module.scan.screen.MatchStudentScreenContentView$TopView", "", "", "", "void"), 380);
        }

        private void initComponent() {
            try {
                JoinPoint point = Factory.makeJP(initComponentPoint, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, point};
                aspect.aroundJoinPoint(new MatchStudentScreenContentView$TopView$AjcClosure1(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        static final void initComponent(TopView view, JoinPoint point) throws Throwable {
            view.setOrientation(VERTICAL);
            view.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

            view.infoImage = new ImageView(view.getContext());
            LayoutParams infoParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            infoParams.gravity = Gravity.CENTER_HORIZONTAL;
            // Puts 40 dp above and below the centred image.
            infoParams.topMargin = infoParams.bottomMargin = ResourcesManager.instance().dipToPx(40);
            view.infoImage.setLayoutParams(infoParams);

            view.matchList = view.new MatchStudentView(view.getContext());
            view.allTitle = view.new ListTitle(view.getContext());
            view.allTitle.setTitle("所有学生");

            view.addView(view.infoImage);
            view.addView(view.matchList);
            view.addView(view.allTitle);

        }

        /**
         * matchList rebuilds its rows from matchedStudents with the check mark on selectedStudent.
         * hasAllStudent, passed by bindViewHolder as whether any class is loaded, decides whether
         * the all-students header shows or is removed from layout.
         */
        public void update(Bitmap infoBitmap, List<StudentBean> matchedStudents, StudentBean selectedStudent, boolean hasAllStudent) {
            infoImage.setImageBitmap(infoBitmap);
            matchList.update(matchedStudents, selectedStudent);
            if (hasAllStudent) {
                allTitle.setVisibility(VISIBLE);
            } else {
                allTitle.setVisibility(GONE);
            }
        }

        /**
         * A 10 dp gap, a title bar and another 1-pixel line. The title bar already ends in its own
         * divider, so two 1-pixel lines follow the text.
         */
        class ListTitle extends LinearLayout {

            private CommonTitleView titleView;

            public ListTitle(Context context) {
                super(context);
                setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                setOrientation(VERTICAL);

                titleView = new CommonTitleView(getContext());

                addView(getHDivideSpace());
                addView(titleView);
                addView(getDivideLine());
            }

            public void setTitle(String title) {
                titleView.setTitle(title);
            }
        }

        /**
         * A plain LinearLayout rather than a RecyclerView, so each update discards and recreates
         * all of its rows.
         */
        class MatchStudentView extends LinearLayout {

            /**
             * Row views from the most recent update, cleared together with the child views.
             */
            private List<ScanRecordItemView> items = new ArrayList<>();

            public MatchStudentView(Context context) {
                super(context);
                setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                setOrientation(VERTICAL);
            }

            /**
             * students must not be null; ClassAdapter passes its own matched list, which starts
             * empty.
             */
            public void update(List<StudentBean> students, StudentBean selectedStudent) {
                removeAllViews();
                items.clear();
                // An empty list adds nothing, not even the header. With three students the
                // children are the header and then a row and a divider three times, seven views in
                // all.
                for (int i = 0; i < students.size(); i++) {
                    if (i == 0) {
                        CommonTitleView matchTitle = new CommonTitleView(getContext());
                        matchTitle.setTitle("匹配度高的学生");
                        addView(matchTitle);
                    }
                    ScanRecordItemView itemView = new ScanRecordItemView(getContext());
                    addView(itemView);
                    // A row's own click listener sends taps to the adapter, and the next rebind
                    // brings this block up to date again.
                    itemView.update(students.get(i), selectedStudent);
                    addView(getDivideLine());
                    items.add(itemView);
                }

            }
        }
    }

    /**
     * A 64 dp white bar with the outline no-match button and the confirm button side by side. Each
     * takes half the width less its 15 dp side margins.
     */
    class BottomView extends LinearLayout {
        private static JoinPoint.StaticPart initComponentPoint;

        private CutoutButton cutoutButton;
        private CommonButton confirmButton;

        static {
            initJoinPoints();
        }

        public BottomView(Context context) {
            super(context);
            // initComponent creates both buttons, so initStyle and initListeners must come after
            // it to have views to work on.
            initComponent();
            initStyle();
            initListeners();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("MatchStudentScreenContentView.java", BottomView.class);
            initComponentPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initComponent", "com.galvevio.master.module.scan.screen.MatchStudentScreenContentView$BottomView", "", "", "", "void"), 113);
        }

        private void initListeners() {
            // Each listener reads the screen's adapter and observer through getOuter when clicked,
            // not when attached.
            cutoutButton.setOnClickListener(new MatchStudentScreenContentView$BottomView$1(this));
            confirmButton.setOnClickListener(new MatchStudentScreenContentView$BottomView$2(this));
        }

        private void initStyle() {
            setBackgroundColor(Color.WHITE);

            cutoutButton.setText("无匹配学生");
            confirmButton.setText("确认匹配");
        }

        private void initComponent() {
            try {
                JoinPoint point = Factory.makeJP(initComponentPoint, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, point};
                aspect.aroundJoinPoint(new MatchStudentScreenContentView$BottomView$AjcClosure1(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        static final void initComponent(BottomView view, JoinPoint point) throws Throwable {
            // Fixed 64 dp height; the 44 dp buttons are centred vertically inside it.
            view.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(64)));
            view.cutoutButton = view.new CutoutButton(view.getContext());
            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(44));
            // Weight 1 for both buttons splits the width equally. These params replace the fixed
            // 105 dp width that CutoutButton sets on itself.
            layoutParams.weight = 1;
            layoutParams.leftMargin = layoutParams.rightMargin = ResourcesManager.instance().dipToPx(15);
            layoutParams.gravity = Gravity.CENTER_VERTICAL;
            view.cutoutButton.setLayoutParams(layoutParams);

            view.confirmButton = new CommonButton(view.getContext());
            LayoutParams layoutParams2 = new LayoutParams(LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(44));
            layoutParams2.weight = 1;
            layoutParams2.leftMargin = layoutParams2.rightMargin = ResourcesManager.instance().dipToPx(15);
            layoutParams2.gravity = Gravity.CENTER_VERTICAL;
            view.confirmButton.setLayoutParams(layoutParams2);
            // Apart from params, gravity and text, the CommonButton keeps its own look.
            view.confirmButton.setGravity(Gravity.CENTER);

            view.addView(view.cutoutButton);
            view.addView(view.confirmButton);

        }

        MatchStudentScreenContentView getOuter() {
            return MatchStudentScreenContentView.this;
        }

        /**
         * A button drawn as a primary-coloured rounded outline with primary text and none of the
         * default raised press effect.
         */
        class CutoutButton extends Button {
            private static JoinPoint.StaticPart initComponentPoint;

            static {
                initJoinPoints();
            }

            public CutoutButton(Context context) {
                super(context);
                initComponent();
            }

            private static void initJoinPoints() {
                Factory factory = new Factory("MatchStudentScreenContentView.java", CutoutButton.class);
                initComponentPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initComponent", "com.galvevio.master.module.scan.screen.MatchStudentScreenContentView$BottomView$CutoutButton", "", "", "", "void"), 165);
            }

            private void initComponent() {
                try {
                    JoinPoint point = Factory.makeJP(initComponentPoint, this, this);
                    SafeAspectJ aspect = SafeAspectJ.aspectOf();
                    Object[] state = {this, point};
                    aspect.aroundJoinPoint(new MatchStudentScreenContentView$BottomView$CutoutButton$AjcClosure1(state).linkClosureAndJoinPoint(69648));
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            static final void initComponent(CutoutButton button, JoinPoint point) {
                // The 105 dp width set here lasts only until BottomView.initComponent assigns new
                // params after construction.
                LayoutParams layoutParams = new LayoutParams(ResourcesManager.instance().dipToPx(105), ResourcesManager.instance().dipToPx(44));
                layoutParams.gravity = Gravity.CENTER_VERTICAL;
                layoutParams.rightMargin = ResourcesManager.instance().dipToPx(15);
                button.setLayoutParams(layoutParams);
                button.setGravity(Gravity.CENTER);
                button.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) ResourcesManager.instance().getDimension(R.dimen.text_size_primary));
                button.setPadding(0, 0, 0, 0);
                button.setTextColor(ResourcesManager.instance().getColor(R.color.colorPrimary));
                // setStateListAnimator exists from API 21; setting null removes the default raised
                // press animation of Button.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                    button.setStateListAnimator(null);
                }

                GradientDrawable normalDrawable = new GradientDrawable();
                normalDrawable.setCornerRadius(ResourcesManager.instance().dipToPx(4));
                // setSize only gives the drawable an intrinsic size; the button's bounds decide
                // how large it is drawn.
                normalDrawable.setSize(ResourcesManager.instance().dipToPx(80), ResourcesManager.instance().dipToPx(30));
                // The stroke width is 2 raw pixels, not dp.
                normalDrawable.setStroke(2, ResourcesManager.instance().getColor(R.color.colorPrimary));

                // Replaces the platform button background with the outline.
                button.setBackgroundDrawable(normalDrawable);

                button.setTextColor(ResourcesManager.instance().getColor(R.color.colorPrimary));

            }
        }
    }

    /**
     * One student row, 49 dp high: name, phone, then a box holding the student number and a check
     * icon, each of the three taking a third of the width.
     */
    class ScanRecordItemView extends LinearLayout {

        private static JoinPoint.StaticPart initComponentPoint;

        private TextView nameText;
        private TextView phoneText;
        private LinearLayout infoLayout;
        private TextView numberText;
        private ImageView checkIcon;

        /**
         * student and selectedStudent hold the values from the last update; the click listener
         * compares them to choose between selecting and clearing.
         */
        StudentBean student;
        StudentBean selectedStudent;

        /**
         * Turned into pixels with ScreenUtil in initComponent; the phone text's padding uses
         * ResourcesManager.dipToPx(15) instead.
         */
        private final static float TEXT_SIZE_SP = 14;
        private final static float PADDING_DP = 15;

        static {
            initJoinPoints();
        }

        public ScanRecordItemView(Context context) {
            super(context);
            initComponent();
            // initStyle and initListener use the views that initComponent creates, so they must
            // come after it.
            initStyle();
            initListener();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("MatchStudentScreenContentView.java", ScanRecordItemView.class);
            initComponentPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initComponent", "com.galvevio.master.module.scan.screen.MatchStudentScreenContentView$ScanRecordItemView", "", "", "", "void"), 685);
        }

        private void initListener() {
            this.setOnClickListener(new MatchStudentScreenContentView$ScanRecordItemView$1(this));
        }

        private void initStyle() {
            StateListDrawable itemBackground = new StateListDrawable();
            // StateListDrawable picks the first state set that matches, so the catch-all empty set
            // has to be added after the pressed one, or the tint would never show.
            itemBackground.addState(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled}, new ColorDrawable(0xFFE3EDED));
            itemBackground.addState(new int[]{}, new ColorDrawable(0xFFFFFFFF));
            setBackgroundDrawable(itemBackground);
            nameText.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
            phoneText.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
            numberText.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));

        }

        private void initComponent() {
            try {
                JoinPoint point = Factory.makeJP(initComponentPoint, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, point};
                aspect.aroundJoinPoint(new MatchStudentScreenContentView$ScanRecordItemView$AjcClosure1(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        static final void initComponent(ScanRecordItemView view, JoinPoint point) {
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(49)));
            int padding = ScreenUtil.dp2px(view.getContext(), PADDING_DP);
            int textSize = ScreenUtil.sp2px(view.getContext(), TEXT_SIZE_SP);

            view.nameText = new TextView(view.getContext());
            // Width 0 with weight 1 splits the row width evenly among the name, phone and info
            // box.
            LayoutParams layoutParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
            layoutParams.weight = 1;
            layoutParams.gravity = Gravity.CENTER_VERTICAL;
            view.nameText.setLayoutParams(layoutParams);
            view.nameText.setGravity(Gravity.LEFT);
            view.nameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) textSize);
            view.nameText.setPadding(padding, 0, 0, 0);

            view.phoneText = new TextView(view.getContext());
            LayoutParams layoutParams2 = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
            layoutParams2.weight = 1;
            layoutParams2.gravity = Gravity.CENTER_VERTICAL;
            view.phoneText.setLayoutParams(layoutParams2);
            view.phoneText.setGravity(Gravity.LEFT);
            view.phoneText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) textSize);
            view.phoneText.setPadding(ResourcesManager.instance().dipToPx(15), 0, 0, 0);


            view.infoLayout = new LinearLayout(view.getContext());
            LayoutParams layoutParams3 = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
            layoutParams3.weight = 1;
            layoutParams3.gravity = Gravity.CENTER_VERTICAL;
            view.infoLayout.setLayoutParams(layoutParams3);

            view.numberText = new TextView(view.getContext());
            LayoutParams layoutParams4 = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
            layoutParams4.weight = 1;
            layoutParams4.gravity = Gravity.CENTER_VERTICAL;
            view.numberText.setLayoutParams(layoutParams4);
            view.numberText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float)textSize);
            view.numberText.setPadding(padding, 0, 0, 0);

            view.checkIcon = new ImageView(view.getContext());
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
            view.checkIcon.setLayoutParams(params);
            view.checkIcon.setPadding(0, 0, ResourcesManager.instance().dipToPx(15),0);

            view.infoLayout.addView(view.numberText);
            view.infoLayout.addView(view.checkIcon);

            view.addView(view.nameText);
            view.addView(view.phoneText);
            view.addView(view.infoLayout);
        }

        public void update(StudentBean student, StudentBean selectedStudent) {
            this.student = student;
            this.selectedStudent = selectedStudent;
            // A null student stops here and leaves the previous texts and icon in place.
            if (student == null) {
                return;
            }

            // Compared by id: with selected id 12, only a row whose student id is 12 shows
            // ic_check, and every other row shows ic_check_no.
            if(selectedStudent != null && selectedStudent.getStudentId() == student.getStudentId()){
                checkIcon.setImageDrawable(ResourcesManager.instance().getDrawable(R.drawable.ic_check));
            } else {
                checkIcon.setImageDrawable(ResourcesManager.instance().getDrawable(R.drawable.ic_check_no));
            }

            phoneText.setText(student.getPhone());
            // A student without a name shows the phone number in both the name and phone columns.
            if (TextUtils.isEmpty(student.getName())) {
                nameText.setText(student.getPhone());
            } else {
                nameText.setText(student.getName());
            }
            // A missing or empty student number shows as blank text.
            numberText.setText(TextUtils.isEmpty(student.getStudentNo()) ? "" : student.getStudentNo());

        }

        MatchStudentScreenContentView getOuter() {
            return MatchStudentScreenContentView.this;
        }
    }

    /**
     * One class row of the outer list: a tappable title over a nested RecyclerView of that class's
     * students, which shows no rows while the class is folded.
     */
    class ClassItemView extends LinearLayout {

        private static JoinPoint.StaticPart initComponentPoint;

        private TitleView titleView;
        private RecyclerView recordList;
        private ScanRecordAdapter recordAdapter;

        static {
            initJoinPoints();
        }

        public ClassItemView(Context context) {
            super(context);
            initComponent();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("MatchStudentScreenContentView.java", ClassItemView.class);
            initComponentPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initComponent", "com.galvevio.master.module.scan.screen.MatchStudentScreenContentView$ClassItemView", "", "", "", "void"), 479);
        }

        private void initComponent() {
            try {
                JoinPoint point = Factory.makeJP(initComponentPoint, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, point};
                aspect.aroundJoinPoint(new MatchStudentScreenContentView$ClassItemView$AjcClosure1(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        static final void initComponent(ClassItemView view, JoinPoint point) throws Throwable {
            view.setOrientation(VERTICAL);
            view.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

            view.titleView = view.new TitleView(view.getContext());

            view.recordList = new RecyclerView(view.getContext());
            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            view.recordList.setLayoutParams(layoutParams);
            view.recordList.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.VERTICAL, false));
            // Adds a 1-pixel bottom offset under each student row.
            view.recordList.addItemDecoration(view.new ItemDecoration());
            view.recordAdapter = view.new ScanRecordAdapter();
            view.recordList.setAdapter(view.recordAdapter);

            view.addView(view.titleView);
            view.addView(view.recordList);

        }

        /**
         * Called on each bind. The title stores the flag and the class for its click listener, and
         * the nested adapter gets the same flag, the class's students and the selection.
         */
        public void update(boolean expanded, ClassStudentsBean classStudentsBean, StudentBean selectedStudent) {
            titleView.update(expanded, classStudentsBean);
            recordAdapter.update(expanded, classStudentsBean.getStudentBeanList(), selectedStudent);
        }


        class TitleView extends LinearLayout {
            private static JoinPoint.StaticPart initComponentPoint;

            private LinearLayout container;
            private TextView nameText;
            private ImageView arrowIcon;
            /**
             * Both fields come from the last update; the fold click listener reads them to find
             * the class id and the flag to flip.
             */
            boolean expanded;
            ClassStudentsBean classStudents;

            static {
                initJoinPoints();
            }

            public TitleView(Context context) {
                super(context);
                initComponent();
                // initStyle and initListener use container and nameText, which initComponent
                // creates.
                initStyle();
                initListener();
            }

            private static void initJoinPoints() {
                Factory factory = new Factory("MatchStudentScreenContentView.java", TitleView.class);
                initComponentPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initComponent", "com.galvevio.master.module.scan.screen.MatchStudentScreenContentView$ClassItemView$TitleView", "", "", "", "void"), 530);
            }

            private void initListener() {
                container.setOnClickListener(new MatchStudentScreenContentView$ClassItemView$TitleView$1(this));
            }

            private void initStyle() {
                container.setBackgroundColor(Color.WHITE);
                nameText.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
            }

            private void initComponent() {
                try {
                    JoinPoint point = Factory.makeJP(initComponentPoint, this, this);
                    SafeAspectJ aspect = SafeAspectJ.aspectOf();
                    Object[] state = {this, point};
                    aspect.aroundJoinPoint(new MatchStudentScreenContentView$ClassItemView$TitleView$AjcClosure1(state).linkClosureAndJoinPoint(69648));
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            static final void initComponent(TitleView view, JoinPoint point) {
                view.setOrientation(VERTICAL);

                view.container = new LinearLayout(view.getContext());
                // 49 dp tall, the same height as a student row.
                view.container.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(49)));

                view.nameText = new TextView(view.getContext());
                LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                layoutParams.gravity = Gravity.CENTER_VERTICAL;
                // Weight 1 lets the name take the free width, which pushes the arrow to the right
                // end.
                layoutParams.weight = 1;
                layoutParams.leftMargin = layoutParams.rightMargin = ResourcesManager.instance().dipToPx(15);
                view.nameText.setLayoutParams(layoutParams);
                view.nameText.setSingleLine();
                view.nameText.setEllipsize(TextUtils.TruncateAt.END);
                view.nameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) ResourcesManager.instance().spToPx(16));

                view.arrowIcon = new ImageView(view.getContext());
                LayoutParams layoutParams2 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                layoutParams2.gravity = Gravity.CENTER_VERTICAL;
                layoutParams2.rightMargin = ResourcesManager.instance().dipToPx(15);
                view.arrowIcon.setLayoutParams(layoutParams2);


                view.container.addView(view.nameText);
                view.container.addView(view.arrowIcon);

                view.addView(view.container);
                view.addView(view.createDivideLine());
            }

            private View createDivideLine() {
                View view = new View(getContext());
                view.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, 1));
                return view;
            }

            private View createDivideSpace() {
                View view = new View(getContext());
                view.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(10)));
                return view;
            }

            public void update(boolean expanded, ClassStudentsBean classStudentsBean) {
                this.expanded = expanded;
                this.classStudents = classStudentsBean;

                // The arrow points up when the class is expanded and down when it is folded.
                if (expanded) {
                    setArrowUp();
                } else {
                    setArrowDown();
                }
                nameText.setText(classStudentsBean.getClassBean().getFullName());
            }

            private void setArrowUp() {
                Drawable upArrow = ResourcesManager.instance().getDrawable(R.drawable.ic_arrow_up);
                // SRC_IN keeps the icon's shape and paints all of it in #CECECE.
                upArrow.setColorFilter(Color.parseColor("#CECECE"), PorterDuff.Mode.SRC_IN);
                arrowIcon.setImageDrawable(upArrow);
            }

            private void setArrowDown() {
                Drawable downArrow = ResourcesManager.instance().getDrawable(R.drawable.ic_arrow_down);
                downArrow.setColorFilter(Color.parseColor("#CECECE"), PorterDuff.Mode.SRC_IN);
                arrowIcon.setImageDrawable(downArrow);
            }

            ClassItemView getItemView() {
                return ClassItemView.this;
            }
        }

    /*
    内容
     */

        class ScanRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

            /**
             * Static parts of the join points for the two adapter callbacks, set by the static
             * block.
             */
            private static JoinPoint.StaticPart createViewHolderPoint;
            private static JoinPoint.StaticPart bindViewHolderPoint;

            /**
             * State from the last update call; bind reads the students and the selection, and the
             * item count reads expanded.
             */
            private boolean expanded;
            private List<StudentBean> students = new ArrayList<>();
            private StudentBean selectedStudent;

            static {
                initJoinPoints();
            }

            private static void initJoinPoints() {
                Factory factory = new Factory("MatchStudentScreenContentView.java", ScanRecordAdapter.class);
                createViewHolderPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreateViewHolder", "com.galvevio.master.module.scan.screen.MatchStudentScreenContentView$ClassItemView$ScanRecordAdapter", "android.view.ViewGroup:int", "parent:viewType", "", "androidx.recyclerview.widget.RecyclerView$ViewHolder"), 631);
                bindViewHolderPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onBindViewHolder", "com.galvevio.master.module.scan.screen.MatchStudentScreenContentView$ClassItemView$ScanRecordAdapter", "androidx.recyclerview.widget.RecyclerView$ViewHolder:int", "holder:position", "", "void"), 637);
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                try {
                    JoinPoint point = Factory.makeJP(createViewHolderPoint, this, this, parent, Conversions.intObject(viewType));
                    SafeAspectJ aspect = SafeAspectJ.aspectOf();
                    Object[] state = {this, parent, Conversions.intObject(viewType), point};
                    // Returns whatever the around advice returns; the holder built by
                    // createViewHolder comes back through the closure's run.
                    return (RecyclerView.ViewHolder) aspect.aroundJoinPoint(new MatchStudentScreenContentView$ClassItemView$ScanRecordAdapter$AjcClosure1(state).linkClosureAndJoinPoint(69648));
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                try {
                    JoinPoint point = Factory.makeJP(bindViewHolderPoint, this, this, holder, Conversions.intObject(position));
                    SafeAspectJ aspect = SafeAspectJ.aspectOf();
                    Object[] state = {this, holder, Conversions.intObject(position), point};
                    aspect.aroundJoinPoint(new MatchStudentScreenContentView$ClassItemView$ScanRecordAdapter$AjcClosure3(state).linkClosureAndJoinPoint(69648));
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            static final RecyclerView.ViewHolder createViewHolder(ScanRecordAdapter adapter, ViewGroup parent, int viewType, JoinPoint point) throws Throwable {
                ClassItemView itemView = adapter.getItemView();
                // The row view is an inner class of the screen, so it is created through getOuter.
                ScanRecordItemView recordItem = itemView.getOuter().new ScanRecordItemView(itemView.getContext());
                return adapter.new ScanRecordItemViewHolder(recordItem);
            }

            static final void bindViewHolder(ScanRecordAdapter adapter, RecyclerView.ViewHolder holder, int position, JoinPoint point) {

                ScanRecordItemViewHolder itemViewHolder = (ScanRecordItemViewHolder) holder;
                // position indexes students directly, since this adapter has no header row.
                itemViewHolder.recordItem.update(adapter.students.get(position), adapter.selectedStudent);

            }

            @Override
            public int getItemCount() {
                // A folded class reports zero items, so its list shows nothing yet keeps its
                // students for when it opens; five students give 5 when expanded and 0 when
                // folded.
                return expanded ? students.size() : 0;
            }

            public void update(boolean expanded, List<StudentBean> students, StudentBean selectedStudent) {
                this.expanded = expanded;
                this.selectedStudent = selectedStudent;

                // A null list keeps the old students and skips the refresh. Otherwise the entries
                // are copied into this adapter's own list, so later changes to the caller's list
                // do not reach it.
                if (students != null) {
                    this.students.clear();
                    this.students.addAll(students);
                    // Full refresh, since the flag or the selection can affect every row.
                    notifyDataSetChanged();
                }
            }

            // Rethrows a checked throwable from a method that cannot declare it.
            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }

            private ClassItemView getItemView() {
                return ClassItemView.this;
            }

            class ScanRecordItemViewHolder extends RecyclerView.ViewHolder {
                ScanRecordItemView recordItem;

                public ScanRecordItemViewHolder(ScanRecordItemView itemView) {
                    super(itemView);
                    this.recordItem = itemView;
                }
            }


        }

        /**
         * Leaves 1 pixel below each student row without drawing anything, so the gap shows
         * whatever lies behind the list.
         */
        class ItemDecoration extends RecyclerView.ItemDecoration {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.bottom = 1;
            }
        }
        MatchStudentScreenContentView getOuter(){
            return MatchStudentScreenContentView.this;
        }
    }

    /**
     * Owns all screen data. Row 0 is the top view and row i of 1 or more shows class i - 1, and
     * every mutator calls notifyDataSetChanged so all rows rebind from this state.
     */
    class ClassAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * getItemViewType produces only these two types.
         */
        private final static int VIEW_TYPE_TOP = 1;
        private final static int VIEW_TYPE_CLASS = 2;

        private static JoinPoint.StaticPart createViewHolderPoint;
        private static JoinPoint.StaticPart bindViewHolderPoint;

        private List<StudentBean> matchStudents = new ArrayList<>();
        private List<ClassStudentsBean> allClassStudents = new ArrayList<>();
        /**
         * Expanded flag for each class id, where false means folded. Entries survive class-list
         * updates and are removed only by clear.
         */
        private Map<Long, Boolean> foldStates = new HashMap<>();
        private Bitmap topBitmap;
        /**
         * null means no student is selected, which is the starting state.
         */
        private StudentBean selectedStudent;

        static {
            initJoinPoints();
        }

        public ClassAdapter() {
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("MatchStudentScreenContentView.java", ClassAdapter.class);
            createViewHolderPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreateViewHolder", "com.galvevio.master.module.scan.screen.MatchStudentScreenContentView$ClassAdapter", "android.view.ViewGroup:int", "parent:viewType", "", "androidx.recyclerview.widget.RecyclerView$ViewHolder"), 261);
            bindViewHolderPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onBindViewHolder", "com.galvevio.master.module.scan.screen.MatchStudentScreenContentView$ClassAdapter", "androidx.recyclerview.widget.RecyclerView$ViewHolder:int", "holder:position", "", "void"), 279);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            try {
                JoinPoint point = Factory.makeJP(createViewHolderPoint, this, this, parent, Conversions.intObject(viewType));
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, parent, Conversions.intObject(viewType), point};
                return (RecyclerView.ViewHolder) aspect.aroundJoinPoint(new MatchStudentScreenContentView$ClassAdapter$AjcClosure1(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            try {
                JoinPoint point = Factory.makeJP(bindViewHolderPoint, this, this, holder, Conversions.intObject(position));
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] state = {this, holder, Conversions.intObject(position), point};
                aspect.aroundJoinPoint(new MatchStudentScreenContentView$ClassAdapter$AjcClosure3(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        static final RecyclerView.ViewHolder createViewHolder(ClassAdapter adapter, ViewGroup parent, int viewType, JoinPoint point) throws Throwable {
            RecyclerView.ViewHolder holder = null;
            // Any other viewType gives a null holder; getItemViewType yields only 1 or 2.
            switch (viewType) {
                case VIEW_TYPE_TOP:
                    // Top and class row views are inner classes of the screen, so they are built
                    // through getOuter.
                    holder = adapter.new TopViewHolder(adapter.getOuter().new TopView(adapter.getOuter().getContext()));
                    break;
                case VIEW_TYPE_CLASS:
                    holder = adapter.new ClassItemViewHolder(adapter.getOuter().new ClassItemView(adapter.getOuter().getContext()));
                    break;

            }
            return holder;
        }

        static final void bindViewHolder(ClassAdapter adapter, RecyclerView.ViewHolder holder, int position, JoinPoint point) throws Throwable {
            // The last argument is true when at least one class is loaded, which shows the
            // all-students header.
            if (holder instanceof TopViewHolder) {
                ((TopViewHolder) holder).topItem.update(adapter.topBitmap, adapter.matchStudents, adapter.selectedStudent, !adapter.allClassStudents.isEmpty());
            } else if (holder instanceof ClassItemViewHolder) {
                // Subtracts 1 for the top row: with 3 classes the adapter has 4 rows, and position
                // 2 binds allClassStudents.get(1).
                ClassStudentsBean data = adapter.allClassStudents.get(position - 1);
                // The stored flag is unboxed, so this class id needs an entry in foldStates;
                // initFoldStates adds one, as false, for each loaded item that has a class bean.
                boolean expanded = adapter.foldStates.get(data.getClassBean().getId());
                ((ClassItemViewHolder) holder).classItem.update(expanded, data, adapter.selectedStudent);
            }

        }

        @Override
        public int getItemViewType(int position) {
            // Only position 0 is the top row; every other position is a class.
            return position == 0 ? VIEW_TYPE_TOP : VIEW_TYPE_CLASS;
        }

        @Override
        public int getItemCount() {
            // Never below 1: the top row exists even when no class is loaded.
            return allClassStudents.size() + 1;
        }

        /**
         * Fold states are dropped too, so classes loaded afterwards start folded.
         */
        public void clear() {
            topBitmap = null;
            selectedStudent = null;
            matchStudents.clear();
            allClassStudents.clear();
            foldStates.clear();
            notifyDataSetChanged();
        }

        public void updateAllClassStudents(List<ClassStudentsBean> allClassStudents) {

            // A null list keeps the current classes and fold states.
            if (allClassStudents != null) {
                this.allClassStudents.clear();
                this.allClassStudents.addAll(allClassStudents);
                // Runs after the copy so it sees the new classes; ids already known keep their
                // flag and new ones start folded.
                initFoldStates();
                notifyDataSetChanged();
            }
        }

        private void initFoldStates() {
            for (ClassStudentsBean item : allClassStudents) {
                // Null items and items without a class bean get no entry.
                if (null != item && null != item.getClassBean() && !foldStates.containsKey(item.getClassBean().getId())) {
                    foldStates.put(item.getClassBean().getId(), false);
                }
            }
        }

        /**
         * Rebinds the whole list, not only this class row, so the top view refreshes as well.
         */
        public void switchFoldState(long id, boolean expanded) {
            foldStates.put(id, expanded);
            notifyDataSetChanged();
        }

        public void updateTopBitmap(Bitmap topBitmap) {
            this.topBitmap = topBitmap;
            notifyDataSetChanged();
        }

        /**
         * Replaces the contents of the adapter's own list rather than keeping the caller's list.
         */
        public void updateMatchStudents(List<StudentBean> matchStudents) {
            this.matchStudents.clear();
            this.matchStudents.addAll(matchStudents);
            notifyDataSetChanged();
        }

        /**
         * null clears the selection, after which every row shows the unchecked icon.
         */
        public void setSelectItem(StudentBean student) {
            this.selectedStudent = student;
            notifyDataSetChanged();
        }

        /**
         * Read by the confirm button's handler; null when nothing is selected.
         */
        public StudentBean getSelectedStudentBean(){
            return selectedStudent;
        }

        // Rethrows a checked throwable from a method that cannot declare it.
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        class TopViewHolder extends RecyclerView.ViewHolder {

            private TopView topItem;

            public TopViewHolder(TopView itemView) {
                super(itemView);
                this.topItem = itemView;
            }
        }

        class ClassItemViewHolder extends RecyclerView.ViewHolder {

            private ClassItemView classItem;

            public ClassItemViewHolder(ClassItemView itemView) {
                super(itemView);
                this.classItem = itemView;
            }
        }

        MatchStudentScreenContentView getOuter(){
            return MatchStudentScreenContentView.this;
        }

    }

    /**
     * Because T is inferred as an unchecked type at each call, Java accepts the call, while the
     * original Throwable, checked or not, leaves as it is. The RuntimeException return type only
     * lets callers write throw rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
