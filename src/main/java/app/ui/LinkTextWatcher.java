/*
 * Tracks each edit of the link field and keeps the fragment's add button and preview label in line
 * with the current text and selected type. It reads and writes the fragment's binding and
 * selectedLink directly, so it must be attached after onCreateView has created the binding.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.Helpers;

import go.app.ailogomaker.R;
import go.app.ailogomaker.model.LinkInfoModel;

public final class LinkTextWatcher implements TextWatcher {
    public final LinkInputFragment fragment;
    /**
     * The link value present when the dialog opened; while it is non-empty, clearing the field
     * does not hide the add button.
     */
    public final String initialText;

    public LinkTextWatcher(LinkInputFragment fragment, String initialText) {
        this.fragment = fragment;
        this.initialText = initialText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * All the work happens here, reading the new full text of the field; the other two callbacks
     * do nothing.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        StringBuilder fullLink = new StringBuilder();
        if (charSequence != null) {
            LinkInputFragment owner = fragment;
            if (owner.binding.btnAdd != null) {
                // The button hides only when both the current text and the initial value are
                // empty, so an existing link can still be submitted as cleared.
                if (charSequence.toString().isEmpty() && initialText.isEmpty()) {
                    owner.binding.btnAdd.setVisibility(View.INVISIBLE);
                } else {
                    owner.binding.btnAdd.setVisibility(View.VISIBLE);
                }
            }
            // Any typed text undoes the error border that submitLink sets for blank input.
            if (charSequence.length() > 0) {
                LinearLayout linearLayout = owner.binding.llInputLink;
                if (linearLayout != null) {
                    linearLayout.setBackground(owner.hostActivity.getDrawable(R.drawable.borderlink_squarebox));
                }

                String input = String.valueOf(charSequence);
                TextView textView = fragment.binding.tvTotalLink;
                if (textView != null) {
                    LinkInfoModel link = fragment.selectedLink;
                    if (link != null) {
                        if (link.getLink_prefix().isEmpty()) {
                            if (!input.startsWith("https://") && !input.startsWith("http://")) {
                                fullLink = Helpers.builder("https://");
                            }
                            TextView tv = fragment.binding.tvTotalLink;
                            tv.setText(charSequence);
                            tv.setText(fullLink.append(charSequence).toString());
                        } else {
                            if (!input.startsWith("https://") && !input.startsWith("http://")) {
                                fullLink.append(fragment.selectedLink.getLink_prefix());
                            }
                            fragment.binding.tvTotalLink.setText(fullLink.append(charSequence).toString());
                        }
                    }
                }
            } else {
                // Empty input resets the label to the bare prefix; with an empty prefix the label
                // keeps its previous text.
                TextView textView2 = fragment.binding.tvTotalLink;
                if (textView2 != null) {
                    LinkInfoModel selected = fragment.selectedLink;
                    if (selected != null && selected.getLink_prefix() != null && !fragment.selectedLink.getLink_prefix().isEmpty()) {
                        fragment.binding.tvTotalLink.setText(fragment.selectedLink.getLink_prefix());
                    }
                }
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
