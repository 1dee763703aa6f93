/*
 * Top-level Gson target for a sticker response, pairing error and message strings with the list of
 * sticker categories found under the key sticker.
 */
package go.app.ailogomaker.model;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MainStickersModel {

    @SerializedName("error")
    @Expose
    private String error;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * Each StickersCategoryModel nests its own list of StickersImgListsModel images, so this field
     * is the root of a two-level category and image tree.
     */
    @Expose
    @SerializedName("sticker")
    private ArrayList<StickersCategoryModel> sticker;

    public String getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<StickersCategoryModel> getSticker() {
        return sticker;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSticker(ArrayList<StickersCategoryModel> sticker) {
        this.sticker = sticker;
    }
}
