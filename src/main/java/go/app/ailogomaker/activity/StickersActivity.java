/*
 * Sticker chooser screen. It shows sticker categories fetched over the network, can switch to a
 * three-column grid for one category, and can also turn a gallery or camera photo into a sticker
 * by cropping it. Gallery and camera results (codes 9072 and 9062) are sent to UCrop with a PNG
 * target under AppFolders.stickerCrops. The finished crop's file path goes back to the caller in
 * the "sticker" extra, and the activity then finishes. The overridden networkAvailable and
 * networkUnavailable toggle the offline panel, and firstLoad makes sure the stickers request is
 * queued only once until Retry re-arms it.
 */
package go.app.ailogomaker.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import go.app.ailogomaker.databinding.ActivityStickersBinding;
import go.app.ailogomaker.util.AppFolders;
import com.yalantis.ucrop.UCrop;

import go.app.ailogomaker.R;
import go.app.ailogomaker.apis.ApiClient;
import go.app.ailogomaker.apis.ApiInterface;
import go.app.ailogomaker.interfaceClass.OnStickersClickListener;

import java.io.File;
import java.util.ArrayList;

import retrofit2.Call;

import ads.AdInitializer;
import app.adapter.StickerThumbAdapter;
import app.dialog.callbacks.UpdateCheckCallback;

public class StickersActivity extends BaseActivity implements OnStickersClickListener {

    //vars
    public ActivityStickersBinding binding;
    /**
     * True until the first stickers request is queued; Retry sets it back to true so the next
     * networkAvailable sends again.
     */
    public boolean firstLoad = true;
    /**
     * Built once in onCreate and marked non-cancelable, so back presses and outside taps do not
     * close it.
     */
    public Dialog loadingDialog;
    /**
     * stickerName is set by onSelectedSticker, and stickerPath by a finished crop.
     */
    public String stickerPath, stickerName;
    /**
     * Must be assigned before the camera result arrives, because the 9062 branch builds the crop
     * source from it.
     */
    public File cameraImageFile;


    //activity methods


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
        View rootView = getLayoutInflater().inflate(R.layout.activity_stickers, null, false);
        //id of the view looked up last, reported if it is missing
        int missingId = R.id.btn_retry;
        // The first view not found stops the chain, leaving its id for the exception at the end.
        Button btnRetry = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.btn_retry);
        if (btnRetry != null) {
            missingId = R.id.img_back;
            ImageView imgBack = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.img_back);
            if (imgBack != null) {
                missingId = R.id.img_camera;
                ImageView imgCamera = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.img_camera);
                if (imgCamera != null) {
                    missingId = R.id.img_color;
                    ImageView imgColor = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.img_color);
                    if (imgColor != null) {
                        missingId = R.id.img_gallery;
                        ImageView imgGallery = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.img_gallery);
                        if (imgGallery != null) {
                            missingId = R.id.img_layoutBack;
                            ImageView imgLayoutBack = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.img_layoutBack);
                            if (imgLayoutBack != null) {
                                missingId = R.id.layout_noInternet;
                                LinearLayout layoutNoInternet = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.layout_noInternet);
                                if (layoutNoInternet != null) {
                                    missingId = R.id.ll_top;
                                    LinearLayout llTop = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ll_top);
                                    if (llTop != null) {
                                        missingId = R.id.progressBar;
                                        ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.progressBar);
                                        if (progressBar != null) {
                                            missingId = R.id.rl_layoutViewAll;
                                            RelativeLayout rlLayoutViewAll = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.rl_layoutViewAll);
                                            if (rlLayoutViewAll != null) {
                                                missingId = R.id.rl_mainContent;
                                                RelativeLayout rlMainContent = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.rl_mainContent);
                                                if (rlMainContent != null) {
                                                    missingId = R.id.rv_categoryList;
                                                    RecyclerView rvCategoryList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.rv_categoryList);
                                                    if (rvCategoryList != null) {
                                                        missingId = R.id.rv_viewAllStickers;
                                                        RecyclerView rvViewAllStickers = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.rv_viewAllStickers);
                                                        if (rvViewAllStickers != null) {
                                                            missingId = R.id.tv_cateName;
                                                            TextView tvCateName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_cateName);
                                                            if (tvCateName != null) {
                                                                RelativeLayout root = (RelativeLayout) rootView;
                                                                binding = new ActivityStickersBinding(root, btnRetry, imgBack, imgCamera, imgColor, imgGallery,
                                                                        imgLayoutBack, layoutNoInternet, llTop, progressBar, rlLayoutViewAll,
                                                                        rlMainContent, rvCategoryList, rvViewAllStickers, tvCateName);
                                                                setContentView(root);

                                                                AdInitializer.initialize();
                                                                ((RelativeLayout) binding.rlMainContent).setVisibility(View.VISIBLE);
                                                                ((RelativeLayout) binding.rlLayoutViewAll).setVisibility(View.GONE);



                                                                ((ImageView) binding.imgBack).setOnClickListener(new StickersClickListener(this, 0));
                                                                ((ImageView) binding.imgCamera).setOnClickListener(new StickersClickListener(this, 1));
                                                                ((ImageView) binding.imgGallery).setOnClickListener(new StickersClickListener(this, 2));


                                                                //loading dialog
                                                                loadingDialog = new Dialog(StickersActivity.this);
                                                                // The download dialog layout is reused with a
                                                                // sticker-specific title and message.
                                                                loadingDialog.setContentView(R.layout.dialog_downloadtemplate);
                                                                // A transparent window background lets only the
                                                                // dialog layout's own drawing show.
                                                                loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                                                TextView tvDgTitle = loadingDialog.findViewById(R.id.tv_dgTitle);
                                                                TextView tvDgMessage = loadingDialog.findViewById(R.id.tv_dgMessage);
                                                                tvDgTitle.setText(getResources().getText(R.string.dwnSticker));
                                                                tvDgMessage.setText(getResources().getText(R.string.plzWaitDwnSticker));
                                                                loadingDialog.setCancelable(false);
                                                                // Retry (on the offline panel) sends the stickers request again.
                                                                btnRetry.setOnClickListener(view -> {
                                                                    // firstLoad must be reset first, or networkAvailable
                                                                    // would only hide the offline panel and send
                                                                    // nothing.
                                                                    firstLoad = true;
                                                                    networkAvailable();
                                                                });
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
        String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void networkAvailable() {
        ((LinearLayout) binding.layoutNoInternet).setVisibility(View.GONE);
        //Load stickers only on the first call
        if (firstLoad) {
            // Cleared before the request is queued, so a second networkAvailable call before the
            // reply arrives does not send a duplicate.
            firstLoad = false;


            ApiInterface retroInterface = ApiClient.getRetrofitClient().create(ApiInterface.class);
            Call call = retroInterface.getStickersData();

            ((ProgressBar) binding.progressBar).setVisibility(View.VISIBLE);
            // The request runs asynchronously, and an UpdateCheckCallback built with this activity
            // and code 3 receives the reply.
            call.enqueue(new UpdateCheckCallback(this, 3));
        }
    }

    /**
     * Only shows the offline panel; firstLoad is left as it is, so a request already sent is not
     * repeated when the network returns.
     */
    @Override
    public final void networkUnavailable() {
        ((LinearLayout) binding.layoutNoInternet).setVisibility(View.VISIBLE);
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // From Gallery
        if (resultCode == RESULT_OK && requestCode == 9072) {
            Uri imageUri = data.getData();

            // A picker result without a Uri shows the noImage toast instead of starting a crop.
            if (imageUri != null) {
                //destination file for the cropped image
                String fileName = "CropImageST_Gallery" + System.currentTimeMillis() + ".png";
                // The millisecond count in the name gives each crop its own file, e.g.
                // CropImageST_Gallery123.png.
                Uri destinationUri;
                // On API 29 and up the file Uri is wrapped with MediaStore.setRequireOriginal;
                // older versions use the plain file Uri.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    destinationUri = MediaStore.setRequireOriginal(Uri.fromFile(new File(AppFolders.stickerCrops, fileName)));
                } else {
                    destinationUri = Uri.fromFile(new File(AppFolders.stickerCrops, fileName));
                }
                // PNG output keeps transparency in the cropped sticker, and free-style crop lets
                // the user drag the crop frame to any proportions.
                UCrop.Options options = new UCrop.Options();
                options.setCompressionFormat(Bitmap.CompressFormat.PNG);
                options.setToolbarColor(getResources().getColor(R.color.white));
                options.setFreeStyleCropEnabled(true);
                UCrop.of(imageUri, destinationUri).withOptions(options).start(StickersActivity.this);
            } else {
                Toast.makeText(StickersActivity.this, getResources().getText(R.string.noImage), Toast.LENGTH_SHORT).show();
            }

        }

        // From Camera
        if (resultCode == RESULT_OK && requestCode == 9062) {
            //destination file for the cropped image
            String fileName = "CropImageST_Camera" + System.currentTimeMillis() + ".png";
            // Same naming and destination rule as the gallery branch, with a Camera prefix in the
            // file name.
            Uri destinationUri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                destinationUri = MediaStore.setRequireOriginal(Uri.fromFile(new File(AppFolders.stickerCrops, fileName)));
            } else {
                destinationUri = Uri.fromFile(new File(AppFolders.stickerCrops, fileName));
            }
            UCrop.Options options = new UCrop.Options();
            options.setCompressionFormat(Bitmap.CompressFormat.PNG);
            options.setToolbarColor(getResources().getColor(R.color.white));
            options.setFreeStyleCropEnabled(true);
            // The photo is read through the FileProvider whose authority is the package name plus
            // ".provider", so cameraImageFile must be under a path that provider declares.
            UCrop.of(FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", cameraImageFile), destinationUri)
                    .withOptions(options)
                    .start(StickersActivity.this);
        }

        // The destination was a file Uri, so getPath gives a file
        // path, which is returned to the caller before finishing.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            final Uri resultUri = UCrop.getOutput(data);
            stickerPath = resultUri.getPath();
            Intent result = new Intent();
            // The caller reads the cropped file path from the "sticker" extra.
            result.putExtra("sticker", stickerPath);
            setResult(RESULT_OK, result);
            finish();
        } else if (resultCode == UCrop.RESULT_ERROR) {
            final Throwable cropError = UCrop.getError(data);
            Toast.makeText(this, cropError.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onBackPressed() {
        // Back first closes the view-all grid and returns to the category list; only from the list
        // does it leave the activity.
        if (((RelativeLayout) binding.rlLayoutViewAll).getVisibility() == View.VISIBLE) {
            ((RelativeLayout) binding.rlLayoutViewAll).setVisibility(View.GONE);
            ((RelativeLayout) binding.rlMainContent).setVisibility(View.VISIBLE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onSelectedSticker(String stickerImage, String stickerName) {
        this.stickerName = stickerName;
        // The sticker image string is the task's only argument, and the name is kept in a field
        // for later use.
        new ImageLoaderTask(this, 3).execute(new String[]{stickerImage});
    }

    /**
     * Switches to the grid for one category, with three columns and a new StickerThumbAdapter on
     * each call. The back arrow is wired to listener action 3, and the title is set to
     * categoryName.
     */
    @Override
    public final void onStickersClickViewAll(String tempImgUrl, String categoryName, ArrayList stickerImagesList) {
        ((RelativeLayout) binding.rlMainContent).setVisibility(View.GONE);
        ((RelativeLayout) binding.rlLayoutViewAll).setVisibility(View.VISIBLE);
        ((ImageView) binding.imgLayoutBack).setOnClickListener(new StickersClickListener(this, 3));
        ((TextView) binding.tvCateName).setText(categoryName);
        ((RecyclerView) binding.rvViewAllStickers).setLayoutManager(new GridLayoutManager(this, 3));
        ((RecyclerView) binding.rvViewAllStickers).setAdapter(new StickerThumbAdapter(this, stickerImagesList, categoryName, 1));
    }
}
