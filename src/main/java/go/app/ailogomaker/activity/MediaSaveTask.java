/*
 * Runs one of two jobs off the main thread and then updates the screen, choosing the job by mode
 * and applying it to target. Mode 0 treats target as an EditSavedLogosActivity: the worker reloads
 * savedLogos from LogoDbHelper, and the main thread shows them in a two-column staggered grid or
 * shows the empty layout. Any other mode treats target as a LogoLoadTask, finishes saving the
 * exported image, then opens PreviewActivity or hands off to an ad. Mode and target type must
 * agree, or the casts throw ClassCastException.
 */
package go.app.ailogomaker.activity;

import android.content.ContentValues;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import callbacks.CallbackHandler;
import database.LogoDbHelper;
import app.adapter.TemplateLinkAdapter;
import config.AppConfig;
import network.NetworkUtils;

import java.io.File;

public final class MediaSaveTask extends AsyncTask {
    public final int mode;
    public final Object target;


    public MediaSaveTask(Object target, int mode) {
        this.mode = mode;
        this.target = target;

    }

    @Override
    public final Object doInBackground(Object[] params) {
        int mode = this.mode;
        Object target = this.target;
        String[] strings;
        switch (mode) {
            case 0:

                strings = (String[]) params;
                try {

                    ((EditSavedLogosActivity) target).savedLogos.clear();
                    // The old list is emptied in place before the field is pointed at the new list
                    // from getAllLogos.
                    LogoDbHelper dbh = new LogoDbHelper((EditSavedLogosActivity) target);
                    ((EditSavedLogosActivity) target).savedLogos = dbh.getAllLogos();
                    dbh.close();

                } catch (NullPointerException e) {
                }
                // Returned even when the reload threw NullPointerException, so the result does not
                // report whether loading worked.
                return "yes";
            default:

                try {

                    // On Android 10 and later, setting IS_PENDING to 0 on savedImageUri makes that
                    // MediaStore item visible to other apps; older versions write exportBitmap to
                    // savedImagePath instead.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                        ContentValues editVal = new ContentValues();
                        editVal.put(MediaStore.Images.Media.IS_PENDING, 0);
                        ((LogoLoadTask) target).activity.getContentResolver().update(AppConfig.savedImageUri, editVal, null, null);

                    } else {
                        File file = new File(AppConfig.savedImagePath);
                        AppConfig.saveImageFile(((LogoLoadTask) target).activity, ((LogoLoadTask) target).activity.exportBitmap, file);
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }


        }

        return null;
    }

    @Override
    public final void onPostExecute(Object result) {
        Object target = this.target;
        int mode = this.mode;
        switch (mode) {
            case 0:
                String s = (String) result;
                try {
                    if (((EditSavedLogosActivity) target).savedLogos.size() != 0) {

                        ((EditSavedLogosActivity) target).binding.logosRecycler.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                        ((EditSavedLogosActivity) target).binding.logosRecycler.setAdapter(new TemplateLinkAdapter(((EditSavedLogosActivity) target).getApplicationContext(), ((EditSavedLogosActivity) target).savedLogos, 0));
                    } else {
                        ((EditSavedLogosActivity) target).binding.emptyLayout.setVisibility(View.VISIBLE);
                    }



                    if (((EditSavedLogosActivity) target).savedLogos.size() == 0) {
                        ((EditSavedLogosActivity) target).binding.emptyLayout.setVisibility(View.VISIBLE);
                    }



                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                break;
            default:

                super.onPostExecute((Void) result);

                AppConfig.previousScreen = "LogoCreateActivity";
                // savedImagePath is cleared, but savedImageUri is still read below, so it must be
                // set for this branch on every Android version.
                AppConfig.savedImagePath = null;
                // When an ad is shown, the CallbackHandler gets this task and the number 18, and
                // the preview is not started here.
                if (AppConfig.adsEnabled && NetworkUtils.isNetworkAvailable() && ((LogoLoadTask) target).activity.adManager != null) {
                    ((LogoLoadTask) target).activity.adManager.showAd(new CallbackHandler(this, 18));
                } else {
                    LogoCreateActivity logoCreateActivity = ((LogoLoadTask) target).activity;
                    Intent intent = new Intent(logoCreateActivity, PreviewActivity.class);
                    intent.putExtra("uri", AppConfig.savedImageUri.toString());
                    intent.putExtra("way", "Poster");
                    ((LogoLoadTask) target).activity.startActivity(intent);
                    ((LogoLoadTask) target).activity.finish();
                }
        }
    }

}
