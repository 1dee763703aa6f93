package go.app.ailogomaker.model;

import java.util.ArrayList;

import m9.FieldMarker;
import m9.SerialName;

/**
 * Response holding the sticker categories under the "sticker" key.
 */
public class MainStickersModel {

    @SerialName("error")
    @FieldMarker
    private String error;
    @FieldMarker
    @SerialName("message")
    private String message;
    @FieldMarker
    @SerialName("sticker")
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
