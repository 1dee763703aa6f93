/*
 * Describes one sticker layer on a poster: its image, id, position, size, color, rotation, lock
 * state and order, plus four extra fields, all held as strings. Gson maps it from JSON, and
 * Parcelable lets a list of these travel inside PostersDataByIdListModel. Fourteen strings make up
 * the parcel, written and read in one fixed order.
 */
package go.app.ailogomaker.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The only declared constructor takes a Parcel, so plain code cannot create one with new
 * StickerInfoModel() without a Parcel.
 */
public class StickerInfoModel implements Parcelable {

    @SerializedName("st_image")
    @Expose
    private String st_image;

    @SerializedName("st_id")
    @Expose
    private String st_id;

    /**
     * Coordinates, size, rotation and order arrive as strings, so callers must parse them and
     * handle null or non-numeric text themselves.
     */
    @SerializedName("st_x_pos")
    @Expose
    private String st_x_pos;

    @SerializedName("st_y_pos")
    @Expose
    private String st_y_pos;

    @SerializedName("st_width")
    @Expose
    private String st_width;

    @SerializedName("st_height")
    @Expose
    private String st_height;

    @SerializedName("st_color")
    @Expose
    private String st_color;

    @SerializedName("st_rotation")
    @Expose
    private String st_rotation;

    /**
     * Lock state is also kept as a string, and nothing here interprets its value.
     */
    @SerializedName("st_lock_unlock")
    @Expose
    private String st_lock_unlock;

    @SerializedName("st_order")
    @Expose
    private String st_order;

    /**
     * Unlike the rest, the four extra fields are package-private, so classes in this package can
     * reach them without the accessors.
     */
    @SerializedName("st_field1")
    @Expose
    String st_field1;

    @SerializedName("st_field2")
    @Expose
    String st_field2;

    @SerializedName("st_field3")
    @Expose
    String st_field3;

    @SerializedName("st_field4")
    @Expose
    String st_field4;

    /**
     * Reads the fourteen strings in the exact order writeToParcel writes them; readString returns
     * null where null was written, so null fields survive the round trip.
     */
    public StickerInfoModel(Parcel in) {
        st_image = in.readString();
        st_id = in.readString();
        st_x_pos = in.readString();
        st_y_pos = in.readString();
        st_width = in.readString();
        st_height = in.readString();
        st_color = in.readString();
        st_rotation = in.readString();
        st_lock_unlock = in.readString();
        st_order = in.readString();
        st_field1 = in.readString();
        st_field2 = in.readString();
        st_field3 = in.readString();
        st_field4 = in.readString();
    }

    public String getSt_color() {
        return st_color;
    }

    public String getSt_field1() {
        return st_field1;
    }

    public String getSt_field2() {
        return st_field2;
    }

    public String getSt_field3() {
        return st_field3;
    }

    public String getSt_field4() {
        return st_field4;
    }

    public String getSt_height() {
        return st_height;
    }

    public String getSt_id() {
        return st_id;
    }

    public String getSt_image() {
        return st_image;
    }

    public String getSt_lock_unlock() {
        return st_lock_unlock;
    }

    public String getSt_order() {
        return st_order;
    }

    public String getSt_rotation() {
        return st_rotation;
    }

    public String getSt_width() {
        return st_width;
    }

    public String getSt_x_pos() {
        return st_x_pos;
    }

    public String getSt_y_pos() {
        return st_y_pos;
    }

    public void setSt_color(String st_color) {
        this.st_color = st_color;
    }

    public void setSt_field1(String st_field1) {
        this.st_field1 = st_field1;
    }

    public void setSt_field2(String st_field2) {
        this.st_field2 = st_field2;
    }

    public void setSt_field3(String st_field3) {
        this.st_field3 = st_field3;
    }

    public void setSt_field4(String st_field4) {
        this.st_field4 = st_field4;
    }

    public void setSt_height(String st_height) {
        this.st_height = st_height;
    }

    public void setSt_id(String st_id) {
        this.st_id = st_id;
    }

    public void setSt_image(String st_image) {
        this.st_image = st_image;
    }

    public void setSt_lock_unlock(String st_lock_unlock) {
        this.st_lock_unlock = st_lock_unlock;
    }

    public void setSt_order(String st_order) {
        this.st_order = st_order;
    }

    public void setSt_rotation(String st_rotation) {
        this.st_rotation = st_rotation;
    }

    public void setSt_width(String st_width) {
        this.st_width = st_width;
    }

    public void setSt_x_pos(String st_x_pos) {
        this.st_x_pos = st_x_pos;
    }

    public void setSt_y_pos(String st_y_pos) {
        this.st_y_pos = st_y_pos;
    }

    /**
     * Required by Parcelable under this exact name; PostersDataByIdListModel passes it to
     * createTypedArrayList to rebuild its sticker list.
     */
    public static final Creator<StickerInfoModel> CREATOR = new Creator<StickerInfoModel>() {
        @Override
        public StickerInfoModel createFromParcel(Parcel in) {
            return new StickerInfoModel(in);
        }

        @Override
        public StickerInfoModel[] newArray(int size) {
            return new StickerInfoModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero, since only strings are written and no file descriptors are involved.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A field added to the class must be written here and read in the constructor at the same
        // position, or every later value shifts by one.
        dest.writeString(st_image);
        dest.writeString(st_id);
        dest.writeString(st_x_pos);
        dest.writeString(st_y_pos);
        dest.writeString(st_width);
        dest.writeString(st_height);
        dest.writeString(st_color);
        dest.writeString(st_rotation);
        dest.writeString(st_lock_unlock);
        dest.writeString(st_order);
        dest.writeString(st_field1);
        dest.writeString(st_field2);
        dest.writeString(st_field3);
        dest.writeString(st_field4);
    }
}
