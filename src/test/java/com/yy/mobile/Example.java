/*
 * Plays the page's side of the "ui" module once by hand. It shows a dialog and registers it as the
 * gift component, then sends four calls through a freshly injected binder and prints each answer
 * and any activity that call started. Finally it releases the binder and saves a drawn number as a
 * PNG for viewing.
 */
package com.yy.mobile;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;

import com.yy.mobile.js.CloseGiftComponentJsBridge;
import com.yy.mobile.js.JsApiParam;
import com.yy.mobile.widget.HeyTapNumberViewBitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Does the caller's part: a page calling the "ui" module, a view drawing a number. Asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Example {
    @Test
    public void run() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Dialog giftComponent = new Dialog(activity);
        giftComponent.show();
        // Without this registration, closeGiftComponent has nothing to dismiss and answers -1.
        CloseGiftComponentJsBridge.setGiftComponent(giftComponent);

        ui$$Binder binder = new ui$$Binder();
        binder.inject();
        JsApiParam param = new JsApiParam(activity);
        String[][] calls = {{"recharge", null}, {"openFansclub", "{\"uid\":42}"},
                {"closeGiftComponent", null}, {"recordWindowShowLimit", null}};
        for (String[] call : calls) {
            binder.invoke(call[0], call[1], result -> System.out.println(call[0] + " -> page gets " + result), param);
            // Taking the next started intent removes it from the shadow's queue, so each pass
            // reports only what its own call opened.
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (started != null) {
                System.out.println("  started " + started.getAction() + ", extras " + started.getExtras());
            }
        }
        // This should print false once closeGiftComponent has run.
        System.out.println("gift component showing: " + giftComponent.isShowing());
        binder.release();

        Bitmap number = new HeyTapNumberViewBitmap().numberBitmap(activity, new HeyTapNumberViewBitmap.WH(240f, 40f, 20f), 9876543);
        File png = new File("target/number.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality of 100 is ignored.
            number.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("number 9876543 drawn to " + png);
    }
}
