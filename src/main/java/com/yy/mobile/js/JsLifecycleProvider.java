package com.yy.mobile.js;

/**
 * A bridge that holds state until its binder is released.
 */
public interface JsLifecycleProvider {
    /**
     * Clears the state kept since the bridge was made or last released.
     */
    void release();
}
