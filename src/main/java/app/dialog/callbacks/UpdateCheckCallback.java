package app.dialog.callbacks;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import go.app.ailogomaker.MyApplication;
import go.app.ailogomaker.R;
import go.app.ailogomaker.activity.BackgroundsActivity;
import go.app.ailogomaker.activity.CreateActivity;
import go.app.ailogomaker.activity.StickersActivity;
import go.app.ailogomaker.model.CheckModel;
import go.app.ailogomaker.model.FirebaseModel;
import go.app.ailogomaker.model.MainBackgroundsModel;
import go.app.ailogomaker.model.MainStickersModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.adapter.MixedCategoryAdapter;

// kind 0: update check, 1: backgrounds list, 2: create screen list, any other: stickers list
public final class UpdateCheckCallback implements Callback {
    public final int kind;
    public final Activity activity;

    /**
     * The activity must match the type its kind expects, because each branch casts it without
     * checking.
     */
    public UpdateCheckCallback(Activity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        // A failed update check is dropped silently. The list screens log the error and show their
        // offline panel, whose Retry sends the request again.
        int i = this.kind;
        Activity activity = this.activity;
        switch (i) {
            case 0:
                return;
            case 1:
                Log.d("BackgroundsActivity", String.valueOf(th.getMessage()));
                ((BackgroundsActivity) activity).networkUnavailable();
                return;
            case 2:
                Log.d("CreateActivity", String.valueOf(th.getMessage()));
                ((CreateActivity) activity).networkUnavailable();
                return;
            default:
                Log.d("StickersActivity", String.valueOf(th.getMessage()));
                ((StickersActivity) activity).networkUnavailable();
                return;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        int i = this.kind;
        final Activity activity = this.activity;
        switch (i) {
            case 0:
                // Only the body is tested here, not isSuccessful. A body with its error flag set,
                // or a version code of 4 or less, shows nothing.
                if (response.body() != null) {
                    FirebaseModel firebaseModel = (FirebaseModel) response.body();
                    if (!firebaseModel.getError()) {
                        CheckModel check = firebaseModel.getCheck();
                        SharedPreferences preferences = MyApplication.preferences;
                        if (check.getVersionCode().intValue() > 4) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                            View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_updateinstall, null, false);
                            builder.setView(inflate);
                            final AlertDialog create = builder.create();
                            ImageView imageView = (ImageView) inflate.findViewById(R.id.imgUpdate);
                            TextView textView = (TextView) inflate.findViewById(R.id.appname);
                            TextView textView2 = (TextView) inflate.findViewById(R.id.message);
                            final Button button = (Button) inflate.findViewById(R.id.d_update);
                            Button button2 = (Button) inflate.findViewById(R.id.d_no);
                            Button button3 = (Button) inflate.findViewById(R.id.d_later);
                            textView2.setText(check.getUpdateMessage());
                            // A forced update hides both dismiss buttons. With
                            // setCancelable(false) below, the update button is then the only way
                            // out.
                            if (check.getForceUpdate().intValue() == 1) {
                                button3.setVisibility(8);
                                button2.setVisibility(8);
                            } else {
                                button3.setVisibility(0);
                                button2.setVisibility(0);
                            }
                            // New-app mode shows the other app's name and the install image.
                            // Otherwise the current app name and the update image are shown.
                            if (check.getIsNewApp().intValue() == 1) {
                                button.setText("INSTALL NOW");
                                imageView.setImageResource(R.drawable.img_install);
                                textView.setText(check.getNewAppName());
                            } else {
                                button.setText("UPDATE NOW");
                                textView.setText(check.getAppname());
                                imageView.setImageResource(R.drawable.img_update);
                            }
                            // The same link is opened in both update and install modes.
                            final String newAppLink = check.getNewAppLink();
                            // No (action 0) only closes the dialog. Later (action 1) also sets
                            // AppConfig.updateDeferred.
                            button2.setOnClickListener(new DialogButtonListener(create, 0));
                            button3.setOnClickListener(new DialogButtonListener(create, 1));
                            button.setOnClickListener(new LinkActionListener(activity, newAppLink, create));
                            create.getWindow().setBackgroundDrawableResource(17170445);
                            create.setCancelable(false);
                            // A dialog cannot attach its window to a finishing activity, so
                            // showing it is skipped.
                            if (!activity.isFinishing()) {
                                create.show();
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 1:
                // Non-2xx responses and empty bodies leave the progress bar and list as they are.
                if (response.isSuccessful() && response.body() != null) {
                    BackgroundsActivity backgroundsActivity = (BackgroundsActivity) activity;
                    backgroundsActivity.binding.progressBar.setVisibility(8);
                    backgroundsActivity.binding.rvCategoryList.setLayoutManager(new LinearLayoutManager(activity));
                    backgroundsActivity.binding.rvCategoryList.setAdapter(new MixedCategoryAdapter(backgroundsActivity, 0, ((MainBackgroundsModel) response.body()).getBackground()));
                    return;
                }
                return;
            case 2:
                if (response.isSuccessful() && response.body() != null) {
                    CreateActivity createActivity = (CreateActivity) activity;
                    createActivity.binding.progressBar.setVisibility(8);
                    createActivity.binding.rvCategoryList.setLayoutManager(new LinearLayoutManager(activity));
                    createActivity.binding.rvCategoryList.setAdapter(new MixedCategoryAdapter(createActivity, 0, ((MainBackgroundsModel) response.body()).getBackground()));
                    return;
                }
                return;
            default:
                // Backgrounds and the create screen both read getBackground() with adapter mode 0.
                // Stickers use mode 2 with getSticker().
                if (response.isSuccessful() && response.body() != null) {
                    StickersActivity stickersActivity = (StickersActivity) activity;
                    ((ProgressBar) stickersActivity.binding.progressBar).setVisibility(8);
                    ((RecyclerView) stickersActivity.binding.recyclerView).setLayoutManager(new LinearLayoutManager(activity));
                    ((RecyclerView) stickersActivity.binding.recyclerView).setAdapter(new MixedCategoryAdapter(stickersActivity, 2, ((MainStickersModel) response.body()).getSticker()));
                    return;
                }
                return;
        }
    }
}
