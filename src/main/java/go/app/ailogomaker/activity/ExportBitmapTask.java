package go.app.ailogomaker.activity;

/**
 * The name LogoCreateActivity uses for loading a template's layers onto a fresh canvas:
 * ClearPreviewTask.
 */
public final class ExportBitmapTask {
    public final LogoCreateActivity activity;

    public ExportBitmapTask(LogoCreateActivity activity) {
        this.activity = activity;
    }

    public void execute(String... params) {
        new ClearPreviewTask(activity).execute((Object[]) params);
    }
}
