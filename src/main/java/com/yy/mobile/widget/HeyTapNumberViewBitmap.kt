/*
 * Draws an integer as a bitmap by placing one digit image per decimal digit, side by side and
 * centered horizontally. numberBitmap allocates the output from the WH sizes, splits the number
 * into digits, and has getNumberResBmp decode each digit's drawable before scaling it into its
 * cell. numberList and originX are overwritten on every call, so calls on one instance share them.
 */
package com.yy.mobile.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF

import com.yy.mobile.R

class HeyTapNumberViewBitmap {
    private val TAG = "HeyTapNumberViewBitmap"
    private var numberList:MutableList<Int>
    private var originX:Float = 0F
    private val bitmapPaint: Paint = Paint()

    init {
        numberList = mutableListOf()
        bitmapPaint.isAntiAlias = true
        bitmapPaint.isFilterBitmap = true
    }

    fun numberBitmap(context: Context,  numWH:WH, number:Int):Bitmap{
        // The sizes are truncated to Int, and createBitmap throws if either one comes out as zero
        // or less; ARGB_4444 keeps an alpha channel.
        val bmp: Bitmap =
            Bitmap.createBitmap(numWH.w.toInt(), numWH.h.toInt(), Bitmap.Config.ARGB_4444)

        // Maps each formatted character to its numeric value, so 305 becomes [3, 0, 5].
        numberList = String.format("%d", number).map{Character.getNumericValue(it)}.toMutableList()

        val len = numberList.size
        val numberW = numWH.cellW * len
        // With w = 100, cellW = 20 and three digits, the row is 60 wide, so originX = 20; a row
        // wider than w gives a negative originX, and the canvas clips the outer digits.
        originX = (numWH.w - numberW)/2
        val canvas = Canvas(bmp)

        for (index in 0 until len) {
            // Each cell spans one cellW horizontally and the full height, so each digit image is
            // stretched to fill it.
            val dstRectF = RectF(
                originX + index * numWH.cellW,
                0F,
                originX + (index + 1) * numWH.cellW,
                numWH.h
            )

            val numBmp = getNumberResBmp(context, numberList[index])
            canvas.drawBitmap(numBmp, null, dstRectF, bitmapPaint)
        }
        return bmp
    }

    /**
     * Decodes a fresh bitmap for each call; any value outside 0–9 uses the digit-1 drawable.
     */
    private fun getNumberResBmp(context: Context, number: Int):Bitmap{
        when(number){
            0 -> return BitmapFactory.decodeResource(context.resources,R.drawable.op_medal_num_0)
            1 -> return BitmapFactory.decodeResource(context.resources,R.drawable.op_medal_num_1)
            2 -> return BitmapFactory.decodeResource(context.resources,R.drawable.op_medal_num_2)
            3 -> return BitmapFactory.decodeResource(context.resources,R.drawable.op_medal_num_3)
            4 -> return BitmapFactory.decodeResource(context.resources,R.drawable.op_medal_num_4)
            5 -> return BitmapFactory.decodeResource(context.resources,R.drawable.op_medal_num_5)
            6 -> return BitmapFactory.decodeResource(context.resources,R.drawable.op_medal_num_6)
            7 -> return BitmapFactory.decodeResource(context.resources,R.drawable.op_medal_num_7)
            8 -> return BitmapFactory.decodeResource(context.resources,R.drawable.op_medal_num_8)
            9 -> return BitmapFactory.decodeResource(context.resources,R.drawable.op_medal_num_9)
            else->{
                return BitmapFactory.decodeResource(context.resources,R.drawable.op_medal_num_1)
            }
        }
    }


    /**
     * w and h size the output bitmap; cellW is the width each digit gets.
     */
    class WH(val w:Float, val h:Float, val cellW:Float)
}
