/*
 * Displays a ranking screen whose hooks createContent, createMainActionBar, onRefresh and onUpvote
 * each build a JoinPoint and hand a closure to SafeAspectJ's around advice; the closure then calls
 * the matching static body method. The content view created there is kept in a field, and
 * receiveCommand later pushes ranking lists, single like results and title text into it, chosen by
 * command id. User actions go outward through the observer: a refresh sends message 2200, and an
 * upvote sends 2201 with a pooled Cargo holding the item id and the action flag.
 */
package com.galvevio.master.module.main.screen.summerwork;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.BottomBar;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.base.ui.Screen;
import com.galvevio.master.service.net.bean.GetLikeResultBean;
import com.galvevio.master.service.net.bean.GetVacationJobRankingBean;
import com.galvevio.master.service.statistics.Click;
import com.galvevio.master.service.statistics.ScreenStatisticBean;

import hugo.weaving.internal.SafeAspectJ;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ScreenHeroes extends Screen implements ScreenHeroesContentView.OnScreenHeroesMessageListener {
    private static JoinPoint.StaticPart sMainActionBarPart;
    private static JoinPoint.StaticPart sContentPart;
    private static JoinPoint.StaticPart sRefreshPart;
    private static JoinPoint.StaticPart sUpvotePart;

    /**
     * Set only by buildContent, while both updateLike overloads dereference it, so
     * receiveCommand's update paths rely on createContent having run first.
     */
    private ScreenHeroesContentView mScreenHeroesContentView;

    static {
        // Must complete before any intercepted method runs, since each one passes one of these
        // static parts to Factory.makeJP; only the per-call JoinPoint is new.
        initJoinPoints();
    }

    public ScreenHeroes(Context context, IObserver observer) {
        super(context, observer);
    }

    /**
     * In each signature the first argument is the modifier mask as text, 4 for protected and 1 for
     * public, followed by the name, declaring type, parameter types, parameter names, exceptions
     * and return type.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("ScreenHeroes.java", ScreenHeroes.class);
        sMainActionBarPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createMainActionBar",
                "com.galvevio.master.module.main.screen.summerwork.ScreenHeroes", "", "", "",
                "com.galvevio.base.ui.MainActionBar"), 81);
        sContentPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "createContent",
                "com.galvevio.master.module.main.screen.summerwork.ScreenHeroes", "", "", "", "android.view.ViewGroup"),
                93);
        sRefreshPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onRefresh", "com.galvevio.master.module.main.screen.summerwork.ScreenHeroes",
                "", "", "", "void"), 125);
        sUpvotePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onUpvote", "com.galvevio.master.module.main.screen.summerwork.ScreenHeroes",
                "int:boolean", "sourceId:like", "", "void"), 136);
    }

    @Override
    protected ScreenStatisticBean getScreenStatisticBean() {
        return new ScreenStatisticBean("arrange_holiday_rank");
    }


    @Override
    protected BottomBar createBottomBar() {
        // Returning null means this screen supplies no bottom bar.
        return null;
    }

    // The method bodies below run through SafeAspectJ's around advice; 69648 are the closure's link flags.
    @Override
    protected
    ViewGroup createContent() {
        // The closure state is {this, joinPoint}, the order ScreenHeroesContentClosure.run reads
        // back by index, and the cast expects the advice to return what buildContent returned.
        try {
            JoinPoint joinPoint = Factory.makeJP(sContentPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, joinPoint};
            return (ViewGroup) aspect.aroundJoinPoint(new ScreenHeroesContentClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // aroundJoinPoint is declared to throw Throwable, and rethrow passes it on unchanged
            // instead of wrapping it.
            throw rethrow(throwable);
        }
    }

    /**
     * Body run by the closure: it creates the content view, registers this screen as its message
     * listener for the refresh and upvote callbacks, and stores it for later updates.
     */
    static final ViewGroup buildContent(ScreenHeroes screen, JoinPoint joinPoint) {
        screen.mScreenHeroesContentView = new ScreenHeroesContentView(screen.getContext());
        screen.mScreenHeroesContentView.setListener(screen);
        return screen.mScreenHeroesContentView;
    }

    @Override
    protected MainActionBar createMainActionBar() {
        try {
            JoinPoint joinPoint = Factory.makeJP(sMainActionBarPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, joinPoint};
            return (MainActionBar) aspect.aroundJoinPoint(
                    new ScreenHeroesMainActionBarClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Passes the screen as the bar's second argument and sets the bare title suffix, which
     * receiveCommand later prefixes with group and team names.
     */
    static final MainActionBar buildMainActionBar(ScreenHeroes screen, JoinPoint joinPoint) {
        MainActionBar titleBar = new MainActionBar(screen.getContext(), screen);
        titleBar.setTitle("暑假英雄榜");
        return titleBar;
    }

    @Override
    public void onRefresh() {
        try {
            // Same pattern as createContent, but the advice result is ignored because the body
            // returns nothing.
            JoinPoint joinPoint = Factory.makeJP(sRefreshPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.aroundJoinPoint(new ScreenHeroesRefreshClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void requestRefresh(ScreenHeroes screen, JoinPoint joinPoint) {
        screen.observer.handleMessage(2200, null, null);
    }

    @Override
    public void onUpvote(int itemId, boolean action) {
        try {
            // The int and boolean are boxed twice, once as the JoinPoint's arguments and once as
            // closure state in the order {this, itemId, action, joinPoint} that
            // ScreenHeroesUpvoteClosure.run unpacks by index.
            JoinPoint joinPoint = Factory.makeJP(sUpvotePart, this, this, Conversions.intObject(itemId),
                    Conversions.booleanObject(action));
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, Conversions.intObject(itemId), Conversions.booleanObject(action), joinPoint};
            aspect.aroundJoinPoint(new ScreenHeroesUpvoteClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public boolean receiveCommand(int id, IContainer cargo, IContainer result) {
        // Returns true only when command 2902 or 2903 carries a non-null payload under key 137;
        // 2904 may update the title but still returns false, as do unknown ids and null payloads.
        switch (id) {
            case 2902:
                GetVacationJobRankingBean.DataBean data = (GetVacationJobRankingBean.DataBean) cargo.get(137);
                if (data != null) {

                    GetVacationJobRankingBean.DataBean.GroupBean group = data.getGroup();
                    if (group != null) {
                        // With full name A and team name B the title becomes A, then B, then the
                        // fixed suffix; without a team it is A plus the suffix.
                        StringBuilder title = new StringBuilder(group.getFullName());

                        GetVacationJobRankingBean.DataBean.GroupBean.TeamBean team = group.getTeam();
                        if (team != null) {
                            title.append("" + team.getTeamName());
                        }
                        getMainActionBar().setTitle(title.toString() + "暑假英雄榜");
                    }
                    // The list is rebuilt even when the group is missing and the title stays as it
                    // was.
                    updateLike(data);
                    return true;
                }
                break;

            case 2903:
                GetLikeResultBean.DataBean result1 = (GetLikeResultBean.DataBean) cargo.get(137);
                if (result1 != null) {
                    updateLike(result1);
                    return true;
                }
                break;

            case 2904:
                // Key 48 holds a ready-made prefix; a null or empty string leaves the current
                // title unchanged.
                String title = (String) cargo.get(48);
                if (!TextUtils.isEmpty(title)) {
                    getMainActionBar().setTitle(title + "暑假英雄榜");
                }
                break;

            default:
                break;
        }
        return false;
    }

    /**
     * Rebuilds the whole list, one ScreenHeroesSubitemData per student in getStudents() order, and
     * expects info, experience and like on each student since they are dereferenced unchecked.
     */
    private void updateLike(GetVacationJobRankingBean.DataBean data) {
        List<ScreenHeroesSubitemData> likeBeanList = new ArrayList<>();

        for (GetVacationJobRankingBean.DataBean.StudentsBean studentsBean : data.getStudents()) {
            ScreenHeroesSubitemData subData = new ScreenHeroesSubitemData();
            subData.title = studentsBean.getInfo().getUsername();
            subData.avatarUrl = studentsBean.getInfo().getAvatar();
            subData.upvoteCount = studentsBean.getExperience().getTotal();
            // Both flags are true only when the server value equals 1; any other value, such as 0
            // or 2, gives false.
            subData.highlighted = studentsBean.getLightAvatar() == 1;
            subData.upvoted = studentsBean.getLike().getSelfLiked() == 1;
            // The like count fills rank and the experience total fills upvoteCount; itemId is the
            // like's resource id, which onUpvote later sends back.
            subData.rank = studentsBean.getLike().getLikeCount();
            subData.itemId = studentsBean.getLike().getResourceId();

            likeBeanList.add(subData);
        }

        mScreenHeroesContentView.updateUI(likeBeanList);
    }

    /**
     * Patches a single row instead of rebuilding the list, passing the result's id with its like
     * count and self-liked flag to updateUpvote.
     */
    private void updateLike(GetLikeResultBean.DataBean result) {
        mScreenHeroesContentView.updateUpvote(result.getId(), result.getLike().getCount(), result.getLike().isSelfLiked());
    }

    static final void sendUpvote(ScreenHeroes screen, int itemId, boolean action, JoinPoint joinPoint) {
        // Records the click statistic first, then sends 2201 with the item id under key 149 and
        // the action under key 148, using the same Cargo as argument and result container.
        Click.statisticMessage(screen.observer, "a_holiday_rank_encourage");

        Cargo cargo = Cargo.obtain();
        cargo.put(149, itemId);
        cargo.put(148, action);
        screen.observer.handleMessage(2201, cargo, cargo);

        // Released only after handleMessage returns, so the handler sees the filled values for the
        // whole call.
        cargo.release();
    }

    // Rethrows any throwable from the advice without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
