package go.app.ailogomaker.model;

import java.util.ArrayList;

/**
 * One design: a row of the TEMPLATES table (LogoDbHelper) or an in-memory undo snapshot of the
 * editor. Snapshots also carry their layers; rows read from the database leave both lists empty,
 * because the layers are read by TEMPLATE_ID when the design is opened.
 */
public class TemplateInfo {
    /**
     * Stays 0 until setTEMPLATE_ID is called.
     */
    private int TEMPLATE_ID;
    private String THUMB_URI;
    private String FRAME_NAME;
    /**
     * The canvas ratio as "W:H", e.g. "16:9".
     */
    private String RATIO;
    private String PROFILE_TYPE;
    /**
     * An integer kept as text; the editor parses it back.
     */
    private String SEEK_VALUE;
    /**
     * "USER" for designs the user made.
     */
    private String TYPE;
    private String TEMP_PATH;
    private String TEMPCOLOR;
    private String OVERLAY_NAME;
    private int OVERLAY_OPACITY;
    private int OVERLAY_BLUR;
    /**
     * Both lists start empty, so a snapshot with no layers never returns null unless a setter was
     * given null.
     */
    private ArrayList<TextInfo> textInfoArrayList = new ArrayList<>();
    private ArrayList<ElementInfo> elementInfoArrayList = new ArrayList<>();

    /**
     * All text fields start null and all int fields 0, until their setters are called.
     */
    public TemplateInfo() {
    }

    public int getTEMPLATE_ID() {
        return TEMPLATE_ID;
    }

    public void setTEMPLATE_ID(int TEMPLATE_ID) {
        this.TEMPLATE_ID = TEMPLATE_ID;
    }

    public String getTHUMB_URI() {
        return THUMB_URI;
    }

    public void setTHUMB_URI(String THUMB_URI) {
        this.THUMB_URI = THUMB_URI;
    }

    public String getFRAME_NAME() {
        return FRAME_NAME;
    }

    public void setFRAME_NAME(String FRAME_NAME) {
        this.FRAME_NAME = FRAME_NAME;
    }

    public String getRATIO() {
        return RATIO;
    }

    public void setRATIO(String RATIO) {
        this.RATIO = RATIO;
    }

    public String getPROFILE_TYPE() {
        return PROFILE_TYPE;
    }

    public void setPROFILE_TYPE(String PROFILE_TYPE) {
        this.PROFILE_TYPE = PROFILE_TYPE;
    }

    public String getSEEK_VALUE() {
        return SEEK_VALUE;
    }

    public void setSEEK_VALUE(String SEEK_VALUE) {
        this.SEEK_VALUE = SEEK_VALUE;
    }

    public String getTYPE() {
        return TYPE;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }

    public String getTEMP_PATH() {
        return TEMP_PATH;
    }

    public void setTEMP_PATH(String TEMP_PATH) {
        this.TEMP_PATH = TEMP_PATH;
    }

    public String getTEMPCOLOR() {
        return TEMPCOLOR;
    }

    public void setTEMPCOLOR(String TEMPCOLOR) {
        this.TEMPCOLOR = TEMPCOLOR;
    }

    public String getOVERLAY_NAME() {
        return OVERLAY_NAME;
    }

    public void setOVERLAY_NAME(String OVERLAY_NAME) {
        this.OVERLAY_NAME = OVERLAY_NAME;
    }

    public int getOVERLAY_OPACITY() {
        return OVERLAY_OPACITY;
    }

    public void setOVERLAY_OPACITY(int OVERLAY_OPACITY) {
        this.OVERLAY_OPACITY = OVERLAY_OPACITY;
    }

    public int getOVERLAY_BLUR() {
        return OVERLAY_BLUR;
    }

    public void setOVERLAY_BLUR(int OVERLAY_BLUR) {
        this.OVERLAY_BLUR = OVERLAY_BLUR;
    }

    /**
     * Returns the live list, so changes made by the caller change this design.
     */
    public ArrayList<TextInfo> getTextInfoArrayList() {
        return textInfoArrayList;
    }

    /**
     * Stores the given reference without copying. A snapshot that shares its list with the editor
     * changes with it, and null is kept as null.
     */
    public void setTextInfoArrayList(ArrayList<TextInfo> textInfoArrayList) {
        this.textInfoArrayList = textInfoArrayList;
    }

    public ArrayList<ElementInfo> getElementInfoArrayList() {
        return elementInfoArrayList;
    }

    /**
     * Stores the given reference without copying. Later changes to that list show up in this
     * design, and null is kept as null.
     */
    public void setElementInfoArrayList(ArrayList<ElementInfo> elementInfoArrayList) {
        this.elementInfoArrayList = elementInfoArrayList;
    }
}
