package com.yy.mobile.js;

import com.yy.mobile.util.javascript.apiModule.IApiModule;

/**
 * Records the shows of the union scene packet's window, so that the page keeps to its show limit.
 */
public class UnionScenePacketJsBridge implements JsLifecycleProvider {
    private int showCount;

    public void onRecordWindowShowLimit(IApiModule.IJSCallback callback) {
        // Counted before answering, so the first show reports count 1; release sets it back to 0.
        showCount++;
        if (callback != null) {
            callback.invokeCallback("{\"result\":0,\"count\":" + showCount + "}");
        }
    }

    @Override
    public void release() {
        showCount = 0;
    }
}
