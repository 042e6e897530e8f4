/*
 * Holds custom permission name strings as compile-time constants in a nested permission class, so
 * other code can refer to these names without repeating the string literals.
 */
package com.dradator.apk;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.dradator.apk.permission.C2D_MESSAGE";
        public static final String MESSAGE = "com.dradator.apk.push.permission.MESSAGE";
        public static final String MIPUSH_RECEIVE = "com.dradator.apk.permission.MIPUSH_RECEIVE";
        public static final String PROCESS_PUSH_MSG = "com.dradator.apk.permission.PROCESS_PUSH_MSG";
        public static final String apk = "getui.permission.GetuiService.com.new9area.apk";
    }
}
