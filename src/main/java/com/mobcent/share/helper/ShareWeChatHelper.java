/*
 * Global slot for the share-points model; the test sets its url.
 */
package com.mobcent.share.helper;

import com.mobcent.share.model.SharePointsModel;

public class ShareWeChatHelper {
    public static SharePointsModel sharePointsModel;
}
