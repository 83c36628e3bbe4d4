/*
 * Hosts Flutter pages inside a screen by turning commands into routed Flutter fragments shown in
 * an inner FrameLayout. Command 6700 reads a route tag from the first parameter and builds the
 * matching fragment through YQRouter, with string arguments taken from that parameter. It then
 * hands the fragment, with a freshly inflated container, to ContentView.showPage. ContentView
 * keeps at most one page fragment and one container view, and adds a reload tip when command 582
 * arrives. createContent must run before receiveCommand or onAfterPop, since both go through
 * contentView; popping the screen resets the view, dropping the page and the tip.
 */
package com.galvevio.master.module.main.screen.flutter;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galvevio.base.contract.SszResetContract;
import com.galvevio.base.contract.SszViewContract;
import com.galvevio.base.controler.IObserver;
import com.galvevio.base.model.IContainer;
import com.galvevio.base.ui.BottomBar;
import com.galvevio.base.ui.MainActionBar;
import com.galvevio.master.flutter.MathResourceFlutterBridgeImpl;
import com.galvevio.master.module.main.screen.DefaultScreen;
import com.galvevio.master.module.main.screen.main.resource.RNReloadTipView;
import com.galvevio.master.service.statistics.ScreenStatisticBean;
import com.galvevio.teacher.R;
import com.sybelio.library.router.RouteType;
import com.sybelio.library.router.YQRouter;

public class ScreenFlutter extends DefaultScreen {
    private ContentView contentView;
    /**
     * Container inflated for the latest routed page; each routed command replaces it, and showPage
     * adds it to contentView.
     */
    private View resourceContainerView;
    public ScreenFlutter(Context context, IObserver observer) {
        super(context,observer);
        // Hands the observer kept by the base class to the Flutter bridge's companion, a single
        // object shared by every instance.
        MathResourceFlutterBridgeImpl.Companion.setObserver(this.observer);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop(){
        super.onStop();
    }

    @Override
    protected ViewGroup createContent(){
        // Kept in a field because receiveCommand and onAfterPop reach the page and tip through it;
        // both assume this has already run.
        contentView = new ContentView(getContext());
        return contentView;
    }

    @Override
    public boolean handleMessage(int action, IContainer param1, IContainer param2) {
        return super.handleMessage(action, param1, param2);
    }

    @Override
    protected MainActionBar createMainActionBar() {
        return null;
    }

    @Override
    protected BottomBar createBottomBar() {
        return null;
    }

    @Override
    protected ScreenStatisticBean getScreenStatisticBean() {
        return null;
    }

    @Override
    public boolean onRNBackPressed() {
        return true;
    }

    @Override
    public boolean receiveCommand(int commandId, IContainer param1, IContainer param2) {
        // Returns true for commands 582, 6700 and 6701 and false for any other id, so callers can
        // tell unknown ids apart.
        switch (commandId){
            case 582:
                contentView.showReload();
                break;
            case 6700:
                // param1 must hold a String tag under key 328; the tag picks which of three
                // Flutter routes is built, and any other tag builds nothing.
                String tag = param1.get(328);
                if(tag.equals("flutter://teacher_math_clazz_detail")){
                    // String.valueOf turns a null value into the text "null"; an Integer 12 under
                    // key 30 becomes group_id "12".
                    String group_id = String.valueOf((Object) param1.get(30));
                    String mastery_type = String.valueOf((Object) param1.get(200));
                    // Each routed page gets a new container inflated without a parent; showPage
                    // attaches it to contentView.
                    resourceContainerView
                            = LayoutInflater.from(getContext()).inflate(R.layout.flutter_fragment_resource_container_1,null,false);
                    // The router is asked for a Flutter-module fragment rather than an activity,
                    // with the route string and arguments passed by name.
                    Fragment fragment = (Fragment)YQRouter.getIntance().build("flutter://teacher_math_clazz_detail")
                            .setFlutterModule(true)
                            .setTargetRouteType(RouteType.FRAGMENT)
                            .withString("group_id",group_id)
                            .withString("mastery_type",mastery_type)
                            .navigation();
                    contentView.showPage(fragment,resourceContainerView);
                }else if(tag.equals("flutter://teacher_math_presonal_detail")){
                    String group_id = String.valueOf((Object) param1.get(30));
                    String student_id = String.valueOf((Object) param1.get(53));
                    resourceContainerView
                            = LayoutInflater.from(getContext()).inflate(R.layout.flutter_fragment_resource_container_1,null,false);
                    Fragment fragment1 = (Fragment)YQRouter.getIntance().build("flutter://teacher_math_presonal_detail")
                            .setFlutterModule(true)
                            .setTargetRouteType(RouteType.FRAGMENT)
                            .withString("group_id",group_id)
                            .withString("student_id",student_id)
                            .navigation();
                    contentView.showPage(fragment1,resourceContainerView);
                }else if(tag.equals("flutter://teacher_math_group_week_report")){
                    String group_id = String.valueOf((Object) param1.get(30));
                    resourceContainerView = LayoutInflater.from(getContext()).inflate(R.layout.flutter_fragment_resource_container_1,null,false);
                    Fragment fragment2 = (Fragment)YQRouter.getIntance().build("flutter://teacher_math_group_week_report")
                            .setFlutterModule(true)
                            .setTargetRouteType(RouteType.FRAGMENT)
                            .withString("group_id",group_id)
                            .navigation();
                    contentView.showPage(fragment2,resourceContainerView);
                }
                // A 6700 command whose tag matches no route still reaches the return of true.
                break;
            case 6701:
                // handled, nothing to do
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    protected void onAfterPop() {
        super.onAfterPop();
        // Clears the page fragment, its container and the reload tip once the screen has been
        // popped.
        contentView.sszReset();
    }


    /**
     * Inner FrameLayout that owns the shown page's fragment and container and the reload tip; its
     * init hooks do nothing.
     */
    class ContentView extends FrameLayout implements SszViewContract,SszResetContract{
        private View pageView;
        private Fragment pageFragment;
        RNReloadTipView reloadTipView;

        public ContentView(Context context){
            super(context);
            initComponent();
            initTheme();
            initListener();
            initLanguage();
        }

        @Override
        public void initComponent() {

        }

        /**
         * Removes the shown page's fragment and container; showPage calls it first, so at most one
         * page exists.
         */
        public void removePage(){
            // getAttachedActivity must be a FragmentActivity, as the cast needs its support
            // FragmentManager.
            if(pageFragment != null){
                ((FragmentActivity)getAttachedActivity()).getSupportFragmentManager().beginTransaction().remove(pageFragment).commitAllowingStateLoss();
                pageFragment = null;
            }
            if(pageView != null){
                removeView(pageView);
            }
        }

        public void showPage(Fragment fragment, View view){
            // Clearing first means a second showPage replaces the earlier page rather than
            // stacking a second container.
            removePage();
            ((FragmentActivity)getAttachedActivity()).getSupportFragmentManager().beginTransaction().replace(R.id.resourceFrameLayout1, fragment).commitAllowingStateLoss();
            // commitAllowingStateLoss only schedules the replace into R.id.resourceFrameLayout1,
            // and it is allowed even after state is saved; the fragment is recorded at once so
            // removePage can drop it later.
            pageFragment = fragment;
            // A null view shows only the fragment, adding no container.
            if(view != null){
                pageView = view;
                addView(view);
            }
        }

        public void showReload(){
            // The tip is created and added once; later calls just make the same view visible
            // again.
            if(reloadTipView == null){
                reloadTipView = new RNReloadTipView(getContext());
                reloadTipView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the tip only hides it; it stays in the layout until sszReset
                        // removes it.
                        reloadTipView.setVisibility(View.GONE);
                    }
                });
                addView(reloadTipView);
            }
            reloadTipView.setVisibility(View.VISIBLE);
        }

        @Override
        public void initTheme() {

        }

        @Override
        public void initListener() {

        }

        @Override
        public void initLanguage() {

        }

        @Override
        public void sszReset() {
            removePage();
            if(reloadTipView != null){
                removeView(reloadTipView);
                // Nulling the field makes the next showReload build and add a fresh tip.
                reloadTipView = null;
            }
        }
    }
}
