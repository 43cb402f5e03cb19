package org.lzh.framework.updatepluginlib;

import org.lzh.framework.updatepluginlib.base.UpdateChecker;
import org.lzh.framework.updatepluginlib.base.UpdateParser;
import org.lzh.framework.updatepluginlib.base.UpdateStrategy;
import org.lzh.framework.updatepluginlib.impl.WifiFirstStrategy;
import org.lzh.framework.updatepluginlib.util.ActivityTracker;

/**
 * Stand-in for UpdatePlugin 3.x (com.github.yjfnypeu:UpdatePlugin, not served): the app-wide settings every
 * UpdateBuilder starts from: where the update information is fetched, how it is parsed and
 * checked, and how a found update is presented (WifiFirstStrategy unless set).
 */
public class UpdateConfig {

    private static final UpdateConfig sConfig = new UpdateConfig();

    private String url;
    private UpdateParser updateParser;
    private UpdateChecker updateChecker = new UpdateChecker();
    private UpdateStrategy updateStrategy;

    public static UpdateConfig getConfig() {
        ActivityTracker.init();
        return sConfig;
    }

    public UpdateConfig setUrl(String url) {
        this.url = url;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public UpdateConfig setUpdateParser(UpdateParser updateParser) {
        this.updateParser = updateParser;
        return this;
    }

    public UpdateParser getUpdateParser() {
        return updateParser;
    }

    public UpdateConfig setUpdateChecker(UpdateChecker updateChecker) {
        this.updateChecker = updateChecker;
        return this;
    }

    public UpdateChecker getUpdateChecker() {
        return updateChecker;
    }

    public UpdateConfig setUpdateStrategy(UpdateStrategy updateStrategy) {
        this.updateStrategy = updateStrategy;
        return this;
    }

    public UpdateStrategy getUpdateStrategy() {
        if (updateStrategy == null) {
            updateStrategy = new WifiFirstStrategy();
        }
        return updateStrategy;
    }
}
