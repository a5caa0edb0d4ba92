/*
 * Declares the app's custom permission name as a string constant.
 */
package com.pelmevex.app227591;

public final class Manifest {
    public static final class permission {
        public static final String app227591 = "baidu.push.permission.WRITE_PUSHINFOPROVIDER.com.pelmevex.app227591";
    }
}
