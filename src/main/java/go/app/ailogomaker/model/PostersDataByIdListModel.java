/*
 * Carries one poster in full: id, thumbnail and background image strings, a ratio string, the
 * category id, and lists of sticker and text layers. Gson fills it from JSON, and Parcelable lets
 * it move between Android components. The Parcel constructor and writeToParcel must handle the
 * same seven values in the same order, because a Parcel holds no field names.
 */
package go.app.ailogomaker.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostersDataByIdListModel implements Parcelable {

    @SerializedName("post_id")
    @Expose
    private String post_id;

    @SerializedName("post_thumb")
    @Expose
    private String post_thumb;

    @SerializedName("post_back_img")
    @Expose
    private String post_back_img;

    @SerializedName("ratio")
    @Expose
    private String ratio;

    @SerializedName("cat_id")
    @Expose
    private String cat_id;

    @SerializedName("sticker_info")
    @Expose
    private ArrayList<StickerInfoModel> sticker_info;

    @SerializedName("text_info")
    @Expose
    private ArrayList<TextInfoModel> text_info;

    /**
     * Reads five strings and then two typed lists, mirroring writeToParcel exactly; swapping any
     * two reads silently shifts values into the wrong fields.
     */
    public PostersDataByIdListModel(Parcel in) {
        post_id = in.readString();
        post_thumb = in.readString();
        post_back_img = in.readString();
        ratio = in.readString();
        cat_id = in.readString();
        // createTypedArrayList rebuilds each element through that element class's CREATOR and
        // returns null when a null list was written.
        sticker_info = in.createTypedArrayList(StickerInfoModel.CREATOR);
        text_info = in.createTypedArrayList(TextInfoModel.CREATOR);
    }

    /**
     * Android looks this static field up by name to unparcel the class, so it must stay public
     * static final and be named CREATOR.
     */
    public static final Creator<PostersDataByIdListModel> CREATOR = new Creator<PostersDataByIdListModel>() {
        @Override
        public PostersDataByIdListModel createFromParcel(Parcel in) {
            return new PostersDataByIdListModel(in);
        }

        @Override
        public PostersDataByIdListModel[] newArray(int size) {
            return new PostersDataByIdListModel[size];
        }
    };

    public String getCat_id() {
        return cat_id;
    }

    public String getPost_back_img() {
        return post_back_img;
    }

    public String getPost_id() {
        return post_id;
    }

    public String getPost_thumb() {
        return post_thumb;
    }

    public String getRatio() {
        return ratio;
    }

    public ArrayList<StickerInfoModel> getSticker_info() {
        return sticker_info;
    }

    public ArrayList<TextInfoModel> getText_info() {
        return text_info;
    }

    public void setCat_id(String cat_id) {
        this.cat_id = cat_id;
    }

    public void setPost_back_img(String post_back_img) {
        this.post_back_img = post_back_img;
    }

    public void setPost_id(String post_id) {
        this.post_id = post_id;
    }

    public void setPost_thumb(String post_thumb) {
        this.post_thumb = post_thumb;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }

    public void setSticker_info(ArrayList<StickerInfoModel> sticker_info) {
        this.sticker_info = sticker_info;
    }

    public void setText_info(ArrayList<TextInfoModel> text_info) {
        this.text_info = text_info;
    }

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(post_id);
        dest.writeString(post_thumb);
        dest.writeString(post_back_img);
        dest.writeString(ratio);
        dest.writeString(cat_id);
        // writeTypedList calls writeToParcel on each StickerInfoModel and TextInfoModel, so those
        // classes must also read back their fields in the order they write them.
        dest.writeTypedList(sticker_info);
        dest.writeTypedList(text_info);
    }
}
