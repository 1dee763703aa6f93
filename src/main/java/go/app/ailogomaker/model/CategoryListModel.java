package go.app.ailogomaker.model;

import java.util.ArrayList;

import m9.a_2;
import m9.c_2;

/**
 * One poster category, holding its id, name, thumbnail and posters.
 */
public class CategoryListModel {
    @a_2
    @c_2("cat_id")
    private String catId;

    @a_2
    @c_2("cat_name")
    private String catName;

    @a_2
    @c_2("cat_thumb_url")
    private String catThumbUrl;

    @a_2
    @c_2("poster_list")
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

    /**
     * Returns the list itself, not a copy. It is null when "poster_list" is absent from the reply.
     */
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
