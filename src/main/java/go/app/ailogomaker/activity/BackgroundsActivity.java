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

import com.google.android.gms.internal.measurement.o0_2;
import com.yalantis.ucrop.UCrop;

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

/**
 * Picks a background image for the caller. Gallery and camera images are cropped with UCrop to the
 * ratio passed in "isRatio", and the cropped file's Uri goes back as the activity result.
 */
public class BackgroundsActivity extends BaseActivity implements OnBackgroundClickListener {

    public MainLayoutBinding binding;
    public String selectedBackground;
    public String ratio;
    public File photoFile;
    public Dialog downloadDialog;
    /**
     * Cleared on the first networkAvailable call and never set back in this class, so the
     * backgrounds request is sent at most once per activity instance.
     */
    public boolean needsLoad = true;
    public final Handler handler = new Handler();
    /**
     * Guards against stacking several delayed posts while the network stays up. networkUnavailable
     * clears it so the next connection schedules one again.
     */
    public boolean retryScheduled = false;
    public final int accentColor = Color.parseColor("#4149b6");
    /**
     * Posted with a 500 ms delay from networkAvailable.
     */
    public final androidx.activity.i_2 retryRunnable = new androidx.activity.i_2(this, 29);

    @Override
    public final void networkAvailable() {
        // Any exception here is swallowed, so a failure while building or queuing the request
        // leaves the screen as it is.
        try {
            if (!retryScheduled) {
                retryScheduled = true;
                handler.postDelayed(retryRunnable, 500);
            }
            // Hides the no-internet panel that networkUnavailable shows.
            binding.layoutNoInternet.setVisibility(View.GONE);
            if (needsLoad) {
                needsLoad = false;
                // The callback is built with 1 here; CreateActivity passes 2 for the same request.
                Call call = ApiClient.getRetrofitClient().create(ApiInterface.class).getBackgroundsData();
                binding.progressBar.setVisibility(View.VISIBLE);
                call.enqueue(new UpdateCheckCallback(this, 1));
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void networkUnavailable() {
        // Reset so the next networkAvailable posts retryRunnable again; a pending one is dropped.
        retryScheduled = false;
        handler.removeCallbacks(retryRunnable);
        findViewById(R.id.layoutAdNative).setVisibility(View.GONE);
        binding.layoutNoInternet.setVisibility(View.VISIBLE);
    }

    // Request 69 is the UCrop result, 9072 the gallery pick, 9062 the camera capture.
    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // -1 is RESULT_OK. The cropped Uri is returned with an empty "hex" extra, and the activity
        // closes right away.
        if (i2 == -1 && i == 69) {
            Uri output = UCrop.getOutput(intent);
            Intent intent2 = new Intent();
            intent2.setData(output);
            intent2.putExtra("hex", "");
            setResult(-1, intent2);
            finish();
        } else if (i2 == 96) {
            Toast.makeText(this, UCrop.getError(intent).getMessage(), Toast.LENGTH_SHORT).show();
        }
        // This check is separate from the one above, but only one branch runs because each tests a
        // different request code.
        if (i2 == -1 && i == 9072) {
            Uri data = intent.getData();
            if (data != null) {
                String str = "CropImageBG_Gallery" + System.currentTimeMillis() + ".png";
                // The crop output gets a timestamped name, so repeated crops don't overwrite each
                // other. From API 29 the Uri is also passed through MediaStore.setRequireOriginal.
                Uri fromFile = Build.VERSION.SDK_INT >= 29 ? MediaStore.setRequireOriginal(Uri.fromFile(new File(o0_2.D, str))) : Uri.fromFile(new File(o0_2.D, str));
                // ratio must look like "W:H" with two integers, e.g. "16:9" gives 16 and 9. Any
                // other shape makes split or parseInt throw.
                String[] split = ratio.split(":");
                int parseInt = Integer.parseInt(split[0]);
                int parseInt2 = Integer.parseInt(split[1]);
                UCrop.Options options = new UCrop.Options();
                options.setCompressionFormat(Bitmap.CompressFormat.PNG);
                options.setToolbarColor(getResources().getColor(R.color.white));
                // With free-style crop on, the user may drag the frame away from the ratio given
                // to withAspectRatio, which only sets the starting frame.
                options.setFreeStyleCropEnabled(true);
                UCrop.of(data, fromFile).withOptions(options).withAspectRatio(parseInt, parseInt2).start(this);
            } else {
                Toast.makeText(this, getResources().getText(R.string.noImage), Toast.LENGTH_SHORT).show();
            }
        }
        // photoFile must already point at the captured image file when this result arrives.
        if (i2 == -1 && i == 9062) {
            String str2 = "CropImageBG_Camera" + System.currentTimeMillis() + ".png";
            Uri fromFile2 = Build.VERSION.SDK_INT >= 29 ? MediaStore.setRequireOriginal(Uri.fromFile(new File(o0_2.D, str2))) : Uri.fromFile(new File(o0_2.D, str2));
            String[] split2 = ratio.split(":");
            int parseInt3 = Integer.parseInt(split2[0]);
            int parseInt4 = Integer.parseInt(split2[1]);
            UCrop.Options options2 = new UCrop.Options();
            options2.setCompressionFormat(Bitmap.CompressFormat.PNG);
            options2.setToolbarColor(getResources().getColor(R.color.white));
            options2.setFreeStyleCropEnabled(true);
            // The file is wrapped in a content Uri through FileProvider. The authority, package
            // name plus ".provider", has to match the provider declared for the app.
            UCrop.of(FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", photoFile), fromFile2).withOptions(options2).withAspectRatio(parseInt3, parseInt4).start(this);
        }
    }

    @Override
    public final void onBackPressed() {
        // While the "view all" grid is open, back returns to the category list instead of leaving.
        if (binding.rlLayoutViewAll.getVisibility() == View.VISIBLE) {
            binding.rlLayoutViewAll.setVisibility(View.GONE);
            binding.rlMainContent.setVisibility(View.VISIBLE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onBackgroundClickViewAll(String str, String str2, ArrayList arrayList) {
        binding.rlMainContent.setVisibility(View.GONE);
        binding.rlLayoutViewAll.setVisibility(View.VISIBLE);
        binding.imgLayoutBack.setOnClickListener(new BackgroundsClickListener(this, 4));
        binding.tvCateName.setText(str2);
        // The full list of one category is shown as a 3-column grid, titled with str2.
        binding.rvViewAllBackgrounds.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvViewAllBackgrounds.setAdapter(new BackgroundAdapter(this, arrayList, str2, 1));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // 128 is FLAG_KEEP_SCREEN_ON, so the screen stays on while this activity is visible.
        getWindow().addFlags(128);
        super.onCreate(bundle);
        // The camera's file is kept across a recreation while the camera app is open.
        if (bundle != null) {
            photoFile = (File) bundle.getSerializable("photoFile");
        }
        View inflate = getLayoutInflater().inflate(R.layout.activity_backgrounds, (ViewGroup) null, false);
        // i always holds the id being checked, so the exception at the end names the first
        // required view that is missing.
        int i = R.id.btn_retry;
        Button button = (Button) com.bumptech.glide.d_2.q(R.id.btn_retry, inflate);
        ImageView imageView = (ImageView) com.bumptech.glide.d_2.q(R.id.img_back, inflate);
        if (button != null) {
            i = R.id.img_back;
            if (imageView != null) {
                i = R.id.img_camera;
                ImageView imageView2 = (ImageView) com.bumptech.glide.d_2.q(R.id.img_camera, inflate);
                if (imageView2 != null) {
                    i = R.id.img_color;
                    ImageView imageView3 = (ImageView) com.bumptech.glide.d_2.q(R.id.img_color, inflate);
                    if (imageView3 != null) {
                        i = R.id.img_gallery;
                        ImageView imageView4 = (ImageView) com.bumptech.glide.d_2.q(R.id.img_gallery, inflate);
                        if (imageView4 != null) {
                            i = R.id.img_layoutBack;
                            ImageView imageView5 = (ImageView) com.bumptech.glide.d_2.q(R.id.img_layoutBack, inflate);
                            if (imageView5 != null) {
                                i = R.id.layoutAdNative;
                                FrameLayout frameLayout = (FrameLayout) com.bumptech.glide.d_2.q(R.id.layoutAdNative, inflate);
                                if (frameLayout != null) {
                                    i = R.id.layout_noInternet;
                                    LinearLayout linearLayout = (LinearLayout) com.bumptech.glide.d_2.q(R.id.layout_noInternet, inflate);
                                    if (linearLayout != null) {
                                        i = R.id.layoutShimmer;
                                        View findViewById = com.bumptech.glide.d_2.q(R.id.layoutShimmer, inflate);
                                        if (findViewById != null) {
                                            ShimmerUtils.bind(findViewById);
                                            i = R.id.ll_top;
                                            LinearLayout linearLayout2 = (LinearLayout) com.bumptech.glide.d_2.q(R.id.ll_top, inflate);
                                            if (linearLayout2 != null) {
                                                i = R.id.progressBar;
                                                ProgressBar progressBar = (ProgressBar) com.bumptech.glide.d_2.q(R.id.progressBar, inflate);
                                                if (progressBar != null) {
                                                    i = R.id.rl_layoutViewAll;
                                                    RelativeLayout relativeLayout = (RelativeLayout) com.bumptech.glide.d_2.q(R.id.rl_layoutViewAll, inflate);
                                                    if (relativeLayout != null) {
                                                        i = R.id.rl_mainContent;
                                                        RelativeLayout relativeLayout2 = (RelativeLayout) com.bumptech.glide.d_2.q(R.id.rl_mainContent, inflate);
                                                        if (relativeLayout2 != null) {
                                                            i = R.id.rv_categoryList;
                                                            RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.d_2.q(R.id.rv_categoryList, inflate);
                                                            if (recyclerView != null) {
                                                                i = R.id.rv_viewAllBackgrounds;
                                                                RecyclerView recyclerView2 = (RecyclerView) com.bumptech.glide.d_2.q(R.id.rv_viewAllBackgrounds, inflate);
                                                                if (recyclerView2 != null) {
                                                                    i = R.id.tv_cateName;
                                                                    TextView textView = (TextView) com.bumptech.glide.d_2.q(R.id.tv_cateName, inflate);
                                                                    if (textView != null) {
                                                                        RelativeLayout relativeLayout3 = (RelativeLayout) inflate;
                                                                        binding = new MainLayoutBinding(relativeLayout3,
                                                                                imageView, imageView2, imageView3, imageView4, imageView5,
                                                                                frameLayout, linearLayout, progressBar, relativeLayout,
                                                                                relativeLayout2, recyclerView, recyclerView2, textView, 0);
                                                                        setContentView(relativeLayout3);
                                                                        AdInitializer.initialize();
                                                                        // The screen starts on the category list with the
                                                                        // "view all" grid hidden.
                                                                        binding.rlMainContent.setVisibility(View.VISIBLE);
                                                                        binding.rlLayoutViewAll.setVisibility(View.GONE);
                                                                        binding.imgBack.setOnClickListener(new BackgroundsClickListener(this, 0));
                                                                        // ratio stays null when the intent has no extras,
                                                                        // and the crop steps need it.
                                                                        if (getIntent().getExtras() != null) {
                                                                            ratio = getIntent().getStringExtra("isRatio");
                                                                            // The crop steps parse whole numbers, so "1.91:1" becomes "800:418".
                                                                            ratio = wholeRatio(ratio);
                                                                        }
                                                                        binding.imgGallery.setOnClickListener(new BackgroundsClickListener(this, 1));
                                                                        binding.imgCamera.setOnClickListener(new BackgroundsClickListener(this, 2));
                                                                        binding.imgColor.setOnClickListener(new BackgroundsClickListener(this, 3));
                                                                        downloadDialog = new Dialog(this);
                                                                        downloadDialog.setContentView(R.layout.dialog_downloadtemplate);
                                                                        downloadDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                                                                        TextView textView2 = (TextView) downloadDialog.findViewById(R.id.tv_dgTitle);
                                                                        TextView textView3 = (TextView) downloadDialog.findViewById(R.id.tv_dgMessage);
                                                                        textView2.setText(getResources().getText(R.string.dwnBg));
                                                                        textView3.setText(getResources().getText(R.string.plzWaitDwnBg));
                                                                        // Not cancelable, so back or an outside tap can't
                                                                        // dismiss it.
                                                                        downloadDialog.setCancelable(false);
                                                                        // Retry (on the offline panel) sends the backgrounds request again.
                                                                        button.setOnClickListener(view -> {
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
        // Reached only when a required view id is not found in activity_backgrounds.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putSerializable("photoFile", photoFile);
    }

    /**
     * selectedBackground is stored before the load starts; str goes to the loader.
     */
    @Override
    public final void onSelectedBackground(String str, String str2) {
        selectedBackground = str2;
        ImageLoaderTask imageLoaderTask = new ImageLoaderTask(this, 0);
        imageLoaderTask.execute(new String[]{str});
    }

    /**
     * The ratio in the whole-number "W:H" form the crop steps parse with Integer.parseInt. A side
     * with decimals is scaled to whole numbers: "1.91:1" becomes "800:418", the form this code gives
     * that preset; "1.5:1" becomes "3:2". Any other text is returned as it is.
     */
    public static String wholeRatio(String ratio) {
        if (ratio == null || !ratio.contains(":")) {
            return ratio;
        }
        String[] parts = ratio.split(":");
        try {
            Integer.parseInt(parts[0]);
            Integer.parseInt(parts[1]);
            return ratio;
        } catch (NumberFormatException | ArrayIndexOutOfBoundsException notWhole) {
            // Scaled below.
        }
        try {
            if (Float.parseFloat(parts[0]) == 1.91f && Float.parseFloat(parts[1]) == 1f) {
                return "800:418";
            }
            int width = Math.round(Float.parseFloat(parts[0]) * 1000);
            int height = Math.round(Float.parseFloat(parts[1]) * 1000);
            int divisor = CreateActivity.gcd(width, height);
            return divisor == 0 ? ratio : (width / divisor) + ":" + (height / divisor);
        } catch (NumberFormatException | ArrayIndexOutOfBoundsException notNumeric) {
            return ratio;
        }
    }
}
