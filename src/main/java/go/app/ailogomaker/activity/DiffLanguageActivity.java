/*
 * Lets the user pick one of fifteen interface languages from a list of rows, marks the current
 * choice with a single visible radio image, and applies that choice to the activity's resources.
 * onCreate builds the screen, wires each row to onClick and shows the radio for the code already
 * in AppConfig.selectedLanguage. A tap stores a new code there, and setLocal applies it and
 * recreates the activity, which runs onCreate again with the new code. onPause and onStop write
 * that shared code to the "MyPrefs" preferences under "selected_language", while the network
 * callbacks post or cancel a delayed task on the handler and hide the native ad container when the
 * connection drops.
 */
package go.app.ailogomaker.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import go.app.ailogomaker.R;

import java.util.Locale;

import ads.AdInitializer;
import layouts.LanguageScreenBinding;
import config.AppConfig;
import app.ads.AdManager;

/**
 * Acts as its own click listener for all fifteen language rows, so onClick must recognize every
 * row id that onCreate registers.
 */
public class DiffLanguageActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Null until onCreate inflates the layout; setLocal relies on that to recreate only once the
     * screen exists, and every show* method dereferences it, so they must run after inflation.
     */
    public LanguageScreenBinding binding;

    /**
     * Guards networkAvailable so repeated availability callbacks post the delayed task at most
     * once, until networkUnavailable clears it.
     */
    public boolean adRequested = false;
    public AdManager adManager;
    /**
     * Created without a Looper argument, so it binds to the thread that constructs the activity,
     * and tasks posted to it run on that thread.
     */
    public final Handler handler = new Handler();
    /**
     * Kept as one fixed instance because removeCallbacks in networkUnavailable only cancels
     * pending posts of this same object.
     */
    public final DeferredTask retryAdRunnable = new DeferredTask(this, 1);

    // Schedules the native ad load only once per regained connection.
    @Override
    public final void networkAvailable() {
        // Any exception from posting is swallowed, and adRequested stays true because it is set
        // before the post.
        try {
            if (!adRequested) {
                adRequested = true;
                // Example: two availability callbacks within the 500 ms delay post the task once,
                // because the second finds adRequested already true and does nothing.
                handler.postDelayed(retryAdRunnable, 500);
            }
        } catch (Exception ignored) {
        }
    }


    /**
     * Hides the native ad container as soon as the connection drops, drops a pending load, and
     * resets the flag so the next networkAvailable call schedules a fresh load.
     */
    @Override
    public final void networkUnavailable() {
        adRequested = false;
        // Removing a task that is not pending does nothing, so repeated unavailable callbacks
        // leave the handler unchanged.
        handler.removeCallbacks(retryAdRunnable);
        findViewById(R.id.layoutAdNative).setVisibility(View.GONE);
    }


    /**
     * Opens a fresh SettingsActivity only when AppConfig.openedFrom names it, ignoring case; for
     * any other value the activity just finishes. openedFrom must be non-null, since
     * equalsIgnoreCase is called on it.
     */
    @Override
    public final void onBackPressed() {
        if (AppConfig.openedFrom.equalsIgnoreCase("SettingsActivity")) {
            this.startActivity(new Intent(this, SettingsActivity.class));
            // The return after this finish stops the finish call below from running a second time.
            DiffLanguageActivity.this.finish();
            return;
        }
        // Finishing without starting anything returns to whatever activity sits below this one in
        // the task's back stack.
        finish();
    }


    /**
     * Maps a tapped row, or its radio image id, to a language code. It marks that radio, stores
     * the code in AppConfig.selectedLanguage and passes it to setLocal, which recreates the
     * screen. Each nesting level tests one language pair and handles a match in its else branch.
     * For example, a tap on layFrance passes the English and Hindi tests, fails the France test
     * and reaches showFrench with "fr". An id that matches none of the fifteen pairs falls through
     * the innermost test and changes nothing.
     */
    @Override
    public void onClick(final View view) {
        int id = view.getId();
        if (id != R.id.ivRadioEng && id != R.id.layEnglish) {
            if (id != R.id.ivRadioHin && id != R.id.layHindi) {
                if (id != R.id.ivRadioFrn && id != R.id.layFrance) {
                    if (id != R.id.ivRadioPakistan && id != R.id.layUrdu) {
                        if (id != R.id.ivRadioItaly && id != R.id.layItaly) {
                            if (id != R.id.ivRadioDutch && id != R.id.layNatherland) {
                                if (id != R.id.ivRadioChina && id != R.id.layChinese) {
                                    if (id != R.id.ivRadioPort && id != R.id.layPortugal) {
                                        if (id != R.id.ivRadioBen && id != R.id.layBangladesh) {
                                            if (id != R.id.ivRadioRes && id != R.id.layRussia) {
                                                if (id != R.id.ivRadioGer && id != R.id.layGerman) {
                                                    if (id != R.id.ivRadioIndo && id != R.id.layIndonesia) {
                                                        if (id != R.id.ivRadioArb && id != R.id.layArabic) {
                                                            if (id != R.id.ivRadioSpa && id != R.id.laySpanish) {
                                                                // Korean is the last pair, so it is the only one
                                                                // matched with == and handled in the if branch
                                                                // itself.
                                                                if (id == R.id.ivRadioKor || id == R.id.layKorean) {
                                                                    showKorean();
                                                                    // The code is stored before setLocal because the
                                                                    // recreated activity's onCreate reads
                                                                    // selectedLanguage to pick the radio, and onPause
                                                                    // saves this value on the way out.
                                                                    AppConfig.selectedLanguage = "ko";
                                                                    setLocal(this, "ko");
                                                                }
                                                            } else {
                                                                showSpanish();
                                                                AppConfig.selectedLanguage = "es";
                                                                setLocal(this, "es");
                                                            }
                                                        } else {
                                                            showArabic();
                                                            AppConfig.selectedLanguage = "ar";
                                                            setLocal(this, "ar");
                                                        }
                                                    } else {
                                                        showIndonesian();
                                                        // Indonesian is stored as "in", the same string
                                                        // onCreate compares against. The two must stay
                                                        // identical, or the radio is not restored after the
                                                        // recreation.
                                                        AppConfig.selectedLanguage = "in";
                                                        setLocal(this, "in");
                                                    }
                                                } else {
                                                    showGerman();
                                                    AppConfig.selectedLanguage = "de";
                                                    setLocal(this, "de");
                                                }
                                            } else {
                                                showRussian();
                                                AppConfig.selectedLanguage = "ru";
                                                setLocal(this, "ru");
                                            }
                                        } else {
                                            showBengali();
                                            AppConfig.selectedLanguage = "bn";
                                            setLocal(this, "bn");
                                        }
                                    } else {
                                        showPortuguese();
                                        AppConfig.selectedLanguage = "pt";
                                        setLocal(this, "pt");
                                    }
                                } else {
                                    showChinese();
                                    AppConfig.selectedLanguage = "zh";
                                    setLocal(this, "zh");
                                }
                            } else {
                                showDutch();
                                AppConfig.selectedLanguage = "nl";
                                setLocal(this, "nl");
                            }
                        } else {
                            showItalian();
                            AppConfig.selectedLanguage = "it";
                            setLocal(this, "it");
                        }
                    } else {
                        showUrdu();
                        AppConfig.selectedLanguage = "ur";
                        setLocal(this, "ur");
                    }
                } else {
                    showFrench();
                    AppConfig.selectedLanguage = "fr";
                    setLocal(this, "fr");
                }
            } else {
                showHindi();
                AppConfig.selectedLanguage = "hi";
                setLocal(this, "hi");
            }
        } else {
            showEnglish();
            AppConfig.selectedLanguage = "en";
            setLocal(this, "en");
        }
    }


    /**
     * AdInitializer.initialize runs before super.onCreate, so it happens ahead of the base class's
     * own setup on every creation, including the one that recreate triggers.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AdInitializer.initialize();
        super.onCreate(savedInstanceState);
        // The binding must be assigned before any show* call below, since those methods
        // dereference it.
        this.binding = LanguageScreenBinding.inflate(getLayoutInflater());
        View view = this.binding.getRoot();
        setContentView(view);

        // Only the row layouts are registered here. They all share this activity as their listener
        // and are told apart by id in onClick.
        binding.layEnglish.setOnClickListener(this);
        binding.layHindi.setOnClickListener(this);
        binding.layFrance.setOnClickListener(this);
        binding.layUrdu.setOnClickListener(this);
        binding.layItaly.setOnClickListener(this);
        binding.layNatherland.setOnClickListener(this);
        binding.layChinese.setOnClickListener(this);
        binding.layPortugal.setOnClickListener(this);
        binding.layBangladesh.setOnClickListener(this);
        binding.layRussia.setOnClickListener(this);
        binding.layGerman.setOnClickListener(this);
        binding.layIndonesia.setOnClickListener(this);
        binding.layArabic.setOnClickListener(this);
        binding.laySpanish.setOnClickListener(this);
        binding.layKorean.setOnClickListener(this);


        // Restores the radio for the stored code, including after the recreate that setLocal
        // triggers. A code outside the fifteen listed calls no show* method, so the radios keep
        // their layout visibility. selectedLanguage must be non-null, because equals is called on
        // it.
        if (AppConfig.selectedLanguage.equals("en")) {
            showEnglish();
        } else if (AppConfig.selectedLanguage.equals("hi")) {
            showHindi();
        } else if (AppConfig.selectedLanguage.equals("fr")) {
            showFrench();
        } else if (AppConfig.selectedLanguage.equals("ur")) {
            showUrdu();
        } else if (AppConfig.selectedLanguage.equals("it")) {
            showItalian();
        } else if (AppConfig.selectedLanguage.equals("nl")) {
            showDutch();
        } else if (AppConfig.selectedLanguage.equals("zh")) {
            showChinese();
        } else if (AppConfig.selectedLanguage.equals("pt")) {
            showPortuguese();
        } else if (AppConfig.selectedLanguage.equals("bn")) {
            showBengali();
        } else if (AppConfig.selectedLanguage.equals("ru")) {
            showRussian();
        } else if (AppConfig.selectedLanguage.equals("de")) {
            showGerman();
        } else if (AppConfig.selectedLanguage.equals("in")) {
            showIndonesian();
        } else if (AppConfig.selectedLanguage.equals("ar")) {
            showArabic();
        } else if (AppConfig.selectedLanguage.equals("es")) {
            showSpanish();
        } else if (AppConfig.selectedLanguage.equals("ko")) {
            showKorean();
        }

        // The Done button and the back image get separate DiffLanguageClickListener instances,
        // told apart by the second argument, 0 and 1.
        binding.btnDone.setOnClickListener(new DiffLanguageClickListener(this, 0));
        binding.imgBack.setOnClickListener(new DiffLanguageClickListener(this, 1));
    }


    @Override
    public final void onStop() {
        // Writes the same file, key and value as onPause. apply updates the in-memory preferences
        // at once and writes to disk in the background, so a read made right after sees the new
        // code.
        SharedPreferences.Editor editor = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit();
        editor.putString("selected_language", AppConfig.selectedLanguage);
        editor.apply();
        super.onStop();

    }

    /**
     * Saves the selection when the screen is left, before the next screen's onCreate reads it
     * (that runs before this screen's onStop).
     */
    @Override
    public final void onPause() {
        getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit().putString("selected_language", AppConfig.selectedLanguage).apply();
        super.onPause();
    }

    /**
     * Applies the language code to this activity's resources and sets it as the JVM default
     * Locale, so later Locale-sensitive formatting in the process follows the chosen language.
     * On a tap (the screen is already built) the screen is recreated, so its text shows the new
     * language; onPause saves the choice first, and BaseActivity applies it again.
     */
    @Override
    public final void setLocal(final Activity activity, final String langCode) {
        Locale locale;
        Resources res = activity.getResources();
        Configuration config = res.getConfiguration();
        // new Locale(langCode) builds a language-only locale with no country. For example, "pt"
        // gives Portuguese with no region.
        locale = new Locale(langCode);
        Locale.setDefault(locale);
        config.setLocale(locale);
        // updateConfiguration pushes the changed locale into this Resources object, so strings
        // loaded afterwards resolve against the new language.
        res.updateConfiguration(config, res.getDisplayMetrics());
        // recreate destroys and rebuilds this activity, and the new instance's onCreate re-reads
        // AppConfig.selectedLanguage to mark the matching radio.
        if (binding != null) activity.recreate();
    }


    /**
     * Sets every one of the fifteen radio images to GONE except ivRadioArb, so exactly one radio
     * is visible afterwards, whatever was shown before. This method and each other show* method
     * list all fifteen, so a new language needs a line in every one of them.
     */
    public final void showArabic() {
        this.binding.ivRadioEng.setVisibility(View.GONE);
        this.binding.ivRadioHin.setVisibility(View.GONE);
        this.binding.ivRadioFrn.setVisibility(View.GONE);
        this.binding.ivRadioPort.setVisibility(View.GONE);
        this.binding.ivRadioBen.setVisibility(View.GONE);
        this.binding.ivRadioRes.setVisibility(View.GONE);
        this.binding.ivRadioGer.setVisibility(View.GONE);
        this.binding.ivRadioIndo.setVisibility(View.GONE);
        this.binding.ivRadioArb.setVisibility(View.VISIBLE);
        this.binding.ivRadioSpa.setVisibility(View.GONE);
        this.binding.ivRadioKor.setVisibility(View.GONE);
        this.binding.ivRadioChina.setVisibility(View.GONE);
        this.binding.ivRadioDutch.setVisibility(View.GONE);
        this.binding.ivRadioPakistan.setVisibility(View.GONE);
        this.binding.ivRadioItaly.setVisibility(View.GONE);
    }

    /**
     * Marks the "es" choice by leaving only ivRadioSpa visible. It is called from onClick for
     * laySpanish and from onCreate when the stored code is "es".
     */
    public final void showSpanish() {
        this.binding.ivRadioEng.setVisibility(View.GONE);
        this.binding.ivRadioHin.setVisibility(View.GONE);
        this.binding.ivRadioFrn.setVisibility(View.GONE);
        this.binding.ivRadioPort.setVisibility(View.GONE);
        this.binding.ivRadioBen.setVisibility(View.GONE);
        this.binding.ivRadioRes.setVisibility(View.GONE);
        this.binding.ivRadioGer.setVisibility(View.GONE);
        this.binding.ivRadioIndo.setVisibility(View.GONE);
        this.binding.ivRadioArb.setVisibility(View.GONE);
        this.binding.ivRadioSpa.setVisibility(View.VISIBLE);
        this.binding.ivRadioKor.setVisibility(View.GONE);
        this.binding.ivRadioChina.setVisibility(View.GONE);
        this.binding.ivRadioDutch.setVisibility(View.GONE);
        this.binding.ivRadioPakistan.setVisibility(View.GONE);
        this.binding.ivRadioItaly.setVisibility(View.GONE);
    }


    /**
     * Marks the "ur" choice, whose radio is ivRadioPakistan and whose row is layUrdu; onClick and
     * onCreate pair them through the "ur" code.
     */
    public final void showUrdu() {
        this.binding.ivRadioEng.setVisibility(View.GONE);
        this.binding.ivRadioHin.setVisibility(View.GONE);
        this.binding.ivRadioFrn.setVisibility(View.GONE);
        this.binding.ivRadioPort.setVisibility(View.GONE);
        this.binding.ivRadioBen.setVisibility(View.GONE);
        this.binding.ivRadioRes.setVisibility(View.GONE);
        this.binding.ivRadioGer.setVisibility(View.GONE);
        this.binding.ivRadioIndo.setVisibility(View.GONE);
        this.binding.ivRadioArb.setVisibility(View.GONE);
        this.binding.ivRadioSpa.setVisibility(View.GONE);
        this.binding.ivRadioKor.setVisibility(View.GONE);
        this.binding.ivRadioChina.setVisibility(View.GONE);
        this.binding.ivRadioDutch.setVisibility(View.GONE);
        this.binding.ivRadioPakistan.setVisibility(View.VISIBLE);
        this.binding.ivRadioItaly.setVisibility(View.GONE);
    }

    /**
     * Marks the "en" choice. It is the first branch onCreate tests, and onClick reaches it through
     * the outermost else.
     */
    public final void showEnglish() {
        this.binding.ivRadioEng.setVisibility(View.VISIBLE);
        this.binding.ivRadioHin.setVisibility(View.GONE);
        this.binding.ivRadioFrn.setVisibility(View.GONE);
        this.binding.ivRadioPort.setVisibility(View.GONE);
        this.binding.ivRadioBen.setVisibility(View.GONE);
        this.binding.ivRadioRes.setVisibility(View.GONE);
        this.binding.ivRadioGer.setVisibility(View.GONE);
        this.binding.ivRadioIndo.setVisibility(View.GONE);
        this.binding.ivRadioArb.setVisibility(View.GONE);
        this.binding.ivRadioSpa.setVisibility(View.GONE);
        this.binding.ivRadioKor.setVisibility(View.GONE);
        this.binding.ivRadioChina.setVisibility(View.GONE);
        this.binding.ivRadioDutch.setVisibility(View.GONE);
        this.binding.ivRadioPakistan.setVisibility(View.GONE);
        this.binding.ivRadioItaly.setVisibility(View.GONE);
    }

    /**
     * Marks the "hi" choice with ivRadioHin. onClick reaches it when the id passes the English
     * test but matches ivRadioHin or layHindi.
     */
    public final void showHindi() {
        this.binding.ivRadioEng.setVisibility(View.GONE);
        this.binding.ivRadioHin.setVisibility(View.VISIBLE);
        this.binding.ivRadioFrn.setVisibility(View.GONE);
        this.binding.ivRadioPort.setVisibility(View.GONE);
        this.binding.ivRadioBen.setVisibility(View.GONE);
        this.binding.ivRadioRes.setVisibility(View.GONE);
        this.binding.ivRadioGer.setVisibility(View.GONE);
        this.binding.ivRadioIndo.setVisibility(View.GONE);
        this.binding.ivRadioArb.setVisibility(View.GONE);
        this.binding.ivRadioSpa.setVisibility(View.GONE);
        this.binding.ivRadioKor.setVisibility(View.GONE);
        this.binding.ivRadioChina.setVisibility(View.GONE);
        this.binding.ivRadioDutch.setVisibility(View.GONE);
        this.binding.ivRadioPakistan.setVisibility(View.GONE);
        this.binding.ivRadioItaly.setVisibility(View.GONE);
    }

    /**
     * Marks the "fr" choice through ivRadioFrn, which is paired with the row layFrance.
     */
    public final void showFrench() {
        this.binding.ivRadioEng.setVisibility(View.GONE);
        this.binding.ivRadioHin.setVisibility(View.GONE);
        this.binding.ivRadioFrn.setVisibility(View.VISIBLE);
        this.binding.ivRadioPort.setVisibility(View.GONE);
        this.binding.ivRadioBen.setVisibility(View.GONE);
        this.binding.ivRadioRes.setVisibility(View.GONE);
        this.binding.ivRadioGer.setVisibility(View.GONE);
        this.binding.ivRadioIndo.setVisibility(View.GONE);
        this.binding.ivRadioArb.setVisibility(View.GONE);
        this.binding.ivRadioSpa.setVisibility(View.GONE);
        this.binding.ivRadioKor.setVisibility(View.GONE);
        this.binding.ivRadioChina.setVisibility(View.GONE);
        this.binding.ivRadioDutch.setVisibility(View.GONE);
        this.binding.ivRadioPakistan.setVisibility(View.GONE);
        this.binding.ivRadioItaly.setVisibility(View.GONE);
    }


    /**
     * Marks the "ru" choice; its radio is ivRadioRes and its row is layRussia.
     */
    public final void showRussian() {
        this.binding.ivRadioEng.setVisibility(View.GONE);
        this.binding.ivRadioHin.setVisibility(View.GONE);
        this.binding.ivRadioFrn.setVisibility(View.GONE);
        this.binding.ivRadioPort.setVisibility(View.GONE);
        this.binding.ivRadioBen.setVisibility(View.GONE);
        this.binding.ivRadioRes.setVisibility(View.VISIBLE);
        this.binding.ivRadioGer.setVisibility(View.GONE);
        this.binding.ivRadioIndo.setVisibility(View.GONE);
        this.binding.ivRadioArb.setVisibility(View.GONE);
        this.binding.ivRadioSpa.setVisibility(View.GONE);
        this.binding.ivRadioKor.setVisibility(View.GONE);
        this.binding.ivRadioChina.setVisibility(View.GONE);
        this.binding.ivRadioDutch.setVisibility(View.GONE);
        this.binding.ivRadioPakistan.setVisibility(View.GONE);
        this.binding.ivRadioItaly.setVisibility(View.GONE);
    }

    /**
     * Marks the "bn" choice; its radio is ivRadioBen and its row is layBangladesh.
     */
    public final void showBengali() {
        this.binding.ivRadioEng.setVisibility(View.GONE);
        this.binding.ivRadioHin.setVisibility(View.GONE);
        this.binding.ivRadioFrn.setVisibility(View.GONE);
        this.binding.ivRadioPort.setVisibility(View.GONE);
        this.binding.ivRadioBen.setVisibility(View.VISIBLE);
        this.binding.ivRadioRes.setVisibility(View.GONE);
        this.binding.ivRadioGer.setVisibility(View.GONE);
        this.binding.ivRadioIndo.setVisibility(View.GONE);
        this.binding.ivRadioArb.setVisibility(View.GONE);
        this.binding.ivRadioSpa.setVisibility(View.GONE);
        this.binding.ivRadioKor.setVisibility(View.GONE);
        this.binding.ivRadioChina.setVisibility(View.GONE);
        this.binding.ivRadioDutch.setVisibility(View.GONE);
        this.binding.ivRadioPakistan.setVisibility(View.GONE);
        this.binding.ivRadioItaly.setVisibility(View.GONE);
    }

    /**
     * Marks the "zh" choice with ivRadioChina. Because setLocal builds a locale from "zh" alone,
     * no script or region is chosen.
     */
    public final void showChinese() {
        this.binding.ivRadioEng.setVisibility(View.GONE);
        this.binding.ivRadioHin.setVisibility(View.GONE);
        this.binding.ivRadioFrn.setVisibility(View.GONE);
        this.binding.ivRadioPort.setVisibility(View.GONE);
        this.binding.ivRadioBen.setVisibility(View.GONE);
        this.binding.ivRadioRes.setVisibility(View.GONE);
        this.binding.ivRadioGer.setVisibility(View.GONE);
        this.binding.ivRadioIndo.setVisibility(View.GONE);
        this.binding.ivRadioArb.setVisibility(View.GONE);
        this.binding.ivRadioSpa.setVisibility(View.GONE);
        this.binding.ivRadioKor.setVisibility(View.GONE);
        this.binding.ivRadioChina.setVisibility(View.VISIBLE);
        this.binding.ivRadioDutch.setVisibility(View.GONE);
        this.binding.ivRadioPakistan.setVisibility(View.GONE);
        this.binding.ivRadioItaly.setVisibility(View.GONE);
    }

    /**
     * Marks the "nl" choice; its radio is ivRadioDutch and its row is layNatherland.
     */
    public final void showDutch() {
        this.binding.ivRadioEng.setVisibility(View.GONE);
        this.binding.ivRadioHin.setVisibility(View.GONE);
        this.binding.ivRadioFrn.setVisibility(View.GONE);
        this.binding.ivRadioPort.setVisibility(View.GONE);
        this.binding.ivRadioBen.setVisibility(View.GONE);
        this.binding.ivRadioRes.setVisibility(View.GONE);
        this.binding.ivRadioGer.setVisibility(View.GONE);
        this.binding.ivRadioIndo.setVisibility(View.GONE);
        this.binding.ivRadioArb.setVisibility(View.GONE);
        this.binding.ivRadioSpa.setVisibility(View.GONE);
        this.binding.ivRadioKor.setVisibility(View.GONE);
        this.binding.ivRadioChina.setVisibility(View.GONE);
        this.binding.ivRadioDutch.setVisibility(View.VISIBLE);
        this.binding.ivRadioPakistan.setVisibility(View.GONE);
        this.binding.ivRadioItaly.setVisibility(View.GONE);
    }

    /**
     * Marks the "it" choice with ivRadioItaly, for the row layItaly.
     */
    public final void showItalian() {
        this.binding.ivRadioEng.setVisibility(View.GONE);
        this.binding.ivRadioHin.setVisibility(View.GONE);
        this.binding.ivRadioFrn.setVisibility(View.GONE);
        this.binding.ivRadioPort.setVisibility(View.GONE);
        this.binding.ivRadioBen.setVisibility(View.GONE);
        this.binding.ivRadioRes.setVisibility(View.GONE);
        this.binding.ivRadioGer.setVisibility(View.GONE);
        this.binding.ivRadioIndo.setVisibility(View.GONE);
        this.binding.ivRadioArb.setVisibility(View.GONE);
        this.binding.ivRadioSpa.setVisibility(View.GONE);
        this.binding.ivRadioKor.setVisibility(View.GONE);
        this.binding.ivRadioChina.setVisibility(View.GONE);
        this.binding.ivRadioDutch.setVisibility(View.GONE);
        this.binding.ivRadioPakistan.setVisibility(View.GONE);
        this.binding.ivRadioItaly.setVisibility(View.VISIBLE);
    }

    /**
     * Marks the choice stored as "in"; ivRadioIndo is the radio and layIndonesia is the row.
     */
    public final void showIndonesian() {
        this.binding.ivRadioEng.setVisibility(View.GONE);
        this.binding.ivRadioHin.setVisibility(View.GONE);
        this.binding.ivRadioFrn.setVisibility(View.GONE);
        this.binding.ivRadioPort.setVisibility(View.GONE);
        this.binding.ivRadioBen.setVisibility(View.GONE);
        this.binding.ivRadioRes.setVisibility(View.GONE);
        this.binding.ivRadioGer.setVisibility(View.GONE);
        this.binding.ivRadioIndo.setVisibility(View.VISIBLE);
        this.binding.ivRadioArb.setVisibility(View.GONE);
        this.binding.ivRadioSpa.setVisibility(View.GONE);
        this.binding.ivRadioKor.setVisibility(View.GONE);
        this.binding.ivRadioChina.setVisibility(View.GONE);
        this.binding.ivRadioDutch.setVisibility(View.GONE);
        this.binding.ivRadioPakistan.setVisibility(View.GONE);
        this.binding.ivRadioItaly.setVisibility(View.GONE);
    }


    /**
     * Marks the "pt" choice. ivRadioPort is shown and, as in every show* method, the other
     * fourteen radios are set to GONE.
     */
    public final void showPortuguese() {
        this.binding.ivRadioEng.setVisibility(View.GONE);
        this.binding.ivRadioHin.setVisibility(View.GONE);
        this.binding.ivRadioFrn.setVisibility(View.GONE);
        this.binding.ivRadioPort.setVisibility(View.VISIBLE);
        this.binding.ivRadioBen.setVisibility(View.GONE);
        this.binding.ivRadioRes.setVisibility(View.GONE);
        this.binding.ivRadioGer.setVisibility(View.GONE);
        this.binding.ivRadioIndo.setVisibility(View.GONE);
        this.binding.ivRadioArb.setVisibility(View.GONE);
        this.binding.ivRadioSpa.setVisibility(View.GONE);
        this.binding.ivRadioKor.setVisibility(View.GONE);
        this.binding.ivRadioChina.setVisibility(View.GONE);
        this.binding.ivRadioDutch.setVisibility(View.GONE);
        this.binding.ivRadioPakistan.setVisibility(View.GONE);
        this.binding.ivRadioItaly.setVisibility(View.GONE);
    }

    /**
     * Marks the "de" choice with ivRadioGer, which is paired with the row layGerman.
     */
    public final void showGerman() {
        this.binding.ivRadioEng.setVisibility(View.GONE);
        this.binding.ivRadioHin.setVisibility(View.GONE);
        this.binding.ivRadioFrn.setVisibility(View.GONE);
        this.binding.ivRadioPort.setVisibility(View.GONE);
        this.binding.ivRadioBen.setVisibility(View.GONE);
        this.binding.ivRadioRes.setVisibility(View.GONE);
        this.binding.ivRadioGer.setVisibility(View.VISIBLE);
        this.binding.ivRadioIndo.setVisibility(View.GONE);
        this.binding.ivRadioArb.setVisibility(View.GONE);
        this.binding.ivRadioSpa.setVisibility(View.GONE);
        this.binding.ivRadioKor.setVisibility(View.GONE);
        this.binding.ivRadioChina.setVisibility(View.GONE);
        this.binding.ivRadioDutch.setVisibility(View.GONE);
        this.binding.ivRadioPakistan.setVisibility(View.GONE);
        this.binding.ivRadioItaly.setVisibility(View.GONE);
    }


    /**
     * Marks the "ko" choice. Its ids are the last pair onClick tests, so it is reached only after
     * all fourteen other pairs fail.
     */
    public final void showKorean() {
        this.binding.ivRadioEng.setVisibility(View.GONE);
        this.binding.ivRadioHin.setVisibility(View.GONE);
        this.binding.ivRadioFrn.setVisibility(View.GONE);
        this.binding.ivRadioPort.setVisibility(View.GONE);
        this.binding.ivRadioBen.setVisibility(View.GONE);
        this.binding.ivRadioRes.setVisibility(View.GONE);
        this.binding.ivRadioGer.setVisibility(View.GONE);
        this.binding.ivRadioIndo.setVisibility(View.GONE);
        this.binding.ivRadioArb.setVisibility(View.GONE);
        this.binding.ivRadioSpa.setVisibility(View.GONE);
        this.binding.ivRadioKor.setVisibility(View.VISIBLE);
        this.binding.ivRadioChina.setVisibility(View.GONE);
        this.binding.ivRadioDutch.setVisibility(View.GONE);
        this.binding.ivRadioPakistan.setVisibility(View.GONE);
        this.binding.ivRadioItaly.setVisibility(View.GONE);
    }

}
