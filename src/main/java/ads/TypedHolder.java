package ads;

import android.content.ClipDescription;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.ActionMenuView;

import com.facebook.ads.AudienceNetworkActivity;
import com.facebook.ads.internal.api.AudienceNetworkActivityApi;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import m0.m2_2;

import s5.g3_2;
import s5.j5_2;
import s5.k2_2;
import s5.p5_2;
import s5.q3_2;

/**
 * A wrapper that pairs a value with an int discriminator selecting how the
 * implemented interface methods treat that value.
 */
public class TypedHolder
    implements
        i.m_2,
        i.b0_2,
        androidx.appcompat.widget.q_2,
        b4.a_2,
        n3.y_2,
        n3.a_2,
        n3.h0_2,
        com.bumptech.glide.manager.n_2,
        AudienceNetworkActivityApi,
        p4.b_2,
        com.google.android.gms.common.api.internal.j_2,
        o5.r0_2,
        z6.i_2,
        o5.q0_2,
        p5_2,
        m0.x_2 {
  /**
   * Each constant selects what 'value' holds. Methods that cast 'value' assume the matching kind,
   * so calling one on a holder of another kind throws ClassCastException.
   */
  private static final int KIND_IDENTIFIER = 3;
  private static final int KIND_DEVICE_ID = 6;
  private static final int KIND_PRESENCE = 7;
  private static final int KIND_REQUEST_DELEGATE = 8;
  private static final int KIND_MAP_LOADER = 13;
  private static final int KIND_RESOURCE_LOADER = 15;
  private static final int KIND_IMAGE_STREAM_LOADER = 16;
  private static final int KIND_FRAGMENT_HOST = 19;
  private static final int KIND_CHANNEL = 18;
  private static final int KIND_THEME_REGISTRY = 23;
  private static final int KIND_INVITE_DATA = 26;

  /**
   * Set once by the constructor and never changed. toString, q and zzb_3 switch on it.
   */
  public final int kind;
  public final Object value;

  // Discriminator defines the payload contained in 'value'.

  public TypedHolder() {
    // API 28 (P) and later get d_2; earlier releases get c_2.
    kind = KIND_PRESENCE;
    this.value =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
            ? new androidx.emoji2.text.d_2()
            : new androidx.emoji2.text.c_2();
  }

  public TypedHolder(ViewGroup decorView) {
    kind = KIND_REQUEST_DELEGATE;
    this.value = decorView.getOverlay();
  }

  public TypedHolder(d7.b_2 bundle) {
    kind = KIND_IDENTIFIER;
    this.value = bundle;
  }

  /**
   * Kind 18 gets an empty ArrayDeque, which release fills. Kind 26 gets an empty EnumMap keyed by
   * q3_2. Every other kind gets a ConcurrentHashMap, which createTypeface fills.
   */
  public TypedHolder(int kind) {
    this.kind = kind;

    if (kind == KIND_CHANNEL) {
      this.value = new ArrayDeque<>(0);
      return;
    }

    if (kind == KIND_INVITE_DATA) {
      this.value = new EnumMap<q3_2, s5.g_2>(q3_2.class);
    } else {
      this.value = new ConcurrentHashMap<>();
    }
  }

  public TypedHolder(Uri contentUri, ClipDescription description, Uri linkUri) {
    this.kind = KIND_DEVICE_ID;
    // API 25 and later use p0.d_2; older releases use RetryAdRunnable with mode 4.
    if (Build.VERSION.SDK_INT >= 25) {
      value = new p0.d_2(contentUri, description, linkUri);
    } else {
      value = new RetryAdRunnable(contentUri, description, linkUri, 4);
    }
  }

  /**
   * Entries are copied into a new map, so later setState calls never write into the caller's map.
   */
  public TypedHolder(EnumMap copyFrom) {
    kind = KIND_INVITE_DATA;
    value = new EnumMap<q3_2, s5.g_2>(q3_2.class);
    ((EnumMap<q3_2, s5.g_2>) value).putAll(copyFrom);
  }

  public TypedHolder(Object ignored) {
    kind = KIND_RESOURCE_LOADER;
    // The argument is ignored. l3.e_2 receives this holder instead.
    this.value = new l3.e_2(this);
  }

  public TypedHolder(Object owner, int kind) {
    this.kind = kind;
    this.value = owner;
  }

  /**
   * Accepts only "data:image...;base64,<payload>". For example, with "data:image/png;base64,QUJD"
   * the first comma is at index 21 and the header "data:image/png;base64" passes. A null argument
   * throws NullPointerException.
   */
  public static ByteArrayInputStream decodeDataUrl(String dataUrl) {
    if (!dataUrl.startsWith("data:image")) {
      throw new IllegalArgumentException("Not a valid image data URL.");
    }
    int commaIndex = dataUrl.indexOf(',');
    if (commaIndex == -1) {
      throw new IllegalArgumentException("Missing comma in data URL.");
    }
    if (!dataUrl.substring(0, commaIndex).endsWith(";base64")) {
      throw new IllegalArgumentException("Not a base64 image data URL.");
    }
    // Malformed base64 after the comma throws IllegalArgumentException from Base64.decode.
    byte[] bytes = Base64.decode(dataUrl.substring(commaIndex + 1), Base64.DEFAULT);
    return new ByteArrayInputStream(bytes);
  }

  public static TypedHolder fromEncodedString(String encoded) {
    EnumMap<q3_2, s5.g_2> states = new EnumMap<>(q3_2.class);
    // Format: a leading '1', then one character per q3_2 constant in declaration order. Input
    // without the leading '1' yields an empty map.
    if (encoded.length() >= q3_2.values().length && encoded.charAt(0) == '1') {
      int i = 1;
      for (q3_2 prop : q3_2.values()) {
        char code = encoded.charAt(i++);
        s5.g_2 state = s5.g_2.UNSET;
        // A character that matches no state's code leaves that key UNSET.
        for (s5.g_2 candidate : s5.g_2.values()) {
          if (candidate.a == code) {
            state = candidate;
            break;
          }
        }
        states.put(prop, state);
      }
    } else {
      states = new EnumMap<>(q3_2.class);
    }
    return new TypedHolder(states);
  }

  /**
   * Bit 0 of i selects target 700 instead of 400, and bit 1 asks for italic. Weight distance
   * counts double, so an italic mismatch only breaks ties. For a target of 700 upright, an entry
   * at 600 upright scores 200 and one at 700 italic scores 1, so the italic entry wins.
   */
  public static Object selectBestMatch(Object[] items, int i, e0.r_2 callback) {
    int targetWeight = (i & 1) == 0 ? 400 : 700;
    boolean targetItalic = (i & 2) != 0;
    Object best = null;
    int bestScore = Integer.MAX_VALUE;

    for (Object current : items) {
      int score =
          2 * Math.abs(callback.l(current) - targetWeight)
              + (callback.m(current) == targetItalic ? 0 : 1);
      // The strict comparison keeps the earliest of equal scores. An empty array returns null.
      if (best == null || bestScore > score) {
        best = current;
        bestScore = score;
      }
    }

    return best;
  }

  @Override
  public final void a(i.o_2 menu, boolean z) {
    if (menu instanceof i.i0_2) {
      // For an i.i0_2 menu, k().c(false) runs before the presenter's callback is told.
      menu.k().c(false);
    }
    i.b0_2 callback = ((androidx.appcompat.widget.m_2) value).e;
    if (callback != null) {
      callback.a(menu, z);
    }
  }

  @Override
  public final void b(String str, Bundle bundle, String listenerClassName) {
    // Null or empty app id: the event is dropped, with a warning only if the service exists.
    // Otherwise the work goes to zzl().z as a task rather than running here.
    if (TextUtils.isEmpty(str)) {
      g3_2 service = ((j5_2) value).l;
      if (service == null) {
        return;
      }
      k2_2 logger = service.i;
      g3_2.d(logger);
      logger.g.a(listenerClassName, "AppId not known when logging event");
      return;
    }
    ((j5_2) value).zzl().z(new i.g_2(this, str, listenerClassName, bundle, 8));
  }

  @Override
  public final boolean c(i.o_2 menu, MenuItem menuItem) {
    return false;
  }

  @Override
  public final boolean d(i.o_2 menu) {
    // The presenter's own menu c is never forwarded. Only other menus reach the callback.
    if (menu == ((androidx.appcompat.widget.m_2) value).c) {
      return false;
    }
    ((i.i0_2) menu).A.getClass();
    ((androidx.appcompat.widget.m_2) value).getClass();
    i.b0_2 callback = ((androidx.appcompat.widget.m_2) value).e;
    if (callback != null) {
      return callback.d(menu);
    }
    return false;
  }

  @Override
  public final void dump(
      String prefix,
      FileDescriptor fd,
      PrintWriter writer,
      String[] args) {
    // Each AudienceNetworkActivityApi method forwards unchanged to the matching static accessor on
    // the wrapped AudienceNetworkActivity.
    AudienceNetworkActivity.access$1201(
        (AudienceNetworkActivity) value,
        prefix,
        fd,
        writer,
        args);
  }

  /**
   * Needs a ConcurrentHashMap in 'value', as built by the int constructor for kinds other than 18
   * and 26.
   */
  public Typeface createTypeface(Context context, d0.f_2 fontFamily, Resources resources, int i) {
    d9.c_2 weightCallback = new d9.c_2(this, 6);
    d0.g_2 entry = (d0.g_2) selectBestMatch(fontFamily.a, i, weightCallback);
    if (entry == null) {
      return null;
    }

    int fontResourceId = entry.f;
    String filePath = entry.a;
    Typeface typeface =
        e0.l_2.a.createFromResources(context, resources, fontResourceId, filePath, i);
    if (typeface != null) {
      // The new typeface is cached under a key built from resources, id, path and style.
      String key = e0.l_2.b(resources, fontResourceId, filePath, 0, i);
      e0.l_2.b.c(key, typeface);
    }
    // Stays 0 when the field lookup fails. The family is then not recorded.
    long nativePointer = 0;
    if (typeface != null) {
      try {
        // native_instance is a hidden framework field. Its absence or denied access is only
        // logged.
        java.lang.reflect.Field field =
            Typeface.class.getDeclaredField("native_instance");
        field.setAccessible(true);
        nativePointer = ((Number) field.get(typeface)).longValue();
      } catch (NoSuchFieldException e) {
        Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e);
      } catch (IllegalAccessException e) {
        Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e);
      }
    }
    if (nativePointer != 0) {
      ((ConcurrentHashMap) value).put(nativePointer, fontFamily);
    }
    return typeface;
  }

  @Override
  public final Object f() {
    d0.c_2 holder = (d0.c_2) value;
    return new j3.m_2((z4.g_2) holder.b, (l0.d_2) holder.c);
  }

  @Override
  public final void finish(int i) {
    AudienceNetworkActivity.access$601((AudienceNetworkActivity) value);
  }

  @Override
  public final com.bumptech.glide.load.data.k_2 g(AssetManager assetManager, String str) {
    return new com.bumptech.glide.load.data.k_2(assetManager, str, 1);
  }

  @Override
  public final Object get() {
    // A null package name throws, as a non-nullable provider must.
    String packageName = ((Context) ((pc.a_2) value).get()).getPackageName();
    if (packageName == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return packageName;
  }

  public Typeface createFromUris(Context context, j0.i_2[] records, int i) {
    // An empty array returns null before any selection.
    if (records.length < 1) {
      return null;
    }
    j0.i_2 record = findBestUri(i, records);
    InputStream inputStream = null;
    try {
      inputStream = context.getContentResolver().openInputStream(record.a);
      return createFromStream(context, inputStream);
    } catch (IOException e) {
      return null;
    } finally {
      // Runs on every path. inputStream is still null here if openInputStream threw.
      com.bumptech.glide.e_2.s(inputStream);
    }
  }

  public Typeface createFromStream(Context context, InputStream inputStream) {
    Typeface typeface = null;
    // A temporary file is required. Without one the result is null.
    File file = com.bumptech.glide.e_2.O(context);
    if (file == null) {
      return null;
    }
    try {
      if (com.bumptech.glide.e_2.A(inputStream, file)) {
        typeface = Typeface.createFromFile(file.getPath());
      }
      return typeface;
    } catch (RuntimeException e) {
      return null;
    } finally {
      // The typeface is created before this delete, so removing the file afterwards is expected.
      file.delete();
    }
  }

  @Override
  public final com.bumptech.glide.load.data.e_2 j(Uri uri) {
    return new com.bumptech.glide.load.data.a_2(
        (ContentResolver) value, uri, 1);
  }

  public Typeface createFromResources(
      Context context, Resources resources, int id, String path, int i) {
    Typeface typeface = null;
    File file = com.bumptech.glide.e_2.O(context);
    if (file == null) {
      return null;
    }
    try {
      // Same temporary-file steps as createFromStream, copying the resource instead of a stream.
      if (com.bumptech.glide.e_2.z(file, resources, id)) {
        typeface = Typeface.createFromFile(file.getPath());
      }
      return typeface;
    } catch (RuntimeException e) {
      return null;
    } finally {
      file.delete();
    }
  }

  @Override
  public final void n(i.o_2 menu) {
    ToolbarActionBar toolbarActionBar = (ToolbarActionBar) value;
    boolean z = true;
    ActionMenuView actionMenuView = toolbarActionBar.toolbarWrapper.a.a;
    // With no menu view or presenter, or when presenter.k() is false, the panel is prepared and
    // reported opened. Otherwise it is reported closed.
    if (actionMenuView == null) {
      z = false;
    } else {
      androidx.appcompat.widget.m_2 presenter = actionMenuView.t;
      if (presenter == null || !presenter.k()) {
        z = false;
      }
    }

    if (!z) {
      if (toolbarActionBar.windowCallback.onPreparePanel(0, null, menu)) {
        toolbarActionBar.windowCallback.onMenuOpened(108, menu);
      }
    } else {
      toolbarActionBar.windowCallback.onPanelClosed(108, menu);
    }
  }

  public j0.i_2 findBestUri(int i, j0.i_2[] records) {
    // Same weight and italic scoring as createTypeface.
    z2.c_2 weightCallback = new z2.c_2(this, 6);
    return (j0.i_2) selectBestMatch(records, i, weightCallback);
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    AudienceNetworkActivity.access$1101(
        (AudienceNetworkActivity) value,
        requestCode,
        resultCode,
        data);
  }

  @Override
  public final void onBackPressed() {
    AudienceNetworkActivity.access$801((AudienceNetworkActivity) value);
  }

  @Override
  public final void onConfigurationChanged(Configuration configuration) {
    AudienceNetworkActivity.access$901(
        (AudienceNetworkActivity) value, configuration);
  }

  @Override
  public final void onConsentFormLoadSuccess(z6.b_2 consentForm) {
    ((AtomicReference<z6.b_2>) value).set(consentForm);
  }

  @Override
  public final void onCreate(Bundle bundle) {
    AudienceNetworkActivity.access$001(
        (AudienceNetworkActivity) value, bundle);
  }

  @Override
  public final void onDestroy() {
    AudienceNetworkActivity.access$701((AudienceNetworkActivity) value);
  }

  @Override
  public final void onPause() {
    AudienceNetworkActivity.access$201((AudienceNetworkActivity) value);
  }

  @Override
  public final void onResume() {
    AudienceNetworkActivity.access$301(
        (AudienceNetworkActivity) value);
  }

  @Override
  public final void onSaveInstanceState(Bundle bundle) {
    AudienceNetworkActivity.access$501((AudienceNetworkActivity) value, bundle);
  }

  @Override
  public final void onStart() {
    AudienceNetworkActivity.access$101(
        (AudienceNetworkActivity) value);
  }

  @Override
  public final void onStop() {
    AudienceNetworkActivity.access$401((AudienceNetworkActivity) value);
  }

  @Override
  public final boolean onTouchEvent(MotionEvent motionEvent) {
    return AudienceNetworkActivity.access$1001(
        (AudienceNetworkActivity) value, motionEvent);
  }

  @Override
  public final void p(b5.h_2 client, Object obj) {
    try {
      // Writes the interface token, then a 1/0 presence flag before the TelemetryData body, so
      // null data is sent as a lone 0.
      TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj;
      l5.a_2 service = (d5.a_2) ((d5.d_2) client).getService();
      TelemetryData telemetryData = (TelemetryData) value;
      Parcel obtain = Parcel.obtain();
      Parcel parcel = null;
      obtain.writeInterfaceToken(service.b);
      int i = l5.b_2.a;
      if (telemetryData == null) {
        obtain.writeInt(0);
      } else {
        obtain.writeInt(1);
        telemetryData.writeToParcel(obtain, 0);
      }
      try {
        // Transaction code 1 with flag 1 (IBinder.FLAG_ONEWAY), so no reply parcel is passed.
        service.a.transact(1, obtain, parcel, 1);
      } finally {
        // The request parcel is recycled even when transact throws.
        obtain.recycle();
      }
      // Reached only after a send without an exception. Any failure is rethrown unchecked.
      taskCompletionSource.setResult(null);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final n3.x_2 q(n3.d0_2 factory) {
    // Kind 13 loads from assets. Kind 16 resolves resources through the factory's
    // Uri-to-InputStream loader. Other kinds use n3.i0_2.
    switch (kind) {
      case KIND_MAP_LOADER:
        return new n3.b_2(
            (AssetManager) value, this);
      case KIND_IMAGE_STREAM_LOADER:
        return new n3.l_2(
            (Resources) value,
            factory.c(Uri.class, InputStream.class)
        );
      default:
        return new n3.i0_2(this);
    }
  }

  public final j0.d_2 buildFontRequest(
      ProviderInfo providerInfo, PackageManager packageManager)
      throws PackageManager.NameNotFoundException {
    String str = providerInfo.authority;
    String str2 = providerInfo.packageName;
    u8.b_2 signatureSource = (u8.b_2) value;
    // Every signature of the provider's package goes into one inner list, forming a single
    // certificate set. An unknown package throws NameNotFoundException.
    Signature[] signatures = signatureSource.x(packageManager, str2);
    ArrayList arrayList2 = new ArrayList();
    for (Signature signature : signatures) {
      arrayList2.add(signature.toByteArray());
    }
    return new j0.d_2(
        str,
        Collections.singletonList(arrayList2),
        str2,
        "emojicompat-emoji-font");
  }

  @Override
  public final m2_2 s(View view, m2_2 insets) {
    d6.e_2 dialog = (d6.e_2) value;
    d6.d_2 previous = dialog.m;
    // The old inset callback is removed before its replacement is built, so callbacks never
    // accumulate on the behavior.
    if (previous != null) {
      BottomSheetBehavior bottomSheetBehavior = dialog.f;
      bottomSheetBehavior.W.remove(dialog.m);
    }
    d6.d_2 created = new d6.d_2(dialog.i, insets);
    dialog.m = created;
    created.e(dialog.getWindow());
    BottomSheetBehavior bottomSheetBehavior2 = dialog.f;
    d6.d_2 current = dialog.m;
    ArrayList arrayList = bottomSheetBehavior2.W;
    // The contains check keeps a repeated call from adding the callback twice.
    if (!arrayList.contains(current)) {
      arrayList.add(current);
    }
    // Insets are returned unconsumed.
    return insets;
  }

  public final synchronized void release(g3.d_2 entry) {
    // Entries drop their b and c references before pooling. The method is synchronized because
    // ArrayDeque is not thread-safe.
    entry.b = null;
    entry.c = null;
    ((Queue) value).offer(entry);
  }

  @Override
  public final String toString() {
    switch (kind) {
      // Produces the format fromEncodedString reads: "1", then one code per constant. Missing keys
      // are written as UNSET's code.
      case KIND_INVITE_DATA: {
        StringBuilder sb = new StringBuilder("1");
        for (q3_2 key : q3_2.values()) {
          s5.g_2 storedGrant = (s5.g_2) ((EnumMap<q3_2, s5.g_2>) value).get(key);
          if (storedGrant == null) {
            storedGrant = s5.g_2.UNSET;
          }
          sb.append(storedGrant.a);
        }
        return sb.toString();
      }
      case KIND_FRAGMENT_HOST:
        return super.toString()
            + "{fragment="
            + ((com.bumptech.glide.manager.l_2) value)
            + "}";
      default:
        return super.toString();
    }
  }

  public final void setStateFromCode(q3_2 key, int i) {
    // -20 and 0 map to API, -10 to MANIFEST, 30 to INITIALIZATION. Any other code gives UNSET.
    s5.g_2 state = s5.g_2.UNSET;
    if (i == -20) {
      state = s5.g_2.API;
    } else if (i == -10) {
      state = s5.g_2.MANIFEST;
    } else if (i == 30) {
      state = s5.g_2.INITIALIZATION;
    } else if (i == 0) {
      state = s5.g_2.API;
    }
    ((EnumMap<q3_2, s5.g_2>) value).put(key, state);
  }

  public final void setState(q3_2 key, s5.g_2 granted) {
    ((EnumMap<q3_2, s5.g_2>) this.value).put(key, granted);
  }

  @Override
  public final Object zzb_3() {
    switch (kind) {
      case KIND_THEME_REGISTRY:
        return new v3.c_2(((o5.d_2) value).a);
      default: {
        // Non-theme kinds wrap the static o5.b0_2.b after passing it to e_2.D0.
        o5.a0_2 provider = o5.b0_2.b;
        com.bumptech.glide.e_2.D0(provider);
        return new o5.t0_2(provider);
      }
    }
  }

  /** Rethrows a checked exception without declaring it. */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast is unchecked and erased, so the original throwable propagates unchanged. The return
    // type lets callers write "throw sneakyThrow(...)".
    throw (T) thrown;
  }
}
