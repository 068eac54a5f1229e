package com.yy.mobile.js;

import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * What a JS call carries beside its arguments: the page's Context, held weakly.
 */
public class JsApiParam {
    /**
     * Held weakly so the page's Context can be collected; get() may then return null.
     */
    private final WeakReference<Context> contextHolder;

    public JsApiParam(Context context) {
        contextHolder = new WeakReference<>(context);
    }

    public WeakReference<Context> getContextHolder() {
        return contextHolder;
    }
}
