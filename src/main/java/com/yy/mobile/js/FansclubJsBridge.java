/*
 * Starts the fans club activity by action, with the page's args as the "args" extra, and answers
 * result 0 when it started or -1 when the Context is null or the args are empty.
 */
package com.yy.mobile.js;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.yy.mobile.util.javascript.apiModule.IApiModule;

/**
 * Opens the fans club screen with the page's args for its "openFansclub" call.
 */
public class FansclubJsBridge {
    public void openFansclub(String args, Context context, IApiModule.IJSCallback callback) {
        boolean open = context != null && !TextUtils.isEmpty(args);
        if (open) {
            context.startActivity(new Intent("com.yy.mobile.action.FANSCLUB").putExtra("args", args));
        }
        if (callback != null) {
            callback.invokeCallback(open ? "{\"result\":0}" : "{\"result\":-1}");
        }
    }
}
