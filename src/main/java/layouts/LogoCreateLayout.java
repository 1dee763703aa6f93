/*
 * Holds the views of the logo editor screen as public final fields, so code that has the object
 * can reach each view without searching the hierarchy again. The constructor is the only
 * behaviour: it stores each argument in the field of the same name and checks nothing, so a null
 * argument stays null in its field until something reads it. Unlike the other bindings in this
 * package, it has no inflate method, no lookup helper, no @NonNull marks and no getRoot accessor,
 * so whoever builds it must already hold every view.
 */
package layouts;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import go.app.ailogomaker.uz.shift.colorpicker.LineColorPicker;
import go.app.ailogomaker.view.GridLine;

/**
 * View binding of activity_logo_create (the logo editor). The fields are the layout's ids in
 * camelCase; the constructor takes them in the order LogoCreateActivity looks them up.
 */
public final class LogoCreateLayout {

    /**
     * The top view of the editor layout; with no getter here, callers read this field directly.
     * Nothing in the class checks that the other views passed in are descendants of this one.
     */
    public final RelativeLayout root;
    /**
     * Every field after root is declared in alphabetical order of its name, and the constructor's
     * parameters and assignments keep that same order; a new view has to be inserted at its
     * alphabetical place in all three lists so that each argument still lines up with its field.
     */
    public final ImageView backgroundBlur;
    public final ImageView backgroundImg;
    public final RelativeLayout centerRel;
    /**
     * The only field typed with the app's own GridLine class, so it is the one position where the
     * compiler accepts nothing but that custom view; a plain View or ImageView cannot be passed
     * here.
     */
    public final GridLine guidelines;
    /**
     * The img fields are grouped by name rather than by screen area, so related icons such as
     * imgUndo and imgRedo sit far apart; find a field by its name, not by its neighbours.
     */
    public final ImageView imgAlignCenter;
    public final ImageView imgAlignLeft;
    public final ImageView imgAlignRight;
    public final ImageView imgAllCaps;
    public final ImageView imgAllSmall;
    public final ImageView imgBack;
    public final ImageView imgBgGradientColor;
    public final ImageView imgBgSave;
    public final ImageView imgBgSolidColor;
    public final ImageView imgBgTexture;
    public final ImageView imgBold;
    public final ImageView imgCapsSmall;
    public final ImageView imgDuplicateText;
    public final ImageView imgEditText;
    public final ImageView imgItalic;
    public final ImageView imgLayers;
    /**
     * imgPickStickerColor, imgPickTextBgColor and imgPickTextShadowColor are three separate
     * ImageViews of one type; as with every run of same-typed fields here, only the argument
     * position tells them apart.
     */
    public final ImageView imgPickStickerColor;
    public final ImageView imgPickTextBgColor;
    public final ImageView imgPickTextShadowColor;
    public final ImageView imgRedo;
    public final ImageView imgSave;
    public final ImageView imgStickerColorNone;
    /**
     * The sticker icons come as Up, Down, Left, Right, RotateLeft, RotateRight, Increase and
     * Decrease, while the text icons (imgTextUp, imgTextDown, imgTextLeft, imgTextRight) have no
     * rotate or size counterparts among these fields.
     */
    public final ImageView imgStickerDecrease;
    public final ImageView imgStickerDown;
    public final ImageView imgStickerIncrease;
    public final ImageView imgStickerLeft;
    public final ImageView imgStickerRight;
    public final ImageView imgStickerRotateLeft;
    public final ImageView imgStickerRotateRight;
    public final ImageView imgStickerUp;
    /**
     * The None icons are distinct fields for text background, text colour, text, text shadow and
     * sticker colour, each separate from the picker icon beside it.
     */
    public final ImageView imgTextBgNone;
    public final ImageView imgTextColorNone;
    public final ImageView imgTextDown;
    public final ImageView imgTextLeft;
    public final ImageView imgTextNone;
    public final ImageView imgTextRight;
    public final ImageView imgTextShadowDown;
    public final ImageView imgTextShadowLeft;
    public final ImageView imgTextShadowNone;
    public final ImageView imgTextShadowRight;
    public final ImageView imgTextShadowUp;
    public final ImageView imgTextSolidColorPicker;
    public final ImageView imgTextUp;
    public final ImageView imgTxtGradientPicker;
    public final ImageView imgTxtSolidColor;
    public final ImageView imgTxtTexture;
    public final ImageView imgUnderline;
    public final ImageView imgUndo;
    /**
     * The field and parameter types here fix the class each view must have: layContainer a
     * FrameLayout, layRemoveConstraintLayout a ConstraintLayout, layScroll a ScrollView. If a
     * view's class changes in the layout XML, its field and parameter type here must change with
     * it.
     */
    public final FrameLayout layContainer;
    public final ConstraintLayout layRemoveConstraintLayout;
    public final ScrollView layScroll;
    /**
     * Typed with the app's own LineColorPicker rather than a framework widget, so only that picker
     * class, or a subclass, can be passed for this position.
     */
    public final LineColorPicker lineColorPickerSticker;
    public final LinearLayout llAddBg;
    public final LinearLayout llAddEffect;
    public final LinearLayout llAddLink;
    public final LinearLayout llAddSticker;
    public final LinearLayout llAddText;
    /**
     * The option fields come in matching sets for Align, Bg, Fonts, Shadow and Text: one ll…Option
     * layout, one tv…Option label, one view…Option view and one llShow…Layout for each of the five
     * names.
     */
    public final LinearLayout llAlignOption;
    /**
     * llBgGradientColor, llBgSolidColor and llBgTexture pair by name with imgBgGradientColor,
     * imgBgSolidColor, imgBgTexture and with tvBgGradientColor, tvBgSolidColor, tvBgTexture.
     */
    public final LinearLayout llBgGradientColor;
    public final LinearLayout llBgOption;
    public final LinearLayout llBgSolidColor;
    public final LinearLayout llBgTexture;
    public final LinearLayout llEffectsMenu;
    public final LinearLayout llFontsOption;
    public final LinearLayout llShadowOption;
    public final LinearLayout llShowAlignLayout;
    public final LinearLayout llShowBgLayout;
    public final LinearLayout llShowFontsLayout;
    public final LinearLayout llShowShadowLayout;
    public final LinearLayout llShowTextLayout;
    public final LinearLayout llTextOption;
    public final RelativeLayout mainRel;
    /**
     * The only ProgressBar among the fields.
     */
    public final ProgressBar progressBarUR;
    public final RelativeLayout relativeLayout;
    public final RelativeLayout rlSave;
    public final RelativeLayout rlStSave;
    public final RelativeLayout rlStickerMenu;
    public final RelativeLayout rlTextMenu;
    /**
     * The text lists come in pairs for the text itself and for its background (gradient, pattern
     * and solid colour), next to separate shadow colour, fonts and effects lists; each is a
     * distinct RecyclerView, so configuring one leaves its partner untouched.
     */
    public final RecyclerView rvEffectsList;
    public final RecyclerView rvFontsList;
    public final RecyclerView rvTextGradientBGList;
    public final RecyclerView rvTextGradientList;
    public final RecyclerView rvTextPatternBGList;
    public final RecyclerView rvTextPatternList;
    public final RecyclerView rvTextShadowColorList;
    public final RecyclerView rvTextSolidBGColorList;
    public final RecyclerView rvTextSolidColorsList;
    public final ImageView saveTransImg;
    /**
     * The SeekBars are stored as given; their range and starting progress come from the layout or
     * from whoever sets them, not from this class.
     */
    public final SeekBar seekbarLetterSpacing;
    public final SeekBar seekbarLineSpacing;
    public final SeekBar seekbarOpacityEffects;
    public final SeekBar seekbarOpacityText;
    public final SeekBar seekbarStickerHue;
    public final SeekBar seekbarStickerOpacity;
    public final SeekBar seekbarTextBgOpacity;
    public final SeekBar seekbarTextShadowBlur;
    public final SeekBar seekbarTextShadowOpacity;
    public final ImageView transImg;
    public final TextView tvAlignOption;
    public final TextView tvBgGradientColor;
    public final TextView tvBgOption;
    public final TextView tvBgSolidColor;
    public final TextView tvBgTexture;
    public final TextView tvFontsOption;
    public final TextView tvShadowOption;
    public final TextView tvTextOption;
    public final RelativeLayout txtStkrRel;
    /**
     * The view…Option fields are typed as plain View, so any view is accepted for them, and only
     * their place in the argument list ties each one to its option set.
     */
    public final View viewAlignOption;
    public final View viewBgOption;
    public final View viewFontsOption;
    public final View viewShadowOption;
    public final View viewTextOption;

    /**
     * Takes every view positionally, in the same alphabetical order as the fields. Long runs of
     * parameters share one type (ImageView, then LinearLayout, RecyclerView, SeekBar and
     * TextView), so a call that skips or swaps two neighbours of the same type still compiles and
     * binds views to the wrong names. Adding a view therefore means adding a field, a parameter
     * and an assignment at the same alphabetical place, and adding the argument at that position
     * in every call.
     */
    public LogoCreateLayout(RelativeLayout root,
            ImageView backgroundBlur,
            ImageView backgroundImg,
            RelativeLayout centerRel,
            GridLine guidelines,
            ImageView imgAlignCenter,
            ImageView imgAlignLeft,
            ImageView imgAlignRight,
            ImageView imgAllCaps,
            ImageView imgAllSmall,
            ImageView imgBack,
            ImageView imgBgGradientColor,
            ImageView imgBgSave,
            ImageView imgBgSolidColor,
            ImageView imgBgTexture,
            ImageView imgBold,
            ImageView imgCapsSmall,
            ImageView imgDuplicateText,
            ImageView imgEditText,
            ImageView imgItalic,
            ImageView imgLayers,
            ImageView imgPickStickerColor,
            ImageView imgPickTextBgColor,
            ImageView imgPickTextShadowColor,
            ImageView imgRedo,
            ImageView imgSave,
            ImageView imgStickerColorNone,
            ImageView imgStickerDecrease,
            ImageView imgStickerDown,
            ImageView imgStickerIncrease,
            ImageView imgStickerLeft,
            ImageView imgStickerRight,
            ImageView imgStickerRotateLeft,
            ImageView imgStickerRotateRight,
            ImageView imgStickerUp,
            ImageView imgTextBgNone,
            ImageView imgTextColorNone,
            ImageView imgTextDown,
            ImageView imgTextLeft,
            ImageView imgTextNone,
            ImageView imgTextRight,
            ImageView imgTextShadowDown,
            ImageView imgTextShadowLeft,
            ImageView imgTextShadowNone,
            ImageView imgTextShadowRight,
            ImageView imgTextShadowUp,
            ImageView imgTextSolidColorPicker,
            ImageView imgTextUp,
            ImageView imgTxtGradientPicker,
            ImageView imgTxtSolidColor,
            ImageView imgTxtTexture,
            ImageView imgUnderline,
            ImageView imgUndo,
            FrameLayout layContainer,
            ConstraintLayout layRemoveConstraintLayout,
            ScrollView layScroll,
            LineColorPicker lineColorPickerSticker,
            LinearLayout llAddBg,
            LinearLayout llAddEffect,
            LinearLayout llAddLink,
            LinearLayout llAddSticker,
            LinearLayout llAddText,
            LinearLayout llAlignOption,
            LinearLayout llBgGradientColor,
            LinearLayout llBgOption,
            LinearLayout llBgSolidColor,
            LinearLayout llBgTexture,
            LinearLayout llEffectsMenu,
            LinearLayout llFontsOption,
            LinearLayout llShadowOption,
            LinearLayout llShowAlignLayout,
            LinearLayout llShowBgLayout,
            LinearLayout llShowFontsLayout,
            LinearLayout llShowShadowLayout,
            LinearLayout llShowTextLayout,
            LinearLayout llTextOption,
            RelativeLayout mainRel,
            ProgressBar progressBarUR,
            RelativeLayout relativeLayout,
            RelativeLayout rlSave,
            RelativeLayout rlStSave,
            RelativeLayout rlStickerMenu,
            RelativeLayout rlTextMenu,
            RecyclerView rvEffectsList,
            RecyclerView rvFontsList,
            RecyclerView rvTextGradientBGList,
            RecyclerView rvTextGradientList,
            RecyclerView rvTextPatternBGList,
            RecyclerView rvTextPatternList,
            RecyclerView rvTextShadowColorList,
            RecyclerView rvTextSolidBGColorList,
            RecyclerView rvTextSolidColorsList,
            ImageView saveTransImg,
            SeekBar seekbarLetterSpacing,
            SeekBar seekbarLineSpacing,
            SeekBar seekbarOpacityEffects,
            SeekBar seekbarOpacityText,
            SeekBar seekbarStickerHue,
            SeekBar seekbarStickerOpacity,
            SeekBar seekbarTextBgOpacity,
            SeekBar seekbarTextShadowBlur,
            SeekBar seekbarTextShadowOpacity,
            ImageView transImg,
            TextView tvAlignOption,
            TextView tvBgGradientColor,
            TextView tvBgOption,
            TextView tvBgSolidColor,
            TextView tvBgTexture,
            TextView tvFontsOption,
            TextView tvShadowOption,
            TextView tvTextOption,
            RelativeLayout txtStkrRel,
            View viewAlignOption,
            View viewBgOption,
            View viewFontsOption,
            View viewShadowOption,
            View viewTextOption) {
        // Each assignment reads only its own parameter, so the order of these statements does not
        // affect the result; every argument is stored as the same reference, with nothing checked,
        // copied or wrapped.
        this.root = root;
        this.backgroundBlur = backgroundBlur;
        this.backgroundImg = backgroundImg;
        this.centerRel = centerRel;
        this.guidelines = guidelines;
        this.imgAlignCenter = imgAlignCenter;
        this.imgAlignLeft = imgAlignLeft;
        this.imgAlignRight = imgAlignRight;
        this.imgAllCaps = imgAllCaps;
        this.imgAllSmall = imgAllSmall;
        this.imgBack = imgBack;
        this.imgBgGradientColor = imgBgGradientColor;
        this.imgBgSave = imgBgSave;
        this.imgBgSolidColor = imgBgSolidColor;
        this.imgBgTexture = imgBgTexture;
        this.imgBold = imgBold;
        this.imgCapsSmall = imgCapsSmall;
        this.imgDuplicateText = imgDuplicateText;
        this.imgEditText = imgEditText;
        this.imgItalic = imgItalic;
        this.imgLayers = imgLayers;
        this.imgPickStickerColor = imgPickStickerColor;
        this.imgPickTextBgColor = imgPickTextBgColor;
        this.imgPickTextShadowColor = imgPickTextShadowColor;
        this.imgRedo = imgRedo;
        this.imgSave = imgSave;
        this.imgStickerColorNone = imgStickerColorNone;
        this.imgStickerDecrease = imgStickerDecrease;
        this.imgStickerDown = imgStickerDown;
        this.imgStickerIncrease = imgStickerIncrease;
        this.imgStickerLeft = imgStickerLeft;
        this.imgStickerRight = imgStickerRight;
        this.imgStickerRotateLeft = imgStickerRotateLeft;
        this.imgStickerRotateRight = imgStickerRotateRight;
        this.imgStickerUp = imgStickerUp;
        this.imgTextBgNone = imgTextBgNone;
        this.imgTextColorNone = imgTextColorNone;
        this.imgTextDown = imgTextDown;
        this.imgTextLeft = imgTextLeft;
        this.imgTextNone = imgTextNone;
        this.imgTextRight = imgTextRight;
        this.imgTextShadowDown = imgTextShadowDown;
        this.imgTextShadowLeft = imgTextShadowLeft;
        this.imgTextShadowNone = imgTextShadowNone;
        this.imgTextShadowRight = imgTextShadowRight;
        this.imgTextShadowUp = imgTextShadowUp;
        this.imgTextSolidColorPicker = imgTextSolidColorPicker;
        this.imgTextUp = imgTextUp;
        this.imgTxtGradientPicker = imgTxtGradientPicker;
        this.imgTxtSolidColor = imgTxtSolidColor;
        this.imgTxtTexture = imgTxtTexture;
        this.imgUnderline = imgUnderline;
        this.imgUndo = imgUndo;
        this.layContainer = layContainer;
        this.layRemoveConstraintLayout = layRemoveConstraintLayout;
        this.layScroll = layScroll;
        this.lineColorPickerSticker = lineColorPickerSticker;
        this.llAddBg = llAddBg;
        this.llAddEffect = llAddEffect;
        this.llAddLink = llAddLink;
        this.llAddSticker = llAddSticker;
        this.llAddText = llAddText;
        this.llAlignOption = llAlignOption;
        this.llBgGradientColor = llBgGradientColor;
        this.llBgOption = llBgOption;
        this.llBgSolidColor = llBgSolidColor;
        this.llBgTexture = llBgTexture;
        this.llEffectsMenu = llEffectsMenu;
        this.llFontsOption = llFontsOption;
        this.llShadowOption = llShadowOption;
        this.llShowAlignLayout = llShowAlignLayout;
        this.llShowBgLayout = llShowBgLayout;
        this.llShowFontsLayout = llShowFontsLayout;
        this.llShowShadowLayout = llShowShadowLayout;
        this.llShowTextLayout = llShowTextLayout;
        this.llTextOption = llTextOption;
        this.mainRel = mainRel;
        this.progressBarUR = progressBarUR;
        this.relativeLayout = relativeLayout;
        this.rlSave = rlSave;
        this.rlStSave = rlStSave;
        this.rlStickerMenu = rlStickerMenu;
        this.rlTextMenu = rlTextMenu;
        this.rvEffectsList = rvEffectsList;
        this.rvFontsList = rvFontsList;
        this.rvTextGradientBGList = rvTextGradientBGList;
        this.rvTextGradientList = rvTextGradientList;
        this.rvTextPatternBGList = rvTextPatternBGList;
        this.rvTextPatternList = rvTextPatternList;
        this.rvTextShadowColorList = rvTextShadowColorList;
        this.rvTextSolidBGColorList = rvTextSolidBGColorList;
        this.rvTextSolidColorsList = rvTextSolidColorsList;
        this.saveTransImg = saveTransImg;
        this.seekbarLetterSpacing = seekbarLetterSpacing;
        this.seekbarLineSpacing = seekbarLineSpacing;
        this.seekbarOpacityEffects = seekbarOpacityEffects;
        this.seekbarOpacityText = seekbarOpacityText;
        this.seekbarStickerHue = seekbarStickerHue;
        this.seekbarStickerOpacity = seekbarStickerOpacity;
        this.seekbarTextBgOpacity = seekbarTextBgOpacity;
        this.seekbarTextShadowBlur = seekbarTextShadowBlur;
        this.seekbarTextShadowOpacity = seekbarTextShadowOpacity;
        this.transImg = transImg;
        this.tvAlignOption = tvAlignOption;
        this.tvBgGradientColor = tvBgGradientColor;
        this.tvBgOption = tvBgOption;
        this.tvBgSolidColor = tvBgSolidColor;
        this.tvBgTexture = tvBgTexture;
        this.tvFontsOption = tvFontsOption;
        this.tvShadowOption = tvShadowOption;
        this.tvTextOption = tvTextOption;
        this.txtStkrRel = txtStkrRel;
        this.viewAlignOption = viewAlignOption;
        this.viewBgOption = viewBgOption;
        this.viewFontsOption = viewFontsOption;
        this.viewShadowOption = viewShadowOption;
        // After this last assignment every final field has been set exactly once, and the class
        // has no method that changes it afterwards, so the set of views it holds is fixed for the
        // object's lifetime.
        this.viewTextOption = viewTextOption;
    }
}
