/*
 * Draws a palette as a strip of equal colored cells and lets the user pick one by touch. Cells run
 * left to right when orientation is 0 and top to bottom otherwise. onSizeChanged stores the view
 * size, and updateCellSize divides the long side by the number of colors; colorAt and onDraw both
 * walk cells of that size from the origin. The selected cell spans the full thickness while the
 * others are inset by 8 percent on each side. Selection changes go through setSelectedColor, which
 * redraws and notifies the listener, and SavedState keeps the selection across recreation.
 */
package go.app.ailogomaker.uz.shift.colorpicker;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import palette.ColorPalette;

import palette.OnColorChangedListener;

import app.dialog.callbacks.StyleableIds;

public class LineColorPicker extends View {
    public final Rect cellRect;
    /**
     * Length in pixels of each cell along the strip, recomputed by updateCellSize whenever the
     * size or palette changes.
     */
    public int cellSize;
    /**
     * Replaced in the constructor, which uses a one-element array outside the layout editor until
     * a palette attribute or setColors supplies colors.
     */
    public int[] colors = ColorPalette.DEFAULT_COLORS;
    public int height;
    /**
     * False until a color is chosen by touch, position or setSelectedColor. While false, no cell
     * is drawn highlighted even though selectedColor holds a value.
     */
    public boolean hasSelection;
    public OnColorChangedListener listener;
    public int orientation;
    public final Paint paint;
    /**
     * Set on ACTION_DOWN and cleared on cancel or outside events; ACTION_UP performs a click only
     * while it is set.
     */
    public boolean pressed;
    public int selectedColor;
    public int width;

    /**
     * Carries the selection across recreation. Fields are written and read in the same order,
     * selectedColor and then hasSelection as 1 or 0, and both sides must stay matched.
     */
    public static class SavedState extends BaseSavedState {
        /**
         * Android looks up this static field by name to rebuild the state from a parcel.
         */
        public static final Creator<SavedState> CREATOR = new SavedStateCreator();
        public boolean hasSelection;
        public int selectedColor;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        public SavedState(Parcel parcel) {
            super(parcel);
            this.selectedColor = parcel.readInt();
            this.hasSelection = parcel.readInt() == 1;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            super.writeToParcel(parcel, flags);
            parcel.writeInt(this.selectedColor);
            parcel.writeInt(this.hasSelection ? 1 : 0);
        }
    }

    public LineColorPicker(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.hasSelection = false;
        this.cellRect = new Rect();
        this.orientation = 0;
        this.pressed = false;

        if (isInEditMode()) {
            this.colors = ColorPalette.DEFAULT_COLORS;
        } else {
            // The one-element array holds color 0, so selectedColor below starts as 0 unless a
            // palette attribute replaces it.
            this.colors = new int[1];
        }
        this.selectedColor = this.colors[0];
        Paint paint = new Paint();
        this.paint = paint;
        paint.setStyle(Paint.Style.FILL);
        // Attribute indexes follow StyleableIds.firstAttrIds: 0 is the palette array resource, 1
        // the orientation and 2 the initially selected position.
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attributeSet, StyleableIds.firstAttrIds, 0, 0);
        try {
            this.orientation = attributes.getInteger(1, 0);
            if (!isInEditMode()) {
                int resourceId = attributes.getResourceId(0, -1);
                // Only a positive resource id is loaded; the -1 default means no palette attribute
                // was given.
                if (resourceId > 0) {
                    setColors(context.getResources().getIntArray(resourceId));
                }
            }
            int position = attributes.getInteger(2, -1);
            if (position != -1) {
                int[] colors = getColors();
                // Out-of-range positions are ignored, so a position past the palette end leaves
                // nothing selected.
                if (position < (colors != null ? colors.length : 0)) {
                    setSelectedColorPosition(position);
                }
            }
        } finally {
            attributes.recycle();
        }
    }

    /**
     * Returns the color of the cell containing the coordinate on the strip's axis. Cell bounds are
     * inclusive at both ends, so a point on a shared edge picks the earlier cell: width 300 with 3
     * colors gives cellSize 100, so x 100 picks index 0 and x 150 picks index 1. A point past the
     * last cell returns selectedColor; this can happen in a rounding gap, e.g. width 100 over 3
     * colors leaves cells covering 0 to 99.
     */
    public final int colorAt(float x, float y) {
        int index = 0;
        if (this.orientation == 0) {
            int start = 0;
            while (true) {
                int[] palette = this.colors;
                if (index >= palette.length) {
                    break;
                }
                int end = this.cellSize + start;
                if (start <= x && end >= x) {
                    return palette[index];
                }
                index++;
                start = end;
            }
        } else {
            int start = 0;
            while (true) {
                int[] palette = this.colors;
                if (index >= palette.length) {
                    break;
                }
                int end = this.cellSize + start;
                if (y >= start && y <= end) {
                    return palette[index];
                }
                index++;
                start = end;
            }
        }
        return this.selectedColor;
    }

    /**
     * Must run after width, height or colors change. Rounding lets cells overrun or fall short of
     * the view, e.g. width 320 over 6 colors gives round(53.33) = 53 and leaves 2 pixels
     * unpainted.
     */
    public final void updateCellSize() {
        if (this.orientation == 0) {
            this.cellSize = Math.round(this.width / (this.colors.length * 1.0f));
        } else {
            this.cellSize = Math.round(this.height / (this.colors.length * 1.0f));
        }
    }

    public int getColor() {
        return this.selectedColor;
    }

    public int[] getColors() {
        return this.colors;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int row = 0;
        int column = 0;
        if (this.orientation == 0) {
            this.cellRect.left = 0;
            this.cellRect.top = 0;
            this.cellRect.right = 0;
            this.cellRect.bottom = canvas.getHeight();
            // Inset on each side for unselected cells: a 50-pixel-tall strip gives round(4.0) = 4,
            // so those cells span 4 to 46.
            int inset = Math.round(canvas.getHeight() * 0.08f);
            while (true) {
                int[] palette = this.colors;
                if (column >= palette.length) {
                    return;
                }
                this.paint.setColor(palette[column]);
                // Each cell starts where the previous one ended; right was reset to 0 above, so
                // the first cell starts at the edge.
                this.cellRect.left = this.cellRect.right;
                this.cellRect.right = this.cellRect.left + this.cellSize;
                // Compares colors, not positions, so every cell holding a duplicate of the
                // selected color is highlighted too.
                if (!this.hasSelection || this.colors[column] != this.selectedColor) {
                    this.cellRect.top = inset;
                    this.cellRect.bottom = canvas.getHeight() - inset;
                } else {
                    this.cellRect.top = 0;
                    this.cellRect.bottom = canvas.getHeight();
                }
                canvas.drawRect(this.cellRect, this.paint);
                column++;
            }
        } else {
            this.cellRect.left = 0;
            this.cellRect.top = 0;
            this.cellRect.right = canvas.getWidth();
            this.cellRect.bottom = 0;
            int inset = Math.round(canvas.getWidth() * 0.08f);
            while (true) {
                int[] palette = this.colors;
                if (row >= palette.length) {
                    return;
                }
                this.paint.setColor(palette[row]);
                this.cellRect.top = this.cellRect.bottom;
                this.cellRect.bottom = this.cellRect.top + this.cellSize;
                if (!this.hasSelection || this.colors[row] != this.selectedColor) {
                    this.cellRect.left = inset;
                    this.cellRect.right = canvas.getWidth() - inset;
                } else {
                    this.cellRect.left = 0;
                    this.cellRect.right = canvas.getWidth();
                }
                canvas.drawRect(this.cellRect, this.paint);
                row++;
            }
        }
    }

    @Override
    public final void onRestoreInstanceState(Parcelable parcelable) {
        if (!(parcelable instanceof SavedState)) {
            super.onRestoreInstanceState(parcelable);
            return;
        }
        SavedState savedState = (SavedState) parcelable;
        super.onRestoreInstanceState(savedState.getSuperState());
        // Fields are restored directly, so the listener is not told about the restored color.
        this.selectedColor = savedState.selectedColor;
        this.hasSelection = savedState.hasSelection;
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState savedState = new SavedState(superState);
        savedState.selectedColor = this.selectedColor;
        savedState.hasSelection = this.hasSelection;
        return savedState;
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        this.width = w;
        this.height = h;
        // width and height are stored first because updateCellSize reads them.
        updateCellSize();
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        // Every event is consumed. DOWN marks the press and MOVE selects the color under the
        // finger. UP selects and then clicks if pressed, while CANCEL and OUTSIDE clear the press.
        if (action != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_UP) {
                if (action == MotionEvent.ACTION_MOVE) {
                    setSelectedColor(colorAt(motionEvent.getX(), motionEvent.getY()));
                } else if (action != MotionEvent.ACTION_CANCEL) {
                    if (action == MotionEvent.ACTION_OUTSIDE) {
                        this.pressed = false;
                    }
                } else {
                    this.pressed = false;
                }
            } else {
                setSelectedColor(colorAt(motionEvent.getX(), motionEvent.getY()));
                if (this.pressed) {
                    performClick();
                }
            }
        } else {
            this.pressed = true;
        }
        return true;
    }

    @Override
    public final boolean performClick() {
        return super.performClick();
    }

    /**
     * The array is stored as given. The current selection is kept if the new palette contains it;
     * otherwise it falls back to the first new color without notifying the listener or changing
     * hasSelection. An empty array throws ArrayIndexOutOfBoundsException at that fallback.
     */
    public void setColors(int[] newColors) {
        this.colors = newColors;
        int current = this.selectedColor;
        boolean found = false;
        int index = 0;
        while (true) {
            if (index >= newColors.length) {
                break;
            }
            if (newColors[index] == current) {
                found = true;
                break;
            }
            index++;
        }
        if (!found) {
            this.selectedColor = newColors[0];
        }
        updateCellSize();
        invalidate();
    }

    public void setOnColorChangedListener(OnColorChangedListener onColorChangedListener) {
        this.listener = onColorChangedListener;
    }

    /**
     * Colors absent from the palette are ignored. The listener fires only on an actual change or
     * the first selection, so repeated MOVE events over one cell stay silent.
     */
    public void setSelectedColor(int color) {
        boolean found = false;
        int index = 0;
        while (true) {
            int[] palette = this.colors;
            if (index >= palette.length) {
                break;
            }
            if (palette[index] == color) {
                found = true;
                break;
            }
            index++;
        }
        if (!found) {
            return;
        }
        if (!this.hasSelection || this.selectedColor != color) {
            this.selectedColor = color;
            this.hasSelection = true;
            invalidate();
            OnColorChangedListener onColorChangedListener = this.listener;
            if (onColorChangedListener != null) {
                onColorChangedListener.onColorChanged(color);
            }
        }
    }

    /**
     * No bounds check here: a position outside the palette throws ArrayIndexOutOfBoundsException,
     * and the constructor checks the range before calling it.
     */
    public void setSelectedColorPosition(int position) {
        setSelectedColor(this.colors[position]);
    }
}
