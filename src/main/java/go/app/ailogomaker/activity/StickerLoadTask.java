package go.app.ailogomaker.activity;

/**
 * The name ContentLoadTask uses for downloading a template's sticker: ImageLoaderTask.
 */
public final class StickerLoadTask {
    public final LogoCreateActivity activity;
    public final Object item;

    public StickerLoadTask(LogoCreateActivity activity, Object item) {
        this.activity = activity;
        this.item = item;
    }

    public void execute(String... params) {
        new ImageLoaderTask(activity, item).execute((Object[]) params);
    }
}
