// Stand-in for Firebase Messaging's TopicsSubscriber, as app/messaging/InstanceInitializer constructs it.
package com.google.firebase.messaging;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

import app.messaging.TopicsStore;

public class TopicsSubscriber {
    public TopicsSubscriber(FirebaseMessaging messaging, Metadata metadata, TopicsStore store, GmsRpc rpc, Context context, ScheduledExecutorService executor) {
    }
}
