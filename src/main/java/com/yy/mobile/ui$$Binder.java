/*
 * Routes JavaScript calls for the "ui" module to four native bridge objects. inject fills the list
 * of exposed method names and must run before invoke, which reads the map that inject creates.
 * Each bridge is built on its first call and kept in that map for later calls. release lets the
 * cached bridges free their resources.
 */
package com.yy.mobile;

import android.content.Context;

import com.yy.mobile.js.CloseGiftComponentJsBridge;
import com.yy.mobile.js.FansclubJsBridge;
import com.yy.mobile.js.JsApiParam;
import com.yy.mobile.js.JsBinder;
import com.yy.mobile.js.JsLifecycleProvider;
import com.yy.mobile.js.RechargeJsBridge;
import com.yy.mobile.js.UnionScenePacketJsBridge;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ui$$Binder implements JsBinder {
    /**
     * Cached bridges, keyed by bridge class name, so each bridge class has at most one instance
     * per inject cycle.
     */
    private Map<String, Object> objects;
    /**
     * The four method names that contains reports; they must match the names checked in invoke.
     */
    private List<String> methods;

    public void inject() {
        if (objects == null) {
            objects = new HashMap<>();
        }
        // Clearing lets a repeated inject start with no cached bridges and no duplicate names.
        objects.clear();
        if (methods == null) {
            methods = new ArrayList<>();
        }
        methods.clear();
        methods.add("recharge");
        methods.add("openFansclub");
        methods.add("closeGiftComponent");
        methods.add("recordWindowShowLimit");
    }

    // Dispatches a JS call to its bridge, creating the bridge lazily on first use.
    public String invoke(String methodName, String args, IApiModule.IJSCallback callback, JsApiParam param) {
        Context context = null;
        // A null name returns null, the same value a successful dispatch returns.
        if (methodName == null) {
            return null;
        }
        if ("recharge".equals(methodName)) {
            if (objects.get("com.yy.mobile.js.RechargeJsBridge") == null) {
                objects.put("com.yy.mobile.js.RechargeJsBridge", new RechargeJsBridge());
            }
            // The context stays null when param or its holder is missing; only recharge and
            // openFansclub pass it on.
            if (param != null && param.getContextHolder() != null) {
                context = param.getContextHolder().get();
            }
            ((RechargeJsBridge) objects.get("com.yy.mobile.js.RechargeJsBridge")).recharge(context, callback);
        } else if ("openFansclub".equals(methodName)) {
            if (objects.get("com.yy.mobile.js.FansclubJsBridge") == null) {
                objects.put("com.yy.mobile.js.FansclubJsBridge", new FansclubJsBridge());
            }
            if (param != null && param.getContextHolder() != null) {
                context = param.getContextHolder().get();
            }
            ((FansclubJsBridge) objects.get("com.yy.mobile.js.FansclubJsBridge")).openFansclub(args, context, callback);
        } else if ("closeGiftComponent".equals(methodName)) {
            if (objects.get("com.yy.mobile.js.CloseGiftComponentJsBridge") == null) {
                objects.put("com.yy.mobile.js.CloseGiftComponentJsBridge", new CloseGiftComponentJsBridge());
            }
            if (param != null && param.getContextHolder() != null) {
                context = param.getContextHolder().get();
            }
            ((CloseGiftComponentJsBridge) objects.get("com.yy.mobile.js.CloseGiftComponentJsBridge")).closeGiftComponent(callback);
        } else if (!"recordWindowShowLimit".equals(methodName)) {
            return "error:not match the method";
        } else {
            if (objects.get("com.yy.mobile.js.UnionScenePacketJsBridge") == null) {
                objects.put("com.yy.mobile.js.UnionScenePacketJsBridge", new UnionScenePacketJsBridge());
            }
            if (param != null && param.getContextHolder() != null) {
                context = param.getContextHolder().get();
            }
            ((UnionScenePacketJsBridge) objects.get("com.yy.mobile.js.UnionScenePacketJsBridge")).onRecordWindowShowLimit(callback);
        }
        // Bridges report their results through callback, so a matched call returns null.
        return null;
    }

    public void release() {
        if (this.objects != null) {
            for (Object o : this.objects.values()) {
                // Only bridges that implement JsLifecycleProvider are released; the map keeps its
                // entries.
                if (o instanceof JsLifecycleProvider) {
                    ((JsLifecycleProvider) o).release();
                }
            }
        }
    }

    /**
     * Returns false before the first inject, because the list does not exist yet.
     */
    public boolean contains(String methodName) {
        if (this.methods != null) {
            return this.methods.contains(methodName);
        }
        return false;
    }

    public String getModuleName() {
        return "ui";
    }
}
