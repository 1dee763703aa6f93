/*
 * A lightweight poster entry for lists that maps post_id, post_thumb and ratio from JSON into
 * three strings, carrying none of the layer data of PostersDataByIdListModel.
 */
package go.app.ailogomaker.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostersListModel {

    /**
     * The JSON keys use underscores while the Java fields use camel case, and the annotations
     * bridge the two.
     */
    @Expose
    @SerializedName("post_id")
    private String postId;

    @Expose
    @SerializedName("post_thumb")
    private String postThumb;

    @SerializedName("ratio")
    @Expose
    private String ratio;

    public String getPostId() {
        return postId;
    }

    public String getPostThumb() {
        return postThumb;
    }

    public String getRatio() {
        return ratio;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public void setPostThumb(String postThumb) {
        this.postThumb = postThumb;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }
}
