package go.app.ailogomaker.model;

import java.util.ArrayList;

import m9.FieldMarker;
import m9.SerialName;

/**
 * Response holding the category list together with the error and message strings.
 */
public class MainDataModel {

    @SerialName("message")
    @FieldMarker
    private String message;

    @SerialName("error")
    @FieldMarker
    private String error;

    @SerialName("category")
    @FieldMarker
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
