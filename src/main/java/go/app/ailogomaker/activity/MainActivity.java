/*
 * Runs the home screen for browsing four template sections (logos, posters, invitations and
 * business cards). Each section is fetched through the Retrofit ApiInterface and shown in its own
 * RecyclerView. Visibility switches on the binding move the user between the section lists, a
 * full-category grid and a search panel, and onBackPressed brings the user back from the last two
 * to the home layout. currentSection, the section lists and the page counters are shared state:
 * section taps reset them, and the search panel reads currentSection to pick which list to filter.
 * Network signals gate a delayed task, an update check and device registration.
 */
package go.app.ailogomaker.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import go.app.ailogomaker.MyApplication;
import go.app.ailogomaker.R;
import go.app.ailogomaker.apis.ApiClient;
import go.app.ailogomaker.apis.ApiInterface;
import go.app.ailogomaker.interfaceClass.OnClickListenerViewAll;

import java.util.ArrayList;

import retrofit2.Call;

import app.ads.AdManager;
import app.dialog.callbacks.UpdateCheckCallback;
import config.AppConfig;
import layouts.MainActivityBinding;
import permission.PermissionHelper;
import ads.AdInitializer;

import app.adapter.CategoryAdapter;
import app.adapter.CategoryListAdapter;
import app.adapter.SearchResultAdapter;

public class MainActivity extends BaseActivity implements View.OnClickListener, OnClickListenerViewAll {
    /**
     * Inflated in onCreate; all view access in this class goes through it.
     */
    public MainActivityBinding binding;
    // 1 = logos, 2 = posters, 3 = invitations, 4 = business cards
    public int currentSection = 1;
    /**
     * Page counters: each section tap resets its own counter to 1, and a request is only sent
     * while the counter is at most the matching limit below.
     */
    public int logoPage = 1;
    public int posterPage = 1;
    public int invitationPage = 1;
    /**
     * One flag shared by the logo, poster and invitation loaders. It is set true just before a
     * request is enqueued, and while it stays true any further request from those three is
     * skipped, even one for a different section.
     */
    public boolean isLoading = false;
    /**
     * Read from the launching intent's "sizeposition" extra in onCreate; 0 when the extra is
     * absent.
     */
    public int sizePosition;

    /**
     * Highest page number that may be requested. With a limit of 10, pages 1 through 10 pass the
     * "page <= limit" check and page 11 does not; invitations stop after page 4.
     */
    public final int logoPageLimit = 10;
    public final int posterPageLimit = 10;
    public final int invitationPageLimit = 4;

    /**
     * Raw lists, one per section. The logo, poster and invitation taps clear their own list, and
     * the search panel builds its adapter over whichever list matches currentSection.
     */
    public final ArrayList logoList = new ArrayList();
    public final ArrayList posterList = new ArrayList();
    public final ArrayList invitationList = new ArrayList();
    public final ArrayList bCardList = new ArrayList();
    public ArrayList templateList = new ArrayList();
    public ArrayList templateStickers = new ArrayList();
    public ArrayList templateTexts = new ArrayList();

    /**
     * Rebuilt each time the search panel opens; the query and close listeners call its filter, so
     * they act on the adapter from the latest open.
     */
    public SearchResultAdapter searchAdapter;
    /**
     * Each section tap replaces its adapter with a new instance. The int argument is the kind code
     * (2 logos, 3 posters, 1 invitations), the same codes the view-all methods pass to
     * CategoryListAdapter.
     */
    public CategoryAdapter logoAdapter;
    public CategoryAdapter posterAdapter;
    public CategoryAdapter invitationAdapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Keeps the screen on for as long as this activity's window is showing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
        this.binding = MainActivityBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        AdInitializer.initialize();
        // Start on the home layout; rlLayout2 holds the view-all and search panels and stays
        // hidden until one of them is opened.
        binding.rlLayout1.setVisibility(View.VISIBLE);
        binding.rlLayout2.setVisibility(View.GONE);
        binding.imgBack.setOnClickListener(this);
        binding.imgLayoutBack.setOnClickListener(this);
        binding.imgSetting.setOnClickListener(this);
        binding.imgLogo.setOnClickListener(this);
        binding.imgPoster.setOnClickListener(this);
        binding.imgBusinessCard.setOnClickListener(this);
        binding.imgInvitation.setOnClickListener(this);
        binding.llCreate.setOnClickListener(this);
        binding.llMyEdit.setOnClickListener(this);
        binding.llMySave.setOnClickListener(this);
        binding.llSearchLogo.setOnClickListener(this);

        sizePosition = getIntent().getIntExtra("sizeposition", 0);
        // rv_logoDataList
        binding.rvLogoDataList.setLayoutManager(new LinearLayoutManager(this));
        // Section lists and search results scroll as single vertical columns; the view-all grids
        // below use three staggered columns instead.
        binding.rvSearchCategoryName.setLayoutManager(new LinearLayoutManager(this));
        binding.rvPostersDataList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvBCardDataList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvInvitationDataList.setLayoutManager(new LinearLayoutManager(this));
        // A scroll that ends at the bottom of the logo list asks for its next page.
        binding.rvLogoDataList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // An idle state with canScrollVertically(1) false means the list settled with
                // nothing below. loadNextLogoPage then applies its own guards, so repeated idle
                // events at the end send no second request while one is loading.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)) {
                    loadNextLogoPage();
                }
            }
        });

        // LinearLayout.VERTICAL has the same value (1) as StaggeredGridLayoutManager.VERTICAL, so
        // these grids scroll vertically.
        binding.rvViewAllLogos.setLayoutManager(new StaggeredGridLayoutManager(3, LinearLayout.VERTICAL));
        binding.rvViewAllPosters.setLayoutManager(new StaggeredGridLayoutManager(3, LinearLayout.VERTICAL));
        binding.rvViewAllInvitation.setLayoutManager(new StaggeredGridLayoutManager(3, LinearLayout.VERTICAL));
        binding.rvViewAllBCard.setLayoutManager(new StaggeredGridLayoutManager(3, LinearLayout.VERTICAL));

        // One dialog is built up front and reused. It cannot be cancelled by back or outside taps,
        // and onResume dismisses it, so returning to this screen hides it. The transparent window
        // background lets the layout's own shape show.
        downloadDialog = new Dialog(this);
        downloadDialog.setContentView(R.layout.dialog_downloadtemplate);
        downloadDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView tv_dgTitle = downloadDialog.findViewById(R.id.tv_dgTitle);
        TextView tv_dgMessage = downloadDialog.findViewById(R.id.tv_dgMessage);
        tv_dgTitle.setText(getResources().getText(R.string.dwnTemplate));
        tv_dgMessage.setText(getResources().getText(R.string.plzWaitDwnTemplate));
        downloadDialog.setCancelable(false);

        // Permission set by platform level: API 33 and up asks for camera, media-type reads and
        // notifications; API 29 to 32 asks for storage read and camera; API 28 and below also asks
        // for storage write.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_AUDIO,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.POST_NOTIFICATIONS
            };
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            permissions = new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
            };
        } else {
            permissions = new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
            };
        }
        // The array is kept in the permissions field because getSelectedTemplate passes the same
        // set to PermissionHelper.check before every template download.
        PermissionHelper.check(this, permissions, null, new SplashNavigationTask(this, 0));
    }

    /**
     * Shows only the logo list and gives it a fresh CategoryAdapter of kind 2. It does not fetch
     * data, so the logo tap calls loadNextLogoPage right after it.
     */
    public final void showLogoList() {
        binding.rvLogoDataList.setVisibility(View.VISIBLE);
        binding.rvPostersDataList.setVisibility(View.GONE);
        binding.rvBCardDataList.setVisibility(View.GONE);
        binding.rvInvitationDataList.setVisibility(View.GONE);
        logoAdapter = new CategoryAdapter(this, 2);
        binding.rvLogoDataList.setAdapter(logoAdapter);
    }

    public final void loadNextLogoPage() {
        // Three guards: API enabled, page within logoPageLimit, and no request already in flight.
        // This method reads logoPage but does not change it. Example: with logoPage 3 and
        // isLoading false, page 3 is requested with the bottom progress bar; with logoPage 11,
        // nothing happens.
        if (AppConfig.apiEnabled && logoPage <= logoPageLimit && !isLoading) {
            isLoading = true;
            ApiInterface apiService = ApiClient.getRetrofitClient().create(ApiInterface.class);
            Call logoCall = apiService.getLogoData(logoPage);
            // The first page shows the centred spinner because the list is empty; later pages show
            // the bottom one under the rows already loaded.
            if (logoPage == 1) {
                binding.progressBarCenter.setVisibility(View.VISIBLE);
            } else {
                binding.progressBarBottom.setVisibility(View.VISIBLE);
            }

            // Callback modes used in this class match the section numbers (1 logos, 2 posters, 3
            // invitations, 4 business cards), with 0 for device registration.
            logoCall.enqueue(new MainActivityCallback(this, 1));
        }
    }

    /**
     * Sends fcmTokenId together with the device's ANDROID_ID and a description in the form "MODEL
     * : PRODUCT : API n", for example ending in "API 33" on Android 13. Nothing is sent when
     * AppConfig.apiEnabled is false.
     */
    public final void registerDeviceId(Activity activity, String fcmTokenId) {
        if (AppConfig.apiEnabled) {
            ApiInterface apiService = ApiClient.getRetrofitClient().create(ApiInterface.class);
            String androidId = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
            int sdkVersion = Build.VERSION.SDK_INT;
            apiService.insertId(fcmTokenId, androidId, (Build.MODEL + " : " + Build.PRODUCT + " : API " + sdkVersion)).enqueue(new MainActivityCallback(this, 0));
        }
    }

    /**
     * Asks the server for update data keyed by this app's package name, and the response goes to
     * UpdateCheckCallback. The client is created first, but the request only goes out when the API
     * is enabled and create returned non-null.
     */
    private void checkUpdates() {
        SharedPreferences preferences = MyApplication.preferences;
        ApiInterface apiService = ApiClient.getRetrofitClient().create(ApiInterface.class);
        String packageName = getPackageName();
        if (AppConfig.apiEnabled && apiService != null) {
            apiService.appUpdate(packageName).enqueue(new UpdateCheckCallback(this, 0));
        }
    }

    /**
     * Runs on first start and on every return to this activity, closing the download dialog if it
     * is showing.
     */
    @Override
    public final void onResume() {
        super.onResume();
        downloadDialog.dismiss();
    }

    /**
     * Every template pick goes through the same permission check as startup, and hands
     * TemplateDownloadCallback the type, path, JSON and name of the picked template.
     */
    @Override
    public final void getSelectedTemplate(int type, String templatePath, String templateJson, String templateName) {
        PermissionHelper.check(this, permissions, null, new TemplateDownloadCallback(this, type, templatePath, templateJson, templateName));

    }

    /**
     * True from the first networkAvailable call until networkUnavailable, so the startup work in
     * networkAvailable runs once each time the network comes back.
     */
    public boolean isNetworkReady = false;
    public String[] permissions;

    @Override
    public final void networkAvailable() {
        try {
            // Only the first available signal after start, or after a loss, does the startup work;
            // repeated signals skip straight to hiding the no-internet layout.
            if (!isNetworkReady) {
                isNetworkReady = true;

                // delayedTask runs half a second later on the main thread's queue.
                handler.postDelayed(delayedTask, 500);
                // The update check is skipped while AppConfig.updateDeferred is true.
                if (!AppConfig.updateDeferred) {
                    checkUpdates();
                }

                // Registration needs a stored, non-empty "token_id" and "isUpdateKey" set to true.
                // A missing token or a false key skips it.
                if (! MyApplication.preferences.getString("token_id", "").equalsIgnoreCase("")
                        && Boolean.valueOf(MyApplication.preferences.getBoolean("isUpdateKey", false))) {
                    try {
                        // A RuntimeException from registration is swallowed, so the no-internet
                        // layout below is still hidden.
                        registerDeviceId(this, MyApplication.preferences.getString("token_id", ""));
                    } catch (RuntimeException runtimeException) { }
                }
            }
            // Runs on every available signal, including repeats, so the banner clears even when
            // the one-time block is skipped. An exception thrown earlier in the try ends the
            // method before this line.
            binding.layoutNoInternet.setVisibility(View.GONE);
        } catch (Exception e) {
        }
    }

    @Override
    public final void networkUnavailable() {
        // Clearing the flag lets the next networkAvailable redo the delayed task, the update check
        // and the registration.
        isNetworkReady = false;
        binding.layoutNoInternet.setVisibility(View.VISIBLE);
    }

    /**
     * Back first closes any open panel (view-all grid, search or the second layout) by restoring
     * the home layout. Only from the home layout does it end the activity, through finish rather
     * than the superclass.
     */
    @Override
    public final void onBackPressed() {
        if (binding.llShowAllThumbLayout.getVisibility() == View.VISIBLE || binding.rlLayout2.getVisibility() == View.VISIBLE || binding.llShowSearchLayout.getVisibility() == View.VISIBLE) {
            binding.rlLayout1.setVisibility(View.VISIBLE);
            binding.rlLayout2.setVisibility(View.GONE);
            binding.llShowAllThumbLayout.setVisibility(View.GONE);
            binding.llShowSearchLayout.setVisibility(View.GONE);
        } else {
            finish();
        }
    }

    /**
     * Opens the full-category grid for a search result. position is the section number (1 logos, 2
     * posters, 3 invitations, 4 business cards): the matching grid is shown, the others are
     * hidden, and its CategoryListAdapter gets that section's kind code (2, 3, 1, 0). Any other
     * position leaves the screen unchanged. Example: position 2 shows rvViewAllPosters with kind 3
     * and searchCategoryName as the title.
     */
    @Override
    public final void viewSelectedSearchLogo(String searchCategoryName, ArrayList selectedCategoryList, String localDrawablePath, int position) {
        switch (position) {
            case 1: {
                // Hiding rlLayout1 and showing rlLayout2 with llShowAllThumbLayout forms the grid
                // screen that onBackPressed later closes.
                binding.rlLayout1.setVisibility(View.GONE);
                binding.rlLayout2.setVisibility(View.VISIBLE);
                binding.llShowAllThumbLayout.setVisibility(View.VISIBLE);
                binding.rvViewAllLogos.setVisibility(View.VISIBLE);
                binding.rvViewAllPosters.setVisibility(View.GONE);
                binding.rvViewAllInvitation.setVisibility(View.GONE);
                binding.rvViewAllBCard.setVisibility(View.GONE);
                binding.tvCateName.setText(searchCategoryName);
                CategoryListAdapter categoryListAdapter =
                        new CategoryListAdapter(this, selectedCategoryList, localDrawablePath, 2);
                binding.rvViewAllLogos.setAdapter(categoryListAdapter);
                break;
            }
            case 2: {
                binding.rlLayout1.setVisibility(View.GONE);
                binding.rlLayout2.setVisibility(View.VISIBLE);
                binding.llShowAllThumbLayout.setVisibility(View.VISIBLE);
                binding.rvViewAllPosters.setVisibility(View.VISIBLE);
                binding.rvViewAllLogos.setVisibility(View.GONE);
                binding.rvViewAllInvitation.setVisibility(View.GONE);
                binding.rvViewAllBCard.setVisibility(View.GONE);
                binding.tvCateName.setText(searchCategoryName);
                CategoryListAdapter categoryListAdapter =
                        new CategoryListAdapter(this, selectedCategoryList, localDrawablePath, 3);
                binding.rvViewAllPosters.setAdapter(categoryListAdapter);
                break;
            }
            case 3: {
                binding.rlLayout1.setVisibility(View.GONE);
                binding.rlLayout2.setVisibility(View.VISIBLE);
                binding.llShowAllThumbLayout.setVisibility(View.VISIBLE);
                binding.rvViewAllInvitation.setVisibility(View.VISIBLE);
                binding.rvViewAllLogos.setVisibility(View.GONE);
                binding.rvViewAllPosters.setVisibility(View.GONE);
                binding.rvViewAllBCard.setVisibility(View.GONE);
                binding.tvCateName.setText(searchCategoryName);
                CategoryListAdapter categoryListAdapter =
                        new CategoryListAdapter(this, selectedCategoryList, localDrawablePath, 1);
                binding.rvViewAllInvitation.setAdapter(categoryListAdapter);
                break;
            }
            case 4: {
                binding.rlLayout1.setVisibility(View.GONE);
                binding.rlLayout2.setVisibility(View.VISIBLE);
                binding.llShowAllThumbLayout.setVisibility(View.VISIBLE);
                binding.rvViewAllBCard.setVisibility(View.VISIBLE);
                binding.rvViewAllLogos.setVisibility(View.GONE);
                binding.rvViewAllPosters.setVisibility(View.GONE);
                binding.rvViewAllInvitation.setVisibility(View.GONE);
                binding.tvCateName.setText(searchCategoryName);
                CategoryListAdapter categoryListAdapter =
                        new CategoryListAdapter(this, selectedCategoryList, localDrawablePath, 0);
                binding.rvViewAllBCard.setAdapter(categoryListAdapter);
                break;
            }
        }
    }

    /**
     * Makes the same screen switch as viewSelectedSearchLogo, with the same position-to-grid and
     * kind mapping; only the parameter order differs. Keep the two switches in step when changing
     * either.
     */
    @Override
    public final void onClickViewAllItem(int position, String localDrawablePath, String searchCategoryName, ArrayList selectedCategoryList) {
        switch (position) {
            case 1: {
                binding.rlLayout1.setVisibility(View.GONE);
                binding.rlLayout2.setVisibility(View.VISIBLE);
                binding.llShowAllThumbLayout.setVisibility(View.VISIBLE);
                binding.rvViewAllLogos.setVisibility(View.VISIBLE);
                binding.rvViewAllPosters.setVisibility(View.GONE);
                binding.rvViewAllInvitation.setVisibility(View.GONE);
                binding.rvViewAllBCard.setVisibility(View.GONE);
                binding.tvCateName.setText(searchCategoryName);
                CategoryListAdapter categoryListAdapter = new CategoryListAdapter(this, selectedCategoryList, localDrawablePath, 2);
                binding.rvViewAllLogos.setAdapter(categoryListAdapter);
                break;
            }
            case 2: {
                binding.rlLayout1.setVisibility(View.GONE);
                binding.rlLayout2.setVisibility(View.VISIBLE);
                binding.llShowAllThumbLayout.setVisibility(View.VISIBLE);
                binding.rvViewAllPosters.setVisibility(View.VISIBLE);
                binding.rvViewAllLogos.setVisibility(View.GONE);
                binding.rvViewAllInvitation.setVisibility(View.GONE);
                binding.rvViewAllBCard.setVisibility(View.GONE);
                binding.tvCateName.setText(searchCategoryName);
                CategoryListAdapter categoryListAdapter = new CategoryListAdapter(this, selectedCategoryList, localDrawablePath, 3);
                binding.rvViewAllPosters.setAdapter(categoryListAdapter);
                break;
            }
            case 3: {
                binding.rlLayout1.setVisibility(View.GONE);
                binding.rlLayout2.setVisibility(View.VISIBLE);
                binding.llShowAllThumbLayout.setVisibility(View.VISIBLE);
                binding.rvViewAllInvitation.setVisibility(View.VISIBLE);
                binding.rvViewAllLogos.setVisibility(View.GONE);
                binding.rvViewAllPosters.setVisibility(View.GONE);
                binding.rvViewAllBCard.setVisibility(View.GONE);
                binding.tvCateName.setText(searchCategoryName);
                CategoryListAdapter categoryListAdapter = new CategoryListAdapter(this, selectedCategoryList, localDrawablePath, 1);
                binding.rvViewAllInvitation.setAdapter(categoryListAdapter);
                break;
            }
            case 4: {
                binding.rlLayout1.setVisibility(View.GONE);
                binding.rlLayout2.setVisibility(View.VISIBLE);
                binding.llShowAllThumbLayout.setVisibility(View.VISIBLE);
                binding.rvViewAllBCard.setVisibility(View.VISIBLE);
                binding.rvViewAllLogos.setVisibility(View.GONE);
                binding.rvViewAllPosters.setVisibility(View.GONE);
                binding.rvViewAllInvitation.setVisibility(View.GONE);
                binding.tvCateName.setText(searchCategoryName);
                CategoryListAdapter categoryListAdapter = new CategoryListAdapter(this, selectedCategoryList, localDrawablePath, 0);
                binding.rvViewAllBCard.setAdapter(categoryListAdapter);
                break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        // The default branch sits in the middle, but in a Java switch it only matches ids that
        // have no case, so its place does not matter; unlisted ids do nothing.
        switch (view.getId()) {
            case R.id.img_back:
            case R.id.img_layoutBack:
                // Both back icons reuse the hardware back logic, so panels close the same way.
                MainActivity.this.onBackPressed();
                return;
            case R.id.img_businessCard:
                currentSection = 4;
                binding.tvSearchLogo.setText(getResources().getText(R.string.searchBCard));
                binding.rvLogoDataList.setVisibility(View.GONE);
                binding.rvPostersDataList.setVisibility(View.GONE);
                binding.rvBCardDataList.setVisibility(View.VISIBLE);
                binding.rvInvitationDataList.setVisibility(View.GONE);
                // Business cards are always fetched from page 1. There is no page counter, no
                // limit check and no isLoading guard, so this request can overlap another
                // section's request.
                // A fresh section starts from an empty list, so a second tap does not repeat rows.
                this.bCardList.clear();
                ApiInterface cardsApi = ApiClient.getRetrofitClient().create(ApiInterface.class);
                Call bCardListCall = cardsApi.getBCardData(1);
                binding.progressBarCenter.setVisibility(View.VISIBLE);
                bCardListCall.enqueue(new MainActivityCallback(this, 4));
                return;
            case R.id.img_invitation:
                currentSection = 3;
                binding.tvSearchLogo.setText(getResources().getText(R.string.searchInvitation));
                // Page and list are reset before the new adapter is built, so a second tap starts
                // again from page 1 instead of appending.
                invitationPage = 1;
                invitationList.clear();
                binding.rvLogoDataList.setVisibility(View.GONE);
                binding.rvPostersDataList.setVisibility(View.GONE);
                binding.rvBCardDataList.setVisibility(View.GONE);
                binding.rvInvitationDataList.setVisibility(View.VISIBLE);
                invitationAdapter = new CategoryAdapter(this, 1);
                binding.rvInvitationDataList.setAdapter(invitationAdapter);
                // Same guards as loadNextLogoPage. If another section's request still holds
                // isLoading, this tap shows the empty list without fetching.
                if (AppConfig.apiEnabled && invitationPage <= invitationPageLimit && !isLoading) {
                    isLoading = true;
                    ApiInterface apiService = ApiClient.getRetrofitClient().create(ApiInterface.class);
                    Call invitationCall = apiService.getInvitationData(invitationPage);
                    // invitationPage was just set to 1, so this branch shows the centred spinner
                    // here.
                    if (invitationPage == 1) {
                        binding.progressBarCenter.setVisibility(View.VISIBLE);
                    } else {
                        binding.progressBarBottom.setVisibility(View.VISIBLE);
                    }
                    invitationCall.enqueue(new MainActivityCallback(this, 3));
                }
                return;
            case R.id.img_logo:
                currentSection = 1;
                binding.tvSearchLogo.setText(getResources().getText(R.string.searchLogo));
                // Resetting logoPage and the list before loadNextLogoPage makes the fetch start
                // again from page 1.
                logoPage = 1;
                logoList.clear();
                showLogoList();
                loadNextLogoPage();
                return;
            default:
                return;
            case R.id.img_poster:
                currentSection = 2;
                binding.tvSearchLogo.setText(getResources().getText(R.string.searchPoster));
                // The poster tap is the only place in this class that makes the search entry
                // visible.
                binding.llSearchLogo.setVisibility(View.VISIBLE);
                posterPage = 1;
                posterList.clear();
                binding.rvLogoDataList.setVisibility(View.GONE);
                binding.rvPostersDataList.setVisibility(View.VISIBLE);
                binding.rvBCardDataList.setVisibility(View.GONE);
                binding.rvInvitationDataList.setVisibility(View.GONE);
                posterAdapter = new CategoryAdapter(this, 3);
                binding.rvPostersDataList.setAdapter(posterAdapter);
                // Same guards and spinner choice as the invitation branch; a request held by
                // another section leaves the poster list empty.
                if (AppConfig.apiEnabled && posterPage <= posterPageLimit && !isLoading) {
                    isLoading = true;
                    ApiInterface apiService = ApiClient.getRetrofitClient().create(ApiInterface.class);
                    Call postersCall = apiService.getPostersData(posterPage);
                    if (posterPage == 1) {
                        binding.progressBarCenter.setVisibility(View.VISIBLE);
                    } else {
                        binding.progressBarBottom.setVisibility(View.VISIBLE);
                    }
                    postersCall.enqueue(new MainActivityCallback(this, 2));
                }
                return;
            case R.id.img_setting:
                // Each of these four screens replaces this one: finish removes this instance, so
                // back from there does not return to it.
                startActivity(new Intent(this, SettingsActivity.class));
                finish();
                return;
            case R.id.ll_create:
                startActivity(new Intent(this, CreateActivity.class));
                finish();
                return;
            case R.id.ll_myEdit:
                startActivity(new Intent(this, EditSavedLogosActivity.class));
                finish();
                return;
            case R.id.ll_mySave:
                startActivity(new Intent(this, MySavedCreationActivity.class));
                finish();
                return;
            case R.id.ll_searchLogo:
                // Opens the search panel in rlLayout2 and hides the grid in case it was open.
                binding.rlLayout1.setVisibility(View.GONE);
                binding.rlLayout2.setVisibility(View.VISIBLE);
                binding.llShowSearchLayout.setVisibility(View.VISIBLE);
                binding.llShowAllThumbLayout.setVisibility(View.GONE);
                // currentSection starts at 1, so opening search before any section tap searches
                // logoList.
                switch (currentSection) {
                    case 1: {
                        searchAdapter = new SearchResultAdapter(this, currentSection, logoList);
                        break;
                    }
                    case 2: {
                        searchAdapter = new SearchResultAdapter(this, currentSection, posterList);
                        break;
                    }
                    case 3: {
                        searchAdapter = new SearchResultAdapter(this, currentSection, invitationList);
                        break;
                    }
                    case 4: {
                        searchAdapter = new SearchResultAdapter(this, currentSection, this.bCardList);
                        break;
                    }
                }
                binding.rvSearchCategoryName.setVisibility(View.VISIBLE);
                binding.rvSearchCategoryName.setAdapter(searchAdapter);
                // setIconified(false) expands the field, and clearFocus straight after keeps it
                // from holding focus until the user taps it.
                binding.searchBar.setIconified(false);
                binding.searchBar.setQueryHint("Search Category");
                binding.searchBar.clearFocus();
                // Listeners are set again on every open. Each call replaces the previous listener,
                // so only the latest adapter is filtered.
                binding.searchBar.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextSubmit(String query) {
                        // Submitting filters at once without waiting; returning false leaves
                        // SearchView's default submit handling in place.
                        searchAdapter.getFilter().filter(query);
                        return false;
                    }

                    @Override
                    public boolean onQueryTextChange(final String newText) {
                        // Debounce: each keystroke cancels whatever is pending and posts again, so
                        // typing "abc" quickly filters once, with "abc", 500 ms after the last
                        // key. Because the handler is shared, this also drops delayedTask if it
                        // has not run yet.
                        handler.removeCallbacksAndMessages(null);
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                searchAdapter.getFilter().filter(newText);
                            }
                        }, 500);
                        return false;
                    }
                });
                binding.searchBar.setOnCloseListener(new SearchView.OnCloseListener() {
                    @Override
                    public boolean onClose() {
                        // The filter is reset to the empty query after 100 ms. Removing callbacks
                        // first stops a still-pending keystroke filter from running after the
                        // reset.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                handler.removeCallbacksAndMessages(null);
                                searchAdapter.getFilter().filter("");
                            }
                        }, 100);
                        // Returning true consumes the close event, so the query is cleared and the
                        // view collapsed here by hand.
                        binding.searchBar.setQuery("", false);
                        binding.searchBar.clearFocus();
                        binding.searchBar.onActionViewCollapsed();
                        return true;
                    }
                });
        }
    }

    public boolean firstPagePending = true;

    public AdManager adManager;
    public Dialog downloadDialog;
    public String templateName;

    /**
     * Created during construction on the main thread, so it posts to the main looper. The search
     * debounce, the close reset and delayedTask all share its queue.
     */
    @SuppressLint({"HandlerLeak"})
    public final Handler handler = new Handler();

    // Posted with a delay once the network becomes available
    public final DeferredTask delayedTask = new DeferredTask(this, 7);
}
