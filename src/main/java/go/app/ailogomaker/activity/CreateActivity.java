/*
 * Gives the same background picker as BackgroundsActivity, with its connectivity guards, offline
 * panel and category grid. Here UCrop offers eight aspect-ratio presets, with 1:1 preselected,
 * instead of one locked ratio. A finished crop does not return a result: ratio is worked out from
 * the pixel size of the output, and LogoCreateActivity is started with that ratio and the crop Uri
 * before this activity finishes. Back from the category list opens MainActivity and finishes,
 * instead of the default back action.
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
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import go.app.ailogomaker.util.AppFolders;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.model.AspectRatio;

import app.adapter.BackgroundAdapter;
import ads.AdInitializer;
import app.dialog.callbacks.UpdateCheckCallback;
import layouts.MainLayoutBinding;
import go.app.ailogomaker.R;
import go.app.ailogomaker.apis.ApiClient;
import go.app.ailogomaker.apis.ApiInterface;
import go.app.ailogomaker.interfaceClass.OnBackgroundClickListener;
import utils.ShimmerUtils;

import java.io.File;
import java.util.ArrayList;

import retrofit2.Call;

public class CreateActivity extends BaseActivity implements OnBackgroundClickListener {

    /**
     * Built by hand in onCreate once all required views are found; null until then.
     */
    public MainLayoutBinding binding;
    /**
     * Stores the category name given to onSelectedBackground.
     */
    public String selectedBackground;
    /**
     * Starts as the "isRatio" extra, unnormalized here, and is replaced by the reduced crop size
     * once a crop succeeds.
     */
    public String ratio;
    /**
     * Used as the crop source in the camera branch; saved and restored so it survives the activity
     * being recreated while the camera is open.
     */
    public File photoFile;
    public Dialog downloadDialog;
    /**
     * Stops repeated connectivity callbacks from sending more than one request; Retry sets it back
     * to true.
     */
    public boolean needsLoad = true;
    public final Handler handler = new Handler();
    /**
     * Makes sure retryRunnable is posted once per connection; networkUnavailable clears it.
     */
    public boolean retryScheduled = false;
    public final int accentColor = Color.parseColor("#4149b6");
    /**
     * The same instance is posted and removed, so a pending run can be cancelled when the
     * connection drops.
     */
    public final DeferredTask retryRunnable = new DeferredTask(this, 0);

    // Greatest common divisor, used to reduce the cropped size to a ratio.
    public static int gcd(int a, int b) {
        // Euclid's method: gcd(1920, 1080) goes to (1080, 840), (840, 240), (240, 120), (120, 0)
        // and gives 120. gcd(x, 0) is x, and gcd(0, 0) is 0. BackgroundsActivity.wholeRatio also
        // calls it.
        return b != 0 ? gcd(b, a % b) : a;
    }

    @Override
    public final void networkAvailable() {
        // Exceptions are swallowed; needsLoad has already been cleared by then, so only Retry
        // sends the request again.
        try {
            if (!retryScheduled) {
                retryScheduled = true;
                handler.postDelayed(retryRunnable, 500);
            }
            binding.layoutNoInternet.setVisibility(View.GONE);
            if (needsLoad) {
                needsLoad = false;
                Call call = ApiClient.getRetrofitClient().create(ApiInterface.class).getBackgroundsData();
                binding.progressBar.setVisibility(View.VISIBLE);
                // The asynchronous response goes to UpdateCheckCallback with code 2, where
                // BackgroundsActivity passes 1.
                call.enqueue(new UpdateCheckCallback(this, 2));
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void networkUnavailable() {
        // Reset so the next networkAvailable posts retryRunnable again; a pending one is dropped.
        retryScheduled = false;
        handler.removeCallbacks(retryRunnable);
        // The ad container is found by id, not through binding, and stays hidden while offline.
        findViewById(R.id.layoutAdNative).setVisibility(View.GONE);
        binding.layoutNoInternet.setVisibility(View.VISIBLE);
    }

    // Request 69 is the UCrop result, 9072 the gallery pick, 9062 the camera capture.
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The ratio comes from the real output size, because the user may pick
        // any preset or free-crop.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            // The output Uri, width and height are all read from the UCrop result intent.
            Uri output = UCrop.getOutput(intent);
            int outputImageWidth = UCrop.getOutputImageWidth(intent);
            int outputImageHeight = UCrop.getOutputImageHeight(intent);
            int gcd = gcd(outputImageWidth, outputImageHeight);
            // For example, 1920x1080 reduces by 120 to "16:9", while the 800x418 preset reduces by
            // 2 to "400:209".
            this.ratio = String.valueOf(outputImageWidth / gcd) + ":" + String.valueOf(outputImageHeight / gcd);
            // Without an output Uri, nothing is started and the activity stays open.
            if (output != null) {
                // LogoCreateActivity gets the reduced ratio, loadUserFrame set to true, and the
                // crop Uri as a string in "profile".
                Intent result = new Intent(this, LogoCreateActivity.class);
                result.putExtra("ratio", ratio);
                result.putExtra("loadUserFrame", true);
                result.putExtra("profile", output.toString());
                result.putExtra("hex", "");
                startActivity(result);
                // Finishing here means back from LogoCreateActivity does not land on this screen.
                finish();
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            // Only resultCode is tested, so a UCrop error shows its message whatever the request
            // code was.
            Toast.makeText(this, UCrop.getError(intent).getMessage(), Toast.LENGTH_SHORT).show();
        }
        if (resultCode == RESULT_OK && requestCode == 9072) {
            Uri data = intent.getData();
            if (data != null) {
                // The timestamp gives each gallery crop a new PNG file in
                // AppFolders.backgroundCrops.
                String galleryFileName = "CropImageBG_Gallery" + System.currentTimeMillis() + ".png";
                // From Android 10 (Q) up, the destination Uri is wrapped with
                // MediaStore.setRequireOriginal; older versions use the plain file Uri.
                Uri galleryDestination = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? MediaStore.setRequireOriginal(Uri.fromFile(new File(AppFolders.backgroundCrops, galleryFileName))) : Uri.fromFile(new File(AppFolders.backgroundCrops, galleryFileName));
                UCrop.Options options = new UCrop.Options();
                options.setCompressionFormat(Bitmap.CompressFormat.PNG);
                options.setToolbarColor(getResources().getColor(R.color.white));
                options.setFreeStyleCropEnabled(true);
                // The first argument 0 selects the first preset, 1:1, by default; the "1.91:1"
                // preset is given as 800 by 418.
                options.setAspectRatioOptions(0, new AspectRatio("1:1", 1.0f, 1.0f), new AspectRatio("16:9", 16.0f, 9.0f), new AspectRatio("9:16", 9.0f, 16.0f), new AspectRatio("1.91:1", 800.0f, 418.0f), new AspectRatio("4:3", 4.0f, 3.0f), new AspectRatio("3:4", 3.0f, 4.0f), new AspectRatio("5:4", 5.0f, 4.0f), new AspectRatio("4:5", 4.0f, 5.0f));
                // No withAspectRatio is set, so the user's choice among the presets decides the
                // shape of the crop.
                UCrop.of(data, galleryDestination).withOptions(options).start(this);
            } else {
                // A RESULT_OK pick with no data Uri only shows a toast.
                Toast.makeText(this, getResources().getText(R.string.noImage), Toast.LENGTH_SHORT).show();
            }
        }
        // The image comes from photoFile, not from the intent, so a result with no data still
        // works.
        if (resultCode == RESULT_OK && requestCode == 9062) {
            String cameraFileName = "CropImageBG_Camera" + System.currentTimeMillis() + ".png";
            Uri cameraDestination = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? MediaStore.setRequireOriginal(Uri.fromFile(new File(AppFolders.backgroundCrops, cameraFileName))) : Uri.fromFile(new File(AppFolders.backgroundCrops, cameraFileName));
            UCrop.Options options2 = new UCrop.Options();
            options2.setCompressionFormat(Bitmap.CompressFormat.PNG);
            options2.setToolbarColor(getResources().getColor(R.color.white));
            options2.setFreeStyleCropEnabled(true);
            // The same eight presets as the gallery branch, with 1:1 selected by default.
            options2.setAspectRatioOptions(0, new AspectRatio("1:1", 1.0f, 1.0f), new AspectRatio("16:9", 16.0f, 9.0f), new AspectRatio("9:16", 9.0f, 16.0f), new AspectRatio("1.91:1", 800.0f, 418.0f), new AspectRatio("4:3", 4.0f, 3.0f), new AspectRatio("3:4", 3.0f, 4.0f), new AspectRatio("5:4", 5.0f, 4.0f), new AspectRatio("4:5", 4.0f, 5.0f));
            // FileProvider makes a content Uri with the authority package name plus ".provider" as
            // the crop source; UCrop.start sends the result to the REQUEST_CROP branch.
            UCrop.of(FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", photoFile), cameraDestination).withOptions(options2).start(this);
        }
    }

    @Override
    public final void onBackPressed() {
        // Back first closes the grid and shows the category list again.
        if (binding.rlLayoutViewAll.getVisibility() == View.VISIBLE) {
            binding.rlLayoutViewAll.setVisibility(View.GONE);
            binding.rlMainContent.setVisibility(View.VISIBLE);
            return;
        }
        // From the category list, back opens MainActivity and finishes this one instead of calling
        // the default back action.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public final void onBackgroundClickViewAll(String catId, String catName, ArrayList bgList) {
        binding.rlMainContent.setVisibility(View.GONE);
        binding.rlLayoutViewAll.setVisibility(View.VISIBLE);
        // The back arrow of the grid gets a new listener each time a category is opened.
        binding.imgLayoutBack.setOnClickListener(new CreateActivityClickListener(this, 4));
        binding.tvCateName.setText(catName);
        // The full list of one category is shown as a 3-column grid, titled with catName.
        binding.rvViewAllBackgrounds.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter gets the full list of the category and its name, with the final argument 1
        // as it stands.
        binding.rvViewAllBackgrounds.setAdapter(new BackgroundAdapter(this, bgList, catName, 1));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The screen stays on while this activity is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The keep-screen-on flag is set before super.onCreate.
        super.onCreate(bundle);
        // The camera's file is kept across a recreation while the camera app is open.
        if (bundle != null) {
            // On a fresh start the bundle is null and photoFile stays null.
            photoFile = (File) bundle.getSerializable("photoFile");
        }
        // activity_create is inflated with no parent; its root is later cast to RelativeLayout.
        View inflate = getLayoutInflater().inflate(R.layout.activity_create, (ViewGroup) null, false);
        // missingId always holds the id being checked, so the exception at the end names the first
        // required view that is missing.
        int missingId = R.id.btn_retry;
        Button btnRetry = (Button) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.btn_retry);
        ImageView imgBack = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.img_back);
        if (btnRetry != null) {
            missingId = R.id.img_back;
            if (imgBack != null) {
                missingId = R.id.img_camera;
                ImageView imgCamera = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.img_camera);
                if (imgCamera != null) {
                    missingId = R.id.img_color;
                    ImageView imgColor = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.img_color);
                    if (imgColor != null) {
                        missingId = R.id.img_gallery;
                        ImageView imgGallery = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.img_gallery);
                        if (imgGallery != null) {
                            missingId = R.id.img_layoutBack;
                            ImageView imgLayoutBack = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.img_layoutBack);
                            if (imgLayoutBack != null) {
                                missingId = R.id.layoutAdNative;
                                FrameLayout layoutAdNative = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.layoutAdNative);
                                if (layoutAdNative != null) {
                                    missingId = R.id.layout_noInternet;
                                    LinearLayout layoutNoInternet = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.layout_noInternet);
                                    if (layoutNoInternet != null) {
                                        missingId = R.id.layoutShimmer;
                                        View shimmerView = androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.layoutShimmer);
                                        if (shimmerView != null) {
                                            // The shimmer view is bound through ShimmerUtils but
                                            // not kept in binding.
                                            ShimmerUtils.bind(shimmerView);
                                            missingId = R.id.ll_top;
                                            LinearLayout llTop = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.ll_top);
                                            // llTop must exist for onCreate to go on, though it is
                                            // not passed to the binding.
                                            if (llTop != null) {
                                                missingId = R.id.progressBar;
                                                ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.progressBar);
                                                if (progressBar != null) {
                                                    missingId = R.id.rl_layoutViewAll;
                                                    RelativeLayout rlLayoutViewAll = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.rl_layoutViewAll);
                                                    if (rlLayoutViewAll != null) {
                                                        missingId = R.id.rl_mainContent;
                                                        RelativeLayout rlMainContent = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.rl_mainContent);
                                                        if (rlMainContent != null) {
                                                            missingId = R.id.rv_categoryList;
                                                            RecyclerView rvCategoryList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.rv_categoryList);
                                                            if (rvCategoryList != null) {
                                                                missingId = R.id.rv_viewAllBackgrounds;
                                                                RecyclerView rvViewAllBackgrounds = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.rv_viewAllBackgrounds);
                                                                if (rvViewAllBackgrounds != null) {
                                                                    missingId = R.id.tv_cateName;
                                                                    TextView tvCateName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tv_cateName);
                                                                    if (tvCateName != null) {
                                                                        RelativeLayout root = (RelativeLayout) inflate;
                                                                        // Same view order as BackgroundsActivity, but the
                                                                        // last argument is 1 instead of 0.
                                                                        binding = new MainLayoutBinding(root, imgBack, imgCamera, imgColor, imgGallery, imgLayoutBack, layoutAdNative, layoutNoInternet, progressBar, rlLayoutViewAll, rlMainContent, rvCategoryList, rvViewAllBackgrounds, tvCateName, 1);
                                                                        setContentView(root);
                                                                        AdInitializer.initialize();
                                                                        binding.rlMainContent.setVisibility(View.VISIBLE);
                                                                        binding.rlLayoutViewAll.setVisibility(View.GONE);
                                                                        binding.imgBack.setOnClickListener(new CreateActivityClickListener(this, 0));
                                                                        if (getIntent().getExtras() != null) {
                                                                            // Unlike BackgroundsActivity, the extra is not
                                                                            // passed through wholeRatio; the crop branches here
                                                                            // do not parse ratio.
                                                                            ratio = getIntent().getStringExtra("isRatio");
                                                                        }
                                                                        binding.imgGallery.setOnClickListener(new CreateActivityClickListener(this, 1));
                                                                        binding.imgCamera.setOnClickListener(new CreateActivityClickListener(this, 2));
                                                                        binding.imgColor.setOnClickListener(new CreateActivityClickListener(this, 3));
                                                                        downloadDialog = new Dialog(this);
                                                                        downloadDialog.setContentView(R.layout.dialog_downloadtemplate);
                                                                        downloadDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                                                                        TextView tvDgTitle = (TextView) downloadDialog.findViewById(R.id.tv_dgTitle);
                                                                        TextView tvDgMessage = (TextView) downloadDialog.findViewById(R.id.tv_dgMessage);
                                                                        tvDgTitle.setText(getResources().getText(R.string.dwnBg));
                                                                        tvDgMessage.setText(getResources().getText(R.string.plzWaitDwnBg));
                                                                        // Not cancelable, so neither back nor a tap outside
                                                                        // closes it.
                                                                        downloadDialog.setCancelable(false);
                                                                        // Retry (on the offline panel) sends the backgrounds request again.
                                                                        btnRetry.setOnClickListener(view -> {
                                                                            // needsLoad is reset first, otherwise
                                                                            // networkAvailable would not send the request again.
                                                                            needsLoad = true;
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
            }
        }
        // Reached only when some required view is missing; the message names it with its full
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // A null photoFile is saved as null and restored as null.
        bundle.putSerializable("photoFile", photoFile);
    }

    /**
     * selectedBackground is stored before the load starts; imageUrl goes to the loader.
     */
    @Override
    public final void onSelectedBackground(String imageUrl, String categoryName) {
        selectedBackground = categoryName;
        // The loader is built with code 1, where BackgroundsActivity uses 0, and gets the single
        // URL.
        ImageLoaderTask imageLoaderTask = new ImageLoaderTask(this, 1);
        imageLoaderTask.execute(new String[]{imageUrl});
    }
}
