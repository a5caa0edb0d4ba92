/*
 * Reads the stored share platform from the private mc_share preferences; each getInstance call
 * wraps the given context in a new object.
 */
package com.mobcent.share.db;

import android.content.Context;

public class ShareSharedPreferencesDB {
    private Context context;

    public static ShareSharedPreferencesDB getInstance(Context context) {
        ShareSharedPreferencesDB instance = new ShareSharedPreferencesDB();
        instance.context = context;
        return instance;
    }

    public int getPlatType() {
        // Gives 0 when no platType has been written.
        return context.getSharedPreferences("mc_share", Context.MODE_PRIVATE).getInt("platType", 0);
    }
}
