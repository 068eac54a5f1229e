/*
 * Starts the recharge activity by action and tells the page 0 when it started or -1 when there is
 * no Context.
 */
package com.yy.mobile.js;

import android.content.Context;
import android.content.Intent;

import com.yy.mobile.util.javascript.apiModule.IApiModule;

/**
 * Opens the recharge screen for the page's "recharge" call.
 */
public class RechargeJsBridge {
    public void recharge(Context context, IApiModule.IJSCallback callback) {
        if (context != null) {
            context.startActivity(new Intent("com.yy.mobile.action.RECHARGE"));
        }
        // The page hears back either way, as long as it passed a callback.
        if (callback != null) {
            callback.invokeCallback(context != null ? "{\"result\":0}" : "{\"result\":-1}");
        }
    }
}
