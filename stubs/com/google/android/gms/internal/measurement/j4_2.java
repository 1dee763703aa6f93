// Stand-in for the Google measurement phenotype content-provider loader (scrambled name), as
// app/messaging2/DelayedStartTask.queryMap reads it: a = resolver, b = uri, i = the columns.
package com.google.android.gms.internal.measurement;

import android.content.ContentResolver;
import android.net.Uri;

public class j4_2 {
    public static String[] i;

    public ContentResolver a;
    public Uri b;
}
