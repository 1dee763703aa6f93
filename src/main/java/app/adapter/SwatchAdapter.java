/*
 * Shows a row of selectable swatches from a list of strings, with the final type picking layout,
 * holder, how an item is drawn and the click code. Types 0 and 1 treat items as shader image names
 * under the app's shader assets and load them with Glide; types 2, 3 and any other value parse
 * items as colors and fill the swatch with them. On each bind the swatch whose position equals
 * selectedPosition gets the selected-circle border, and every other swatch has its background
 * cleared.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import go.app.ailogomaker.R;

import layouts.BgColorItemBinding;

import java.util.ArrayList;
import java.util.List;

public final class SwatchAdapter extends RecyclerView.Adapter {
    public final int type;
    public final Context context;
    public final List items;
    /**
     * Bind compares each position to this; the starting 500 highlights nothing in lists of 500 or
     * fewer items. Moving the highlight needs a rebind of the affected rows after it changes.
     */
    public int selectedPosition = 500;

    public SwatchAdapter(Context context, ArrayList items, int type) {
        super();
        this.type = type;
        // All branches store the same two fields; unlike the other adapters, no listener interface
        // is required of the context.
        switch (type) {
            case 0:
                this.context = context;
                this.items = items;
                return;
            case 1:
                this.context = context;
                this.items = items;
                return;
            case 2:
                this.context = context;
                this.items = items;
                return;
            case 3:
                this.context = context;
                this.items = items;
                return;
            default:
                this.context = context;
                this.items = items;
                return;
        }
    }

    @Override
    public final int getItemCount() {
        // Every type shows the whole list, with no cap.
        switch (type) {
            case 0:
                return items.size();
            case 1:
                return items.size();
            case 2:
                return items.size();
            case 3:
                return items.size();
            default:
                return items.size();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Types 0 and 3 use the bg-solid-color layout, the others the solid-color layout; bind
        // casts back to the holder class chosen here.
        switch (type) {
            case 0:
                return new ShaderHolder(BgColorItemBinding.inflateBgSolidColor(LayoutInflater.from(parent.getContext()), parent));
            case 1:
                return new TextShaderHolder(BgColorItemBinding.inflateSolidColor(LayoutInflater.from(parent.getContext()), parent));
            case 2:
                return new ShadowColorHolder(BgColorItemBinding.inflateSolidColor(LayoutInflater.from(parent.getContext()), parent));
            case 3:
                return new BgColorHolder(BgColorItemBinding.inflateBgSolidColor(LayoutInflater.from(parent.getContext()), parent));
            default:
                return new TextColorHolder(BgColorItemBinding.inflateSolidColor(LayoutInflater.from(parent.getContext()), parent));
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (type) {
            case 0:
                ShaderHolder binding = (ShaderHolder) holder;
                // The item is appended to the shader asset path, so it must be a file name
                // relative to that folder, e.g. an entry named a.png loads that file from the
                // shader assets.
                com.bumptech.glide.Glide.with(context).load("file:///android_asset/shader/" + (String) items.get(position)).centerCrop().into(binding.binding.shapeImage);
                if (selectedPosition == position) {
                    binding.binding.containerLayout.setBackground(context.getResources().getDrawable(R.drawable.border_circle_selected));
                } else {
                    // Clearing the border is needed because a recycled holder may still show it
                    // from an earlier selected position.
                    binding.binding.containerLayout.setBackground(null);
                }
                // The listener captures the position at bind time along with code 3; the other
                // types pass 4 to 7.
                binding.binding.containerLayout.setOnClickListener(new ItemClickListener(this, position, 3));
                return;
            case 1:
                TextShaderHolder binding2 = (TextShaderHolder) holder;
                com.bumptech.glide.Glide.with(context).load("file:///android_asset/shader/" + (String) items.get(position)).centerCrop().into(binding2.binding.shapeImage);
                if (selectedPosition == position) {
                    binding2.binding.containerLayout.setBackground(context.getResources().getDrawable(R.drawable.border_circle_selected));
                } else {
                    binding2.binding.containerLayout.setBackground(null);
                }
                binding2.binding.containerLayout.setOnClickListener(new ItemClickListener(this, position, 4));
                return;
            case 2:
                ShadowColorHolder binding3 = (ShadowColorHolder) holder;
                // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
                // IllegalArgumentException on anything it cannot parse, e.g. #FF0000 fills the
                // swatch red.
                binding3.binding.shapeImage.setBackgroundColor(Color.parseColor((String) items.get(position)));
                if (selectedPosition == position) {
                    binding3.binding.containerLayout.setBackground(context.getResources().getDrawable(R.drawable.border_circle_selected));
                } else {
                    binding3.binding.containerLayout.setBackground(null);
                }
                binding3.binding.containerLayout.setOnClickListener(new ItemClickListener(this, position, 5));
                return;
            case 3:
                // Same as type 2 but in the bg-solid-color layout with BgColorHolder and click
                // code 6.
                BgColorHolder bgColorHolder = (BgColorHolder) holder;
                bgColorHolder.binding.shapeImage.setBackgroundColor(Color.parseColor((String) items.get(position)));
                if (selectedPosition == position) {
                    bgColorHolder.binding.containerLayout.setBackground(context.getResources().getDrawable(R.drawable.border_circle_selected));
                } else {
                    bgColorHolder.binding.containerLayout.setBackground(null);
                }
                bgColorHolder.binding.containerLayout.setOnClickListener(new ItemClickListener(this, position, 6));
                return;
            default:
                // Any type other than 0 to 3 ends here, drawing a color swatch with
                // TextColorHolder and code 7.
                TextColorHolder textColorHolder = (TextColorHolder) holder;
                textColorHolder.binding.shapeImage.setBackgroundColor(Color.parseColor((String) items.get(position)));
                if (selectedPosition == position) {
                    textColorHolder.binding.containerLayout.setBackground(context.getResources().getDrawable(R.drawable.border_circle_selected));
                } else {
                    textColorHolder.binding.containerLayout.setBackground(null);
                }
                textColorHolder.binding.containerLayout.setOnClickListener(new ItemClickListener(this, position, 7));
                return;
        }
    }
}
