package imaging;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.request.RequestOptions;

/**
 * The app's image request options: Glide's options under the app's own type, so option sets built
 * here can be kept and shared.
 */
public class GlideOptions extends RequestOptions {

    @NonNull
    public static GlideOptions signatureOf(@NonNull Key key) {
        return (GlideOptions) new GlideOptions().signature(key);
    }

    @NonNull
    public static GlideOptions skipMemoryCacheOf(boolean skipMemoryCache) {
        return (GlideOptions) new GlideOptions().skipMemoryCache(skipMemoryCache);
    }
}
