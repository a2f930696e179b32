/*
 * Turns a string into an 800 by 800 QR code bitmap, with dark modules as black pixels and light
 * ones as white. When a logo is given, it draws the logo, shrunk by powers of two, at the center
 * of a new copy. createQrCode encodes with ZXing, fills the pixel array row by row and hands the
 * image to overlayLogo; an encoding failure yields null.
 */
package cn.obvonix.android.civilizedcommunity.Utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

public class QrCodeUtils {
    /**
     * Holds the last generated plain code image; each call overwrites it.
     */
    static Bitmap qrBitmap;

    public static Bitmap createQrCode(String str, Bitmap logo) {
        int QR_WIDTH = 800, QR_HEIGHT = 800;

        QRCodeWriter writer = new QRCodeWriter();

        Map<EncodeHintType, String> hints = new HashMap<>();
        // The UTF-8 hint lets non-ASCII text be encoded.
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        try {
            BitMatrix matrix = writer.encode(str, BarcodeFormat.QR_CODE, QR_WIDTH, QR_HEIGHT, hints);
            int[] pixels = new int[QR_WIDTH * QR_HEIGHT];
            for (int y = 0; y < QR_HEIGHT; y++) {
                //下面这里按照二维码的算法，逐个生成二维码的图片，
                //两个for循环是图片横列扫描的结果
                for (int x = 0; x < QR_WIDTH; x++) {
                    // Index y*width+x stores cells in row-major order; set cells become 0 (black)
                    // and unset cells opaque white.
                    if (matrix.get(x, y)) {
                        pixels[y * QR_WIDTH + x] = 0;
                    } else {
                        pixels[y * QR_WIDTH + x] = 0xffffffff;
                    }
                }
            }
            //生成二维码图片的格式，使用RGB_565
            qrBitmap = Bitmap.createBitmap(pixels, 0, QR_WIDTH, QR_WIDTH, QR_HEIGHT, Bitmap.Config.RGB_565);
            if (logo != null) {
                return overlayLogo(qrBitmap, logo);
            }

        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
        return qrBitmap;
    }

    /**
     * 给二维码图片加上Logo
     *
     * @param bgBitmap   bitmap
     * @param overBitmap logo
     * @return 加上Logo后的图片
     */
    public static Bitmap overlayLogo(Bitmap bgBitmap, Bitmap overBitmap) {
        int bgWidth = bgBitmap.getWidth();
        int bgHeight = bgBitmap.getHeight();
        int overWidth = overBitmap.getWidth();
        int overHeight = overBitmap.getHeight();
        // A fresh ARGB_8888 bitmap receives the code and then the logo, so the logo is not limited
        // to the code's RGB_565 format.
        Bitmap bitmap = Bitmap.createBitmap(bgWidth, bgHeight,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);//创建一个空的bitmap画布，使用二维码作为底，logo缩小后嵌在居中位置
        canvas.drawBitmap(bgBitmap, 0, 0, null);

        canvas.save(Canvas.ALL_SAVE_FLAG);
        float maxScale = 1.0f;
        // Halves the logo until both sides fit within a fifth of the code. For example, an 800
        // code allows 160, and a 500 by 500 logo goes 500, 250, 125, giving maxScale 4 and scale
        // 0.25.
        while (overWidth / maxScale > bgWidth / 5 || overHeight / maxScale > bgHeight / 5) {
            maxScale = maxScale * 2;
        }
        float scale = 1.0f / maxScale;
        // Scaling about the center keeps the logo, drawn centered at full size on the next line,
        // centered after it shrinks.
        canvas.scale(scale, scale, bgWidth / 2, bgHeight / 2);//缩小
        canvas.drawBitmap(overBitmap, (bgWidth - overWidth) / 2, (bgHeight - overHeight) / 2, null);//添加logo
        canvas.restore();
        return bitmap;
    }
}
