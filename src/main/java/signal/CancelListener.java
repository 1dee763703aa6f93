// Stand-in for androidx.core's CancellationSignal.OnCancelListener (onCancel here named removeView),
// as app/messaging/ResourceHub implements it.
package signal;

public interface CancelListener {
    void removeView();
}
