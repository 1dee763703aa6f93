/*
 * Top-level Gson target for a backgrounds response: a list of BGCategoryListModel categories
 * alongside error and message strings, all null until the JSON supplies them.
 */
package go.app.ailogomaker.model;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MainBackgroundsModel {
    /**
     * A key missing from the response leaves its field null, so check error and background for
     * null before use.
     */
    @SerializedName("background")
    @Expose
    private ArrayList<BGCategoryListModel> background;
    @SerializedName("error")
    @Expose
    private String error;
    @SerializedName("message")
    @Expose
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
