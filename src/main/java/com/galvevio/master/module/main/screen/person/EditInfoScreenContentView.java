/*
 * Builds the vertical list of profile rows on a teacher's edit-info screen and keeps their
 * right-hand values in step with incoming data. The constructor creates the rows through
 * initComponent, whose body runs under SafeAspectJ's around advice via InitComponentClosure1, then
 * sets the left labels and attaches one click listener per row. updateProfile fills rows from a
 * ProfileBean and starts a teacher-info request whose TeacherInfoRefreshListener later fills the
 * certification and address rows; updateSchoolSelect overwrites the school row. The listeners in
 * this package share state through the package-visible rows, profile and observer, and
 * CertRefreshListener opens the dialog through showCertDialog.
 */
package com.galvevio.master.module.main.screen.person;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.base.util.ScreenUtil;
import com.galvevio.base.util.TextUtil;
import com.galvevio.master.service.net.bean.GetSchoolBean;
import com.galvevio.master.service.net.bean.ProfileBean;
import com.galvevio.teacher.R;
import com.sybelio.library.imageloader.ImageLoader;
import com.sybelio.library.teacher_base_library.dialog.TeacherBaseDialog;
import com.sybelio.library.teacher_base_library.userinfo.RefreshTeacherInfoData;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class EditInfoScreenContentView extends LinearLayout {
    /**
     * Describes initComponent's execution; created once by the static initializer, so each
     * constructor call only builds a JoinPoint.
     */
    private static JoinPoint.StaticPart initComponentPart;

    static {
        initStaticParts();
    }

    private String schoolId;

    private HeadItemView headItem;
    private ItemView textbookItem;
    private ItemView phoneItem;
    private ItemView passwordItem;
    /**
     * Package-visible so TeacherInfoRefreshListener can write the certification state into its
     * right text.
     */
    ItemView teacherCertItem;

    /**
     * Created on the first showCertDialog call and kept, so later calls reuse the same dialog.
     */
    private TeacherBaseDialog certDialog;

    /**
     * Package-visible for the click listeners: NameClickListener reads this row's right text, and
     * TeacherInfoRefreshListener writes addressItem below.
     */
    ItemView nameItem;
    ItemView schoolItem;
    /**
     * The last ProfileBean given to updateProfile, null until then; TextbookClickListener reads it
     * and sends nothing while it is null.
     */
    ProfileBean profile;
    ItemView addressItem;

    /**
     * Receives the numbered messages sent by the name, phone, password and textbook listeners.
     */
    final IObserver observer;

    /**
     * Order matters: the rows exist only after initComponent's body has run, and bindLabels and
     * bindClicks dereference every row. The throws clause passes on whatever the around advice
     * throws.
     */
    public EditInfoScreenContentView(Context context,  IObserver observer) throws Throwable {
        super(context);
        this.observer = observer;
        initComponent();

        bindLabels();
        bindClicks();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("EditInfoScreenContentView.java", EditInfoScreenContentView.class);
        initComponentPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initComponent", "com.galvevio.master.module.main.screen.person.EditInfoScreenContentView", "", "", "", "void"), 64);
    }

    //经 SafeAspectJ 切面执行 initComponentBody
    private void initComponent() throws Throwable {
        JoinPoint joinPoint = Factory.makeJP(initComponentPart, this, this);
        SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
        // Unlike the click listeners, a Throwable from the advice is declared and propagates to
        // the constructor instead of going through rethrow.
        aspectOf.aroundJoinPoint(new InitComponentClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    /**
     * Static and taking the view explicitly, so InitComponentClosure1 can call it; every row is an
     * inner-class instance tied to this view through view.new.
     */
    static final void initComponentBody(EditInfoScreenContentView view, JoinPoint thisJoinPoint) throws Throwable {
        view.setOrientation(LinearLayout.VERTICAL);

        view.nameItem = view.new ItemView(view.getContext());

        //头像
        view.headItem = view.new HeadItemView(view.getContext());
        //手机号
        view.phoneItem = view.new ItemView(view.getContext());
        //密码
        view.passwordItem = view.new ItemView(view.getContext());
        //学校
        view.schoolItem = view.new ItemView(view.getContext());
        //教材
        view.textbookItem = view.new ItemView(view.getContext());
        //教师认证
        view.teacherCertItem = view.new ItemView(view.getContext());
        //地址管理
        view.addressItem = view.new ItemView(view.getContext());

        // Display order is head, name, school, textbook, certification and address, with a divider
        // between neighbours and none after the last row.
        view.addView(view.headItem);
        view.addView(view.getDivideLine());
        view.addView(view.nameItem);
        view.addView(view.getDivideLine());
        view.addView(view.schoolItem);
        view.addView(view.getDivideLine());
        view.addView(view.textbookItem);
        view.addView(view.getDivideLine());
        view.addView(view.teacherCertItem);
        view.addView(view.getDivideLine());
        view.addView(view.addressItem);
    }

    /**
     * Builds a new divider on each call because one View can have only one parent: full width, 1
     * px tall, indented 15 dp on the left, in divide_line_color.
     */
    private View getDivideLine() {
        View view = new View(getContext());
        MarginLayoutParams layoutParams = new MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                1
        );
        layoutParams.leftMargin = ResourcesManager.instance().dipToPx(15f);
        view.setLayoutParams(layoutParams);
        view.setBackgroundColor(ResourcesManager.instance().getColor(R.color.divide_line_color));
        return view;
    }

    /**
     * The teacher-info request starts before the null check, so TeacherInfoRefreshListener later
     * refreshes the certification and address rows even when profileBean is null; the other rows
     * are written only for a non-null profile.
     */
    public void updateProfile(ProfileBean profileBean) {
        profile = profileBean;
        RefreshTeacherInfoData.getInstance().request(new TeacherInfoRefreshListener(this));
        if (profileBean != null) {
            // The avatar is loaded as a circle into the head row's icon only when a URL is
            // present; with an empty or null URL the icon keeps its previous image.
            if (!TextUtils.isEmpty(profile.getAvatar_url())) {
                ImageLoader.with(getContext())
                        .url(profile.getAvatar_url())
                        .asCircle()
                        .into(headItem.getRightIcon());
            }
            nameItem.getRightText().setText(profile.getUsername());
            phoneItem.getRightText().setText(TextUtil.starPhone(profileBean.getPhone()));
            // A null school_info and an empty school name both show 未选择, the same text
            // SchoolClickListener checks before it navigates.
            if (profileBean.getSchool_info() != null) {
                if (!TextUtils.isEmpty(profileBean.getSchool_info().getName())) {
                    schoolItem.getRightText().setText(profileBean.getSchool_info().getName());
                } else {
                    schoolItem.getRightText().setText("未选择");
                }
            } else{
                schoolItem.getRightText().setText("未选择");
            }
            if (profile.getTeach_book() != null) {
                // Status 0 shows 未选择, 1 shows the textbook name, and 2 shows the name plus (切换中),
                // so a book named Maths with status 2 reads Maths(切换中). Other statuses, or a null
                // teach_book, keep the text already shown.
                switch(profile.getTeach_book().getStatus()) {
                    case 0:
                        textbookItem.getRightText().setText("未选择");
                        break;
                    case 1:
                        textbookItem.getRightText().setText(profile.getTeach_book().getName());
                        break;
                    case 2:
                        textbookItem.getRightText().setText(profile.getTeach_book().getName() + "(切换中)");
                        break;
                }
            }
        }
    }

    /**
     * schoolBean must be non-null; its name replaces the school row text and its id is kept in
     * schoolId.
     */
    public void updateSchoolSelect(GetSchoolBean schoolBean) {
        schoolId = schoolBean.getId();
        schoolItem.getRightText().setText(schoolBean.getName());
    }

    /**
     * Each listener holds this view as owner and reaches rows, profile and observer through it;
     * the listener on teacherCertItem can end in showCertDialog.
     */
    private void bindClicks() {
        headItem.setOnClickListener(new AvatarClickListener(this));
        nameItem.setOnClickListener(new NameClickListener(this));
        phoneItem.setOnClickListener(new PhoneClickListener(this));
        passwordItem.setOnClickListener(new PasswordClickListener(this));
        schoolItem.setOnClickListener(new SchoolClickListener(this));
        textbookItem.setOnClickListener(new TextbookClickListener(this));
        teacherCertItem.setOnClickListener(new CertClickListener(this));
        addressItem.setOnClickListener(new AddressClickListener(this));
    }

    /**
     * Only left labels are set here; right values come from updateProfile, updateSchoolSelect and
     * TeacherInfoRefreshListener.
     */
    private void bindLabels() {
        headItem.getLeftText().setText("头像");
        nameItem.getLeftText().setText("姓名");
        phoneItem.getLeftText().setText("绑定手机号");
        passwordItem.getLeftText().setText("设置密码");
        // Clearing the password row's right text leaves only the arrow that ItemView.applyStyle
        // attached.
        passwordItem.getRightText().setText("");
        schoolItem.getLeftText().setText("学校");
        textbookItem.getLeftText().setText("教材");
        teacherCertItem.getLeftText().setText("教师认证");
        addressItem.getLeftText().setText("我的地址");
    }

    //头像
    public class HeadItemView extends LinearLayout {
        /**
         * Static join-point parts for initComponent and getRightIcon, set by this nested class's
         * own static initializer.
         */
        private static JoinPoint.StaticPart initComponentPart;
        private static JoinPoint.StaticPart getRightIconPart;

        static {
            initStaticParts();
        }

        private TextView leftText;
        private ImageView rightIcon;

        /**
         * applyStyle must follow initComponent because it colours leftText, which exists only
         * after initComponentBody runs.
         */
        public HeadItemView(Context context) throws Throwable {
            super(context);
            initComponent();
            applyStyle();
        }

        private static void initStaticParts() {
            Factory factory = new Factory("EditInfoScreenContentView.java", HeadItemView.class);
            initComponentPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initComponent", "com.galvevio.master.module.main.screen.person.EditInfoScreenContentView$HeadItemView", "", "", "", "void"), 370);
            getRightIconPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRightIcon", "com.galvevio.master.module.main.screen.person.EditInfoScreenContentView$HeadItemView", "", "", "", "android.widget.ImageView"), 409);
        }

        private void initComponent() throws Throwable {
            JoinPoint joinPoint = Factory.makeJP(initComponentPart, this, this);
            SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
            aspectOf.aroundJoinPoint(new HeadItemViewInitClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        }

        /**
         * Lays out a 56 dp row: the label with 15 dp side margins, a weight-1 spacer that takes
         * all leftover width, then a 44 dp square icon with a 15 dp right margin, each centred
         * vertically.
         */
        static final void initComponentBody(HeadItemView view, JoinPoint thisJoinPoint) {
            view.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ResourcesManager.instance().dipToPx(56f)
            ));

            view.leftText = new TextView(view.getContext());
            LayoutParams leftTextLayoutParams = new LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            leftTextLayoutParams.weight = 0;
            leftTextLayoutParams.gravity = Gravity.CENTER_VERTICAL;
            leftTextLayoutParams.leftMargin = leftTextLayoutParams.rightMargin = ResourcesManager.instance().dipToPx(15f);
            view.leftText.setLayoutParams(leftTextLayoutParams);
            view.leftText.setIncludeFontPadding(false);
            // The sp size is converted to px first, so the unit passed to setTextSize must stay
            // COMPLEX_UNIT_PX.
            view.leftText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtil.sp2px(view.getContext(), 16f));
            view.leftText.setGravity(Gravity.CENTER_VERTICAL);

            View gap = new View(view.getContext());
            LayoutParams gapLayoutParams = new LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ResourcesManager.instance().dipToPx(44f)
            );
            gapLayoutParams.weight = 1f;
            gapLayoutParams.gravity = Gravity.CENTER_VERTICAL;
            gap.setLayoutParams(gapLayoutParams);

            view.rightIcon = new ImageView(view.getContext());
            LayoutParams rightLayoutParams = new LayoutParams(
                    ResourcesManager.instance().dipToPx(44f),
                    ResourcesManager.instance().dipToPx(44f)
            );
            rightLayoutParams.gravity = Gravity.CENTER_VERTICAL;
            rightLayoutParams.rightMargin = ScreenUtil.dp2px(view.getContext(), 15f);
            view.rightIcon.setLayoutParams(rightLayoutParams);

            view.addView(view.leftText);
            view.addView(gap);
            view.addView(view.rightIcon);
        }

        /**
         * Gives the row the item_ripple background and the primary dark label colour; the icon is
         * left for updateProfile to fill.
         */
        private void applyStyle() {
            setBackgroundResource(R.drawable.item_ripple);
            leftText.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
        }

        public TextView getLeftText() {
            return leftText;
        }

        public ImageView getRightIcon() {
            try {
                JoinPoint joinPoint = Factory.makeJP(getRightIconPart, this, this);
                SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
                // The cast succeeds only if the advice returns an ImageView, normally the one
                // getRightIconBody produced when the advice proceeded.
                return (ImageView) aspectOf.aroundJoinPoint(new HeadItemViewRightIconClosure3(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        static final ImageView getRightIconBody(HeadItemView view, JoinPoint thisJoinPoint) {
            return view.rightIcon;
        }

        /**
         * An instance method here, but it works like the static ones: the generic cast lets
         * checked Throwables escape without a throws clause.
         */
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    //其他Item
    public class ItemView extends LinearLayout {
        /**
         * Static parts for initComponent and setRightIconVisibility, built once for all rows.
         */
        private static JoinPoint.StaticPart initComponentPart;
        private static JoinPoint.StaticPart setRightIconVisibilityPart;

        static {
            initStaticParts();
        }

        private TextView leftText;
        private TextView rightText;

        public ItemView(Context context) throws Throwable {
            super(context);
            initComponent();
            applyStyle();
        }

        private static void initStaticParts() {
            Factory factory = new Factory("EditInfoScreenContentView.java", ItemView.class);
            initComponentPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initComponent", "com.galvevio.master.module.main.screen.person.EditInfoScreenContentView$ItemView", "", "", "", "void"), 302);
            setRightIconVisibilityPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRightIconVisibility", "com.galvevio.master.module.main.screen.person.EditInfoScreenContentView$ItemView", "boolean", "visibility", "", "void"), 346);
        }

        private void initComponent() throws Throwable {
            JoinPoint joinPoint = Factory.makeJP(initComponentPart, this, this);
            SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
            aspectOf.aroundJoinPoint(new ItemViewInitClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        }

        /**
         * The same 56 dp row as HeadItemView, except that the right side is a 14 sp text view with
         * weight 1. It fills the width left after the label and aligns its text right, with a 15
         * dp right margin.
         */
        static final void initComponentBody(ItemView view, JoinPoint thisJoinPoint) {
            view.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ResourcesManager.instance().dipToPx(56f)
            ));

            view.leftText = new TextView(view.getContext());
            LayoutParams leftTextLayoutParams = new LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            leftTextLayoutParams.weight = 0f;
            leftTextLayoutParams.gravity = Gravity.CENTER_VERTICAL;
            leftTextLayoutParams.leftMargin = leftTextLayoutParams.rightMargin = ResourcesManager.instance().dipToPx(15f);
            view.leftText.setLayoutParams(leftTextLayoutParams);
            view.leftText.setIncludeFontPadding(false);
            view.leftText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtil.sp2px(view.getContext(), 16f));
            view.leftText.setGravity(Gravity.CENTER_VERTICAL);

            view.rightText = new TextView(view.getContext());
            LayoutParams rightTextLayoutParams = new LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            rightTextLayoutParams.weight = 1f;
            rightTextLayoutParams.gravity = Gravity.CENTER_VERTICAL;
            rightTextLayoutParams.rightMargin = ScreenUtil.dp2px(view.getContext(), 15f);
            view.rightText.setLayoutParams(rightTextLayoutParams);
            view.rightText.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            view.rightText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtil.sp2px(view.getContext(), 14f));

            view.addView(view.leftText);
            view.addView(view.rightText);
        }

        public void setRightIconVisibility(boolean visibility) throws Throwable {
            // The flag is boxed with Conversions.booleanObject for both the join point and the
            // closure state; ItemViewVisibilityClosure3 unboxes it.
            JoinPoint joinPoint = Factory.makeJP(setRightIconVisibilityPart, this, this, Conversions.booleanObject(visibility));
            SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
            aspectOf.aroundJoinPoint(new ItemViewVisibilityClosure3(new Object[]{this, Conversions.booleanObject(visibility), joinPoint}).linkClosureAndJoinPoint(69648));
        }

        /**
         * true attaches ic_arrow_right to the right of the text with a 10 dp gap, giving it bounds
         * from its minimum size because setCompoundDrawables uses the bounds already set on the
         * drawable. false removes all four compound drawables.
         */
        static final void setRightIconVisibilityBody(ItemView view, boolean visibility, JoinPoint thisJoinPoint) {
            if (visibility) {
                Drawable drawable = ResourcesManager.instance().getDrawable(R.drawable.ic_arrow_right);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                view.rightText.setCompoundDrawables(null, null, drawable, null);
                view.rightText.setCompoundDrawablePadding(ResourcesManager.instance().dipToPx(10f));
            } else {
                view.rightText.setCompoundDrawables(null, null, null, null);
            }
        }

        /**
         * Every row starts with the arrow shown, matching setRightIconVisibility(true); both text
         * views must already exist, so this runs after initComponent.
         */
        private void applyStyle() {
            setBackgroundResource(R.drawable.item_ripple);
            leftText.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
            rightText.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimary));
            Drawable drawable = ResourcesManager.instance().getDrawable(R.drawable.ic_arrow_right);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            rightText.setCompoundDrawables(null, null, drawable, null);
            rightText.setCompoundDrawablePadding(ResourcesManager.instance().dipToPx(10f));
        }

        public TextView getLeftText() {
            return leftText;
        }

        public TextView getRightText() {
            return rightText;
        }
    }

    /**
     * Reached from CertRefreshListener when the teacher is not certified. The dialog carries the
     * verification title and detail strings and a CertDialogConfirmListener, and the isShowing
     * check keeps a second request from calling show on a dialog that is already visible.
     */
    final void showCertDialog() {
        if(null==certDialog){
            certDialog=new TeacherBaseDialog(getContext(), getContext().getString(R.string.teacher_vertify_condition),getContext().getString(R.string.teacher_vertify_detail), new CertDialogConfirmListener(this),null,false,null,null);
        }
        if(!certDialog.isShowing()){
            certDialog.show();
        }
    }
}
