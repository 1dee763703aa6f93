/*
 * Shows a saved result either as a PDF card built from a stored template or as a plain image, and
 * lets the user share, open or delete it. onCreate builds the view binding by hand and then picks
 * a mode from the intent extras. With "tempId" it reads the template's image from the TEMPLATES
 * table and shows a readable path for the PDF Uri. Otherwise it loads the "uri" extra straight
 * into the preview image. pdfUri is state shared across methods: onCreate sets it, deletePdf
 * overwrites it, and onActivityResult passes it back to deletePdf once the user has granted
 * access. Network callbacks post or cancel a deferred task on a main-thread handler, and a
 * finished delete leaves the screen through onBackPressed.
 */
package go.app.ailogomaker.activity;

import android.app.RecoverableSecurityException;
import android.content.ContentUris;
import android.content.Intent;
import android.content.IntentSender;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import androidx.viewbinding.ViewBindings;
import com.bumptech.glide.RequestManager;
import androidx.appcompat.app.AlertDialog;
import go.app.ailogomaker.databinding.ActivityPreviewBinding;
import go.app.ailogomaker.util.AppFolders;

import go.app.ailogomaker.R;

import ads.AdInitializer;
import database.LogoDbHelper;
import config.AppConfig;
import v7.ShimmerBinding;

import java.io.File;

public class PreviewActivity extends BaseActivity {
    /**
     * Assigned once in onCreate after every required view is found, so later uses assume onCreate
     * returned normally.
     */
    public ActivityPreviewBinding binding;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the activity, so
     * posted tasks run on the main thread.
     */
    public final Handler handler = new Handler();
    /**
     * True from the first network-available callback until networkUnavailable clears it, so
     * repeated available callbacks post the task at most once.
     */
    public boolean adLoadScheduled = false;

    /**
     * The task that networkAvailable posts and networkUnavailable removes; the same instance is
     * used for both, which is what lets removeCallbacks find it.
     */
    public final DeferredTask loadAdRunnable = new DeferredTask(this, 9);
    /**
     * Holds the Uri of the item on screen and is the argument for a retried delete in
     * onActivityResult.
     */
    public Uri pdfUri = null;
    /**
     * Written only by the file branch of deletePdf and kept between calls, so a later failed
     * conversion still sees the earlier File.
     */
    public File pdfFile = null;

    public static final int defaultId = 0;

    @Override
    public final void networkAvailable() {
        // Any exception while scheduling is swallowed, and the flag may already be set when it
        // happens.
        try {
            if (!adLoadScheduled) {
                adLoadScheduled = true;
                // The task runs 500 ms later unless networkUnavailable removes it first.
                handler.postDelayed(loadAdRunnable, 500L);
            }
        } catch (Exception unused) {
        }
    }

    @Override
    public final void networkUnavailable() {
        // Clearing the flag lets the next network-available callback schedule a fresh ad load;
        // a pending one is dropped.
        adLoadScheduled = false;
        handler.removeCallbacks(loadAdRunnable);
        // Looked up by ID here rather than through binding; it is the same ad container that
        // onCreate stores as layoutAdNative.
        findViewById(R.id.layoutAdNative).setVisibility(View.GONE);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // 221 is the request code passed to startIntentSenderForResult in deletePdf, so the
        // delete is retried only after the user grants access.
        if (resultCode == RESULT_OK && requestCode == 221) {
            deletePdf(pdfUri);
        }
    }

    @Override
    public final void onBackPressed() {
        // Back first closes the no-internet overlay if it is shown; otherwise the target depends
        // on AppConfig.previousScreen, and with any other value the press does nothing and super
        // is never called.
        if (((LinearLayout) binding.noInternetLayout).getVisibility() == View.VISIBLE) {
            ((LinearLayout) binding.noInternetLayout).setVisibility(View.GONE);
        } else if (AppConfig.previousScreen.equalsIgnoreCase("LogoCreateActivity")) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else if (AppConfig.previousScreen.equalsIgnoreCase("MySavedCreationActivity")) {
            startActivity(new Intent(this, MySavedCreationActivity.class));
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The flag is set before super.onCreate, so the screen stays on for the whole time this
        // window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(bundle);
        // Inflated with no parent and attached later by setContentView, once all child lookups
        // succeed.
        View inflate = getLayoutInflater().inflate(R.layout.activity_preview, null, false);
        // viewId is updated before each lookup, so on failure it holds the ID that came back null;
        // for example, a missing btn_retry leaves viewId as R.id.btn_retry for the exception at
        // the end.
        int viewId = R.id.btn_delete;
        Button btnDelete = (Button) ViewBindings.findChildViewById(inflate, viewId);
        if (btnDelete != null) {
            viewId = R.id.btn_openSharePDF;
            Button btnOpenSharePdf = (Button) ViewBindings.findChildViewById(inflate, viewId);
            if (btnOpenSharePdf != null) {
                viewId = R.id.btn_retry;
                Button btnRetry = (Button) ViewBindings.findChildViewById(inflate, viewId);
                if (btnRetry != null) {
                    viewId = R.id.btn_share;
                    Button btnShare = (Button) ViewBindings.findChildViewById(inflate, viewId);
                    if (btnShare != null) {
                        viewId = R.id.fileInfo;
                        TextView fileInfo = (TextView) ViewBindings.findChildViewById(inflate, viewId);
                        if (fileInfo != null) {
                            viewId = R.id.img_back;
                            ImageView imgBack = (ImageView) ViewBindings.findChildViewById(inflate, viewId);
                            if (imgBack != null) {
                                viewId = R.id.img_home;
                                ImageView imgHome = (ImageView) ViewBindings.findChildViewById(inflate, viewId);
                                if (imgHome != null) {
                                    viewId = R.id.img_pdf;
                                    ImageView imgPdf = (ImageView) ViewBindings.findChildViewById(inflate, viewId);
                                    if (imgPdf != null) {
                                        viewId = R.id.img_preview;
                                        ImageView imgPreview = (ImageView) ViewBindings.findChildViewById(inflate, viewId);
                                        if (imgPreview != null) {
                                            viewId = R.id.layoutAdNative;
                                            FrameLayout layoutAdNative = (FrameLayout) ViewBindings.findChildViewById(inflate, viewId);
                                            if (layoutAdNative != null) {
                                                viewId = R.id.layout_noInternet;
                                                LinearLayout layoutNoInternet = (LinearLayout) ViewBindings.findChildViewById(inflate, viewId);
                                                if (layoutNoInternet != null) {
                                                    viewId = R.id.layoutShimmer;
                                                    View shimmerView = ViewBindings.findChildViewById(inflate, viewId);
                                                    if (shimmerView != null) {
                                                        // The included shimmer layout is wrapped in its own
                                                        // binding before being handed to
                                                        // ActivityPreviewBinding.
                                                        ShimmerBinding shimmerBinding = ShimmerBinding.bind(shimmerView);
                                                        viewId = R.id.ll_bottom;
                                                        LinearLayout llBottom = (LinearLayout) ViewBindings.findChildViewById(inflate, viewId);
                                                        if (llBottom != null) {
                                                            viewId = R.id.ll_imgBtns;
                                                            LinearLayout llImgBtns = (LinearLayout) ViewBindings.findChildViewById(inflate, viewId);
                                                            if (llImgBtns != null) {
                                                                viewId = R.id.ll_top;
                                                                LinearLayout llTop = (LinearLayout) ViewBindings.findChildViewById(inflate, viewId);
                                                                if (llTop != null) {
                                                                    viewId = R.id.rl_pdf;
                                                                    RelativeLayout rlPdf = (RelativeLayout) ViewBindings.findChildViewById(inflate, viewId);
                                                                    if (rlPdf != null) {
                                                                        // Reached only when all sixteen lookups returned a
                                                                        // view, so no field of the binding is null.
                                                                        this.binding = new ActivityPreviewBinding((RelativeLayout) inflate, btnDelete, btnOpenSharePdf, btnRetry, btnShare, fileInfo, imgBack, imgHome, imgPdf, imgPreview, layoutAdNative, layoutNoInternet, shimmerBinding, llBottom, llImgBtns, llTop, rlPdf);
                                                                        setContentView((RelativeLayout) inflate);
                                                                        AdInitializer.initialize();
                                                                        ((RelativeLayout) this.binding.rlPdf).setVisibility(View.GONE);
                                                                        // With no extras neither mode is set up, and only
                                                                        // the click listeners below are attached.
                                                                        Bundle extras = getIntent().getExtras();
                                                                        if (extras != null) {
                                                                            String templateImage = "";
                                                                            if (extras.containsKey("tempId")) {
                                                                                // In template mode the PDF Uri comes as a Parcelable
                                                                                // under "pdfuri", not as the string used in image
                                                                                // mode.
                                                                                pdfUri = extras.getParcelable("pdfuri");
                                                                                LogoDbHelper logoDbHelper = new LogoDbHelper(this);
                                                                                ((RelativeLayout) this.binding.rlPdf).setVisibility(View.VISIBLE);
                                                                                ((ImageView) this.binding.imgPreview).setVisibility(View.GONE);
                                                                                RequestManager requestManager = Glide.with(this);
                                                                                // Read with getInt, so the value is 0 when the key
                                                                                // holds something that is not an int.
                                                                                int templateId = extras.getInt("tempId");
                                                                                SQLiteDatabase readableDatabase = logoDbHelper.getReadableDatabase();
                                                                                // All columns are selected and only column 1 is read
                                                                                // below.
                                                                                Cursor cursor = readableDatabase.rawQuery("SELECT * FROM TEMPLATES WHERE TEMPLATE_ID='" + templateId + "'", null);
                                                                                // The loop overwrites templateImage on every row, so
                                                                                // with two matching rows the second row's value is
                                                                                // the one loaded.
                                                                                if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                                                                                    do {
                                                                                        templateImage = cursor.getString(1);
                                                                                    } while (cursor.moveToNext());
                                                                                    // The database is closed in both branches before the
                                                                                    // cursor is closed below.
                                                                                    readableDatabase.close();
                                                                                } else {
                                                                                    readableDatabase.close();
                                                                                }
                                                                                if (cursor != null) {
                                                                                    cursor.close();
                                                                                }
                                                                                // The string from column 1 is handed to Glide as the
                                                                                // image source for the PDF card; with no matching
                                                                                // row templateImage keeps its initial value.
                                                                                requestManager.load(templateImage).into((ImageView) this.binding.imgPdf);
                                                                                ((LinearLayout) this.binding.llImgBtns).setVisibility(View.GONE);
                                                                                ((Button) this.binding.btnOpenSharePdf).setVisibility(View.VISIBLE);
                                                                                ((Button) this.binding.btnOpenSharePdf).setOnClickListener(new PreviewClickListener(this, 0));
                                                                                TextView fileInfoText = (TextView) this.binding.fileInfo;
                                                                                StringBuilder stringBuilder = new StringBuilder("Path: ");
                                                                                Uri uri = pdfUri;
                                                                                // Stays null unless a branch below resolves it;
                                                                                // StringBuilder.append(null) writes "null", so an
                                                                                // unresolved Uri is shown as "Path: null".
                                                                                String filePath = null;
                                                                                // Document Uris are resolved by their provider
                                                                                // authority, and other Uris by their scheme.
                                                                                if (DocumentsContract.isDocumentUri(this, uri)) {
                                                                                    if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                                                                                        // For example, the ID "primary:Documents/logo.pdf"
                                                                                        // splits into "primary" and "Documents/logo.pdf",
                                                                                        // giving the external storage root plus
                                                                                        // "/Documents/logo.pdf"; any volume other than
                                                                                        // primary leaves filePath null.
                                                                                        String[] split = DocumentsContract.getDocumentId(uri).split(":");
                                                                                        String storageType = split[0];
                                                                                        if ("primary".equalsIgnoreCase(storageType)) {
                                                                                            filePath = Environment.getExternalStorageDirectory() + "/" + split[1];
                                                                                        }
                                                                                    } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                                                                                        String documentId = DocumentsContract.getDocumentId(uri);
                                                                                        if (!TextUtils.isEmpty(documentId)) {
                                                                                            try {
                                                                                                // The document ID is parsed as a long and appended
                                                                                                // to the public downloads Uri; a non-numeric ID
                                                                                                // throws NumberFormatException, which is caught and
                                                                                                // leaves filePath null.
                                                                                                filePath = AppFolders.getDataColumn(this, ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(documentId)), null, null);
                                                                                            } catch (NumberFormatException unused) {
                                                                                            }
                                                                                        }
                                                                                    } else if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                                                                                        // For example, "image:42" selects the Images
                                                                                        // collection and queries _id=? with "42"; a type
                                                                                        // other than image, video or audio leaves contentUri
                                                                                        // null.
                                                                                        String[] split2 = DocumentsContract.getDocumentId(uri).split(":");
                                                                                        String mediaType = split2[0];
                                                                                        Uri contentUri = null;
                                                                                        if ("image".equals(mediaType)) {
                                                                                            contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                                                                                        } else if ("video".equals(mediaType)) {
                                                                                            contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                                                                                        } else if ("audio".equals(mediaType)) {
                                                                                            contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                                                                                        }
                                                                                        filePath = AppFolders.getDataColumn(this, contentUri, "_id=?", new String[]{split2[1]});
                                                                                    }
                                                                                } else if ("content".equalsIgnoreCase(uri.getScheme())) {
                                                                                    if ("com.google.android.apps.photos.content".equals(uri.getAuthority())) {
                                                                                        // For this authority the last path segment of the
                                                                                        // Uri is shown as the path, with no query.
                                                                                        filePath = uri.getLastPathSegment();
                                                                                    } else {
                                                                                        // Any other content Uri is resolved by a query on
                                                                                        // the Uri itself, with no selection.
                                                                                        filePath = AppFolders.getDataColumn(this, uri, null, null);
                                                                                    }
                                                                                } else if ("file".equalsIgnoreCase(uri.getScheme())) {
                                                                                    // A file Uri already holds the path.
                                                                                    filePath = uri.getPath();
                                                                                }
                                                                                fileInfoText.setText(stringBuilder.append(filePath).toString());
                                                                                fileInfoText.setVisibility(View.VISIBLE);
                                                                                // The helper is closed only after the table read and
                                                                                // the path work are done.
                                                                                logoDbHelper.close();
                                                                            } else {
                                                                                // In image mode the Uri arrives as a string extra
                                                                                // under "uri" and is parsed here.
                                                                                pdfUri = Uri.parse(getIntent().getStringExtra("uri"));
                                                                                ((RelativeLayout) this.binding.rlPdf).setVisibility(View.GONE);
                                                                                ((ImageView) this.binding.imgPreview).setVisibility(View.VISIBLE);
                                                                                ((LinearLayout) this.binding.llImgBtns).setVisibility(View.VISIBLE);
                                                                                ((Button) this.binding.btnOpenSharePdf).setVisibility(View.GONE);
                                                                                RequestManager requestManager = Glide.with(this);
                                                                                // Glide decodes the Uri as a Drawable straight into
                                                                                // the full preview image.
                                                                                requestManager.asDrawable().load(this.pdfUri).into((ImageView) this.binding.imgPreview);
                                                                            }
                                                                        }
                                                                        ((ImageView) this.binding.imgBack).setOnClickListener(new PreviewClickListener(this, 1));
                                                                        ((ImageView) this.binding.imgHome).setOnClickListener(new PreviewClickListener(this, 2));
                                                                        ((Button) this.binding.btnShare).setOnClickListener(new PreviewClickListener(this, 3));
                                                                        ((Button) this.binding.btnDelete).setOnClickListener(new PreviewClickListener(this, 4));
                                                                        ((Button) this.binding.btnRetry).setOnClickListener(new PreviewClickListener(this, 5));
                                                                        return;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Thrown only when a lookup returned null; getResourceName turns the stored ID into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }

    /**
     * Deletes the item at uri, leaving the screen through onBackPressed on success, or else
     * showing an error dialog or asking the user to grant access.
     */
    public final void deletePdf(Uri uri) {
        // Stored first so that a retry from onActivityResult deletes this same Uri.
        pdfUri = uri;
        // API 29 and later delete a content Uri through the ContentResolver; a file Uri (the PDF)
        // and older versions delete the File directly.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P && "content".equals(uri.getScheme())) {
            try {
                // On success the screen is left at once through the same navigation as the back
                // button.
                getContentResolver().delete(uri, null, null);
                onBackPressed();
            } catch (SecurityException e) {
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                    throw new RuntimeException(e.getMessage(), e);
                } else if (e instanceof RecoverableSecurityException) {
                    // Ask the user to grant deletion; the result comes back in onActivityResult
                    IntentSender intentSender = ((RecoverableSecurityException) e).getUserAction().getActionIntent().getIntentSender();
                    try {
                        // Request code 221 is the value onActivityResult checks; no fill-in intent
                        // and no flags are passed.
                        startIntentSenderForResult(intentSender, 221, null, 0, 0, 0, null);
                    } catch (IntentSender.SendIntentException sendException) {
                        // A failure to launch the request is only logged, and the item stays in
                        // place.
                        sendException.printStackTrace();
                    }
                } else {
                    // A SecurityException that cannot be recovered by the user is rethrown
                    // unchecked, ending the delete with a crash.
                    throw new RuntimeException(e.getMessage(), e);
                }
            } catch (NullPointerException unused) {
            }
        } else {
            try {
                // If the conversion throws, pdfFile keeps its earlier value; a null one takes the
                // error dialog below.
                pdfFile = AppFolders.toFile(this, uri);
            } catch (Exception fileException) {
                fileException.printStackTrace();
            }
            // The dialog covers both cases: no File could be made, or File.delete returned false.
            if (pdfFile == null || !pdfFile.delete()) {
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
                dialogBuilder.setTitle("Error");
                dialogBuilder.setMessage("Error in deleting file");
                // OK gets listener index 1 and CANCEL gets index 0.
                DialogButtonListener dialogButtonListener = new DialogButtonListener(this, 1);
                dialogBuilder.setPositiveButton("OK", dialogButtonListener);
                DialogButtonListener dialogButtonListener2 = new DialogButtonListener(this, 0);
                dialogBuilder.setNegativeButton("CANCEL", dialogButtonListener2);
                // The dialog cannot be dismissed with back or an outside touch, so only the two
                // buttons close it.
                dialogBuilder.setCancelable(false);
                dialogBuilder.create().show();
                return;
            }
            // AppConfig.notifyFileDeleted is called before leaving, and only after a successful
            // delete.
            AppConfig.notifyFileDeleted(this, pdfFile);
            onBackPressed();
        }
    }
}
