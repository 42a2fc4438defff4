/*
 * Glide bitmap transformation that rotates and/or mirrors an image according to an integer
 * orientation code. getMatrix turns the code into a Matrix and transform applies it. equals,
 * hashCode and updateDiskCacheKey depend only on that code, so Glide treats instances with the
 * same code as one transformation when caching.
 */
package app.popup;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

public final class RotateFlipTransformation extends BitmapTransformation {
    /**
     * Passed to getMatrix; 0, 1234 and codes it does not recognise leave the bitmap unchanged.
     */
    public final int orientation;

    public RotateFlipTransformation(int orientation) {
        this.orientation = orientation;
    }

    // 태그 코드에 따라 회전/반전 행렬을 만듭니다. 0과 1234는 변환이 없습니다.
    public static Matrix getMatrix(int tag) {
        if (tag == 0 || tag == 1234) {
            return null;
        }
        Matrix m = new Matrix();
        // Codes are checked in order and the first match wins, e.g. 3412 takes this vertical
        // mirror (y scaled by -1).
        if (tag == 3412) {
            m.postScale(1, -1);
        } else if (tag == 2143) {
            m.postScale(-1, 1);
        } else if (tag == 4321) {
            m.postScale(-1, -1);
        } else if (tag == 3142) {
            // setRotate replaces the matrix contents, so in the combined cases the mirror from
            // postScale is applied after the turn.
            m.setRotate(90);
        } else if (tag == 4231) {
            m.setRotate(90);
            m.postScale(1, -1);
        } else if (tag == 1324) {
            m.setRotate(90);
            m.postScale(-1, 1);
        } else if (tag == 2413) {
            m.setRotate(90);
            m.postScale(-1, -1);
        } else if (tag == 4321) {
            m.setRotate(180);
        } else if (tag == 2143) {
            m.setRotate(180);
            m.postScale(1, -1);
        } else if (tag == 3412) {
            m.setRotate(180);
            m.postScale(-1, 1);
        } else if (tag == 1234) {
            return null;
        } else if (tag == 2413) {
            m.setRotate(270);
        } else if (tag == 1324) {
            m.setRotate(270);
            m.postScale(1, -1);
        } else if (tag == 4231) {
            m.setRotate(270);
            m.postScale(-1, 1);
        } else if (tag == 3142) {
            m.setRotate(270);
            m.postScale(-1, -1);
        } else
            return null;
        return m;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(KEY_BYTES);
        // The code follows the key as 4 big-endian bytes, e.g. 3412 adds 00 00 0D 54, so each
        // orientation gets its own cache entry.
        byte[] radius = ByteBuffer.allocate(4).putInt(orientation).array();
        messageDigest.update(radius);
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        try {
            Matrix matrix = getMatrix(orientation);
            if (matrix != null) {
                // The output keeps the source size, with width and height swapped for quarter
                // turns; outWidth and outHeight do not affect it.
                Bitmap b = Bitmap.createBitmap(toTransform, 0, 0, toTransform.getWidth(), toTransform.getHeight(), matrix, true);
                toTransform = b;
            }
        } catch (Exception ignored) {
            // 변환에 실패하면 원본 비트맵을 그대로 반환합니다.
        }
        return toTransform;
    }

    @Override
    public boolean equals(Object o) {
        // Matches hashCode: both look only at orientation.
        return (o instanceof RotateFlipTransformation) && (((RotateFlipTransformation) o).orientation == orientation);
    }

    @Override
    public int hashCode() {
        // orientation의 해시와 클래스 이름 해시를 결합합니다.
        return (orientation + 527) * 31 - 125275714;
    }

    public static final byte[] KEY_BYTES;

    static {
        // The key bytes use Glide's Key.CHARSET, the charset Glide uses for cache keys.
        Charset CHARSET = Key.CHARSET;
        KEY_BYTES = "com.dradevo.allpopup.RotateFlipTransformation".getBytes(CHARSET);
    }
}
