/*
 * Draws one line of text that moves, resizes and recolours between an expanded rectangle and a
 * collapsed rectangle as a fraction runs from 0 (expanded) to 1 (collapsed). Most setters store a
 * value and call updateLayout. Once the view has a positive size, updateLayout computes the
 * baseline origin at both ends in calculateBaseOffsets, then interpolates position, size, colour
 * and shadow for the current fraction. The bounds setters only mark boundsChanged and refresh
 * canDraw, so new bounds take effect on the next updateLayout. Text is laid out at only the
 * collapsed or the expanded size; sizes in between come from scaling the canvas in draw, and below
 * API 18 from a cached bitmap.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Build;
import android.support.design.animation.AnimationUtils;
import android.support.v4.math.MathUtils;
import android.support.v4.text.TextDirectionHeuristicsCompat;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.TintTypedArray;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Interpolator;

public final class CollapsingTextHelper {
    /**
     * Paint ascent and descent captured when the texture bitmap was rendered; in bitmap mode draw
     * scales these instead of reading the live paint metrics.
     */
    private float textAscent;
    private float textDescent;
    private final View view;
    /**
     * Kept within 0..1 by setExpandedFraction; 0 is fully expanded and 1 fully collapsed.
     */
    private float expandedFraction;
    /**
     * Baseline origin for the current fraction, interpolated between the expanded and collapsed
     * origins and read by draw.
     */
    private float currentDrawX;
    private float currentDrawY;
    /**
     * Raw text as set; displayedText is its end-ellipsized form for the current layout size and
     * width, and a null displayedText makes the next calculateUsingTextSize ellipsize again.
     */
    private CharSequence text;
    private CharSequence displayedText;
    /**
     * Rendering of displayedText at expanded size, used only while drawTexture is true;
     * clearTextBitmap recycles it.
     */
    private Bitmap textBitmap;
    private Paint bitmapPaint;
    private boolean drawTexture;
    /**
     * Canvas scale factor: textSize divided by expandedTextSize between the two sizes, and 1 at
     * either end size.
     */
    private float scale;
    private Typeface collapsedTypeface;
    private Typeface expandedTypeface;
    /**
     * Typeface last applied to textPaint; when it differs from the target end's typeface,
     * calculateUsingTextSize re-ellipsizes.
     */
    private Typeface currentTypeface;

    private ColorStateList collapsedTextColor;
    private ColorStateList expandedTextColor;

    /**
     * Sizes in pixels, as passed to TextPaint.setTextSize; both start at 15.
     */
    private float expandedTextSize = 15;
    private float collapsedTextSize = 15;
    private int collapsedTextGravity = Gravity.CENTER_VERTICAL;
    private int expandedTextGravity = Gravity.CENTER_VERTICAL;

    /**
     * Baseline origins at the collapsed and expanded ends, set by calculateBaseOffsets from
     * gravity, bounds and measured text width.
     */
    private float collapsedDrawX;
    private float collapsedDrawY;
    private float expandedDrawY;
    private float expandedDrawX;
    /**
     * Size the text was last laid out at; once assigned it is always one of the two end sizes,
     * never an interpolated one.
     */
    private float currentTextSize;

    /**
     * Direction of displayedText, used to resolve START and END gravities to LEFT or RIGHT.
     */
    private boolean isRtl;

    private static final Paint DEBUG_DRAW_PAINT = null;

    // Below API 18 scaled text is drawn from a cached bitmap
    private static final boolean USE_TEXTURE = Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2;

    private final Rect expandedBounds;
    private final Rect collapsedBounds;
    private final RectF currentBounds;
    private final TextPaint textPaint;

    private Interpolator textSizeInterpolator;
    private Interpolator positionInterpolator;

    /**
     * Set when either rectangle changes so that the next layout pass with positive available width
     * re-ellipsizes, because the width limit may differ.
     */
    private boolean boundsChanged;
    /**
     * True only when both rectangles have positive width and height; draw renders nothing
     * otherwise.
     */
    private boolean canDraw;

    private float collapsedShadowRadius;
    private float collapsedShadowDx;
    private float collapsedShadowDy;
    private int collapsedShadowColor;

    private float expandedShadowRadius;
    private float expandedShadowDx;
    private float expandedShadowDy;
    private int expandedShadowColor;

    /**
     * Drawable state from setState; while it is null the colour lists' default colours are used.
     */
    private int[] currentState;

    static {
        if (DEBUG_DRAW_PAINT != null) {
            DEBUG_DRAW_PAINT.setAntiAlias(true);
            DEBUG_DRAW_PAINT.setColor(0xFFff00ff);
        }
    }

    public CollapsingTextHelper(View view) {
        this.view = view;
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.SUBPIXEL_TEXT_FLAG);
        collapsedBounds = new Rect();
        expandedBounds = new Rect();
        currentBounds = new RectF();
    }

    /**
     * A null interpolator leaves the fraction linear in interpolate.
     */
    public void setTextSizeInterpolator(Interpolator interpolator) {
        this.textSizeInterpolator = interpolator;
        this.updateLayout();
    }

    public void setPositionInterpolator(Interpolator interpolator) {
        this.positionInterpolator = interpolator;
        this.updateLayout();
    }

    public void setExpandedTextSize(float textSize) {
        if (this.expandedTextSize != textSize) {
            this.expandedTextSize = textSize;
            this.updateLayout();
        }

    }

    /**
     * Colour lists are compared by reference, so an equal but distinct list still triggers a
     * relayout.
     */
    public void setCollapsedTextColor(ColorStateList textColor) {
        if (this.collapsedTextColor != textColor) {
            this.collapsedTextColor = textColor;
            this.updateLayout();
        }

    }

    public void setExpandedTextColor(ColorStateList textColor) {
        if (this.expandedTextColor != textColor) {
            this.expandedTextColor = textColor;
            this.updateLayout();
        }

    }

    /**
     * Does not relayout; the cached origins are recomputed on the next updateLayout.
     */
    public void setExpandedBounds(int left, int top, int right, int bottom) {
        if (!isRectEqual(this.expandedBounds, left, top, right, bottom)) {
            this.expandedBounds.set(left, top, right, bottom);
            this.boundsChanged = true;
            this.updateCanDraw();
        }

    }

    public void setCollapsedBounds(int left, int top, int right, int bottom) {
        if (!isRectEqual(this.collapsedBounds, left, top, right, bottom)) {
            this.collapsedBounds.set(left, top, right, bottom);
            this.boundsChanged = true;
            this.updateCanDraw();
        }

    }

    void updateCanDraw() {
        this.canDraw = this.collapsedBounds.width() > 0 && this.collapsedBounds.height() > 0 && this.expandedBounds.width() > 0 && this.expandedBounds.height() > 0;
    }

    public void setExpandedTextGravity(int gravity) {
        if (this.expandedTextGravity != gravity) {
            this.expandedTextGravity = gravity;
            this.updateLayout();
        }

    }

    public int getExpandedTextGravity() {
        return this.expandedTextGravity;
    }

    public void setCollapsedTextGravity(int gravity) {
        if (this.collapsedTextGravity != gravity) {
            this.collapsedTextGravity = gravity;
            this.updateLayout();
        }

    }

    public int getCollapsedTextGravity() {
        return this.collapsedTextGravity;
    }

    /**
     * Colour and size are replaced only when the appearance defines them, but all four shadow
     * values are overwritten, falling back to 0 when absent. The array is recycled before the
     * typeface is read through a second lookup, and the typeface is set only on API 16 and later.
     */
    public void setCollapsedTextAppearance(int resId) {
        TintTypedArray a = TintTypedArray.obtainStyledAttributes(this.view.getContext(), resId, R.styleable.TextAppearance);
        if (a.hasValue(R.styleable.TextAppearance_android_textColor)) {
            this.collapsedTextColor = a.getColorStateList(R.styleable.TextAppearance_android_textColor);
        }

        if (a.hasValue(R.styleable.TextAppearance_android_textSize)) {
            this.collapsedTextSize = a.getDimension(R.styleable.TextAppearance_android_textSize, (int)this.collapsedTextSize);
        }

        this.collapsedShadowColor = a.getInt(R.styleable.TextAppearance_android_shadowColor, 0);
        this.collapsedShadowDx = a.getFloat(R.styleable.TextAppearance_android_shadowDx, 0.0F);
        this.collapsedShadowDy = a.getFloat(R.styleable.TextAppearance_android_shadowDy, 0.0F);
        this.collapsedShadowRadius = a.getFloat(R.styleable.TextAppearance_android_shadowRadius, 0.0F);
        a.recycle();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            this.collapsedTypeface = this.loadTypefaceFromAppearance(resId);
        }

        this.updateLayout();
    }

    public void setExpandedTextAppearance(int resId) {
        TintTypedArray a = TintTypedArray.obtainStyledAttributes(this.view.getContext(), resId, R.styleable.TextAppearance);
        if (a.hasValue(R.styleable.TextAppearance_android_textColor)) {
            this.expandedTextColor = a.getColorStateList(R.styleable.TextAppearance_android_textColor);
        }

        if (a.hasValue(R.styleable.TextAppearance_android_textSize)) {
            this.expandedTextSize = a.getDimension(R.styleable.TextAppearance_android_textSize, (int)this.expandedTextSize);
        }

        this.expandedShadowColor = a.getInt(R.styleable.TextAppearance_android_shadowColor, 0);
        this.expandedShadowDx = a.getFloat(R.styleable.TextAppearance_android_shadowDx, 0.0F);
        this.expandedShadowDy = a.getFloat(R.styleable.TextAppearance_android_shadowDy, 0.0F);
        this.expandedShadowRadius = a.getFloat(R.styleable.TextAppearance_android_shadowRadius, 0.0F);
        a.recycle();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            this.expandedTypeface = this.loadTypefaceFromAppearance(resId);
        }

        this.updateLayout();
    }

    /**
     * Reads only fontFamily and returns a NORMAL-style typeface for it, or null when the
     * appearance sets none.
     */
    private Typeface loadTypefaceFromAppearance(int resId) {
        TypedArray a = this.view.getContext().obtainStyledAttributes(resId, new int[]{android.R.attr.fontFamily});
        try {
            String fontFamily = a.getString(0);
            return fontFamily != null ? Typeface.create(fontFamily, Typeface.NORMAL) : null;
        } finally {
            a.recycle();
        }
    }

    public void setCollapsedTypeface(Typeface typeface) {
        if (this.collapsedTypeface != typeface) {
            this.collapsedTypeface = typeface;
            this.updateLayout();
        }

    }

    public void setExpandedTypeface(Typeface typeface) {
        if (this.expandedTypeface != typeface) {
            this.expandedTypeface = typeface;
            this.updateLayout();
        }

    }

    /**
     * Unlike the single-end setters, this relayouts even when nothing changed.
     */
    public void setTypefaces(Typeface typeface) {
        this.expandedTypeface = typeface;
        this.collapsedTypeface = typeface;
        this.updateLayout();
    }

    /**
     * Falls back to Typeface.DEFAULT for callers, while the field itself stays null.
     */
    public Typeface getCollapsedTypeface() {
        return this.collapsedTypeface != null ? this.collapsedTypeface : Typeface.DEFAULT;
    }

    public Typeface getExpandedTypeface() {
        return this.expandedTypeface != null ? this.expandedTypeface : Typeface.DEFAULT;
    }

    /**
     * Clamps first, so 1.3 becomes 1; it recalculates only the interpolated values and leaves the
     * end origins alone.
     */
    public void setExpandedFraction(float fraction) {
        fraction = MathUtils.clamp(fraction, 0.0F, 1.0F);
        if (fraction != this.expandedFraction) {
            this.expandedFraction = fraction;
            this.recalculate();
        }
    }

    /**
     * The state is stored either way, but it causes a relayout and returns true only when at least
     * one colour list is stateful.
     */
    public final boolean setState(int[] state) {
        this.currentState = state;
        if (this.isStateful()) {
            this.updateLayout();
            return true;
        }
        return false;
    }

    final boolean isStateful() {
        return this.collapsedTextColor != null && this.collapsedTextColor.isStateful() || this.expandedTextColor != null && this.expandedTextColor.isStateful();
    }

    public float getExpandedFraction() {
        return this.expandedFraction;
    }

    public float getCollapsedTextSize() {
        return this.collapsedTextSize;
    }

    private void recalculate() {
        this.calculateOffsets(this.expandedFraction);
    }

    /**
     * Bounds and positions come first, then updateTextureMode lays the text out for the
     * interpolated size and sets scale. Colour is set afterwards. Distinct colour lists are
     * blended: at fraction 0.25 the result is 75% expanded and 25% collapsed colour. Shadow values
     * always move linearly, because they are passed a null interpolator.
     */
    private void calculateOffsets(float fraction) {
        this.calculateCurrentBounds(fraction);
        this.currentDrawX = interpolate(this.expandedDrawX, this.collapsedDrawX, fraction, this.positionInterpolator);
        this.currentDrawY = interpolate(this.expandedDrawY, this.collapsedDrawY, fraction, this.positionInterpolator);
        float textSize = interpolate(this.expandedTextSize, this.collapsedTextSize, fraction, this.textSizeInterpolator);
        this.updateTextureMode(textSize);
        if (this.collapsedTextColor != this.expandedTextColor) {

            this.textPaint.setColor(blendColors(getCurrentExpandedColor(), getCurrentCollapsedColor(), fraction));
        } else {
            this.textPaint.setColor(this.getCurrentCollapsedColor());
        }

        this.textPaint.setShadowLayer(interpolate(this.expandedShadowRadius, this.collapsedShadowRadius, fraction, null), interpolate(this.expandedShadowDx, this.collapsedShadowDx, fraction, null), interpolate(this.expandedShadowDy, this.collapsedShadowDy, fraction, null), blendColors(this.expandedShadowColor, this.collapsedShadowColor, fraction));
        ViewCompat.postInvalidateOnAnimation(this.view);
    }

    /**
     * getColorForState falls back to 0, fully transparent, when no entry matches the current
     * state.
     */
    private int getCurrentExpandedColor() {
        return this.currentState != null ? this.expandedTextColor.getColorForState(this.currentState, 0) : this.expandedTextColor.getDefaultColor();
    }

    private int getCurrentCollapsedColor() {
        return this.currentState != null ? this.collapsedTextColor.getColorForState(this.currentState, 0) : this.collapsedTextColor.getDefaultColor();
    }

    /**
     * Keeps the current size aside, lays the text out at each end size in turn to measure it, then
     * restores the saved size through updateTextureMode.
     */
    private void calculateBaseOffsets() {
        float currentTextSize = this.currentTextSize;
        this.calculateUsingTextSize(this.collapsedTextSize);
        float width = this.displayedText != null ? this.textPaint.measureText(this.displayedText, 0, this.displayedText.length()) : 0.0F;
        int collapsedAbsGravity = GravityCompat.getAbsoluteGravity(this.collapsedTextGravity, this.isRtl ? ViewCompat.LAYOUT_DIRECTION_RTL : ViewCompat.LAYOUT_DIRECTION_LTR);
        // For TOP, subtracting the negative ascent puts the baseline one ascent below the top
        // edge. For BOTTOM, the baseline sits on the bottom edge, so descenders fall below it.
        // Otherwise the text is centred: with ascent -12 and descent 4 the height is 16, the
        // offset is 8 - 4 = 4, and the baseline is centreY + 4.
        switch(collapsedAbsGravity & Gravity.VERTICAL_GRAVITY_MASK) {
            case Gravity.TOP:
                this.collapsedDrawY = (float)this.collapsedBounds.top - this.textPaint.ascent();
                break;
            case Gravity.BOTTOM:
                this.collapsedDrawY = (float)this.collapsedBounds.bottom;
                break;
            default:
                float textHeight = this.textPaint.descent() - this.textPaint.ascent();
                float textOffset = textHeight / 2.0F - this.textPaint.descent();
                this.collapsedDrawY = (float)this.collapsedBounds.centerY() + textOffset;
        }

        // After getAbsoluteGravity, START and END are already LEFT or RIGHT; any value other than
        // centre or right aligns the text to the left edge.
        switch(collapsedAbsGravity & GravityCompat.RELATIVE_HORIZONTAL_GRAVITY_MASK) {
            case Gravity.CENTER_HORIZONTAL:
                this.collapsedDrawX = (float)this.collapsedBounds.centerX() - width / 2.0F;
                break;
            case Gravity.RIGHT:
                this.collapsedDrawX = (float)this.collapsedBounds.right - width;
                break;
            default:
                this.collapsedDrawX = (float)this.collapsedBounds.left;
        }

        this.calculateUsingTextSize(this.expandedTextSize);
        float expandedTextWidth = this.displayedText != null ? this.textPaint.measureText(this.displayedText, 0, this.displayedText.length()) : 0.0F;
        int expandedAbsGravity = GravityCompat.getAbsoluteGravity(this.expandedTextGravity, this.isRtl ? ViewCompat.LAYOUT_DIRECTION_RTL : ViewCompat.LAYOUT_DIRECTION_LTR);
        switch(expandedAbsGravity & Gravity.VERTICAL_GRAVITY_MASK) {
            case Gravity.TOP:
                this.expandedDrawY = (float)this.expandedBounds.top - this.textPaint.ascent();
                break;
            case Gravity.BOTTOM:
                this.expandedDrawY = (float)this.expandedBounds.bottom;
                break;
            default:
                float textHeight = this.textPaint.descent() - this.textPaint.ascent();
                float textOffset = textHeight / 2.0F - this.textPaint.descent();
                this.expandedDrawY = (float)this.expandedBounds.centerY() + textOffset;
        }

        switch(expandedAbsGravity & GravityCompat.RELATIVE_HORIZONTAL_GRAVITY_MASK) {
            case Gravity.CENTER_HORIZONTAL:
                this.expandedDrawX = (float)this.expandedBounds.centerX() - expandedTextWidth / 2.0F;
                break;
            case Gravity.RIGHT:
                this.expandedDrawX = (float)this.expandedBounds.right - expandedTextWidth;
                break;
            default:
                this.expandedDrawX = (float)this.expandedBounds.left;
        }

        // The cached bitmap was rendered for the old layout, so it is dropped before the restore
        // pass can build a new one.
        this.clearTextBitmap();
        this.updateTextureMode(currentTextSize);
    }

    private void calculateCurrentBounds(float fraction) {
        // Each edge follows the position interpolator; the top edge takes the baseline Y values
        // rather than the rectangles' tops.
        this.currentBounds.left = interpolate((float)this.expandedBounds.left, (float)this.collapsedBounds.left, fraction, this.positionInterpolator);
        this.currentBounds.top = interpolate(this.expandedDrawY, this.collapsedDrawY, fraction, this.positionInterpolator);
        this.currentBounds.right = interpolate((float)this.expandedBounds.right, (float)this.collapsedBounds.right, fraction, this.positionInterpolator);
        this.currentBounds.bottom = interpolate((float)this.expandedBounds.bottom, (float)this.collapsedBounds.bottom, fraction, this.positionInterpolator);
    }

    public void draw(Canvas canvas) {
        // Save and restore keep the scale transform from leaking into the caller's canvas.
        int saveCount = canvas.save();
        if (this.displayedText != null && this.canDraw) {
            float x = this.currentDrawX;
            float y = this.currentDrawY;
            boolean needScale = this.drawTexture && this.textBitmap != null;
            float ascent;
            float descent;
            if (needScale) {
                ascent = this.textAscent * this.scale;
                descent = this.textDescent * this.scale;
            } else {
                ascent = this.textPaint.ascent() * this.scale;
                descent = this.textPaint.descent() * this.scale;
            }

            // Bitmaps are drawn from their top-left corner while text is drawn from its baseline,
            // so y moves up by the scaled, negative ascent.
            if (needScale) {
                y += ascent;
            }

            // Scaling about (x, y) keeps that point fixed: at scale 0.5 the text shrinks toward
            // its own origin rather than toward the canvas origin.
            if (this.scale != 1.0F) {
                canvas.scale(this.scale, this.scale, x, y);
            }

            if (needScale) {
                canvas.drawBitmap(this.textBitmap, x, y, this.bitmapPaint);
            } else {
                canvas.drawText(this.displayedText, 0, this.displayedText.length(), x, y, this.textPaint);
            }
        }

        canvas.restoreToCount(saveCount);
    }

    /**
     * The first strong directional character decides; text with none falls back to the view's
     * layout direction.
     */
    private boolean isTextRtl(CharSequence text) {
        boolean isRtl = ViewCompat.getLayoutDirection(this.view) == ViewCompat.LAYOUT_DIRECTION_RTL;
        return (isRtl ? TextDirectionHeuristicsCompat.FIRSTSTRONG_RTL : TextDirectionHeuristicsCompat.FIRSTSTRONG_LTR).isRtl(text, 0, text.length());
    }

    private void updateTextureMode(float textSize) {
        this.calculateUsingTextSize(textSize);
        // The bitmap path is used only below API 18, and only while the text is scaled.
        this.drawTexture = USE_TEXTURE && this.scale != 1.0F;
        if (this.drawTexture) {
            this.createTextBitmap();
        }

        ViewCompat.postInvalidateOnAnimation(this.view);
    }

    /**
     * Lays the text out at one of the two end sizes and records a scale for anything in between.
     * Sizes within 0.001 of the collapsed size use that size, scale 1 and the collapsed width.
     * Anything else uses the expanded size: with expanded 30 and collapsed 15, a size of 20 gives
     * scale 20/30 ≈ 0.667.
     */
    private void calculateUsingTextSize(float textSize) {
        if (this.text != null) {
            float collapsedWidth = (float)this.collapsedBounds.width();
            float expandedWidth = (float)this.expandedBounds.width();
            float availableWidth;
            float newTextSize;
            boolean updateDrawText;
            if (isNearlyEqual(textSize, this.collapsedTextSize)) {
                newTextSize = this.collapsedTextSize;
                this.scale = 1.0F;
                if (this.currentTypeface != this.collapsedTypeface) {
                    this.currentTypeface = this.collapsedTypeface;
                    updateDrawText = true;
                } else {
                    updateDrawText = false;
                }

                availableWidth = collapsedWidth;
            } else {
                newTextSize = this.expandedTextSize;
                if (this.currentTypeface != this.expandedTypeface) {
                    this.currentTypeface = this.expandedTypeface;
                    updateDrawText = true;
                } else {
                    updateDrawText = false;
                }

                if (isNearlyEqual(textSize, this.expandedTextSize)) {
                    this.scale = 1.0F;
                } else {
                    this.scale = textSize / this.expandedTextSize;
                }

                // When the shrunk expanded width would overflow the collapsed box, the limit is
                // set so that after scaling it fits. With a ratio of 0.5, expanded 400 and
                // collapsed 150: 200 > 150, so the limit is min(300, 400) = 300 expanded pixels,
                // or 150 once shrunk.
                float textSizeRatio = this.collapsedTextSize / this.expandedTextSize;
                availableWidth = expandedWidth * textSizeRatio > collapsedWidth ? Math.min(collapsedWidth / textSizeRatio, expandedWidth) : expandedWidth;
            }

            // Size and boundsChanged are committed only when the width is positive; otherwise the
            // old size stays and the bounds flag survives for a later pass.
            if (availableWidth > 0.0F) {
                updateDrawText = this.currentTextSize != newTextSize || this.boundsChanged || updateDrawText;
                this.currentTextSize = newTextSize;
                this.boundsChanged = false;
            }

            if (this.displayedText == null || updateDrawText) {
                this.textPaint.setTextSize(this.currentTextSize);
                this.textPaint.setTypeface(this.currentTypeface);
                // Linear text is turned on while the canvas scales the glyphs, so their positions
                // are not snapped to pixels.
                this.textPaint.setLinearText(this.scale != 1.0F);
                CharSequence title = TextUtils.ellipsize(this.text, this.textPaint, availableWidth, TextUtils.TruncateAt.END);
                // displayedText and isRtl are replaced only when the ellipsized result actually
                // differs.
                if (!TextUtils.equals(title, this.displayedText)) {
                    this.displayedText = title;
                    this.isRtl = this.isTextRtl(this.displayedText);
                }
            }
        }

    }

    private void createTextBitmap() {
        // A bitmap is built only when none is cached, the expanded bounds are non-empty and there
        // is text. calculateOffsets(0) first lays the text out fully expanded, so the bitmap holds
        // it at expanded size and colour.
        if (this.textBitmap == null && !this.expandedBounds.isEmpty() && !TextUtils.isEmpty(this.displayedText)) {
            this.calculateOffsets(0.0F);
            this.textAscent = this.textPaint.ascent();
            this.textDescent = this.textPaint.descent();
            int w =  Math.round(this.textPaint.measureText( displayedText, 0, displayedText.length()));
            // The height spans ascent to descent, with the baseline at h minus descent: ascent -28
            // and descent 7 give h = 35 and a baseline at 28.
            int h = Math.round(this.textDescent - this.textAscent);
            if (w > 0 && h > 0) {
                this.textBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(this.textBitmap);
                canvas.drawText(this.displayedText, 0, this.displayedText.length(), 0.0F, (float)h - this.textPaint.descent(), this.textPaint);
                // The bitmap paint is created once; its filtering smooths the bitmap when draw
                // scales it.
                if (this.bitmapPaint == null) {
                    this.bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
                }
            }
        }

    }

    public void updateLayout() {
        // Does nothing until the view has been measured with a positive width and height.
        if (this.view.getHeight() > 0 && this.view.getWidth() > 0) {
            this.calculateBaseOffsets();
            this.recalculate();
        }

    }

    public void setText(CharSequence text) {
        // Null is never skipped, while text equal to the current text is ignored. Clearing
        // displayedText and the bitmap forces re-ellipsizing on the next layout.
        if (text == null || !text.equals(this.text)) {
            this.text = text;
            this.displayedText = null;
            this.clearTextBitmap();
            this.updateLayout();
        }

    }

    public CharSequence getText() {
        return this.text;
    }

    private void clearTextBitmap() {
        if (this.textBitmap != null) {
            // Recycling frees the pixel memory, and nulling the reference lets createTextBitmap
            // build a new bitmap.
            this.textBitmap.recycle();
            this.textBitmap = null;
        }

    }

    private static boolean isRectEqual(Rect r, int left, int top, int right, int bottom) {
        return r.left == left && r.top == top && r.right == right && r.bottom == bottom;
    }

    /**
     * The tolerance absorbs float error from interpolation, so 14.9995 counts as 15.
     */
    private static boolean isNearlyEqual(float a, float b) {
        return Math.abs(a - b) < 0.001F;
    }

    public ColorStateList getCollapsedTextColorList() {
        return this.collapsedTextColor;
    }

    /**
     * Blends each ARGB channel linearly and truncates: red 255 and 0 at ratio 0.5 gives 127.5,
     * then 127.
     */
    private static int blendColors(int color1, int color2, float ratio) {
        float inverseRatio = 1.0F - ratio;
        float a = (float)Color.alpha(color1) * inverseRatio + (float)Color.alpha(color2) * ratio;
        float r = (float)Color.red(color1) * inverseRatio + (float)Color.red(color2) * ratio;
        float g = (float)Color.green(color1) * inverseRatio + (float)Color.green(color2) * ratio;
        float b = (float)Color.blue(color1) * inverseRatio + (float)Color.blue(color2) * ratio;
        return Color.argb((int)a, (int)r, (int)g, (int)b);
    }

    /**
     * The interpolator reshapes the fraction before lerp mixes the two values: start 30, end 15
     * and fraction 0.4 give 30 + 0.4 × (15 - 30) = 24.
     */
    private static float interpolate(float startValue, float endValue, float fraction, Interpolator interpolator) {
        if (interpolator != null) {
            fraction = interpolator.getInterpolation(fraction);
        }

        return AnimationUtils.lerp(startValue, endValue, fraction);
    }
}
