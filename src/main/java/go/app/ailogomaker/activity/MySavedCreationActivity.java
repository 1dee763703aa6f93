package go.app.ailogomaker.activity;

import android.app.RecoverableSecurityException;
import android.content.ContentUris;
import android.content.Intent;
import android.content.IntentSender;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;

import java.io.File;
import java.util.ArrayList;

import app.adapter.MixedCategoryAdapter;
import app.ads.AdManager;
import go.app.ailogomaker.R;
import go.app.ailogomaker.databinding.ActivityMySavedCreationBinding;
import go.app.ailogomaker.model.SaveCreationModel;

/**
 * "My creations": the images the app saved (MediaStore images in a folder named after the app),
 * newest first, two per row (MixedCategoryAdapter type 1). A tap opens one in PreviewActivity,
 * after an ad when one is loaded; the badges share it or ask before deleting it; back and home
 * return to MainActivity.
 */
public class MySavedCreationActivity extends BaseActivity {

    /**
     * Request code of the system's "allow deleting this image" prompt (API 29+).
     */
    public static final int REQUEST_DELETE_ACCESS = 222;

    /**
     * The screen that is open; the adapter's listeners finish it or call deleteCreation on it.
     */
    public static MySavedCreationActivity instance;

    public ActivityMySavedCreationBinding binding;
    public final ArrayList savedCreations = new ArrayList();
    public MixedCategoryAdapter adapter;
    /**
     * The interstitial of this screen; DeferredTask kind 8 creates it once ads can load. The adapter
     * reads it as its listener when an image is opened.
     */
    public AdManager adManager;
    public final Handler handler = new Handler();
    /**
     * Guards the delayed ad load so repeated network-available callbacks post it only once until
     * the network drops again.
     */
    public boolean adLoadScheduled = false;
    public final DeferredTask retryRunnable = new DeferredTask(this, 8);
    /**
     * The delete that waits for the user's permission (REQUEST_DELETE_ACCESS).
     */
    public Uri pendingDeleteUri;
    /**
     * -1 means there is no row.
     */
    public int pendingDeletePosition = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
        binding = ActivityMySavedCreationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        instance = this;
        binding.imgBack.setOnClickListener(new MySavedCreationClickListener(this, 0));
        binding.imgHome.setOnClickListener(new MySavedCreationClickListener(this, 1));
        // Retry only hides the offline panel when a network is connected. Otherwise the panel
        // stays.
        binding.btnRetry.setOnClickListener(view -> {
            if (isConnected()) {
                binding.noInternetLayout.setVisibility(View.GONE);
            }
        });
        binding.creationsRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        // The adapter shares savedCreations, so every change to the list must be followed by a
        // notify call.
        adapter = new MixedCategoryAdapter(this, 1, savedCreations);
        binding.creationsRecycler.setAdapter(adapter);
        loadCreations();
    }

    /**
     * Fills the list from MediaStore and shows it, or the empty state.
     */
    public final void loadCreations() {
        // Cleared first so that calling this again does not add the same images twice.
        savedCreations.clear();
        Uri collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String folder = getString(R.string.app_name);
        String selection;
        String[] selectionArgs;
        // From API 29 the match uses the relative folder, with no separators: a folder "X" matches
        // "Pictures/X/" and also any path containing "X". Earlier APIs match the absolute file
        // path, and the separators limit it to a folder named exactly X: "/…/X/a.png" matches,
        // "/…/X2/a.png" does not.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            selection = MediaStore.Images.Media.RELATIVE_PATH + " LIKE ?";
            selectionArgs = new String[]{"%" + folder + "%"};
        } else {
            selection = MediaStore.Images.Media.DATA + " LIKE ?";
            selectionArgs = new String[]{"%" + File.separator + folder + File.separator + "%"};
        }
        String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA};
        try (Cursor cursor = getContentResolver().query(collection, projection, selection, selectionArgs,
                MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            // A null cursor ends the loop with the list left empty, so the empty state shows.
            while (cursor != null && cursor.moveToNext()) {
                long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
                String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                SaveCreationModel creation = new SaveCreationModel();
                creation.setId((int) id);
                // Delete and indexOf use this content Uri.
                creation.setUri(ContentUris.withAppendedId(collection, id));
                creation.setStr_path(path);
                // The full image file also serves as the thumbnail.
                creation.setStr_thumb(path);
                savedCreations.add(creation);
            }
        } catch (SecurityException e) {
            e.printStackTrace();
            showStorageNeeded();
        }
        // Runs even after a failure, so rows from an earlier load disappear.
        adapter.notifyDataSetChanged();
        binding.emptyLayout.setVisibility(savedCreations.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Deletes the saved image (its MediaStore row and its file) and takes it off the list. position
     * is the row the delete was asked from; the row holding uri is used when they differ. On API 29+
     * the system may first ask the user to allow it; the delete is then retried from
     * onActivityResult.
     */
    public final void deleteCreation(Uri uri, int position) {
        // Remembered before the attempt, because a permission prompt retries this call from
        // onActivityResult.
        pendingDeleteUri = uri;
        pendingDeletePosition = position;
        int index = indexOf(uri, position);
        // The path is read before the delete, while the row is still in the list.
        String path = index >= 0 ? ((SaveCreationModel) savedCreations.get(index)).getStr_path() : null;
        try {
            int rows = getContentResolver().delete(uri, null, null);
            File file = path != null ? new File(path) : null;
            // The file is also removed directly in case deleting the MediaStore row left it on
            // disk.
            if (file != null && file.exists()) {
                file.delete();
            }
            // Counts as deleted if either step worked. For example, 0 rows deleted but the file
            // gone still removes the entry from the list.
            if (rows > 0 || (file != null && !file.exists())) {
                // Cleared so that a later RESULT_OK does not repeat a finished delete.
                pendingDeleteUri = null;
                removeCreation(index);
            } else {
                showDeleteFailed();
            }
        } catch (SecurityException e) {
            // Only RecoverableSecurityException carries a prompt that lets the user allow the
            // delete. Any other denial just fails.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && e instanceof RecoverableSecurityException) {
                IntentSender intentSender = ((RecoverableSecurityException) e).getUserAction().getActionIntent().getIntentSender();
                try {
                    // The user's answer arrives in onActivityResult under REQUEST_DELETE_ACCESS.
                    startIntentSenderForResult(intentSender, REQUEST_DELETE_ACCESS, null, 0, 0, 0, null);
                } catch (IntentSender.SendIntentException sendException) {
                    sendException.printStackTrace();
                    showDeleteFailed();
                }
            } else {
                e.printStackTrace();
                showDeleteFailed();
            }
        }
    }

    private int indexOf(Uri uri, int position) {
        // Quick path when the row still holds this uri. Otherwise the list is searched, for
        // example after a reload shifted rows.
        if (position >= 0 && position < savedCreations.size()
                && uri.equals(((SaveCreationModel) savedCreations.get(position)).getUri())) {
            return position;
        }
        for (int i = 0; i < savedCreations.size(); i++) {
            if (uri.equals(((SaveCreationModel) savedCreations.get(i)).getUri())) {
                return i;
            }
        }
        // Not in the list. removeCreation then only rebinds the rows.
        return -1;
    }

    private void removeCreation(int index) {
        if (index >= 0) {
            savedCreations.remove(index);
        }
        // Every row is bound again: the rows' listeners keep the position they were bound at.
        adapter.notifyDataSetChanged();
        if (savedCreations.isEmpty()) {
            binding.emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    private void showDeleteFailed() {
        // Not cancelable, so the dialog closes only through its button.
        new AlertDialog.Builder(this)
                .setTitle(R.string.save_error)
                .setMessage(R.string.save_delete_failed)
                .setPositiveButton(R.string.save_ok, new MySavedCreationDialogListener(this, 0))
                .setCancelable(false)
                .show();
    }

    /**
     * Without read access to the saved images there is nothing to show: OK leaves the screen.
     */
    private void showStorageNeeded() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.save_title_my_creations)
                .setMessage(R.string.save_storage_needed)
                .setPositiveButton(R.string.save_ok, new MySavedCreationDialogListener(this, 1))
                .setNegativeButton(R.string.save_cancel, new MySavedCreationDialogListener(this, 0))
                .setCancelable(false)
                .show();
    }

    private boolean isConnected() {
        // With no active network this is null, which counts as not connected.
        NetworkInfo info = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result leaves the image and the list as they are.
        if (requestCode == REQUEST_DELETE_ACCESS && resultCode == RESULT_OK && pendingDeleteUri != null) {
            deleteCreation(pendingDeleteUri, pendingDeletePosition);
        }
    }

    /**
     * Runs before every touch reaches a view, so the adapter opens images with the interstitial
     * that is loaded at that moment.
     */
    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        // adManager is null until DeferredTask 8 creates it, and the adapter then receives that
        // null.
        if (adapter != null) {
            adapter.listener = adManager;
        }
    }

    @Override
    public void networkAvailable() {
        super.networkAvailable();
        if (!adLoadScheduled) {
            adLoadScheduled = true;
            handler.postDelayed(retryRunnable, 500L);
        }
    }

    @Override
    public void networkUnavailable() {
        super.networkUnavailable();
        adLoadScheduled = false;
        binding.layoutAdNative.setVisibility(View.GONE);
    }

    /**
     * An open offline panel closes first. MainActivity closed itself when it opened this screen,
     * so back opens it again.
     */
    @Override
    public void onBackPressed() {
        // Back first closes an open offline panel and stays on the screen.
        if (binding.noInternetLayout.getVisibility() == View.VISIBLE) {
            binding.noInternetLayout.setVisibility(View.GONE);
            return;
        }
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void onDestroy() {
        // Drops a pending ad load so it does not run after destroy.
        handler.removeCallbacks(retryRunnable);
        // Cleared only if it still points here, so a newer screen keeps its reference.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
