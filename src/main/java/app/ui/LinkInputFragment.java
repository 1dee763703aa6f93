/*
 * Runs a dialog where the user picks a link type and types a link value, then hands the result to
 * the logo editor. onAttach stores the host, and onCreate then parses link_types.json into
 * linkTypes. onCreateView restores the last link (or the file's last entry) into the field and the
 * preview label, and onViewCreated wires the listeners. Picking a type in the popup list calls
 * back into OnClickTextLink, and LinkTextWatcher rebuilds the preview on every edit. submitLink
 * closes the dialog and passes the trimmed text, prefix and a mode number to applyStickerLink.
 * selectedLink, selectedIndex and popupWindow are shared across these paths.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import androidx.viewbinding.ViewBindings;
import go.app.ailogomaker.databinding.FragmentTextLinkBinding;
import com.google.gson.Gson;

import go.app.ailogomaker.R;
import go.app.ailogomaker.activity.LogoCreateActivity;
import go.app.ailogomaker.interfaceClass.OnClickTextLinkListener;
import go.app.ailogomaker.model.HyperLinkTypeModel;
import go.app.ailogomaker.model.LinkInfoModel;

import java.util.ArrayList;
import java.util.Objects;

import app.adapter.TemplateLinkAdapter;
import app.decoration.DividerDecoration;

import config.AppConfig;

public class LinkInputFragment extends DialogFragment implements View.OnClickListener, OnClickTextLinkListener, View.OnTouchListener {

    /**
     * Assigned in onCreateView, so any method reading it before the view exists would throw.
     */
    public FragmentTextLinkBinding binding;
    /**
     * The link type in use; starts as AppConfig.currentLinkInfo, is replaced on each pick, and is
     * written back to currentLinkInfo on a successful submit.
     */
    public LinkInfoModel selectedLink;
    public CardView popupCard;
    public RecyclerView linkOptionList;
    /**
     * Raw list filled in onCreate; its elements are cast to LinkInfoModel wherever they are read.
     */
    public ArrayList linkTypes;
    /**
     * Recreated on each showLinkPopup call; null until the popup is first shown, which every
     * caller checks before use.
     */
    public PopupWindow popupWindow;
    public Context context;
    public LogoCreateActivity logoActivity;
    public FragmentActivity hostActivity;
    public String linkText = "";
    /**
     * Row of selectedLink in linkTypes; OnClickTextLink compares a new pick against it to decide
     * whether to reset the field.
     */
    public int selectedIndex = 0;
    /**
     * Read only by the rl_socialPopUpWindow click; a zero in either this or screenHeight skips the
     * keyboard-hiding step there.
     */
    public int touchY;
    public int screenHeight;
    public Gson gson;

    /**
     * Null-safe and idempotent: dismisses only a window that is currently showing.
     */
    public static void dismissPopup(PopupWindow popupWindow) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Uses the given view's window token, so any attached view in the dialog works. It is skipped
     * when AppConfig.isActivityAlive rejects the activity.
     */
    public static void hideKeyboard(View view, FragmentActivity activity) {
        if (AppConfig.isActivityAlive(activity)) {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Callback from the popup list adapter when a row is tapped. It switches the icon, hint,
     * prefix label and keyboard type to the picked link, then closes the popup. Any failure is
     * printed and swallowed.
     */
    @Override
    public void OnClickTextLink(int position, LinkInfoModel linkInfoModel) {
        try {
            this.selectedLink = linkInfoModel;
            if (!linkInfoModel.getLink_icon().isEmpty()) {
                Glide.with(((ImageView) this.binding.imgSocialMedia).getContext()).load("file:///android_asset/" + linkInfoModel.getLink_icon()).into((ImageView) this.binding.imgSocialMedia);
            }
            linkInfoModel.getLink_prefix();
            linkInfoModel.getLink_prefix();
            // selectedLink is already updated above, so the setText("") below fires
            // LinkTextWatcher with empty text against the new type. Re-tapping the current row
            // keeps the typed text.
            if (this.selectedIndex != position) {
                ((EditText) this.binding.edtTxtLinkContent).setText("");
                ((EditText) this.binding.edtTxtLinkContent).setHint(linkInfoModel.getLink_placeholder());
                ((TextView) this.binding.tvTotalLink).setText(linkInfoModel.getLink_prefix());
            }
            // Must be stored before updateInputType and any later scrollToSelected, which both
            // rely on the new selection.
            this.selectedIndex = position;
            updateInputType();
            dismissPopup(this.popupWindow);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Link ids 4 and 6 get a number-only keyboard, and every other id gets plain text.
     * setInputType replaces the whole input type each time.
     */
    public void updateInputType() {
        if ((EditText) this.binding.edtTxtLinkContent != null && this.selectedLink != null) {
            if (this.selectedLink.getLink_id() == 4 || this.selectedLink.getLink_id() == 6) {
                ((EditText) this.binding.edtTxtLinkContent).setInputType(InputType.TYPE_CLASS_NUMBER);
            } else {
                ((EditText) this.binding.edtTxtLinkContent).setInputType(InputType.TYPE_CLASS_TEXT);
            }
        }
    }

    /**
     * The host is captured here because onCreate, which runs next, needs it to read the asset
     * file.
     */
    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        if (getActivity() != null) {
            this.hostActivity = getActivity();
        }
    }

    /**
     * One handler serves every clickable view in the dialog, dispatched on view id. Ids not listed
     * fall through with no action.
     */
    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_add:
                submitLink();
                break;
            // Clearing the field fires LinkTextWatcher, which hides the add button when there was
            // no stored value and resets the preview to the bare prefix.
            case R.id.img_clear:
                EditText editText = (EditText) this.binding.edtTxtLinkContent;
                if (editText != null) {
                    editText.setText("");
                }
                PopupWindow popupWindow = this.popupWindow;
                if (popupWindow != null) {
                    dismissPopup(popupWindow);
                    break;
                }
                break;
            // The popup is closed first so it does not outlive the dialog. An exception from
            // dismiss is printed and ends the click.
            case R.id.img_close:
                PopupWindow popupWindow2 = this.popupWindow;
                if (popupWindow2 != null) {
                    dismissPopup(popupWindow2);
                }
                try {
                    if (isAdded()) {
                        dismiss();
                        break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                break;
            // Toggles the link-type popup: it is shown when absent or hidden, and dismissed when
            // showing.
            case R.id.rl_socialPopUpWindow:
                int touchY = this.touchY;
                if (touchY != 0) {
                    int screenHeight = this.screenHeight;
                    // The keyboard is hidden only for touches below 15% of the screen height; for
                    // example, with screenHeight 2000 the threshold is 300, so a touchY of 450
                    // hides it.
                    if (screenHeight != 0 && touchY > screenHeight * 0.15d && AppConfig.isActivityAlive(this.hostActivity)) {
                        hideKeyboard(view, this.hostActivity);
                    }
                }
                PopupWindow popupWindow3 = this.popupWindow;
                if (popupWindow3 != null) {
                    if (!popupWindow3.isShowing()) {
                        showLinkPopup();
                        break;
                    } else {
                        this.popupWindow.dismiss();
                        break;
                    }
                } else {
                    showLinkPopup();
                    break;
                }
            // Opens the composed preview text as a URI with ACTION_VIEW, but only while the field
            // holds text. Any failure to start, such as no app handling the link, shows the
            // noAppFound toast instead.
            case R.id.tv_totalLink:
                if ((TextView) this.binding.tvTotalLink != null && AppConfig.isActivityAlive(this.hostActivity) && isAdded() && (EditText) this.binding.edtTxtLinkContent != null && ((EditText) this.binding.edtTxtLinkContent).getText().toString().length() > 0) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(((TextView) this.binding.tvTotalLink).getText().toString()));
                    try {
                        startActivity(intent);
                        break;
                    } catch (Throwable th) {
                        Toast.makeText(this.hostActivity, getResources().getText(R.string.noAppFound), Toast.LENGTH_LONG).show();
                        break;
                    }
                }
                break;
        }
    }

    /**
     * Depends on hostActivity from onAttach. Without a live host the list is left empty, so the
     * popup shows no rows and scrollToSelected does nothing.
     */
    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (this.gson == null) {
            this.gson = new Gson();
        }
        ArrayList<LinkInfoModel> hyperLinkType;
        if (AppConfig.isActivityAlive(this.hostActivity)) {
            if (this.gson == null) {
                this.gson = new Gson();
            }
            // The asset is parsed as a HyperLinkTypeModel whose getHyperLinkType list becomes the
            // selectable link types.
            hyperLinkType = this.gson.fromJson(AppConfig.readAssetFile(this.hostActivity, "link_types.json"), HyperLinkTypeModel.class).getHyperLinkType();
        } else {
            hyperLinkType = new ArrayList<>();
        }
        this.linkTypes = hyperLinkType;
    }

    /**
     * Each required view is looked up in turn. id always holds the id being looked up, so a missing
     * view throws with that resource name.
     */
    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_text_link, viewGroup, false);
        int id = R.id.btn_add;
        Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.btn_add);
        if (button != null) {
            id = R.id.edtTxt_linkContent;
            EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.edtTxt_linkContent);
            if (editText != null) {
                id = R.id.img_clear;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.img_clear);
                if (imageView != null) {
                    id = R.id.img_close;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.img_close);
                    if (imageView2 != null) {
                        id = R.id.img_down;
                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.img_down);
                        if (imageView3 != null) {
                            id = R.id.img_socialMedia;
                            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.img_socialMedia);
                            if (imageView4 != null) {
                                LinearLayout linearLayout = (LinearLayout) inflate;
                                id = R.id.ll_inputLink;
                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_inputLink);
                                if (linearLayout2 != null) {
                                    id = R.id.rl_socialPopUpWindow;
                                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rl_socialPopUpWindow);
                                    if (relativeLayout != null) {
                                        id = R.id.tv_totalLink;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_totalLink);
                                        if (textView != null) {
                                            this.binding = new FragmentTextLinkBinding(linearLayout, button, editText, imageView, imageView2, imageView3, imageView4, linearLayout, linearLayout2, relativeLayout, textView);
                                            // A link set earlier by a submit takes priority over
                                            // any default.
                                            this.selectedLink = AppConfig.currentLinkInfo;
                                            // Without a saved link, the last entry of
                                            // link_types.json becomes the default; it stays null
                                            // when the host is not alive.
                                            if (this.selectedLink == null) {
                                                LinkInfoModel linkInfoModel;
                                                if (AppConfig.isActivityAlive(this.hostActivity)) {
                                                    if (this.gson == null) {
                                                        this.gson = new Gson();
                                                    }
                                                    HyperLinkTypeModel hyperLinkTypeModel = this.gson.fromJson(AppConfig.readAssetFile(this.hostActivity, "link_types.json"), HyperLinkTypeModel.class);
                                                    linkInfoModel = (LinkInfoModel) hyperLinkTypeModel.getHyperLinkType().get(hyperLinkTypeModel.getHyperLinkType().size() - 1);
                                                } else {
                                                    linkInfoModel = null;
                                                }
                                                this.selectedLink = linkInfoModel;
                                            }
                                            if ((Button) this.binding.btnAdd != null) {
                                                (this.selectedLink != null && !this.selectedLink.getLink_value().isEmpty() ? (Button) this.binding.btnAdd : (Button) this.binding.btnAdd).setText(getText(R.string.linkAdd));
                                            }
                                            try {
                                                // Orientation 1 is
                                                // Configuration.ORIENTATION_PORTRAIT; in other
                                                // orientations the field, icon and preview are not
                                                // filled here.
                                                if (getResources().getConfiguration().orientation == 1) {
                                                    Objects.toString(this.selectedLink);
                                                    // The text watcher is attached later in
                                                    // onViewCreated, so this setText does not trigger
                                                    // it, which is why the preview label is composed by
                                                    // hand below. The cursor is then moved to the end.
                                                    if ((EditText) this.binding.edtTxtLinkContent != null) {
                                                        EditText editText2 = (EditText) this.binding.edtTxtLinkContent;
                                                        LinkInfoModel linkInfoModel = this.selectedLink;
                                                        editText2.setText(linkInfoModel != null ? linkInfoModel.getLink_value() : "");
                                                        EditText editText3 = (EditText) this.binding.edtTxtLinkContent;
                                                        editText3.setSelection(editText3.getText().length());
                                                    }
                                                    LinkInfoModel linkInfoModel2 = this.selectedLink;
                                                    String icon = "";
                                                    if (linkInfoModel2 != null) {
                                                        icon = linkInfoModel2.getLink_icon();
                                                    }
                                                    if (!icon.isEmpty()) {
                                                        Glide.with(((ImageView) this.binding.imgSocialMedia).getContext()).load("file:///android_asset/" + icon).into((ImageView) this.binding.imgSocialMedia);
                                                    }
                                                    if ((TextView) this.binding.tvTotalLink != null && this.selectedLink != null) {
                                                        if (this.selectedLink.getLink_prefix().isEmpty()) {
                                                            if (!this.selectedLink.getLink_value().startsWith("https://") && !this.selectedLink.getLink_value().startsWith("http://")) {
                                                                ((TextView) this.binding.tvTotalLink).setText("https://" + this.selectedLink.getLink_value());
                                                            } else {
                                                                ((TextView) this.binding.tvTotalLink).setText(this.selectedLink.getLink_value());
                                                            }
                                                        } else if (!this.selectedLink.getLink_value().startsWith("https://") && !this.selectedLink.getLink_value().startsWith("http://")) {
                                                            ((TextView) this.binding.tvTotalLink).setText(this.selectedLink.getLink_prefix() + this.selectedLink.getLink_value());
                                                        } else {
                                                            ((TextView) this.binding.tvTotalLink).setText(this.selectedLink.getLink_value());
                                                        }
                                                    }
                                                }
                                            } catch (Throwable th) {
                                                th.printStackTrace();
                                            }
                                            // Runs outside the orientation check, so the keyboard
                                            // type matches selectedLink in every orientation.
                                            updateInputType();
                                            return (LinearLayout) this.binding.rootView;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    /**
     * Both teardown callbacks drop the activity reference; submitLink checks it for null before
     * calling applyStickerLink.
     */
    @Override // androidx.fragment.app.Fragment
    public void onDestroy() {
        super.onDestroy();
        if (this.logoActivity != null) {
            this.logoActivity = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (this.logoActivity != null) {
            this.logoActivity = null;
        }
    }

    /**
     * Hides the keyboard against the preview label's window so it does not stay open after the
     * dialog pauses.
     */
    @Override // androidx.fragment.app.Fragment
    public void onPause() {
        super.onPause();
        if (AppConfig.isActivityAlive(this.hostActivity)) {
            TextView textView = (TextView) this.binding.tvTotalLink;
            if (textView != null) {
                hideKeyboard(textView, this.hostActivity);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Any touch on the input field closes the popup. Returning false lets the EditText still
     * handle the touch for focus and cursor placement.
     */
    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View view, MotionEvent motionEvent) {
        PopupWindow popupWindow = this.popupWindow;
        if (popupWindow == null) {
            return false;
        }
        dismissPopup(popupWindow);
        return false;
    }

    /**
     * Wires listeners once the binding exists. The add button starts hidden when the restored link
     * has no value, because there is nothing to submit or update yet.
     */
    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        if (!(view == null || view.getViewTreeObserver() == null)) {
            view.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutChangeListener(0, view, this));
        }
        if ((Button) this.binding.btnAdd != null) {
            ((Button) this.binding.btnAdd).setOnClickListener(this);
        }
        if ((ImageView) this.binding.imgClear != null) {
            ((ImageView) this.binding.imgClear).setOnClickListener(this);
        }
        if ((ImageView) this.binding.imgClose != null) {
            ((ImageView) this.binding.imgClose).setOnClickListener(this);
        }
        if ((RelativeLayout) this.binding.rlSocialPopUpWindow != null) {
            ((RelativeLayout) this.binding.rlSocialPopUpWindow).setOnClickListener(this);
        }
        if ((EditText) this.binding.edtTxtLinkContent != null) {
            ((EditText) this.binding.edtTxtLinkContent).setOnClickListener(this);
        }
        if ((TextView) this.binding.tvTotalLink != null) {
            ((TextView) this.binding.tvTotalLink).setOnClickListener(this);
        }
        // A null selectedLink is treated as an empty stored value.
        LinkInfoModel linkInfoModel = this.selectedLink;
        String link_value = linkInfoModel != null ? linkInfoModel.getLink_value() : "";
        if (link_value.isEmpty()) {
            if ((Button) this.binding.btnAdd != null) {
                ((Button) this.binding.btnAdd).setVisibility(View.INVISIBLE);
            }
        } else if ((Button) this.binding.btnAdd != null) {
            ((Button) this.binding.btnAdd).setVisibility(View.VISIBLE);
        }
        // The stored value is passed on so that clearing the field keeps the add button visible
        // when an existing link could be updated.
        LinkTextWatcher linkTextWatcher = new LinkTextWatcher(this, link_value);
        if ((EditText) this.binding.edtTxtLinkContent != null) {
            ((EditText) this.binding.edtTxtLinkContent).addTextChangedListener(linkTextWatcher);
            ((EditText) this.binding.edtTxtLinkContent).setOnTouchListener(this);
            ((EditText) this.binding.edtTxtLinkContent).setOnEditorActionListener(new EditorActionDispatcher(this, 1));
        }
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setOnKeyListener(new PopupBackKeyListener(this));
        }
        // Runs before the popup list exists, so a matching type returns without touching
        // selectedIndex; only null entries or a null model reset it to 0 here.
        scrollToSelected(this.selectedLink);
    }

    /**
     * dismiss() runs before any validation, so it runs even when the empty-field check below returns
     * early. The last path applies mode 3 with empty text. It is reached only when the selected
     * link already had a value and the field is now blank.
     */
    public void submitLink() {
        PopupWindow popupWindow = this.popupWindow;
        if (popupWindow != null) {
            dismissPopup(popupWindow);
        }
        hideKeyboard((TextView) this.binding.tvTotalLink, this.hostActivity);
        try {
            if (isAdded()) {
                dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        LinkInfoModel linkInfoModel = this.selectedLink;
        // Negated, this condition is the mode 3 path below: a selected link with a stored value, a
        // present field and blank text. Every other case enters this block.
        if (linkInfoModel == null || linkInfoModel.getLink_value().isEmpty() || (EditText) this.binding.edtTxtLinkContent == null || !((EditText) this.binding.edtTxtLinkContent).getText().toString().trim().equals("")) {
            // Blank input with no stored value only marks the field's border with the error
            // drawable; nothing is sent.
            if ((EditText) this.binding.edtTxtLinkContent != null && ((EditText) this.binding.edtTxtLinkContent).getText().toString().trim().isEmpty()) {
                LinearLayout linearLayout = (LinearLayout) this.binding.llInputLink;
                if (linearLayout != null) {
                    linearLayout.setBackground(this.hostActivity.getDrawable(R.drawable.borderlink_squarebox_error));
                }
                return;
            } else if ((LinearLayout) this.binding.llInputLink != null) {
                ((LinearLayout) this.binding.llInputLink).setBackground(this.hostActivity.getDrawable(R.drawable.borderlink_squarebox));
            }
            // Saved globally so the next dialog instance restores this link in onCreateView.
            AppConfig.currentLinkInfo = this.selectedLink;

            // Mode 1 means there was no stored value, 2 means a stored value now replaced by
            // different text, and 4 means the same text resubmitted. For example, stored "abc"
            // with typed "abcd" gives 2, while typed "abc" gives 4.
            int mode = 1;
            if ((EditText) this.binding.edtTxtLinkContent != null) {
                this.linkText = ((EditText) this.binding.edtTxtLinkContent).getText().toString().trim();
            }
            if (!this.selectedLink.getLink_value().equals("")) {
                if (!this.selectedLink.getLink_value().equals(this.linkText)) {
                    mode = 2;
                } else {
                    mode = 4;
                }
            }
            String link_text = this.linkText;
            // applyStickerLink is reached only with non-empty trimmed text and an attached
            // activity; with a null activity only the focus is cleared.
            if (link_text != null && !link_text.isEmpty() && (EditText) this.binding.edtTxtLinkContent != null) {
                LogoCreateActivity logoCreateActivity = this.logoActivity;
                if (logoCreateActivity != null) {
                    this.selectedLink.getLink_id();
                    String linkText = this.linkText;
                    this.selectedLink.getLink_icon();
                    logoCreateActivity.applyStickerLink(linkText, this.selectedLink.getLink_prefix(), mode);
                }
                ((EditText) this.binding.edtTxtLinkContent).clearFocus();
                return;
            }
            return;
        }
        // The trimmed text is blank on this path, so applyStickerLink receives empty text with
        // mode 3.
        this.linkText = ((EditText) this.binding.edtTxtLinkContent).getText().toString().trim();
        LogoCreateActivity logoCreateActivity2 = this.logoActivity;
        if (logoCreateActivity2 != null) {
            this.selectedLink.getLink_id();
            String linkText = this.linkText;
            this.selectedLink.getLink_icon();
            logoCreateActivity2.applyStickerLink(linkText, this.selectedLink.getLink_prefix(), 3);
        }
        ((EditText) this.binding.edtTxtLinkContent).clearFocus();
    }

    /**
     * Builds a fresh popup and list on each call, anchored under the input row. It does nothing
     * unless AppConfig.isActivityAlive accepts the host.
     */
    public void showLinkPopup() {
        if (AppConfig.isActivityAlive(this.hostActivity)) {
            View inflate = ((LayoutInflater) this.hostActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_link_window, null);
            this.popupCard = (CardView) inflate.findViewById(R.id.lay_popup_card_view);
            this.linkOptionList = (RecyclerView) inflate.findViewById(R.id.layRecyclerLinkOption);
            CardView cardView = this.popupCard;
            if (cardView != null) {
                cardView.setCardElevation(5.0f);
            }
            Point point = new Point();
            this.hostActivity.getWindowManager().getDefaultDisplay().getSize(point);
            boolean isTablet = getResources().getBoolean(R.bool.isTablet);
            // Height is 310 dp converted to pixels; densityDpi 480 gives 480 / 160 × 310 = 930 px.
            // Width wraps the content.
            this.popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT, (int) ((((float) this.hostActivity.getResources().getDisplayMetrics().densityDpi) / 160.0f) * 310.0f), true);
            PopupWindow popupWindow = this.popupWindow;
            if (popupWindow != null) {
                popupWindow.setOutsideTouchable(true);
                // This overrides the focusable flag passed to the constructor and takes effect
                // because it is set before the popup is shown.
                this.popupWindow.setFocusable(false);
                this.popupWindow.setElevation(5.0f);
            }
            // Dereferenced without a check, unlike the guarded calls just above.
            this.popupWindow.showAsDropDown((LinearLayout) this.binding.llInputLink, 0, 0);
            if (this.linkOptionList != null) {
                this.linkOptionList.setLayoutManager(new LinearLayoutManager(this.context));
                // Each call inflates a new RecyclerView, so the divider decoration is added only
                // once per list. The adapter's listener routes row taps to OnClickTextLink.
                TemplateLinkAdapter linkAdapter = new TemplateLinkAdapter(this.context, this.linkTypes);
                this.linkOptionList.addItemDecoration(new DividerDecoration(this.context.getDrawable(R.drawable.divider)));
                linkAdapter.listener = this;
                if (this.selectedLink == null) {
                    this.selectedLink = null;
                }
                LinkInfoModel linkInfoModel = this.selectedLink;
                if (linkInfoModel != null) {
                    linkInfoModel.getLink_id();
                }
                this.linkOptionList.setAdapter(linkAdapter);
                scrollToSelected(this.selectedLink);
            }
        }
    }

    /**
     * Finds model in linkTypes by link id, scrolls the popup list to it and records the row in
     * selectedIndex. A null entry or a null model scrolls to row 0 and continues the loop; no
     * match leaves both unchanged.
     */
    public void scrollToSelected(LinkInfoModel model) {
        for (int i = 0; i < linkTypes.size(); i++) {
            if (linkTypes.get(i) == null || model == null) {
                if (linkOptionList != null) {
                    linkOptionList.scrollToPosition(0);
                    selectedIndex = 0;
                }
            } else if (model.getLink_id() == ((LinkInfoModel) linkTypes.get(i)).getLink_id()) {
                if (linkOptionList != null) {
                    linkOptionList.scrollToPosition(i);
                    selectedIndex = i;
                    return;
                }
                return;
            }
        }
    }
}
