package app.adapter;

import androidx.recyclerview.widget.GridLayoutManager;

public final class StickerSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final StickerAdapter adapter;

    public StickerSpanSizeLookup(StickerAdapter stickerAdapter) {
        this.adapter = stickerAdapter;
    }

    // Text links and the header row take the full row, stickers one cell
    @Override
    public final int getSpanSize(int position) {
        // The types come from StickerAdapter: 0 is a text link, 2 is a null header entry, and
        // anything else is 1.
        int itemViewType = adapter.getItemViewType(position);
        if (itemViewType == 0 || itemViewType == 2) {
            // Fills the whole row only while the grid has four columns or fewer.
            return 4;
        }
        return 1;
    }
}
