/*
 * Declares one route parameter: the bundle key (name), an optional external key (alias, empty by
 * default) and its Type, which getTypeClazz maps to the boxed class used when matching reflective
 * method signatures.
 */
package com.sybelio.library.router;

public class ParamsItem {
    
    public String alias = "";
    public String name = "";
    public Type type;

    public ParamsItem(String name, Type type) {
        this.name = name;
        this.type = type;
    }

    public ParamsItem(String alias, String name, Type type) {
        this.alias = alias;
        this.name = name;
        this.type = type;
    }
    
    /**
     * Returns boxed classes, so a target method matched with these must declare Integer rather
     * than int; STRING and any unlisted type map to String.
     */
    public Class getTypeClazz(){
        switch (type){
            case BOOLEAN:
                return Boolean.class;
            case CHAR:
                return Character.class;
            case DOUBLE:
                return Double.class;
            case SHORT:
                return Short.class;
            case FLOAT:
                return Float.class;
            case LONG:
                return Long.class;
            case INT:
                return Integer.class;
            
            case STRING:
            default:
            return String.class;
        }
    }
}
