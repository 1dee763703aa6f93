// Stand-in for Firebase Messaging's WithinAppServiceConnection, only its BindRequest, as
// app/messaging/TaskDispatcher reads it.
package com.google.firebase.messaging;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public class WithinAppServiceConnection {
    public static class BindRequest {
        public Intent intent;
        public TaskCompletionSource taskCompletionSource;
    }
}
