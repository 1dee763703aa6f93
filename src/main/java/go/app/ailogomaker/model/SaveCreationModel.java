/*
 * Holds one saved item for display: a content Uri, a path, a thumbnail string, an int id and a
 * selection flag, all set through plain setters with no JSON mapping.
 */
package go.app.ailogomaker.model;

import android.content.ContentUris;
import android.net.Uri;
import android.provider.MediaStore;

public class SaveCreationModel {

    Uri uri;
    String str_path;
    String str_thumb;
    int id;
    boolean is_selected;

    public int getId() {
        return id;
    }

    public String getStr_path() {
        return str_path;
    }

    public String getStr_thumb() {
        return str_thumb;
    }

    public Uri getUri() {
        return uri;
    }

    public Uri getUriImage(long imageId) {
        return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageId);
    }

    public boolean isIs_selected() {
        return is_selected;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_selected(boolean is_selected) {
        this.is_selected = is_selected;
    }

    public void setStr_path(String str_path) {
        this.str_path = str_path;
    }

    public void setStr_thumb(String str_thumb) {
        this.str_thumb = str_thumb;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }
}
