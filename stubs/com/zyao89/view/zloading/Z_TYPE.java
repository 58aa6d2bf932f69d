/*
 * Stand-in for ZLoading's Z_TYPE (ZLoading is not served by any registry here): the one loading
 * style the app asks for.
 */
package com.zyao89.view.zloading;

public enum Z_TYPE {
    DOUBLE_CIRCLE
}
