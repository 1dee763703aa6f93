/*
 * Receives Retrofit replies for MainActivity and writes them directly into that activity's public
 * fields and views. Kind 0 sets MyApplication's update key from the error field of a
 * FirebaseModel. Kinds 1 to 3 append a page of categories to the logo, poster or invitation list.
 * Other kinds fill the business-card list. For the paged kinds, a reply or a failure clears
 * activity.isLoading and hides a progress bar. Only a successful reply advances the page counter.
 */
package go.app.ailogomaker.activity;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import go.app.ailogomaker.MyApplication;
import go.app.ailogomaker.R;
import go.app.ailogomaker.model.FirebaseModel;
import go.app.ailogomaker.model.MainDataModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.adapter.CategoryAdapter;

// One callback class for several requests; kind selects which list and page counter it updates.
public final class MainActivityCallback implements Callback {
    /**
     * Kind 0 is the update-key request, 1 is logos, 2 is posters, 3 is invitations, and any other
     * value is business cards; the same value selects the branch in both onResponse and onFailure.
     */
    public final int kind;
    public final MainActivity activity;

    public MainActivityCallback(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (kind) {
            case 0:
                // A null body leaves the update key as it was, whereas a failure in onFailure sets
                // it to true.
                if (response.body() != null) {
                    if (!((FirebaseModel) response.body()).getError()) {
                        MyApplication.setUpdateKey(false);
                    } else {
                        MyApplication.setUpdateKey(true);
                    }
                }
                break;
            case 1:
                // An unsuccessful reply or a null body adds no page; the block below ends the request.
                if (response.isSuccessful() && response.body() != null) {
                    activity.isLoading = false;
                    // The page number is read before it is incremented, so the reply for page 1
                    // hides the centre spinner and later pages hide the bottom one.
                    if (activity.logoPage == 1)
                        activity.binding.progressBarCenter.setVisibility(View.GONE);
                    else
                        activity.binding.progressBarBottom.setVisibility(View.GONE);
                    activity.logoPage++;
                    // With logoPageLimit 3, the reply for page 3 raises logoPage to 4, and 4 > 3
                    // marks the last page and shows the toast. The reply for page 2 raises it to
                    // 3, which is not greater, so no toast appears.
                    boolean islastPage = (activity.logoPage > activity.logoPageLimit);
                    activity.logoList.addAll(((MainDataModel) response.body()).getCategory());
                    // The whole accumulated list is handed over each time, so the adapter holds
                    // every page received so far, not just the new one.
                    activity.logoAdapter.setItems(activity.logoList);
                    if (islastPage) {
                        activity.binding.progressBarBottom.setVisibility(View.GONE);
                        Toast.makeText(activity, activity.getResources().getText(R.string.lastPgReached), Toast.LENGTH_SHORT).show();
                    }
                }
                if (!response.isSuccessful() || response.body() == null) {
                    // A failed reply ends the request too, so the lists can load again.
                    activity.isLoading = false;
                    activity.binding.progressBarCenter.setVisibility(View.GONE);
                    activity.binding.progressBarBottom.setVisibility(View.GONE);
                }
                break;
            case 2:
                if (response.isSuccessful() && response.body() != null) {
                    activity.isLoading = false;
                    // Same scheme as the logo branch, using posterPage and posterPageLimit.
                    if (activity.posterPage == 1) {
                        activity.binding.progressBarCenter.setVisibility(View.GONE);
                    } else {
                        activity.binding.progressBarBottom.setVisibility(View.GONE);
                    }
                    activity.posterPage++;
                    // The last-page test compares the already incremented counter, so a limit of 2
                    // is reached after the second poster page.
                    boolean islastPage = (activity.posterPage > activity.posterPageLimit);
                    activity.posterList.addAll(((MainDataModel) response.body()).getCategory());
                    activity.posterAdapter.setItems(activity.posterList);
                    if (islastPage) {
                        activity.binding.progressBarBottom.setVisibility(View.GONE);
                        Toast.makeText(activity, activity.getResources().getText(R.string.lastPgReached), Toast.LENGTH_SHORT).show();
                    }
                }
                if (!response.isSuccessful() || response.body() == null) {
                    // A failed reply ends the request too, so the lists can load again.
                    activity.isLoading = false;
                    activity.binding.progressBarCenter.setVisibility(View.GONE);
                    activity.binding.progressBarBottom.setVisibility(View.GONE);
                }
                break;
            case 3:
                if (response.isSuccessful() && response.body() != null) {
                    activity.isLoading = false;
                    // Same scheme again, using the invitation counter and limit.
                    if (activity.invitationPage == 1) {
                        activity.binding.progressBarCenter.setVisibility(View.GONE);
                    } else {
                        activity.binding.progressBarBottom.setVisibility(View.GONE);
                    }
                    activity.invitationPage++;
                    // The invitation list is only marked finished once invitationPage has passed
                    // invitationPageLimit.
                    boolean islastPage = (activity.invitationPage > activity.invitationPageLimit);
                    activity.invitationList.addAll(((MainDataModel) response.body()).getCategory());
                    activity.invitationAdapter.setItems(activity.invitationList);
                    if (islastPage) {
                        activity.binding.progressBarBottom.setVisibility(View.GONE);
                        Toast.makeText(activity, activity.getResources().getText(R.string.lastPgReached), Toast.LENGTH_SHORT).show();
                    }
                }
                if (!response.isSuccessful() || response.body() == null) {
                    // A failed reply ends the request too, so the lists can load again.
                    activity.isLoading = false;
                    activity.binding.progressBarCenter.setVisibility(View.GONE);
                    activity.binding.progressBarBottom.setVisibility(View.GONE);
                }
                break;
            default:
                // Unlike the paged kinds, this branch does not touch isLoading, and it hides
                // nothing when the reply is unsuccessful; the spinner is hidden there only through
                // onFailure.
                if (response.isSuccessful() && response.body() != null) {
                    activity.binding.progressBarCenter.setVisibility(View.GONE);
                    activity.bCardList.addAll(((MainDataModel) response.body()).getCategory());
                    // A new CategoryAdapter is built over bCardList on every reply instead of
                    // calling setItems on an existing adapter.
                    activity.binding.rvBCardDataList.setAdapter(new CategoryAdapter(activity, activity.bCardList));
                }
                break;
        }

    }

    @Override
    public void onFailure(Call call, Throwable t) {
        switch (kind) {
            case 0:
                // A network failure is treated like a reply whose error flag is true.
                MyApplication.setUpdateKey(true);
                break;
            case 1:
                Log.d("MainActivity", t.getMessage());
                activity.isLoading = false;
                // The counter is not incremented on failure, so logoPage stays on the page that
                // failed.
                if (activity.logoPage == 1)
                    activity.binding.progressBarCenter.setVisibility(View.GONE);
                else
                    activity.binding.progressBarBottom.setVisibility(View.GONE);
                break;
            case 2:
                Log.d("MainActivity", t.getMessage());
                activity.isLoading = false;
                // Only the spinner for the current page position is hidden, as on success.
                if (activity.posterPage == 1) {
                    activity.binding.progressBarCenter.setVisibility(View.GONE);
                } else {
                    activity.binding.progressBarBottom.setVisibility(View.GONE);
                }
                break;
            case 3:
                Log.d("MainActivity", t.getMessage());
                activity.isLoading = false;
                // As with logos and posters, invitationPage keeps its value after a failure.
                if (activity.invitationPage == 1) {
                    activity.binding.progressBarCenter.setVisibility(View.GONE);
                } else {
                    activity.binding.progressBarBottom.setVisibility(View.GONE);
                }
                break;
            default:
                Log.d("MainActivity", t.getMessage());
                // Business cards load without a bottom spinner, so only the centre one is hidden.
                activity.binding.progressBarCenter.setVisibility(View.GONE);
                break;
        }
    }
}
