package go.app.ailogomaker.model;

import java.util.ArrayList;

import m9.FieldMarker;
import m9.SerialName;

/**
 * Top-level response holding background categories along with the error and message strings; any
 * field is null when its key is absent.
 */
public class MainBackgroundsModel {
    @SerialName("background")
    @FieldMarker
    private ArrayList<BGCategoryListModel> background;
    @SerialName("error")
    @FieldMarker
    private String error;
    @SerialName("message")
    @FieldMarker
    private String message;

    public ArrayList<BGCategoryListModel> getBackground() {
        return background;
    }

    public String getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public void setBackground(ArrayList<BGCategoryListModel> background) {
        this.background = background;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
