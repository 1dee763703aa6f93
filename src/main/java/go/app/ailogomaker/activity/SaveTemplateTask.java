package go.app.ailogomaker.activity;

/**
 * The name LogoCreateActivity uses for the export's layer rebuild: ElementLoaderTask.
 */
public final class SaveTemplateTask {
    public final LogoCreateActivity activity;

    public SaveTemplateTask(LogoCreateActivity activity) {
        this.activity = activity;
    }

    public void execute(String... params) {
        new ElementLoaderTask(activity).execute((Object[]) params);
    }
}
