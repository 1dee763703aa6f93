/*
 * Holds one text element's settings as strings, filled and emitted two ways: Gson maps each field
 * to its annotated JSON key, and Android's Parcel mechanism copies all 24 fields through the
 * Parcel constructor and writeToParcel in one fixed order. Getters and setters are plain field
 * access with no parsing or checks, so values such as position, size, rotation and opacity stay
 * text and callers must convert them. The constructor's read order and writeToParcel's write order
 * must match field for field.
 */
package go.app.ailogomaker.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TextInfoModel implements Parcelable {
    /**
     * The key names in the SerializedName annotations are the wire names and must stay as spelled, for
     * example "txt_strick" and "txt_bg_imag". Renaming a Java field is safe only if its annotation
     * string is left unchanged.
     */
    @Expose
    @SerializedName("text_id")
    private String text_id;

    @Expose
    @SerializedName("text")
    private String text;

    /**
     * The Java field and its key are kept apart from font_familyI below; both are read, written
     * and parceled on their own, and neither is derived from the other.
     */
    @Expose
    @SerializedName("font_family")

    private String font_family;

    @Expose
    @SerializedName("font_familyI")
    private String font_familyI;

    @Expose
    @SerializedName("txt_color")
    private String txt_color;

    @Expose
    @SerializedName("txt_x_pos")
    private String txt_x_pos;

    @Expose
    @SerializedName("txt_y_pos")
    private String txt_y_pos;

    @Expose
    @SerializedName("txt_width")
    private String txt_width;

    @Expose
    @SerializedName("txt_height")
    private String txt_height;

    @Expose
    @SerializedName("txt_bg_imag")
    private String txt_bg_imag;

    @Expose
    @SerializedName("txt_rotation")
    private String txt_rotation;

    @Expose
    @SerializedName("txt_alignment")
    private String txt_alignment;

    @Expose
    @SerializedName("txt_fontstyle")
    private String txt_fontstyle;

    @Expose
    @SerializedName("txt_bold")
    private String txt_bold;

    @Expose
    @SerializedName("txt_italic")
    private String txt_italic;

    @Expose
    @SerializedName("txt_strick")
    private String txt_strick;

    @Expose
    @SerializedName("txt_underline")
    private String txt_underline;

    @Expose
    @SerializedName("txt_lock_inlock")
    private String txt_lock_inlock;

    @Expose
    @SerializedName("txt_opacity")
    private String txt_opacity;

    @Expose
    @SerializedName("txt_shadow_progress")
    private String txt_shadow_progress;

    @Expose
    @SerializedName("txt_shadow_color")
    private String txt_shadow_color;

    @Expose
    @SerializedName("txt_letter_spacing")
    private String txt_letter_spacing;

    @Expose
    @SerializedName("txt_vertical_spacing")
    private String txt_vertical_spacing;

    @Expose
    @SerializedName("txt_order")
    private String txt_order;


    /**
     * Reads the strings back in the exact order writeToParcel wrote them, because a Parcel stores
     * values by position, not by name. Since every field is a String, a mismatch fails silently:
     * swapping the txt_x_pos and txt_y_pos lines in only one of the two methods would transpose
     * the coordinates after a round trip. A null written by writeString comes back as null. The
     * class has no no-argument constructor, so Gson builds instances without running one, and any
     * key missing from the JSON leaves its field null.
     */
    public TextInfoModel(Parcel in) {
        text_id = in.readString();
        text = in.readString();
        font_family = in.readString();
        font_familyI = in.readString();
        txt_color = in.readString();
        txt_x_pos = in.readString();
        txt_y_pos = in.readString();
        txt_width = in.readString();
        txt_height = in.readString();
        txt_bg_imag = in.readString();
        txt_rotation = in.readString();
        txt_alignment = in.readString();
        txt_fontstyle = in.readString();
        txt_bold = in.readString();
        txt_italic = in.readString();
        txt_strick = in.readString();
        txt_underline = in.readString();
        txt_lock_inlock = in.readString();
        txt_opacity = in.readString();
        txt_shadow_progress = in.readString();
        txt_shadow_color = in.readString();
        txt_letter_spacing = in.readString();
        txt_vertical_spacing = in.readString();
        txt_order = in.readString();
    }

    /**
     * Android locates this field by the exact name CREATOR when unparceling, so it must stay
     * public, static and named this way. createFromParcel hands the Parcel to the constructor
     * above, which consumes the 24 strings in order.
     */
    public static final Creator<TextInfoModel> CREATOR = new Creator<TextInfoModel>() {
        @Override
        public TextInfoModel createFromParcel(Parcel in) {
            return new TextInfoModel(in);
        }

        @Override
        public TextInfoModel[] newArray(int size) {
            // Used when a typed array of this class is unparceled; it only allocates the array,
            // and the platform fills the slots.
            return new TextInfoModel[size];
        }
    };

    /**
     * Getters return the stored string unchanged, which can be null when the JSON lacked the key
     * or a null was parceled.
     */
    public String getFont_family() {
        return font_family;
    }

    public String getFont_familyI() {
        return font_familyI;
    }

    public String getText() {
        return text;
    }

    public String getText_id() {
        return text_id;
    }

    public String getTxt_alignment() {
        return txt_alignment;
    }

    public String getTxt_bg_imag() {
        return txt_bg_imag;
    }

    public String getTxt_bold() {
        return txt_bold;
    }

    public String getTxt_color() {
        return txt_color;
    }

    public String getTxt_fontstyle() {
        return txt_fontstyle;
    }

    public String getTxt_height() {
        return txt_height;
    }

    public String getTxt_italic() {
        return txt_italic;
    }

    public String getTxt_letter_spacing() {
        return txt_letter_spacing;
    }

    public String getTxt_lock_inlock() {
        return txt_lock_inlock;
    }

    public String getTxt_opacity() {
        return txt_opacity;
    }

    public String getTxt_order() {
        return txt_order;
    }

    public String getTxt_rotation() {
        return txt_rotation;
    }

    public String getTxt_shadow_color() {
        return txt_shadow_color;
    }

    public String getTxt_shadow_progress() {
        return txt_shadow_progress;
    }

    public String getTxt_strick() {
        return txt_strick;
    }

    public String getTxt_underline() {
        return txt_underline;
    }

    public String getTxt_vertical_spacing() {
        return txt_vertical_spacing;
    }

    public String getTxt_width() {
        return txt_width;
    }

    public String getTxt_x_pos() {
        return txt_x_pos;
    }

    public String getTxt_y_pos() {
        return txt_y_pos;
    }

    /**
     * Setters store the value as given, with no validation or formatting; the new value is what
     * the next writeToParcel call or Gson serialization emits.
     */
    public void setFont_family(String font_family) {
        this.font_family = font_family;
    }

    public void setFont_familyI(String font_familyI) {
        this.font_familyI = font_familyI;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setText_id(String text_id) {
        this.text_id = text_id;
    }

    public void setTxt_alignment(String txt_alignment) {
        this.txt_alignment = txt_alignment;
    }

    public void setTxt_bg_imag(String txt_bg_imag) {
        this.txt_bg_imag = txt_bg_imag;
    }

    public void setTxt_bold(String txt_bold) {
        this.txt_bold = txt_bold;
    }

    public void setTxt_color(String txt_color) {
        this.txt_color = txt_color;
    }

    public void setTxt_fontstyle(String txt_fontstyle) {
        this.txt_fontstyle = txt_fontstyle;
    }

    public void setTxt_height(String txt_height) {
        this.txt_height = txt_height;
    }

    public void setTxt_italic(String txt_italic) {
        this.txt_italic = txt_italic;
    }

    public void setTxt_letter_spacing(String txt_letter_spacing) {
        this.txt_letter_spacing = txt_letter_spacing;
    }

    public void setTxt_lock_inlock(String txt_lock_inlock) {
        this.txt_lock_inlock = txt_lock_inlock;
    }

    public void setTxt_opacity(String txt_opacity) {
        this.txt_opacity = txt_opacity;
    }

    public void setTxt_order(String txt_order) {
        this.txt_order = txt_order;
    }

    public void setTxt_rotation(String txt_rotation) {
        this.txt_rotation = txt_rotation;
    }

    public void setTxt_shadow_color(String txt_shadow_color) {
        this.txt_shadow_color = txt_shadow_color;
    }

    public void setTxt_shadow_progress(String txt_shadow_progress) {
        this.txt_shadow_progress = txt_shadow_progress;
    }

    public void setTxt_strick(String txt_strick) {
        this.txt_strick = txt_strick;
    }

    public void setTxt_underline(String txt_underline) {
        this.txt_underline = txt_underline;
    }

    public void setTxt_vertical_spacing(String txt_vertical_spacing) {
        this.txt_vertical_spacing = txt_vertical_spacing;
    }

    public void setTxt_width(String txt_width) {
        this.txt_width = txt_width;
    }

    public void setTxt_x_pos(String txt_x_pos) {
        this.txt_x_pos = txt_x_pos;
    }

    public void setTxt_y_pos(String txt_y_pos) {
        this.txt_y_pos = txt_y_pos;
    }

    /**
     * Returns 0 because only strings are written, with no file descriptors that would need the
     * CONTENTS_FILE_DESCRIPTOR flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(text_id);
        parcel.writeString(text);
        parcel.writeString(font_family);
        parcel.writeString(font_familyI);
        parcel.writeString(txt_color);
        parcel.writeString(txt_x_pos);
        parcel.writeString(txt_y_pos);
        parcel.writeString(txt_width);
        parcel.writeString(txt_height);
        parcel.writeString(txt_bg_imag);
        parcel.writeString(txt_rotation);
        parcel.writeString(txt_alignment);
        parcel.writeString(txt_fontstyle);
        parcel.writeString(txt_bold);
        parcel.writeString(txt_italic);
        parcel.writeString(txt_strick);
        parcel.writeString(txt_underline);
        parcel.writeString(txt_lock_inlock);
        parcel.writeString(txt_opacity);
        parcel.writeString(txt_shadow_progress);
        parcel.writeString(txt_shadow_color);
        parcel.writeString(txt_letter_spacing);
        parcel.writeString(txt_vertical_spacing);
        // txt_order is the last value in the sequence; a new field must be written at the same
        // position here as it is read in the constructor, or every later field shifts by one.
        parcel.writeString(txt_order);
    }
}
