/*
 * Gson model for one background category: its id, its display name and the BGImgListModel images
 * parsed from background_list. Instances come from JSON, so if a category's payload has no
 * background_list key, getBackground_list returns null rather than an empty list.
 */
package go.app.ailogomaker.model;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BGCategoryListModel {

    @SerializedName("back_cat_id")
    @Expose
    private String back_cat_id;

    @SerializedName("back_cat_name")
    @Expose
    private String back_cat_name;

    @SerializedName("background_list")
    @Expose
    private ArrayList<BGImgListModel> background_list;

    public String getBack_cat_id() {
        return back_cat_id;
    }

    public String getBack_cat_name() {
        return back_cat_name;
    }

    public ArrayList<BGImgListModel> getBackground_list() {
        return background_list;
    }

    public void setBack_cat_id(String back_cat_id) {
        this.back_cat_id = back_cat_id;
    }

    public void setBack_cat_name(String back_cat_name) {
        this.back_cat_name = back_cat_name;
    }

    public void setBackground_list(ArrayList<BGImgListModel> background_list) {
        this.background_list = background_list;
    }
}
