/*
 * Gson model for one template category: its id, name and thumbnail URL, and its PostersListModel
 * entries from poster_list. The Java field names differ from the JSON keys. Renaming a Java field
 * leaves parsing unchanged, while editing a SerializedName value changes which key is read. The
 * poster list is the same type that OnClickListenerViewAll passes around, and it stays null when
 * the key is absent.
 */
package go.app.ailogomaker.model;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CategoryListModel {
    @Expose
    @SerializedName("cat_id")
    private String catId;

    @Expose
    @SerializedName("cat_name")
    private String catName;

    @Expose
    @SerializedName("cat_thumb_url")
    private String catThumbUrl;

    @Expose
    @SerializedName("poster_list")
    private ArrayList<PostersListModel> posterList;

    public String getCatId() {
        return catId;
    }

    public String getCatName() {
        return catName;
    }

    public String getCatThumbUrl() {
        return catThumbUrl;
    }

    public ArrayList<PostersListModel> getPosterList() {
        return posterList;
    }

    public void setCatId(String catId) {
        this.catId = catId;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public void setCatThumbUrl(String catThumbUrl) {
        this.catThumbUrl = catThumbUrl;
    }

    public void setPosterList(ArrayList<PostersListModel> posterList) {
        this.posterList = posterList;
    }
}
