package imageoptions;

/**
 * Glide request options for the editor's background loads (see BaseImageOptions).
 */
public class ImageOptions extends BaseImageOptions {
}
