/*
 * Serves as the Retrofit callback for four requests, with kind choosing how the raw response body
 * is cast and which screen reacts. For the update check it reads a FirebaseModel. When the server
 * reports a version code above 4, it builds a non-cancelable dialog whose buttons use
 * DialogButtonListener and LinkActionListener. The list requests hide the screen's progress bar
 * and fill its RecyclerView with a MixedCategoryAdapter built from the body. Each branch casts the
 * activity without checking, so the activity passed in must be the class its kind expects.
 */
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
    /**
     * Must agree with the activity's class: 1 and 2 cast to BackgroundsActivity and
     * CreateActivity, and every other value but 0 casts to StickersActivity.
     */
    public final int kind;
    public final Activity activity;

    public UpdateCheckCallback(Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        // A failed update check is dropped silently. The list screens log the error and show their
        // offline panel, whose Retry sends the request again.
        int kind = this.kind;
        Activity activity = this.activity;
        switch (kind) {
            case 0:
                return;
            case 1:
                // String.valueOf logs a null message as the text null instead of passing null to
                // Log.d.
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
        int kind = this.kind;
        final Activity activity = this.activity;
        switch (kind) {
            case 0:
                // Unlike the list kinds, the update check does not test isSuccessful; a null body,
                // an error flag or a version code of 4 or less ends without any UI.
                if (response.body() != null) {
                    FirebaseModel firebaseModel = (FirebaseModel) response.body();
                    if (!firebaseModel.getError()) {
                        CheckModel check = firebaseModel.getCheck();
                        SharedPreferences preferences = MyApplication.preferences;
                        // Only a code strictly above 4 shows the dialog: 5 shows it, 4 does not.
                        if (check.getVersionCode().intValue() > 4) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                            // Inflated with no parent and set on the builder before create, so the
                            // dialog holds this layout as its content.
                            View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_updateinstall, null, false);
                            builder.setView(dialogView);
                            final AlertDialog dialog = builder.create();
                            ImageView image = (ImageView) dialogView.findViewById(R.id.imgUpdate);
                            TextView appNameText = (TextView) dialogView.findViewById(R.id.appname);
                            TextView messageText = (TextView) dialogView.findViewById(R.id.message);
                            final Button updateButton = (Button) dialogView.findViewById(R.id.d_update);
                            Button noButton = (Button) dialogView.findViewById(R.id.d_no);
                            Button laterButton = (Button) dialogView.findViewById(R.id.d_later);
                            messageText.setText(check.getUpdateMessage());
                            // A forced update hides both dismiss buttons; with
                            // setCancelable(false) below, the update button is then the only way
                            // out, and it dismisses after trying to open the link.
                            if (check.getForceUpdate().intValue() == 1) {
                                laterButton.setVisibility(View.GONE);
                                noButton.setVisibility(View.GONE);
                            } else {
                                laterButton.setVisibility(View.VISIBLE);
                                noButton.setVisibility(View.VISIBLE);
                            }
                            // Only the text, image and app name differ; both variants open the
                            // same newAppLink.
                            if (check.getIsNewApp().intValue() == 1) {
                                updateButton.setText("INSTALL NOW");
                                image.setImageResource(R.drawable.img_install);
                                appNameText.setText(check.getNewAppName());
                            } else {
                                updateButton.setText("UPDATE NOW");
                                appNameText.setText(check.getAppname());
                                image.setImageResource(R.drawable.img_update);
                            }
                            final String newAppLink = check.getNewAppLink();
                            // No uses action 0 and only closes; Later uses action 1 and also sets
                            // AppConfig.updateDeferred.
                            noButton.setOnClickListener(new DialogButtonListener(dialog, 0));
                            laterButton.setOnClickListener(new DialogButtonListener(dialog, 1));
                            updateButton.setOnClickListener(new LinkActionListener(activity, newAppLink, dialog));
                            // A transparent window background leaves only the inflated layout's
                            // own drawing visible.
                            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                            dialog.setCancelable(false);
                            // Showing a dialog on a finishing activity can throw
                            // WindowManager.BadTokenException, so the dialog is dropped then.
                            if (!activity.isFinishing()) {
                                dialog.show();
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
                // A failed or empty response leaves the progress bar spinning and does not call
                // networkUnavailable; only onFailure reaches that.
                if (response.isSuccessful() && response.body() != null) {
                    BackgroundsActivity backgroundsActivity = (BackgroundsActivity) activity;
                    backgroundsActivity.binding.progressBar.setVisibility(View.GONE);
                    backgroundsActivity.binding.rvCategoryList.setLayoutManager(new LinearLayoutManager(activity));
                    // Mode 0 with the background list; the create screen reads the same body
                    // shape, while stickers use mode 2.
                    backgroundsActivity.binding.rvCategoryList.setAdapter(new MixedCategoryAdapter(backgroundsActivity, 0, ((MainBackgroundsModel) response.body()).getBackground()));
                    return;
                }
                return;
            case 2:
                if (response.isSuccessful() && response.body() != null) {
                    CreateActivity createActivity = (CreateActivity) activity;
                    createActivity.binding.progressBar.setVisibility(View.GONE);
                    createActivity.binding.rvCategoryList.setLayoutManager(new LinearLayoutManager(activity));
                    createActivity.binding.rvCategoryList.setAdapter(new MixedCategoryAdapter(createActivity, 0, ((MainBackgroundsModel) response.body()).getBackground()));
                    return;
                }
                return;
            default:
                // Reads a MainStickersModel and passes its sticker list with adapter mode 2.
                if (response.isSuccessful() && response.body() != null) {
                    StickersActivity stickersActivity = (StickersActivity) activity;
                    ((ProgressBar) stickersActivity.binding.progressBar).setVisibility(View.GONE);
                    ((RecyclerView) stickersActivity.binding.recyclerView).setLayoutManager(new LinearLayoutManager(activity));
                    ((RecyclerView) stickersActivity.binding.recyclerView).setAdapter(new MixedCategoryAdapter(stickersActivity, 2, ((MainStickersModel) response.body()).getSticker()));
                    return;
                }
                return;
        }
    }
}
