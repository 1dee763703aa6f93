// Stand-in for the Google measurement phenotype content-provider loader (an obfuscated SDK
// internal), as app/messaging2/DelayedStartTask.queryMap reads it: the resolver, the uri and the
// columns.
package com.google.android.gms.internal.measurement;

import android.content.ContentResolver;
import android.net.Uri;

public class ContentProviderLoader {
    public static String[] columns;

    public ContentResolver resolver;
    public Uri uri;
}
