/*
 * Keeps one process-wide Config callback in an eagerly built singleton; getConfig returns null
 * until setConfig is called, so the test sets it before starting the activity.
 */
package com.mobcent.discuz.application.config;

public class LowestManager {
    private static LowestManager instance = new LowestManager();
    private Config config;

    public static LowestManager getInstance() {
        return instance;
    }

    public Config getConfig() {
        return config;
    }

    public void setConfig(Config config) {
        this.config = config;
    }

    public interface Config {
        void onJsShareResult(int platType, boolean isSucc);
    }
}
