/*
 * Handles clicks on MySavedCreationActivity, with mode choosing the action: 0 runs the normal back
 * action, and any other value opens MainActivity and finishes the saved-creations screen.
 */
package go.app.ailogomaker.activity;

import android.content.Intent;
import android.view.View;

public final class MySavedCreationClickListener implements View.OnClickListener {
    public final int mode;
    public final MySavedCreationActivity activity;

    public MySavedCreationClickListener(MySavedCreationActivity mySavedCreationActivity, int mode) {
        this.mode = mode;
        this.activity = mySavedCreationActivity;

    }

    @Override
    public final void onClick(View view) {

        switch (mode) {
            case 0:
                activity.onBackPressed();
                break;
            default:
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.finish();
        }
    }
}
