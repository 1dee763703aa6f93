// Stand-in for the SDK activity that app/dispatch/ActionRunner calls (SDK not identified). Not the
// app's go.app.ailogomaker.activity.BaseActivity.
package base;

import event.EventData;

public abstract class BaseActivity {
    public abstract void handle(EventData data);
}
