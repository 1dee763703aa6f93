package go.app.ailogomaker.model;

import java.util.ArrayList;

import m9.FieldMarker;
import m9.SerialName;

/**
 * A sticker category holding its id, name and list of stickers; the list is null when the
 * "sticker_list" key is absent.
 */
public class StickersCategoryModel {

    @SerialName("sticker_cat_id")
    @FieldMarker
    private String sticker_cat_id;

    @SerialName("sticker_cat_name")
    @FieldMarker
    private String sticker_cat_name;

    @SerialName("sticker_list")
    @FieldMarker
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
