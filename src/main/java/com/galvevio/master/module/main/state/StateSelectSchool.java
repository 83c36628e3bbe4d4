/*
 * Singleton state for the school-selection screen in a StateManager flow. Entering records where
 * the flow came from, then sends a "not selected" list with no data, which makes sendSchoolList
 * load the province and city list from storage and from the network. Lookups and lists come back
 * through the StateSelectSchool$N subscribers, which call the package-private load and send
 * methods here. selectedCity is the value those subscribers, locateCity and backEnter set, that
 * handleMessage reads and that pop clears. Picking a school either goes back with the selected
 * city or sends an update request, depending on sourceState.
 */
package com.galvevio.master.module.main.state;

import android.text.TextUtils;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.controler.State;
import com.galvevio.base.controler.StateManager;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.model.IContainer;
import com.galvevio.master.service.net.NetService;
import com.galvevio.master.service.net.bean.GetProvinceCitiesResultBean;
import com.galvevio.master.service.net.bean.GetSchoolsResultBean;
import com.galvevio.master.service.net.bean.SchoolsBean;
import com.galvevio.master.service.storage.StorageService;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StateSelectSchool extends State {


    private boolean loadDone;
    /**
     * Read from key 102 on forward entry. The values 1 and 2 choose the two branches of code 377;
     * any other value makes that code do nothing.
     */
    private int sourceState;
    /**
     * Created on the first getsInstance call and then returned on every later call, so fields such
     * as sourceState and selectedCity carry over between visits.
     */
    private static StateSelectSchool sInstance;
    private static JoinPoint.StaticPart locationStaticPart = null;
    private static final String TAG = StateSelectSchool.class.getSimpleName();

    /**
     * Package-private so the subscribers can set it. It is sent back under key 213 on code 377
     * when sourceState is 1.
     */
    GetProvinceCitiesResultBean.DataBean.ProvincesBean.CitiesBean selectedCity;

    static {
        // Runs at class initialization, so location() never hands a null static part to
        // Factory.makeJP.
        initStaticParts();
    }

    // Join point description of location(), used by the SafeAspectJ around advice
    private static void initStaticParts() {
        Factory factory = new Factory("StateSelectSchool.java", StateSelectSchool.class);
        // The modifier string "2" describes location as private, which matches its declaration.
        locationStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "location", "com.galvevio.master.module.main.state.StateSelectSchool",
                        "com.galvevio.base.controler.ICommandReceiver", "commandReceiver", "", "void"), 162);
    }

    /**
     * Lazy creation without locking assumes every call comes from one thread.
     */
    public static StateSelectSchool getsInstance() {
        if (sInstance == null) {
            sInstance = new StateSelectSchool();
        }
        return sInstance;
    }


    @Override
    public void forwardEnter(final ICommandReceiver receiver, final StateManager manager, State from, IContainer params, IContainer result) {
        if (params != null) {
            // When params is given, it must hold an Integer under key 102, or the unboxing to int
            // fails. With null params, sourceState keeps the value from an earlier visit.
            sourceState = (Integer) params.get(102);
        }
        receiver.receiveCommand(442, params, result);
        // The same start-up path that code 457 reruns later.
        location(receiver);
    }

    @Override
    public boolean handleMessage(final ICommandReceiver receiver, StateManager manager, int what, IContainer params, IContainer result) {
        boolean handled = true;
        // Every listed code sets the result to true. Only an unlisted code leaves handled false,
        // and only then does the short-circuit in the return call State.handleMessage.
        switch (what) {
            case 377:
                // In this branch the incoming params must not be null: true goes under key 224 and
                // the selected city, possibly null, under key 213 before going back.
                if (sourceState == 1) {
                    params.put(224, true);
                    params.put(213, selectedCity);
                    manager.goBack(params, result);
                } else if (sourceState == 2) {
                    // Expects a SchoolsBean under key 137. Only its id is sent, and
                    // StateSelectSchool$5 handles the reply.
                    String schoolId = ((SchoolsBean) params.get(137)).getId();
                    updateSchool(schoolId);
                }
                break;
            case 423:
                manager.goForward(StateSelectCity.getsInstance(), params, result);
                break;
            case 466:
                manager.goForward(StateAddSchool.getsInstance(), params, result);
                break;
            case 456:
                receiver.receiveCommand(347, params, result);
                break;
            case 457:
                location(receiver);
                break;
            case 376:
                manager.goForward(StateSelectProvince.getsInstance(), params, result);
                break;
            default:
                handled = false;
                break;
        }
        return handled || super.handleMessage(receiver, manager, what, params, result);
    }


    @Override
    public void pop(ICommandReceiver receiver, StateManager manager, State to, IContainer params, IContainer result) {
        // Clearing selectedCity keeps a city from this visit out of the next one, because the
        // singleton outlives each visit.
        receiver.receiveCommand(443, params, result);
        selectedCity = null;
    }

    @Override
    public void backEnter(final ICommandReceiver receiver, final StateManager manager, final State from, IContainer params, IContainer result) {
        // Acts only when key 214 holds true. The city under key 213 then becomes selected, and
        // only the network request for its schools is made, without the cached list that
        // locateCity shows first.
        if (params != null && params.contains(214) && (Boolean) params.get(214)) {
            GetProvinceCitiesResultBean.DataBean.ProvincesBean.CitiesBean citiesBean =
                    (GetProvinceCitiesResultBean.DataBean.ProvincesBean.CitiesBean) params.get(213);
            if (citiesBean != null) {
                selectedCity = citiesBean;
                loadSchoolsByCity(receiver, citiesBean.getName(), selectedCity.getId());
            }
        }
    }

    @Override
    public void exit(ICommandReceiver receiver, StateManager manager, State to, IContainer params, IContainer result) {

    }

    // Goes back to the previous state with the updated school
    void returnCityName(String schoolName) {
        // Puts the given id under key 215 and goes back through the inherited stateManager. The
        // cargo is released once goBack returns.
        Cargo cargo = Cargo.obtain();
        cargo.put(215, schoolName);
        stateManager.goBack(cargo, null);
        cargo.release();
    }

    // Asks the user to turn on GPS
    private void showOpenGpsDialog() {
        Cargo cargo = Cargo.obtain();
        // Title, message and button text go under keys 171, 150 and 216 and are sent to the proxy
        // as command 569.
        cargo.put(171, "开启GPS");
        cargo.put(150, "需要打开GPS开关，才能获取您的精准位置");
        cargo.put(216, "开启");
        proxy.receiveCommand(569, cargo, null);
        cargo.release();
    }

    // Runs locationBody through the SafeAspectJ around advice
    private void location(final ICommandReceiver receiver) {
        try {
            JoinPoint point = Factory.makeJP(locationStaticPart, this, this, receiver);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, receiver, point};
            // locationBody runs only when the advice proceeds into this closure.
            aspect.aroundJoinPoint(new StateSelectSchool$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void locationBody(StateSelectSchool school, ICommandReceiver receiver, JoinPoint point) {
        // Null data makes sendSchoolList also start loading province cities from storage and from
        // the network.
        school.sendSchoolList(receiver, "未选择", (GetSchoolsResultBean.DataBean) null);
    }

    private void loadNearbySchools(ICommandReceiver receiver, double latitude, double longitude) {
        // Uses Java's default double formatting; for example, 30.5 and 114.25 give "30.5,114.25".
        String latLng = latitude + "," + longitude;
        // The request runs on an io thread, and StateSelectSchool$1 receives the result on the
        // Android main thread.
        addSubscription(NetService.getsInstance()
                .getNearbySchool(latLng)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StateSelectSchool$1(this, receiver)), true);
    }

    // Looks up the city in the cached province list first, then asks the server
    private void locateCity(ICommandReceiver receiver, String provinceName, String cityName) throws Throwable {
        GetProvinceCitiesResultBean.DataBean provinceCities = StorageService.getsInstance().getProvinceCities();
        // A cache hit with a matching city skips the network. A missing cache or no match leads to
        // fetching the list, which StateSelectSchool$2 handles with the same lookup.
        if (provinceCities != null) {
            GetProvinceCitiesResultBean.DataBean.ProvincesBean.CitiesBean city = findCity(provinceName, cityName, provinceCities);
            if (city != null) {
                selectedCity = city;
                loadCitySchools(receiver, city.getName(), city.getId());
                loadSchoolsByCity(receiver, city.getName(), city.getId());
                return;
            }
        }
        // StateSelectSchool$2 takes the city before the province, so cityName is passed ahead of
        // provinceName here.
        addSubscription(NetService.getsInstance()
                .getProvinceCities()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StateSelectSchool$2(this, receiver, cityName, provinceName)), true);
    }

    /**
     * Matches by containment: the given names must contain the listed names. For example, "Hubei
     * Province" matches the province "Hubei", and "Wuhan City" then matches the city "Wuhan". A
     * province that matches but has no matching city lets the search go on to later provinces.
     */
    GetProvinceCitiesResultBean.DataBean.ProvincesBean.CitiesBean findCity(String provinceName, String cityName,
            GetProvinceCitiesResultBean.DataBean data) {
        if (data.getProvinces() != null) {
            for (GetProvinceCitiesResultBean.DataBean.ProvincesBean province : data.getProvinces()) {
                if (provinceName.contains(province.getName())) {
                    // An empty or null cityName picks the first city listed for the matching
                    // province.
                    if (TextUtils.isEmpty(cityName)) {
                        return province.getCities().get(0);
                    }
                    for (GetProvinceCitiesResultBean.DataBean.ProvincesBean.CitiesBean city : province.getCities()) {
                        if (cityName.contains(city.getName())) {
                            return city;
                        }
                    }
                }
            }
        }
        // Returned when provinces are absent or nothing matches.
        return null;
    }

    private void updateSchool(String schoolId) {
        // StateSelectSchool$5 handles the reply, shows a message and may go back.
        NetService.getsInstance()
                .updateSchoolObservable(schoolId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StateSelectSchool$5(this, schoolId));
    }

    private void loadProvinceCitiesFromStorage() {
        // Sends whatever storage holds, which may be null, ahead of the network result from
        // loadProvinceCities.
        sendProvinceCities(StorageService.getsInstance().getProvinceCities());
    }

    private void loadProvinceCities() {
        // StateSelectSchool$4 caches the result and forwards it through sendProvinceCities.
        addSubscription(NetService.getsInstance()
                .getProvinceCities()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StateSelectSchool$4(this)), true);
    }

    final void loadSchoolsByCity(final ICommandReceiver receiver, final String cityName, final int cityCode) {
        // The numeric code is sent as its decimal string, and StateSelectSchool$3 caches and
        // forwards the schools.
        addSubscription(NetService.getsInstance()
                .getSchoolsByCity(String.valueOf(cityCode))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StateSelectSchool$3(this, receiver, cityName, cityCode)), true);
    }




    void loadCitySchools(ICommandReceiver receiver, String cityName, int cityId) throws Throwable {
        // Storage is keyed by the city id's decimal string, the same key StateSelectSchool$3 saves
        // under. A null entry makes sendSchoolList start the province reloads.
        GetSchoolsResultBean.DataBean dataBean = StorageService.getsInstance().getCitySchools(String.valueOf(cityId));
        sendSchoolList(receiver, cityName, dataBean);
    }

    void sendSchool(ICommandReceiver receiver, GetSchoolsResultBean.DataBean data) {
        // Sends data under key 137 as command 445 with no city name; the nearby-schools subscriber
        // uses it.
        Cargo cargo = Cargo.obtain();
        cargo.put(137, data);
        receiver.receiveCommand(445, cargo, null);
        cargo.release();
    }

    void sendSchoolList(ICommandReceiver receiver, String cityName, GetSchoolsResultBean.DataBean data) {
        // Null data starts both province loads before the list is sent, so every empty list also
        // refreshes the province cities.
        if (data == null) {
            loadProvinceCitiesFromStorage();
            loadProvinceCities();
        }
        Cargo cargo = Cargo.obtain();
        // The city name goes under key 138 and the schools, possibly null, under key 137, as
        // command 444.
        cargo.put(138, cityName);
        cargo.put(137, data);
        receiver.receiveCommand(444, cargo, null);
        cargo.release();
    }

    void sendProvinceCities(GetProvinceCitiesResultBean.DataBean data) {
        Cargo cargo = Cargo.obtain();
        cargo.put(137, data);
        // Goes to the inherited proxy rather than a receiver, because callers such as
        // StateSelectSchool$4 hold no receiver.
        proxy.receiveCommand(566, cargo, null);
        cargo.release();
    }

    public boolean isComeFromStateEditInfo() {
        // True when forwardEnter recorded source state 2, the branch of code 377 that updates the
        // school on the server.
        return sourceState == 2;
    }

    public boolean isComeFromStateRegisterFinish() {
        // True when forwardEnter recorded source state 1, the branch of code 377 that goes back
        // with the selected city.
        return sourceState == 1;
    }

    /**
     * Erasure makes the cast unchecked, so location() can pass on any Throwable from the advice
     * without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
