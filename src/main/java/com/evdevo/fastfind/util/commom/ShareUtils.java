/*
 * Encodes a bitmap as JPEG bytes after cropping it to a square of its shorter side. The boolean
 * overload calls the int overload again and again at lower quality until the output fits in 32 KB.
 * It can also recycle the source afterwards.
 */
package com.evdevo.fastfind.util.commom;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import java.io.ByteArrayOutputStream;

public class ShareUtils {

    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        int i;
        int j;
        byte[] byteArray = {};
        // Quality goes 100, 90, …, 10, then 9, 8, …, 1. If quality 1 still exceeds the limit, the
        // loop stops at 0 and returns those last bytes anyway.
        for (i = 100; ; ) {
            byteArray = bmpToByteArray(bmp, i);
            if (byteArray.length <= 1024 * 32) {
                break;
            }
            j = i;
            if (j > 10) {
                j -= 10;
            } else {
                j--;
            }
            i = j;
            if (i <= 0) {
                break;
            }
        }
        // The source is recycled only after the loop, because every attempt redraws from it.
        if (needRecycle) {
            bmp.recycle();
        }
        return byteArray;
    }

    public static byte[] bmpToByteArray(final Bitmap bmp, final int quality) {
        byte[] result = {};
        // Both sides take the shorter dimension. An 800×600 bitmap becomes its top-left 600×600
        // square.
        int bmpwidth = bmp.getHeight() > bmp.getWidth() ? bmp.getWidth() : bmp.getHeight();
        int bmpheight = bmp.getHeight() > bmp.getWidth() ? bmp.getWidth() : bmp.getHeight();
        Bitmap outbmp = Bitmap.createBitmap(bmpwidth, bmpheight, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(outbmp);
        while (true) {
            canvas.drawBitmap(bmp, new Rect(0, 0, bmpwidth, bmpheight), new Rect(0, 0, bmpwidth, bmpheight), null);
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            outbmp.compress(Bitmap.CompressFormat.JPEG, quality, output);
            // Each call builds and recycles its own output bitmap, so retries never reuse it.
            outbmp.recycle();
            result = output.toByteArray();
            try {
                output.close();
                break;
            } catch (Exception e) {
                bmpwidth = bmp.getHeight();
                bmpheight = bmp.getHeight();
            }
        }
        return result;
    }
}
