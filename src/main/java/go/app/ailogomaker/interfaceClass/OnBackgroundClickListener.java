/*
 * Callback pair for background pickers: one opens a category's full image list, the other reports
 * a chosen image URL with its category name.
 */
package go.app.ailogomaker.interfaceClass;

import go.app.ailogomaker.model.BGImgListModel;

import java.util.ArrayList;

public interface OnBackgroundClickListener {

    void onBackgroundClickViewAll(String catId, String catName, ArrayList<BGImgListModel> bgList);

    void onSelectedBackground(String imageUrl, String categoryName);
}
