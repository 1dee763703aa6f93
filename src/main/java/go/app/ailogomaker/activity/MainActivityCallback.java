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
import adapters.CategoryAdapter;

// One callback class for several requests; kind selects which list and page counter it updates.
public final class MainActivityCallback implements Callback {
    public final int kind;
    public final MainActivity activity;

    /**
     * kind picks the branch: 0 is the flag check, 1 to 3 are the three paged lists, and any other
     * value loads the category list.
     */
    public MainActivityCallback(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (kind) {
            case 0:
                // A null body leaves the stored flag as it was; only an actual reply sets it
                // either way.
                if (response.body() != null) {
                    if (!((FirebaseModel) response.body()).getError()) {
                        MyApplication.setFirebaseError(false);
                    } else {
                        MyApplication.setFirebaseError(true);
                    }
                }
                break;
            case 1:
                // An unsuccessful reply or a null body leaves isLoading set, so no further page of
                // this list is requested until something clears it.
                if (response.isSuccessful() && response.body() != null) {
                    activity.isLoading = false;
                    // The page counter is still the requested page here, so page 1 hides the
                    // full-screen bar and later pages hide the load-more bar.
                    if (activity.firstPage == 1)
                        activity.binding.progressBar.setVisibility(View.GONE);
                    else
                        activity.binding.loadMoreBar.setVisibility(View.GONE);
                    // The counter is bumped before the last-page test, so after fetching page 3 of
                    // 3 it becomes 4 and 4 > 3 marks the end.
                    activity.firstPage++;
                    boolean islastPage = (activity.firstPage > activity.firstTotalPages);
                    // Items are appended, never replaced, so the adapter always receives the whole
                    // accumulated list.
                    activity.firstItems.addAll(((MainDataModel) response.body()).getCategory());
                    activity.firstAdapter.setItems(activity.firstItems);
                    // The toast appears only once, on the reply that carried the final page.
                    if (islastPage) {
                        activity.binding.loadMoreBar.setVisibility(View.GONE);
                        Toast.makeText(activity, activity.getResources().getText(R.string.lastPgReached), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case 2:
                if (response.isSuccessful() && response.body() != null) {
                    activity.isLoading = false;
                    if (activity.secondPage == 1) {
                        activity.binding.progressBar.setVisibility(View.GONE);
                    } else {
                        activity.binding.loadMoreBar.setVisibility(View.GONE);
                    }
                    activity.secondPage++;
                    boolean islastPage = (activity.secondPage > activity.secondTotalPages);
                    activity.secondItems.addAll(((MainDataModel) response.body()).getCategory());
                    activity.secondAdapter.setItems(activity.secondItems);
                    if (islastPage) {
                        activity.binding.loadMoreBar.setVisibility(View.GONE);
                        Toast.makeText(activity, activity.getResources().getText(R.string.lastPgReached), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case 3:
                if (response.isSuccessful() && response.body() != null) {
                    activity.isLoading = false;
                    if (activity.thirdPage == 1) {
                        activity.binding.progressBar.setVisibility(View.GONE);
                    } else {
                        activity.binding.loadMoreBar.setVisibility(View.GONE);
                    }
                    activity.thirdPage++;
                    boolean islastPage = (activity.thirdPage > activity.thirdTotalPages);
                    activity.thirdItems.addAll(((MainDataModel) response.body()).getCategory());
                    activity.thirdAdapter.setItems(activity.thirdItems);
                    if (islastPage) {
                        activity.binding.loadMoreBar.setVisibility(View.GONE);
                        Toast.makeText(activity, activity.getResources().getText(R.string.lastPgReached), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            default:
                // Unlike the paged kinds, this branch neither touches isLoading nor a page
                // counter, and a new adapter is built on every reply.
                if (response.isSuccessful() && response.body() != null) {
                    activity.binding.progressBar.setVisibility(View.GONE);
                    activity.categoryItems.addAll(((MainDataModel) response.body()).getCategory());
                    activity.binding.categoryList.setAdapter(new CategoryAdapter(activity, activity.categoryItems));
                }
                break;
        }

    }

    @Override
    public void onFailure(Call call, Throwable t) {
        // Any failure counts as an error for kind 0, unlike onResponse, where a null body changes
        // nothing.
        switch (kind) {
            case 0:
                MyApplication.setFirebaseError(true);
                break;
            case 1:
                // Clearing isLoading on failure lets the same page be requested again, since the
                // counter was not advanced.
                Log.d("MainActivity", t.getMessage());
                activity.isLoading = false;
                // The same page-1 test as in onResponse decides which progress bar to hide.
                if (activity.firstPage == 1)
                    activity.binding.progressBar.setVisibility(View.GONE);
                else
                    activity.binding.loadMoreBar.setVisibility(View.GONE);
                break;
            case 2:
                Log.d("MainActivity", t.getMessage());
                activity.isLoading = false;
                if (activity.secondPage == 1) {
                    activity.binding.progressBar.setVisibility(View.GONE);
                } else {
                    activity.binding.loadMoreBar.setVisibility(View.GONE);
                }
                break;
            case 3:
                Log.d("MainActivity", t.getMessage());
                activity.isLoading = false;
                if (activity.thirdPage == 1) {
                    activity.binding.progressBar.setVisibility(View.GONE);
                } else {
                    activity.binding.loadMoreBar.setVisibility(View.GONE);
                }
                break;
            default:
                Log.d("MainActivity", t.getMessage());
                activity.binding.progressBar.setVisibility(View.GONE);
                break;
        }
    }
}
