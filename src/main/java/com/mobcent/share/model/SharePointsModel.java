/*
 * Holds only the URL that a share-points request goes to.
 */
package com.mobcent.share.model;

public class SharePointsModel {
    public String url;
}
