/*
 * Backs the home tab of a multi-page screen: it supplies the tab's bottom-bar label, icons and
 * tag, and builds its page on the first getView call. The page is a RootView holding a
 * pull-to-refresh ContentView, which stacks a header with the greeting and message badge, an image
 * banner, icon grids, a saved-paper strip and a check-homework list. Data comes in through
 * updateData, updateHotPoint and recoverRefresh, which do nothing until the view exists, because
 * contentView is set only when RootView builds its children. Taps become observer messages, either
 * as integer codes with a pooled Cargo payload or as router navigations. Lifecycle, init and click
 * methods hand their work to SafeAspectJ around advice through static join points built once per
 * class.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.component.pager.MultiPagerItem;
import com.galvevio.base.contract.SszViewContract;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.ui.BottomYQLabelView;
import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.master.flutter.MathResourceFlutterBridgeImpl;
import com.galvevio.master.module.main.screen.main.arrange.adapter.CheckHomeworkAdapter;
import com.galvevio.master.module.main.screen.main.arrange.adapter.GridSpacingItemDecoration;
import com.galvevio.master.module.main.screen.main.arrange.adapter.HomeKingKongBottomAdapter;
import com.galvevio.master.module.main.screen.main.arrange.adapter.HomeKingKongTopAdapter;
import com.galvevio.master.module.main.screen.main.arrange.adapter.TestPageAdapter;
import com.galvevio.master.module.main.screen.main.arrange.bean.CheckHomework;
import com.galvevio.master.module.main.screen.main.arrange.bean.HomeKingKong;
import com.galvevio.master.module.main.screen.main.arrange.bean.SaveTestPage;
import com.galvevio.master.service.net.bean.Banner;
import com.galvevio.master.service.net.bean.ProfileBean;
import com.galvevio.master.service.net.bean.arrange.GetArrangePapersResultBean;
import com.galvevio.master.service.net.bean.arrange.GetPaperBean;
import com.galvevio.master.service.statistics.Click;
import com.galvevio.master.service.statistics.ScreenStatisticBean;
import com.galvevio.master.service.storage.StorageService;
import com.galvevio.master.utils.ConstDef;
import com.galvevio.master.utils.TimeUtil;
import com.galvevio.teacher.R;
import com.sybelio.library.router.YQRouter;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.library.teacher_base_library.manager.UserInfoManager;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfo;
import com.sybelio.library.teacher_base_library.userinfo.TeacherInfoData;
import com.sybelio.library.teacher_base_library.view.xbanner.XBanner;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;
import com.sybelio.view.toast.YQZYToast;

import hugo.weaving.internal.SafeAspectJ;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Pager item for the home tab; the pager reads its icons, label and tag, asks for its view, and
 * reports selection, leaving and destruction through the woven lifecycle methods.
 */
public class MultiPagerItemArrangeNew implements MultiPagerItem {

    static {
        // Runs once when the class loads, so every static join point exists before any woven
        // method calls Factory.makeJP; each nested class repeats this in its own static block.
        initJoinPoints();
    }

    /**
     * Each static part names one public lifecycle method; at call time Factory.makeJP pairs it
     * with this instance to form the JoinPoint handed to the advice.
     */
    private static JoinPoint.StaticPart selectedJoinPoint;
    private static JoinPoint.StaticPart leaveJoinPoint;
    private static JoinPoint.StaticPart destroyJoinPoint;
    private static JoinPoint.StaticPart instantiateJoinPoint;
    private static JoinPoint.StaticPart bottomTabJoinPoint;

    private static final String TAG = MultiPagerItemArrangeNew.class.getSimpleName();

    /**
     * Used for router navigation and for the homework and saved-paper layout managers; the section
     * views keep their own copy of the context they were built with.
     */
    private final Context context;
    /**
     * Null until RootView.initViews runs, so every outer method that reads it checks for null
     * first.
     */
    private ContentView contentView;
    /**
     * Package-private so the nested views can send messages through it; it receives every
     * integer-coded message and Cargo payload that this page sends.
     */
    final IObserver observer;
    /**
     * Built on the first getView call and returned on every later one.
     */
    private RootView rootView;

    /**
     * Only stores its arguments; no view is built until getView.
     */
    public MultiPagerItemArrangeNew(Context context, final IObserver observer) {
        this.context = context;
        this.observer = observer;
    }

    // Static join points for the methods woven with the SafeAspectJ around advice.
    private static void initJoinPoints() {
        // Signatures are built from strings: the modifier string "1" equals Modifier.PUBLIC,
        // followed by the method name, declaring type, parameter types and names (all empty here),
        // exceptions, and the return type void.
        Factory factory = new Factory("MultiPagerItemArrangeNew.java", MultiPagerItemArrangeNew.class);
        selectedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSelected", "com.galvevio.master.module.main.screen.main.arrange.MultiPagerItemArrangeNew", "", "", "", "void"), 119);
        leaveJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onLeave", "com.galvevio.master.module.main.screen.main.arrange.MultiPagerItemArrangeNew", "", "", "", "void"), 134);
        destroyJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onDestroy", "com.galvevio.master.module.main.screen.main.arrange.MultiPagerItemArrangeNew", "", "", "", "void"), 139);
        instantiateJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onInstantiate", "com.galvevio.master.module.main.screen.main.arrange.MultiPagerItemArrangeNew", "", "", "", "void"), 147);
        bottomTabJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onBottomTab", "com.galvevio.master.module.main.screen.main.arrange.MultiPagerItemArrangeNew", "", "", "", "void"), 171);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable, checked ones included, leaves
        // methods that do not declare it; callers write throw rethrow(...) so Java's flow analysis
        // treats the catch branch as ending.
        throw (T) thrown;
    }

    /**
     * Unselected bottom-bar icon, taken from the shared resource manager on each call rather than
     * cached.
     */
    @Override
    public Drawable getBottomDefaultDrawable() {
        return ResourcesManager.instance().getDrawable(R.drawable.bottom_bar_arrange_default);
    }

    /**
     * Selected bottom-bar icon, looked up the same way as the default one.
     */
    @Override
    public Drawable getBottomSelectDrawable() {
        return ResourcesManager.instance().getDrawable(R.drawable.bottom_bar_arrange_select);
    }

    /**
     * Bottom-bar label, a fixed home-page string.
     */
    @Override
    public String getBottomString() {
        return "首页";
    }

    /**
     * Fixed tag "paper", returned on every call so the pager can identify this page.
     */
    @Override
    public String getTag() {
        return "paper";
    }

    @Override
    public View getView() {
        // Creation happens once; message 61 is sent only on the call that builds the root view,
        // not on later calls that reuse it.
        if (rootView == null) {
            rootView = new RootView(context);
            observer.handleMessage(61, null, null);
        }
        // Runs on every call, not only on creation, so the Flutter bridge is pointed at this
        // item's observer each time the view is requested.
        MathResourceFlutterBridgeImpl.Companion.setObserver(observer);
        return rootView;
    }

    /**
     * Each woven method follows this shape: build a JoinPoint from its static part with this as
     * both this and target, pass a closure holding this and the join point to
     * SafeAspectJ.aroundJoinPoint, and let the advice decide how the work runs; any Throwable from
     * the advice is rethrown unchanged.
     */
    public void onBottomTab() {
        try {
            JoinPoint joinPoint = Factory.makeJP(bottomTabJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.aroundJoinPoint(new MultiPagerItemArrangeNew$AjcClosure9(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Uses the static part signed as onDestroy; the matching work, logOnDestroy, stops banner
     * autoplay.
     */
    @Override
    public void onDestroy() {
        try {
            JoinPoint joinPoint = Factory.makeJP(destroyJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.aroundJoinPoint(new MultiPagerItemArrangeNew$AjcClosure5(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Uses the static part signed as onInstantiate; no view is built here, that waits for getView.
     */
    @Override
    public void onInstantiate() {
        try {
            JoinPoint joinPoint = Factory.makeJP(instantiateJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.aroundJoinPoint(new MultiPagerItemArrangeNew$AjcClosure7(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Uses the static part signed as onLeave.
     */
    @Override
    public void onLeave() {
        try {
            JoinPoint joinPoint = Factory.makeJP(leaveJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.aroundJoinPoint(new MultiPagerItemArrangeNew$AjcClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Uses the static part signed as onSelected.
     */
    @Override
    public void onSelected() {
        try {
            JoinPoint joinPoint = Factory.makeJP(selectedJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.aroundJoinPoint(new MultiPagerItemArrangeNew$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Ends the pull-to-refresh spinner and leaves the shown content as it is; before the view
     * exists there is no spinner, so the call is dropped.
     */
    public void recoverRefresh() {
        if (contentView != null) {
            contentView.recoverRefresh();
        }
    }

    /**
     * The result is not stored: if it arrives before getView has built the content view, it is
     * lost and a later refresh has to fetch it again.
     */
    public void updateData(GetArrangePapersResultBean getArrangePapersResultBean) {
        if (null != contentView) {
            contentView.update(getArrangePapersResultBean);
        }
    }

    /**
     * The unread count and the name are applied together, and only when the profile has a message
     * bean; a profile without one leaves the badge and the greeting unchanged.
     */
    public void updateHotPoint(ProfileBean profileBean) {
        if (contentView != null) {
            if (profileBean != null && profileBean.getMessageBean() != null) {
                contentView.updateHotPoint(profileBean.getMessageBean().getUnreadCount());
                contentView.updateName(profileBean.getUsername());
            }
        }
    }

    /**
     * Every link of the chain is checked because destroy can arrive before getView ever built the
     * content view or its banner.
     */
    static final void logOnDestroy(MultiPagerItemArrangeNew multiPagerItemArrangeNew, JoinPoint joinPoint) {
        Log.e("king", "MultiPagerItemArrangeNew-onDestroy");
        if (multiPagerItemArrangeNew.contentView != null && multiPagerItemArrangeNew.contentView.bannerView != null && multiPagerItemArrangeNew.contentView.bannerView.banner != null) {
            multiPagerItemArrangeNew.contentView.bannerView.banner.stopAutoPlay();
        }
    }

    /**
     * Logs only.
     */
    static final void logOnInstantiate(MultiPagerItemArrangeNew multiPagerItemArrangeNew, JoinPoint joinPoint) {
        Log.e("king", "MultiPagerItemArrangeNew-onInstantiate");
    }

    /**
     * Logs only; the banner keeps whatever autoplay state it had.
     */
    static final void logOnLeave(MultiPagerItemArrangeNew multiPagerItemArrangeNew, JoinPoint joinPoint) {
        Log.e("king", "MultiPagerItemArrangeNew-onLeave");
    }

    /**
     * Records a screen view: an analytics page-load event, a ScreenStatisticBean under key 226
     * sent as message 245, and a click statistic "a_default" sent through the observer. It then
     * restarts banner autoplay, which logOnDestroy stops.
     */
    static final void onShowPage(MultiPagerItemArrangeNew multiPagerItemArrangeNew, JoinPoint joinPoint) {
        SensorsDataAPIManager.onlineMath_keyPage_Load("中数首页");
        ScreenStatisticBean screenStatisticBean = new ScreenStatisticBean("arrange", "arrange");
        Cargo obtain = Cargo.obtain();
        // The Cargo is obtained, filled, sent and released within this method; it is not kept
        // after handleMessage returns.
        obtain.put(226, screenStatisticBean);
        multiPagerItemArrangeNew.observer.handleMessage(245, obtain, null);
        obtain.release();
        Click.statisticMessage(multiPagerItemArrangeNew.observer, "a_default");
        if (multiPagerItemArrangeNew.contentView != null
                && multiPagerItemArrangeNew.contentView.bannerView != null
                && multiPagerItemArrangeNew.contentView.bannerView.banner != null) {
            multiPagerItemArrangeNew.contentView.bannerView.banner.startAutoPlay();
        }
    }

    /**
     * Asks the content view to refresh; ContentView.refresh ignores the request while a refresh is
     * already under way.
     */
    static final void refreshContent(MultiPagerItemArrangeNew multiPagerItemArrangeNew, JoinPoint joinPoint) {
        if (multiPagerItemArrangeNew.contentView != null) {
            multiPagerItemArrangeNew.contentView.refresh();
        }
    }

    /**
     * Routes a check-homework action, and the order of the tests matters. An offline test with no
     * group goes to scanning first, even if its type is 3. Type 3 then opens the paper list, and
     * everything else opens a report. For reports, a non-null teamInfo picks anonymous or named by
     * its own teamReportType and adds the team id; otherwise the homework's report_type decides.
     * Only a team tag of the check-homework list passes a teamInfo.
     */
    private void handleHomeworkClick(CheckHomework checkHomework, CheckHomework.TeamInfo teamInfo) {
        // The offline case needs three facts at once: an empty or null groupId, a non-null
        // workStat, and isOffline exactly 1. If workStat is null the check falls through to the
        // type test.
        if (TextUtils.isEmpty(checkHomework.groupId) && checkHomework.workStat != null && checkHomework.workStat.isOffline == 1) {
            SensorsDataAPIManager.onlineMath_homePage_saveANDcheck_Click(1, "已发布线下测试，开始扫描答题卡");
            openScanSubmit(checkHomework.paperId, checkHomework.title);
        } else if (checkHomework.type == 3) {
            SensorsDataAPIManager.onlineMath_homePage_saveANDcheck_Click(1, "班级无分组");
            openHomeworkPapers(checkHomework);
        } else {
            // Report payload: key 48 takes the group name, 22 the paper id, 30 the group id and 38
            // the creation time formatted by TimeUtil.getYYYY_MM_DD.
            Cargo obtain = Cargo.obtain();
            obtain.put(48, checkHomework.groupName);
            obtain.put(22, checkHomework.paperId);
            obtain.put(30, checkHomework.groupId);
            obtain.put(38, TimeUtil.getYYYY_MM_DD(checkHomework.createTime));
            if (teamInfo != null) {
                // Only the team path adds key 157, with the team id as a string.
                obtain.put(157, String.valueOf(teamInfo.teamId));
                // TextUtils.equals accepts null, so a null teamReportType is treated as named and
                // goes to message 473; only the exact string "anonymous" chooses 1754.
                if (TextUtils.equals(teamInfo.teamReportType, "anonymous")) {
                    observer.handleMessage(1754, obtain, null);
                } else {
                    observer.handleMessage(473, obtain, null);
                }
                SensorsDataAPIManager.onlineMath_homePage_saveANDcheck_Click(1, "班级分组");
            } else {
                // Example: report_type "anonymous" sends 1754; report_type null or any other value
                // sends 473. Neither path adds a team id.
                if (TextUtils.equals(checkHomework.report_type, "anonymous")) {
                    observer.handleMessage(1754, obtain, null);
                } else {
                    observer.handleMessage(473, obtain, null);
                }
                SensorsDataAPIManager.onlineMath_homePage_saveANDcheck_Click(1, "班级无分组");
            }
            // Released once after whichever message was sent; the offline and type-3 branches
            // build their own payloads.
            obtain.release();
        }
    }

    /**
     * Opens one paper: its id goes under key 22 with message 92. Both saved-paper taps and
     * homework-title taps come here.
     */
    private void openPaperById(String str) {
        Cargo obtain = Cargo.obtain();
        obtain.put(22, str);
        observer.handleMessage(92, obtain, null);
        obtain.release();
    }

    /**
     * Sends message 67 with the parent paper id (key 22), the child paper ids in list order (key
     * 34), the group id (key 30), the title (key 42) and a fixed difficulty string (key 179).
     */
    private void openHomeworkPapers(CheckHomework checkHomework) {
        Cargo obtain = Cargo.obtain();
        List<CheckHomework.ChildPaper> list = checkHomework.childPapers;
        // The capacity of 3 is only a starting size; any number of child papers fits, and a null
        // childPapers list sends an empty list rather than null.
        List<String> arrayList = new ArrayList<>(3);
        if (list != null) {
            for (CheckHomework.ChildPaper childPaper : list) {
                arrayList.add(childPaper.paperId);
            }
        }
        obtain.put(22, checkHomework.paperId);
        obtain.put(34, arrayList);
        obtain.put(30, checkHomework.groupId);
        obtain.put(42, checkHomework.title);
        obtain.put(179, "简单");
        observer.handleMessage(67, obtain, null);
        obtain.release();
    }

    /**
     * Wraps the id and title in a fresh GetPaperBean under key 28 and sends message 69; the
     * analytics event is recorded after the payload has been released.
     */
    private void openScanSubmit(String paperId, String title) {
        Cargo obtain = Cargo.obtain();
        GetPaperBean getPaperBean = new GetPaperBean();
        getPaperBean.setPaper_id(paperId);
        getPaperBean.setTitle(title);
        obtain.put(28, getPaperBean);
        observer.handleMessage(69, obtain, null);
        obtain.release();
        SensorsDataAPIManager.onlineMath_Scan_submit("扫描提交");
    }

    /**
     * Navigates straight through the router instead of the observer. Team info is serialised with
     * Gson, and a null or empty list becomes "" rather than "[]" or "null", so the receiver can
     * treat the empty string as having no teams.
     */
    private void openPhotoUpload(String paperId, String groupId, List<CheckHomework.TeamInfo> teamInfos, String reportType) {
        SensorsDataAPIManager.onlineMath_Photo_submission("拍照提交");
        YQRouter.getIntance().build("upload_paper_picture")
                .withString("paperId", paperId)
                .withString("reportType", reportType)
                .withString("groupId", groupId)
                .withString("teamInfo", teamInfos == null || teamInfos.isEmpty() ? "" : GsonUtils.getGsson().toJson(teamInfos)).navigation(context);
    }

    /**
     * Opens the web route with the given address as load_url; unlike sendUrlMessage, it does not
     * go through the observer.
     */
    private void openWebPage(String url) {
        YQRouter.getIntance().build("yq_web")
                .withString("load_url", url)
                .navigation(context);
    }

    /**
     * Hands an address to the observer under key 21 with message 6901; the observer decides how to
     * open it.
     */
    private void sendUrlMessage(String str) {
        Cargo instance = Cargo.obtain();
        instance.put(21, str);
        observer.handleMessage(6901, instance, null);
        instance.release();
    }

    /**
     * Pull-to-refresh container for the page. A pull, or refresh(), sends message 65; update()
     * then ends the spinner and gives each section its part of the result. It is also its own
     * refresh listener.
     */
    class ContentView extends SwipeRefreshLayout implements SszViewContract, SwipeRefreshLayout.OnRefreshListener {
        private static JoinPoint.StaticPart initJoinPoint;
        private static JoinPoint.StaticPart layoutJoinPoint;
        private static JoinPoint.StaticPart refreshJoinPoint;
        /**
         * Both fields are assigned in buildViews and read by initListener, so the build step must
         * run first.
         */
        HeadTitleView headTitleView;
        NestedScrollView scrollView;
        private BannerView bannerView;
        /**
         * Starts true and is cleared after the first layout pass in applyLayout.
         */
        private boolean firstLayout = true;
        private SaveTestPaperView saveTestPaperView;

        private CheckHomeworkView checkHomeworkView;
        private KingKongView kingKongView;

        static {
            initJoinPoints();
        }

        /**
         * The order matters: initListener puts a scroll listener on scrollView, which exists only
         * after the build step run by initComponent; swapping the two calls would dereference
         * null.
         */
        public ContentView(Context context) {
            super(context);
            initComponent();
            initTheme();
            initListener();
            initLanguage();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("MultiPagerItemArrangeNew.java", ContentView.class);
            initJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "initComponent", "com.galvevio.master.module.main.screen.main.arrange.MultiPagerItemArrangeNew$ContentView", "", "", "", "void"), 323);
            // Modifier "4" equals Modifier.PROTECTED, matching onLayout; the parameter types and
            // names are colon-separated in the same order as the Java signature.
            layoutJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onLayout", "com.galvevio.master.module.main.screen.main.arrange.MultiPagerItemArrangeNew$ContentView", "boolean:int:int:int:int", "changed:left:top:right:bottom", "", "void"), 386);
            refreshJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onRefresh", "com.galvevio.master.module.main.screen.main.arrange.MultiPagerItemArrangeNew$ContentView", "", "", "", "void"), 394);
        }

        /**
         * Puts a synthetic "all time" entry at index 0 with min and max time 0; a null list is
         * ignored, and each call adds another entry, so calling it twice gives two.
         */
        private void addAllDates(List<GetArrangePapersResultBean.DatesBean> list) {
            if (list != null) {
                GetArrangePapersResultBean.DatesBean datesBean = new GetArrangePapersResultBean.DatesBean();
                datesBean.setTitle("所有时间");
                datesBean.setMin_time(0L);
                datesBean.setMax_time(0L);
                list.add(0, datesBean);
            }
        }

        /**
         * Puts a synthetic "all classes" group with id -2 at the front of the list; a null list is
         * ignored.
         */
        private void addAllGroup(List<GetArrangePapersResultBean.GroupsBean> list) {
            if (list != null) {
                GetArrangePapersResultBean.GroupsBean groupsBean = new GetArrangePapersResultBean.GroupsBean();
                groupsBean.setId(-2L);
                groupsBean.setFull_name("全部班级");
                list.add(0, groupsBean);
            }
        }

        /**
         * Appends, rather than prepends, an "unpublished" group with id 0; a null list is ignored.
         */
        private void addUnpublishedGroup(List<GetArrangePapersResultBean.GroupsBean> list) {
            if (list != null) {
                GetArrangePapersResultBean.GroupsBean groupsBean = new GetArrangePapersResultBean.GroupsBean();
                groupsBean.setId(0L);
                groupsBean.setFull_name("未发布");
                list.add(groupsBean);
            }
        }

        /**
         * Gives static helpers that receive a ContentView a way to reach the enclosing item, since
         * static code cannot write MultiPagerItemArrangeNew.this.
         */
        final MultiPagerItemArrangeNew arrangeItem() {
            return MultiPagerItemArrangeNew.this;
        }

        /**
         * Builds the tree: a vertical LinearLayout holds the header, then a NestedScrollView whose
         * inner column holds the banner, icon grid, saved papers, check-homework list and bottom
         * label. The header sits outside the scroll view so it stays fixed while the rest scrolls.
         * SwipeRefreshLayout expects one direct child, which is why everything goes into a single
         * LinearLayout.
         */
        static final void buildViews(ContentView contentView, JoinPoint joinPoint) throws Throwable {
            LinearLayout linearLayout = new LinearLayout(contentView.getContext());
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            linearLayout.setBackgroundColor(ResourcesManager.instance().getColor(R.color.bg_page_math_main_tone_color));
            contentView.scrollView = new NestedScrollView(contentView.getContext());
            contentView.scrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            contentView.headTitleView = contentView.new HeadTitleView(contentView.getContext());
            LinearLayout linearLayout2 = new LinearLayout(contentView.getContext());
            linearLayout2.setOrientation(LinearLayout.VERTICAL);
            linearLayout2.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            contentView.bannerView = contentView.new BannerView(contentView.getContext());
            // Each section wrapper inflates its own layout and starts GONE, so the page shows only
            // the banner until update supplies data.
            contentView.kingKongView = contentView.new KingKongView(contentView.getContext());
            contentView.saveTestPaperView = contentView.new SaveTestPaperView(contentView.getContext());
            contentView.checkHomeworkView = contentView.new CheckHomeworkView(contentView.getContext());
            linearLayout2.addView(contentView.bannerView);
            linearLayout2.addView(contentView.kingKongView.getView());
            linearLayout2.addView(contentView.saveTestPaperView.getView());
            linearLayout2.addView(contentView.checkHomeworkView.getView());
            linearLayout2.setBackgroundColor(ResourcesManager.instance().getColor(R.color.value_f7f8f9));
            linearLayout2.addView(new BottomYQLabelView(contentView.getContext()));
            contentView.scrollView.addView(linearLayout2);
            linearLayout.addView(contentView.headTitleView);
            linearLayout.addView(contentView.scrollView);
            contentView.addView(linearLayout);
            // Registered last, after the tree is complete, so a pull cannot reach onRefresh before
            // the scroll view exists.
            contentView.setOnRefreshListener(contentView);
        }

        /**
         * Woven like the outer lifecycle methods; the static part is signed as initComponent of
         * this class.
         */
        @Override
        public void initComponent() {
            try {
                JoinPoint joinPoint = Factory.makeJP(initJoinPoint, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] args = {this, joinPoint};
                aspect.aroundJoinPoint(new MultiPagerItemArrangeNew$ContentView$AjcClosure1(args).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        @Override
        public void initLanguage() {
        }

        @Override
        public void initListener() {
            // Shows the header's bottom line once the page scrolls. Example: scrollY 0 hides it,
            // scrollY 1 or more shows it. INVISIBLE keeps the line's space, so the header height
            // never changes.
            scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldscrollX, int oldscrollY) {
                    if (scrollY == 0) {
                        headTitleView.bottomLineIsShow(View.INVISIBLE);
                    } else {
                        headTitleView.bottomLineIsShow(View.VISIBLE);
                    }
                }
            });
        }

        @Override
        public void initTheme() {
        }

        /**
         * Opens the chapter-test paper list. The book and grade come from Flutter's shared
         * preferences, whose keys carry the "Flutter." prefix. The stored profile's teach-book id
         * and default group's grade id are used as defaults, and they are computed even when the
         * preference exists, so the profile, its teach book, default group and grade info must all
         * be non-null. Mode 0 is Context.MODE_PRIVATE.
         */
        private void openChapterTest(Context context) {
            ProfileBean profileBean = StorageService.getsInstance().getProfileBean();
            SharedPreferences sharedPreferences = getContext().getSharedPreferences("FlutterSharedPreferences", 0);
            String str = sharedPreferences.getString(
                    "Flutter.RESOURCE_SELECTED_BOOK_ID", profileBean.getTeach_book().getId() + "");
            String string = sharedPreferences.getString(
                    "Flutter.RESOURCE_SELECTED_GRADE_ID", profileBean.getDefault_group().getGrade_info().getId());
            // The school id comes from the current teacher info; the paper type, title and region
            // type "4" are fixed. Navigation uses the context passed in, while preferences use
            // this view's context.
            YQRouter.getIntance().build("resource_get_pagers")
                    .withString("teach_book_id", str).withString("mastery_type", string)
                    .withString("paper_type", "unit_paper").withString("title", "章测卷")
                    .withString("region_id", TeacherInfoData.getInstance().getTeacherInfoItem().school_id + "").withString("region_type", "4").navigation(context);
        }

        /**
         * Boxes the five layout arguments with Conversions, because a JoinPoint carries its
         * arguments as an Object array; the closure gets the same boxed values plus the join
         * point.
         */
        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            try {
                JoinPoint joinPoint = Factory.makeJP(layoutJoinPoint, this, this, new Object[]{Conversions.booleanObject(changed), Conversions.intObject(left), Conversions.intObject(top), Conversions.intObject(right), Conversions.intObject(bottom)});
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] args = {this, Conversions.booleanObject(changed), Conversions.intObject(left), Conversions.intObject(top), Conversions.intObject(right), Conversions.intObject(bottom), joinPoint};
                aspect.aroundJoinPoint(new MultiPagerItemArrangeNew$ContentView$AjcClosure3(args).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        /**
         * Lets the static applyLayout reach SwipeRefreshLayout.onLayout, which static code cannot
         * call as super.
         */
        private void superOnLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
        }

        /**
         * Always lays out the children first; firstLayout is flipped to false on the first pass
         * and stays false afterwards.
         */
        static final void applyLayout(ContentView contentView, boolean changed, int left, int top, int right, int bottom, JoinPoint joinPoint) {
            contentView.superOnLayout(changed, left, top, right, bottom);
            if (contentView.firstLayout) {
                contentView.firstLayout = false;
            }
        }

        /**
         * Reached both from the swipe gesture and from refresh(); the static part is signed as
         * onRefresh.
         */
        @Override
        public void onRefresh() {
            try {
                JoinPoint joinPoint = Factory.makeJP(refreshJoinPoint, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] args = {this, joinPoint};
                aspect.aroundJoinPoint(new MultiPagerItemArrangeNew$ContentView$AjcClosure5(args).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        /**
         * Sends message 65 with an empty Cargo; the spinner stays on until update or
         * recoverRefresh turns it off.
         */
        static final void sendRefreshMessage(ContentView contentView, JoinPoint joinPoint) {
            Cargo obtain = Cargo.obtain();
            contentView.arrangeItem().observer.handleMessage(65, obtain, null);
            obtain.release();
        }

        /**
         * Only the spinner is turned off; the sections keep their last data.
         */
        public void recoverRefresh() {
            setRefreshing(false);
        }

        /**
         * The guard stops a second message 65 while one is pending. setRefreshing(true) does not
         * call the listener on its own, so onRefresh is called by hand to show the spinner and
         * start the load.
         */
        public void refresh() {
            if (!isRefreshing()) {
                setRefreshing(true);
                onRefresh();
            }
        }

        /**
         * The spinner stops even for a null result. Each section handles its own null or empty
         * list; the banner is skipped when the operation block is null, so the old banners stay.
         */
        public void update(GetArrangePapersResultBean getArrangePapersResultBean) {
            setRefreshing(false);
            if (getArrangePapersResultBean != null) {
                if (!(bannerView == null || getArrangePapersResultBean.getOperation() == null)) {
                    bannerView.loadBanners(getArrangePapersResultBean.getOperation().getBanners());
                }
                if (kingKongView != null) {
                    kingKongView.update(getArrangePapersResultBean.getHomeKingKong());
                }
                if (saveTestPaperView != null) {
                    saveTestPaperView.update(getArrangePapersResultBean.getSaveTestPages());
                }
                if (checkHomeworkView != null) {
                    checkHomeworkView.update(getArrangePapersResultBean.getCheckHomeworkBean());
                }
            }
        }

        /**
         * Forwards the unread count to the header badge; the header may be null only before
         * buildViews has run.
         */
        public void updateHotPoint(int count) {
            if (headTitleView != null) {
                headTitleView.updateHotPoint(count);
            }
        }

        /**
         * Forwards the name to the header greeting; a null name is ignored further down.
         */
        public void updateName(String username) {
            if (headTitleView != null) {
                headTitleView.updateName(username);
            }
        }

        /**
         * Wrapper, not a View, around the inflated check-homework layout. Taps arrive four ways:
         * title or "more" through onClick, a row through onItemClick, a child view of a row
         * through onItemChildClick, and a team tag through the adapter's tag callback.
         */
        class CheckHomeworkView implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener,
                BaseQuickAdapter.OnItemChildClickListener {
            private static JoinPoint.StaticPart clickJoinPoint;
            private static JoinPoint.StaticPart initJoinPoint;
            private static JoinPoint.StaticPart itemChildClickJoinPoint;
            private static JoinPoint.StaticPart itemClickJoinPoint;
            Context context;
            View view;

            /**
             * Created on the first non-empty update and reused afterwards, so its click listeners
             * are set only once.
             */
            private CheckHomeworkAdapter adapter;
            private View emptyView;
            private RecyclerView recyclerView;
            private TextView moreView;
            private TextView titleView;

            static {
                initJoinPoints();
            }

            /**
             * initListener uses titleView and moreView, which initViews assigns, so initComponent
             * must come first; unlike ContentView, this constructor declares Throwable instead of
             * rethrowing it.
             */
            public CheckHomeworkView(Context context) throws Throwable {
                this.context = context;
                initComponent();
                initListener();
            }

            private static void initJoinPoints() {
                Factory factory = new Factory("MultiPagerItemArrangeNew.java", CheckHomeworkView.class);
                initJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "initComponent", "com.galvevio.master.module.main.screen.main.arrange.MultiPagerItemArrangeNew$ContentView$CheckHomeworkView", "", "", "", "void"), 959);
                clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.main.arrange.MultiPagerItemArrangeNew$ContentView$CheckHomeworkView", "android.view.View", "v", "", "void"), 1005);
                itemClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onItemClick", "com.galvevio.master.module.main.screen.main.arrange.MultiPagerItemArrangeNew$ContentView$CheckHomeworkView", "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int", "adapter:view:position", "", "void"), 1015);
                itemChildClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onItemChildClick", "com.galvevio.master.module.main.screen.main.arrange.MultiPagerItemArrangeNew$ContentView$CheckHomeworkView", "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int", "adapter:view:position", "", "void"), 1023);
            }

            public View getView() {
                return view;
            }

            /**
             * Declares Throwable itself, so the advice's exceptions propagate without the rethrow
             * helper.
             */
            public void initComponent() throws Throwable {
                JoinPoint joinPoint = Factory.makeJP(initJoinPoint, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] args = {this, joinPoint};
                aspect.aroundJoinPoint(new MultiPagerItemArrangeNew$ContentView$CheckHomeworkView$AjcClosure1(args)
                        .linkClosureAndJoinPoint(69648));
            }

            /**
             * The list is nested inside the page's scroll view, so its own nested scrolling is
             * turned off and the outer NestedScrollView scrolls the whole page; the section starts
             * GONE until update.
             */
            static final void initViews(CheckHomeworkView checkHomeworkView, JoinPoint joinPoint) {
                checkHomeworkView.view = View.inflate(checkHomeworkView.context, R.layout.layout_teacher_check_homework, null);
                checkHomeworkView.titleView = (TextView) checkHomeworkView.view.findViewById(R.id.tv_teacher_check_homework_title);
                checkHomeworkView.moreView = (TextView) checkHomeworkView.view.findViewById(R.id.tv_teacher_check_homework_more);
                checkHomeworkView.recyclerView = (RecyclerView) checkHomeworkView.view.findViewById(R.id.rv_teacher_check_homework);
                checkHomeworkView.emptyView = checkHomeworkView.view.findViewById(R.id.ll_teacher_check_homework_empty);
                RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(checkHomeworkView.contentView().arrangeItem().context, RecyclerView.VERTICAL, false);
                checkHomeworkView.recyclerView.setLayoutManager(linearLayoutManager);
                checkHomeworkView.recyclerView.setHasFixedSize(true);
                checkHomeworkView.recyclerView.setNestedScrollingEnabled(false);
                checkHomeworkView.recyclerView.addItemDecoration(checkHomeworkView.new ItemDecoration());
                checkHomeworkView.view.setVisibility(View.GONE);
            }

            /**
             * Title and "more" share one listener; onMoreClick acts only for "more".
             */
            public void initListener() {
                titleView.setOnClickListener(this);
                moreView.setOnClickListener(this);
            }

            /**
             * The click is reported to the analytics helper only after the advice returns
             * normally; if the advice throws, the rethrow skips the tracking call.
             */
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                try {
                    JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
                    SafeAspectJ aspect = SafeAspectJ.aspectOf();
                    Object[] args = {this, v, joinPoint};
                    aspect.aroundJoinPoint(new MultiPagerItemArrangeNew$ContentView$CheckHomeworkView$AjcClosure3(args)
                            .linkClosureAndJoinPoint(69648));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            }

            /**
             * Only the "more" id acts, sending the inspect-task list address through
             * sendUrlMessage; a title tap matches neither branch and does nothing.
             */
            static final void onMoreClick(CheckHomeworkView checkHomeworkView, View v, JoinPoint joinPoint) {
                if (v.getId() != R.id.tv_teacher_check_homework_title && v.getId() == R.id.tv_teacher_check_homework_more) {
                    SensorsDataAPIManager.onlineMath_homePage_new_Click("检查更多");
                    checkHomeworkView.contentView().arrangeItem().sendUrlMessage(ConstDef.inspectTaskListUrl);
                }
            }

            /**
             * Child clicks inside a row; the static part records the adapter, view and boxed
             * position as arguments.
             */
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                try {
                    JoinPoint joinPoint = Factory.makeJP(itemChildClickJoinPoint, this, this, new Object[]{baseQuickAdapter, view, Conversions.intObject(position)});
                    SafeAspectJ aspect = SafeAspectJ.aspectOf();
                    Object[] args = {this, baseQuickAdapter, view, Conversions.intObject(position), joinPoint};
                    aspect.aroundJoinPoint(new MultiPagerItemArrangeNew$ContentView$CheckHomeworkView$AjcClosure7(args)
                            .linkClosureAndJoinPoint(69648));
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            }

            /**
             * Only the operator button routes homework. module_type 31 always opens photo upload.
             * Otherwise the button routes only when groupId is empty, for example module_type 5
             * with groupId "g1" does nothing. Any other child view opens the paper by id. A null
             * item is ignored.
             */
            static final void onItemChildClickHandled(CheckHomeworkView checkHomeworkView, BaseQuickAdapter data, View view,
                                                      int position, JoinPoint joinPoint) {
                CheckHomework checkHomework = (CheckHomework) data.getItem(position);
                if (checkHomework != null) {
                    if (view.getId() == R.id.tv_teacher_check_homework_operator) {
                        if (checkHomework.module_type == 31) {
                            checkHomeworkView.contentView().arrangeItem().openPhotoUpload(checkHomework.paperId, checkHomework.groupId, checkHomework.teamInfo, checkHomework.report_type);
                        } else if (TextUtils.isEmpty(checkHomework.groupId)) {
                            checkHomeworkView.contentView().arrangeItem().handleHomeworkClick(checkHomework, null);
                        }
                    } else {
                        SensorsDataAPIManager.onlineMath_homePage_saveANDcheck_Click(1, "作业标题");
                        checkHomeworkView.contentView().arrangeItem().openPaperById(checkHomework.paperId);
                    }
                }
            }

            /**
             * Row clicks; the static part carries the same three arguments as child clicks.
             */
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                try {
                    JoinPoint joinPoint = Factory.makeJP(itemClickJoinPoint, this, this, new Object[]{baseQuickAdapter, view, Conversions.intObject(position)});
                    SafeAspectJ aspect = SafeAspectJ.aspectOf();
                    Object[] args = {this, baseQuickAdapter, view, Conversions.intObject(position), joinPoint};
                    aspect.aroundJoinPoint(new MultiPagerItemArrangeNew$ContentView$CheckHomeworkView$AjcClosure5(args)
                            .linkClosureAndJoinPoint(69648));
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            }

            /**
             * A row click routes only when the homework has no teams, with a null or empty
             * teamInfo list; rows with teams are handled only through their tag clicks, which pass
             * the chosen team.
             */
            static final void onItemClickWithoutTeam(CheckHomeworkView checkHomeworkView, BaseQuickAdapter baseQuickAdapter, View view, int position, JoinPoint joinPoint) {
                CheckHomework checkHomework = (CheckHomework) baseQuickAdapter.getItem(position);
                if (checkHomework != null && (checkHomework.teamInfo == null || checkHomework.teamInfo.isEmpty())) {
                    checkHomeworkView.contentView().arrangeItem().handleHomeworkClick(checkHomework, null);
                }

            }

            /**
             * Null or empty data keeps the section visible with the empty placeholder instead of
             * the list, unlike the saved-paper section, which hides itself. A non-empty list
             * builds the adapter once; later lists go through replaceData.
             */
            public void update(List<CheckHomework> data) {
                if (data == null || data.isEmpty()) {
                    recyclerView.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                    view.setVisibility(View.VISIBLE);
                    return;
                }
                if (adapter == null) {
                    // The first list is handed to the adapter as given; later lists replace its
                    // data through replaceData.
                    adapter = new CheckHomeworkAdapter(contentView().getContext(), data, new CheckHomeworkAdapter.OnTagClickListener() {
                        @Override
                        public void onTagClick(View tag, CheckHomework bean, CheckHomework.TeamInfo team) {
                            // A team tag opens that team's report.
                            contentView().arrangeItem().handleHomeworkClick(bean, team);
                        }

                    });
                    adapter.setOnItemClickListener(this);
                    adapter.setOnItemChildClickListener(this);
                    recyclerView.setAdapter(adapter);
                } else {
                    adapter.replaceData(data);
                }
                recyclerView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
                view.setVisibility(View.VISIBLE);
            }

            /**
             * Gives the static helpers of this section a way to reach the enclosing ContentView.
             */
            private ContentView contentView() {
                return ContentView.this;
            }

            /**
             * Adds 16dp below every row except the last. Example: with three items, positions 0
             * and 1 get the gap and position 2 gets none.
             */
            class ItemDecoration extends RecyclerView.ItemDecoration {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    if (parent.getChildAdapterPosition(view) != state.getItemCount() - 1) {
                        outRect.bottom = ResourcesManager.instance().dipToPx(16.0f);
                    }
                }
            }
        }

        /**
         * Wrapper around the horizontal saved-paper strip; tapping an item opens that paper,
         * tapping "more" sends message 511, and the whole section hides when there is nothing to
         * show.
         */
        class SaveTestPaperView implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener {
            private static JoinPoint.StaticPart clickJoinPoint;
            private static JoinPoint.StaticPart initJoinPoint;
            private static JoinPoint.StaticPart itemClickJoinPoint;
            Context context;
            View view;

            private TestPageAdapter adapter;
            private RecyclerView recyclerView;
            private TextView moreView;
            private TextView titleView;

            static {
                initJoinPoints();
            }

            /**
             * Same order rule as the homework section: initListener needs the views that initViews
             * assigns.
             */
            public SaveTestPaperView(Context context) throws Throwable {
                this.context = context;
                initComponent();
                initListener();
            }

            private static void initJoinPoints() {
                Factory factory = new Factory("MultiPagerItemArrangeNew.java", SaveTestPaperView.class);
                initJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "initComponent", "com.galvevio.master.module.main.screen.main.arrange.MultiPagerItemArrangeNew$ContentView$SaveTestPaperView", "", "", "", "void"), 881);
                clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.main.arrange.MultiPagerItemArrangeNew$ContentView$SaveTestPaperView", "android.view.View", "v", "", "void"), 917);
                itemClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onItemClick", "com.galvevio.master.module.main.screen.main.arrange.MultiPagerItemArrangeNew$ContentView$SaveTestPaperView", "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int", "adapter:view:position", "", "void"), 928);
            }

            public View getView() {
                return view;
            }

            public void initComponent() throws Throwable {
                JoinPoint joinPoint = Factory.makeJP(initJoinPoint, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] args = {this, joinPoint};
                aspect.aroundJoinPoint(new MultiPagerItemArrangeNew$ContentView$SaveTestPaperView$AjcClosure1(args)
                        .linkClosureAndJoinPoint(69648));
            }

            /**
             * Horizontal list with nested scrolling off, so vertical drags reach the page's scroll
             * view; the section starts GONE.
             */
            static final void initViews(SaveTestPaperView saveTestPaperView, JoinPoint joinPoint) {
                saveTestPaperView.view = View.inflate(saveTestPaperView.context, R.layout.layout_teacher_home_save_test_paper, null);
                saveTestPaperView.titleView = (TextView) saveTestPaperView.view.findViewById(R.id.tv_teacher_save_test_paper_title);
                saveTestPaperView.moreView = (TextView) saveTestPaperView.view.findViewById(R.id.tv_teacher_save_test_paper_more);
                saveTestPaperView.recyclerView = (RecyclerView) saveTestPaperView.view.findViewById(R.id.rv_teacher_save_test_paper);
                RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(saveTestPaperView.contentView().arrangeItem().context, RecyclerView.HORIZONTAL, false);
                saveTestPaperView.recyclerView.setLayoutManager(linearLayoutManager);
                saveTestPaperView.recyclerView.setHasFixedSize(true);
                saveTestPaperView.recyclerView.setNestedScrollingEnabled(false);
                saveTestPaperView.view.setVisibility(View.GONE);
            }

            /**
             * Title, "more" and the list itself share one click listener, but onMoreClick acts
             * only for "more".
             */
            public void initListener() {
                titleView.setOnClickListener(this);
                moreView.setOnClickListener(this);
                recyclerView.setOnClickListener(this);
            }

            /**
             * As in the homework section, the click is tracked only after the advice returns
             * normally.
             */
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                try {
                    JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
                    SafeAspectJ aspect = SafeAspectJ.aspectOf();
                    Object[] args = {this, v, joinPoint};
                    aspect.aroundJoinPoint(new MultiPagerItemArrangeNew$ContentView$SaveTestPaperView$AjcClosure3(args)
                            .linkClosureAndJoinPoint(69648));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            }

            /**
             * Only the "more" id acts, sending message 511 with no payload; the title and list ids
             * do nothing.
             */
            static final void onMoreClick(SaveTestPaperView saveTestPaperView, View v, JoinPoint joinPoint) {
                if (v.getId() != R.id.tv_teacher_save_test_paper_title && v.getId() == R.id.tv_teacher_save_test_paper_more) {
                    SensorsDataAPIManager.onlineMath_homePage_new_Click("保存更多");
                    saveTestPaperView.contentView().arrangeItem().observer.handleMessage(511, null, null);
                }
            }

            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                try {
                    JoinPoint joinPoint = Factory.makeJP(itemClickJoinPoint, this, this, new Object[]{baseQuickAdapter, view, Conversions.intObject(position)});
                    SafeAspectJ aspect = SafeAspectJ.aspectOf();
                    Object[] args = {this, baseQuickAdapter, view, Conversions.intObject(position), joinPoint};
                    aspect.aroundJoinPoint(new MultiPagerItemArrangeNew$ContentView$SaveTestPaperView$AjcClosure5(args)
                            .linkClosureAndJoinPoint(69648));
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            }

            /**
             * Opens the tapped paper by id; the analytics call passes 0 as its first argument,
             * where the homework taps pass 1. A null item is ignored.
             */
            static final void onItemClickOpen(SaveTestPaperView saveTestPaperView, BaseQuickAdapter data, View view, int position, JoinPoint joinPoint) {
                SaveTestPage saveTestPage = (SaveTestPage) data.getItem(position);
                if (saveTestPage != null) {
                    SensorsDataAPIManager.onlineMath_homePage_saveANDcheck_Click(0, "试卷打开");
                    saveTestPaperView.contentView().arrangeItem().openPaperById(saveTestPage.paperId);
                }

            }

            /**
             * Null or empty data hides the whole section. Otherwise the adapter is built once and
             * later lists go through replaceData, so the click listener is set only once.
             */
            public void update(List<SaveTestPage> data) {
                if (data == null || data.isEmpty()) {
                    view.setVisibility(View.GONE);
                    return;
                }
                if (adapter == null) {
                    adapter = new TestPageAdapter(data);
                    recyclerView.setAdapter(adapter);
                    adapter.setOnItemClickListener(this);
                } else {
                    adapter.replaceData(data);
                }
                recyclerView.setVisibility(View.VISIBLE);
                view.setVisibility(View.VISIBLE);
            }

            private ContentView contentView() {
                return ContentView.this;
            }
        }

        /**
         * Wrapper around the icon area: a bottom five-column grid and, for the top icons, either a
         * two-column or a three-column grid chosen by how many top icons there are. One click
         * handler serves all three adapters.
         */
        class KingKongView implements BaseQuickAdapter.OnItemClickListener {
            private static JoinPoint.StaticPart initJoinPoint;
            private static JoinPoint.StaticPart itemClickJoinPoint;
            Context context;
            private RecyclerView bottomRecyclerView;
            private RecyclerView topMoreRecyclerView;
            private RecyclerView topRecyclerView;
            private View view;

            static {
                initJoinPoints();
            }

            /**
             * Same order rule as the other sections: build first, then listeners.
             */
            public KingKongView(Context context) throws Throwable {
                this.context = context;
                initComponent();
                initListener();
            }

            private static void initJoinPoints() {
                Factory factory = new Factory("MultiPagerItemArrangeNew.java", KingKongView.class);
                initJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "initComponent", "com.galvevio.master.module.main.screen.main.arrange.MultiPagerItemArrangeNew$ContentView$KingKongView", "", "", "", "void"), 733);
                itemClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onItemClick", "com.galvevio.master.module.main.screen.main.arrange.MultiPagerItemArrangeNew$ContentView$KingKongView", "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int", "adapter:view:position", "", "void"), 793);
            }

            public View getView() {
                return view;
            }

            public void initComponent() throws Throwable {
                JoinPoint joinPoint = Factory.makeJP(initJoinPoint, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] args = {this, joinPoint};
                aspect.aroundJoinPoint(new MultiPagerItemArrangeNew$ContentView$KingKongView$AjcClosure1(args)
                        .linkClosureAndJoinPoint(69648));
            }

            /**
             * Sets up three grids with nested scrolling off: top with 2 columns and 20dp spacing,
             * top-more with 3 columns and 9.5dp, bottom with 5 columns and 17dp. The last
             * GridSpacingItemDecoration argument is false for all three. The section starts GONE.
             */
            static final void initViews(KingKongView kingKongView, JoinPoint joinPoint) {
                kingKongView.view = View.inflate(kingKongView.context, R.layout.layout_teacher_home_kingkong, null);
                kingKongView.topRecyclerView = (RecyclerView) kingKongView.view.findViewById(R.id.rv_teacher_kingkong_top);
                kingKongView.bottomRecyclerView = (RecyclerView) kingKongView.view.findViewById(R.id.rv_teacher_kingkong_bottom);
                kingKongView.topRecyclerView.setHasFixedSize(true);
                kingKongView.topRecyclerView.setNestedScrollingEnabled(false);
                RecyclerView.ItemDecoration spaceItemDecoration = new GridSpacingItemDecoration(2, ResourcesManager.instance().dipToPx(20.0f), false);
                RecyclerView.LayoutManager gridLayoutManager = new GridLayoutManager(kingKongView.contentView().getContext(), 2);
                kingKongView.topRecyclerView.setLayoutManager(gridLayoutManager);
                kingKongView.topRecyclerView.addItemDecoration(spaceItemDecoration);
                kingKongView.topMoreRecyclerView = (RecyclerView) kingKongView.view.findViewById(R.id.rv_teacher_kingkong_top_more);
                kingKongView.topMoreRecyclerView.setHasFixedSize(true);
                kingKongView.topMoreRecyclerView.setNestedScrollingEnabled(false);
                RecyclerView.ItemDecoration spaceItemDecoration2 = new GridSpacingItemDecoration(3, ResourcesManager.instance().dipToPx(9.5f), false);
                RecyclerView.LayoutManager gridLayoutManager2 = new GridLayoutManager(kingKongView.contentView().getContext(), 3);
                kingKongView.topMoreRecyclerView.setLayoutManager(gridLayoutManager2);
                kingKongView.topMoreRecyclerView.addItemDecoration(spaceItemDecoration2);
                RecyclerView.LayoutManager gridLayoutManager3 = new GridLayoutManager(kingKongView.contentView().getContext(), 5);
                kingKongView.bottomRecyclerView.setLayoutManager(gridLayoutManager3);
                kingKongView.bottomRecyclerView.setHasFixedSize(true);
                kingKongView.bottomRecyclerView.setNestedScrollingEnabled(false);
                RecyclerView.ItemDecoration spaceItemDecoration3 = new GridSpacingItemDecoration(5, ResourcesManager.instance().dipToPx(17.0f), false);
                kingKongView.bottomRecyclerView.addItemDecoration(spaceItemDecoration3);
                kingKongView.view.setVisibility(View.GONE);
            }

            /**
             * Shared by the top, top-more and bottom adapters; the item's class tells which list
             * it came from.
             */
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                try {
                    JoinPoint joinPoint = Factory.makeJP(itemClickJoinPoint, this, this, new Object[]{baseQuickAdapter, view, Conversions.intObject(position)});
                    SafeAspectJ aspect = SafeAspectJ.aspectOf();
                    Object[] args = {this, baseQuickAdapter, view, Conversions.intObject(position), joinPoint};
                    aspect.aroundJoinPoint(new MultiPagerItemArrangeNew$ContentView$KingKongView$AjcClosure3(args)
                            .linkClosureAndJoinPoint(69648));
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            }

            /**
             * Dispatches on item class, then on the type string. Bottom: "20" opens chapter tests,
             * "21" sends 461, "22" sends 8000, "1" sends regRule through the observer, "5" opens
             * regRule as a web page. Top: "10" sends 309, and "1" and "5" behave as for bottom.
             * Any other type shows an upgrade toast. The analytics click with the item's name runs
             * for every item of a known class, unsupported types included.
             */
            static final void handleItemClick(KingKongView kingKongView, BaseQuickAdapter data, View view, int position, JoinPoint joinPoint) {
                Object item = data.getItem(position);
                if (item != null) {
                    if (item instanceof HomeKingKong.KingKongBottom) {
                        HomeKingKong.KingKongBottom kingKongBottom = (HomeKingKong.KingKongBottom) item;
                        // TextUtils.equals is null-safe, so a null type matches nothing and ends
                        // at the toast.
                        if (TextUtils.equals(kingKongBottom.type, "20")) {
                            kingKongView.contentView().openChapterTest(kingKongView.contentView().getContext());
                        } else if (TextUtils.equals(kingKongBottom.type, "21")) {
                            kingKongView.contentView().arrangeItem().observer.handleMessage(461, null, null);
                        } else if (TextUtils.equals(kingKongBottom.type, "22")) {
                            kingKongView.contentView().arrangeItem().observer.handleMessage(8000, null, null);
                        } else if (TextUtils.equals(kingKongBottom.type, "1")) {
                            kingKongView.contentView().arrangeItem().sendUrlMessage(kingKongBottom.regRule);
                        } else if (TextUtils.equals(kingKongBottom.type, "5")) {
                            kingKongView.contentView().arrangeItem().openWebPage(kingKongBottom.regRule);
                        } else {
                            YQZYToast.getCustomToast("该版本不支持，请升级新版本").show();
                        }
                        SensorsDataAPIManager.onlineMath_homePage_new_Click(kingKongBottom.name);
                    } else if (item instanceof HomeKingKong.KingKongTop) {
                        HomeKingKong.KingKongTop kingKongTop = (HomeKingKong.KingKongTop) item;
                        if (TextUtils.equals(kingKongTop.type, "10")) {
                            kingKongView.contentView().arrangeItem().observer.handleMessage(309, null, null);
                        } else if (TextUtils.equals(kingKongTop.type, "1")) {
                            kingKongView.contentView().arrangeItem().sendUrlMessage(kingKongTop.regRule);
                        } else if (TextUtils.equals(kingKongTop.type, "5")) {
                            kingKongView.contentView().arrangeItem().openWebPage(kingKongTop.regRule);
                        } else {
                            YQZYToast.getCustomToast("该版本不支持，请升级新版本").show();
                        }
                        SensorsDataAPIManager.onlineMath_homePage_new_Click(kingKongTop.name);
                    }
                }
            }

            /**
             * Gives the static click handler a way to reach the enclosing ContentView.
             */
            private ContentView contentView() {
                return ContentView.this;
            }

            /**
             * A null config returns early and leaves whatever was shown before. Adapters are
             * rebuilt on every update, not reused, so each new adapter gets this as its click
             * listener again.
             */
            public void update(HomeKingKong homeKingKong) {
                if (homeKingKong == null) {
                    return;
                }
                List<HomeKingKong.KingKongBottom> kingKongBottoms = homeKingKong.iconDownConfigs;
                // An empty bottom list hides only the bottom grid; the section becomes visible
                // through the bottom branch or at the end of the top branch.
                if (kingKongBottoms == null || kingKongBottoms.isEmpty()) {
                    bottomRecyclerView.setVisibility(View.GONE);
                } else {
                    HomeKingKongBottomAdapter homeKingKongBottomAdapter = new HomeKingKongBottomAdapter(homeKingKong.iconDownConfigs);
                    homeKingKongBottomAdapter.setOnItemClickListener(this);
                    bottomRecyclerView.setAdapter(homeKingKongBottomAdapter);
                    bottomRecyclerView.setVisibility(homeKingKong.iconDownConfigs.isEmpty() ? View.GONE : View.VISIBLE);
                    view.setVisibility(View.VISIBLE);
                }
                List<HomeKingKong.KingKongTop> kingKongTops = homeKingKong.iconUpConfigs;
                // Returns before the final setVisibility, so with no top icons the section shows
                // only if the bottom list had items.
                if (kingKongTops == null || kingKongTops.isEmpty()) {
                    topRecyclerView.setVisibility(View.GONE);
                    topMoreRecyclerView.setVisibility(View.GONE);
                    return;
                }
                // Example: four top icons go to the three-column list (one row of three, then
                // one), while two icons use the two-column list in one row; exactly one of the two
                // top lists is left visible.
                if (homeKingKong.iconUpConfigs.size() >= 3) {
                    topRecyclerView.setVisibility(View.GONE);
                    HomeKingKongTopAdapter homeKingKongTopAdapter = new HomeKingKongTopAdapter(homeKingKong.iconUpConfigs, R.layout.item_teacher_kingkong_top_more);
                    topMoreRecyclerView.setAdapter(homeKingKongTopAdapter);
                    topMoreRecyclerView.setVisibility(homeKingKong.iconUpConfigs.isEmpty() ? View.GONE : View.VISIBLE);
                    homeKingKongTopAdapter.setOnItemClickListener(this);
                } else {
                    topMoreRecyclerView.setVisibility(View.GONE);
                    HomeKingKongTopAdapter homeKingKongTopAdapter2 = new HomeKingKongTopAdapter(homeKingKong.iconUpConfigs, R.layout.item_teacher_kingkong_top);
                    topRecyclerView.setAdapter(homeKingKongTopAdapter2);
                    topRecyclerView.setVisibility(homeKingKong.iconUpConfigs.isEmpty() ? View.GONE : View.VISIBLE);
                    homeKingKongTopAdapter2.setOnItemClickListener(this);
                }
                view.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Banner section: a fixed-ratio image carousel with a 20dp transparent spacer below it,
         * filled by loadBanners from ContentView.update.
         */
        class BannerView extends LinearLayout implements SszViewContract {
            private static JoinPoint.StaticPart initJoinPoint;
            private View divider;
            private XBanner banner;

            static {
                initJoinPoints();
            }

            /**
             * Same order as the other SszViewContract views; initTheme then sets the grey
             * background.
             */
            public BannerView(Context context) {
                super(context);
                initComponent();
                initTheme();
                initListener();
                initLanguage();
            }

            /** The tab's observer, for the banner click listener. */
            IObserver observer() {
                return observer;
            }

            private static void initJoinPoints() {
                Factory factory = new Factory("MultiPagerItemArrangeNew.java", BannerView.class);
                initJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "initComponent", "com.galvevio.master.module.main.screen.main.arrange.MultiPagerItemArrangeNew$ContentView$BannerView", "", "", "", "void"), 621);
            }

            /**
             * Woven like the other init methods; the static part is signed as initComponent of
             * BannerView.
             */
            @Override
            public void initComponent() {
                try {
                    JoinPoint joinPoint = Factory.makeJP(initJoinPoint, this, this);
                    SafeAspectJ aspect = SafeAspectJ.aspectOf();
                    Object[] args = {this, joinPoint};
                    aspect.aroundJoinPoint(new MultiPagerItemArrangeNew$ContentView$BannerView$AjcClosure1(args)
                            .linkClosureAndJoinPoint(69648));
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            }

            @Override
            public void initLanguage() {
            }

            @Override
            public void initListener() {
            }

            @Override
            public void initTheme() {
                setBackgroundColor(ResourcesManager.instance().getColor(R.color.value_f7f8f9));
            }

            /**
             * Lays out the inflated banner with 16dp top, left and right margins and a height
             * derived from the screen width, then appends the spacer.
             */
            static final void initViews(BannerView bannerView, JoinPoint joinPoint) {
                bannerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                bannerView.setOrientation(LinearLayout.VERTICAL);
                bannerView.divider = new View(bannerView.getContext());
                LinearLayout.LayoutParams layoutparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(20));
                bannerView.divider.setLayoutParams(layoutparams);
                bannerView.divider.setBackgroundColor(ResourcesManager.instance().getColor(R.color.transparent_color));
                View bannerView2 = View.inflate(bannerView.getContext(), R.layout.middle_teacher_banner_layout, null);
                bannerView.banner = bannerView2.findViewById(R.id.xbanner);
                WindowManager windowManager = (WindowManager) bannerView.getContext().getSystemService(Context.WINDOW_SERVICE);
                Display display = windowManager.getDefaultDisplay();
                // Banner height keeps a 343:130 aspect ratio across the screen width minus margins.
                int singleDefaultHeight = (display.getWidth() - ResourcesManager.instance().dipToPx(32)) * 130 / 343;
                LinearLayout.LayoutParams linearlayoutLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, singleDefaultHeight);
                linearlayoutLayoutParams.topMargin = ResourcesManager.instance().dipToPx(16);
                linearlayoutLayoutParams.leftMargin = ResourcesManager.instance().dipToPx(16);
                linearlayoutLayoutParams.rightMargin = ResourcesManager.instance().dipToPx(16);
                bannerView2.setLayoutParams(linearlayoutLayoutParams);
                // The same LayoutParams object is given to both the inflated container and the
                // XBanner.
                bannerView.banner.setLayoutParams(linearlayoutLayoutParams);
                bannerView.addView(bannerView2);
                bannerView.addView(bannerView.divider);

            }

            /**
             * Fewer than two banners, null included, turns manual looping off; two or more turn
             * looping and autoplay on. Each banner's picture id becomes the model for one page,
             * and the click listener gets the original list, which may be null.
             */
            private void loadBanners(List<Banner> banners) {
                List<String> list = new ArrayList<>();
                if (banners == null || banners.size() < 2) {
                    banner.setHandLoop(false);
                } else {
                    banner.setHandLoop(true);
                    banner.setAutoPlayAble(true);
                }
                if (banners != null) {
                    for (Banner dataBean : banners) {
                        list.add(dataBean.getPicOssId());
                    }
                }
                banner.setOnItemClickListener(new MultiPagerItemArrangeNew$ContentView$BannerView$1(this, banners));
                // A null or empty banner list still sets data, with an empty model list.
                banner.setData(R.layout.middle_teacher_banner_item_layout, list, null);
                banner.loadImage(new XBanner.XBannerAdapter() {
                    @Override
                    public void loadBanner(XBanner banner, Object model, View view, int position) {
                        // Each model is cast to String and loaded as the drawee's URI, so the
                        // picture ids must be addresses the image loader can fetch. The hierarchy
                        // is rebuilt on every bind: FIT_XY placeholder and image, 10dp rounded
                        // corners.
                        SimpleDraweeView draweeView = view.findViewById(R.id.banner_item_image);
                        draweeView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        draweeView.setHierarchy(new GenericDraweeHierarchyBuilder(getResources())
                                .setPlaceholderImage(R.drawable.shape_teacher_home_banner_default_bg,
                                        ScalingUtils.ScaleType.FIT_XY)
                                .setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY)
                                .setRoundingParams(RoundingParams.fromCornersRadius(Utils.dip2px(10))).build());
                        draweeView.setImageURI((String) model);
                    }
                });
            }

        }

        /**
         * Fixed 54dp header: greeting on the left, message button on the right with an unread
         * badge over its corner, and a hairline along the bottom that the scroll listener shows
         * and hides.
         */
        class HeadTitleView extends RelativeLayout implements SszViewContract {
            private static JoinPoint.StaticPart initJoinPoint;
            private ImageView messageButton;
            private View bottomLine;
            private TextView hotPointView;
            private ImageView avatarView;
            private String greeting;
            private TextView nameView;

            static {
                initJoinPoints();
            }

            /**
             * Same order as the other SszViewContract views; initListener needs messageButton,
             * which the build step creates.
             */
            public HeadTitleView(Context context) {
                super(context);
                initComponent();
                initTheme();
                initListener();
                initLanguage();
            }

            private static void initJoinPoints() {
                Factory factory = new Factory("MultiPagerItemArrangeNew.java", HeadTitleView.class);
                initJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "initComponent", "com.galvevio.master.module.main.screen.main.arrange.MultiPagerItemArrangeNew$ContentView$HeadTitleView", "", "", "", "void"), 499);
            }


            /**
             * Takes a View visibility constant; the scroll listener passes only VISIBLE or
             * INVISIBLE.
             */
            public void bottomLineIsShow(int ShowOrNo) {
                bottomLine.setVisibility(ShowOrNo);
            }

            /**
             * Woven like the other init methods; the static part is signed as initComponent of
             * HeadTitleView.
             */
            @Override
            public void initComponent() {
                try {
                    JoinPoint joinPoint = Factory.makeJP(initJoinPoint, this, this);
                    SafeAspectJ aspect = SafeAspectJ.aspectOf();
                    Object[] args = {this, joinPoint};
                    aspect.aroundJoinPoint(new MultiPagerItemArrangeNew$ContentView$HeadTitleView$AjcClosure1(args)
                            .linkClosureAndJoinPoint(69648));
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            }

            /**
             * One layoutParams variable is reused for the name, the button and the badge, each
             * time with a new object, so every child keeps its own parameters.
             */
            static final void initViews(HeadTitleView headTitleView, JoinPoint joinPoint) {
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(54.0f));
                headTitleView.setLayoutParams(layoutParams);
                layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                layoutParams.leftMargin = ResourcesManager.instance().dipToPx(15.0f);
                TeacherInfo teacherInfo = UserInfoManager.getInstance().getTeacherInfo();
                // With no teacher info, greeting stays null and the name view starts with no text
                // until updateName sets one.
                if (teacherInfo != null) {
                    headTitleView.greeting = String.format("您好，%s老师", teacherInfo.real_name);
                }
                headTitleView.nameView = new TextView(headTitleView.getContext());
                // The size follows screen density.
                headTitleView.nameView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20.0f);
                headTitleView.nameView.setText(headTitleView.greeting);
                headTitleView.nameView.setSingleLine(true);
                // A single line, at most 10 ems wide, with middle ellipsis, so a long name is
                // shortened in its middle instead of at its end.
                headTitleView.nameView.setMaxEms(10);
                // setFlags replaces every paint flag, so
                // anti-aliasing is switched back on in the next line; swapping the two lines would
                // drop it.
                headTitleView.nameView.getPaint().setFlags(Paint.FAKE_BOLD_TEXT_FLAG);
                headTitleView.nameView.getPaint().setAntiAlias(true);
                headTitleView.nameView.setTextColor(Color.BLACK);
                headTitleView.nameView.setEllipsize(TextUtils.TruncateAt.valueOf("MIDDLE"));
                headTitleView.nameView.setLayoutParams(layoutParams);
                // 22dp message button, centred vertically, 21dp from the right edge.
                layoutParams = new LayoutParams(ResourcesManager.instance().dipToPx(22.0f),
                        ResourcesManager.instance().dipToPx(22.0f));
                layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                layoutParams.rightMargin = ResourcesManager.instance().dipToPx(21f);
                headTitleView.messageButton = new ImageView(headTitleView.getContext());
                headTitleView.messageButton.setImageDrawable(ResourcesManager.instance().getDrawable(R.drawable.teacher_message_btn_normal));
                headTitleView.messageButton.setLayoutParams(layoutParams);
                // The 16dp badge sits 14.5dp from the right and 10dp from the top, so it overlaps
                // the upper right of the message button; it starts GONE, and updateHotPoint later
                // uses INVISIBLE for zero.
                layoutParams = new LayoutParams(ResourcesManager.instance().dipToPx(16.0f),
                        ResourcesManager.instance().dipToPx(16.0f));
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                layoutParams.rightMargin = ResourcesManager.instance().dipToPx(14.5f);
                layoutParams.topMargin = ResourcesManager.instance().dipToPx(10);
                headTitleView.hotPointView = new TextView(headTitleView.getContext());
                headTitleView.hotPointView.setBackgroundResource(R.drawable.shape_teacher_home_hot_point_bg);
                headTitleView.hotPointView.setTextColor(Color.WHITE);
                headTitleView.hotPointView.setGravity(Gravity.CENTER);
                headTitleView.hotPointView.setLayoutParams(layoutParams);
                headTitleView.hotPointView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10.0f);
                headTitleView.hotPointView.setVisibility(View.GONE);
                headTitleView.bottomLine = new View(headTitleView.getContext());
                // 0.5dp hairline along the bottom, starting invisible to match a scroll position
                // of zero.
                RelativeLayout.LayoutParams layoutparams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, ResourcesManager.instance().dipToPx(0.5f));
                layoutparams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                headTitleView.bottomLine.setBackgroundColor(ResourcesManager.instance().getColor(R.color.theme_bg_color));
                headTitleView.bottomLine.setLayoutParams(layoutparams);
                headTitleView.addView(headTitleView.nameView);
                headTitleView.addView(headTitleView.messageButton);
                headTitleView.addView(headTitleView.hotPointView);
                headTitleView.addView(headTitleView.bottomLine);
                headTitleView.bottomLineIsShow(View.INVISIBLE);

            }

            @Override
            public void initLanguage() {
            }

            /**
             * The message button sends message 309 with no payload, the same message a top icon of
             * type "10" sends.
             */
            @Override
            public void initListener() {
                messageButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        observer.handleMessage(309, null, null);
                    }
                });
            }

            /**
             * White header background, set after the children are built.
             */
            @Override
            public void initTheme() {
                setBackgroundColor(Color.WHITE);
            }

            /**
             * Example: 0 clears and hides the badge, 5 shows "5", 120 shows "99+". The zero case
             * uses INVISIBLE, so the badge's slot stays in the layout.
             */
            public void updateHotPoint(int hotPoint) {
                if (hotPoint == 0) {
                    hotPointView.setText("");
                    hotPointView.setVisibility(View.INVISIBLE);
                } else if (hotPoint > 99) {
                    hotPointView.setVisibility(View.VISIBLE);
                    hotPointView.setText("99+");
                } else {
                    hotPointView.setVisibility(View.VISIBLE);
                    hotPointView.setText(hotPoint + "");
                }
            }

            /**
             * A null name leaves the previous greeting; otherwise it uses the same format as
             * initViews.
             */
            public void updateName(String username) {
                if (username != null && nameView != null) {
                    greeting = String.format("您好，%s老师", username);
                    nameView.setText(greeting);
                }
            }
        }
    }

    /**
     * Top-level page view; building it creates the ContentView and stores it in the enclosing
     * item's contentView field.
     */
    class RootView extends RelativeLayout implements SszViewContract {
        private static JoinPoint.StaticPart initJoinPoint;

        static {
            initJoinPoints();
        }

        /**
         * Follows the same initComponent, initTheme, initListener, initLanguage order; only the
         * first call does work here.
         */
        public RootView(Context context) {
            super(context);
            initComponent();
            initTheme();
            initListener();
            initLanguage();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("MultiPagerItemArrangeNew.java", RootView.class);
            initJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "initComponent", "com.galvevio.master.module.main.screen.main.arrange.MultiPagerItemArrangeNew$RootView", "", "", "", "void"), 261);
        }

        /**
         * Woven like the other init methods; the static part is signed as initComponent of
         * RootView.
         */
        @Override
        public void initComponent() {
            try {
                JoinPoint joinPoint = Factory.makeJP(initJoinPoint, this, this);
                SafeAspectJ aspect = SafeAspectJ.aspectOf();
                Object[] args = {this, joinPoint};
                aspect.aroundJoinPoint(new MultiPagerItemArrangeNew$RootView$AjcClosure1(args).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        @Override
        public void initLanguage() {
        }

        @Override
        public void initListener() {
        }

        @Override
        public void initTheme() {
        }

        /**
         * The only place in this code that assigns contentView, which is why outer methods see
         * null until this has run.
         */
        static final void initViews(RootView rootView, JoinPoint joinPoint) {
            rootView.arrangeItem().contentView = rootView.arrangeItem().new ContentView(rootView.getContext());
            rootView.addView(rootView.arrangeItem().contentView);
        }

        /**
         * Lets the static initViews reach the enclosing item to create and store the ContentView.
         */
        private MultiPagerItemArrangeNew arrangeItem() {
            return MultiPagerItemArrangeNew.this;
        }
    }

}
