package com.galvevio.common.permission.listener;

/**
 * Marks a class that asks for runtime permissions through SPermission.
 */
public interface PermissionRequestTarget {
}
