/*
 * Draws a three-line caption with provider, place and time onto a photo file and saves the result
 * over the same path.
 */
package com.dalbero.a45027.myapplication.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片处理
 */
public class ImageUtils {

    /**
     * 给取证照片加水印（提供人、地点、时间），写回原文件
     * 水印在图片左下角，白字黑影；文件不是图片时不处理
     *
     * @param imagePath 照片本地路径
     * @param provider  提供人
     * @param place     地点
     * @param time      时间
     */
    public static void merge(String imagePath, String provider, String place, String time) {
        // decodeFile returns null for a missing file or data that is not an image, and the method
        // then ends without changing anything.
        Bitmap src = BitmapFactory.decodeFile(imagePath);
        if (src == null) {
            return;
        }
        // A decoded bitmap may be immutable, and Canvas needs a mutable one. So a mutable
        // ARGB_8888 copy is drawn on and the decoded original is recycled.
        Bitmap bitmap = src.copy(Bitmap.Config.ARGB_8888, true);
        src.recycle();

        String[] lines = new String[]{"提供人：" + provider, "地点：" + place, "时间：" + time};

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        // 字号随图片宽度变化，保证大图小图上都看得清
        float textSize = Math.max(bitmap.getWidth(), bitmap.getHeight()) / 36f;
        paint.setTextSize(textSize);
        paint.setShadowLayer(2f, 1f, 1f, Color.BLACK);

        float margin = textSize / 2;
        float lineHeight = textSize * 1.3f;
        // Places the first baseline so the last line ends one margin above the bottom. For a
        // 4000x3000 photo, textSize is about 111.1, margin 55.6 and lineHeight 144.4, so the
        // baselines fall near 2655, 2800 and 2944.
        float y = bitmap.getHeight() - margin - lineHeight * (lines.length - 1);
        for (String line : lines) {
            canvas.drawText(line, margin, y, paint);
            y += lineHeight;
        }

        // Paths ending in .png stay PNG; all others are written as JPEG at quality 90, a value PNG
        // ignores.
        Bitmap.CompressFormat format = imagePath.toLowerCase().endsWith(".png")
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(imagePath);
            bitmap.compress(format, 90, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Recycled in finally, so the copy is freed even when writing fails.
            bitmap.recycle();
        }
    }
}
