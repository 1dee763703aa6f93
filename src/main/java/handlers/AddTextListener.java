/*
 * Turns the dialog's text into an Intent and passes it straight to
 * LogoCreateActivity.onActivityResult, so the editor handles it as if another screen had returned
 * a result. The listener holds four things: the editor, the text field, the TextInfo being edited
 * (null when a new text is added) and the dialog. A null TextInfo chooses the default branch. The
 * result is delivered before the dialog is dismissed.
 */
package handlers;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;

import go.app.ailogomaker.activity.LogoCreateActivity;
import go.app.ailogomaker.model.TextInfo;

/**
 * OK button of the add/edit text dialog. It hands the text to the editor as the result of
 * request 808, with the extras LogoCreateActivity.onActivityResult reads: the text's style and
 * place when an existing text is edited, otherwise defaults with a 200 dp box centred on the
 * canvas. Empty text keeps the dialog open.
 */
public final class AddTextListener implements View.OnClickListener {
    public final LogoCreateActivity activity;
    public final EditText editText;
    public final TextInfo textInfo;
    public final Dialog dialog;

    /**
     * textInfo may be null, which makes onClick build a new text's defaults; the other three
     * arguments are used without null checks.
     */
    public AddTextListener(LogoCreateActivity activity, EditText editText, TextInfo textInfo, Dialog dialog) {
        this.activity = activity;
        this.editText = editText;
        this.textInfo = textInfo;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        String text = editText.getText().toString();
        // Whitespace-only input counts as empty. setError with a single space shows the error
        // marker with no message, and the early return builds no Intent and leaves the dialog
        // open.
        if (text.trim().isEmpty()) {
            editText.setError(" ");
            return;
        }
        Intent intent = new Intent();
        // The untrimmed text is sent, so leading or trailing spaces the user typed are kept.
        intent.putExtra("text", text);
        TextInfo info = this.textInfo;
        // Editing an existing text copies its position, size, font, colours, background and
        // rotation unchanged, so only the wording changes.
        if (info != null) {
            intent.putExtra("X", info.getPOS_X());
            intent.putExtra("Y", info.getPOS_Y());
            intent.putExtra("wi", info.getWIDTH());
            intent.putExtra("he", info.getHEIGHT());
            intent.putExtra("font_Name", info.getFONT_NAME());
            intent.putExtra("textColor", info.getTEXT_COLOR());
            intent.putExtra("textAlpha", info.getTEXT_ALPHA());
            intent.putExtra("textShadowColor", info.getSHADOW_COLOR());
            intent.putExtra("textShadowProg", info.getSHADOW_PROG());
            intent.putExtra("backgroundColor", info.getBG_COLOR());
            intent.putExtra("backgroundDrawable", info.getBG_DRAWABLE());
            intent.putExtra("backgroundAlpha", info.getBG_ALPHA());
            intent.putExtra("rotation", info.getROTATION());
            intent.putExtra("field_two", info.getFIELD_TWO());
        } else {
            // A 200 dp square in pixels, centred on mainRel; e.g. density 2.0 gives 400 px, and on
            // a 1080 by 1080 canvas X = Y = (1080 - 400) / 2 = 340. If the canvas is narrower than
            // the box, X comes out negative.
            int size = Math.round(200.0f * activity.getResources().getDisplayMetrics().density);
            float canvasWidth = activity.binding.mainRel.getWidth();
            float canvasHeight = activity.binding.mainRel.getHeight();
            intent.putExtra("X", (canvasWidth - size) / 2.0f);
            intent.putExtra("Y", (canvasHeight - size) / 2.0f);
            intent.putExtra("wi", size);
            intent.putExtra("he", size);
            // A null or empty editor font falls back to "Default.ttf".
            intent.putExtra("font_Name", activity.fontName == null || activity.fontName.isEmpty() ? "Default.ttf" : activity.fontName);
            intent.putExtra("textColor", Color.BLACK);
            intent.putExtra("textAlpha", 255);
            intent.putExtra("textShadowColor", Color.BLACK);
            intent.putExtra("textShadowProg", 0);
            intent.putExtra("backgroundColor", 0);
            intent.putExtra("backgroundDrawable", "0");
            intent.putExtra("backgroundAlpha", 255);
            intent.putExtra("rotation", 0.0f);
            intent.putExtra("field_two", "");
        }
        // A direct call, not through startActivityForResult; request 808 and RESULT_OK must match
        // the branch the editor handles, or the text is ignored.
        activity.onActivityResult(808, Activity.RESULT_OK, intent);
        // Dismissed only after the editor has handled the result.
        dialog.dismiss();
    }
}
