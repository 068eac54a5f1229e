package com.yy.mobile.js;

import android.content.DialogInterface;

import com.yy.mobile.util.javascript.apiModule.IApiModule;

/**
 * Closes the gift component for the page's "closeGiftComponent" call. The gift component hands
 * itself to setGiftComponent while it shows, and null when it goes.
 */
public class CloseGiftComponentJsBridge {
    /**
     * Static, so one component is shared by every bridge and binder; it stays set until a call or
     * setGiftComponent(null) clears it.
     */
    private static DialogInterface giftComponent;

    public static void setGiftComponent(DialogInterface component) {
        giftComponent = component;
    }

    public void closeGiftComponent(IApiModule.IJSCallback callback) {
        DialogInterface component = giftComponent;
        if (component != null) {
            // Cleared before dismiss, so a second call finds null and answers -1 instead of
            // dismissing again.
            giftComponent = null;
            component.dismiss();
        }
        if (callback != null) {
            callback.invokeCallback(component != null ? "{\"result\":0}" : "{\"result\":-1}");
        }
    }
}
