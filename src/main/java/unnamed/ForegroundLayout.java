package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

/**
 * Layout that draws a foreground drawable on top of its content.
 */
public class ForegroundLayout extends FrameLayout {

    /**
     * The drawable used to draw on top of the content.
     *
     * @see #setForeground(android.graphics.drawable.Drawable)
     * @see #getForeground()
     */
    private Drawable foreground;

    /**
     * Reused whenever draw recomputes the bounds, so no Rect is allocated per frame.
     */
    private final Rect selfRect = new Rect();
    private final Rect overlayRect = new Rect();
    /**
     * FILL stretches the drawable over the whole target area. It is also the value kept when the
     * style sets no gravity.
     */
    private int foregroundGravity = Gravity.FILL;

    /**
     * When true, the foreground covers the whole view instead of only the padded area.
     */
    protected boolean foregroundInsidePadding = true;

    /**
     * When true, we know the bounds have changed since the last layout
     */
    boolean boundsChanged = false;

    public ForegroundLayout(Context context) {
        this(context, null);
    }

    public ForegroundLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ForegroundLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The array must be recycled before the constructor returns, so every attribute is read
        // first.
        final TypedArray a = context.obtainStyledAttributes(
                attrs, R.styleable.ForegroundLinearLayout, defStyleAttr, 0);

        // Gravity is read before the drawable so that setForeground already sees the styled value.
        foregroundGravity = a.getInt(R.styleable.ForegroundLinearLayout_android_foregroundGravity, foregroundGravity);

        final Drawable d = a.getDrawable(R.styleable.ForegroundLinearLayout_android_foreground);
        if (d != null) {
            setForeground(d);
        }

        foregroundInsidePadding = a.getBoolean(R.styleable.ForegroundLinearLayout_foregroundInsidePadding, true);

        a.recycle();
    }

    /**
     * Supply a Drawable that is to be rendered on top of all of the content in
     * the view.
     *
     * @param drawable The Drawable to be drawn on top of the children.
     * @attr android:foreground
     */
    @Override
    public void setForeground(Drawable drawable) {
        // Setting the same drawable again does nothing, so no relayout or redraw is triggered.
        if (foreground != drawable) {
            if (foreground != null) {
                // Detaching the old drawable stops its invalidations and scheduled frames from
                // reaching this view.
                foreground.setCallback(null);
                unscheduleDrawable(foreground);
            }

            foreground = drawable;
            // The new drawable gets its bounds at the next draw, even when the size stays.
            boundsChanged = true;

            if (foreground != null) {
                // draw() only runs when willNotDraw is cleared. It is set again once the
                // foreground is removed.
                setWillNotDraw(false);
                foreground.setCallback(this);
                if (foreground.isStateful()) {
                    // A stateful drawable takes the current view state now rather than at the next
                    // state change.
                    foreground.setState(getDrawableState());
                }
                if (foregroundGravity == Gravity.FILL) {
                    Rect padding = new Rect();
                    foreground.getPadding(padding);
                }
            } else {
                setWillNotDraw(true);
            }
            requestLayout();
            invalidate();
        }
    }

    /**
     * Returns the drawable used as the foreground of this layout. The
     * foreground drawable, if non-null, is always drawn on top of the children.
     *
     * @return A Drawable or null if no foreground was set.
     */
    @Override
    public Drawable getForeground() {
        return foreground;
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        // Lets the foreground drawable invalidate and schedule on this view, not just the
        // background.
        return super.verifyDrawable(who) || (who == foreground);
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        if (foreground != null) {
            // The foreground also skips its state transition animation.
            foreground.jumpToCurrentState();
        }
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        if ( foreground != null && foreground.isStateful()) {
            foreground.setState(getDrawableState());
        }
    }

    /**
     * Describes how the foreground is positioned.
     *
     * @return foreground gravity.
     * @see #setForegroundGravity(int)
     */
    @Override
    public int getForegroundGravity() {
        return foregroundGravity;
    }

    /**
     * <p>Describes how the foreground is positioned. Missing horizontal or
     * vertical gravity falls back to START and TOP.</p>
     *
     * @param foregroundGravity See {@link android.view.Gravity}
     * @see #getForegroundGravity()
     */
    @Override
    public void setForegroundGravity(int foregroundGravity) {
        if (this.foregroundGravity != foregroundGravity) {
            // Missing axes get defaults, e.g. CENTER_VERTICAL becomes CENTER_VERTICAL|START. The
            // equality check above runs before this defaulting.
            if ((foregroundGravity & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) == 0) {
                foregroundGravity |= Gravity.START;
            }

            if ((foregroundGravity & Gravity.VERTICAL_GRAVITY_MASK) == 0) {
                foregroundGravity |= Gravity.TOP;
            }

            this.foregroundGravity = foregroundGravity;
            boundsChanged = true;

            if (this.foregroundGravity == Gravity.FILL && foreground != null) {
                Rect padding = new Rect();
                foreground.getPadding(padding);
            }

            requestLayout();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // OR keeps an unconsumed change from an earlier pass. Only draw clears the flag.
        boundsChanged |= changed;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A size change always forces draw to recompute the foreground bounds.
        boundsChanged = true;
    }

    @Override
    public void draw(Canvas canvas) {
        // Children are drawn first so the foreground paints over them.
        super.draw(canvas);

        if (foreground != null) {
            final Drawable foreground = this.foreground;

            // Bounds are recomputed only after a layout or size change, not on every frame.
            if (boundsChanged) {
                boundsChanged = false;
                final Rect selfBounds = selfRect;
                final Rect overlayBounds = overlayRect;
                // These are in the view's own coordinates, which the canvas uses here.
                final int w = getRight() - getLeft();
                final int h = getBottom() - getTop();

                if (foregroundInsidePadding) {
                    selfBounds.set(0, 0, w, h);
                } else {
                    selfBounds.set(getPaddingLeft(), getPaddingTop(),
                            w - getPaddingRight(), h - getPaddingBottom());
                }

                // Example: a 100x50 area with a 20x20 drawable and CENTER gives (40,15,60,35).
                // With FILL the drawable takes all of selfBounds.
                Gravity.apply(foregroundGravity, foreground.getIntrinsicWidth(), foreground.getIntrinsicHeight(), selfBounds, overlayBounds);

                foreground.setBounds(overlayBounds);
            }

            foreground.draw(canvas);
        }
    }

    @Override
    public void drawableHotspotChanged(float x, float y) {
        super.drawableHotspotChanged(x, y);

        if (foreground != null) {
            // Forwards the touch point so hotspot-aware foregrounds such as ripples start there.
            foreground.setHotspot(x, y);
        }
    }

}
