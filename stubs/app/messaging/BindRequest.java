// Stand-in for Firebase Messaging's WithinAppServiceConnection.BindRequest, as
// app/messaging/TaskDispatcher reads it.
package app.messaging;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public class BindRequest {
    public Intent intent;
    public TaskCompletionSource taskCompletionSource;
}
