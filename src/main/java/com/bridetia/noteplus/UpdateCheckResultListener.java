/*
 * Receives the version check reply for a JiancgxActivity: it hides the progress bar, then shows
 * update notes, an up-to-date line or a failure line.
 */
package com.bridetia.noteplus;

final class UpdateCheckResultListener implements ResultListener {
    UpdateCheckResultListener(JiancgxActivity activity) {
        this.activity = activity;
    }

    private JiancgxActivity activity;

    @Override
    public void onResult(String content) {
        activity.progressBar.setVisible(false);
        // Any non-empty reply, well-formed or not, is passed to setJson.
        if (content.compareTo("") != 0) {
            activity.versionJson.setJson(content);
            activity.versionText = activity.versionJson.getString("verison");
            // Compare the server version with the installed one
            if (activity.versionText.compareTo("22.5.31") != 0) {
                activity.statusLabel.setText("发现新版本：\n" + activity.versionText + "\n\n更新日志：\n" + activity.versionJson.getString("note") + "\n\n更新说明：\n1.受手表系统限制，请到酷安APP搜索腕上记事本进行下载，随后ADB安装到手表。\n2.更新应用不会删除数据，可放心下载安装。\n");
            } else {
                activity.statusLabel.setText("已是最新版本\n");
            }
        } else {
            activity.statusLabel.setText("失败：服务异常\n");
        }
    }
}
