package com.yy.mobile.util.javascript.apiModule;

/**
 * A JavaScript API module that web pages call.
 */
public interface IApiModule {

    /**
     * Answers the web page that made a call.
     */
    interface IJSCallback {
        /**
         * The bridges here pass JSON text such as {"result":0}.
         */
        void invokeCallback(String result);
    }
}
