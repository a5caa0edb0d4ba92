/*
 * Shows one modal progress dialog whose message is looked up by string-resource name. The dialog
 * lives in a static field, so show must come before hide.
 */
package com.mobcent.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

public class DZProgressDialogUtils {
    private static ProgressDialog dialog;

    public static void showProgressDialog(Context context, String resName, AsyncTask task) {
        dialog = ProgressDialog.show(context, null, DZResource.getInstance(context).getString(resName));
    }

    public static void hideProgressDialog() {
        dialog.dismiss();
    }
}
