/*
 * Callback pair for sticker pickers: open a category's full sticker list, or report one chosen
 * sticker's id and URL.
 */
package go.app.ailogomaker.interfaceClass;

import go.app.ailogomaker.model.StickersImgListsModel;

import java.util.ArrayList;

public interface OnStickersClickListener {
    void onStickersClickViewAll(String catId, String catName, ArrayList<StickersImgListsModel> stickerList);

    void onSelectedSticker(String selectedStickerId, String selectedStickerUrl);
}
