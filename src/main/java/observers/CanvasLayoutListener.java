package observers;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import go.app.ailogomaker.activity.LogoCreateActivity;
import go.app.ailogomaker.activity.TemplateLoadTask;

/**
 * The editor's start-up listener, registered on the canvas frame (relativeLayout) at the end of
 * LogoCreateActivity.onCreate. On the first layout with a real size it removes itself, takes the
 * frame's size as the canvas size and starts loading the canvas for the way the editor was
 * opened:
 * <ul>
 * <li>a template from the home (categoryId set): the template's background, then its layers
 * (LogoBitmapCallback, setCanvasBitmap, ClearPreviewTask, ContentLoadTask);</li>
 * <li>a cropped image or a colour (loadUserFrame): that image, or a plain bitmap of the colour,
 * with an empty layer list as the first undo state;</li>
 * <li>a saved design: TemplateLoadTask for the list position.</li>
 * </ul>
 */
public final class CanvasLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final LogoCreateActivity activity;
    public final int kind;

    public CanvasLayoutListener(LogoCreateActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onGlobalLayout() {
        LogoCreateActivity activity = this.activity;
        // The listener can fire after the activity starts finishing or its binding is cleared;
        // then there is no frame to read and nothing to load.
        if (activity.isFinishing() || activity.binding == null) {
            return;
        }
        RelativeLayout frame = activity.binding.relativeLayout;
        int width = frame.getWidth();
        int height = frame.getHeight();
        // The frame gets its size from the ratio constraint; until then there is nothing to fit.
        if (width <= 0 || height <= 0) {
            return;
        }
        // It is removed only once the size is real, so the start-up load runs exactly once.
        // Removing it from a dead observer would throw.
        if (frame.getViewTreeObserver().isAlive()) {
            frame.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
        // Every branch below sizes its canvas from these, so they are set before any load starts.
        activity.canvasWidth = width;
        activity.canvasHeight = height;

        if (activity.categoryId != 0) {
            activity.loadTemplateBackground(activity.ratio, activity.frameName, "created");
        } else if (activity.getIntent().getBooleanExtra("loadUserFrame", false)) {
            String image = activity.profileType;
            // An empty path or "Temp_Path" means no image was given, so the colour, if any, fills
            // the canvas instead.
            if (image != null && !image.isEmpty() && !image.equals("Temp_Path")) {
                activity.loadTemplateBackground(activity.ratio, image, "nonCreated");
            } else if (activity.tempColor != null && !activity.tempColor.isEmpty()) {
                // The colour bitmap matches the frame exactly, e.g. 1080 x 1080 for a square
                // frame.
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                // Color.parseColor needs the leading '#', so a bare hex such as ff0000 gets one
                // added. An unparseable value throws IllegalArgumentException.
                bitmap.eraseColor(Color.parseColor(activity.tempColor.startsWith("#") ? activity.tempColor : "#" + activity.tempColor));
                activity.currentBitmap = bitmap;
                activity.setCanvasBitmap(bitmap, "nonCreated");
            }
            // A new design starts with no layers: that empty canvas is the first undo state.
            if (activity.undoStack.isEmpty()) {
                activity.pushUndoState();
            }
        } else {
            new TemplateLoadTask(activity).execute(String.valueOf(activity.listPosition));
        }
    }
}
