/*
 * Looks up a string resource by its name at run time in the context's package.
 */
package com.mobcent.utils;

import android.content.Context;

public class DZResource {
    private Context context;

    public static DZResource getInstance(Context context) {
        DZResource instance = new DZResource();
        instance.context = context;
        return instance;
    }

    public String getString(String name) {
        // An unknown name gives id 0, so Context.getString throws Resources.NotFoundException.
        return context.getString(context.getResources().getIdentifier(name, "string", context.getPackageName()));
    }
}
