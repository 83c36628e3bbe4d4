/*
 * Models a JSON response as nested beans whose Gson @SerializedName keys give the JSON names. The
 * top level holds status, info, infocode and a RegeocodeBean, which holds an address component
 * plus lists of aois, pois, roads and road intersections. Most accessors simply read or write
 * their field. The accessors for addressComponent and for every location, direction, secondId and
 * secondName field work differently: each builds a JoinPoint from a static descriptor, packs the
 * bean, any new value and that JoinPoint into an array, and passes SafeAspectJ's aroundJoinPoint a
 * closure whose run does the field access when the advice proceeds. Each class with such accessors
 * sets its descriptors in a static initializer, and those accessors declare Throwable, which
 * callers must catch or rethrow.
 */
package com.galvevio.master.service.net.bean;

import com.google.gson.annotations.SerializedName;

import hugo.weaving.internal.SafeAspectJ;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * A key missing from the JSON leaves its field null. None of these four top-level fields passes
 * through advice, so they are read and written directly.
 */
public class GetGaodeGeocodeResultBean {

    /**
     * status, info and infocode stay raw strings. Nothing in this class checks or converts them,
     * so any comparison or parsing is left to the caller.
     */
    @SerializedName("info")
    private String info;
    @SerializedName("infocode")
    private String infocode;
    /**
     * Root of all nested data. It is null when the JSON has no regeocode object, so callers must
     * check it before calling into it.
     */
    @SerializedName("regeocode")
    private RegeocodeBean regeocode;
    @SerializedName("status")
    private String status;

    public String getInfo() {
        return info;
    }

    public String getInfocode() {
        return infocode;
    }

    public RegeocodeBean getRegeocode() {
        return regeocode;
    }

    public String getStatus() {
        return status;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setInfocode(String infocode) {
        this.infocode = infocode;
    }

    /**
     * Stores the reference as given without copying, so later changes to that RegeocodeBean are
     * seen through this result.
     */
    public void setRegeocode(RegeocodeBean regeocode) {
        this.regeocode = regeocode;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * At this level only addressComponent has advised accessors. formattedAddress and the four
     * lists are plain fields, and the list getters hand back the stored list itself.
     */
    public static class RegeocodeBean {

        /**
         * Apart from Gson's direct field binding, only getAddressComponentBody and
         * setAddressComponentBody touch this field, and the closures call them when the advice
         * proceeds.
         */
        @SerializedName("addressComponent")
        private AddressComponentBean addressComponent;
        /**
         * Null when the key is absent and empty when the JSON array is empty; the same holds for
         * pois, roadinters and roads, so callers should handle both cases.
         */
        @SerializedName("aois")
        private List<AoisBean> aois;
        @SerializedName("formatted_address")
        private String formattedAddress;
        @SerializedName("pois")
        private List<PoisBean> pois;
        @SerializedName("roadinters")
        private List<RoadintersBean> roadinters;
        @SerializedName("roads")
        private List<RoadsBean> roads;
        /**
         * Shared by every RegeocodeBean instance. They are set once in initJoinPoints and only
         * read afterwards, with each accessor call wrapping one of them in a new JoinPoint.
         */
        private static JoinPoint.StaticPart getAddressComponentJoinPoint;
        private static JoinPoint.StaticPart setAddressComponentJoinPoint;

        static {
            // Runs at class initialization, so both descriptors exist before any instance can call
            // an advised accessor.
            initJoinPoints();
        }

        /**
         * The declaring-type strings are $-separated binary names that the compiler does not
         * check. Renaming or moving RegeocodeBean or AddressComponentBean means editing them here
         * by hand.
         */
        private static void initJoinPoints() {
            // getAddressComponentJoinPoint describes getAddressComponent and setAddressComponentJoinPoint describes setAddressComponent.
            // Each accessor must pass the descriptor for its own name, or the advice sees the
            // wrong signature.
            Factory factory = new Factory("GetGaodeGeocodeResultBean.java", RegeocodeBean.class);
            // The getter signature has no parameter types or names, an empty exception list and
            // the nested AddressComponentBean as return type. The advice can read these through
            // the JoinPoint's signature.
            getAddressComponentJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAddressComponent", "com.galvevio.master.service.net.bean.GetGaodeGeocodeResultBean$RegeocodeBean", "", "", "", "com.galvevio.master.service.net.bean.GetGaodeGeocodeResultBean$RegeocodeBean$AddressComponentBean"), 77);
            // The setter signature names one parameter, addressComponent, of type
            // AddressComponentBean, and returns void.
            setAddressComponentJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setAddressComponent", "com.galvevio.master.service.net.bean.GetGaodeGeocodeResultBean$RegeocodeBean", "com.galvevio.master.service.net.bean.GetGaodeGeocodeResultBean$RegeocodeBean$AddressComponentBean", "addressComponent", "", "void"), 81);
        }

        // Plain accessor bodies, run by the closures through the SafeAspectJ around advice
        static final AddressComponentBean getAddressComponentBody(RegeocodeBean regeocodeBean, JoinPoint joinPoint) {
            // Plain read, which returns null if nothing was ever set.
            return regeocodeBean.addressComponent;
        }

        /**
         * Static and package-private, so the closure class in the same package calls it with the
         * bean from state[0] and the value from state[1].
         */
        static final void setAddressComponentBody(RegeocodeBean regeocodeBean, AddressComponentBean addressComponentBean, JoinPoint joinPoint) {
            regeocodeBean.addressComponent = addressComponentBean;
        }

        /**
         * Returns what the advice returns, cast to AddressComponentBean. That is the current field
         * when the advice proceeds and hands the result back; if the advice returns another type,
         * the cast throws ClassCastException.
         */
        public AddressComponentBean getAddressComponent() throws Throwable {
            // A new JoinPoint for each call, with this as both the executing object and the
            // target, and no arguments since the getter takes none.
            JoinPoint joinPoint = Factory.makeJP(getAddressComponentJoinPoint, this, this);
            SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
            // Order matters: RegeocodeBeanGetAddressComponentClosure casts index 0 to the bean and
            // index 1 to the JoinPoint.
            Object[] objArr = new Object[]{this, joinPoint};
            // linkClosureAndJoinPoint joins the closure to a ProceedingJoinPoint, and when the
            // advice calls proceed, the closure's run does the read. Every advised accessor in
            // this class tree passes the same flag value.
            return (AddressComponentBean) aspectOf.aroundJoinPoint(new RegeocodeBeanGetAddressComponentClosure(objArr).linkClosureAndJoinPoint(69648));
        }

        /**
         * Returns the stored list itself, not a copy, so edits by the caller change this bean.
         */
        public List<AoisBean> getAois() {
            return aois;
        }

        public String getFormattedAddress() {
            return formattedAddress;
        }

        public List<PoisBean> getPois() {
            return pois;
        }

        public List<RoadintersBean> getRoadinters() {
            return roadinters;
        }

        public List<RoadsBean> getRoads() {
            return roads;
        }

        /**
         * Nothing is stored unless the advice proceeds. If the advice throws, that Throwable
         * reaches the caller and the field keeps its old value.
         */
        public void setAddressComponent(AddressComponentBean addressComponent) throws Throwable {
            // The new value is the JoinPoint's single argument, so the advice can see it through
            // getArgs.
            JoinPoint joinPoint = Factory.makeJP(setAddressComponentJoinPoint, this, this, addressComponent);
            SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
            // Index 1 holds the value and index 2 the JoinPoint, the order in which
            // RegeocodeBeanSetAddressComponentClosure casts them.
            Object[] objArr = new Object[]{this, addressComponent, joinPoint};
            // The returned object is dropped because the setter is void.
            aspectOf.aroundJoinPoint(new RegeocodeBeanSetAddressComponentClosure(objArr).linkClosureAndJoinPoint(69648));
        }

        /**
         * Keeps the caller's list reference, with no copy and no null check.
         */
        public void setAois(List<AoisBean> aois) {
            this.aois = aois;
        }

        public void setFormattedAddress(String formattedAddress) {
            this.formattedAddress = formattedAddress;
        }

        public void setPois(List<PoisBean> pois) {
            this.pois = pois;
        }

        public void setRoadinters(List<RoadintersBean> roadinters) {
            this.roadinters = roadinters;
        }

        public void setRoads(List<RoadsBean> roads) {
            this.roads = roads;
        }

        /**
         * Address parts are kept as plain strings plus nested objects. None of this class's own
         * accessors is advised, but StreetNumberBean and BusinessAreasBean inside it have advised
         * location accessors.
         */
        public static class AddressComponentBean {

            /**
             * Code values such as adcode, citycode and towncode are kept as strings with no
             * parsing, so any numeric use is left to the caller.
             */
            @SerializedName("adcode")
            private String adcode;
            @SerializedName("building")
            private BuildingBean building;
            /**
             * A list whose elements carry advised location accessors. It is null when the key is
             * absent.
             */
            @SerializedName("businessAreas")
            private List<BusinessAreasBean> businessAreas;
            @SerializedName("city")
            private String city;
            @SerializedName("citycode")
            private String citycode;
            @SerializedName("country")
            private String country;
            @SerializedName("district")
            private String district;
            /**
             * Neighborhood and building are objects whose name and type fields are untyped lists.
             */
            @SerializedName("neighborhood")
            private NeighborhoodBean neighborhood;
            @SerializedName("province")
            private String province;
            /**
             * A StreetNumberBean, whose location and direction go through the advice.
             */
            @SerializedName("streetNumber")
            private StreetNumberBean streetNumber;
            @SerializedName("towncode")
            private String towncode;
            @SerializedName("township")
            private String township;

            public String getAdcode() {
                return adcode;
            }

            public BuildingBean getBuilding() {
                return building;
            }

            /**
             * Returns the stored list itself, so changes made through it affect this bean.
             */
            public List<BusinessAreasBean> getBusinessAreas() {
                return businessAreas;
            }

            public String getCity() {
                return city;
            }

            public String getCitycode() {
                return citycode;
            }

            public String getCountry() {
                return country;
            }

            public String getDistrict() {
                return district;
            }

            public NeighborhoodBean getNeighborhood() {
                return neighborhood;
            }

            public String getProvince() {
                return province;
            }

            public StreetNumberBean getStreetNumber() {
                return streetNumber;
            }

            public String getTowncode() {
                return towncode;
            }

            public String getTownship() {
                return township;
            }

            public void setAdcode(String adcode) {
                this.adcode = adcode;
            }

            public void setBuilding(BuildingBean building) {
                this.building = building;
            }

            public void setBusinessAreas(List<BusinessAreasBean> businessAreas) {
                this.businessAreas = businessAreas;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public void setCitycode(String citycode) {
                this.citycode = citycode;
            }

            public void setCountry(String country) {
                this.country = country;
            }

            public void setDistrict(String district) {
                this.district = district;
            }

            public void setNeighborhood(NeighborhoodBean neighborhood) {
                this.neighborhood = neighborhood;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public void setStreetNumber(StreetNumberBean streetNumber) {
                this.streetNumber = streetNumber;
            }

            public void setTowncode(String towncode) {
                this.towncode = towncode;
            }

            public void setTownship(String township) {
                this.township = township;
            }

            /**
             * name and type are lists with no declared element type, so callers must check each
             * element's runtime class before casting.
             */
            public static class BuildingBean {

                @SerializedName("name")
                private List<?> name;
                @SerializedName("type")
                private List<?> type;

                public List<?> getName() {
                    return name;
                }

                public List<?> getType() {
                    return type;
                }

                public void setName(List<?> name) {
                    this.name = name;
                }

                public void setType(List<?> type) {
                    this.type = type;
                }
            }

            /**
             * Only location is advised here; id and name are read and written directly.
             */
            public static class BusinessAreasBean {

                @SerializedName("id")
                private String id;
                @SerializedName("location")
                private String location;
                @SerializedName("name")
                private String name;
                /**
                 * getLocationJoinPoint belongs to getLocation and setLocationJoinPoint to setLocation. Keep each
                 * accessor on its own descriptor.
                 */
                private static JoinPoint.StaticPart getLocationJoinPoint;
                /**
                 * Static and shared by every BusinessAreasBean. Each call to getLocation or
                 * setLocation wraps the matching descriptor in a new JoinPoint.
                 */
                private static JoinPoint.StaticPart setLocationJoinPoint;

                static {
                    // Class initialization runs this once, before any instance accessor can need
                    // the descriptors.
                    initJoinPoints();
                }

                /**
                 * The declaring-type string names this class three levels deep with $ separators.
                 * It must follow the real nesting, or the advice sees a type name that does not
                 * exist.
                 */
                private static void initJoinPoints() {
                    Factory factory = new Factory("GetGaodeGeocodeResultBean.java", BusinessAreasBean.class);
                    getLocationJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLocation", "com.galvevio.master.service.net.bean.GetGaodeGeocodeResultBean$RegeocodeBean$AddressComponentBean$BusinessAreasBean", "", "", "", "java.lang.String"), 346);
                    // The setter signature records java.lang.String as the parameter type and
                    // location as its name.
                    setLocationJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setLocation", "com.galvevio.master.service.net.bean.GetGaodeGeocodeResultBean$RegeocodeBean$AddressComponentBean$BusinessAreasBean", "java.lang.String", "location", "", "void"), 350);
                }

                /**
                 * Called by BusinessAreasBeanGetLocationClosure once the advice proceeds.
                 */
                static final String getLocationBody(BusinessAreasBean businessAreasBean, JoinPoint joinPoint) {
                    return businessAreasBean.location;
                }

                /**
                 * Writes any string given, null included, because nothing on this path validates
                 * it.
                 */
                static final void setLocationBody(BusinessAreasBean businessAreasBean, String str, JoinPoint joinPoint) {
                    businessAreasBean.location = str;
                }

                public String getId() {
                    return this.id;
                }

                /**
                 * Returns the advice's result cast to String, so a non-String result throws
                 * ClassCastException here.
                 */
                public String getLocation() throws Throwable {
                    JoinPoint joinPoint = Factory.makeJP(getLocationJoinPoint, this, this);
                    SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
                    // The closure expects the bean at index 0 and the JoinPoint at index 1.
                    Object[] objArr = new Object[]{this, joinPoint};
                    return (String) aspectOf.aroundJoinPoint(new BusinessAreasBeanGetLocationClosure(objArr).linkClosureAndJoinPoint(69648));
                }

                public String getName() {
                    return this.name;
                }

                public void setId(String id) {
                    this.id = id;
                }

                /**
                 * If the advice throws or never proceeds, location keeps its earlier value.
                 */
                public void setLocation(String location) throws Throwable {
                    // location becomes the JoinPoint's only argument, visible to the advice
                    // through getArgs.
                    JoinPoint joinPoint = Factory.makeJP(setLocationJoinPoint, this, this, location);
                    SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
                    // The order this, value, JoinPoint matches the casts in
                    // BusinessAreasBeanSetLocationClosure.
                    Object[] objArr = new Object[]{this, location, joinPoint};
                    aspectOf.aroundJoinPoint(new BusinessAreasBeanSetLocationClosure(objArr).linkClosureAndJoinPoint(69648));
                }

                public void setName(String name) {
                    this.name = name;
                }
            }

            /**
             * Location and direction go through the advice, while distance, number and street are
             * plain fields.
             */
            public static class StreetNumberBean {

                @SerializedName("direction")
                private String direction;
                @SerializedName("distance")
                private String distance;
                @SerializedName("location")
                private String location;
                @SerializedName("number")
                private String number;
                @SerializedName("street")
                private String street;
                /**
                 * One descriptor per advised accessor, four in all, each set once by
                 * initJoinPoints.
                 */
                private static JoinPoint.StaticPart getLocationJoinPoint;
                private static JoinPoint.StaticPart setLocationJoinPoint;
                private static JoinPoint.StaticPart getDirectionJoinPoint;
                private static JoinPoint.StaticPart setDirectionJoinPoint;

                static {
                    // Runs once at class initialization, so all four descriptors exist before any
                    // instance accessor runs.
                    initJoinPoints();
                }

                /**
                 * Each assignment writes its own field, so the order of the four calls does not
                 * matter.
                 */
                private static void initJoinPoints() {
                    Factory factory = new Factory("GetGaodeGeocodeResultBean.java", StreetNumberBean.class);
                    getLocationJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLocation", "com.galvevio.master.service.net.bean.GetGaodeGeocodeResultBean$RegeocodeBean$AddressComponentBean$StreetNumberBean", "", "", "", "java.lang.String"), 313);
                    setLocationJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setLocation", "com.galvevio.master.service.net.bean.GetGaodeGeocodeResultBean$RegeocodeBean$AddressComponentBean$StreetNumberBean", "java.lang.String", "location", "", "void"), 317);
                    getDirectionJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDirection", "com.galvevio.master.service.net.bean.GetGaodeGeocodeResultBean$RegeocodeBean$AddressComponentBean$StreetNumberBean", "", "", "", "java.lang.String"), 321);
                    setDirectionJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDirection", "com.galvevio.master.service.net.bean.GetGaodeGeocodeResultBean$RegeocodeBean$AddressComponentBean$StreetNumberBean", "java.lang.String", "direction", "", "void"), 325);
                }

                /**
                 * Package-private and static so the closure classes in this package can call them.
                 * Each one reads or writes one field of the bean passed in.
                 */
                static final String getDirectionBody(StreetNumberBean streetNumberBean, JoinPoint joinPoint) {
                    return streetNumberBean.direction;
                }

                static final String getLocationBody(StreetNumberBean streetNumberBean, JoinPoint joinPoint) {
                    return streetNumberBean.location;
                }

                static final void setDirectionBody(StreetNumberBean streetNumberBean, String str, JoinPoint joinPoint) {
                    streetNumberBean.direction = str;
                }

                static final void setLocationBody(StreetNumberBean streetNumberBean, String str, JoinPoint joinPoint) {
                    streetNumberBean.location = str;
                }

                /**
                 * Passes getDirectionJoinPoint, the getDirection descriptor, not tjp_0.
                 */
                public String getDirection() throws Throwable {
                    // this is both the executing object and the target, and a getter records no
                    // arguments.
                    JoinPoint joinPoint = Factory.makeJP(getDirectionJoinPoint, this, this);
                    SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
                    Object[] objArr = new Object[]{this, joinPoint};
                    // The closure class must match the accessor, because using the location
                    // closure here would return the wrong field with no error.
                    return (String) aspectOf.aroundJoinPoint(new StreetNumberBeanGetDirectionClosure(objArr).linkClosureAndJoinPoint(69648));
                }

                /**
                 * Plain read. distance is a string, so any numeric use needs parsing by the
                 * caller.
                 */
                public String getDistance() {
                    return this.distance;
                }

                /**
                 * Passes getLocationJoinPoint, the getLocation descriptor.
                 */
                public String getLocation() throws Throwable {
                    // Same shape as getDirection, but with the location descriptor and closure.
                    JoinPoint joinPoint = Factory.makeJP(getLocationJoinPoint, this, this);
                    SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
                    Object[] objArr = new Object[]{this, joinPoint};
                    // The cast throws ClassCastException if the advice returns something other
                    // than a String.
                    return (String) aspectOf.aroundJoinPoint(new StreetNumberBeanGetLocationClosure(objArr).linkClosureAndJoinPoint(69648));
                }

                public String getNumber() {
                    return this.number;
                }

                public String getStreet() {
                    return this.street;
                }

                /**
                 * Passes setDirectionJoinPoint for setDirection. The new value sits at state[1] for the
                 * closure.
                 */
                public void setDirection(String direction) throws Throwable {
                    // The same direction object goes to makeJP, as the argument the advice sees,
                    // and into the array the closure writes from.
                    JoinPoint joinPoint = Factory.makeJP(setDirectionJoinPoint, this, this, direction);
                    SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
                    Object[] objArr = new Object[]{this, direction, joinPoint};
                    // If the advice never proceeds, direction is left unchanged.
                    aspectOf.aroundJoinPoint(new StreetNumberBeanSetDirectionClosure(objArr).linkClosureAndJoinPoint(69648));
                }

                public void setDistance(String distance) {
                    this.distance = distance;
                }

                /**
                 * Passes setLocationJoinPoint for setLocation.
                 */
                public void setLocation(String location) throws Throwable {
                    // location is the single argument the advice can read from this JoinPoint.
                    JoinPoint joinPoint = Factory.makeJP(setLocationJoinPoint, this, this, location);
                    SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
                    // The index order bean, value, JoinPoint is what
                    // StreetNumberBeanSetLocationClosure casts.
                    Object[] objArr = new Object[]{this, location, joinPoint};
                    aspectOf.aroundJoinPoint(new StreetNumberBeanSetLocationClosure(objArr).linkClosureAndJoinPoint(69648));
                }

                public void setNumber(String number) {
                    this.number = number;
                }

                public void setStreet(String street) {
                    this.street = street;
                }
            }

            /**
             * Same shape as BuildingBean: name and type are lists of unknown element type with
             * plain accessors.
             */
            public static class NeighborhoodBean {

                @SerializedName("name")
                private List<?> name;
                @SerializedName("type")
                private List<?> type;

                public List<?> getName() {
                    return name;
                }

                public List<?> getType() {
                    return type;
                }

                public void setName(List<?> name) {
                    this.name = name;
                }

                public void setType(List<?> type) {
                    this.type = type;
                }
            }
        }

        /**
         * Only location is advised. adcode, area, id, name and type are plain strings, area
         * included, so any numeric use needs parsing.
         */
        public static class AoisBean {

            @SerializedName("adcode")
            private String adcode;
            @SerializedName("area")
            private String area;
            @SerializedName("id")
            private String id;
            @SerializedName("location")
            private String location;
            @SerializedName("name")
            private String name;
            @SerializedName("type")
            private String type;
            /**
             * Per-class descriptors for getLocation and setLocation, shared by all instances and
             * set once at class initialization.
             */
            private static JoinPoint.StaticPart getLocationJoinPoint;
            private static JoinPoint.StaticPart setLocationJoinPoint;

            static {
                initJoinPoints();
            }

            /**
             * The declaring type here is two levels deep, RegeocodeBean$AoisBean, and it must
             * follow the real nesting.
             */
            private static void initJoinPoints() {
                Factory factory = new Factory("GetGaodeGeocodeResultBean.java", AoisBean.class);
                getLocationJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLocation", "com.galvevio.master.service.net.bean.GetGaodeGeocodeResultBean$RegeocodeBean$AoisBean", "", "", "", "java.lang.String"), 639);
                setLocationJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setLocation", "com.galvevio.master.service.net.bean.GetGaodeGeocodeResultBean$RegeocodeBean$AoisBean", "java.lang.String", "location", "", "void"), 643);
            }

            /**
             * Called by AoisBeanGetLocationClosure when the advice proceeds.
             */
            static final String getLocationBody(AoisBean aoisBean, JoinPoint joinPoint) {
                return aoisBean.location;
            }

            /**
             * Stores the given string as is, null included.
             */
            static final void setLocationBody(AoisBean aoisBean, String str, JoinPoint joinPoint) {
                aoisBean.location = str;
            }

            public String getAdcode() {
                return this.adcode;
            }

            public String getArea() {
                return this.area;
            }

            public String getId() {
                return this.id;
            }

            /**
             * The result is the advice's return value cast to String, and the field is read only
             * if the advice proceeds.
             */
            public String getLocation() throws Throwable {
                JoinPoint joinPoint = Factory.makeJP(getLocationJoinPoint, this, this);
                SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
                // AoisBeanGetLocationClosure reads the bean from index 0 and the JoinPoint from
                // index 1.
                Object[] objArr = new Object[]{this, joinPoint};
                return (String) aspectOf.aroundJoinPoint(new AoisBeanGetLocationClosure(objArr).linkClosureAndJoinPoint(69648));
            }

            public String getName() {
                return this.name;
            }

            public String getType() {
                return this.type;
            }

            public void setAdcode(String adcode) {
                this.adcode = adcode;
            }

            public void setArea(String area) {
                this.area = area;
            }

            public void setId(String id) {
                this.id = id;
            }

            /**
             * A Throwable from the advice reaches the caller and leaves location unchanged.
             */
            public void setLocation(String location) throws Throwable {
                JoinPoint joinPoint = Factory.makeJP(setLocationJoinPoint, this, this, location);
                SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
                // Holds the bean, the new location and the JoinPoint, in the order
                // AoisBeanSetLocationClosure casts them.
                Object[] objArr = new Object[]{this, location, joinPoint};
                aspectOf.aroundJoinPoint(new AoisBeanSetLocationClosure(objArr).linkClosureAndJoinPoint(69648));
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setType(String type) {
                this.type = type;
            }
        }

        /**
         * direction and location are advised, and the other eight fields are plain.
         */
        public static class PoisBean {

            @SerializedName("address")
            private String address;
            @SerializedName("businessarea")
            private String businessarea;
            @SerializedName("direction")
            private String direction;
            @SerializedName("distance")
            private String distance;
            @SerializedName("id")
            private String id;
            @SerializedName("location")
            private String location;
            @SerializedName("name")
            private String name;
            @SerializedName("poiweight")
            private String poiweight;
            /**
             * Elements have no declared type, so check each one before casting.
             */
            @SerializedName("tel")
            private List<?> tel;
            @SerializedName("type")
            private String type;
            /**
             * Four descriptors, one for each advised accessor, all set by initJoinPoints.
             */
            private static JoinPoint.StaticPart getDirectionJoinPoint;
            private static JoinPoint.StaticPart setDirectionJoinPoint;
            private static JoinPoint.StaticPart getLocationJoinPoint;
            private static JoinPoint.StaticPart setLocationJoinPoint;

            static {
                initJoinPoints();
            }

            /**
             * Each descriptor names its own accessor and PoisBean's binary declaring type, and
             * these strings are not checked by the compiler.
             */
            private static void initJoinPoints() {
                Factory factory = new Factory("GetGaodeGeocodeResultBean.java", PoisBean.class);
                getDirectionJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDirection", "com.galvevio.master.service.net.bean.GetGaodeGeocodeResultBean$RegeocodeBean$PoisBean", "", "", "", "java.lang.String"), 418);
                setDirectionJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDirection", "com.galvevio.master.service.net.bean.GetGaodeGeocodeResultBean$RegeocodeBean$PoisBean", "java.lang.String", "direction", "", "void"), 422);
                getLocationJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLocation", "com.galvevio.master.service.net.bean.GetGaodeGeocodeResultBean$RegeocodeBean$PoisBean", "", "", "", "java.lang.String"), 434);
                setLocationJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setLocation", "com.galvevio.master.service.net.bean.GetGaodeGeocodeResultBean$RegeocodeBean$PoisBean", "java.lang.String", "location", "", "void"), 438);
            }

            /**
             * Called by PoisBeanGetDirectionClosure with the bean from state[0].
             */
            static final String getDirectionBody(PoisBean poisBean, JoinPoint joinPoint) {
                return poisBean.direction;
            }

            static final String getLocationBody(PoisBean poisBean, JoinPoint joinPoint) {
                return poisBean.location;
            }

            /**
             * Called by the setter closure with the value from state[1], and stores any string,
             * null included.
             */
            static final void setDirectionBody(PoisBean poisBean, String str, JoinPoint joinPoint) {
                poisBean.direction = str;
            }

            static final void setLocationBody(PoisBean poisBean, String str, JoinPoint joinPoint) {
                poisBean.location = str;
            }

            public String getAddress() {
                return this.address;
            }

            public String getBusinessarea() {
                return this.businessarea;
            }

            /**
             * Passes getDirectionJoinPoint, the getDirection descriptor.
             */
            public String getDirection() throws Throwable {
                // No arguments are recorded, since getDirection takes none.
                JoinPoint joinPoint = Factory.makeJP(getDirectionJoinPoint, this, this);
                SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
                Object[] objArr = new Object[]{this, joinPoint};
                // The result is whatever the advice returns, cast to String.
                return (String) aspectOf.aroundJoinPoint(new PoisBeanGetDirectionClosure(objArr).linkClosureAndJoinPoint(69648));
            }

            public String getDistance() {
                return this.distance;
            }

            public String getId() {
                return this.id;
            }

            /**
             * Passes getLocationJoinPoint, the getLocation descriptor. Using tjp_0 here would report
             * getDirection to the advice.
             */
            public String getLocation() throws Throwable {
                JoinPoint joinPoint = Factory.makeJP(getLocationJoinPoint, this, this);
                SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
                Object[] objArr = new Object[]{this, joinPoint};
                // The field is read only when the advice proceeds; otherwise the caller gets the
                // advice's own return value.
                return (String) aspectOf.aroundJoinPoint(new PoisBeanGetLocationClosure(objArr).linkClosureAndJoinPoint(69648));
            }

            public String getName() {
                return this.name;
            }

            public String getPoiweight() {
                return this.poiweight;
            }

            public List<?> getTel() {
                return this.tel;
            }

            public String getType() {
                return this.type;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setBusinessarea(String businessarea) {
                this.businessarea = businessarea;
            }

            /**
             * Passes setDirectionJoinPoint for setDirection.
             */
            public void setDirection(String direction) throws Throwable {
                // direction is recorded as the JoinPoint's argument and placed at index 1 for the
                // closure.
                JoinPoint joinPoint = Factory.makeJP(setDirectionJoinPoint, this, this, direction);
                SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
                Object[] objArr = new Object[]{this, direction, joinPoint};
                // Returns nothing, and a Throwable from the advice propagates to the caller.
                aspectOf.aroundJoinPoint(new PoisBeanSetDirectionClosure(objArr).linkClosureAndJoinPoint(69648));
            }

            public void setDistance(String distance) {
                this.distance = distance;
            }

            public void setId(String id) {
                this.id = id;
            }

            /**
             * Passes setLocationJoinPoint for setLocation.
             */
            public void setLocation(String location) throws Throwable {
                // location is the JoinPoint's single argument.
                JoinPoint joinPoint = Factory.makeJP(setLocationJoinPoint, this, this, location);
                SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
                Object[] objArr = new Object[]{this, location, joinPoint};
                // If the advice does not proceed, location is not written.
                aspectOf.aroundJoinPoint(new PoisBeanSetLocationClosure(objArr).linkClosureAndJoinPoint(69648));
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPoiweight(String poiweight) {
                this.poiweight = poiweight;
            }

            /**
             * Stores the list reference as given.
             */
            public void setTel(List<?> tel) {
                this.tel = tel;
            }

            public void setType(String type) {
                this.type = type;
            }
        }

        /**
         * direction and location are advised, while distance, id and name are plain.
         */
        public static class RoadsBean {

            @SerializedName("direction")
            private String direction;
            @SerializedName("distance")
            private String distance;
            @SerializedName("id")
            private String id;
            @SerializedName("location")
            private String location;
            @SerializedName("name")
            private String name;
            /**
             * Four shared descriptors, filled once at class initialization.
             */
            private static JoinPoint.StaticPart getDirectionJoinPoint;
            private static JoinPoint.StaticPart setDirectionJoinPoint;
            private static JoinPoint.StaticPart getLocationJoinPoint;
            private static JoinPoint.StaticPart setLocationJoinPoint;

            static {
                initJoinPoints();
            }

            /**
             * The declaring-type strings must name RoadsBean's real nesting under RegeocodeBean.
             */
            private static void initJoinPoints() {
                Factory factory = new Factory("GetGaodeGeocodeResultBean.java", RoadsBean.class);
                getDirectionJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDirection", "com.galvevio.master.service.net.bean.GetGaodeGeocodeResultBean$RegeocodeBean$RoadsBean", "", "", "", "java.lang.String"), 503);
                setDirectionJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDirection", "com.galvevio.master.service.net.bean.GetGaodeGeocodeResultBean$RegeocodeBean$RoadsBean", "java.lang.String", "direction", "", "void"), 507);
                getLocationJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLocation", "com.galvevio.master.service.net.bean.GetGaodeGeocodeResultBean$RegeocodeBean$RoadsBean", "", "", "", "java.lang.String"), 519);
                setLocationJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setLocation", "com.galvevio.master.service.net.bean.GetGaodeGeocodeResultBean$RegeocodeBean$RoadsBean", "java.lang.String", "location", "", "void"), 523);
            }

            /**
             * Called by the RoadsBean closures when the advice proceeds.
             */
            static final String getDirectionBody(RoadsBean roadsBean, JoinPoint joinPoint) {
                return roadsBean.direction;
            }

            static final String getLocationBody(RoadsBean roadsBean, JoinPoint joinPoint) {
                return roadsBean.location;
            }

            static final void setDirectionBody(RoadsBean roadsBean, String str, JoinPoint joinPoint) {
                roadsBean.direction = str;
            }

            static final void setLocationBody(RoadsBean roadsBean, String str, JoinPoint joinPoint) {
                roadsBean.location = str;
            }

            /**
             * Passes getDirectionJoinPoint, the getDirection descriptor.
             */
            public String getDirection() throws Throwable {
                // A getter JoinPoint carries no arguments.
                JoinPoint joinPoint = Factory.makeJP(getDirectionJoinPoint, this, this);
                SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
                Object[] objArr = new Object[]{this, joinPoint};
                // The cast to String throws ClassCastException if the advice returns another type.
                return (String) aspectOf.aroundJoinPoint(new RoadsBeanGetDirectionClosure(objArr).linkClosureAndJoinPoint(69648));
            }

            public String getDistance() {
                return this.distance;
            }

            public String getId() {
                return this.id;
            }

            /**
             * Passes getLocationJoinPoint, the getLocation descriptor.
             */
            public String getLocation() throws Throwable {
                // Uses the location descriptor and RoadsBeanGetLocationClosure together, so the
                // two stay paired.
                JoinPoint joinPoint = Factory.makeJP(getLocationJoinPoint, this, this);
                SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
                Object[] objArr = new Object[]{this, joinPoint};
                return (String) aspectOf.aroundJoinPoint(new RoadsBeanGetLocationClosure(objArr).linkClosureAndJoinPoint(69648));
            }

            public String getName() {
                return this.name;
            }

            /**
             * Passes setDirectionJoinPoint for setDirection.
             */
            public void setDirection(String direction) throws Throwable {
                // direction goes to makeJP as the argument and to index 1 of the array.
                JoinPoint joinPoint = Factory.makeJP(setDirectionJoinPoint, this, this, direction);
                SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
                Object[] objArr = new Object[]{this, direction, joinPoint};
                // Nothing is written unless the advice proceeds.
                aspectOf.aroundJoinPoint(new RoadsBeanSetDirectionClosure(objArr).linkClosureAndJoinPoint(69648));
            }

            public void setDistance(String distance) {
                this.distance = distance;
            }

            public void setId(String id) {
                this.id = id;
            }

            /**
             * Passes setLocationJoinPoint for setLocation.
             */
            public void setLocation(String location) throws Throwable {
                // location goes to makeJP as the argument and to index 1 of the array the closure
                // writes from.
                JoinPoint joinPoint = Factory.makeJP(setLocationJoinPoint, this, this, location);
                SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
                Object[] objArr = new Object[]{this, location, joinPoint};
                aspectOf.aroundJoinPoint(new RoadsBeanSetLocationClosure(objArr).linkClosureAndJoinPoint(69648));
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * direction, location, secondId and secondName are advised, while distance, firstId and
         * firstName are plain, so the first and second road fields behave differently under the
         * advice.
         */
        public static class RoadintersBean {

            @SerializedName("direction")
            private String direction;
            @SerializedName("distance")
            private String distance;
            @SerializedName("first_id")
            private String firstId;
            @SerializedName("first_name")
            private String firstName;
            @SerializedName("location")
            private String location;
            @SerializedName("second_id")
            private String secondId;
            @SerializedName("second_name")
            private String secondName;
            /**
             * Eight descriptors, one getter and setter pair for each advised field.
             */
            private static JoinPoint.StaticPart getDirectionJoinPoint;
            private static JoinPoint.StaticPart setDirectionJoinPoint;
            private static JoinPoint.StaticPart getLocationJoinPoint;
            private static JoinPoint.StaticPart setLocationJoinPoint;
            private static JoinPoint.StaticPart getSecondIdJoinPoint;
            private static JoinPoint.StaticPart setSecondIdJoinPoint;
            private static JoinPoint.StaticPart getSecondNameJoinPoint;
            private static JoinPoint.StaticPart setSecondNameJoinPoint;

            static {
                initJoinPoints();
            }

            /**
             * All eight signatures name this class's binary nested name, so keep them in step if
             * the class moves.
             */
            private static void initJoinPoints() {
                Factory factory = new Factory("GetGaodeGeocodeResultBean.java", RoadintersBean.class);
                getDirectionJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDirection", "com.galvevio.master.service.net.bean.GetGaodeGeocodeResultBean$RegeocodeBean$RoadintersBean", "", "", "", "java.lang.String"), 544);
                setDirectionJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDirection", "com.galvevio.master.service.net.bean.GetGaodeGeocodeResultBean$RegeocodeBean$RoadintersBean", "java.lang.String", "direction", "", "void"), 548);
                getLocationJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLocation", "com.galvevio.master.service.net.bean.GetGaodeGeocodeResultBean$RegeocodeBean$RoadintersBean", "", "", "", "java.lang.String"), 560);
                setLocationJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setLocation", "com.galvevio.master.service.net.bean.GetGaodeGeocodeResultBean$RegeocodeBean$RoadintersBean", "java.lang.String", "location", "", "void"), 564);
                // The secondId and secondName signatures use the Java field names as parameter
                // names, not the JSON keys second_id and second_name.
                getSecondIdJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSecondId", "com.galvevio.master.service.net.bean.GetGaodeGeocodeResultBean$RegeocodeBean$RoadintersBean", "", "", "", "java.lang.String"), 584);
                setSecondIdJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSecondId", "com.galvevio.master.service.net.bean.GetGaodeGeocodeResultBean$RegeocodeBean$RoadintersBean", "java.lang.String", "secondId", "", "void"), 588);
                getSecondNameJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSecondName", "com.galvevio.master.service.net.bean.GetGaodeGeocodeResultBean$RegeocodeBean$RoadintersBean", "", "", "", "java.lang.String"), 592);
                setSecondNameJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSecondName", "com.galvevio.master.service.net.bean.GetGaodeGeocodeResultBean$RegeocodeBean$RoadintersBean", "java.lang.String", "secondName", "", "void"), 596);
            }

            /**
             * Body methods for the four advised fields, which the closures call with the bean from
             * state[0].
             */
            static final String getDirectionBody(RoadintersBean roadintersBean, JoinPoint joinPoint) {
                return roadintersBean.direction;
            }

            static final String getLocationBody(RoadintersBean roadintersBean, JoinPoint joinPoint) {
                return roadintersBean.location;
            }

            static final String getSecondIdBody(RoadintersBean roadintersBean, JoinPoint joinPoint) {
                return roadintersBean.secondId;
            }

            static final String getSecondNameBody(RoadintersBean roadintersBean, JoinPoint joinPoint) {
                return roadintersBean.secondName;
            }

            static final void setDirectionBody(RoadintersBean roadintersBean, String str, JoinPoint joinPoint) {
                roadintersBean.direction = str;
            }

            static final void setLocationBody(RoadintersBean roadintersBean, String str, JoinPoint joinPoint) {
                roadintersBean.location = str;
            }

            /**
             * Stores any string given, null included.
             */
            static final void setSecondIdBody(RoadintersBean roadintersBean, String str, JoinPoint joinPoint) {
                roadintersBean.secondId = str;
            }

            static final void setSecondNameBody(RoadintersBean roadintersBean, String str, JoinPoint joinPoint) {
                roadintersBean.secondName = str;
            }

            /**
             * Passes getDirectionJoinPoint, the getDirection descriptor.
             */
            public String getDirection() throws Throwable {
                // A getter JoinPoint has this as executing object and target, and no arguments.
                JoinPoint joinPoint = Factory.makeJP(getDirectionJoinPoint, this, this);
                SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
                Object[] objArr = new Object[]{this, joinPoint};
                return (String) aspectOf.aroundJoinPoint(new RoadintersBeanGetDirectionClosure(objArr).linkClosureAndJoinPoint(69648));
            }

            public String getDistance() {
                return this.distance;
            }

            /**
             * firstId is read directly, unlike secondId, which goes through the advice.
             */
            public String getFirstId() {
                return this.firstId;
            }

            public String getFirstName() {
                return this.firstName;
            }

            /**
             * Passes getLocationJoinPoint, the getLocation descriptor.
             */
            public String getLocation() throws Throwable {
                JoinPoint joinPoint = Factory.makeJP(getLocationJoinPoint, this, this);
                SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
                Object[] objArr = new Object[]{this, joinPoint};
                return (String) aspectOf.aroundJoinPoint(new RoadintersBeanGetLocationClosure(objArr).linkClosureAndJoinPoint(69648));
            }

            /**
             * Passes getSecondIdJoinPoint, the getSecondId descriptor.
             */
            public String getSecondId() throws Throwable {
                JoinPoint joinPoint = Factory.makeJP(getSecondIdJoinPoint, this, this);
                SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
                Object[] objArr = new Object[]{this, joinPoint};
                // Returns the advice's result cast to String, and the field is read only if the
                // advice proceeds.
                return (String) aspectOf.aroundJoinPoint(new RoadintersBeanGetSecondIdClosure(objArr).linkClosureAndJoinPoint(69648));
            }

            /**
             * Passes getSecondNameJoinPoint, the getSecondName descriptor.
             */
            public String getSecondName() throws Throwable {
                // Uses the secondName descriptor, whereas firstName has a plain getter.
                JoinPoint joinPoint = Factory.makeJP(getSecondNameJoinPoint, this, this);
                SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
                Object[] objArr = new Object[]{this, joinPoint};
                return (String) aspectOf.aroundJoinPoint(new RoadintersBeanGetSecondNameClosure(objArr).linkClosureAndJoinPoint(69648));
            }

            /**
             * Passes setDirectionJoinPoint for setDirection.
             */
            public void setDirection(String direction) throws Throwable {
                // direction becomes both the JoinPoint argument and the value at index 1.
                JoinPoint joinPoint = Factory.makeJP(setDirectionJoinPoint, this, this, direction);
                SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
                Object[] objArr = new Object[]{this, direction, joinPoint};
                aspectOf.aroundJoinPoint(new RoadintersBeanSetDirectionClosure(objArr).linkClosureAndJoinPoint(69648));
            }

            public void setDistance(String distance) {
                this.distance = distance;
            }

            /**
             * Plain write with no advice, whereas setSecondId for the paired field goes through
             * the advice.
             */
            public void setFirstId(String firstId) {
                this.firstId = firstId;
            }

            public void setFirstName(String firstName) {
                this.firstName = firstName;
            }

            /**
             * Passes setLocationJoinPoint for setLocation.
             */
            public void setLocation(String location) throws Throwable {
                // location is recorded as the argument the advice can read.
                JoinPoint joinPoint = Factory.makeJP(setLocationJoinPoint, this, this, location);
                SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
                Object[] objArr = new Object[]{this, location, joinPoint};
                aspectOf.aroundJoinPoint(new RoadintersBeanSetLocationClosure(objArr).linkClosureAndJoinPoint(69648));
            }

            /**
             * Passes setSecondIdJoinPoint for setSecondId.
             */
            public void setSecondId(String secondId) throws Throwable {
                // secondId is both the JoinPoint argument and the value at index 1 that the
                // closure stores.
                JoinPoint joinPoint = Factory.makeJP(setSecondIdJoinPoint, this, this, secondId);
                SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
                Object[] objArr = new Object[]{this, secondId, joinPoint};
                // If the advice throws, secondId keeps its old value and the Throwable reaches the
                // caller.
                aspectOf.aroundJoinPoint(new RoadintersBeanSetSecondIdClosure(objArr).linkClosureAndJoinPoint(69648));
            }

            /**
             * Passes setSecondNameJoinPoint for setSecondName.
             */
            public void setSecondName(String secondName) throws Throwable {
                // secondName is both the JoinPoint argument and the value at index 1.
                JoinPoint joinPoint = Factory.makeJP(setSecondNameJoinPoint, this, this, secondName);
                SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
                Object[] objArr = new Object[]{this, secondName, joinPoint};
                // Nothing is stored unless the advice proceeds, and the result of aroundJoinPoint
                // is dropped because the setter is void.
                aspectOf.aroundJoinPoint(new RoadintersBeanSetSecondNameClosure(objArr).linkClosureAndJoinPoint(69648));
            }
        }
    }
}
