/*
 * Runs one of several small tasks chosen by type, and each task reads payload as a different
 * object, so a single Runnable class can be posted for all of them. Type 0 writes a topics queue
 * to SharedPreferences, 1 times out a service bind request, 2 counts down a latch, and 3 to 12
 * forward the payload to static helpers of the ad libraries. Any other type reports initialization
 * complete to a listener. The payload must match its type, or the cast in run throws
 * ClassCastException.
 */
package app.messaging;

import android.content.SharedPreferences;
import android.util.Log;

import com.google.firebase.messaging.SharedPreferencesQueue;
import com.google.firebase.messaging.WithinAppServiceConnection.BindRequest;
import com.ironsource.environment.thread.IronSourceThreadManager;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.testSuite.e.b_2$b;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsTokenListener;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.view.ScarBannerContainer;

import java.util.ArrayDeque;
import java.util.concurrent.CountDownLatch;

public final class TaskDispatcher
        implements Runnable {
    /**
     * Selects the branch in run; only 0 to 12 have their own cases.
     */
    public final int type;

    public final Object payload;

    public TaskDispatcher(Object payload, int type) {
        this.type = type;
        this.payload = payload;
    }

    public final void run() {
        switch (this.type){
            case 0:
                SharedPreferencesQueue queue = (SharedPreferencesQueue) this.payload;
                // Locks the in-memory queue so the snapshot and the synchronous commit see no
                // concurrent change. Every item, including the last, is followed by the separator,
                // so items a and b with separator "," are stored as "a,b,".
                synchronized ((ArrayDeque)queue.internalQueue) {
                    StringBuilder stringBuilder = new StringBuilder();
                    for (String item : (ArrayDeque<String>)queue.internalQueue) {
                        stringBuilder.append(item).append((String) queue.itemSeparator);
                    }
                    ((SharedPreferences)queue.sharedPreferences).edit().putString((String) queue.queueFilePrefKey, stringBuilder.toString()).commit();
                }
                return;
            case 1:
                // Logs the intent's action, then completes the request's task with null;
                // trySetResult has no effect if the task has already completed, so this timeout
                // cannot conflict with a normal finish.
                BindRequest request = (BindRequest) this.payload;
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("Service took too long to process intent: ").append(request.intent.getAction()).append(" finishing.");
                Log.w("FirebaseMessaging", stringBuilder.toString());
                request.taskCompletionSource.trySetResult(null);
                return;
            case 2:
                CountDownLatch latch = (CountDownLatch) this.payload;
                IronSourceThreadManager manager = IronSourceThreadManager.INSTANCE;
                latch.countDown();
                return;
            case 3:
                LevelPlayNativeAd.d((LevelPlayNativeAd) this.payload);
                return;
            case 4:
                com.ironsource.mediationsdk.testSuite.a_2.b((com.ironsource.mediationsdk.testSuite.a_2) this.payload);
                return;
            case 5:
                com.ironsource.mediationsdk.testSuite.e.b_2.b((com.ironsource.mediationsdk.testSuite.e.b_2) this.payload);
                return;
            case 6:
                com.ironsource.mediationsdk.testSuite.e.b_2.c((com.ironsource.mediationsdk.testSuite.c.a_2) this.payload);
                return;
            case 7:
                b_2$b.b((b_2$b) this.payload);
                return;
            case 8:
                UnityAdsImplementation.a((IUnityAdsTokenListener) this.payload);
                return;
            case 9:
                BiddingBaseManager.a((BiddingBaseManager) this.payload);
                return;
            case 10:
                ShowOperationState.c((ShowOperationState) this.payload);
                return;
            case 11:
                BannerView.a((BannerView) this.payload);
                return;
            case 12:
                ScarBannerContainer.a((ScarBannerContainer) this.payload);
                return;
            // Any type outside 0 to 12 lands here.
            default:
                ((IUnityAdsInitializationListener) this.payload).onInitializationComplete();
                return;
        }

    }
}
