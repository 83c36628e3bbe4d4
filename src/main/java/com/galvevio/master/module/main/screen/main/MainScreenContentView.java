/*
 * Hosts the main screen: a MultiViewPager of tab pages filling this FrameLayout, plus a guide
 * popup that points at the resource tab. The constructor creates the pages in initComponent and
 * lets setupPagers order them and recompute the static tab indexes. It then attaches the
 * page-change listener. receiveCommand switches tabs or forwards data to pages by command number;
 * handleMessage consumes two bottom-bar messages and passes the rest to the parent observer.
 * Several bodies run under SafeAspectJ around advice through closure classes, and all instances
 * share the static indexes and the guide flag.
 */
package com.galvevio.master.module.main.screen.main;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galvevio.base.component.pager.MultiPagerItem;
import com.galvevio.base.component.pager.MultiViewPager;
import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.module.main.screen.bbpen.MultiPagerItemBBPen;
import com.galvevio.master.module.main.screen.main.arrange.MultiPagerItemArrangeNew;
import com.galvevio.master.module.main.screen.main.paper_exam.MultiPagerItemPaperExamination;
import com.galvevio.master.module.main.screen.main.person.MultiPagerItemPerson;
import com.galvevio.master.module.main.screen.main.resource.MultiPagerItemResource;
import com.galvevio.master.service.net.bean.ProfileBean;
import com.galvevio.master.service.net.bean.arrange.GetArrangePapersResultBean;
import com.galvevio.master.service.net.bean.arrange.NewPersonGuideBean;
import com.galvevio.master.service.storage.StorageService;
import com.galvevio.teacher.R;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfo;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoData;

import hugo.weaving.internal.SafeAspectJ;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class MainScreenContentView extends FrameLayout implements IObserver, ICommandReceiver {
    /**
     * Descriptors for the three advised methods; initJoinPoints sets them in the class
     * initializer, before any instance exists.
     */
    private static JoinPoint.StaticPart initComponentJoinPoint = null;
    private static JoinPoint.StaticPart onAfterPopJoinPoint = null;
    private static JoinPoint.StaticPart onRNBackPressedJoinPoint = null;

    /**
     * Receives every message that handleMessage does not consume itself.
     */
    private final IObserver parentObserver;

    /**
     * These tab items are created in initComponentBody. setupPagers never puts classItem in the
     * pager, yet commands 31 and 202 still reach it.
     */
    private MultiPagerItemClass classItem;
    private MultiPagerItemResource resourceItem;
    private MultiPagerItemPerson personItem;
    private MultiPagerItemPaperExamination paperExamItem;
    private MultiPagerItemBBPen bbPenItem;
    /**
     * Built on first use by getOperaGuidePopupWindow and reused afterwards.
     */
    private OperaGuidePopupWindow operaGuidePopup;

    /**
     * Package-visible because the pager listener and popup listener classes reach these two fields
     * directly.
     */
    MultiPagerItemArrangeNew arrangeItem;

    MultiViewPager pager;

    /**
     * Page positions that every setupPagers call rewrites; because they are static, all instances
     * share them, and the bottom-tap listener reads them.
     */
    public static int homeIndex; //首页
    public static int penIndex; //智能笔
    public static int paperIndex; //纸质练习
    public static int resourceIndex; //资源
    public static int personIndex; //个人
    public static int paperExamIndex;

    /**
     * TAB_PAPER_TITLE and TAB_RESOURCE_TITLE have the same text as the bottom-tap analytics
     * labels.
     */
    public static final String TAB_HOME_TITLE = "首页";
    public static final String TAB_PAPER_TITLE = "纸质练习";
    public static final String TAB_GROUP_TITLE = "学情";
    public static final String TAB_RESOURCE_TITLE = "资源";
    public static final String TAB_PEN_TITLE = "智能笔";
    public static final String TAB_ME_TITLE = "我的";

    /**
     * Keys passed to pager.setCurrentItem to select a page without knowing its index.
     */
    public static final String TAB_PAPER = "paper";
    public static final String TAB_GROUP = "group";
    public static final String TAB_RESOURCE = "resource";
    public static final String TAB_PAPER_EXAMINATION = "paper_examination";
    public static final String TAB_PEN = "pen";
    public static final String TAB_ME = "me";

    /**
     * True while the arrange guide may still appear. initComponentBody loads it from storage, and
     * the first time command 69 shows the guide it is cleared in memory and in storage.
     */
    public static boolean shouldShowArrangeGuide = false;

    /**
     * setupPagers copies this from the teacher info; when true, the paper-exam page is added
     * second.
     */
    boolean scanFlag;

    static {
        initJoinPoints();
    }

    public MainScreenContentView(Context context, IObserver parentObserver) throws Throwable {
        super(context);
        this.parentObserver = parentObserver;
        // initComponent creates pager, which bindListeners needs, so swapping these two calls
        // would throw a NullPointerException.
        initComponent();
        bindListeners();
    }

    // Join point descriptors used by the SafeAspectJ around advice
    private static void initJoinPoints() {
        Factory factory = new Factory("MainScreenContentView.java", MainScreenContentView.class);
        // The first argument of makeMethodSig is the modifier code: 2 for the private
        // initComponent, 1 for the public methods.
        initComponentJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initComponent",
                "com.galvevio.master.module.main.screen.main.MainScreenContentView", "", "", "", "void"), 96);
        onAfterPopJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onAfterPop",
                "com.galvevio.master.module.main.screen.main.MainScreenContentView", "", "", "", "void"), 381);
        onRNBackPressedJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onRNBackPressed",
                "com.galvevio.master.module.main.screen.main.MainScreenContentView", "", "", "", "boolean"), 387);
    }

    /**
     * Runs initComponentBody under around advice. Anything the advice or the body throws leaves
     * from here, which is why the constructor declares Throwable.
     */
    private void initComponent() throws Throwable {
        JoinPoint joinPoint = Factory.makeJP(initComponentJoinPoint, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] args = {this, joinPoint};
        aspect.aroundJoinPoint(new MainScreenContentView$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Creates the pager and the tab items, each with this view as its observer, before setupPagers
     * places them. The items must exist first because setupPagers adds them by reference.
     */
    static final void initComponentBody(MainScreenContentView view, JoinPoint joinPoint) throws Throwable {
        view.pager = new MultiViewPager(view.getContext());
        view.pager.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));

        view.arrangeItem = new MultiPagerItemArrangeNew(view.getContext(), view);

        view.classItem = new MultiPagerItemClass(view.getContext(), view);
        view.resourceItem = new MultiPagerItemResource(view.getContext(), view);
        view.personItem = new MultiPagerItemPerson(view.getContext(), view);
        view.bbPenItem = new MultiPagerItemBBPen(view.getContext(), view);
        view.paperExamItem = new MultiPagerItemPaperExamination(view.getContext(), view);

        List<MultiPagerItem> itemList = new ArrayList<>();
        // false builds the pages without the pen tab; command 8001 can rebuild them with it.
        view.setupPagers(false);

        view.resourceItem.prepareMultiPagerItemResourceView();
        // Read after the pages exist; command 69 checks this flag before showing the guide.
        shouldShowArrangeGuide = StorageService.getsInstance().getFirstPopUp();
    }

    private void bindListeners() {
        pager.setMultiOnPageChangeListener(new MainScreenContentView$1(this));
    }

    /**
     * setupPagers always sets homeIndex to 0, so this tests whether the first page is current.
     */
    private boolean isHomeSelected() {
        return pager.getCurrentItem() == homeIndex;
    }

    /**
     * Creates and configures the guide popup only once, so every later request shares one window
     * and one click listener.
     */
    private OperaGuidePopupWindow getOperaGuidePopupWindow() {
        if (operaGuidePopup == null) {
            operaGuidePopup = new OperaGuidePopupWindow(getContext());

            operaGuidePopup.setTitleText("如何发布练习？");
            operaGuidePopup.setDesText("查看资源，选择内容");
            // A click on the popup's content then selects the resource tab through
            // MainScreenContentView$2.
            operaGuidePopup.setOnOperaListener(new MainScreenContentView$2(this));
        }

        return operaGuidePopup;
    }

    @Override
    public boolean handleMessage(int command, IContainer inputContainer, IContainer outputContainer) {
        // Only 190 and 189 are consumed here, each setting the pager's bottom bar with a different
        // first flag. Every other message goes to the parent observer, and its answer is returned.
        if (command == 190) {
            pager.setBottomBar(false, true);
            return true;
        } else if (command == 189) {
            pager.setBottomBar(true, true);
            return true;
        }
        return parentObserver.handleMessage(command, inputContainer, outputContainer);
    }

    /**
     * Passes a pop event to the resource item under around advice; nothing happens if that item is
     * null.
     */
    public void onAfterPop() throws Throwable {
        JoinPoint joinPoint = Factory.makeJP(onAfterPopJoinPoint, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] args = {this, joinPoint};
        aspect.aroundJoinPoint(new MainScreenContentView$AjcClosure3(args).linkClosureAndJoinPoint(69648));
    }

    static final void onAfterPopBody(MainScreenContentView view, JoinPoint joinPoint) throws Throwable {
        if (view.resourceItem != null) {
            view.resourceItem.onAfterPop();
        }
    }

    public boolean onRNBackPressed() throws Throwable {
        JoinPoint joinPoint = Factory.makeJP(onRNBackPressedJoinPoint, this, this);
        SafeAspectJ aspect = SafeAspectJ.aspectOf();
        Object[] args = {this, joinPoint};
        return Conversions.booleanValue(aspect.aroundJoinPoint(new MainScreenContentView$AjcClosure5(args)
                .linkClosureAndJoinPoint(69648)));
    }

    /**
     * Only the resource page can consume a back press; on any other page, or without a resource
     * item, the answer is false.
     */
    static final boolean onRNBackPressedBody(MainScreenContentView view, JoinPoint joinPoint) throws Throwable {
        int i = view.pager.getCurrentItem();
        if (i == resourceIndex) {
            if (view.resourceItem != null) {
                return view.resourceItem.onRNBackPressed();
            }
        }
        return false;
    }

    /**
     * Returns true for handled commands and false for unknown ones; 189 selects the resource tab
     * but still returns false.
     */
    @Override
    public boolean receiveCommand(int command, IContainer inputContainer, IContainer outputContainer) {
        switch (command) {
            case 31:
                List classList = (List) inputContainer.get(16);
                classItem.updateData(classList);
                break;

            case 582:
                if (resourceItem != null) {
                    resourceItem.showReload();
                }
                break;

            case 203:
                // The current tab stays as it is when key 179 is missing or holds an empty string.
                if (inputContainer.contains(179)) {
                    String tabId = (String) inputContainer.get(179);
                    if (!TextUtils.isEmpty(tabId)) {
                        pager.setCurrentItem(tabId);
                    }
                }
                break;

            case 201:
                pager.setCurrentItem(TAB_PAPER);
                break;
            case 372:
                pager.setCurrentItem(TAB_GROUP);
                break;

            case 202:
                classItem.returnTop();
                break;

            case 189:
                pager.setCurrentItem(TAB_RESOURCE);
                return false;

            case 35:
                // A null profile hides the person tab's guide and is still passed to both items.
                ProfileBean bean = (ProfileBean) inputContainer.get(15);
                if (bean != null) {
                    // Example: an unread count of 3 shows the person guide with its extra flags,
                    // while 0 or a missing message bean hides it.
                    if (bean.getMessageBean() != null && bean.getMessageBean().getUnreadCount() != 0) {
                        pager.showBottomBarGuide(personIndex, true, false);
                    } else {
                        pager.showBottomBarGuide(personIndex, false);
                    }
                } else {
                    pager.showBottomBarGuide(personIndex, false);
                }
                personItem.updateData(bean);
                arrangeItem.updateHotPoint(bean);
                break;

            case 199:
                pager.showBottomBarGuide(personIndex, true);
                // Key 125 must hold an Integer; unboxing a missing value throws a
                // NullPointerException.
                int tag = (Integer) inputContainer.get(125);
                personItem.showRedDotGuide(tag);
                break;

            case 407:
                boolean canShow = (boolean) inputContainer.get(124);
                personItem.showVersionState(canShow);
                break;

            case 8500:
                // Same action as a bottom tap on home, but only while the home page is current.
                if (pager.getCurrentItem() == homeIndex) {
                    arrangeItem.onBottomTab();
                }
                break;

            case 8001:
                // Rebuilding the pages resets every static index and jumps to the paper tab,
                // whatever was showing before.
                boolean penEnabled = (boolean) inputContainer.get(327);
                setupPagers(penEnabled);
                break;

            case 69:
                GetArrangePapersResultBean resultBean = (GetArrangePapersResultBean) inputContainer.get(28);
                // arrangeItem gets the bean even when it is null; only the guide logic below is
                // skipped in that case.
                arrangeItem.updateData(resultBean);
                if (resultBean != null) {
                    NewPersonGuideBean newPersonGuideBean = resultBean.getNewPersonGuideBean();
                    // The guide needs all four conditions: a guide bean, no paper arranged yet,
                    // the home page current and the flag still set. The flag and the stored value
                    // are cleared first, so later results cannot show the guide again.
                    if (newPersonGuideBean != null && !newPersonGuideBean.isArrangePaper() && isHomeSelected() && shouldShowArrangeGuide) {
                        shouldShowArrangeGuide = false;
                        StorageService.getsInstance().saveFirstPopUp(false);
                        // The popup is anchored to the bottom-bar view of the resource tab.
                        showGuideArrangeTestPopupWindow(pager.getMultiBottomBarItemViewByIndex(resourceIndex));
                    } else {
                        // Otherwise any popup already showing is dismissed; a null result bean
                        // leaves the popup as it is.
                        dismissPopup();
                    }
                }
                break;

            default:
                return false;
        }

        return true;
    }

    /**
     * Posts the placement instead of doing it now; MainScreenContentView$3 reads the anchor's size
     * and screen position only when the posted runnable runs.
     */
    public void showGuideArrangeTestPopupWindow(final View parentView) {
        final OperaGuidePopupWindow popupWindow = getOperaGuidePopupWindow();

        parentView.post(new MainScreenContentView$3(this, parentView, popupWindow));
    }

    private void dismissPopup() {
        if (operaGuidePopup != null) {
            operaGuidePopup.dismiss();
        }
    }

    public void start() {
        resourceItem.enter();
    }

    public void stop() {
        if (arrangeItem != null) {
            arrangeItem.recoverRefresh();
        }
        resourceItem.leave();
    }

    /**
     * Builds the ordered page list and recomputes every static index. Arrange comes first at 0,
     * then paper exam when the scan flag is set, then resource and person, with pen placed before
     * person when enabled. Example with the scan flag and pen: arrange 0, paper exam 1, resource
     * 2, pen 3, person 4. With neither: arrange 0, resource 1, person 2.
     */
    private void setupPagers(boolean penEnabled) {
        List<MultiPagerItem> itemList = new ArrayList<>();
        itemList.add(arrangeItem);
        // Every index starts at 0, the home page, before the branches below move them.
        paperExamIndex = homeIndex = 0;
        resourceIndex = homeIndex;
        personIndex = homeIndex;
        penIndex = homeIndex;

        TeacherInfo teacherInfo = TeacherInfoData.getInstance().getTeacherInfoItem();
        // Without teacher info, scanFlag keeps its previous value and no paper-exam page is added.
        if (teacherInfo != null) {
            scanFlag = teacherInfo.isScanFlag;
            if (scanFlag) {
                paperExamIndex = homeIndex + 1;

                if (itemList.contains(paperExamItem) == false) {
                    itemList.add(paperExamItem);
                }

            } else {
                resourceIndex = homeIndex + 1;
            }
        }

        // The resource page is appended next, so its index is the current list size: 1 without the
        // paper-exam page, 2 with it.
        resourceIndex = itemList.size();
        if (itemList.contains(resourceItem) == false) {
            itemList.add(resourceItem);
        }
        if (itemList.contains(personItem) == false) {
            itemList.add(personItem);
        }

        if (penEnabled) {
            if (itemList.contains(bbPenItem) == false) {
                itemList.add(bbPenItem);
                int size = itemList.size();
                // keep the person tab last, the pen tab just before it
                if (size > 2 && !itemList.get(size - 1).getTag().equals(personItem.getTag())) {
                    // Pen was just appended after person, so the last tag is pen's and these two
                    // slots swap.
                    itemList.set(size - 1, personItem);
                    itemList.set(size - 2, bbPenItem);
                }
            }

            // The pen and person indexes follow resource in the swapped order; without pen, person
            // comes directly after resource.
            penIndex = resourceIndex + 1;
            personIndex = penIndex + 1;
        } else {
            personIndex = resourceIndex + 1;
        }

        // Replaces the pages and then makes the pager the only child, so repeated calls never
        // stack pagers.
        pager.setPagerItems(itemList);
        removeAllViews();
        addView(pager);

        // Every rebuild ends on the paper tab, whatever page was showing before.
        pager.setCurrentItem(TAB_PAPER);

    }

    /**
     * A focusable guide popup that shows a title above a description on an arrow background; a
     * click on its content calls the OnOperaListener and closes it. The constructor sets the size
     * and behavior, then builds the views through around advice. Only after that does it color the
     * views and attach listeners, because both need those views.
     */
    public class OperaGuidePopupWindow extends PopupWindow {
        /**
         * Descriptor for initComponent, built once in this class's static block.
         */
        private static JoinPoint.StaticPart initComponentJoinPoint = null;

        private final Context context;

        private LinearLayout contentLayout;
        private TextView titleView;
        private TextView descView;
        OnOperaListener operaListener;

        static {
            initJoinPoints();
        }

        public OperaGuidePopupWindow(Context context) {
            super(context);

            this.context = context;
            Drawable d = ResourcesManager.instance().getDrawable(R.drawable.bg_arrow_down_center);
            setBackgroundDrawable(d);
            // The popup has a fixed size of 190 by 95 dp; MainScreenContentView$3 reads these
            // sizes to center it above its anchor.
            setWidth(ResourcesManager.instance().dipToPx(190.0F));
            setHeight(ResourcesManager.instance().dipToPx(95.0F));
            // With focus and outside touches enabled, a touch outside the popup closes it and
            // fires its dismiss listener.
            setFocusable(true);
            setOutsideTouchable(true);

            // Must run before applyTextColors and bindListeners, which use the views that
            // buildLayout creates.
            initComponent();
            applyTextColors();
            bindListeners();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("MainScreenContentView.java", OperaGuidePopupWindow.class);
            initComponentJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "initComponent",
                    "com.galvevio.master.module.main.screen.main.MainScreenContentView$OperaGuidePopupWindow", "", "", "",
                    "void"), 469);
        }

        /**
         * Checked throwables from the advice leave through rethrow, so the constructor need not
         * declare them.
         */
        private void initComponent() {
            try {
                JoinPoint joinPoint = Factory.makeJP(initComponentJoinPoint, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] args = {this, joinPoint};
                aspect.aroundJoinPoint(new MainScreenContentView$OperaGuidePopupWindow$AjcClosure1(args)
                        .linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        static final void buildLayout(OperaGuidePopupWindow window, JoinPoint joinPoint) {
            window.contentLayout = new LinearLayout(window.context);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.contentLayout.setLayoutParams(params);
            window.contentLayout.setOrientation(LinearLayout.VERTICAL);
            int ptb = ResourcesManager.instance().dipToPx(15.0F);
            int plr = ResourcesManager.instance().dipToPx(20.0F);
            window.contentLayout.setPadding(plr, ptb, plr, ptb);

            window.titleView = new TextView(window.context);
            params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.titleView.setLayoutParams(params);
            // Sizes are converted from sp to pixels first and then set as pixels, so they are not
            // scaled a second time.
            window.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(14.0F));
            window.titleView.setSingleLine();

            window.descView = new TextView(window.context);
            // params is cast to LinearLayout.LayoutParams on the next line so that the top margin
            // can be set.
            params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ((LinearLayout.LayoutParams) params).topMargin = ResourcesManager.instance().dipToPx(10.0F);
            window.descView.setLayoutParams(params);
            window.descView.setSingleLine();
            window.descView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesManager.instance().spToPx(16.0F));

            window.contentLayout.addView(window.titleView);
            window.contentLayout.addView(window.descView);
            window.setContentView(window.contentLayout);
        }

        private void bindListeners() {
            setOnDismissListener(new MainScreenContentView$OperaGuidePopupWindow$1(this));

            // Clicks anywhere on the content layout, not just on the text views, go to this
            // listener.
            contentLayout.setOnClickListener(new MainScreenContentView$OperaGuidePopupWindow$2(this));
        }

        private void applyTextColors() {
            titleView.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimary));
            descView.setTextColor(ResourcesManager.instance().getColor(R.color.textColorPrimaryDark));
        }

        public void setDesText(CharSequence descText) {
            descView.setText(descText);
        }

        public void setOnOperaListener(OnOperaListener listener) {
            this.operaListener = listener;
        }

        public void setTitleText(CharSequence titleText) {
            titleView.setText(titleText);
        }

        // Rethrows a checked throwable without declaring it
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Called when the guide popup's content is clicked, before the popup is dismissed.
     */
    public interface OnOperaListener {
        void onContainerClick();
    }

}
