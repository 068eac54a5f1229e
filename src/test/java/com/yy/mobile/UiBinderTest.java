/*
 * Drives the "ui" binder the way a page would, on a Robolectric activity. Every answer sent back
 * is gathered in order in answers, started screens are read from the activity's shadow, and each
 * test checks both. JUnit builds a new instance per test, so each test gets a fresh activity,
 * binder and answer list.
 */
package com.yy.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.yy.mobile.js.CloseGiftComponentJsBridge;
import com.yy.mobile.js.JsApiParam;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UiBinderTest {
    private static final String DONE = "{\"result\":0}";
    private static final String FAILED = "{\"result\":-1}";
    private final List<String> answers = new ArrayList<>();
    /**
     * Each invokeCallback appends its result, so the assertions see the answers in call order.
     */
    private final IApiModule.IJSCallback callback = answers::add;
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final JsApiParam param = new JsApiParam(activity);
    private final ui$$Binder binder = new ui$$Binder();

    {
        // Injecting here means every test starts with all methods bound, and
        // methodsAreKnownOnlyAfterInject relies on that.
        binder.inject();
    }

    @Test
    public void rechargeOpensTheRechargeScreen() {
        // A matched method returns null; only an unmatched name yields an error string, as the
        // last test shows.
        assertNull(binder.invoke("recharge", null, callback, param));

        assertEquals("com.yy.mobile.action.RECHARGE", shadowOf(activity).getNextStartedActivity().getAction());
        assertEquals(List.of(DONE), answers);
    }

    @Test
    public void openFansclubOpensTheFansclubScreenWithTheArgs() {
        binder.invoke("openFansclub", "{\"uid\":42}", callback, param);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.yy.mobile.action.FANSCLUB", started.getAction());
        assertEquals("{\"uid\":42}", started.getStringExtra("args"));
        assertEquals(List.of(DONE), answers);
    }

    @Test
    public void closeGiftComponentDismissesTheShownOneOnly() {
        Dialog dialog = new Dialog(activity);
        dialog.show();
        // The bridge's field is static, so it outlives this test instance; the first close clears
        // it again.
        CloseGiftComponentJsBridge.setGiftComponent(dialog);

        binder.invoke("closeGiftComponent", null, callback, param);
        // The second call finds no component and must answer -1 instead of dismissing a second
        // time.
        binder.invoke("closeGiftComponent", null, callback, param);

        assertFalse(dialog.isShowing());
        assertEquals(List.of(DONE, FAILED), answers);
    }

    @Test
    public void recordWindowShowLimitCountsShowsUntilRelease() {
        binder.invoke("recordWindowShowLimit", null, callback, param);
        binder.invoke("recordWindowShowLimit", null, callback, param);
        // Release resets the show count, so the third call counts from 1 again.
        binder.release();
        binder.invoke("recordWindowShowLimit", null, callback, param);

        assertEquals(List.of("{\"result\":0,\"count\":1}", "{\"result\":0,\"count\":2}", "{\"result\":0,\"count\":1}"),
                answers);
    }

    @Test
    public void screensWithoutContextOrArgsAreNotOpened() {
        // A null param leaves the bridge without a Context, so nothing can be started.
        binder.invoke("recharge", null, callback, null);
        binder.invoke("openFansclub", "{\"uid\":42}", callback, null);
        // Empty args fail the isEmpty check even when a Context is present.
        binder.invoke("openFansclub", "", callback, param);

        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(List.of(FAILED, FAILED, FAILED), answers);
    }

    @Test
    public void methodsAreKnownOnlyAfterInject() {
        for (String method : new String[] {"recharge", "openFansclub", "closeGiftComponent", "recordWindowShowLimit"}) {
            assertFalse(new ui$$Binder().contains(method));
            assertTrue(binder.contains(method));
        }
        assertEquals("error:not match the method", binder.invoke("share", null, callback, param));
    }
}
