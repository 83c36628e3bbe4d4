/*
 * Describes one registered route: the target as a Class or class name, the declared ParamsItem
 * list, an optional RouteType, Flutter and plugin markers, and an optional map of extra values.
 * Constructors are package-private, so code outside the package creates entries through the static
 * build methods. The Flutter and plugin flags are boxed so null can mean not set; isFlutter and
 * isPlugin read null as false, while Postcard checks the raw fields to decide whether a route's
 * value may fill them.
 */
package com.sybelio.library.router;

import java.io.Serializable;
import java.util.Map;

public class RouteMeta implements Serializable {

    /*item params*/
    protected ParamsItem[] params;
    /**
     * Extra values merged into the bundle last by Postcard.setRouteMeta, after URI query values.
     */
    protected Map<String, Object> paramsMap;

    /*fragment or class*/
    protected RouteType routeType;

    /*fragment or class*/
    protected Class<?> targetClazz;
    /**
     * Class name used when targetClazz is absent; the constructors taking a Class fill it from
     * getName, so the FRAGMENT path, which loads by name, works for both forms.
     */
    protected String targetName;
    
    /*flutterActivity or androidActivity or native*/
    protected Boolean flutter;

    /*插件activity 或者natvie activity*/
    protected Boolean plugin;

    RouteMeta(){

    }
    /**
     * The Class-based constructors call getName on targetClazz, so it must not be null.
     */
    RouteMeta(Class<?> targetClazz, ParamsItem[] params) {
        this.targetClazz = targetClazz;
        this.params = params;
        this.targetName = targetClazz.getName();

    }
    RouteMeta(String targetName, ParamsItem[] params,boolean plugin) {
        this.params = params;
        this.targetName = targetName;
        this.plugin = plugin;
    }

    RouteMeta(Class<?> targetClazz, ParamsItem[] params,RouteType routeType) {
        this.params = params;
        this.targetClazz = targetClazz;
        this.targetName = targetClazz.getName();
        
        this.routeType = routeType;
        
    }
    
    RouteMeta(String targetName, ParamsItem[] params) {
        this.targetName = targetName;
        this.params = params;
    }
    RouteMeta(String targetName, ParamsItem[] params,RouteType routeType) {
        this.params = params;
        this.targetName = targetName;
        this.routeType = routeType;
    }

    
    public static RouteMeta build(Class<?> targetClazz, RouteType routeType, ParamsItem... paramses) {
        return new RouteMeta(targetClazz,paramses,routeType);
    }

    public static RouteMeta build(Class<?> targetClazz, ParamsItem... paramses) {
        return new RouteMeta(targetClazz,paramses);
    }

    public static RouteMeta build(String targetName, RouteType routeType, ParamsItem... paramses) {
        return new RouteMeta(targetName,paramses,routeType);
    }

    public static RouteMeta build(String targetName, ParamsItem... paramses) {
        return new RouteMeta(targetName,paramses);
    }

    /**
     * setRouteType ignores null, so a null routeType leaves the route type unset.
     */
    public static RouteMeta build(String targetName, boolean isPlugin, RouteType routeType, ParamsItem... paramses) {
        RouteMeta routeMeta = new RouteMeta(targetName,paramses,isPlugin);
        routeMeta.setRouteType(routeType);
        return routeMeta;
    }

    public static RouteMeta buildFlutter(String targetName, ParamsItem... paramses) {
        RouteMeta routeMeta = new RouteMeta(targetName,paramses);
        routeMeta.setFlutter(true);
        return routeMeta;
    }
    public static RouteMeta build(String targetName, boolean isPlugin, ParamsItem... paramses) {
        return new RouteMeta(targetName,paramses,isPlugin);
    }

    
    
    public ParamsItem[] getParams() {
        return params;
    }

    public RouteType getRouteType() {
        return routeType;
    }

    public Class<?> getTargetClazz() {
        return targetClazz;
    }

    public String getTargetName() {
        return targetName;
    }

    /**
     * Returns a boxed Boolean but never null.
     */
    public Boolean isFlutter() {
        return flutter == null? false: flutter;
    }

    public boolean isPlugin() {
        return plugin == null? false : plugin;
    }

    public void setFlutter(Boolean flutter) {
        this.flutter = flutter;
    }

    public void setParams(ParamsItem[] params) {
        this.params = params;
    }

    public void setParamsMap(Map<String, Object> paramsMap) {
        this.paramsMap = paramsMap;
    }
    public void setPlugin(boolean plugin) {
        this.plugin = plugin;
    }

    /**
     * Null is ignored, so a route type once set cannot be cleared through this setter.
     */
    public void setRouteType(RouteType routeType) {
        if(routeType != null) this.routeType = routeType;
    }

    public void setTargetClazz(Class<?> targetClazz) {
        this.targetClazz = targetClazz;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }
}
