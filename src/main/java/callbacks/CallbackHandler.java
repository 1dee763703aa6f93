package callbacks;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import go.app.ailogomaker.util.AppFolders;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.model.AspectRatio;

import java.io.File;
import java.io.FileOutputStream;

import adcallback.NextActionListener;
import colorpicker.ColorPickerListener;
import ads.interstitial.AppLovinInterstitial;
import go.app.ailogomaker.MyApplication;
import go.app.ailogomaker.R;
import go.app.ailogomaker.activity.CreateActivity;
import go.app.ailogomaker.activity.CreateActivityClickListener;
import go.app.ailogomaker.activity.LogoCreateActivity;
import go.app.ailogomaker.activity.LogoLoadTask;
import go.app.ailogomaker.activity.MediaSaveTask;
import go.app.ailogomaker.activity.PreviewActivity;
import go.app.ailogomaker.activity.SplashRunnable;
import go.app.ailogomaker.activity.SplashScreen;
import config.AppConfig;

/**
 * The step that follows an ad, a colour pick or an AppLovin display event. The kind picks what
 * happens, and each kind casts target to the class that built it:
 * <ul>
 * <li>14, CreateActivityClickListener: the colour picked for a plain background becomes a
 * 720x1280 image that opens in the crop screen with CreateActivity's ratio presets;</li>
 * <li>18, MediaSaveTask: the saved design opens in PreviewActivity and the editor closes;</li>
 * <li>21, SplashRunnable: the splash goes on to its next screen;</li>
 * <li>22, AppLovinInterstitial: tracks the ad on screen; when it closes, the interstitial's next
 * action runs.</li>
 * </ul>
 */
public final class CallbackHandler implements NextActionListener, ColorPickerListener, AppLovinAdDisplayListener {
    public final int kind;
    public final Object target;

    public CallbackHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onNextAction() {
        switch (kind) {
            case 18: {
                // Only kind 18 reaches this cast chain: target is a MediaSaveTask whose target is
                // a LogoLoadTask.
                LogoCreateActivity activity = ((LogoLoadTask) ((MediaSaveTask) target).target).activity;
                Intent intent = new Intent(activity, PreviewActivity.class);
                // savedImageUri must be set by the save before this runs, or toString throws
                // NullPointerException.
                intent.putExtra("uri", AppConfig.savedImageUri.toString());
                intent.putExtra("way", "Poster");
                activity.startActivity(intent);
                // The editor finishes, so back from the preview skips it.
                activity.finish();
                return;
            }
            case 21: {
                Log.d("MyInterAds", "splash interstitial closed");
                SplashScreen screen = ((SplashRunnable) target).screen;
                screen.startActivity(screen.nextIntent);
                // The splash finishes, so back from the next screen does not return to it.
                screen.finish();
                return;
            }
            // Kinds 14 and 22 have no next action; they act through the colour and display
            // callbacks.
            default:
                Log.w("CallbackHandler", "no next action for kind " + kind);
        }
    }

    /**
     * Kind 14: paints the picked colour into a 720x1280 PNG in the app's files, then opens the
     * crop screen on it; CreateActivity.onActivityResult (request 69) starts the editor.
     */
    @Override
    public final void onColorSelected(int color) {
        CreateActivity activity = ((CreateActivityClickListener) target).activity;
        // The name is fixed, so each pick overwrites the previous source image.
        File source = new File(activity.getFilesDir(), "tempColor.png");
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream stream = new FileOutputStream(source)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // The millisecond timestamp makes each crop result a new file in backgroundCrops.
        String name = "CropImageBG_Color" + System.currentTimeMillis() + ".png";
        Uri destination = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                ? MediaStore.setRequireOriginal(Uri.fromFile(new File(AppFolders.backgroundCrops, name)))
                : Uri.fromFile(new File(AppFolders.backgroundCrops, name));
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.PNG);
        options.setToolbarColor(activity.getResources().getColor(R.color.white));
        options.setFreeStyleCropEnabled(true);
        // The first argument 0 makes 1:1 the initial ratio; 1.91:1 is given as 800:418.
        options.setAspectRatioOptions(0, new AspectRatio("1:1", 1.0f, 1.0f), new AspectRatio("16:9", 16.0f, 9.0f),
                new AspectRatio("9:16", 9.0f, 16.0f), new AspectRatio("1.91:1", 800.0f, 418.0f),
                new AspectRatio("4:3", 4.0f, 3.0f), new AspectRatio("3:4", 3.0f, 4.0f),
                new AspectRatio("5:4", 5.0f, 4.0f), new AspectRatio("4:5", 4.0f, 5.0f));
        UCrop.of(Uri.fromFile(source), destination).withOptions(options).start(activity);
    }

    /**
     * Kind 14: the colour picker closed without a colour; CreateActivity stays as it is.
     */
    @Override
    public final void onCancel() {
    }

    /**
     * Kind 22: an AppLovin interstitial is on screen.
     */
    @Override
    public final void adDisplayed(AppLovinAd appLovinAd) {
        // Stays true until adHidden clears it.
        MyApplication.isAdShowing = true;
    }

    /**
     * Kind 22: the AppLovin interstitial closed; its next action runs.
     */
    @Override
    public final void adHidden(AppLovinAd appLovinAd) {
        MyApplication.isAdShowing = false;
        AppLovinInterstitial interstitial = (AppLovinInterstitial) target;
        // A shown ad is spent: the entry counts as not loaded afterwards.
        interstitial.adLoaded = false;
        // listener may be null; the showing flag and loaded state are reset either way.
        if (interstitial.listener != null) {
            interstitial.listener.onNextAction();
        }
    }
}
