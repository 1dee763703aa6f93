/*
 * Holds the language screen's views, found in the constructor from a freshly inflated
 * activity_diff_language. inflate passes the detached root to the private constructor. The
 * constructor looks up each child through find, in field order, and the first missing id throws a
 * NullPointerException that names it. There are fifteen language rows and fifteen check marks,
 * declared and looked up in the same order. So row and mark pair up by position: layUrdu comes
 * fourth with ivRadioPakistan, layNatherland sixth with ivRadioDutch, layBangladesh ninth with
 * ivRadioBen, and layRussia tenth with ivRadioRes. Code that maps a row to its mark must keep that
 * order.
 */
package layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import go.app.ailogomaker.R;

/**
 * Binding of activity_diff_language, the language screen: the back arrow, the Done button, the
 * native ad container, and one row (layX) with its check mark (ivRadioX) per language. The ids
 * are the field names.
 */
public final class LanguageScreenBinding {

    /**
     * The inflated root, cast to LinearLayout in the constructor.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView imgBack;

    /**
     * A TextView, not a Button, so code that treats it as a Button would fail on the cast.
     */
    @NonNull
    public final TextView btnDone;

    @NonNull
    public final FrameLayout layoutAdNative;

    @NonNull
    public final LinearLayout layEnglish;

    @NonNull
    public final LinearLayout layHindi;

    @NonNull
    public final LinearLayout layFrance;

    /**
     * The fourth row; its check mark in the same position is ivRadioPakistan.
     */
    @NonNull
    public final LinearLayout layUrdu;

    @NonNull
    public final LinearLayout layItaly;

    /**
     * The sixth row; its check mark in the same position is ivRadioDutch.
     */
    @NonNull
    public final LinearLayout layNatherland;

    @NonNull
    public final LinearLayout layChinese;

    @NonNull
    public final LinearLayout layPortugal;

    /**
     * The ninth row; its check mark in the same position is ivRadioBen.
     */
    @NonNull
    public final LinearLayout layBangladesh;

    /**
     * The tenth row; its check mark in the same position is ivRadioRes.
     */
    @NonNull
    public final LinearLayout layRussia;

    @NonNull
    public final LinearLayout layGerman;

    @NonNull
    public final LinearLayout layIndonesia;

    @NonNull
    public final LinearLayout layArabic;

    @NonNull
    public final LinearLayout laySpanish;

    @NonNull
    public final LinearLayout layKorean;

    @NonNull
    public final ImageView ivRadioEng;

    @NonNull
    public final ImageView ivRadioHin;

    @NonNull
    public final ImageView ivRadioFrn;

    /**
     * The fourth check mark, matching layUrdu by position.
     */
    @NonNull
    public final ImageView ivRadioPakistan;

    @NonNull
    public final ImageView ivRadioItaly;

    @NonNull
    public final ImageView ivRadioDutch;

    @NonNull
    public final ImageView ivRadioChina;

    @NonNull
    public final ImageView ivRadioPort;

    @NonNull
    public final ImageView ivRadioBen;

    @NonNull
    public final ImageView ivRadioRes;

    @NonNull
    public final ImageView ivRadioGer;

    @NonNull
    public final ImageView ivRadioIndo;

    @NonNull
    public final ImageView ivRadioArb;

    @NonNull
    public final ImageView ivRadioSpa;

    @NonNull
    public final ImageView ivRadioKor;

    /**
     * Each field is filled in declaration order. The first missing id throws, so a layout that
     * lacks, say, ivRadioKor fails only after all thirty-two earlier lookups succeed.
     */
    private LanguageScreenBinding(@NonNull View root) {
        // A root that is not a LinearLayout fails here, before any child lookup.
        this.root = (LinearLayout) root;
        this.imgBack = find(root, R.id.imgBack);
        this.btnDone = find(root, R.id.btnDone);
        this.layoutAdNative = find(root, R.id.layoutAdNative);
        // Each row is looked up under the id with its own field name.
        this.layEnglish = find(root, R.id.layEnglish);
        this.layHindi = find(root, R.id.layHindi);
        this.layFrance = find(root, R.id.layFrance);
        this.layUrdu = find(root, R.id.layUrdu);
        this.layItaly = find(root, R.id.layItaly);
        this.layNatherland = find(root, R.id.layNatherland);
        this.layChinese = find(root, R.id.layChinese);
        this.layPortugal = find(root, R.id.layPortugal);
        this.layBangladesh = find(root, R.id.layBangladesh);
        this.layRussia = find(root, R.id.layRussia);
        this.layGerman = find(root, R.id.layGerman);
        this.layIndonesia = find(root, R.id.layIndonesia);
        this.layArabic = find(root, R.id.layArabic);
        this.laySpanish = find(root, R.id.laySpanish);
        this.layKorean = find(root, R.id.layKorean);
        // Check marks are looked up after all fifteen rows.
        this.ivRadioEng = find(root, R.id.ivRadioEng);
        this.ivRadioHin = find(root, R.id.ivRadioHin);
        this.ivRadioFrn = find(root, R.id.ivRadioFrn);
        this.ivRadioPakistan = find(root, R.id.ivRadioPakistan);
        this.ivRadioItaly = find(root, R.id.ivRadioItaly);
        this.ivRadioDutch = find(root, R.id.ivRadioDutch);
        this.ivRadioChina = find(root, R.id.ivRadioChina);
        this.ivRadioPort = find(root, R.id.ivRadioPort);
        this.ivRadioBen = find(root, R.id.ivRadioBen);
        this.ivRadioRes = find(root, R.id.ivRadioRes);
        this.ivRadioGer = find(root, R.id.ivRadioGer);
        this.ivRadioIndo = find(root, R.id.ivRadioIndo);
        this.ivRadioArb = find(root, R.id.ivRadioArb);
        this.ivRadioSpa = find(root, R.id.ivRadioSpa);
        this.ivRadioKor = find(root, R.id.ivRadioKor);
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static LanguageScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and attachToRoot false: the root stays detached until the caller adds it.
        return new LanguageScreenBinding(inflater.inflate(R.layout.activity_diff_language, null, false));
    }

    /**
     * The view with that id; a missing view fails at once with its resource name.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        // ViewBindings.findChildViewById returns null when the id is not under root, and the null
        // is turned into the exception below.
        View view = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // An unchecked cast: a view of the wrong type passes here and fails with
        // ClassCastException at the field assignment, for example a Button placed where btnDone
        // expects a TextView still passes, but an ImageView does not.
        return (T) view;
    }
}
