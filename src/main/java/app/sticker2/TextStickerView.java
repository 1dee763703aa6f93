/*
 * Builds a movable text layer as a RelativeLayout that stacks a background image, a
 * ResizeTextView, a border image and four corner handle icons, and keeps the layer's style in
 * public fields that mirror what the child views show. The constructors fill in defaults and then
 * call initViews, which creates and wires the children. applyTextInfo restores a saved TextInfo by
 * calling the same setters the editor uses, and getTextInfo reads the fields, the view's own
 * position and rotation and the text view's gradient and pattern state back into a new TextInfo.
 * The setters that touch the shadow all rebuild the whole shadow layer from the shared shadow
 * fields, so they can be called in any order. The case and letter-spacing setters rewrite the
 * displayed text from text and baseText rather than from what is currently shown.
 */
package app.sticker2;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ScaleXSpan;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import go.app.ailogomaker.util.AppFolders;
import com.google.gson.Gson;

import color.ColorHelper;
import go.app.ailogomaker.R;
import go.app.ailogomaker.activity.LogoCreateActivity;
import go.app.ailogomaker.model.StickerLink;
import go.app.ailogomaker.model.TextInfo;
import go.app.ailogomaker.view.ResizeTextView;
import config.AppConfig;

import java.io.File;

public final class TextStickerView extends RelativeLayout implements TouchCallback {
    public int baseRotation;
    public int bgAlpha;
    public int bgColor;
    public float bgGradientAngle;
    public float bgGradientRadius;
    public int bgGradientType;
    /**
     * Background image path; "0" means no image, and setBgColor and setBgGradient reset it to "0".
     */
    public String bgDrawable = "0";
    public boolean borderVisible;
    public int borderPadding;
    public ImageView borderView;
    /**
     * Text used for case mode 0 and mode 3 in the case methods; setText does not update it, so
     * callers keep it in step with text.
     */
    public String baseText;
    /**
     * strike, bold, italic and underline hold 0 or 1 and are what getTextInfo saves and
     * applyTextStyles reapplies.
     */
    public int strike = 0;
    public int bold = 0;
    public int italic = 0;
    public boolean fromAddText;
    public float startX = 0.0f;
    public float startY = 0.0f;
    public Animation scaleAnimation;
    public float mainWidth = 0.0f;
    public float mainHeight = 0.0f;
    public int frameIndex = 0;
    public ImageView flipIcon;
    public String fontName;
    public float letterSpacing;
    public float lineSpacing;
    public int underline = 0;
    public boolean underlineOn;
    /**
     * 1 left, 2 centre, 3 right, as applyTextInfo maps them to gravity.
     */
    public int fontAlignment = 1;
    /**
     * Case mode: 0 as typed, 1 upper, 2 lower, 3 first letter upper and the rest lower.
     */
    public int fontStyle = 0;
    public int height;
    public int iconSize;
    public int width;
    public boolean firstAnimation = false;
    public int indexForAnim = 0;
    public float leftRightShadow;
    public int[] bgGradientColors;
    public boolean isProGradient;
    public boolean isProPattern;
    public int lastTouchX;
    public int lastTouchY;
    public int outlineColor;
    /**
     * Shared scratch buffer that getCurrentAngle and getCurrentScale overwrite on each call.
     */
    public final float[] matrixValues = new float[9];
    public int minSize;
    public int outlineSize;
    public int pendingHeight;
    public int pendingWidth;
    public ImageView rotateIcon;
    public double startRotation = 0.0d;
    public double lastAngle = 0.0d;
    public String extraField2;
    public ImageView scaleIcon;
    public int selectedIndex = 0;
    public TouchMoveUpListener stickerListener = null;
    public boolean touchEnabled = true;
    public StickerLink stickerLink = null;
    public final String extraField4;
    public final String extraField3;
    public ImageView backgroundView;
    public ResizeTextView textView;
    public Animation zoomOutAnimation;
    public Animation zoomInAnimation;
    /**
     * True when touch dragging is attached; saved as lock value 2, and false is saved as 1.
     */
    public boolean unlocked;
    public int shadowColor;
    /**
     * Alpha that setShadowColor and setTextShadowOpacity write into the top byte of shadowColor.
     */
    public int shadowAlpha;
    public int shadowProg;
    public int tapCount;
    public String text;
    public int textAlpha;
    public int textColor;
    public float topBottomShadow;
    /**
     * Saved copy of the shadow alpha; getTextInfo writes it as XRotateProg and applyTextInfo feeds
     * it back to setTextShadowOpacity.
     */
    public int xRotateProg = 255;
    /**
     * Integer copy of leftRightShadow, saved as YRotateProg.
     */
    public int yRotateProg = 0;
    /**
     * Integer copy of topBottomShadow, saved as ZRotateProg, so a 3.7 offset is restored as 3.
     */
    public int topBottomShadowInt = 0;
    public ImageView deleteIcon;
    public Context context;

    // Names other editor classes use for this layer's state.
    /**
     * Set while the delete animation runs.
     */
    public boolean removing = false;
    /**
     * The canvas size as ContentLoadTask and LinkActionListener name it.
     */
    public float parentWidth = 0.0f;
    public float parentHeight = 0.0f;
    // BorderTouchListener's working values: its state (1 rotate down, 0 resize down, 3 moved,
    // 2 up), the raw touch point, size and margins at the resize's start, and the margins after it.
    public int handleState;
    public int resizeStartX;
    public int resizeStartY;
    public int startWidth;
    public int startHeight;
    public int startLeftMargin;
    public int startTopMargin;
    public int viewLeft;
    public int viewTop;

    /**
     * Sets defaults before initViews because initViews reads text, textColor and unlocked to set
     * up the text view and touch handling; initViews then replaces minSize and borderPadding with
     * dp-converted values.
     */
    public TextStickerView(Context context) {
        super(context);
        this.extraField4 = "";
        this.extraField3 = "";
        this.unlocked = true;
        this.extraField2 = "0,0";
        this.baseText = " ";
        this.fontName = "";
        this.letterSpacing = 0.0f;
        this.lineSpacing = 0.0f;
        this.isProGradient = false;
        this.borderVisible = false;
        this.isProPattern = false;
        this.fromAddText = false;
        this.underlineOn = false;
        this.leftRightShadow = 0.0f;
        this.borderPadding = 2;
        this.minSize = 35;
        this.shadowColor = 0;
        this.shadowAlpha = 255;
        this.shadowProg = 0;
        this.textAlpha = 255;
        this.outlineSize = 0;
        this.outlineColor = 0;
        this.textColor = Color.BLACK;
        this.text = "";
        this.topBottomShadow = 0.0f;
        this.bgAlpha = 255;
        this.bgColor = 0;
        initViews(context);
    }

    /**
     * Same defaults and order as the Context constructor, for callers that hold the editor
     * activity.
     */
    public TextStickerView(LogoCreateActivity activity) {
        super(activity);
        this.extraField4 = "";
        this.extraField3 = "";
        this.unlocked = true;
        this.extraField2 = "0,0";
        this.baseText = " ";
        this.fontName = "";
        this.letterSpacing = 0.0f;
        this.lineSpacing = 0.0f;
        this.isProGradient = false;
        this.borderVisible = false;
        this.isProPattern = false;
        this.fromAddText = false;
        this.underlineOn = false;
        this.leftRightShadow = 0.0f;
        this.borderPadding = 2;
        this.minSize = 35;
        this.shadowColor = 0;
        this.shadowAlpha = 255;
        this.shadowProg = 0;
        this.textAlpha = 255;
        this.outlineSize = 0;
        this.outlineColor = 0;
        this.textColor = Color.BLACK;
        this.text = "";
        this.topBottomShadow = 0.0f;
        this.bgAlpha = 255;
        this.bgColor = 0;
        initViews(activity);
    }

    /**
     * Converts dp to whole pixels with the system display density and rounds, so 25 dp at density
     * 3.0 gives 75.
     */
    public static float pxFromDp(Context context, float dp) {
        context.getResources();
        return (float) Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Returns the flag it was given, so callers can store it in touchEnabled; true attaches a new
     * LogoTouchListener that calls back into this view, false removes any touch listener.
     */
    public final boolean enableTouch(boolean enable) {
        if (enable) {
            LogoTouchListener stickerTouchListener = new LogoTouchListener();
            stickerTouchListener.listener = this;
            setOnTouchListener(stickerTouchListener);
            this.unlocked = true;
            return true;
        }
        setOnTouchListener(null);
        this.unlocked = false;
        return false;
    }

    /**
     * Loads the image at path and paints it through a repeating BitmapShader over a new width by
     * height ARGB_8888 bitmap, so a small pattern tiles across the whole layer instead of being
     * stretched. Note the argument order: width, path, height.
     */
    public final Bitmap createBitmap(int bitmapWidth, String path, int bitmapHeight) {
        Rect rect = new Rect(0, 0, bitmapWidth, bitmapHeight);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(AppConfig.loadBitmap(getContext(), path), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
        Bitmap createBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
        new Canvas(createBitmap).drawRect(rect, paint);
        return createBitmap;
    }

    /**
     * Copies the saved values into the fields first and then pushes them to the views through the
     * normal setters. bold, italic, underline and strike are only stored here; applyTextStyles is
     * what turns them into typeface and paint flags.
     */
    public final void applyTextInfo(TextInfo info) {
        this.width = info.getWIDTH();
        this.height = info.getHEIGHT();
        this.text = info.getTEXT();
        this.fontName = info.getFONT_NAME();
        this.textColor = info.getTEXT_COLOR();
        this.textAlpha = info.getTEXT_ALPHA();
        this.shadowColor = info.getSHADOW_COLOR();
        this.shadowProg = info.getSHADOW_PROG();
        this.bgColor = info.getBG_COLOR();
        this.bgDrawable = info.getBG_DRAWABLE();
        this.bgAlpha = info.getBG_ALPHA();
        info.getROTATION();
        this.fontAlignment = info.getFontAlignment();
        this.bold = info.getBold();
        this.italic = info.getItalic();
        this.underline = info.getUnderline();
        this.strike = info.getStrick();
        this.lineSpacing = info.getLineSpacing();
        this.letterSpacing = info.getLetterSpacing();
        // setText may start the zoom-out animation and sets firstAnimation; baseText is copied
        // afterwards so case modes 0 and 3 start from the restored text.
        setText(this.text);
        this.baseText = this.text;
        setTextFont(this.fontName);
        // setTextColor clears any pattern on the text view, so the colour must come before the
        // pattern below or the pattern would be lost.
        setTextColor(this.textColor);
        setTextAlpha(this.textAlpha);
        // A stored gradient wins over a stored pattern. Both are checked against the string "null"
        // because Gson writes a null array as that text in getTextInfo.
        if (info.getGradientColor() == null || info.getGradientColor().isEmpty() || info.getGradientColor().equals("null")) {
            if (!(info.getPatternPath() == null || info.getPatternPath().isEmpty() || info.getPatternPath().equals("null"))) {
                setPattern(info.getPatternPath());
            }
        } else {
            String gradientColor = info.getGradientColor();
            setTextGradient(info.getGradientAngle(), info.getGradientRadius(), info.getGradientType(), info.getTextGradientLinerHorizontal(), (int[]) new Gson().fromJson(gradientColor, int[].class));
        }
        // setShadowColor applies the current shadowAlpha, and setTextShadowOpacity then replaces
        // it with the saved alpha. The two offset setters each rebuild the shadow layer with the
        // offsets known so far.
        setShadowColor(this.shadowColor, true);
        setTextShadowProg(this.shadowProg);
        setTextShadowOpacity(info.getXRotateProg());
        setLeftRightShadow(info.getYRotateProg());
        setTopBottomShadow(info.getZRotateProg());
        // A colour of 0 is treated as no colour, and the background is made transparent.
        int color = this.bgColor;
        if (color != 0) {
            setBgColor(color);
        } else {
            this.backgroundView.setBackgroundColor(0);
        }
        // setBgGradient sets bgDrawable to "0" and bgColor to 0, so when a gradient is restored
        // the drawable branch below clears the image and the gradient stays as the background.
        if (!(info.getBgGradientColor() == null || info.getBgGradientColor().isEmpty() || info.getBgGradientColor().equals("null"))) {
            setBgGradient((int[]) new Gson().fromJson(info.getBgGradientColor(), int[].class), info.getBgGradientType(), info.getBgGradientAngle(), info.getBgGradientRadius());
        }
        if (this.bgDrawable.equals("0")) {
            this.backgroundView.setImageBitmap(null);
        } else {
            setBgDrawable(this.bgDrawable);
        }
        setBgAlpha(this.bgAlpha);
        // Rotation goes through View.setRotation, which getTextInfo reads back with getRotation.
        setRotation(info.getROTATION());
        // The outline colour and size are only applied when a non-zero outline colour was saved.
        if (info.getOutLineColor() != 0) {
            setStrokeColor(info.getOutLineColor());
            setTextOutlLine(info.getOutLineSize());
        }
        getLayoutParams().width = this.width;
        getLayoutParams().height = this.height;
        setX(info.getPOS_X());
        setY(info.getPOS_Y());
        // 1 means locked
        if (info.isLockUnlock() == 1) {
            this.unlocked = false;
        } else {
            this.unlocked = true;
        }
        // Attaches or removes the touch listener to match the restored lock state.
        setStickerLock(this.unlocked);
        // Alignment values outside 1 to 3 leave the gravity as initViews set it (centred).
        int alignment = this.fontAlignment;
        if (alignment == 1) {
            this.textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
            this.fontAlignment = 1;
        } else if (alignment == 2) {
            this.textView.setGravity(Gravity.CENTER);
            this.fontAlignment = 2;
        } else if (alignment == 3) {
            this.textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
            this.fontAlignment = 3;
        }
        this.fontStyle = info.getFontstyle();
        // Rewrites the displayed text in the saved case and reapplies letter spacing when
        // letterSpacing is above 0.
        setFontStyleCap(info.getFontstyle());
        if (info.getStickerLink() != null) {
            setStickerLink(info.getStickerLink());
        }
    }

    /**
     * Creates the children, sizes the layer to 200 dp square and wires the handles. It must run
     * before any setter, because all of them use the child views.
     */
    public final void initViews(Context context) {
        this.context = context;
        this.isProGradient = false;
        this.isProPattern = false;
        Point point = new Point();
        ((Activity) context).getWindowManager().getDefaultDisplay().getSize(point);
        this.textView = new ResizeTextView(context, null, 0);
        this.scaleIcon = new ImageView(context);
        this.borderView = new ImageView(context);
        this.backgroundView = new ImageView(context);
        this.flipIcon = new ImageView(context);
        this.rotateIcon = new ImageView(context);
        this.deleteIcon = new ImageView(context);
        this.iconSize = (int) pxFromDp(context, 25.0f);
        // Both converted from 0 dp, so they are 0 and expandLayout's size floor is 0.
        this.minSize = (int) pxFromDp(context, 0.0f);
        this.borderPadding = (int) pxFromDp(context, 0.0f);
        context.getResources();
        // Uses the system density, so at density 2.0 the layer starts at 400 by 400 pixels.
        this.width = (int) (Resources.getSystem().getDisplayMetrics().density * 200.0f);
        context.getResources();
        this.height = (int) (Resources.getSystem().getDisplayMetrics().density * 200.0f);
        this.scaleIcon.setImageResource(R.drawable.icon_drag);
        this.borderView.setImageResource(R.drawable.stickers_border);
        this.flipIcon.setImageResource(R.drawable.icon_flip);
        // The flip icon starts hidden.
        this.flipIcon.setVisibility(View.GONE);
        this.rotateIcon.setImageResource(R.drawable.icon_rotate_sticker);
        this.deleteIcon.setImageResource(R.drawable.icon_delete);
        LayoutParams stickerParams = new LayoutParams(this.width, this.height);
        // -1 is MATCH_PARENT, so the text, border and background fill the layer.
        LayoutParams textParams = new LayoutParams(-1, -1);
        textParams.addRule(17);
        int i = this.iconSize;
        // Rules 9 to 12 pin the icons to parent corners: scale at bottom-right, flip at top-right,
        // rotate at bottom-left and delete at top-left.
        LayoutParams scaleIconParams = new LayoutParams(i, i);
        scaleIconParams.addRule(12);
        scaleIconParams.addRule(11);
        scaleIconParams.setMargins(5, 5, 5, 5);
        int i2 = this.iconSize;
        LayoutParams flipIconParams = new LayoutParams(i2, i2);
        flipIconParams.addRule(10);
        flipIconParams.addRule(11);
        flipIconParams.setMargins(5, 5, 5, 5);
        int i3 = this.iconSize;
        LayoutParams rotateIconParams = new LayoutParams(i3, i3);
        rotateIconParams.addRule(12);
        rotateIconParams.addRule(9);
        rotateIconParams.setMargins(5, 5, 5, 5);
        int i4 = this.iconSize;
        LayoutParams deleteIconParams = new LayoutParams(i4, i4);
        deleteIconParams.addRule(10);
        deleteIconParams.addRule(9);
        deleteIconParams.setMargins(5, 5, 5, 5);
        LayoutParams borderParams = new LayoutParams(-1, -1);
        setLayoutParams(stickerParams);
        LayoutParams backgroundParams = new LayoutParams(-1, -1);
        // Children are added in drawing order, so the background sits under the text, the border
        // sits over both, and the icons are drawn on top.
        addView(this.backgroundView);
        this.backgroundView.setLayoutParams(backgroundParams);
        this.backgroundView.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(this.textView);
        this.textView.setText(this.text);
        this.textView.setTextColor(this.textColor);
        // The text starts at a very large size with a minimum of 10.
        this.textView.setTextSize(800.0f);
        this.textView.setLayoutParams(textParams);
        this.textView.setGravity(Gravity.CENTER);
        this.textView.setMinTextSize(10.0f);
        // The layer's own background is replaced by border_gray or cleared by setBorderVisibility.
        setBackgroundResource(R.drawable.stickers_bg);
        addView(this.borderView);
        this.borderView.setLayoutParams(borderParams);
        this.borderView.setScaleType(ImageView.ScaleType.FIT_XY);
        // Tags let other code find the border and scale views by tag.
        this.borderView.setTag("border_iv");
        addView(this.flipIcon);
        this.flipIcon.setLayoutParams(flipIconParams);
        this.flipIcon.setOnClickListener(new FlipClickListener(this, 0));
        addView(this.rotateIcon);
        this.rotateIcon.setLayoutParams(rotateIconParams);
        // The rotate icon and the scale icon share BorderTouchListener, told apart by the mode
        // argument (0 for rotate, 1 for scale); the flip and delete clicks share FlipClickListener
        // the same way.
        this.rotateIcon.setOnTouchListener(new BorderTouchListener(this, 0));
        addView(this.deleteIcon);
        this.deleteIcon.setLayoutParams(deleteIconParams);
        this.deleteIcon.setOnClickListener(new FlipClickListener(this, 1));
        addView(this.scaleIcon);
        this.scaleIcon.setLayoutParams(scaleIconParams);
        this.scaleIcon.setOnTouchListener(new BorderTouchListener(this, 1));
        this.scaleIcon.setTag("scale_iv");
        getRotation();
        // Animations are loaded once here and reused by setText and setBorderVisibility.
        this.scaleAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.sticker_scale_anim_view);
        this.zoomOutAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.sticker_scale_zoom_out_view);
        this.zoomInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.sticker_scale_zoom_in_view);
        new GestureDetector(this.context, new LogoGestureListener(this));
        // touchEnabled always ends equal to unlocked, because enableTouch returns its argument.
        this.touchEnabled = this.unlocked ? enableTouch(true) : enableTouch(false);
    }

    /**
     * Cycles the Typeface style: NORMAL becomes BOLD, BOLD becomes NORMAL, ITALIC becomes
     * BOLD_ITALIC and BOLD_ITALIC becomes ITALIC. The bold field records the result.
     */
    public final void toggleBold() {
        try {
            if (this.textView.getTypeface().getStyle() == 0) {
                this.textView.setTypeface(this.textView.getTypeface(), 1);
                this.bold = 1;
            } else if (this.textView.getTypeface().getStyle() == 1) {
                // Clearing bold resets to the default typeface and reloads fontName, because
                // asking for style 0 on a bold typeface would not drop the bold.
                this.textView.setTypeface(null, 0);
                setTextFont(this.fontName);
                this.bold = 0;
            } else if (this.textView.getTypeface().getStyle() == 2) {
                this.textView.setTypeface(this.textView.getTypeface(), 3);
                this.bold = 1;
            } else if (this.textView.getTypeface().getStyle() == 3) {
                this.textView.setTypeface(this.textView.getTypeface(), 2);
                this.bold = 0;
            }
        } catch (NullPointerException e) {
            this.textView.setTypeface(this.textView.getTypeface(), 1);
            this.bold = 1;
            e.printStackTrace();
        }
    }

    /**
     * Mirror of toggleBold for italic: NORMAL becomes ITALIC, BOLD becomes BOLD_ITALIC, ITALIC
     * goes back to the reloaded font, and BOLD_ITALIC becomes BOLD.
     */
    public final void toggleItalic() {
        try {
            if (this.textView.getTypeface().getStyle() == 0) {
                this.textView.setTypeface(this.textView.getTypeface(), 2);
                this.italic = 1;
            } else if (this.textView.getTypeface().getStyle() == 1) {
                this.textView.setTypeface(this.textView.getTypeface(), 3);
                this.italic = 1;
            } else if (this.textView.getTypeface().getStyle() == 2) {
                this.textView.setTypeface(null, 0);
                this.italic = 0;
                setTextFont(this.fontName);
            } else if (this.textView.getTypeface().getStyle() == 3) {
                this.textView.setTypeface(this.textView.getTypeface(), 1);
                this.italic = 0;
            }
        } catch (NullPointerException e) {
            this.textView.setTypeface(this.textView.getTypeface(), 2);
            this.italic = 1;
            e.printStackTrace();
        }
    }

    public int getBgAlpha() {
        return this.bgAlpha;
    }

    public int getBgColor() {
        return this.bgColor;
    }

    public String getBgDrawable() {
        return this.bgDrawable;
    }

    public boolean getBorderVisibility() {
        return this.borderVisible;
    }

    /**
     * Eight points as x,y pairs in the view's own coordinates: top-left, top-right, bottom-left
     * and bottom-right corners, then the midpoints of the top, right, bottom and left edges. A 100
     * by 40 view gives the corners (0,0), (100,0), (0,40), (100,40).
     */
    public float[] getBoundPoints() {
        return new float[]{0.0f, 0.0f, (float) getWidth(), 0.0f, 0.0f, (float) getHeight(), (float) getWidth(), (float) getHeight(), ((float) getWidth()) / 2.0f, 0.0f, (float) getWidth(), ((float) getHeight()) / 2.0f, ((float) getWidth()) / 2.0f, (float) getHeight(), 0.0f, ((float) getHeight()) / 2.0f};
    }

    /**
     * For a rotation of θ with scale s, the matrix holds cos θ·s at index 0 and −sin θ·s at index
     * 1, so −atan2 of those gives θ. At 30°, −atan2(−0.5, 0.866) is 30.
     */
    public float getCurrentAngle() {
        Matrix matrix = getMatrix();
        matrix.getValues(this.matrixValues);
        double skewX = (double) this.matrixValues[1];
        matrix.getValues(this.matrixValues);
        return (float) Math.toDegrees(-Math.atan2(skewX, (double) this.matrixValues[0]));
    }

    /**
     * Index 0 is cos θ·s and index 3 is sin θ·s, so the root of their squares gives s whatever the
     * angle. For scale 2 at 30°: √(1.732² + 1²) = 2.
     */
    public float getCurrentScale() {
        Matrix matrix = getMatrix();
        matrix.getValues(this.matrixValues);
        double scaleXSquared = Math.pow((double) this.matrixValues[0], 2.0d);
        matrix.getValues(this.matrixValues);
        return (float) Math.sqrt(Math.pow((double) this.matrixValues[3], 2.0d) + scaleXSquared);
    }

    public String getFontName() {
        return this.fontName;
    }

    public boolean getIsProGradient() {
        return this.isProGradient;
    }

    public boolean getIsProPattern() {
        return this.isProPattern;
    }

    public float getMainHeight() {
        return this.mainHeight;
    }

    public float getMainWidth() {
        return this.mainWidth;
    }

    /**
     * Maps the eight bound points through the view's transform matrix (rotation, scale and
     * translation) into parent coordinates, keeping the same order as getBoundPoints.
     */
    public float[] getMappedBoundPoints() {
        float[] points = new float[16];
        getMatrix().mapPoints(points, getBoundPoints());
        return points;
    }

    public int getOutLineSize() {
        return this.outlineSize;
    }

    public StickerLink getStickerLink() {
        return this.stickerLink;
    }

    /**
     * Returns what the text view shows, which after letter spacing includes the inserted no-break
     * spaces, unlike the text field.
     */
    public String getText() {
        return this.textView.getText().toString();
    }

    public int getTextAlpha() {
        return this.textAlpha;
    }

    public int getTextColor() {
        return this.textColor;
    }

    /**
     * Builds a new record each call from the fields, the view's position and rotation and the text
     * view's gradient and pattern state. It is the counterpart of applyTextInfo, which reads these
     * values back.
     */
    public TextInfo getTextInfo() {
        TextInfo info = new TextInfo();
        info.setPOS_X(getX());
        info.setPOS_Y(getY());
        info.setWIDTH(this.width);
        info.setHEIGHT(this.height);
        info.setTEXT(this.text);
        info.setFONT_NAME(this.fontName);
        info.setTEXT_COLOR(this.textColor);
        info.setTEXT_ALPHA(this.textAlpha);
        info.setSHADOW_COLOR(this.shadowColor);
        info.setSHADOW_PROG(this.shadowProg);
        info.setBG_COLOR(this.bgColor);
        info.setBG_DRAWABLE(this.bgDrawable);
        info.setBG_ALPHA(this.bgAlpha);
        info.setROTATION(getRotation());
        info.setBgGradientType(this.bgGradientType);
        // A null colour array is written as the text "null", which applyTextInfo checks for.
        info.setBgGradientColor(new Gson().toJson(this.bgGradientColors));
        info.setBgGradientAngle(this.bgGradientAngle);
        info.setBgGradientRadius(this.bgGradientRadius);
        info.setXRotateProg(this.xRotateProg);
        info.setYRotateProg(this.yRotateProg);
        // X, Y and Z hold the shadow alpha and the two integer shadow offsets, matching what
        // applyTextInfo passes to the shadow setters.
        info.setZRotateProg(this.topBottomShadowInt);
        info.setCurveRotateProg(0);
        info.setFIELD_ONE(0);
        info.setFIELD_TWO(this.extraField2);
        info.setFIELD_THREE(this.extraField3);
        info.setFIELD_FOUR(this.extraField4);
        info.setFontstyle(this.fontStyle);
        info.setFontAlignment(this.fontAlignment);
        info.setBold(this.bold);
        info.setItalic(this.italic);
        info.setUnderline(this.underline);
        info.setLetterSpacing(this.letterSpacing);
        info.setLineSpacing(this.lineSpacing);
        info.setOpacity(this.textAlpha);
        info.setStrick(this.strike);
        // 2 is saved for unlocked and 1 for locked; applyTextInfo treats anything other than 1 as
        // unlocked.
        if (this.unlocked) {
            info.setLockUnlock(2);
        } else {
            info.setLockUnlock(1);
        }
        info.setLeftRighShadow(this.leftRightShadow);
        info.setTopBottomShadow(this.topBottomShadow);
        info.setStrokeOn(this.textView.getCheckStrokeIsOn());
        info.setGradientType(this.textView.getGradientType());
        info.setGradientOn(this.textView.getCheckGradientIsOn());
        info.setIsTextGradientLinerHorizontal(this.textView.getIsTextGradientLinerHorizontal());
        info.setGradientOrientation(this.textView.getGradientOrientation());
        info.setGradientRadius(this.textView.getGradientRadius());
        info.setGradientAngle(this.textView.getGradientAngle());
        info.setGradientColor(new Gson().toJson(this.textView.getTextGradientColorList()));
        info.setTextureOn(this.textView.getCheckPatternIsOn());
        info.setPatternPath(this.textView.getPatternPath());
        info.setOutLineSize(this.outlineSize);
        info.setOutLineColor(this.outlineColor);
        // A link is only refreshed when one is attached; its own object is updated in place and
        // stored in the record.
        if (getStickerLink() != null) {
            StickerLink link = getStickerLink();
            float[] mappedBoundPoints = getMappedBoundPoints();
            // minX takes the x values of the four mapped corners (even indices 0..6), which is the
            // leftmost on-screen x after rotation. The next line takes the largest corner y (odd
            // indices), not the smallest.
            float minX = Math.min(Math.min(mappedBoundPoints[0], mappedBoundPoints[2]), Math.min(mappedBoundPoints[4], mappedBoundPoints[6]));
            float maxY = Math.max(Math.max(mappedBoundPoints[1], mappedBoundPoints[3]), Math.max(mappedBoundPoints[5], mappedBoundPoints[7]));
            // The size is the laid-out size times the matrix scale, so a 200 by 80 view at scale
            // 1.5 gives 300 by 120.
            float linkWidth = getCurrentScale() * ((float) getWidth());
            float linkHeight = getCurrentScale() * ((float) getHeight());
            LayoutParams layoutParams = (LayoutParams) getLayoutParams();
            link.setWidth(linkWidth);
            link.setHeight(linkHeight);
            // The matrix points are relative to the parent, and the layout margins are added on
            // top of them.
            link.setxPos(minX + layoutParams.leftMargin);
            link.setyPos(maxY + layoutParams.topMargin);
            link.setAngle((double) getCurrentAngle());
            info.setStickerLink(link);
        }
        return info;
    }

    public int getTextShadowColor() {
        return this.shadowColor;
    }

    public int getTextShadowProg() {
        return this.shadowProg;
    }

    /**
     * Any gradient turns the pattern off. A null colour array turns the gradient off and sets
     * angle and radius to -1. The colours are stored either way, so getTextGradientColorList
     * reports null after a reset.
     */
    public final void setTextGradient(float angle, float radius, int type, int horizontal, int[] colors) {
        ResizeTextView view = this.textView;
        view.patternOn = false;
        if (colors != null) {
            view.gradientOn = true;
            view.gradientType = type;
            view.gradientAngle = angle;
            view.textGradientHorizontal = horizontal;
            view.gradientRadius = radius;
        } else {
            view.gradientOn = false;
            view.gradientAngle = -1.0f;
            view.gradientRadius = -1.0f;
            view.textGradientHorizontal = 0;
        }
        view.textGradientColors = colors;
        view.invalidate();
    }

    /**
     * Reapplies the saved style flags after the text and font are set. The bold and italic flags
     * go through the toggles, so the outcome depends on the current typeface: from NORMAL with
     * both flags at 1, it ends as BOLD_ITALIC.
     */
    public final void applyTextStyles() {
        if (this.bold == 1) {
            toggleBold();
        }
        if (this.italic == 1) {
            toggleItalic();
        }
        if (this.underline == 1) {
            this.underlineOn = true;
            this.textView.setPaintFlags(this.textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        }
        if (this.strike == 1) {
            this.textView.setPaintFlags(this.textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
        if (this.letterSpacing > 0.0f) {
            applyLetterSpacing(this.letterSpacing);
        }
        float spacing = this.lineSpacing;
        if (spacing > 0.0f) {
            // The spacing is an extra amount added to each line, with a multiplier of 1.0.
            this.textView.setLineSpacing(spacing, 1.0f);
            this.lineSpacing = spacing;
        }
        // Run last, so the case mode and any letter spacing are rebuilt on the final text.
        setFontStyleCap(this.fontStyle);
    }

    /**
     * A blur radius of 0 hides the shadow while keeping its colour and offsets; shadowProg is
     * zeroed to match.
     */
    public final void resetShadow() {
        this.shadowProg = 0;
        this.textView.setShadowLayer(0.0f, this.leftRightShadow, this.topBottomShadow, this.shadowColor);
    }

    /**
     * Grows or shrinks the layer by delta on every side and shifts the margins by delta, so it
     * stays centred. For a 200 by 150 layer and delta 10, it becomes 220 by 170 with both margins
     * reduced by 10.
     */
    public final void expandLayout(int delta) {
        LayoutParams layoutParams = (LayoutParams) getLayoutParams();
        int newWidth = getWidth() + (delta * 2);
        int newHeight = getHeight() + (delta * 2);
        // A dimension is only changed when the new size stays above this floor, and width and
        // height are checked separately.
        int limit = (this.minSize * 2) + 0 + this.borderPadding;
        if (newWidth > limit) {
            layoutParams.width = newWidth;
            layoutParams.leftMargin -= delta;
        }
        if (newHeight > limit) {
            layoutParams.height = newHeight;
            layoutParams.topMargin -= delta;
        }
        // The fields take whatever the params hold, so a rejected dimension keeps its old value.
        this.width = layoutParams.width;
        this.height = layoutParams.height;
        setLayoutParams(layoutParams);
        requestLayout();
        postInvalidate();
    }

    public final void toggleUnderline() {
        int underline;
        if (this.underlineOn) {
            this.underlineOn = false;
            // Only the underline flag (8) is cleared; strike-through and the other flags stay.
            this.textView.setPaintFlags(this.textView.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
            underline = 0;
        } else {
            this.underlineOn = true;
            // Only the underline flag is set; strike-through and the other paint flags are kept.
            this.textView.setPaintFlags(this.textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            underline = 1;
        }
        this.underline = underline;
    }

    /**
     * Clears any image and plain colour first (bgDrawable "0", bgColor 0), so the gradient is the
     * only background. The stored type, angle, radius and colours are what getTextInfo saves.
     */
    public final void setBgGradient(int[] colors, int type, float angle, float radius) {
        this.bgDrawable = "0";
        this.bgColor = 0;
        this.backgroundView.setBackground(null);
        this.backgroundView.setImageBitmap(null);
        this.backgroundView.setBackgroundColor(0);
        this.bgGradientType = type;
        this.bgGradientAngle = angle;
        this.bgGradientRadius = radius;
        this.bgGradientColors = colors;
        // Angles are matched exactly in 45° steps from 0 (left to right) through 315; any angle
        // not matched keeps TOP_BOTTOM.
        GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TOP_BOTTOM;
        if (angle == 0.0f) {
            orientation = GradientDrawable.Orientation.LEFT_RIGHT;
        } else if (angle == 45.0f) {
            orientation = GradientDrawable.Orientation.BL_TR;
        } else if (angle == 90.0f) {
            orientation = GradientDrawable.Orientation.BOTTOM_TOP;
        } else if (angle == 135.0f) {
            orientation = GradientDrawable.Orientation.BR_TL;
        } else if (angle == 180.0f) {
            orientation = GradientDrawable.Orientation.RIGHT_LEFT;
        } else if (angle == 225.0f) {
            orientation = GradientDrawable.Orientation.TR_BL;
        } else if (angle != 270.0f && angle == 315.0f) {
            orientation = GradientDrawable.Orientation.TL_BR;
        }
        GradientDrawable gradientDrawable = new GradientDrawable(orientation, colors);
        // The radius is doubled before it is applied; it only affects the radial type.
        gradientDrawable.setGradientRadius(radius * 2.0f);
        // 0, 1 and 2 are GradientDrawable's linear, radial and sweep types; other values keep the
        // drawable's default.
        if (type == 0) {
            gradientDrawable.setGradientType(0);
        } else if (type == 1) {
            gradientDrawable.setGradientType(1);
        } else if (type == 2) {
            gradientDrawable.setGradientType(2);
        }
        // With null colours the background stays cleared.
        if (colors != null) {
            this.backgroundView.setBackground(gradientDrawable);
        }
    }

    /**
     * The text keeps its case mode (fontStyle: as is, upper, lower, capitalised) and is spaced out
     * by spacing.
     */
    public final void applyLetterSpacing(float spacing) {
        // Sets the displayed text in the current case mode. Modes 1 and 2 read getText, which may
        // still hold spacing from an earlier call.
        if (this.fontStyle == 0) {
            this.textView.setText(this.baseText);
            this.fontStyle = 0;
        } else if (this.fontStyle == 1) {
            this.textView.setText(getText().toUpperCase());
            this.fontStyle = 1;
        } else if (this.fontStyle == 2) {
            this.textView.setText(getText().toLowerCase());
            this.fontStyle = 2;
        } else if (this.fontStyle == 3) {
            this.textView.setText(this.baseText.substring(0, 1).toUpperCase() + this.baseText.substring(1).toLowerCase());
            this.fontStyle = 3;
        }
        // Sets the case again from text and baseText, so the spaces inserted by an earlier pass do
        // not pile up before new ones are added. Mode 3 needs a non-empty string, because
        // substring(0, 1) throws on an empty one.
        String text = this.text;
        if (text != null) {
            int style = this.fontStyle;
            if (style == 0) {
                this.textView.setText(this.baseText);
            } else if (style == 1) {
                this.textView.setText(text.toUpperCase());
            } else if (style == 2) {
                this.textView.setText(text.toLowerCase());
            } else if (style == 3) {
                this.textView.setText(this.text.substring(0, 1).toUpperCase() + this.text.substring(1).toLowerCase());
            }
            // Put a no-break space between the characters and scale those spaces to the spacing
            String cased = getText();
            StringBuilder sb = new StringBuilder();
            // For "ABC" this builds "A B C" with a no-break space between each pair of letters and
            // none at the end.
            for (int i = 0; i < cased.length(); i++) {
                sb.append(cased.charAt(i));
                if (i + 1 < cased.length()) {
                    sb.append("\u00a0");
                }
            }
            SpannableString spannableString = new SpannableString(sb.toString());
            if (sb.toString().length() > 1) {
                // The spaces sit at the odd indices. Each one is narrowed or widened by (spacing +
                // 1) / 10, so a spacing of 4 gives half a space width and 9 gives one full width.
                for (int i = 1; i < sb.toString().length(); i += 2) {
                    spannableString.setSpan(new ScaleXSpan((spacing + 1.0f) / 10.0f), i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            // This spannable is built from the text in its case, set just above, and replaces it.
            this.textView.setText(spannableString, TextView.BufferType.SPANNABLE);
        }
    }

    /**
     * Stores the colour with shadowAlpha written into its top byte and rebuilds the shadow layer.
     * A colour of 0 is left fully transparent and no alpha is applied to it.
     */
    public final void setShadowColor(int color, boolean skipDefaultBlur) {
        this.shadowColor = color;
        if (color != 0) {
            int alpha = this.shadowAlpha;
            int flag = ColorHelper.flag;
            if (alpha < 0 || alpha > 255) {
                throw new IllegalArgumentException("alpha must be between 0 and 255.");
            }
            // Keeps the RGB bits and replaces the alpha: 0xFF112233 with shadowAlpha 128 becomes
            // 0x80112233.
            color = (color & 16777215) | (alpha << 24);
            this.shadowColor = color;
        }
        this.textView.setShadowLayer((float) this.shadowProg, this.leftRightShadow, this.topBottomShadow, color);
        // When skipDefaultBlur is false and the blur is still 0, a radius of 5 is applied so the
        // new colour shows. applyTextInfo passes true so the saved blur is kept.
        if (!skipDefaultBlur && this.shadowProg == 0) {
            this.shadowProg = 5;
            this.textView.setShadowLayer(5.0f, this.leftRightShadow, this.topBottomShadow, this.shadowColor);
        }
    }

    /**
     * Writes the stored width and height back into the layout params and sets the position again;
     * the factors of 1.0 leave all values as they are.
     */
    public final void resetLayoutScale() {
        setX(getX() * 1.0f);
        setY(getY() * 1.0f);
        getLayoutParams().width = (int) (((float) this.width) * 1.0f);
        getLayoutParams().height = (int) (((float) this.height) * 1.0f);
    }

    public void setBgAlpha(int alpha) {
        // Maps 0 to 255 onto view alpha 0.0 to 1.0, so 128 gives about 0.5; only the background
        // child fades.
        this.backgroundView.setAlpha(((float) alpha) / 255.0f);
        this.bgAlpha = alpha;
    }

    public void setBgColor(int color) {
        // A plain colour removes any image by setting bgDrawable to "0" and clearing the bitmap.
        this.bgDrawable = "0";
        this.bgColor = color;
        this.backgroundView.setImageBitmap(null);
        this.backgroundView.setBackgroundColor(color);
    }

    /**
     * Tiles the image at drawable across the current width and height. bgColor is zeroed before
     * the attempt, so a failed load leaves a transparent background with bgDrawable still set to
     * the given path.
     */
    public void setBgDrawable(String drawable) {
        this.bgDrawable = drawable;
        this.backgroundView.setBackground(null);
        this.backgroundView.setImageBitmap(null);
        try {
            this.bgColor = 0;
            this.backgroundView.setImageBitmap(createBitmap(this.width, drawable, this.height));
        } catch (Exception e) {
            Log.d("e", e.getMessage());
        }
        this.backgroundView.setBackgroundColor(this.bgColor);
    }

    /**
     * Hiding also removes the layer's border background, but the flip icon is left alone. Showing
     * only acts when the border is hidden, so repeated calls with true do nothing further.
     */
    public void setBorderVisibility(boolean visible) {
        this.borderVisible = visible;
        if (!visible) {
            this.borderView.setVisibility(View.GONE);
            this.scaleIcon.setVisibility(View.GONE);
            this.deleteIcon.setVisibility(View.GONE);
            this.rotateIcon.setVisibility(View.GONE);
            setBackgroundResource(0);
        } else if (this.borderView.getVisibility() != View.VISIBLE) {
            this.borderView.setVisibility(View.VISIBLE);
            this.scaleIcon.setVisibility(View.VISIBLE);
            this.deleteIcon.setVisibility(View.VISIBLE);
            this.rotateIcon.setVisibility(View.VISIBLE);
            setBackgroundResource(R.drawable.border_gray);
            // The first show after construction only animates if the layer came from adding text;
            // after that, every show animates because firstAnimation stays true.
            if (this.firstAnimation || this.fromAddText) {
                this.textView.startAnimation(this.scaleAnimation);
            }
            this.firstAnimation = true;
        }
    }

    /**
     * Shows or hides only the scale, rotate and delete handles; the border and the flip icon are
     * not touched.
     */
    public void setContrtollerVisibility(int visibility) {
        this.scaleIcon.setVisibility(visibility);
        this.rotateIcon.setVisibility(visibility);
        this.deleteIcon.setVisibility(visibility);
    }

    public void setFisrtAnimation(boolean first) {
        this.firstAnimation = first;
    }

    /**
     * Same case rules as applyLetterSpacing, but spacing is only added back when letterSpacing is
     * above 0. Modes 1 and 2 read text, while modes 0 and 3 read baseText. An unknown style leaves
     * the text and fontStyle unchanged.
     */
    public void setFontStyleCap(int style) {
        if (style == 0) {
            this.textView.setText(this.baseText);
            this.fontStyle = 0;
        } else if (style == 1) {
            this.textView.setText(this.text.toUpperCase());
            this.fontStyle = 1;
        } else if (style == 2) {
            this.textView.setText(this.text.toLowerCase());
            this.fontStyle = 2;
        } else if (style == 3) {
            this.textView.setText(this.baseText.substring(0, 1).toUpperCase() + this.baseText.substring(1).toLowerCase());
            this.fontStyle = 3;
        }
        if (this.letterSpacing <= 0.0f) {
            return;
        }
        // The second pass rebuilds from text and baseText so spaces from an earlier pass are not
        // spaced again.
        if (this.text != null) {
            int currentStyle = this.fontStyle;
            if (currentStyle == 0) {
                this.textView.setText(this.baseText);
            } else if (currentStyle == 1) {
                this.textView.setText(this.text.toUpperCase());
            } else if (currentStyle == 2) {
                this.textView.setText(this.text.toLowerCase());
            } else if (currentStyle == 3) {
                this.textView.setText(this.text.substring(0, 1).toUpperCase() + this.text.substring(1).toLowerCase());
            }
            String cased = getText();
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < cased.length(); i++) {
                sb.append(cased.charAt(i));
                if (i + 1 < cased.length()) {
                    sb.append("\u00a0");
                }
            }
            SpannableString spannableString = new SpannableString(sb.toString());
            if (sb.toString().length() > 1) {
                for (int i = 1; i < sb.toString().length(); i += 2) {
                    spannableString.setSpan(new ScaleXSpan((this.letterSpacing + 1.0f) / 10.0f), i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            this.textView.setText(spannableString, TextView.BufferType.SPANNABLE);
        }
    }

    public void setFromAddText(boolean fromAddText) {
        this.fromAddText = fromAddText;
    }

    /**
     * The two pro flags are kept exclusive: setting either one clears the other.
     */
    public void setIsProGradient(boolean pro) {
        this.isProGradient = pro;
        if (this.isProPattern) {
            this.isProPattern = false;
        }
    }

    /**
     * The offset is applied with the current blur and colour; yRotateProg keeps the integer part
     * for saving.
     */
    public void setLeftRightShadow(float offset) {
        this.leftRightShadow = offset;
        this.yRotateProg = (int) offset;
        this.textView.setShadowLayer((float) this.shadowProg, offset, this.topBottomShadow, this.shadowColor);
    }

    public void setPattern(String path) {
        this.textView.setPattern(path);
    }

    public void setPatternPro(boolean pro) {
        this.isProPattern = pro;
        if (this.isProGradient) {
            this.isProGradient = false;
        }
    }

    public void setStickerLink(StickerLink link) {
        this.stickerLink = link;
    }

    /**
     * touchEnabled ends equal to unlock, and enableTouch also updates unlocked.
     */
    public void setStickerLock(boolean unlock) {
        this.touchEnabled = enableTouch(unlock);
    }

    public void setStrokeColor(int color) {
        this.outlineColor = color;
        this.textView.setStrokeColor(color);
    }

    /**
     * Stores the plain text. The animation is skipped on the very first call unless fromAddText is
     * set, and firstAnimation is then set so later changes animate.
     */
    public void setText(String value) {
        this.textView.setText(value);
        this.text = value;
        if (this.firstAnimation || this.fromAddText) {
            this.textView.startAnimation(this.zoomOutAnimation);
        }
        this.firstAnimation = true;
    }

    public void setTextAlpha(int alpha) {
        this.textView.setAlpha(((float) alpha) / 255.0f);
        this.textAlpha = alpha;
    }

    /**
     * Clears any pattern, so the plain colour shows; a pattern has to be set after this call to
     * survive.
     */
    public void setTextColor(int color) {
        this.textView.setTextColor(color);
        this.textView.setPattern(null);
        this.textColor = color;
    }

    /**
     * "default" and "Default.ttf" load the bundled asset. Otherwise, a file under AppFolders.fonts takes
     * priority over an asset of the same name. fontName changes only when a typeface loads.
     */
    public void setTextFont(String font) {
        try {
            // A null name throws here, is caught by the outer handler, and leaves the typeface and
            // fontName unchanged.
            if (font.equals("default") || font.equals("Default.ttf")) {
                this.textView.setTypeface(Typeface.createFromAsset(this.context.getAssets(), "font/Default.ttf"));
                this.fontName = font;
                return;
            }
            File file = new File(AppFolders.fonts, font);
            if (!file.exists()) {
                try {
                    AssetManager assets = this.context.getAssets();
                    this.textView.setTypeface(Typeface.createFromAsset(assets, "font/" + font));
                    this.fontName = font;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    this.textView.setTypeface(Typeface.createFromFile(file));
                    this.fontName = font;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setTextOutlLine(int size) {
        this.outlineSize = size;
        this.textView.setOutlineSize(size);
    }

    /**
     * Unlike setShadowColor, the alpha is written even when the colour is 0, so a colour of 0 with
     * alpha 255 becomes opaque black 0xFF000000. The range check runs after shadowAlpha and
     * xRotateProg are stored, so an out-of-range value is kept in those fields when the exception
     * is thrown.
     */
    public void setTextShadowOpacity(int alpha) {
        this.shadowAlpha = alpha;
        this.xRotateProg = alpha;
        int color = this.shadowColor;
        int flag = ColorHelper.flag;
        if (alpha < 0 || alpha > 255) {
            throw new IllegalArgumentException("alpha must be between 0 and 255.");
        }
        this.shadowColor = (color & 16777215) | (alpha << 24);
        this.textView.setShadowLayer((float) this.shadowProg, this.leftRightShadow, this.topBottomShadow, this.shadowColor);
    }

    /**
     * The progress is used directly as the blur radius in pixels; 0 hides the shadow.
     */
    public void setTextShadowProg(int progress) {
        this.shadowProg = progress;
        this.textView.setShadowLayer((float) progress, this.leftRightShadow, this.topBottomShadow, this.shadowColor);
    }

    /**
     * The offset is applied with the current blur and colour; topBottomShadowInt keeps the integer
     * part for saving.
     */
    public void setTopBottomShadow(float offset) {
        this.topBottomShadow = offset;
        this.topBottomShadowInt = (int) offset;
        this.textView.setShadowLayer((float) this.shadowProg, this.leftRightShadow, offset, this.shadowColor);
    }
}
