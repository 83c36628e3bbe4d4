/*
 * Drives the add-school screen as a single shared state. Command 1001 moves forward to province
 * selection. Command 1002 checks the entered name and sends an add-school request for the chosen
 * region. When a later state comes back with key 220 set to true, it stores the chosen city and
 * region and pushes the joined location text to the proxy. A successful add reaches
 * handleSchoolResult. That method either goes back to register-finish with the school and city,
 * or, on the edit-info path, sends an update request whose success goes back to edit info.
 */
package com.galvevio.master.module.main.state;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.master.service.net.NetService;
import com.galvevio.master.service.net.bean.GetCityRegionsResultBean;
import com.galvevio.master.service.net.bean.GetProvinceCitiesResultBean;
import com.galvevio.master.service.net.bean.SchoolsBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 添加学校状态
 */
public class StateAddSchool extends State {

    /**
     * Set in backEnter and cleared in pop. addSchool refuses to send a request while it is null,
     * since its id goes into the request.
     */
    private GetCityRegionsResultBean.DataBean.RegionsBean region;
    /**
     * Set together with region and passed on to register-finish under key 213.
     */
    private GetProvinceCitiesResultBean.DataBean.ProvincesBean.CitiesBean city;

    /**
     * One shared instance, created on the first getsInstance call. Its fields outlive a single
     * visit, except that pop clears city and region.
     */
    private static StateAddSchool sInstance = null;

    private static JoinPoint.StaticPart updateRegionSelectDisplayStaticPart = null;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("StateAddSchool.java", StateAddSchool.class);
        // Modifier "2" marks the described method as private, which matches
        // updateRegionSelectDisplay below.
        updateRegionSelectDisplayStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "updateRegionSelectDisplay",
                        "com.galvevio.master.module.main.state.StateAddSchool",
                        "com.galvevio.master.service.net.bean.GetProvinceCitiesResultBean$DataBean$ProvincesBean:com.galvevio.master.service.net.bean.GetProvinceCitiesResultBean$DataBean$ProvincesBean$CitiesBean:com.galvevio.master.service.net.bean.GetCityRegionsResultBean$DataBean$RegionsBean",
                        "provincesBean:citiesBean:regionsBean", "", "void"), 111);
    }

    /**
     * Creates the instance on the first call; every later call returns the same object.
     */
    public static StateAddSchool getsInstance() {
        if (sInstance == null) {
            sInstance = new StateAddSchool();
        }
        return sInstance;
    }

    @Override
    public boolean handleMessage(@Nullable ICommandReceiver receiver,
                                 @NonNull StateManager stateManager, int command, @Nullable IContainer inParcel,
                                 IContainer outParcel) {
        boolean consume = false;

        // Commands not matched here reach the base handleMessage, because consume stays false.
        switch (command) {
            case 1001:
                stateManager.goForward(StateSelectProvince.getsInstance(), inParcel, outParcel);
                consume = true;
                break;
            case 1002:
                String schoolName = (String) inParcel.get(222);
                // A null or empty name shows a prompt and returns true, so the base handler never
                // sees this command.
                if (TextUtils.isEmpty(schoolName)) {
                    showMessage("请输入学校名称");
                    return true;
                }
                addSchool(schoolName);
                consume = true;
                break;
        }

        if (consume) {
            return true;
        }

        return super.handleMessage(receiver, stateManager, command, inParcel, outParcel);
    }

    @Override
    protected void forwardEnter(@Nullable ICommandReceiver receiver,
                                @NonNull StateManager stateManager, State previousState, @Nullable IContainer inParcel,
                                IContainer outParcel) {
        // Forward entry only sends command 1000 to the receiver, passing both parcels on.
        receiver.receiveCommand(1000, inParcel, outParcel);
    }

    @Override
    protected void pop(@Nullable ICommandReceiver receiver, @NonNull StateManager stateManager,
                       State currentState, @Nullable IContainer inParcel, IContainer outParcel) {
        // city and region are reset here, so the next visit starts with no location picked.
        receiver.receiveCommand(1001, inParcel, outParcel);
        city = null;
        region = null;
    }

    @Override
    protected void backEnter(@Nullable ICommandReceiver receiver,
                             @NonNull StateManager stateManager, State previousState, @Nullable IContainer inParcel,
                             IContainer outParcel) {
        // The selection is taken only when key 220 is present and true; otherwise the earlier city
        // and region stay as they were. The province is shown but not stored.
        if (inParcel != null && inParcel.contains(220)) {
            if ((Boolean) inParcel.get(220)) {
                GetProvinceCitiesResultBean.DataBean.ProvincesBean pro = (GetProvinceCitiesResultBean.DataBean.ProvincesBean) inParcel.get(212);
                city = (GetProvinceCitiesResultBean.DataBean.ProvincesBean.CitiesBean) inParcel.get(213);
                region = (GetCityRegionsResultBean.DataBean.RegionsBean) inParcel.get(219);
                // Called after the fields are set, so the displayed text and the stored selection
                // match.
                updateRegionSelectDisplay(pro, city, region);
            }
        }
    }

    @Override
    protected void exit(@Nullable ICommandReceiver receiver, @NonNull StateManager stateManager,
                        State currentState, @Nullable IContainer inParcel, IContainer outParcel) {
    }

    public boolean isComeFromStateSelectSchool() {
        // True only when the state that led here is a StateSelectSchool; handleSchoolResult relies
        // on this before it casts previousState.
        return (previousState instanceof StateSelectSchool);
    }

    // 供添加学校的订阅者回调私有的 handleSchoolResult
    static void callHandleSchoolResult(StateAddSchool school, SchoolsBean data) {
        school.handleSchoolResult(data);
    }

    // 经由 SafeAspectJ 环绕执行，实际逻辑在 updateRegionSelectDisplayBody 中
    private void updateRegionSelectDisplay(GetProvinceCitiesResultBean.DataBean.ProvincesBean provincesBean,
                                           GetProvinceCitiesResultBean.DataBean.ProvincesBean.CitiesBean citiesBean, GetCityRegionsResultBean.DataBean.RegionsBean regionsBean) {
        try {
            // The join point records this as this and target, plus the three beans as arguments.
            JoinPoint joinPoint = Factory.makeJP(updateRegionSelectDisplayStaticPart, this, this,
                    new Object[]{provincesBean, citiesBean, regionsBean});
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, provincesBean, citiesBean, regionsBean, joinPoint};
            // The closure carries the same five values, so its run can call the body with them.
            aspect.aroundJoinPoint(new StateAddSchool$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void updateRegionSelectDisplayBody(StateAddSchool school,
                                                    GetProvinceCitiesResultBean.DataBean.ProvincesBean provincesBean,
                                                    GetProvinceCitiesResultBean.DataBean.ProvincesBean.CitiesBean citiesBean,
                                                    GetCityRegionsResultBean.DataBean.RegionsBean regionsBean, JoinPoint joinPoint) {
        // Names are joined with no separator and null beans are skipped. For example, province
        // "A", city "B" and a null region give "AB"; all three null give an empty string.
        StringBuilder stringBuilder = new StringBuilder();
        if (provincesBean != null) {
            stringBuilder.append(provincesBean.getName());
        }
        if (citiesBean != null) {
            stringBuilder.append(citiesBean.getName());
        }
        if (regionsBean != null) {
            stringBuilder.append(regionsBean.getName());
        }
        Cargo cargo = Cargo.obtain();
        cargo.put(221, stringBuilder.toString());
        // The text goes to the proxy as command 1002 under key 221, and the pooled cargo is
        // released once receiveCommand returns.
        school.proxy.receiveCommand(1002, cargo, null);
        cargo.release();
    }

    private void addSchool(String schoolName) {
        // Without a region only a prompt is shown and no request is sent.
        if (region == null) {
            showMessage("请选择所在地区");
            return;
        }
        // The request runs on the io scheduler, and its callbacks reach StateAddSchool$1 on the
        // Android main thread.
        NetService.getsInstance().addCustomSchool(String.valueOf(region.getId()), schoolName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StateAddSchool$1(this));
    }

    private void handleSchoolResult(@Nullable SchoolsBean data) {
        // The result can arrive after the user has left this state; an inactive state and a null
        // school are both ignored.
        if (!isActive()) {
            return;
        }
        if (data == null) {
            return;
        }
        // When the previous state is not StateSelectSchool, nothing happens beyond the success
        // message already shown.
        if (isComeFromStateSelectSchool()) {
            StateSelectSchool stateSelectSchool = (StateSelectSchool) previousState;
            if (stateSelectSchool.isComeFromStateRegisterFinish()) {
                // Register-finish receives true under 224, the new school under 137 and the stored
                // city under 213. The cargo is released after goBack.
                Cargo cargo = Cargo.obtain();
                cargo.put(224, true);
                cargo.put(137, data);
                cargo.put(213, city);
                stateManager.goBack(StateRegisterFinish.getInstance(), cargo, null);
                cargo.release();
            } else if (stateSelectSchool.isComeFromStateEditInfo()) {
                // On the edit-info path the new school's id is sent in a second request, handled
                // by StateAddSchool$2.
                updateSchool(data.getId());
            }
        }
    }

    private void updateSchool(final String schoolId) {
        NetService.getsInstance().updateSchoolObservable(schoolId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StateAddSchool$2(this, schoolId));
    }

    final void goBackToEditInfo(String schoolId) {
        // Same guard as handleSchoolResult: a late update result must not navigate away from
        // another state.
        if (!isActive()) {
            return;
        }
        Cargo cargo = Cargo.obtain();
        // Edit info gets the school id under key 215 as it goes back.
        cargo.put(215, schoolId);
        stateManager.goBack(StateEditInfo.getsInstance(), cargo, null);
        cargo.release();
    }

    /**
     * Lets the advice wrapper rethrow any throwable unchanged from a method that declares none.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
