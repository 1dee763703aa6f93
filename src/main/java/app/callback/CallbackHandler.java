package app.callback;

/**
 * draglistview's drag callback inside DelayedActionTask's merged drag code: only its owner is read
 * there (no job reaches it).
 */
public class CallbackHandler {
    public Object owner;
}
