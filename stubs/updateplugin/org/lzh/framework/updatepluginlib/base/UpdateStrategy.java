package org.lzh.framework.updatepluginlib.base;

import org.lzh.framework.updatepluginlib.model.Update;

/**
 * Stand-in for UpdatePlugin 3.x (com.github.yjfnypeu:UpdatePlugin, not served): how a found update is presented.
 * The stand-in asks only isShowUpdateDialog: accepting the prompt hands the apk url to the
 * system (ACTION_VIEW), which does the download, so the download-dialog and auto-install
 * choices have no effect here.
 */
public abstract class UpdateStrategy {

    /** Whether to prompt the user about the update. */
    public abstract boolean isShowUpdateDialog(Update update);

    public abstract boolean isShowDownloadDialog();

    public abstract boolean isAutoInstall();
}
