package com.yy.mobile.widget;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Draws 1234567890 into a 240 by 40 bitmap and checks, by pixel colour, that each digit's image
 * lands in its own cell, with clear margins on both sides.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HeyTapNumberViewBitmapTest {
    // The colours of the placeholder images op_medal_num_0 ... op_medal_num_9.
    private static final int[] DIGIT_COLORS = {0xFF888888, 0xFFFF0000, 0xFF00AA00, 0xFF0000FF, 0xFFFFAA00,
            0xFFAA00FF, 0xFF00AAFF, 0xFFFF00AA, 0xFF885500, 0xFF000000};

    @Test
    public void drawsEachDigitsImageInCentredCells() {
        Bitmap bmp = new HeyTapNumberViewBitmap().numberBitmap(RuntimeEnvironment.getApplication(),
                new HeyTapNumberViewBitmap.WH(240f, 40f, 20f), 1234567890);

        assertEquals(240, bmp.getWidth());
        assertEquals(40, bmp.getHeight());
        assertEquals(0, bmp.getPixel(10, 20));
        for (int cell = 0; cell < 10; cell++) {
            // Ten 20-pixel cells centred in 240 pixels leave a 20-pixel margin on each side, so
            // the middle of cell k is at x = k*20+30. Its digit is (k+1)%10, since the number
            // reads 1 to 9 and then 0.
            assertEquals(DIGIT_COLORS[(cell + 1) % 10], bmp.getPixel(cell * 20 + 30, 20));
        }
        assertEquals(0, bmp.getPixel(230, 20));
    }
}
