/*
 * Runs in the background to send one GET to the model's url and throw the reply away, so only the
 * request itself has an effect.
 */
package com.mobcent.share.action;

import android.os.AsyncTask;

import com.mobcent.share.model.SharePointsModel;

import java.net.URL;

public class GetSharePointTask extends AsyncTask<Void, Void, Void> {
    private SharePointsModel model;

    public GetSharePointTask(SharePointsModel model) {
        this.model = model;
    }

    @Override
    protected Void doInBackground(Void... params) {
        try {
            // Opening the stream sends the request and closing it drops the body; errors are
            // caught and ignored, and null is returned either way.
            new URL(model.url).openStream().close();
        } catch (Exception e) {
        }
        return null;
    }
}
