package go.app.ailogomaker.model;

import m9.FieldMarker;
import m9.SerialName;

/**
 * Summary entry for a poster list that keeps only the id, thumbnail and ratio.
 */
public class PostersListModel {

    @FieldMarker
    @SerialName("post_id")
    private String postId;

    @FieldMarker
    @SerialName("post_thumb")
    private String postThumb;

    @SerialName("ratio")
    @FieldMarker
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
