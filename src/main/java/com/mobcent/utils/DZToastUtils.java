/*
 * Shows short toasts from given text or from a string resource named via DZResource.
 */
package com.mobcent.utils;

import android.content.Context;
import android.widget.Toast;

public class DZToastUtils {
    public static void toast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void toastByResName(Context context, String resName) {
        toast(context, DZResource.getInstance(context).getString(resName));
    }
}
