package bitmaps;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.TypedValue;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * The app's bitmap helper: dp to px, fitting a bitmap into a box, and decoding a Uri or a drawable
 * subsampled to a size.
 */
public final class BitmapLoader {

    private BitmapLoader() {
    }

    /**
     * Display pixels for dp on this context, rounded.
     */
    public static int dpToPx(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    /**
     * Scales the bitmap, keeping its aspect ratio, to the largest size that fits in maxWidth by
     * maxHeight. Returns the bitmap itself when it is null or either bound is not positive.
     */
    public static Bitmap resizeBitmap(Bitmap bitmap, int maxWidth, int maxHeight) {
        if (bitmap == null || maxWidth <= 0 || maxHeight <= 0) {
            return bitmap;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (width <= 0 || height <= 0) {
            return bitmap;
        }
        // The smaller ratio is the binding side: 2000x1000 into 500x500 gives scale 0.25 and
        // 500x250. A smaller bitmap is scaled up.
        float scale = Math.min((float) maxWidth / width, (float) maxHeight / height);
        // At least 1 pixel per side, since createScaledBitmap rejects a zero width or height.
        int newWidth = Math.max(1, Math.round(width * scale));
        int newHeight = Math.max(1, Math.round(height * scale));
        // No copy when the size is unchanged; callers then get the same instance back.
        if (newWidth == width && newHeight == height) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
    }

    /**
     * The largest power of two that keeps the longer side of a width by height image at or
     * above reqSize after subsampling.
     */
    public static int calculateInSampleSize(int width, int height, int reqSize) {
        int sampleSize = 1;
        if (reqSize <= 0) {
            return sampleSize;
        }
        int longest = Math.max(width, height);
        // Example: longest 4000 and reqSize 1000 gives 2000 and 1000, both kept, then 500 stops,
        // so 4. Sizes of 0 give 1.
        while (longest / (sampleSize * 2) >= reqSize) {
            sampleSize *= 2;
        }
        return sampleSize;
    }

    /**
     * Decodes the image behind the Uri (content, file or a plain path), subsampled so its longer
     * side is near maxSize and then fitted into maxSize by maxSize.
     */
    public static Bitmap loadBitmapFromUri(Uri uri, Context context, int maxSize) throws IOException {
        // First pass only reads the size into outWidth and outHeight; no pixels are allocated.
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = open(uri, context)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = calculateInSampleSize(bounds.outWidth, bounds.outHeight, maxSize);
        Bitmap bitmap;
        // The stream is opened again because the bounds pass consumed the first one.
        try (InputStream in = open(uri, context)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        // decodeStream returns null for data it can't decode rather than throwing.
        if (bitmap == null) {
            throw new IOException("Cannot decode " + uri);
        }
        return resizeBitmap(bitmap, maxSize, maxSize);
    }

    /**
     * The same as loadBitmapFromUri.
     */
    public static Bitmap loadScaledBitmap(Uri uri, Context context, int maxSize) throws IOException {
        return loadBitmapFromUri(uri, context, maxSize);
    }

    /**
     * Decodes a drawable resource; null when it is not a bitmap.
     */
    public static Bitmap loadBitmap(Activity activity, int resId) {
        return BitmapFactory.decodeResource(activity.getResources(), resId);
    }

    private static InputStream open(Uri uri, Context context) throws IOException {
        String scheme = uri.getScheme();
        // No scheme means a plain file path; content and file Uris go through the content
        // resolver.
        if (scheme == null) {
            return new java.io.FileInputStream(uri.getPath());
        }
        InputStream in = context.getContentResolver().openInputStream(uri);
        // The resolver may return null; that becomes a FileNotFoundException so callers see one
        // failure type.
        if (in == null) {
            throw new FileNotFoundException(uri.toString());
        }
        return in;
    }
}
