package org.lzh.framework.updatepluginlib.base;

import org.lzh.framework.updatepluginlib.model.Update;

/**
 * Stand-in for UpdatePlugin 3.x (com.github.yjfnypeu:UpdatePlugin, not served): turns the update url's response
 * body into an Update. An exception is reported to CheckCallback.onCheckError.
 */
public abstract class UpdateParser {

    public abstract Update parse(String response) throws Exception;
}
