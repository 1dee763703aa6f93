package app.messaging;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.regex.Pattern;

public final class TokenStore {

    public static WeakReference instanceRef;
    public final Executor executor;
    public final SharedPreferences sharedPreferences;
    public com.google.android.gms.common.api.internal.t_2 tokenStore;

    public TokenStore(SharedPreferences sharedPreferences, ScheduledExecutorService executorService) {
        this.executor = executorService;
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * loadStore must run first, because tokenStore is null until then.
     */
    public final synchronized GradientItemHolder getToken() {
        String string;
        string = tokenStore.c();
        Pattern pattern = GradientItemHolder.NAME_PATTERN;
        String[] parts;
        // The limit of -1 keeps empty trailing parts, so "a!" still splits into two parts. Any
        // value without exactly one "!" yields null.
        if (!TextUtils.isEmpty(string) && (parts = string.split("!", -1)).length == 2) {
            return new GradientItemHolder(parts[0], parts[1]);
        }
        return null;
    }

    public final synchronized void loadStore() {
        this.tokenStore = com.google.android.gms.common.api.internal.t_2.a(this.sharedPreferences, this.executor);
    }

    public final synchronized void deleteToken(GradientItemHolder token) {
        // Only the token's serialized value is passed on.
        this.tokenStore.d(token.serializedValue);
    }
}
