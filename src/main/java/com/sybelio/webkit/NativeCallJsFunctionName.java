package com.sybelio.webkit;

/**
 * A JavaScript function native code calls in the page: its name and the object path it is
 * called on ("vox.task", "window", "window.document"; "" for a global function).
 */
public class NativeCallJsFunctionName {

    private final String functionName;
    private final String objectPath;

    public NativeCallJsFunctionName(String functionName, String objectPath) {
        this.functionName = functionName;
        this.objectPath = objectPath;
    }

    public String getFunctionName() {
        return functionName;
    }

    public String getObjectPath() {
        return objectPath;
    }

    /**
     * The function's full name, e.g. "vox.task.refreshData".
     */
    public String getFullName() {
        String name = functionName == null ? "" : functionName.trim();
        if (objectPath == null || objectPath.trim().isEmpty()) {
            return name;
        }
        return objectPath.trim() + "." + name;
    }

    @Override
    public String toString() {
        return getFullName();
    }
}
