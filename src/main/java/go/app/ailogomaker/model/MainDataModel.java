/*
 * Top-level Gson target for a category response: message, error and a list of CategoryListModel
 * entries, each left null when the JSON omits its key.
 */
package go.app.ailogomaker.model;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MainDataModel {

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("error")
    @Expose
    private String error;

    /**
     * The accessors hand the list out and replace it by reference, and no copy is taken.
     */
    @SerializedName("category")
    @Expose
    private ArrayList<CategoryListModel> category;


    public ArrayList<CategoryListModel> getCategory() {
        return category;
    }

    public String getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public void setCategory(ArrayList<CategoryListModel> category) {
        this.category = category;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
