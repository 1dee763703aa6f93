/*
 * Mutable, in-memory record of one element placed on a template. It holds position, size,
 * rotations, resource id, type, stacking order, colour, hue, opacity, lock state and slider
 * progress values, and directly holds Android Bitmap, Drawable and Uri objects. Unlike the other
 * models it has no Gson annotations and is not Serializable. The full constructor copies every
 * stored value except COMP_ID, currentScale, flag, drawable, stickerLink and isChange, which keep
 * their defaults until their setters run. The no-argument constructor sets the string fields
 * FIELD_TWO to FIELD_FOUR, STKR_PATH and TYPE to empty strings.
 */
package go.app.ailogomaker.model;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

public class ElementInfo {
    /**
     * COMP_ID is not a constructor argument, so it stays 0 until setCOMP_ID is called.
     */
    private int COMP_ID;
    private int TEMPLATE_ID;
    /**
     * POS_X and POS_Y are floats, while WIDTH and HEIGHT are ints, so positions may be fractional
     * but sizes are whole units.
     */
    private float POS_X;
    private float POS_Y;
    private int WIDTH;
    private int HEIGHT;
    private float ROTATION;
    private float Y_ROTATION;
    private String RES_ID;
    private String TYPE;
    private int ORDER;
    private int STC_COLOR;
    private int STC_HUE;
    private String COLORTYPE;
    /**
     * Filled from the constructor's OPACITY parameter, whose name differs from the field's.
     */
    private int STC_OPACITY;
    private int lockUnlock;
    private Uri RES_URI;
    /**
     * XRotateProg, YRotateProg, ZRotateProg and ScaleProg are package-private rather than private,
     * so code in the model package can read and write them without the accessors.
     */
    int XRotateProg;
    int YRotateProg;
    int ZRotateProg;
    int ScaleProg;
    private Bitmap BITMAP;
    private String STKR_PATH;
    /**
     * Neither constructor sets flag, so it is null until setFlag is called.
     */
    String flag;
    /**
     * FIELD_ONE is an int, while FIELD_TWO to FIELD_FOUR are strings. The no-argument constructor
     * sets FIELD_ONE to 0 and the three strings to empty.
     */
    int FIELD_ONE;
    private String FIELD_TWO;
    private String FIELD_THREE;
    private String FIELD_FOUR;

    /**
     * Returns 0 until setCurrentScale is called, because neither constructor assigns currentScale.
     */
    public float getCurrentScale() {
        return currentScale;
    }

    private float currentScale;
    Drawable drawable;

    public StickerLink getStickerLink() {
        return stickerLink;
    }

    public void setStickerLink(StickerLink stickerLink) {
        this.stickerLink = stickerLink;
    }

    /**
     * The field is public and also has a getter and setter, so it can be changed either way. It
     * starts as null in both constructors.
     */
    public StickerLink stickerLink=null;
    /**
     * Starts false in both constructors, and changes only through setChange or direct access from
     * within the package.
     */
    boolean isChange=false;

    public Drawable getDrawable() {
        return drawable;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    public boolean isChange() {
        return isChange;
    }

    public void setChange(boolean change) {
        isChange = change;
    }

    public void setCurrentScale(float currentScale) {
        this.currentScale = currentScale;
    }

    public int getTEMPLATE_ID() {
        return TEMPLATE_ID;
    }

    public void setTEMPLATE_ID(int TEMPLATE_ID) {
        this.TEMPLATE_ID = TEMPLATE_ID;
    }

    public float getPOS_X() {
        return POS_X;
    }

    public void setPOS_X(float POS_X) {
        this.POS_X = POS_X;
    }

    public float getPOS_Y() {
        return POS_Y;
    }

    public void setPOS_Y(float POS_Y) {
        this.POS_Y = POS_Y;
    }

    public int getWIDTH() {
        return WIDTH;
    }

    public void setWIDTH(int WIDTH) {
        this.WIDTH = WIDTH;
    }

    public int getHEIGHT() {
        return HEIGHT;
    }

    public void setHEIGHT(int HEIGHT) {
        this.HEIGHT = HEIGHT;
    }

    public float getROTATION() {
        return ROTATION;
    }

    public void setROTATION(float ROTATION) {
        this.ROTATION = ROTATION;
    }

    public float getY_ROTATION() {
        return Y_ROTATION;
    }

    public void setY_ROTATION(float y_ROTATION) {
        Y_ROTATION = y_ROTATION;
    }

    public String getRES_ID() {
        return RES_ID;
    }

    public void setRES_ID(String RES_ID) {
        this.RES_ID = RES_ID;
    }

    public String getTYPE() {
        return TYPE;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }

    public int getORDER() {
        return ORDER;
    }

    public void setORDER(int ORDER) {
        this.ORDER = ORDER;
    }

    public int getSTC_COLOR() {
        return STC_COLOR;
    }

    public void setSTC_COLOR(int STC_COLOR) {
        this.STC_COLOR = STC_COLOR;
    }

    public String getCOLORTYPE() {
        return COLORTYPE;
    }

    public void setCOLORTYPE(String COLORTYPE) {
        this.COLORTYPE = COLORTYPE;
    }

    public Uri getRES_URI() {
        return RES_URI;
    }

    public void setRES_URI(Uri RES_URI) {
        this.RES_URI = RES_URI;
    }

    public int getXRotateProg() {
        return XRotateProg;
    }

    public void setXRotateProg(int XRotateProg) {
        this.XRotateProg = XRotateProg;
    }

    public int getYRotateProg() {
        return YRotateProg;
    }

    public void setYRotateProg(int YRotateProg) {
        this.YRotateProg = YRotateProg;
    }

    public int getZRotateProg() {
        return ZRotateProg;
    }

    public void setZRotateProg(int ZRotateProg) {
        this.ZRotateProg = ZRotateProg;
    }

    public int getScaleProg() {
        return ScaleProg;
    }

    public String getFIELD_FOUR() {
        return FIELD_FOUR;
    }

    public void setFIELD_FOUR(String FIELD_FOUR) {
        this.FIELD_FOUR = FIELD_FOUR;
    }

    public String getFIELD_THREE() {
        return FIELD_THREE;
    }

    public void setFIELD_THREE(String FIELD_THREE) {
        this.FIELD_THREE = FIELD_THREE;
    }

    public void setScaleProg(int ScaleProg) {
        this.ScaleProg = ScaleProg;
    }

    public Bitmap getBITMAP() {
        return BITMAP;
    }

    public void setBITMAP(Bitmap BITMAP) {
        this.BITMAP = BITMAP;
    }

    public int getFIELD_ONE() {
        return FIELD_ONE;
    }

    public void setFIELD_ONE(int FIELD_ONE) {
        this.FIELD_ONE = FIELD_ONE;
    }

    public String getFIELD_TWO() {
        return FIELD_TWO;
    }

    public void setFIELD_TWO(String FIELD_TWO) {
        this.FIELD_TWO = FIELD_TWO;
    }

    public int getSTC_HUE() {
        return STC_HUE;
    }

    public void setSTC_HUE(int STC_HUE) {
        this.STC_HUE = STC_HUE;
    }

    public String getSTKR_PATH() {
        return STKR_PATH;
    }

    public void setSTKR_PATH(String STKR_PATH) {
        this.STKR_PATH = STKR_PATH;
    }


    public int getCOMP_ID() {
        return COMP_ID;
    }

    public void setCOMP_ID(int COMP_ID) {
        this.COMP_ID = COMP_ID;
    }

    public int getLockUnlock() {
        return lockUnlock;
    }

    public void setLockUnlock(int lockUnlock) {
        this.lockUnlock = lockUnlock;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public int getSTC_OPACITY() {
        return STC_OPACITY;
    }

    public void setSTC_OPACITY(int STC_OPACITY) {
        this.STC_OPACITY = STC_OPACITY;
    }


    /**
     * The parameter list mixes many ints, floats and strings. A swapped pair of the same type,
     * such as WIDTH and HEIGHT or XRotateProg and YRotateProg, compiles without complaint. OPACITY
     * sits between STC_COLOR and XRotateProg, and STC_HUE comes after COLORTYPE, not next to
     * STC_COLOR.
     */
    public ElementInfo(int TEMPLATE_ID, float POS_X,
                       float POS_Y, int WIDTH,
                       int HEIGHT, float ROTATION,
                       float Y_ROTATION, String RES_ID,
                       String TYPE, int ORDER,
                       int STC_COLOR, int OPACITY,
                       int XRotateProg, int YRotateProg,
                       int ZRotateProg, int ScaleProg, String STKR_PATH,
                       String COLORTYPE, int STC_HUE,
                       int FIELD_ONE, String FIELD_TWO, String FIELD_THREE, String FIELD_FOUR, Uri RES_URI, Bitmap BITMAP, int lockUnlock) {
        this.TEMPLATE_ID = TEMPLATE_ID;
        this.POS_X = POS_X;
        this.POS_Y = POS_Y;
        this.WIDTH = WIDTH;
        this.HEIGHT = HEIGHT;
        this.ROTATION = ROTATION;
        this.Y_ROTATION = Y_ROTATION;
        this.RES_ID = RES_ID;
        this.RES_URI = RES_URI;
        this.BITMAP = BITMAP;
        this.TYPE = TYPE;
        this.ORDER = ORDER;
        this.STC_COLOR = STC_COLOR;
        this.COLORTYPE = COLORTYPE;
        STC_OPACITY = OPACITY;
        this.XRotateProg = XRotateProg;
        this.YRotateProg = YRotateProg;
        this.ZRotateProg = ZRotateProg;
        this.ScaleProg = ScaleProg;
        this.STKR_PATH = STKR_PATH;
        this.STC_HUE = STC_HUE;
        this.FIELD_ONE = FIELD_ONE;
        this.FIELD_TWO = FIELD_TWO;
        this.FIELD_THREE = FIELD_THREE;
        this.FIELD_FOUR = FIELD_FOUR;
        this.lockUnlock = lockUnlock;
    }

    /**
     * Leaves the numeric fields at 0 and RES_ID, COLORTYPE, RES_URI, BITMAP, flag and stickerLink
     * null; only the listed strings are emptied.
     */
    public ElementInfo() {
        FIELD_FOUR = "";
        FIELD_ONE = 0;
        FIELD_THREE = "";
        FIELD_TWO = "";
        STKR_PATH = "";
        TYPE = "";
    }
}
