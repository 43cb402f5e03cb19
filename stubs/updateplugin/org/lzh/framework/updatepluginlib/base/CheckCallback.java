package org.lzh.framework.updatepluginlib.base;

import org.lzh.framework.updatepluginlib.model.Update;

/**
 * Stand-in for UpdatePlugin 3.x (com.github.yjfnypeu:UpdatePlugin, not served): outcome of an update check. All
 * calls come on the main thread; each check ends in exactly one of hasUpdate, noUpdate,
 * onCheckError or onCheckIgnore (a version the user chose to ignore). onUserCancel follows
 * hasUpdate when the user cancels the prompt.
 */
public interface CheckCallback {

    void onCheckStart();

    void hasUpdate(Update update);

    void noUpdate();

    void onCheckError(Throwable t);

    void onUserCancel();

    void onCheckIgnore(Update update);
}
