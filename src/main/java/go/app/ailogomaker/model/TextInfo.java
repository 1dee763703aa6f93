/*
 * Holds the settings of one text layer as a plain mutable object: its content, font and style
 * flags, position, size, rotation, colors, shadow, outline, text and background gradients,
 * background, transform matrix and an optional sticker link. Callers fill it through one of two
 * constructors and then read or change single values through getters and setters, none of which
 * validate or clamp their input. The no-argument constructor gives editing defaults, while the
 * long constructor copies a full set of template values and zeroes the shadow offsets, outline and
 * horizontal-gradient flag. The only derived values are the gradient and texture flags, which are
 * stored as booleans and returned as 0 or 1, and toString, which joins many fields into one line
 * for logging.
 */
package go.app.ailogomaker.model;

import android.graphics.Color;
import android.graphics.Matrix;

public class TextInfo {
    /**
     * The three other rotate values start at 0 while XRotateProg starts at 255, and neither
     * constructor changes any of the four. They have no access modifier, so other classes in the
     * same package can read and write them without the accessors.
     */
    int CurveRotateProg;
    int XRotateProg = 255;
    int YRotateProg;
    int ZRotateProg;
    /**
     * The no-argument constructor sets this to an empty string. The long constructor stores its
     * argument as given, which may be null.
     */
    private String FONT_NAME;

    public int getBG_ALPHA() {
        return BG_ALPHA;
    }

    public int getBG_COLOR() {
        return BG_COLOR;
    }

    public String getBG_DRAWABLE() {
        return BG_DRAWABLE;
    }

    /**
     * TEXT_ID is not among the long constructor's arguments, so it stays 0 until setTEXT_ID is
     * called. TEMPLATE_ID is 0 after the no-argument constructor.
     */
    private int TEMPLATE_ID;
    private int TEXT_ID;
    /**
     * Starts as an empty string and no constructor changes it; only setTYPE does.
     */
    private String TYPE = "";

    public String getTYPE() {
        return TYPE;
    }


    public void setWIDTH(int WIDTH) {
        this.WIDTH = WIDTH;
    }

    public void setHEIGHT(int HEIGHT) {
        this.HEIGHT = HEIGHT;
    }

    public int getWIDTH() {
        return WIDTH;
    }

    public int getHEIGHT() {
        return HEIGHT;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }

    /**
     * Field initializers such as TYPE, TEXT_ALPHA, BG_ALPHA and the gradient defaults run before
     * this body. The body then gives an empty font and text, black text, alignment 2 and full
     * opacity 255. Every field not named here or given an initializer keeps the Java default of 0,
     * false or null.
     */
    public TextInfo() {
        FONT_NAME = "";
        TEXT = "";
        TEXT_COLOR = Color.BLACK;
        fontAlignment = 2;
        opacity = 255;
    }

    public void setFONT_NAME(String FONT_NAME) {
        this.FONT_NAME = FONT_NAME;
    }

    /**
     * Size is kept in whole ints while the position fields are floats, so any fractional size is
     * cut off before it is stored.
     */
    private int WIDTH;
    private int HEIGHT;

    public int getTEMPLATE_ID() {
        return TEMPLATE_ID;
    }

    public int getTEXT_ID() {
        return TEXT_ID;
    }

    private String TEXT;
    /**
     * Starts at 255 and neither constructor sets it, so it is independent of opacity. For example,
     * the long constructor can set opacity to 128 while TEXT_ALPHA stays 255.
     */
    private int TEXT_ALPHA=255;
    private int TEXT_COLOR;
    private int fontAlignment;
    private float letterSpacing;
    private float lineSpacing;
    /**
     * Starts as an empty string and neither constructor sets it.
     */
    private String flag = "";

    public float getMinTextSizePixels() {
        return minTextSizePixels;
    }

    /**
     * Has no access modifier, so code in the same package can reach it directly as well as through
     * the accessors.
     */
    float minTextSizePixels;

    public int getFontstyle() {
        return fontstyle;
    }

    private int fontstyle;

    public int getBold() {
        return bold;
    }

    /**
     * Bold and the style values around it are ints rather than booleans, so callers pass and
     * compare numbers.
     */
    private int bold;

    public int getItalic() {
        return italic;
    }

    private int italic;


    public int getStrick() {
        return strick;
    }

    private int strick;

    public int getUnderline() {
        return underline;
    }

    private int underline;
    /**
     * Read through isLockUnlock, which returns this int rather than a boolean.
     */
    private int lockUnlock;

    public Matrix getMatrix() {
        return matrix;
    }

    /**
     * Neither constructor sets it, so it stays null until setMatrix is called. The getter returns
     * the stored reference, so changes to the returned Matrix also change this object's matrix.
     */
    private Matrix matrix=null;

    public void setMatrix(Matrix matrix) {
        this.matrix = matrix;
    }

    public int getTEXT_COLOR() {
        return TEXT_COLOR;
    }

    private float POS_X;
    private float POS_Y;
    private int SHADOW_COLOR;
    private int SHADOW_PROG;

    public float getROTATION() {
        return ROTATION;
    }

    private float ROTATION;
    public float getPOS_X() {
        return this.POS_X;
    }

    public int getFontAlignment() {
        return this.fontAlignment;
    }

    public String getFlag() {
        return this.flag;
    }

    public float getLetterSpacing() {
        return letterSpacing;
    }


    public float getLineSpacing() {
        return lineSpacing;
    }


    public float getPOS_Y() {
        return this.POS_Y;
    }

    public void setTEMPLATE_ID(int TEMPLATE_ID) {
        this.TEMPLATE_ID = TEMPLATE_ID;
    }

    public void setTEXT_ID(int TEXT_ID) {
        this.TEXT_ID = TEXT_ID;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setTEXT_COLOR(int TEXT_COLOR) {
        this.TEXT_COLOR = TEXT_COLOR;
    }

    public void setStrick(int strick) {
        this.strick = strick;
    }

    public void setUnderline(int underline) {
        this.underline = underline;
    }

    public void setBold(int bold) {
        this.bold = bold;
    }

    public void setItalic(int italic) {
        this.italic = italic;
    }
    public void setLineSpacing(float lineSpacing) {
        this.lineSpacing = lineSpacing;
    }
    public void setLetterSpacing(float letterSpacing) {
        this.letterSpacing = letterSpacing;
    }
    public void setFontAlignment(int fontAlignment) {
        this.fontAlignment = fontAlignment;
    }
    public void setMinTextSizePixels(float minTextSizePixels) {
        this.minTextSizePixels = minTextSizePixels;
    }

    public void setFontstyle(int fontstyle) {
        this.fontstyle = fontstyle;
    }

    /**
     * Returns the raw int despite the boolean-style name. Callers must compare it with a value
     * instead of using it as a condition.
     */
    public int isLockUnlock() {
        return lockUnlock;
    }

    public void setLockUnlock(int lockUnlock) {
        this.lockUnlock = lockUnlock;
    }


    public void setROTATION(float ROTATION) {
        this.ROTATION = ROTATION;
    }

    public void setSHADOW_COLOR(int SHADOW_COLOR) {
        this.SHADOW_COLOR = SHADOW_COLOR;
    }

    public void setTEXT(String TEXT) {
        this.TEXT = TEXT;
    }

    public void setTEXT_ALPHA(int TEXT_ALPHA) {
        this.TEXT_ALPHA = TEXT_ALPHA;
    }

    public String getTEXT() {
        return this.TEXT;
    }

    public int getTEXT_ALPHA() {
        return this.TEXT_ALPHA;
    }

    public int getSHADOW_COLOR() {
        return this.SHADOW_COLOR;
    }

    public int getSHADOW_PROG() {
        return this.SHADOW_PROG;
    }

    public void setSHADOW_PROG(int SHADOW_PROG) {
        this.SHADOW_PROG = SHADOW_PROG;
    }


    public void setPOS_Y(float POS_Y) {
        this.POS_Y = POS_Y;
    }

    public void setPOS_X(float POS_X) {
        this.POS_X = POS_X;
    }

    public String getFONT_NAME() {
        return FONT_NAME;
    }


    private int ORDER;
    /**
     * BG_ALPHA starts at 255. The background fields declared after it start with color 0 and the
     * string "0" as the drawable. No constructor changes any of them.
     */
    private int BG_ALPHA=255;

    public int getORDER() {
        return ORDER;
    }

    public void setORDER(int ORDER) {
        this.ORDER = ORDER;
    }

    private int BG_COLOR=0;
    private String BG_DRAWABLE = "0";

    public void setBG_ALPHA(int BG_ALPHA) {
        this.BG_ALPHA = BG_ALPHA;
    }

    public void setBG_COLOR(int BG_COLOR) {
        this.BG_COLOR = BG_COLOR;
    }

    public void setBG_DRAWABLE(String BG_DRAWABLE) {
        this.BG_DRAWABLE = BG_DRAWABLE;
    }

    public String getFIELD_FOUR() {
        return FIELD_FOUR;
    }

    /**
     * FIELD_FOUR and FIELD_THREE start empty, FIELD_TWO starts as "0,0" and FIELD_ONE starts at 0.
     * These starting values survive only the no-argument constructor, because the long constructor
     * overwrites all four with its arguments, which may be null. FIELD_ONE has no access modifier,
     * so it is reachable within the package.
     */
    private String FIELD_FOUR ="";
    int FIELD_ONE=0;

    public void setFIELD_FOUR(String FIELD_FOUR) {
        this.FIELD_FOUR = FIELD_FOUR;
    }

    public void setFIELD_THREE(String FIELD_THREE) {
        this.FIELD_THREE = FIELD_THREE;
    }

    private String FIELD_THREE="";

    public void setFIELD_TWO(String FIELD_TWO) {
        this.FIELD_TWO = FIELD_TWO;
    }

    public void setFIELD_ONE(int FIELD_ONE) {
        this.FIELD_ONE = FIELD_ONE;
    }

    private String FIELD_TWO="0,0";

    public String getFIELD_THREE() {
        return FIELD_THREE;
    }

    public String getFIELD_TWO() {
        return FIELD_TWO;
    }

    public int getFIELD_ONE() {
        return FIELD_ONE;
    }

    /**
     * Public and also reachable through its accessors, so it can be changed from either path. It
     * is null unless something assigns it.
     */
    public StickerLink stickerLink = null;

    public StickerLink getStickerLink() {
        return stickerLink;
    }

    public void setStickerLink(StickerLink stickerLink) {
        this.stickerLink = stickerLink;
    }


    /**
     * Copies each argument into the field of the same name. TEXT_ID, TYPE, flag, TEXT_ALPHA, the
     * background fields, the matrix, the gradient settings and the rotate values are not
     * arguments, so they keep their initializer values. The last lines set the shadow offsets,
     * outline and horizontal-gradient flag to zero.
     */
    public TextInfo(int TEMPLATE_ID, int ORDER, String TEXT, float minTextSizePixels, int fontstyle, int bold,
                    int italic, int strick, int underline, int lockUnlock, int opacity, float POS_X, float POS_Y,
                    int WIDTH, int HEIGHT, float ROTATION, String FONT_NAME, int TEXT_COLOR, int SHADOW_COLOR,
                    int SHADOW_PROG, float lineSpacing, float letterSpacing, int fontAlignment,
                    int FIELD_ONE, String FIELD_TWO, String FIELD_THREE, String FIELD_FOUR) {
        this.TEMPLATE_ID = TEMPLATE_ID;
        this.ORDER = ORDER;
        this.TEXT = TEXT;
        this.minTextSizePixels = minTextSizePixels;
        this.fontstyle = fontstyle;
        this.bold = bold;
        this.italic = italic;
        this.strick = strick;
        this.underline = underline;
        this.lockUnlock = lockUnlock;
        this.opacity = opacity;
        this.POS_X = POS_X;
        this.POS_Y = POS_Y;
        this.WIDTH = WIDTH;
        this.HEIGHT = HEIGHT;
        this.ROTATION = ROTATION;
        this.FONT_NAME = FONT_NAME;
        this.TEXT_COLOR = TEXT_COLOR;
        this.SHADOW_COLOR = SHADOW_COLOR;
        this.SHADOW_PROG = SHADOW_PROG;
        this.lineSpacing = lineSpacing;
        this.letterSpacing = letterSpacing;
        this.fontAlignment = fontAlignment;
        this.FIELD_ONE = FIELD_ONE;
        this.FIELD_TWO = FIELD_TWO;
        this.FIELD_THREE = FIELD_THREE;
        this.FIELD_FOUR = FIELD_FOUR;
        this.leftRighShadow = 0.0F;
        this.topBottomShadow = 0.0F;
        this.outLineSize = 0;
        this.outLineColor = 0;
        this.textGradientLinerHorizontal = 0;
    }


    /**
     * Covers many fields but leaves out the matrix, shadow offsets, outline, gradients, the FIELD
     * values, the pattern path and the sticker link. Several numbers are wrapped in single quotes,
     * such as fontAlignment and bold. For a new TextInfo() the output begins
     * "TextInfo{CurveRotateProg=0, XRotateProg=255, YRotateProg=0".
     */
    @Override
    public String toString() {
        return "TextInfo{" +
                "CurveRotateProg=" + CurveRotateProg +
                ", XRotateProg=" + XRotateProg +
                ", YRotateProg=" + YRotateProg +
                ", ZRotateProg=" + ZRotateProg +
                ", BG_ALPHA=" + BG_ALPHA +
                ", BG_COLOR=" + BG_COLOR +
                ", BG_DRAWABLE='" + BG_DRAWABLE + '\'' +
                ", FONT_NAME='" + FONT_NAME + '\'' +
                ", HEIGHT=" + HEIGHT +
                ", ORDER=" + ORDER +
                ", POS_X=" + POS_X +
                ", POS_Y=" + POS_Y +
                ", ROTATION=" + ROTATION +
                ", SHADOW_COLOR=" + SHADOW_COLOR +
                ", SHADOW_PROG=" + SHADOW_PROG +
                ", TEMPLATE_ID=" + TEMPLATE_ID +
                ", TEXT='" + TEXT + '\'' +
                ", TEXT_ALPHA=" + TEXT_ALPHA +
                ", TEXT_COLOR=" + TEXT_COLOR +
                ", fontAlignment='" + fontAlignment + '\'' +
                ", letterSpacing='" + letterSpacing + '\'' +
                ", lineSpacing='" + lineSpacing + '\'' +
                ", TEXT_ID=" + TEXT_ID +
                ", TYPE='" + TYPE + '\'' +
                ", WIDTH=" + WIDTH +
                ", flag='" + flag + '\'' +
                ", minTextSizePixels=" + minTextSizePixels +
                ", fontstyle='" + fontstyle + '\'' +
                ", bold='" + bold + '\'' +
                ", italic='" + italic + '\'' +
                ", strick='" + strick + '\'' +
                ", underline='" + underline + '\'' +
                ", lockUnlock=" + lockUnlock +
                ", opacity=" + opacity +
                ", isChange=" + isChange +
                ", currentScale=" + currentScale +
                '}';
    }



    /**
     * The shadow offsets are floats starting at 0. The long constructor also sets them to 0
     * explicitly.
     */
    private float leftRighShadow;
    private float topBottomShadow;

    public int getOutLineSize() {
        return outLineSize;
    }

    public void setOutLineSize(int outLineSize) {
        this.outLineSize = outLineSize;
    }

    public int getOutLineColor() {
        return outLineColor;
    }

    public void setOutLineColor(int outLineColor) {
        this.outLineColor = outLineColor;
    }

    /**
     * The outline size and color start at 0 on both construction paths.
     */
    private int outLineSize;
    private int outLineColor;

    /**
     * Text and background gradients are kept in separate fields. Both start with type 0, angle 90
     * and radius 20, and neither constructor changes these values.
     */
    private int bgGradientType = 0;
    private int gradientType = 0;

    private float bgGradientAngle = 90.0F;
    private float gradientAngle = 90.0F;

    private float bgGradientRadius = 20.0F;
    private float gradientRadius = 20.0F;

    public String getBgGradientColor() {
        return bgGradientColor;
    }

    public void setBgGradientColor(String bgGradientColor) {
        this.bgGradientColor = bgGradientColor;
    }

    /**
     * Neither color string has an initializer or is set by a constructor, so both are null until
     * set. textGradientColor is reached through getGradientColor and setGradientColor.
     */
    private String bgGradientColor;
    private String textGradientColor;


    public int getTextGradientLinerHorizontal() {
        return textGradientLinerHorizontal;
    }

    /**
     * Pairs with getTextGradientLinerHorizontal even though the names differ. It stores any int
     * without checking it.
     */
    public void setIsTextGradientLinerHorizontal(int textGradientLinerHorizontal) {
        this.textGradientLinerHorizontal = textGradientLinerHorizontal;
    }

    private int textGradientLinerHorizontal;


    public float getLeftRighShadow() {
        return leftRighShadow;
    }

    public void setLeftRighShadow(float leftRighShadow) {
        this.leftRighShadow = leftRighShadow;
    }

    public float getTopBottomShadow() {
        return topBottomShadow;
    }

    public void setTopBottomShadow(float topBottomShadow) {
        this.topBottomShadow = topBottomShadow;
    }

    /**
     * Starts at 0 on both construction paths and only setCurrentScale changes it.
     */
    private float currentScale;

    public boolean isChange() {
        return isChange;
    }

    public void setChange(boolean change) {
        isChange = change;
    }

    public int getGradientType() {
        return gradientType;
    }

    public void setGradientType(int gradientType) {
        this.gradientType = gradientType;
    }

    public float getGradientAngle() {
        return gradientAngle;
    }

    public void setGradientAngle(float gradientAngle) {
        this.gradientAngle = gradientAngle;
    }

    public float getGradientRadius() {
        return gradientRadius;
    }

    public void setGradientRadius(float gradientRadius) {
        this.gradientRadius = gradientRadius;
    }

    /**
     * Has no access modifier and starts false. isChange and setChange are its accessors, and
     * toString includes it.
     */
    boolean isChange = false;

    /**
     * Exposed as getGradientOrientation and setGradientOrientation, and starts at 0.
     */
    private int orientation = 0;

    public int getGradientOrientation() {
        return orientation;
    }

    public void setGradientOrientation(int orientation) {
        this.orientation = orientation;
    }


    public float getCurrentScale() {
        return currentScale;
    }

    public void setCurrentScale(float currentScale) {
        this.currentScale = currentScale;
    }

    public int getOpacity() {
        return opacity;
    }

    public void setOpacity(int opacity) {
        this.opacity = opacity;
    }

    /**
     * Set to 255 by the no-argument constructor and to the given argument by the long one. It is
     * separate from TEXT_ALPHA.
     */
    private int opacity;

    public String getGradientColor() {
        return textGradientColor;
    }

    public void setGradientColor(String gradientColor) {
        this.textGradientColor = gradientColor;
    }

    public int getBgGradientType() {
        return bgGradientType;
    }

    public void setBgGradientType(int bgGradientType) {
        this.bgGradientType = bgGradientType;
    }

    public float getBgGradientAngle() {
        return bgGradientAngle;
    }

    public void setBgGradientAngle(float bgGradientAngle) {
        this.bgGradientAngle = bgGradientAngle;
    }

    public float getBgGradientRadius() {
        return bgGradientRadius;
    }

    public void setBgGradientRadius(float bgGradientRadius) {
        this.bgGradientRadius = bgGradientRadius;
    }

    /**
     * The three switches start false and no constructor changes them.
     */
    private boolean strokeOn = false;
    private boolean gradientOn = false;
    private boolean textureOn = false;

    /**
     * Converts the stored boolean to an int: true gives 1 and false gives 0. getTextureOn works
     * the same way.
     */
    public int getGradientOn() {
        return gradientOn == true ? 1 : 0;
    }

    public void setGradientOn(boolean gradientOn) {
        this.gradientOn = gradientOn;
    }

    public int getTextureOn() {
        return textureOn == true ? 1 : 0;
    }

    public void setTextureOn(boolean textureOn) {
        this.textureOn = textureOn;
    }

    private boolean isUnderLine = false;

    /**
     * Has no initializer, so it is null until setPatternPath is called.
     */
    private String patternPath;

    public String getPatternPath() {
        return patternPath;
    }

    public void setPatternPath(String patternPath) {
        this.patternPath = patternPath;
    }

    public void setStrokeOn(boolean strokeOn) {
        this.strokeOn = strokeOn;
    }

    /**
     * This setter and the three that follow store the value without clamping it to any range.
     */
    public void setCurveRotateProg(int curveRotateProg) {
        CurveRotateProg = curveRotateProg;
    }

    public void setXRotateProg(int XRotateProg) {
        this.XRotateProg = XRotateProg;
    }

    public void setYRotateProg(int YRotateProg) {
        this.YRotateProg = YRotateProg;
    }

    public void setZRotateProg(int ZRotateProg) {
        this.ZRotateProg = ZRotateProg;
    }

    public int getCurveRotateProg() {
        return CurveRotateProg;
    }

    public int getXRotateProg() {
        return XRotateProg;
    }

    public int getYRotateProg() {
        return YRotateProg;
    }

    public int getZRotateProg() {
        return ZRotateProg;
    }

}
