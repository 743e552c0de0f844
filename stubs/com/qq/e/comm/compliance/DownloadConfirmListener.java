// Stand-in for the GDT ad SDK's DownloadConfirmListener: asked before an app download starts.
package com.qq.e.comm.compliance;

import android.app.Activity;

public interface DownloadConfirmListener {
    void onDownloadConfirm(Activity activity, int scenes, String infoUrl, Runnable confirm);
}
