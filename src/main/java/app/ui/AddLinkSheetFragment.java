/*
 * Shows the add-link screen as a bottom sheet holding a four-column grid of link stickers read
 * from the link_sticker.json asset. onCreateDialog attaches a show listener that sizes the sheet
 * and a callback on its behavior; onCreateView builds the LayoutBinding that the show listener and
 * onViewCreated both read, so the view must exist before the dialog is shown. onViewCreated parses
 * each JSON link into an AddLinksModel and hands the list to a StickerAdapter. hostActivity is
 * taken in onAttach and cleared, with gson, on destroy or detach.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;

import bindings.LayoutBinding;

import go.app.ailogomaker.R;
import go.app.ailogomaker.activity.LogoCreateActivity;
import go.app.ailogomaker.model.AddLinksModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.adapter.StickerAdapter;
import app.state.DelayedActionTask;

import sheet.SheetCallback;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import config.AppConfig;

public class AddLinkSheetFragment extends BottomSheetDialogFragment {
    public FragmentActivity hostActivity;
    public LayoutBinding binding;
    public Gson gson;
    public LogoCreateActivity logoActivity;
    /**
     * Filled by onViewCreated; a null sits at index 0 ahead of the parsed links.
     */
    public final ArrayList links = new ArrayList<>();
    public LinearLayout.LayoutParams bottomLayoutParams;
    /**
     * These three are static, so they are shared by every instance; BottomSheetShowListener writes
     * them each time a sheet is shown.
     */
    public static int bottomOffset;
    public static int peekHeight;
    public static int sheetHeight;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The listener runs once the dialog is on screen, when the sheet view can be found and
        // measured.
        dialog.setOnShowListener(new app.ui.BottomSheetShowListener(this));
        BottomSheetDialog bd = (BottomSheetDialog) dialog;
        // getBehavior creates the behavior if it does not exist yet, so a callback can be added.
        BottomSheetBehavior behavior = bd.getBehavior();
        // The callback gets this fragment with the number 2.
        SheetCallback callback = new SheetCallback(this, 2);
        behavior.addBottomSheetCallback(callback);
        return dialog;

    }

    /**
     * Closes the sheet (dismiss): the link cells call it by this name.
     */
    public final void closeSheet() {
        dismiss();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Kept so onViewCreated can read the asset and build the layout manager and adapter with
        // it.
        hostActivity = getActivity();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gson = new Gson();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflateView = inflater.inflate(R.layout.fragment_add_link, container,false);

        // id always names the view being looked up, so if any lookup returns null the chain falls
        // through and the exception below names that view. All eight views must be found before
        // the binding is built and its root returned.
        int id = R.id.bottomContainer;
        RelativeLayout relativeLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflateView, R.id.bottomContainer);
        if (relativeLayout != null) {
            id = R.id.layCoordinate;
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflateView, R.id.layCoordinate);
            if (coordinatorLayout != null) {
                id = R.id.layMainViewPager;
                LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflateView, R.id.layMainViewPager);
                if (linearLayout != null) {
                    id = R.id.loadingIndicator;
                    TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflateView, R.id.loadingIndicator);
                    if (textView != null) {
                        id = R.id.rv_ayLink;
                        RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(inflateView, R.id.rv_ayLink);
                        if (recyclerView != null) {
                            id = R.id.toolLay;
                            RelativeLayout relativeLayout2 = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflateView, R.id.toolLay);
                            if (relativeLayout2 != null) {
                                id = R.id.topSection;
                                RelativeLayout relativeLayout3 = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflateView, R.id.topSection);
                                if (relativeLayout3 != null) {
                                    id = R.id.txtAppTitle;
                                    TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflateView, R.id.txtAppTitle);
                                    if (textView2 != null) {
                                        LayoutBinding binding2 = new LayoutBinding((LinearLayout) inflateView, relativeLayout, coordinatorLayout, linearLayout, textView, recyclerView, relativeLayout2, relativeLayout3, textView2, 12);
                                        binding = binding2;
                                        return (LinearLayout) binding2.root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some required child view is missing from the inflated layout.
        String resourceName = inflateView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Both references are dropped on destroy and on detach, whichever comes first.
        if (hostActivity != null) hostActivity = null;
        if (gson != null) gson = null;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        if (hostActivity != null) hostActivity = null;
        if (gson != null) gson = null;

    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        try {
            // The file must hold an object with a links array; each element needs every key read
            // below, or getInt or getString throws.
            JSONObject object = new JSONObject(AppConfig.readAssetText(hostActivity, "link_sticker.json"));

            JSONArray array = object.getJSONArray("links");

            links.clear();
            // Clearing first keeps the list from growing if the view is created again; the null is
            // then added so it always occupies position 0.
            links.add(null);

            for (int i = 0; i < array.length(); i++) {

                JSONObject json = array.getJSONObject(i);

                int linkId = json.getInt("link_id");
                String linkPrefix = json.getString("link_prefix");
                String linkPlaceholder = json.getString("link_placeholder");
                String linkIcon = json.getString("link_icon");
                String linkType = json.getString("link_type");
                String linkValue = json.getString("link_value");
                int stickerType = json.getInt("sticker_type");
                String stickerText = json.getString("sticker_text");
                String stickerIcon = json.getString("sticker_img");
                final String folderImgPath = "file:///android_asset/";
                AddLinksModel linksModel = new AddLinksModel(linkId, linkType, linkPrefix, linkPlaceholder, linkIcon, linkValue, stickerType, stickerText, folderImgPath + stickerIcon);
                links.add(linksModel);

            }
        } catch (JSONException e) {
            // A JSON error is only logged, so the grid is still built with the null plus whatever
            // links were parsed before the error.
            e.printStackTrace();
        }



        ((RecyclerView) binding.fifth).setLayoutManager(new GridLayoutManager(hostActivity, 4));
        // The adapter gets the same links list and binding.fifth, used as the RecyclerView, plus a
        // DelayedActionTask with number 21 built on this fragment.
        StickerAdapter courtListAdapter = new StickerAdapter(hostActivity, links, (RecyclerView) binding.fifth, new DelayedActionTask(this, 21));
        ((RecyclerView) binding.fifth).setAdapter(courtListAdapter);

    }


}
