// Stand-in for Firebase Messaging's TopicsSubscriber, as app/messaging/InstanceInitializer constructs it.
package app.messaging;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.concurrent.ScheduledExecutorService;

import support.ShimmerUtils;

public class TopicsSubscriber {
    public TopicsSubscriber(FirebaseMessaging messaging, ItemBindClickListener metadata, TokenStore store, ShimmerUtils rpc, Context context, ScheduledExecutorService executor) {
    }
}
