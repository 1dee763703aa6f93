/*
 * Wraps one object in target and uses the int type, fixed at construction, to pick which behavior
 * applies, so one class serves as the callback for several unrelated interfaces. Depending on what
 * it holds, an instance turns a performance Trace into a TraceMetric message, parses rollout
 * metadata into a RolloutSet, starts a drag in a DragListView, forwards analytics bundles, moves
 * to the next app screen after an action, builds an EnumMap for Gson, maps a task result to true,
 * or formats a string. Most methods cast target to the class they need, so calling one on an
 * instance built for another purpose throws ClassCastException.
 */
package app.state;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.appcompat.widget.l3_2;

import app.ads.AdConfig;
import app.ads.AdLoadListener;
import app.analytics.EventLogger;
import app.callback.DragItemCallback;
import config.AppConfig;
import app.config.ConfigClientException;
import app.connector.AnalyticsBridge;
import app.connector.AnalyticsBridgeImpl;
import app.crypto.WOTSPlusParameters;
import app.draglist.FloatingDragItem;
import app.fetch.ConfigContainer;
import app.fetch.ParameterHandler;
import adcallback.NextActionListener;
import app.proto.PerfSessionProto;
import app.proto.TraceMetricBuilder;
import app.proto.TraceMetric;
import com.google.gson.internal.ObjectConstructor;
import app.request.AdLoadRequest;
import app.rollouts.RolloutBuilder;
import app.rollouts.RolloutSet;
import app.scarads.ScarAdLoader;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.google.android.gms.internal.ads.DragItemListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.perf.metrics.Counter;
import com.google.firebase.perf.metrics.Trace;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.util.Timer;
import app.draglist.DragItemRecyclerView;
import app.draglist.DragListView;

import go.app.ailogomaker.activity.DiffLanguageActivity;
import go.app.ailogomaker.activity.DiffLanguageClickListener;
import go.app.ailogomaker.activity.ImageDownloadTask;
import go.app.ailogomaker.activity.IntroActivity;
import go.app.ailogomaker.activity.IntroNavClickListener;
import go.app.ailogomaker.activity.LogoCreateActivity;
import go.app.ailogomaker.activity.MainActivity;
import go.app.ailogomaker.activity.MySavedCreationActivity;
import go.app.ailogomaker.activity.PreviewActivity;
import go.app.ailogomaker.activity.SettingsActivity;
import go.app.ailogomaker.activity.SettingsClickListener;

import app.adapter.ShareOrOpenClickListener;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.messaging2.ByteArrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DelayedActionTask implements EventLogger, SuccessContinuation, ObjectConstructor, AdLoadListener, NextActionListener, l3_2, AppLovinAdDisplayListener {
    /**
     * Set by the constructors: 24 for the key constructor, 5 for the no-argument one, otherwise
     * whatever the caller passes. onNextAction, onAdLoaded and toString branch on it, and toProto
     * wraps each subtrace with 6.
     */
    public final int type;
    /**
     * The object the methods work on. Each method casts it to the class it expects, so it must
     * match the type chosen at construction.
     */
    public Object target;

    // type 24
    public DelayedActionTask(WOTSPlusParameters publicKeyParams, byte[][] keys) {
        this.type = 24;
        // The checks run in this order: null params, then a null entry in keys, then the array
        // count, then each array's length. For example, with keyCount 3 and keySize 32, keys must
        // hold exactly three 32-byte arrays, and a 31-byte second array fails with "wrong
        // publicKey format".
        if (publicKeyParams == null) throw new NullPointerException("params == null");
        if (ByteArrays.containsNull(keys)) throw new NullPointerException("publicKey byte array == null");
        if (keys.length != publicKeyParams.keyCount) throw new IllegalArgumentException("wrong publicKey size");
        for (int i = 0; i < keys.length; i++) {
            if (keys[i].length != publicKeyParams.keySize) {
                throw new IllegalArgumentException("wrong publicKey format");
            }
        }
        this.target = ByteArrays.deepCopy(keys);
    }

    /**
     * General constructor: the caller chooses the type code that later selects behavior in the
     * switch-based methods.
     */
    public DelayedActionTask(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    // type 5
    public DelayedActionTask() {
        this.type = 5;
        this.target = null;
    }

    /**
     * Recursive: each subtrace is wrapped in a new instance with type 6 and converted the same
     * way, so nested traces become nested subtrace messages.
     */
    public final TraceMetric toProto() {
        // Builds a trace metric from the wrapped Trace, including its subtraces.
        TraceMetricBuilder builder = TraceMetric.newBuilder();
        builder.setName(((Trace) target).d);
        builder.setStartTime(((Trace) target).k.a);
        Timer startTime = ((Trace) target).k;
        Timer endTime = ((Trace) target).l;
        startTime.getClass();
        // The duration is the difference of the two Timer readings, end minus start. For example,
        // readings of 1500 and 4000 give 2500.
        builder.setDuration(endTime.b - startTime.b);
        // Each entry in the trace's counter map adds one putCounter call under that counter's
        // name.
        for (Counter counter : (Collection<Counter>) ((Trace) target).e.values()) {
            String name = counter.a;
            builder.putCounter(counter.b.get(), name);
        }
        ArrayList list = ((Trace) target).h;
        // An empty subtrace list adds nothing. Otherwise subtraces are added in list order.
        if (!list.isEmpty()) {
            Iterator iter = list.iterator();
            while (iter.hasNext()) {
                TraceMetric sub = new DelayedActionTask(iter.next(), 6).toProto();
                builder.addSubtrace(sub);
            }
        }
        Map attrs = ((Trace) target).getAttributes();
        // copyOnWrite must come before writing to builder.instance directly, so a message already
        // returned by build() is not changed afterwards.
        builder.copyOnWrite();
        TraceMetric.getMutableAttributes((TraceMetric) builder.instance).putAll(attrs);
        Trace trace = (Trace) target;
        List sessions;
        // The snapshot is taken while holding the list's own lock, so other code that synchronizes
        // on it cannot change the list mid-copy. Null entries are dropped, and the result cannot
        // be modified.
        synchronized (trace.g) {
            ArrayList arrayList = new ArrayList();
            for (PerfSession session : (List<PerfSession>) trace.g) {
                if (session != null) {
                    arrayList.add(session);
                }
            }
            sessions = Collections.unmodifiableList(arrayList);
        }
        PerfSessionProto[] protos = PerfSession.c(sessions);
        // If PerfSession.c returns null, the message is left with no sessions instead of failing.
        if (protos != null) {
            List sessionList = Arrays.asList(protos);
            builder.copyOnWrite();
            TraceMetric.addAllSessions((TraceMetric) builder.instance, (List) sessionList);
        }
        return (TraceMetric) builder.build();
    }

    @Override
    public final void adDisplayed(AppLovinAd appLovinAd) {
    }

    @Override
    public final void adHidden(AppLovinAd appLovinAd) {
    }

    /**
     * Builds one assignment per element of rolloutsMetadata, all stamped with the same fetchTime.
     * An empty array gives an empty set. Any JSONException, such as a missing rolloutId or
     * variantId, aborts the whole parse as a ConfigClientException.
     */
    public final RolloutSet parseRollouts(ConfigContainer config) throws ConfigClientException {
        long fetchTime = config.fetchTime;
        // Because this is a HashSet, a built assignment equal to one already present is not added
        // again.
        HashSet rollouts = new HashSet();
        int i = 0;
        while (true) {
            if (i >= config.rolloutsMetadata.length()) {
                return new RolloutSet(rollouts);
            }
            try {
                JSONObject rollout = config.rolloutsMetadata.getJSONObject(i);
                String rolloutId = rollout.getString("rolloutId");
                JSONArray paramKeys = rollout.getJSONArray("affectedParameterKeys");
                // Only the first affected key is used, and extra keys only cause a warning. For
                // example, ["k1","k2"] logs a warning and uses k1.
                if (paramKeys.length() > 1) {
                    Log.w("FirebaseRemoteConfig", String.format("Rollout has multiple affected parameter keys.Only the first key will be included in RolloutsState. rolloutId: %s, affectedParameterKeys: %s", rolloutId, paramKeys));
                }
                // optString returns the given default when the key list is empty, so such a
                // rollout still builds instead of throwing.
                String paramKey = paramKeys.optString(0, "");
                ParameterHandler handler = (ParameterHandler) target;
                // The parameter value comes from the wrapped ParameterHandler, looked up by that
                // same key.
                String paramValue = handler.getValue(paramKey);
                RolloutBuilder builder = new RolloutBuilder();
                if (rolloutId == null) throw new NullPointerException("Null rolloutId");
                builder.rolloutId = rolloutId;
                String variantId = rollout.getString("variantId");
                if (variantId == null) throw new NullPointerException("Null variantId");
                builder.variantId = variantId;
                if (paramKey == null) throw new NullPointerException("Null parameterKey");
                builder.parameterKey = paramKey;
                builder.parameterValue = paramValue;
                builder.fetchTime = fetchTime;
                builder.setFlags |= 1;
                Object rolloutAssignment = builder.build();
                rollouts.add(rolloutAssignment);
                // The index advances only after the assignment is added. The loop exits only
                // through the length check at the top or through the exception.
                i++;
            } catch (JSONException e) {
                throw new ConfigClientException("Exception parsing rollouts metadata to create RolloutsState.", e);
            }
        }
    }

    /**
     * Returns false and changes nothing when list.dragEnabled is false, when list.canNotDragAboveTop
     * is set and the item is at position 0, or when list.canNotDragBelowBottom is set and the item
     * is the last one. Otherwise it starts the drag and returns true.
     */
    public final boolean startDrag(View longPressView, long id) {
        // The last touch coordinates stored on the list view are used to place the floating item.
        float touchX = ((DragListView) target).touchX;
        float touchY = ((DragListView) target).touchY;
        DragItemRecyclerView list = ((DragListView) target).recyclerView;
        // The adapter maps the stable id to its current row. The top and bottom limits below are
        // checked against that row.
        int position = list.adapter.getPositionForItemId(id);
        if (list.dragEnabled && (!list.canNotDragAboveTop || position != 0)) {
            if (list.canNotDragBelowBottom && position == list.adapter.getItemCount() - 1) {
                return false;
            }
            if (list.dragCallback != null) {
                ((DragListView) ((DragItemCallback) list.dragCallback).owner).getClass();
            }
            // At first the parent is allowed to intercept touches. The drag listener below
            // requests the opposite once it is notified.
            list.getParent().requestDisallowInterceptTouchEvent(false);
            list.dragState = 1;
            list.dragItemId = id;
            FloatingDragItem dragItem = list.dragItem;
            dragItem.view.setVisibility(View.VISIBLE);
            dragItem.sourceView = longPressView;
            // The pressed row is drawn into an ARGB_8888 bitmap of its own size, and that bitmap
            // becomes the floating item's background, so the dragged image matches the row.
            Bitmap bitmap = Bitmap.createBitmap(longPressView.getWidth(), longPressView.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            longPressView.draw(canvas);
            dragItem.view.setBackground(new BitmapDrawable(longPressView.getResources(), bitmap));
            dragItem.view.setLayoutParams(new FrameLayout.LayoutParams(longPressView.getMeasuredWidth(), longPressView.getMeasuredHeight()));
            // EXACTLY specs give the floating view the row's measured size before its center is
            // computed from those measurements.
            dragItem.view.measure(View.MeasureSpec.makeMeasureSpec(longPressView.getMeasuredWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(longPressView.getMeasuredHeight(), View.MeasureSpec.EXACTLY));
            // Centers the floating view over the row. With row x 100 and both widths 200, centerX
            // is 100 - 0 + 100 = 200. A wider floating view is shifted left by half the width
            // difference.
            dragItem.centerX = (longPressView.getX() - (dragItem.view.getMeasuredWidth() - longPressView.getMeasuredWidth()) / 2.0f) + (dragItem.view.getMeasuredWidth() / 2.0f);
            dragItem.centerY = (longPressView.getY() - (dragItem.view.getMeasuredHeight() - longPressView.getMeasuredHeight()) / 2.0f) + (dragItem.view.getMeasuredHeight() / 2.0f);
            // With snapToTouch, the item's center jumps to the finger. The animation offsets then
            // start at center minus touch and run to zero, so the item slides from the row's place
            // to under the finger.
            if (dragItem.snapToTouch) {
                dragItem.offsetX = 0.0f;
                dragItem.offsetY = 0.0f;
                dragItem.moveTo(touchX, touchY);
                dragItem.animationDx = dragItem.centerX - touchX;
                dragItem.updatePosition();
                dragItem.animationDy = dragItem.centerY - touchY;
                dragItem.updatePosition();
                // ObjectAnimator finds setters from these property names by reflection, so the
                // names must match the drag item's setter names exactly, including case.
                ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder((Object) dragItem, PropertyValuesHolder.ofFloat("AnimationDx", dragItem.animationDx, 0.0f), PropertyValuesHolder.ofFloat("AnimationDY", dragItem.animationDy, 0.0f));
                animator.setInterpolator(new DecelerateInterpolator());
                // A 250 ms slide that slows down as it ends.
                animator.setDuration(250L);
                animator.start();
            } else {
                // Without snapping, the offsets keep the grab point. For example, center 200 and
                // touch 150 give offsetX 50, so the item stays where it was under the finger.
                dragItem.offsetX = dragItem.centerX - touchX;
                dragItem.offsetY = dragItem.centerY - touchY;
                dragItem.moveTo(touchX, touchY);
            }
            list.dragItemPosition = position;
            list.updateDragPositionAndScroll();
            // The adapter receives the dragged id and a full rebind, so rows can reflect which
            // item is being dragged.
            list.adapter.dragItemId = list.dragItemId;
            list.adapter.notifyDataSetChanged();
            if (list.listener != null) {
                DragItemListener listener = (DragItemListener) list.listener;
                ((DragListView) listener.listView).getParent().requestDisallowInterceptTouchEvent(true);
                // The listener records the row where the drag began.
                listener.dragStartPosition = list.dragItemPosition;
            }
            list.invalidate();
            return true;
        }
        return false;
    }

    /**
     * Passes the bundle to the analytics bridge along with the two fixed strings. target must be
     * an AnalyticsBridgeImpl.
     */
    @Override
    public final void logEvent(Bundle bundle) {
        ((AnalyticsBridgeImpl) (AnalyticsBridge) target).logEvent("clx", bundle, "_ae");
    }

    @Override
    public final void onAdLoaded() {
        switch (this.type) {
            case 11:
                AdLoadRequest holder = (AdLoadRequest) target;
                AdConfig config = (AdConfig) holder.config;
                return;
            default:
                AdLoadRequest holder2 = (AdLoadRequest) target;
                AdConfig config2 = (AdConfig) holder2.config;
                return;
        }
    }

    /**
     * Each case starts the next screen. Every case except the default finishes the activity held
     * by target. The default case finishes MySavedCreationActivity.instance instead.
     */
    @Override
    public final void onNextAction() {
        switch (this.type) {
            // Returns to SettingsActivity when openedFrom matches "SettingsActivity" ignoring
            // case, and otherwise continues to IntroActivity. Case 18 sets that marker.
            case 14:
                ((DiffLanguageClickListener) target).activity.startActivity(new Intent(((DiffLanguageClickListener) target).activity, AppConfig.openedFrom.equalsIgnoreCase("SettingsActivity") ? SettingsActivity.class : IntroActivity.class));
                ((DiffLanguageClickListener) target).activity.finish();
                break;
            // afterNavigation is called after finish(), on an activity that is already finishing.
            case 15:
                ((IntroNavClickListener) target).activity.startActivity(new Intent(((IntroNavClickListener) target).activity, MainActivity.class));
                ((IntroNavClickListener) target).activity.finish();
                ((IntroNavClickListener) target).activity.afterNavigation();
                break;
            case 17:
                // Passes the template, text and sticker lists, plus the size position and template
                // name, to the editor. On this path catId is 1 and loadUserFrame is false.
                Intent intent = new Intent(((ImageDownloadTask) target).activity, LogoCreateActivity.class);
                intent.putParcelableArrayListExtra("template", ((ImageDownloadTask) target).activity.templateList);
                intent.putParcelableArrayListExtra("text", ((ImageDownloadTask) target).activity.templateTexts);
                intent.putParcelableArrayListExtra("sticker", ((ImageDownloadTask) target).activity.templateStickers);
                intent.putExtra("profile", "Background");
                intent.putExtra("catId", 1);
                intent.putExtra("loadUserFrame", false);
                intent.putExtra("sizeposition", ((ImageDownloadTask) target).activity.sizePosition);
                intent.putExtra("ratio", ((ImageDownloadTask) target).activity.templateName);
                intent.putExtra("Temp_Type", "MY_TEMP");
                ((ImageDownloadTask) target).activity.startActivity(intent);
                ((ImageDownloadTask) target).activity.finish();
                break;
            case 18:
                // Set before leaving, so that case 14 on the language screen later sends the user
                // back to SettingsActivity.
                AppConfig.openedFrom = "SettingsActivity";
                ((SettingsClickListener) target).activity.startActivity(new Intent(((SettingsClickListener) target).activity, DiffLanguageActivity.class));
                ((SettingsClickListener) target).activity.finish();
                break;
            default:
                // Records the origin screen for PreviewActivity and passes the item's URI as a
                // string.
                AppConfig.previousScreen = "MySavedCreationActivity";
                Intent imageIntent = new Intent(((ShareOrOpenClickListener) target).host.context, PreviewActivity.class);
                imageIntent.putExtra("uri", ((ShareOrOpenClickListener) target).model.getUri().toString());
                // The flag lets startActivity work even when host.context is not an Activity.
                imageIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ((ShareOrOpenClickListener) target).host.context.startActivity(imageIntent);
                // Finishes the saved-creations screen through its static instance, not through
                // target.
                MySavedCreationActivity.instance.finish();
                break;
        }
    }

    /**
     * Target must be a ParameterizedType whose first argument is a Class, otherwise JsonIOException
     * is thrown.
     * For example, EnumMap<Color, String> gives new EnumMap(Color.class), while a raw EnumMap
     * fails.
     */
    @Override
    public final Object construct() {
        Type parameterizedType = (Type) target;
        if (!(parameterizedType instanceof ParameterizedType)) {
            throw new com.google.gson.JsonIOException("Invalid EnumMap type: " + ((Type) target).toString());
        }
        ParameterizedType pt = (ParameterizedType) parameterizedType;
        // Only the first type argument is used. A type variable, as in EnumMap<K, V>, also fails
        // because K is not a Class.
        Type keyType = pt.getActualTypeArguments()[0];
        if (!(keyType instanceof Class)) {
            throw new com.google.gson.JsonIOException("Invalid EnumMap type: " + ((Type) target).toString());
        }
        return new EnumMap((Class) keyType);
    }

    @Override
    public final Task then(Object result) {
        // The cast throws ClassCastException for any non-null result that is not a Void. Otherwise
        // the result is ignored, and an already-completed task holding true is returned.
        Void x = (Void) result;
        return Tasks.forResult(Boolean.TRUE);
    }

    @Override
    public final String toString() {
        // Only type 22 formats target, which must be a String, by passing it to the helper with
        // '<' and '>'. Every other type falls back to Object.toString.
        switch (this.type) {
            case 22:
                return com.applovin.impl.adview.StringHelper.appendAndBuild(new StringBuilder("<"), (String) target, '>');
            default:
                return super.toString();
        }
    }
}
