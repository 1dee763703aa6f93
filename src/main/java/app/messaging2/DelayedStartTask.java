/*
 * A general-purpose helper and callback whose behaviour depends on the kind code. The value field
 * holds the object that kind works on, and methods cast value to the type they expect, so a method
 * called on an instance of the wrong kind fails with a ClassCastException. The main groups are:
 * in-memory ASN.1 encoding into a ByteArrayOutputStream (the no-argument constructor, kind 25);
 * reading notification parameters from a copied Bundle (kind 10); session start tracking for a
 * SessionController; reading a content provider into a map; and UI callbacks for ads, rewards,
 * colour picking and layer dragging. The static length helpers predict the byte counts that
 * writeLength and writeEncoding produce. Each constructor sets kind and value once.
 */
package app.messaging2;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.k3_2;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.internal.measurement.ContentProviderLoader;
import com.google.android.gms.internal.measurement.na_2;
import com.google.android.gms.internal.measurement.p8_2;
import com.google.android.gms.internal.measurement.q8_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.yalantis.ucrop.UCrop;

import go.app.ailogomaker.R;
import go.app.ailogomaker.activity.BackgroundsActivity;
import go.app.ailogomaker.activity.BackgroundsClickListener;
import go.app.ailogomaker.activity.EditSavedLogosClickListener;
import go.app.ailogomaker.activity.ImageDownloadTask;
import go.app.ailogomaker.activity.LogoCreateActivity;
import go.app.ailogomaker.activity.MainActivity;
import go.app.ailogomaker.activity.SplashClickListener;
import go.app.ailogomaker.activity.SplashNavigationTask;
import go.app.ailogomaker.activity.SplashScreen;

import app.ui.LayersListFragment;
import app.openad.OpenAdListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.channels.FileChannel;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.MissingFormatArgumentException;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;

import analytics.Flags;
import analytics.MeasurementService;
import analytics.PersistedState;
import analytics.ServiceHolder;
import analytics.SessionController;

import com.google.android.gms.common.util.DefaultClock;

import asn1.DerOutput;
import asn1.EncoderOutput;

public class DelayedStartTask implements Factory, adcallback.NextActionListener, Continuation, OnUserEarnedRewardListener, colorpicker.ColorPickerListener, com.woxthebox.draglistview.DragListView.DragListListener, k3_2, AppLovinAdDisplayListener, OpenAdListener, banner.BannerListener, org.chromium.net.UploadDataProviders.FileChannelProvider {
    /**
     * Selects the branch in onNextAction, onUserEarnedReward and toString. It is set by the
     * constructors and never changed afterwards.
     */
    public int kind;
    /**
     * The object this instance works on. Its runtime type depends on the constructor used, and
     * every accessor casts it without checking.
     */
    public Object value;

    public DelayedStartTask() {
        // Kind 25 buffers encoder output in memory; the write methods and toByteArray use this
        // stream.
        kind = 25;
        value = new ByteArrayOutputStream();
    }

    // number of bytes needed to write n as an ASN.1 length
    public static int lengthSize(int n) {
        if (n < 128) {
            return 1;
        }
        // The long form needs one count byte plus one byte per significant length byte. For
        // example, n = 300 shifts once to 1 and then to 0, giving size 3, which matches the 0x82
        // 0x01 0x2C that writeLength emits.
        int size = 2;
        n = n >>> 8;
        while (n != 0) {
            n = n >>> 8;
            size += 1;
        }

        return size;
    }

    /**
     * Total encoded size: n content bytes plus the length prefix, plus one byte when hasTag is
     * set. For example, n = 5 with a tag gives 1 + 1 + 5 = 7. Only one tag byte is counted,
     * matching writeTagIfNeeded rather than the multi-byte form of writeTag.
     */
    public static int sizeWithTag(int n, boolean hasTag) {
        int encodingSize = lengthSize(n);
        if (hasTag) {
            encodingSize++;
        }
        return encodingSize + n;
    }

    /**
     * Returns true when either "gcm.n.e" or its alias "gcm.notification.e" holds exactly "1". Any
     * other value, or a missing key, gives false. data must not be null.
     */
    public static boolean isNotificationFlagSet(Bundle data) {
        return "1".equals(data.getString("gcm.n.e")) || "1".equals(data.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
    }

    /**
     * Shortens key names for log messages, so "gcm.n.title" becomes "title". Keys without that
     * exact prefix, including "gcm.notification." keys, are returned unchanged.
     */
    public static String stripPrefix(String key) {
        if (key.startsWith("gcm.n.")) {
            key = key.substring(6);
        }

        return key;
    }

    /**
     * OutputStream.write(int) keeps only the low 8 bits of tagByte. value must be an OutputStream,
     * as it is for kind 25.
     */
    public final void writeByte(int tagByte) throws IOException {
        ((OutputStream) value).write(tagByte);
    }

    public final void writeBytes(byte[] bytes, int offset, int length) throws IOException {
        ((OutputStream) value).write(bytes, offset, length);
    }

    /**
     * Values 0 to 127 use the one-byte short form. For n = 300 the loop stores 0x2C at index 4 and
     * 0x01 at index 3, leaving offset at 3. The length is therefore 2, the count byte 0x82 goes at
     * index 2, and three bytes are written.
     */
    public final void writeLength(int n) throws IOException {
        if (n < 128) {
            this.writeByte(n);
        } else {
            // long form: a count byte followed by the big-endian length bytes
            byte[] lengthBytes = new byte[5];
            int offset = lengthBytes.length;

            do {
                --offset;
                lengthBytes[offset] = (byte) n;
                n = n >>> 8;
            } while (n != 0);

            // An int needs at most four value bytes, so the fifth slot of lengthBytes is always
            // free for the count byte written just before them.
            int length = lengthBytes.length - offset;
            --offset;
            lengthBytes[offset] = (byte) (128 | length);
            this.writeBytes(lengthBytes, offset, (lengthBytes.length - offset));
        }
    }

    /**
     * Each element is converted to its primitive form and encoded with its own tag, in array
     * order. An empty array writes nothing.
     */
    public void writeElements(asn1.Encodable[] elements) throws IOException {
        for (asn1.Encodable element : elements) {
            element.toPrimitive().encode(this, true);
        }

    }

    public final void writeEncoding(boolean withTag, int tag, byte[] bytes) throws IOException {
        // The tag byte is written only when withTag is true. The length prefix and content are always
        // written.
        this.writeTagIfNeeded(tag, withTag);
        // The prefix is taken from bytes.length, so it always matches the content written next.
        // For example, tag 0x04 with three content bytes writes 04 03 followed by those bytes.
        this.writeLength(bytes.length);
        this.writeBytes(bytes, 0, bytes.length);
    }

    /**
     * The indefinite-length form writes 0x80 after the tag in place of a length, then the
     * elements, then two zero bytes marking the end of contents. This lets a constructed value be
     * written without measuring its elements first.
     */
    public final void writeIndefiniteEncoding(boolean withTag, int tag, asn1.Encodable[] elements) throws IOException {
        this.writeTagIfNeeded(tag, withTag);
        this.writeByte(128);
        this.writeElements(elements);
        this.writeByte(0);
        this.writeByte(0);
    }

    public final void writeTag(int flags, int tag) throws IOException {
        // Tags 0 to 30 fit in the low five bits of a single identifier byte, combined with the
        // class and constructed flags.
        if (tag < 31) {
            this.writeByte(flags | tag);
        } else {
            // Six bytes hold one identifier byte plus up to five base-128 groups for a 32-bit tag.
            // Groups are filled from the end, with the high bit set on every group but the last.
            // Example: tag 200 becomes flags|0x1F, 0x81, 0x48.
            byte[] bytes = new byte[6];

            int pos = 5;
            bytes[5] = (byte) (tag & 127);
            while (tag > 127) {
                tag = tag >>> 7;
                --pos;
                bytes[pos] = (byte) (tag & 127 | 128);
            }

            --pos;
            bytes[pos] = (byte) (flags | 31);
            this.writeBytes(bytes, pos, 6 - pos);
        }

    }

    /**
     * Only the low 8 bits of identifier are written, so it must already be a complete single-byte
     * identifier. High tag numbers are handled by writeTag instead.
     */
    public final void writeTagIfNeeded(int identifier, boolean withTag) throws IOException {
        if (withTag) {
            this.writeByte(identifier);
        }

    }

    public void writePrimitive(asn1.Primitive primitive) throws IOException {
        // Passing true makes the primitive write its own tag.
        primitive.encode(this, true);
    }

    /**
     * Works like writeElements, but the items are already primitives, so no conversion happens
     * before encoding.
     */
    public void writePrimitives(asn1.Primitive[] primitives) throws IOException {
        for (asn1.Primitive primitive : primitives) {
            primitive.encode(this, true);
        }
    }

    /**
     * value must be a ContentProviderLoader. Its uri is queried with its fixed column list, and
     * column 0 becomes the key and column 1 the value. A null cursor or zero rows yields the
     * immutable empty map. When two rows share a key, the later row overwrites the earlier one.
     */
    public final Object queryMap() {
        ContentProviderLoader loader = (ContentProviderLoader) value;
        Cursor cursor = loader.resolver.query(loader.uri, ContentProviderLoader.columns, null, null, null);
        Object result;
        if (cursor == null) {
            result = Collections.emptyMap();

        } else {

            try {
                int count = cursor.getCount();
                Object empty;
                if (count == 0) {
                    empty = Collections.emptyMap();
                } else {
                    Map map;
                    // Up to 256 rows go into a compact ArrayMap. Larger results use a HashMap
                    // sized to the row count with load factor 1, so filling it needs no resize.
                    if (count <= 256) {
                        map = new androidx.collection.ArrayMap(count);
                    } else {
                        map = new HashMap<>(count, 1.0F);
                    }
                    while (cursor.moveToNext()) {
                        String key = cursor.getString(0);
                        String value = cursor.getString(1);
                        map.put(key, value);
                    }
                    // Returning from inside try still runs the finally block, so the cursor is
                    // closed on every path that opens one.
                    return map;
                }
                return empty;

            } finally {
                cursor.close();
            }

        }
        return result;
    }

    /**
     * value must be a SessionController, and this must run on its worker thread. If the session
     * has expired, a start is marked pending. The session starts immediately only when the process
     * is in the foreground; otherwise the pending flag stays set for the next onSessionCheck.
     */
    public final void checkForeground() {
        ((SessionController) this.value).checkOnWorkerThread();
        PersistedState state = ((SessionController) this.value).state();
        ((DefaultClock) ((SessionController) this.value).clock()).getClass();
        long currentTimeMillis = System.currentTimeMillis();
        if (state.isSessionExpired(currentTimeMillis)) {
            ((SessionController) this.value).state().sessionStartPending.set(true);
            ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo();
            // This fills processInfo.importance for the calling process, which the foreground test
            // below reads.
            ActivityManager.getMyMemoryState(processInfo);
            if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                ((SessionController) this.value).logger().verbose.log("Detected application was in foreground");
                ((DefaultClock) ((SessionController) this.value).clock()).getClass();
                this.startSession(System.currentTimeMillis(), false);
            }
        }
    }

    /**
     * The call flag is passed on to startSession as its inBackground argument. The expiry test
     * runs before lastActiveTime is overwritten with currentTimeMillis. A pending flag left by an
     * earlier checkForeground also triggers a start here.
     */
    public final void onSessionCheck(long currentTimeMillis, boolean call) {
        ((SessionController) this.value).checkOnWorkerThread();
        ((SessionController) this.value).checkInitialized();
        if (((SessionController) this.value).state().isSessionExpired(currentTimeMillis)) {
            ((SessionController) this.value).state().sessionStartPending.set(true);
            na_2.a();
            // When this flag is on, an expired session also resets storage before the new session
            // begins.
            if (((SessionController) this.value).config().isFlagEnabled(null, Flags.resetOnNewSession)) {
                ((SessionController) this.value).storage().reset();
            }
        }

        ((SessionController) this.value).state().lastActiveTime.set(currentTimeMillis);
        if (((SessionController) this.value).state().sessionStartPending.get()) {
            this.startSession(currentTimeMillis, call);
        }

    }

    /**
     * Nothing happens while the service is disabled, and any pending flag stays set. Otherwise the
     * session id is recorded as a user property and in state, the pending flag is cleared, and an
     * "_s" event is logged.
     */
    public final void startSession(long currentTimeMillis, boolean inBackground) {
        ((SessionController) this.value).checkOnWorkerThread();
        if (((MeasurementService) ((SessionController) this.value).service).isEnabled()) {
            ((SessionController) this.value).state().lastActiveTime.set(currentTimeMillis);
            ((DefaultClock) ((SessionController) this.value).clock()).getClass();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            ((SessionController) this.value).logger().verbose.logValue(elapsedRealtime, "Session started, time");
            // From here on, elapsedRealtime holds the session id in whole seconds, not the uptime.
            // For example, 12345678 ms gives 12345.
            elapsedRealtime = currentTimeMillis / 1000L;
            ((SessionController) this.value).events().setUserProperty("auto", "_sid", elapsedRealtime, currentTimeMillis);
            ((SessionController) this.value).state().sessionId.set(elapsedRealtime);
            ((SessionController) this.value).state().sessionStartPending.set(false);
            Bundle params = new Bundle();
            params.putLong("_sid", elapsedRealtime);
            // "_aib" is added only when both the flag is on and the caller reported the app as in
            // the background.
            if (((SessionController) this.value).config().isFlagEnabled(null, Flags.markAppInBackground) && inBackground) {
                params.putLong("_aib", (long) 1);
            }

            ((SessionController) this.value).events().logEvent(currentTimeMillis, params, "auto", "_s");
            ((p8_2) q8_2.b.get()).getClass();
            // When the flag is on, a stored non-empty referrer is logged as a separate "_ssr"
            // event carrying it under "_ffr".
            if (((SessionController) this.value).config().isFlagEnabled(null, Flags.sessionReferrer)) {
                String string = ((SessionController) this.value).state().referrer.get();
                if (!TextUtils.isEmpty(string)) {
                    Bundle referrerParams = new Bundle();
                    referrerParams.putString("_ffr", string);
                    ((SessionController) this.value).events().logEvent(currentTimeMillis, referrerParams, "auto", "_ssr");
                }
            }

        }
    }

    @Override
    public final void onNextAction() {
        // Kind 17 returns to MainActivity and kind 19 opens the editor. Each branch finishes the
        // current activity after starting the next, which removes it from the back stack.
        switch (this.kind) {
            case 17:
                ((EditSavedLogosClickListener) this.value).activity.startActivity(new Intent(((EditSavedLogosClickListener) this.value).activity, MainActivity.class));
                ((EditSavedLogosClickListener) this.value).activity.finish();
                break;
            case 19:
                // The editor receives the template, text and sticker lists, along with the size
                // position and template name, taken from the downloading activity.
                Intent intent = new Intent(((ImageDownloadTask) this.value).activity, LogoCreateActivity.class);
                intent.putParcelableArrayListExtra("template", ((ImageDownloadTask) this.value).activity.templateList);
                intent.putParcelableArrayListExtra("text", ((ImageDownloadTask) this.value).activity.templateTexts);
                intent.putParcelableArrayListExtra("sticker", ((ImageDownloadTask) this.value).activity.templateStickers);
                intent.putExtra("profile", "Background");
                intent.putExtra("catId", 1);
                intent.putExtra("loadUserFrame", false);
                intent.putExtra("sizeposition", ((ImageDownloadTask) this.value).activity.sizePosition);
                intent.putExtra("ratio", ((ImageDownloadTask) this.value).activity.templateName);
                intent.putExtra("Temp_Type", "MY_TEMP");
                ((ImageDownloadTask) this.value).activity.startActivity(intent);
                ((ImageDownloadTask) this.value).activity.finish();
                break;
            // Every other kind is treated as the splash case, so value must be a
            // SplashNavigationTask whose listener is a SplashClickListener.
            default:
                Log.d("MyInterAds", "splash ad closed");
                SplashScreen splash = ((SplashClickListener) ((SplashNavigationTask) this.value).listener).screen;
                splash.startActivity(splash.nextIntent);
                splash.finish();
                break;
        }


    }

    /**
     * These ad display and close callbacks have empty bodies, so an instance registered for them
     * reacts to nothing.
     */
    @Override
    public final void adDisplayed(AppLovinAd ad) {
    }

    @Override
    public final void adHidden(AppLovinAd ad) {
    }

    @Override
    public final void onAdFinished() {
    }

    @Override
    public final void onClosed() {
    }

    /**
     * value must be a File. Each call opens a new input stream, throws FileNotFoundException if
     * the file cannot be opened, and leaves closing the channel to the caller.
     */
    @Override
    public final FileChannel getChannel() throws FileNotFoundException {
        return new FileInputStream((File) this.value).getChannel();
    }

    /**
     * value must be a BackgroundsClickListener. A 720 by 1280 image filled with the picked colour
     * is saved to tempColor.png in the app files directory and then handed to the cropper. The
     * cropper writes a PNG into the background crops folder at the activity's fixed aspect ratio,
     * and free-style cropping is disabled.
     */
    @Override
    public final void onColorSelected(int color) {
        BackgroundsActivity activity = ((BackgroundsClickListener) this.value).activity;
        String path = text.TextUtil.join(new StringBuilder().append(activity.getFilesDir()), File.separator, "tempColor.png");
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        new Canvas(bitmap).drawBitmap(bitmap, 0.0F, 0.0F, null);
        try {
            FileOutputStream stream = new FileOutputStream(path);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            stream.flush();
            stream.close();
        } catch (Exception e) {
            // A failed write is only logged. The crop still starts with the same source path.
            e.printStackTrace();
        }
        Uri source = Uri.fromFile(new File(path));
        // The millisecond timestamp gives each pick its own file unless two picks happen in the
        // same millisecond.
        Uri destination = Uri.fromFile(new File(go.app.ailogomaker.util.AppFolders.backgroundCrops,
                "CropImageBG_Color" + System.currentTimeMillis() + ".png"));
        // ratio must be "X:Y" with integers: "16:9" gives 16 and 9. Any other form throws
        // here.
        String[] ratioParts = activity.ratio.split(":");
        int ratioX = Integer.parseInt(ratioParts[0]);
        int ratioY = Integer.parseInt(ratioParts[1]);
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.PNG);
        options.setToolbarColor(activity.getResources().getColor(R.color.white));
        options.setFreeStyleCropEnabled(false);
        UCrop.of(source, destination).withOptions(options).withAspectRatio(ratioX, ratioY).start(activity);
    }

    /**
     * Kind 16: the colour picker closed without a colour; nothing changes.
     */
    @Override
    public final void onCancel() {
    }

    /**
     * Kind 23 (the layers list): a drag has started.
     */
    @Override
    public final void onItemDragStarted(int position) {
    }

    /**
     * Movement during a drag changes nothing; only the drop in onItemDragEnded reorders layers.
     */
    @Override
    public final void onItemDragging(int itemPosition, float x, float y) {
    }

    /**
     * Kind 23: a layer was dragged from one row to another. The list shows the canvas's layers
     * topmost first, so row p is child count-1-p of the layer container; the dragged child moves
     * to the new index, which changes what is drawn over what (an undo step), and the list is
     * rebuilt from the canvas.
     */
    @Override
    public final void onItemDragEnded(int fromPosition, int toPosition) {
        // A drop on the same row returns early, so no reorder and no undo step are recorded.
        if (fromPosition == toPosition) {
            return;
        }
        // This relies on LogoCreateActivity.instance being set and on the layers being the
        // children of txtStkrRel.
        ViewGroup container = (ViewGroup) LogoCreateActivity.instance.binding.txtStkrRel;
        int count = container.getChildCount();
        // Example with 4 children: dragging row 3 to row 0 gives from = 0 and to = 3. After the
        // removal only 3 children remain, so addView at 3 appends the layer at the end, making it
        // topmost. Dragging row 0 to row 2 instead moves child 3 to index 1.
        int from = count - 1 - fromPosition;
        int to = count - 1 - toPosition;
        View layer = container.getChildAt(from);
        container.removeViewAt(from);
        container.addView(layer, to);
        container.invalidate();
        LogoCreateActivity.instance.pushUndoState();
        ((LayersListFragment) this.value).refreshLayers();
    }

    /**
     * Only valid for kind 25. It returns a copy of every byte written so far, and the buffer keeps
     * its contents.
     */
    public final byte[] toByteArray() {
        return ((ByteArrayOutputStream) this.value).toByteArray();
    }

    @Override
    public final void onUserEarnedReward(RewardItem item) {
        // Kind 14 holds a RewardedLoadCallback; any other kind has no reward handler.
        switch (this.kind) {
            case 14:
                ((rewards.RewardedLoadCallback) value).handler.onUserEarnedReward();
                break;
            default:
                break;
        }

    }

    /**
     * The Android-specific link takes priority over the generic one. Each lookup also tries the
     * "gcm.notification." alias, and a missing or empty value gives null.
     */
    public final Uri getLink() {
        String string = this.getStringValue("gcm.n.link_android");
        if (TextUtils.isEmpty(string)) {
            string = this.getStringValue("gcm.n.link");
        }

        return !TextUtils.isEmpty(string) ? Uri.parse(string) : null;
    }

    /**
     * Reads key + "_loc_args" as a JSON array and turns each entry into a string, so ["a", 3]
     * becomes {"a", "3"}. A missing or malformed array gives null. The String[] is returned as
     * Object[] so it can be passed as format arguments.
     */
    public final Object[] getLocArgs(String key) {
        JSONArray array = this.getJsonArray(key.concat("_loc_args"));
        if (array == null) {
            return null;
        } else {
            String[] args = new String[array.length()];

            for (int i = 0; i < args.length; ++i) {
                args[i] = array.optString(i);
            }

            return args;
        }
    }

    /**
     * For example, "gcm.n.title" is looked up as "gcm.n.title_loc_key".
     */
    public final String getLocKey(String key) {
        return this.getStringValue(key.concat("_loc_key"));
    }

    /**
     * A missing value gives null. Text that is not a long, such as "12a", is logged and also gives
     * null.
     */
    public final Long getEventTime() {
        String text = this.getStringValue("gcm.n.event_time");
        if (!TextUtils.isEmpty(text)) {
            try {
                return Long.parseLong(text);
            } catch (NumberFormatException e) {
                Log.w("NotificationParams", "Couldn't parse value of " + stripPrefix("gcm.n.event_time") + "(" + text + ") into a long");
            }
        }

        return null;
    }

    /**
     * Resolution order: literal text first, then a string resource named by the _loc_key value in
     * packageName. For example, with body missing, body_loc_key "greet" and body_loc_args ["x"],
     * the result is getString(id, "x"). An unknown resource or too few format arguments gives
     * null.
     */
    public final String getLocalizedString(Resources resources, String packageName, String key) {
        String text = this.getStringValue(key);
        if (!TextUtils.isEmpty(text)) {
            return text;
        } else {
            String locKey;
            if (TextUtils.isEmpty(locKey = this.getLocKey(key))) {
                return null;
            } else {
                int identifier = resources.getIdentifier(locKey, "string", packageName);
                if (identifier == 0) {
                    Log.w("NotificationParams", stripPrefix(key.concat("_loc_key")) + " resource not found: " + key + " Default value will be used.");
                    return null;
                } else {
                    Object[] args;
                    if ((args = this.getLocArgs(key)) == null) {
                        return resources.getString(identifier);
                    } else {
                        try {
                            return resources.getString(identifier, args);
                        } catch (MissingFormatArgumentException e) {
                            Log.w("NotificationParams", "Missing format argument for " + stripPrefix(key) + ": " + Arrays.toString(args) + " Default value will be used.", e);
                            return null;
                        }
                    }
                }
            }
        }
    }

    /**
     * Ignores the finished task and returns null as the continuation result.
     */
    @Override
    public final Object then(Task task) {
        return null;
    }

    @Override
    public final String toString() {
        // Kind 11 describes its URL and kind 12 its Field. Every other kind uses the default
        // Object description.
        switch (this.kind) {
            case 11:
                return (((URL) this.value).toString());
            case 12:
                return (((Field) this.value).toString());
            default:
                return (super.toString());
        }
    }

    /**
     * value must be a Bundle (kind 10). If the exact key is absent and starts with "gcm.n.", the
     * long alias is tried instead, so "gcm.n.title" falls back to "gcm.notification.title". If
     * neither is present, the result is null, as it is for a stored value that is not a String.
     */
    public final String getStringValue(String key) {
        String v = key;
        Bundle data = (Bundle) this.value;
        if (!data.containsKey(v)) {
            if (v.startsWith("gcm.n.")) {
                String alternate;
                if (!v.startsWith("gcm.n.")) {
                    alternate = key;
                } else {
                    alternate = key.replace("gcm.n.", "gcm.notification.");
                }

                if (((Bundle) this.value).containsKey(alternate)) {
                    v = alternate;
                }
            }
        }
        return data.getString(v);
    }

    /**
     * "1" or any casing of "true" gives true. A missing value gives false, because
     * parseBoolean(null) is false.
     */
    public final boolean getBoolean(String key) {
        String text = this.getStringValue(key);
        return "1".equals(text) || Boolean.parseBoolean(text);
    }

    /**
     * "12" gives 12. "1.5" or other non-integer text is logged and gives null, as does a missing
     * or empty value.
     */
    public final Integer getInteger(String key) {
        String text = this.getStringValue(key);
        if (!TextUtils.isEmpty(text)) {
            try {
                return Integer.parseInt(text);
            } catch (NumberFormatException e) {
                Log.w("NotificationParams", "Couldn't parse value of " + stripPrefix(key) + "(" + text + ") into an int");
            }
        }

        return null;
    }

    /**
     * "[1,2]" parses to a two-element array. Text that is not a JSON array is logged and gives
     * null, so callers can fall back to defaults.
     */
    public final JSONArray getJsonArray(String key) {
        String text = this.getStringValue(key);
        if (TextUtils.isEmpty(text)) {
            return null;
        } else {
            try {
                return new JSONArray(text);
            } catch (JSONException e) {
                Log.w("NotificationParams", "Malformed JSON for key " + stripPrefix(key) + ": " + text + ", falling back to default");
                return null;
            }
        }
    }

    /**
     * At least two entries are required: "[0,200,100]" gives {0, 200, 100}, while one entry or
     * fewer is logged and gives null. A non-numeric entry reads as 0 through optLong's default.
     */
    public final long[] getVibrateTimings() {
        JSONArray array;
        if ((array = this.getJsonArray("gcm.n.vibrate_timings")) == null) {
            return null;
        } else {
            try {
                if (array.length() <= 1) {
                    throw new JSONException("vibrateTimings have invalid length");
                } else {
                    int length = array.length();
                    long[] timings = new long[length];

                    for (int i = 0; i < length; ++i) {
                        timings[i] = array.optLong(i);
                    }

                    return timings;
                }
            } catch (JSONException | NumberFormatException e) {
                Log.w("NotificationParams", "User defined vibrateTimings is invalid: " + array + ". Skipping setting vibrateTimings.");
                return null;
            }
        }
    }

    /**
     * Exactly three entries are required: a colour string, then two ints. For example, ["#FF0000",
     * 100, 200] gives {0xFFFF0000, 100, 200}. A wrong count, an unparseable colour
     * (Color.parseColor throws IllegalArgumentException), or a colour equal to Color.BLACK is
     * logged and gives null.
     */
    public final int[] getLightSettings() {
        JSONArray array;
        if ((array = this.getJsonArray("gcm.n.light_settings")) == null) {
            return null;
        } else {
            int[] settings = new int[3];

            try {
                if (array.length() != 3) {
                    throw new JSONException("lightSettings don't have all three fields");
                }

                settings[0] = Color.parseColor(array.optString(0));
                if (settings[0] == Color.BLACK) {
                    throw new IllegalArgumentException("Transparent color is invalid");
                }

                settings[1] = array.optInt(1);
                settings[2] = array.optInt(2);
            } catch (JSONException e) {
                Log.w("NotificationParams", "LightSettings is invalid: " + array + ". Skipping setting LightSettings");
                settings = null;
            } catch (IllegalArgumentException e) {
                Log.w("NotificationParams", "LightSettings is invalid: " + array + ". " + e.getMessage() + ". Skipping setting LightSettings");
                settings = null;
            }

            return settings;
        }
    }

    /**
     * Copies the bundle, then removes every key except "from" and keys starting with
     * "google.c.a.". The loop iterates the original's key set while removing from the copy, so the
     * set being iterated is never modified.
     */
    public final Bundle getCustomBundle() {
        Bundle bundle = new Bundle((Bundle) this.value);
        Iterator keys = ((Bundle) this.value).keySet().iterator();

        while (keys.hasNext()) {
            String key = (String) keys.next();
            boolean keep = false;
            if (key.startsWith("google.c.a.") || key.equals("from")) {
                keep = true;
            }

            if (!keep) {
                bundle.remove(key);
            }
        }

        return bundle;
    }

    /**
     * Writes n big-endian in four bytes: 0x01020304 becomes 01 02 03 04. Each write keeps only the
     * low byte of its argument.
     */
    public final void writeInt(int n) {
        ((ByteArrayOutputStream) value).write((byte) (n >>> 24));
        ((ByteArrayOutputStream) value).write((byte) (n >>> 16));
        ((ByteArrayOutputStream) value).write((byte) (n >>> 8));
        ((ByteArrayOutputStream) value).write((byte) n);
    }

    /**
     * Appends the key's encoding to the buffer. Any failure, including one from getEncoded, is
     * rethrown unchecked with the same message.
     */
    public final void writeEncoded(org.bouncycastle.util.Encodable key) {
        try {
            ((ByteArrayOutputStream) value).write(key.getEncoded());
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    /**
     * Any exception from the write is rethrown unchecked, so callers need no IOException handling.
     */
    public final void writeRaw(byte[] bytes) {
        try {
            ((ByteArrayOutputStream) value).write(bytes);
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    /**
     * value must be a Provider yielding an Application. Each call builds a new ApplicationModule.
     */
    @Override
    public final Object get() {
        Application application = (Application) ((Provider) value).get();
        return new ApplicationModule(application);
    }

    public DelayedStartTask(int t) {
        this.kind = 0;
    }

    /**
     * The caller must pair kind with a value of the matching type. value is stored as given.
     */
    public DelayedStartTask(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Kind 4. A null holder is rejected before it is stored.
     */
    public DelayedStartTask(ServiceHolder value) {
        this.kind = 4;
        com.bumptech.glide.NullChecks.checkNotNull(value);
        this.value = value;
    }

    /**
     * Kind 23: the drag listener for the layers list, which it refreshes after each reorder.
     */
    public DelayedStartTask(LayersListFragment layersList) {
        kind = 23;
        value = layersList;
    }

    public DelayedStartTask(MaterialButtonToggleGroup toggleButton) {
        this(toggleButton, 6);
        this.kind = 6;
    }

    /**
     * Kind 7 leaves value null and only configures the behaviour. The fade starts at 10% and ends
     * at 60% of the swipe distance (both clamped to 0..1). Direction 0 is the library's
     * start-to-end swipe.
     */
    public DelayedStartTask(SwipeDismissBehavior behavior) {
        this.kind = 7;
        behavior.getClass();
        behavior.setStartAlphaSwipeDistance(Math.min(Math.max(0.0f, 0.1f), 1.0f));
        behavior.setEndAlphaSwipeDistance(Math.min(Math.max(0.0f, 0.6f), 1.0f));
        behavior.setSwipeDirection(0);
    }

    /**
     * Kind 12. A null field is rejected, and toString reports the field's description.
     */
    public DelayedStartTask(Field field) {
        kind = 12;
        Objects.requireNonNull(field);
        value = field;
    }

    /**
     * Kind 10 keeps its own shallow copy, so keys added to or removed from the caller's bundle
     * later do not change what the getters read.
     */
    public DelayedStartTask(Bundle bundle) {
        kind = 10;
        if (bundle == null) {
            throw new NullPointerException("data");
        }
        value = new Bundle(bundle);
    }

    /**
     * Both outputs write into the same stream held in value, so bytes from this object and from
     * these wrappers interleave in call order.
     */
    public DerOutput newDerOutput() {
        return new DerOutput((OutputStream) value);
    }

    public EncoderOutput newDlOutput() {
        return new EncoderOutput((OutputStream) value);
    }


}
