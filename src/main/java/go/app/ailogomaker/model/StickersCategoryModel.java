/*
 * One sticker category from the stickers response: its id and name as strings and the list of
 * images that belong to it, all filled by Gson.
 */
package go.app.ailogomaker.model;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StickersCategoryModel {

    @SerializedName("sticker_cat_id")
    @Expose
    private String sticker_cat_id;

    @SerializedName("sticker_cat_name")
    @Expose
    private String sticker_cat_name;

    /**
     * A JSON [] gives an empty list while a missing sticker_list key leaves null, so callers must
     * handle both.
     */
    @SerializedName("sticker_list")
    @Expose
    private ArrayList<StickersImgListsModel> sticker_list;

    public String getSticker_cat_id() {
        return sticker_cat_id;
    }

    public String getSticker_cat_name() {
        return sticker_cat_name;
    }

    public ArrayList<StickersImgListsModel> getSticker_list() {
        return sticker_list;
    }

    public void setSticker_cat_id(String sticker_cat_id) {
        this.sticker_cat_id = sticker_cat_id;
    }

    public void setSticker_cat_name(String sticker_cat_name) {
        this.sticker_cat_name = sticker_cat_name;
    }

    public void setSticker_list(ArrayList<StickersImgListsModel> sticker_list) {
        this.sticker_list = sticker_list;
    }
}
