/*
 * A TextView that shrinks its text to the largest pixel size that fits its measured content area.
 * It draws that text in several passes for a shadow, an outline, and a gradient or tiled-pattern
 * fill. Most text, size and line changes store the requested limits and call refitText, which
 * works out the free area and hands it to fitTextSize. fitTextSize binary-searches sizes on a copy
 * of the paint and applies the result through the superclass, so the requested maximum is kept.
 * The style setters only store state and invalidate, and onDraw reads that state on every draw,
 * switching paint style, shader and shadow between calls to the superclass draw.
 */
package go.app.ailogomaker.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import task.SizeHelper;

import config.AppConfig;

public class ResizeTextView extends AppCompatTextView {
    /**
     * Lower bound in pixels for the fitted size; fitTextSize starts its search at its truncated
     * integer value.
     */
    public float minTextSize;
    /**
     * Free content area with left and top at 0; refitText sets right and bottom, and a measured
     * text rectangle fits only if this contains it.
     */
    public final RectF availableSpace;
    /**
     * Scratch paint used for measuring, so trial sizes never touch the drawn paint; refitText
     * replaces it with a fresh copy before each fit.
     */
    public TextPaint workPaint;
    /**
     * Requested size in pixels; fitted sizes are searched below it.
     */
    public float maxTextSize;
    public float spacingMult;
    public float spacingAdd;
    public final SizeHelper sizeHelper;
    public int availableWidth;
    public boolean gradientOn = false;
    public boolean strokeOn = false;
    public int outlineSize;
    /**
     * -1 means no line limit; 1 makes fitTextSize measure one unwrapped line.
     */
    public int maxLines;
    public boolean initialized;
    public boolean patternOn;
    public int[] textGradientColors;
    public int strokeColor;
    /**
     * Used only when gradientAngle is -1: 1 runs the linear gradient left to right, any other
     * value top to bottom.
     */
    public int textGradientHorizontal;
    /**
     * 0 linear, 1 radial, 2 sweep; onDraw picks the fill shader from this.
     */
    public int gradientType;
    public float gradientAngle;
    public float gradientRadius;
    public String patternPath;
    /**
     * Shader kept from the last draw; for gradient types other than 0, 1 and 2, onDraw reuses it.
     */
    public Shader gradientShader;
    public Bitmap patternBitmap;

    public ResizeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ResizeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        // defStyleAttr is not passed on; the platform textViewStyle is always used.
        super(context, attrs, android.R.attr.textViewStyle);
        this.patternOn = false;
        this.strokeOn = false;
        this.strokeColor = Color.BLACK;
        this.gradientShader = null;
        this.gradientType = 0;
        this.gradientAngle = 0.0F;
        this.gradientRadius = 0.0F;
        this.availableSpace = new RectF();
        // These run after the superclass constructor, so they replace any spacing the overridden
        // setLineSpacing stored during it; fitting then uses 1 and 0 until setLineSpacing is
        // called again.
        this.spacingMult = 1.0F;
        this.spacingAdd = 0.0F;
        this.initialized = false;
        // Each view starts at a minimum of 12sp until setMinTextSize changes it; at a scaled
        // density of 2 this is 24 px.
        minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12.0F, this.getResources().getDisplayMetrics());
        // The size taken from attributes becomes the upper limit for fitting.
        this.maxTextSize = this.getTextSize();
        this.workPaint = new TextPaint(this.getPaint());
        // maxLines has no initializer, so a value stored by the overridden line setters during
        // superclass construction is kept; only 0 becomes -1, the no-limit marker.
        if (this.maxLines == 0) {
            this.maxLines = -1;
        }
        // The helper keeps a reference back to this view, which fitTextSize reads through
        // helper.view.
        this.sizeHelper = new SizeHelper(this, 24);
        // From here on refitText does work; before this, overridden setters called by the
        // superclass constructor return at once, as workPaint and sizeHelper are not yet set.
        this.initialized = true;
    }

    // Binary search for the largest text size between start and the maximum size that still fits.
    private void fitTextSize(int start) {
        int maxSize = (int) this.maxTextSize;
        RectF availableSpace = this.availableSpace;
        // high stops one below the maximum, so the maximum itself is never tried. If start is
        // already above high the loop is skipped and the text gets start: a 24 px minimum with a
        // 20 px maximum yields 24 px.
        int high = maxSize - 1;
        int low = start;
        int lastBest = start;

        while (low <= high) {
            // + binds tighter than >>>, so this is the unsigned midpoint of low and high.
            int mid = low + high >>> 1;
            SizeHelper helper = this.sizeHelper;
            RectF textRect = new RectF();
            ((ResizeTextView) helper.view).workPaint.setTextSize(mid);
            TransformationMethod method = ((ResizeTextView) helper.view).getTransformationMethod();
            String text;
            if (method != null) {
                text = method.getTransformation(((ResizeTextView) helper.view).getText(), (ResizeTextView) helper.view).toString();
            } else {
                text = ((ResizeTextView) helper.view).getText().toString();
            }

            // -1 when the text fits into the available space, 1 when it is too large
            int result;
            // Breaking out of tooLarge falls through to result = 1; a rectangle that passes the
            // containment test sets -1 and skips that line.
            measured: {
                tooLarge: {
                    // A single line is measured unwrapped: height is the font spacing and width
                    // the advance of the whole string.
                    if (((ResizeTextView) helper.view).getMaxLines() == 1) {
                        textRect.bottom = ((ResizeTextView) helper.view).workPaint.getFontSpacing();
                        textRect.right = ((ResizeTextView) helper.view).workPaint.measureText(text);
                    } else {
                        // Wraps at availableWidth with the stored spacing; more lines than
                        // maxLines counts as too large unless maxLines is -1.
                        StaticLayout layout = new StaticLayout(text, ((ResizeTextView) helper.view).workPaint, ((ResizeTextView) helper.view).availableWidth, Layout.Alignment.ALIGN_NORMAL, ((ResizeTextView) helper.view).spacingMult, ((ResizeTextView) helper.view).spacingAdd, true);
                        if (((ResizeTextView) helper.view).getMaxLines() != -1 && layout.getLineCount() > ((ResizeTextView) helper.view).getMaxLines()) {
                            break tooLarge;
                        }

                        textRect.bottom = layout.getHeight();
                        int lineCount = layout.getLineCount();
                        int maxWidth = -1;

                        for (int line = 0; line < lineCount; line++) {
                            int lineEnd = layout.getLineEnd(line);
                            // Every line but the last must end after a space, hyphen or newline; a
                            // break inside a word means this size is too large.
                            if (line < lineCount - 1 && lineEnd > 0) {
                                try {
                                    char lastChar = text.charAt(lineEnd - 1);
                                    // When lineEnd equals the text length this throws, and the
                                    // catch skips the break check for that line.
                                    text.charAt(lineEnd);

                                    // a line may only be broken after a space, a hyphen or a newline
                                    if (lastChar != ' ' && lastChar != '-' && lastChar != '\n') {
                                        break tooLarge;
                                    }
                                } catch (Exception e) {
                                    Log.d("aaaaaa catch", e.getMessage());
                                }
                            }

                            // Keeps the widest line, truncated to whole pixels, as the rectangle
                            // width.
                            if (maxWidth < layout.getLineRight(line) - layout.getLineLeft(line)) {
                                maxWidth = (int) layout.getLineRight(line) - (int) layout.getLineLeft(line);
                            }
                        }

                        textRect.right = maxWidth;
                    }

                    // availableSpace starts at the origin, so the rectangle is moved there before
                    // the containment test.
                    textRect.offsetTo(0.0F, 0.0F);
                    if (availableSpace.contains(textRect)) {
                        result = -1;
                        break measured;
                    }
                }

                result = 1;
            }

            // A fit moves low up and a miss moves high down, with lastBest updated on both.
            // Example: start 24, maximum 60, text fitting up to 40: mid 41 misses (high 40,
            // lastBest 40), then 32, 36, 38, 39 and 40 fit, low passes 40 and lastBest ends at 40.
            if (result < 0) {
                lastBest = low;
                low = mid + 1;
            } else {
                lastBest = mid;
                if (result <= 0) {
                    break;
                }

                high = mid - 1;
                lastBest = high;
            }
        }

        // Calling super skips this class's setTextSize overrides, which would overwrite maxTextSize
        // and start another refit.
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, lastBest);
    }

    public final void refitText() {
        if (this.initialized) {
            // Truncated to whole pixels.
            int startSize = (int) minTextSize;
            this.availableWidth = this.getMeasuredWidth() - this.getCompoundPaddingLeft() - this.getCompoundPaddingRight();
            // Zero or negative before layout or when padding fills the view; fitting then waits
            // for a later call, such as onSizeChanged.
            if (this.availableWidth > 0) {
                // A fresh copy picks up the current typeface and other paint settings for
                // measuring.
                this.workPaint = new TextPaint(this.getPaint());
                this.availableSpace.right = this.availableWidth;
                this.availableSpace.bottom = (float) (this.getMeasuredHeight() - this.getCompoundPaddingBottom()) - this.getCompoundPaddingTop();
                this.fitTextSize(startSize);
            }
        }
    }

    public boolean getCheckGradientIsOn() {
        return this.gradientOn;
    }

    public boolean getCheckPatternIsOn() {
        return this.patternOn;
    }

    public boolean getCheckStrokeIsOn() {
        return this.strokeOn;
    }

    public float getGradientAngle() {
        return this.gradientAngle;
    }

    /**
     * Always 0; no orientation is stored.
     */
    public int getGradientOrientation() {
        return 0;
    }

    public float getGradientRadius() {
        return this.gradientRadius;
    }

    public int getGradientType() {
        return this.gradientType;
    }

    public int getIsTextGradientLinerHorizontal() {
        return this.textGradientHorizontal;
    }

    /**
     * Returns the stored value, -1 when unlimited, which fitTextSize compares against line counts.
     */
    @Override
    public int getMaxLines() {
        return this.maxLines;
    }

    public String getPatternPath() {
        return this.patternPath;
    }

    public int[] getTextGradientColorList() {
        return this.textGradientColors;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Captured before any pass overwrites gradientShader, so the sweep branch's fallback uses
        // the previous draw's shader.
        Shader savedShader = this.gradientShader;
        TextPaint paint = this.getPaint();
        paint.setAntiAlias(true);
        // Shadow pass, only when a shadow color is set: text is drawn in that color with the
        // shadow layer, thickened by an outlineSize - 1 stroke when the outline is on.
        if (this.getShadowColor() != 0) {
            if (this.strokeOn) {
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                paint.setColor(this.getShadowColor());
                paint.setStrokeWidth(this.outlineSize - 1);
            } else {
                paint.setStyle(Paint.Style.FILL);
            }

            // A gradient whose two colors match paints one solid color and replaces any shader
            // left on the paint.
            paint.setShader(new LinearGradient(0.0F, 0.0F, 0.0F, 0.0F, this.getShadowColor(), this.getShadowColor(), Shader.TileMode.CLAMP));
            paint.setShadowLayer(this.getShadowRadius(), this.getShadowDx(), this.getShadowDy(), this.getShadowColor());
            super.onDraw(canvas);
            paint.clearShadowLayer();
        }

        int textColor = this.getTextColors().getDefaultColor();
        Shader shader = null;
        // Outline pass: strokes the glyphs in strokeColor, alpha passed through clampAlphaPercent,
        // then fills them with the default text color on top.
        if (this.strokeOn && this.outlineSize != 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(this.outlineSize);
            paint.setPathEffect(null);
            paint.setShader(new LinearGradient(0.0F, 0.0F, this.getTextSize(), this.getTextSize(), clampAlphaPercent(this.strokeColor), clampAlphaPercent(this.strokeColor), Shader.TileMode.CLAMP));
            super.onDraw(canvas);
            paint.setStyle(Paint.Style.FILL);
            this.gradientShader = new LinearGradient(0.0F, 0.0F, 0.0F, 0.0F, textColor, textColor, Shader.TileMode.CLAMP);
            paint.setShader(this.gradientShader);
            super.onDraw(canvas);
        } else {
            // No outline: drop any shader from the shadow pass so later passes start plain.
            paint.setShader(null);
        }

        if (this.gradientOn) {
            if (this.gradientType == 0) {
                paint.clearShadowLayer();
                paint.setStyle(Paint.Style.FILL);
                // -1 means no angle: the gradient spans the full width or the full height.
                if (this.gradientAngle == -1.0F) {
                    if (this.textGradientHorizontal == 1) {
                        shader = new LinearGradient(0.0F, 0.0F, this.getWidth(), 0.0F, this.textGradientColors, null, Shader.TileMode.CLAMP);
                    } else {
                        shader = new LinearGradient(0.0F, 0.0F, 0.0F, this.getHeight(), this.textGradientColors, null, Shader.TileMode.CLAMP);
                    }
                } else {
                    int[] colors = this.textGradientColors;
                    // With no colors or only one, shader stays null and the final pass draws in
                    // the paint's plain color.
                    if (colors != null && colors.length > 1) {
                        // Each listed angle maps to fixed edge or corner endpoints; any other
                        // angle uses top-left to bottom-right, the same as 45.
                        if (this.gradientAngle == 0.0F) {
                            shader = new LinearGradient(0.0F, 0.0F, this.getWidth(), 0.0F, colors, null, Shader.TileMode.CLAMP);
                        } else if (this.gradientAngle == 45.0F) {
                            shader = new LinearGradient(0.0F, 0.0F, this.getWidth(), this.getHeight(), colors, null, Shader.TileMode.CLAMP);
                        } else if (this.gradientAngle == 90.0F) {
                            shader = new LinearGradient(0.0F, 0.0F, 0.0F, this.getHeight(), colors, null, Shader.TileMode.CLAMP);
                        } else if (this.gradientAngle == 135.0F) {
                            shader = new LinearGradient(this.getWidth(), 0.0F, 0.0F, this.getHeight(), colors, null, Shader.TileMode.CLAMP);
                        } else if (this.gradientAngle == 180.0F) {
                            shader = new LinearGradient(this.getWidth(), 0.0F, 0.0F, 0.0F, colors, null, Shader.TileMode.CLAMP);
                        } else if (this.gradientAngle == 225.0F) {
                            shader = new LinearGradient(this.getWidth(), this.getHeight(), 0.0F, 0.0F, colors, null, Shader.TileMode.CLAMP);
                        } else if (this.gradientAngle == 270.0F) {
                            shader = new LinearGradient(0.0F, this.getHeight(), 0.0F, 0.0F, colors, null, Shader.TileMode.CLAMP);
                        } else if (this.gradientAngle == 315.0F) {
                            shader = new LinearGradient(0.0F, this.getHeight(), this.getWidth(), 0.0F, colors, null, Shader.TileMode.CLAMP);
                        } else {
                            shader = new LinearGradient(0.0F, 0.0F, this.getWidth(), this.getHeight(), colors, null, Shader.TileMode.CLAMP);
                        }
                    }
                }
            } else if (this.gradientType == 1) {
                paint.clearShadowLayer();
                // Automatic radius: a view more than three times wider than tall (integer ratio)
                // uses width minus height as diameter, otherwise the shorter side. 400 by 100
                // gives ratio 4 and radius 150; 300 by 100 gives ratio 3 and radius 50.
                if (this.gradientRadius == -1.0F) {
                    int diameter;
                    if (this.getWidth() > this.getHeight()) {
                        if (this.getWidth() / this.getHeight() > 3) {
                            diameter = this.getWidth() - this.getHeight();
                        } else {
                            diameter = this.getHeight();
                        }
                    } else {
                        diameter = this.getWidth();
                    }

                    shader = new RadialGradient(this.getWidth() / 2.0F, this.getHeight() / 2.0F, diameter / 2.0F, this.textGradientColors, null, Shader.TileMode.CLAMP);
                } else if (this.gradientRadius > 0.0F) {
                    // Radius is a percentage of the shorter side: 50 on a 200 by 100 view gives 50
                    // px.
                    shader = new RadialGradient(this.getWidth() / 2.0F, this.getHeight() / 2.0F, (this.getWidth() > this.getHeight() ? this.getHeight() : this.getWidth()) * this.gradientRadius / 100.0F,
                            this.textGradientColors, null, Shader.TileMode.CLAMP);
                } else {
                    // Zero or other negative values fall back to one percent of the shorter side.
                    shader = new RadialGradient(this.getWidth() / 2.0F, this.getHeight() / 2.0F, (this.getWidth() > this.getHeight() ? this.getHeight() : this.getWidth()) / 100.0F, this.textGradientColors, null, Shader.TileMode.CLAMP);
                }

                this.gradientShader = shader;
            } else {
                // The sweep shader is set only after the extra fill pass below, which still draws
                // with the shader left by earlier passes; any other type reuses the previous
                // draw's shader.
                if (this.gradientType == 2) {
                    paint.clearShadowLayer();
                    savedShader = new SweepGradient(this.getWidth() / 2, this.getHeight() / 2, this.textGradientColors, null);
                }

                paint.setStyle(Paint.Style.FILL);
                super.onDraw(canvas);
                shader = savedShader;
            }

            // Stored so a later draw can fall back to it.
            this.gradientShader = shader;
            paint.setShader(shader);
        } else if (this.patternOn) {
            // With a loaded bitmap the tiled shader stays on the paint for every following pass;
            // without one only the plain fill passes run.
            if (this.patternBitmap != null) {
                Shader.TileMode mode = Shader.TileMode.REPEAT;
                paint.setShader(new BitmapShader(this.patternBitmap, mode, mode));
                super.onDraw(canvas);
            }

            paint.setStyle(Paint.Style.FILL);
            super.onDraw(canvas);
        } else {
            paint.setStyle(Paint.Style.FILL);
            // Solid text color as a shader, so the final pass draws with a shader whatever the
            // branch.
            LinearGradient plainShader = new LinearGradient(0.0F, 0.0F, 0.0F, 0.0F, textColor, textColor, Shader.TileMode.CLAMP);
            this.gradientShader = plainShader;
            paint.setShader(plainShader);
        }

        // Final fill pass with whichever shader the branch above left on the paint.
        paint.setStyle(Paint.Style.FILL);
        super.onDraw(canvas);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Refits only when a dimension actually changed.
        if (w != oldw || h != oldh) {
            this.refitText();
        }
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Every edit of the text triggers a full refit.
        this.refitText();
    }

    @Override
    public void setAllCaps(boolean allCaps) {
        super.setAllCaps(allCaps);
        this.refitText();
    }

    @Override
    public final void setLineSpacing(float add, float mult) {
        // Spacing is stored for the StaticLayout in fitTextSize; no refit happens here, so it
        // takes effect at the next one.
        super.setLineSpacing(add, mult);
        this.spacingMult = mult;
        this.spacingAdd = add;
    }

    @Override
    public void setLines(int lines) {
        super.setLines(lines);
        // The line count becomes the limit used when fitting.
        this.maxLines = lines;
        this.refitText();
    }

    @Override
    public void setMaxLines(int maxLines) {
        super.setMaxLines(maxLines);
        this.maxLines = maxLines;
        this.refitText();
    }

    public void setMinTextSize(float size) {
        // size is in pixels, as fitTextSize uses it directly as a starting size.
        minTextSize = size;
        this.refitText();
    }

    public void setOutlineSize(int size) {
        // Only redraws; the outline width plays no part in fitting.
        this.outlineSize = size;
        this.invalidate();
    }

    public void setPattern(String path) {
        this.patternPath = path;
        // A non-null path loads the tile bitmap; either way gradients are turned off and their
        // colors cleared, and a null path keeps any earlier bitmap.
        if (path != null) {
            this.patternOn = true;
            this.patternBitmap = AppConfig.loadBitmap(this.getContext(), this.patternPath);
        } else {
            this.patternOn = false;
        }

        this.gradientOn = false;
        this.textGradientColors = null;
        this.invalidate();
    }

    public void setPatternOn(int value) {
        boolean on;
        // 1 turns the pattern on, any other value off; path and bitmap are left as they are.
        if (value == 1) {
            on = true;
        } else {
            on = false;
        }

        this.patternOn = on;
        this.invalidate();
    }

    @Override
    public final void setSingleLine() {
        super.setSingleLine();
        this.maxLines = 1;
        this.refitText();
    }

    public void setStrokeColor(int color) {
        this.strokeColor = color;
        boolean on;
        // A color of 0 turns the outline off; any other value turns it on.
        if (this.strokeColor != 0) {
            on = true;
        } else {
            on = false;
        }

        this.strokeOn = on;
        this.invalidate();
    }

    @Override
    public void setTextSize(float size) {
        // Stores size as pixels without unit conversion; neither overload calls the superclass
        // setter, so the drawn size changes only through fitTextSize.
        this.maxTextSize = size;
        this.refitText();
    }

    @Override
    public final void setTextSize(int unit, float size) {
        // Converts from the given unit to pixels, using system metrics when there is no context.
        this.maxTextSize = TypedValue.applyDimension(unit, size,
                (this.getContext() == null ? Resources.getSystem() : this.getContext().getResources()).getDisplayMetrics());
        this.refitText();
    }

    @Override
    public void setTypeface(Typeface typeface) {
        super.setTypeface(typeface);
        this.refitText();
    }

    @Override
    public void setSingleLine(boolean singleLine) {
        super.setSingleLine(singleLine);
        int lines;
        // false lifts the line limit by storing -1.
        if (singleLine) {
            lines = 1;
        } else {
            lines = -1;
        }

        this.maxLines = lines;
        this.refitText();
    }

    // Converts the alpha to a percentage, caps it at 100 and converts it back.
    public static int clampAlphaPercent(int color) {
        // Example: alpha 100 gives 39 percent, which maps back to round(99.45) = 99, so rounding
        // can lose a little alpha.
        int percent = (int) (Color.alpha(color) / 2.55D);
        double clamped;
        if (percent < 100.0F) {
            clamped = percent;
        } else {
            clamped = 100.0D;
        }

        return Color.argb((int) Math.round(clamped * 2.55D), Color.red(color), Color.green(color), Color.blue(color));
    }
}
