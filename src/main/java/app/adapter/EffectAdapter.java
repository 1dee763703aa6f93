/*
 * Serves three lists from one adapter, chosen by mode. Modes 0 and 1 read data as an ArrayList of
 * GradientColor and draw each entry as a SpinningGradientDrawable behind the holder's shapeImage.
 * Any other mode reads data as an int[] and loads each value into a CardView image with Glide.
 * selectedPosition is state shared between binds: a bind compares it with the row's position to
 * draw a border or a highlight color. onCreateViewHolder and onBindViewHolder must pick the same
 * holder class for a mode, because the bind step casts to it.
 */
package app.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import go.app.ailogomaker.R;
import go.app.ailogomaker.model.GradientColor;

import gradient.SpinningGradientDrawable;

import layouts.BgColorItemBinding;

import cardbinding.CardBinding;

import java.util.ArrayList;

public final class EffectAdapter extends RecyclerView.Adapter {
    public final int mode;
    /**
     * Starts at 500, so no row is drawn as selected until this public field is changed, unless the
     * list has more than 500 entries.
     */
    public int selectedPosition = 500;
    public final Context context;
    /**
     * An ArrayList in modes 0 and 1 and an int[] otherwise; any other type makes getItemCount and
     * onBindViewHolder throw ClassCastException.
     */
    public final Object data;

    public EffectAdapter(int mode, Context context, Object data) {
        this.mode = mode;

        this.context = context;
        this.data = data;


    }

    /**
     * Both switch branches build the same drawable, so mode has no effect here; type and radius
     * are passed through as given, and radius may be null.
     */
    public final SpinningGradientDrawable createGradient(int type, Float radius) {

        switch (mode){
            case 0:
                SpinningGradientDrawable spinningGradientDrawable0 = new SpinningGradientDrawable(type, radius);
                return spinningGradientDrawable0;
            default:
                SpinningGradientDrawable spinningGradientDrawable1 = new SpinningGradientDrawable(type, radius);
                return spinningGradientDrawable1;
        }

    }

    @Override
    public final int getItemCount() {
        int mode = this.mode;
        Object data = this.data;
        // The count is read with the same type that onBindViewHolder expects for this mode, so an
        // empty list or array gives zero rows.
        switch (mode) {
            case 0:
                return ((ArrayList)data).size();
            case 1:
                return ((ArrayList)data).size();
            default:
                return ((int[])data).length;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int mode = this.mode;
        Context context = this.context;
        Object data = this.data;
        switch (mode) {
            case 0:
                GradientHolder gradientHolder0 = (GradientHolder) holder;
                // This default drawable is kept only when the gradient type is non-null and two or
                // more colors are present, but the type is not 0, 1 or 2; no colors are assigned
                // to it in that case.
                SpinningGradientDrawable spinningGradientDrawable0 = createGradient(1,null);
                GradientColor gradientColor0 = (GradientColor) ((ArrayList) data).get(position);

                // With a null type or fewer than two colors, shapeImage is left with no
                // background, so a recycled holder does not keep the one from its last bind.
                gradientHolder0.binding.shapeImage.setBackground(null);
                if(gradientColor0.getGradientType() != null) {
                    // At least two colors are needed; with one color or a null list the row keeps
                    // the null background set above.
                    if (gradientColor0.getColorList() != null && gradientColor0.getColorList().length >= 2) {
                        // The model's type maps to drawable types: 0 gives type 1 with angle 0, 1
                        // gives type 2 with radius 30, and 2 gives type 3 with angle 0.
                        if (gradientColor0.getGradientType() == 0) {
                            spinningGradientDrawable0 = createGradient(1,null);
                            spinningGradientDrawable0.angle = 0;
                            spinningGradientDrawable0.markDirty();
                            spinningGradientDrawable0.colors = config.AppConfig.parseColors(gradientColor0.getColorList());

                        } else if (gradientColor0.getGradientType() == 1) {
                            spinningGradientDrawable0 = createGradient(2, 30f);
                            spinningGradientDrawable0.colors = config.AppConfig.parseColors(gradientColor0.getColorList());


                        } else if (gradientColor0.getGradientType() == 2) {
                            spinningGradientDrawable0 = createGradient(3,null);
                            spinningGradientDrawable0.angle = 0;
                            spinningGradientDrawable0.markDirty();
                            spinningGradientDrawable0.colors = config.AppConfig.parseColors(gradientColor0.getColorList());


                        }
                        // Called once more after the colors are assigned, so the drawable is
                        // marked after its last change whichever branch ran.
                        spinningGradientDrawable0.markDirty();
                        gradientHolder0.binding.shapeImage.setBackground(spinningGradientDrawable0);
                    }
                }
                // Recycled holders may carry the border from an earlier row, so the else branch
                // clears it explicitly.
                if(selectedPosition== position){
                    gradientHolder0.binding.containerLayout.setBackground(context.getResources().getDrawable(R.drawable.border_circle_selected));
                }
                else {

                    gradientHolder0.binding.containerLayout.setBackground(null);

                }

                // The listener receives this adapter, the position, the holder and 1; mode 1
                // passes 2 in the last slot instead.
                gradientHolder0.binding.containerLayout.setOnClickListener(new ItemActionClickListener(this, position, gradientHolder0, 1));

                break;
            case 1:
                // The same steps as mode 0, using TextGradientHolder and an inflateSolidColor
                // layout.
                TextGradientHolder gradientHolder1 = (TextGradientHolder) holder;
                SpinningGradientDrawable spinningGradientDrawable1 = createGradient(1,null);
                GradientColor gradientColor1 = (GradientColor) ((ArrayList) data).get(position);

                gradientHolder1.binding.shapeImage.setBackground(null);
                if(gradientColor1.getGradientType() != null) {
                    if (gradientColor1.getColorList() != null && gradientColor1.getColorList().length >= 2) {
                        if (gradientColor1.getGradientType() == 0) {
                            spinningGradientDrawable1 = createGradient(1,null);
                            spinningGradientDrawable1.angle = 0;
                            spinningGradientDrawable1.markDirty();
                            spinningGradientDrawable1.colors = config.AppConfig.parseColors(gradientColor1.getColorList());

                        } else if (gradientColor1.getGradientType() == 1) {
                            spinningGradientDrawable1 = createGradient(2, 30f);
                            spinningGradientDrawable1.colors = config.AppConfig.parseColors(gradientColor1.getColorList());


                        } else if (gradientColor1.getGradientType() == 2) {
                            spinningGradientDrawable1 = createGradient(3,null);
                            spinningGradientDrawable1.angle = 0;
                            spinningGradientDrawable1.markDirty();
                            spinningGradientDrawable1.colors = config.AppConfig.parseColors(gradientColor1.getColorList());


                        }
                        spinningGradientDrawable1.markDirty();
                        gradientHolder1.binding.shapeImage.setBackground(spinningGradientDrawable1);
                    }
                }
                if(selectedPosition== position){
                    gradientHolder1.binding.containerLayout.setBackground(context.getResources().getDrawable(R.drawable.border_circle_selected));
                }
                else {

                    gradientHolder1.binding.containerLayout.setBackground(null);

                }

                // Same listener as mode 0, but with 2 as the last argument.
                gradientHolder1.binding.containerLayout.setOnClickListener(new ItemActionClickListener(this, position, gradientHolder1, 2));

                break;
            default:

                CardHolder cardHolder = (CardHolder) holder;
                com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(context);
                // Boxing the int as Integer makes Glide take its load(Integer) overload, which
                // treats the value as an Android resource id.
                Integer template = ((int[])data)[position];
                com.bumptech.glide.RequestBuilder requestBuilder = requestManager.asDrawable();
                com.bumptech.glide.RequestBuilder requestOptions = requestBuilder.load(template);
                requestOptions.into(cardHolder.binding.imageView);
                // The selected card is tinted darkYellow and every other card is set to
                // transparent, so a recycled card never keeps the highlight.
                if(selectedPosition == position) {
                    cardHolder.binding.cardView.setCardBackgroundColor(context.getResources().getColor(R.color.darkYellow));

                }else{
                    cardHolder.binding.cardView.setCardBackgroundColor(context.getResources().getColor((R.color.transparent)));

                }

                // Passes this adapter, the position and 1 to the click listener.
                cardHolder.binding.cardView.setOnClickListener(new ItemClickListener(this, position, 1));

                break;

        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (mode) {
            case 0:
               // Mode 0 inflates the inflateBgSolidColor layout into a GradientHolder, matching
               // the cast made in bind.
               BgColorItemBinding binding = BgColorItemBinding.inflateBgSolidColor(LayoutInflater.from(parent.getContext()), parent);
                return new GradientHolder(binding);
            case 1:
                // Mode 1 uses the inflateSolidColor layout and a TextGradientHolder.
                BgColorItemBinding binding1 = BgColorItemBinding.inflateSolidColor(LayoutInflater.from(parent.getContext()), parent);
                return new TextGradientHolder(binding1);
            default:
                // The item_effect root must be a CardView for the cast below to work.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_effect, parent, false);
                int id = R.id.img_effects;
                CardView cardView = (CardView) view;
                ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                // Fails fast with the resource name of the missing view rather than binding a row
                // without an image.
                if (imageView == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                }
                // The root CardView fills two argument slots, so CardHolder's item view is the
                // same card whose color the bind step sets.
                return new CardHolder(new CardBinding(cardView, cardView, imageView, 15, 0));

        }

    }
}
