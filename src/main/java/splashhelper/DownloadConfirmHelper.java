/*
 * Before an ad downloads an app, asks "download the app?" in an alert; only the positive button
 * runs confirm, so cancelling or dismissing leaves the download unstarted.
 */
package splashhelper;

import android.app.AlertDialog;

import com.qq.e.comm.compliance.DownloadConfirmListener;

/**
 * Asks the user before an ad starts an app download.
 */
public class DownloadConfirmHelper {
    public static boolean useCustomDialog = false;

    public static final DownloadConfirmListener downloadConfirmListener = (activity, scenes, infoUrl, confirm) ->
            new AlertDialog.Builder(activity)
                    .setMessage("确定下载应用？")
                    .setPositiveButton("下载", (dialog, which) -> confirm.run())
                    .setNegativeButton("取消", null)
                    .show();
}
