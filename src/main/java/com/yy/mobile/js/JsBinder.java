package com.yy.mobile.js;

import com.yy.mobile.util.javascript.apiModule.IApiModule;

/**
 * Binds the method names of one JS module to the bridges that carry them out.
 */
public interface JsBinder {
    /**
     * Until this runs, contains finds no method.
     */
    void inject();

    String invoke(String methodName, String args, IApiModule.IJSCallback callback, JsApiParam param);

    void release();

    boolean contains(String methodName);

    String getModuleName();
}
