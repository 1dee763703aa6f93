/*
 * Lists font names and shows each one rendered in its own typeface when that typeface can be
 * loaded. At bind time a name is first looked up as an app asset under "font/". If the asset
 * cannot be opened, it is looked up as a file in AppFolders.fonts. The selected index, -1 for
 * none, decides whether a row's text is darkYellow or white, and each row gets an
 * ItemClickListener carrying this adapter and its position.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import go.app.ailogomaker.util.AppFolders;

import go.app.ailogomaker.R;
import go.app.ailogomaker.interfaceClass.OnFontsClickListener;

import fontbinding.FontItemBinding;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * Lists font names: the caller's entries plus, appended in the constructor, the file names found
 * in AppFolders.fonts. The caller's list is changed in place.
 */
public final class FontAdapter extends RecyclerView.Adapter {
    public OnFontsClickListener listener;
    /**
     * Negative means no selection; onBindViewHolder highlights a row only when this is zero or
     * more and equals the row's position.
     */
    public int selected = -1;
    public final Context context;
    public final ArrayList<String> fonts;
    /**
     * Stays null when the font folder does not exist.
     */
    public File[] fontFiles;

    public FontAdapter(Context context, ArrayList fonts) {
        this.context = context;
        this.fonts = fonts;
        try {
            File file = AppFolders.fonts;
            // If the folder is missing, nothing is added and only the caller's names are listed.
            if (file.exists()) {
                // listFiles can return null, for example when the path is not a directory; the
                // loop then throws NullPointerException, which the catch below logs, and no names
                // are added.
                this.fontFiles = file.listFiles();
                int i = 0;
                while (true) {
                    File[] fileArr = this.fontFiles;
                    if (i < fileArr.length) {
                        String absolutePath = fileArr[i].getAbsolutePath();
                        // Keeps the text after the last "/", so "/x/fonts/a.ttf" adds "a.ttf".
                        // Names already in the list are added again without a check.
                        fonts.add(absolutePath.substring(this.fontFiles[i].getAbsolutePath().lastIndexOf("/") + 1));
                        i++;
                    } else {
                        return;
                    }
                }
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.fonts.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        FontHolder fontHolder = (FontHolder) viewHolder;
        ArrayList<String> arrayList = this.fonts;
        // Guards against a position past the list's end; such a row still gets its color and click
        // listener below.
        if (position < arrayList.size()) {
            try {
                try (InputStreamReader asset = new InputStreamReader(this.context.getAssets().open("font/" + arrayList.get(position)))) {
                    // Both branches set the same text, so an asset that opens always shows its
                    // name.
                    if (asset.toString().equals("")) {
                        fontHolder.binding.fontNameView.setText(arrayList.get(position));
                    } else {
                        fontHolder.binding.fontNameView.setText(arrayList.get(position));
                    }
                } catch (IOException e) {
                    // Not a bundled asset: fall back to the downloaded font directory
                    fontHolder.binding.fontNameView.setText(arrayList.get(position));
                    File file = new File(AppFolders.fonts, arrayList.get(position));
                    try (InputStreamReader reader = new InputStreamReader(new FileInputStream(file))) {
                        if (reader.toString().equals("")) {
                            fontHolder.binding.fontNameView.setText("" + arrayList.get(position));
                        } else {
                            fontHolder.binding.fontNameView.setText("" + arrayList.get(position));
                        }
                    } catch (IOException e1) {
                        fontHolder.binding.fontNameView.setText("" + arrayList.get(position));
                        e1.printStackTrace();
                    }
                    // A file that Typeface.createFromFile cannot parse falls back to
                    // Typeface.DEFAULT instead of failing the bind.
                    if (file.exists()) {
                        try {
                            fontHolder.binding.fontNameView.setTypeface(Typeface.createFromFile(file));
                        } catch (RuntimeException e2) {
                            fontHolder.binding.fontNameView.setTypeface(Typeface.DEFAULT);
                        }
                    }
                    e.printStackTrace();
                }
                // Runs after both paths. For a name that is only a downloaded file this asset
                // lookup can throw, and the empty catch then leaves the typeface set from the file
                // in place.
                fontHolder.binding.fontNameView.setTypeface(Typeface.createFromAsset(this.context.getAssets(), "font/" + arrayList.get(position)));
            } catch (Exception e) {
            }
        }
        int selected = this.selected;
        if (selected >= 0 && position == selected) {
            fontHolder.binding.fontNameView.setTextColor(this.context.getResources().getColor(R.color.darkYellow));
        } else {
            fontHolder.binding.fontNameView.setTextColor(this.context.getResources().getColor(R.color.white));
        }
        // The listener gets this adapter, the position and 2.
        fontHolder.binding.fontNameView.setOnClickListener(new ItemClickListener(this, position, 2));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The item_fonts root must be a LinearLayout, and tv_fontName must exist in it, or
        // creation throws.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_fonts, viewGroup, false);
        int id = R.id.tv_fontName;
        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, id);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
        }
        return new FontHolder(new FontItemBinding((LinearLayout) inflate, textView, 13));
    }
}
