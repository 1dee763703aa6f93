package imageoptions;

import com.bumptech.glide.request.RequestOptions;

/**
 * Glide's RequestOptions under the name the editor uses: withSize is override(width, height),
 * withFlag(true) skips the memory cache.
 */
public class BaseImageOptions extends RequestOptions {

    public RequestOptions withSize(int width, int height) {
        return override(width, height);
    }

    public RequestOptions withFlag(boolean skipMemoryCache) {
        return skipMemoryCache(skipMemoryCache);
    }
}
