/*
 * Animates a floating action button's shadow and its show and hide transitions. Four shadow
 * animators are registered against view state sets at construction, and onDrawableStateChanged
 * hands each new drawable state to the state-list animator, which runs the one registered for it.
 * Each animator moves shadowDrawable's size from its current value to a target that is read when
 * the animation first updates. hide and show run 200 ms view animations and use animState (1 while
 * hiding, 2 while showing, 0 when idle) to skip a request already under way. Tints go straight
 * onto the shape, border and ripple drawables held by the base class.
 */
package android.support.design.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v4.view.animation.FastOutLinearInInterpolator;
import android.support.v4.view.animation.LinearOutSlowInInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import co.taltevio.keunetrendslation.R;

/**
 * Drives the shadow elevation through a state-list animator and shows or hides the button with 200
 * ms view animations.
 * It sits in the design library's package because FloatingActionButtonImpl is package-private.
 */
public class FloatingActionButtonLollipop
        extends FloatingActionButtonImpl {
    /**
     * Shared by every state change; its entries are filled once in the constructor and are not
     * replaced afterwards.
     */
    private final StateListAnimator stateListAnimator = new StateListAnimator();


    /**
     * Pressed and focused both raise the shadow to elevation plus pressedTranslationZ, plain
     * enabled returns it to elevation, and the empty state set drops it to zero. Each entry gets
     * its own animator and listener object, so the start and target values of one never mix with
     * another's.
     */
    public FloatingActionButtonLollipop(VisibilityAwareImageButton view, ShadowViewDelegate shadowViewDelegate) {
        super(view, shadowViewDelegate);
        this.stateListAnimator.addState(PRESSED_ENABLED_STATE_SET, this.createAnimator(new FloatingActionButtonLollipop.PressedShadowAnimation()));
        this.stateListAnimator.addState(FOCUSED_ENABLED_STATE_SET, this.createAnimator(new FloatingActionButtonLollipop.PressedShadowAnimation()));
        this.stateListAnimator.addState(ENABLED_STATE_SET, this.createAnimator(new FloatingActionButtonLollipop.EnabledShadowAnimation()));
        this.stateListAnimator.addState(EMPTY_STATE_SET, this.createAnimator(new FloatingActionButtonLollipop.HiddenShadowAnimation()));
    }

    @Override
    void setBackgroundTintList(ColorStateList tint) {
        if (this.shapeDrawable != null) {
            DrawableCompat.setTintList(this.shapeDrawable, tint);
        }

        if (this.borderDrawable != null) {
            this.borderDrawable.setBorderTint(tint);
        }

    }

    @Override
    void setBackgroundTintMode(PorterDuff.Mode tintMode) {
        if (this.shapeDrawable != null) {
            DrawableCompat.setTintMode(this.shapeDrawable, tintMode);
        }

    }

    @Override
    void setRippleColor(ColorStateList rippleColor) {
        if (this.rippleDrawable != null) {
            DrawableCompat.setTintList(this.rippleDrawable, createColorStateList(rippleColor != null ? rippleColor.getDefaultColor() : 0));
        }

    }

    @Override
    float getElevation() {
        return this.elevation;
    }

    @Override
    void onCompatShadowChanged() {
    }

    @Override
    void onElevationsChanged(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ) {
        if (this.shadowDrawable != null) {
            this.shadowDrawable.setShadowSize(elevation, (float) (elevation + this.pressedTranslationZ));
            this.updatePadding();
        }

    }

    @Override
    void getPadding(Rect rect) {
        this.shadowDrawable.getPadding(rect);
    }

    @Override
    void onDrawableStateChanged(int[] state) {
        this.stateListAnimator.setState(state);
    }

    @Override
    void jumpDrawableToCurrentState() {
        this.stateListAnimator.jumpToCurrentState();
    }

    @Override
    void hide(final FloatingActionButtonImpl.InternalVisibilityChangedListener listener, final boolean fromUser) {
        if (!this.isOrWillBeHidden()) {
            this.animState = 1;
            Animation anim = AnimationUtils.loadAnimation(this.view.getContext(), R.anim.design_fab_out);
            anim.setInterpolator(new FastOutLinearInInterpolator());
            anim.setDuration(200L);
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    FloatingActionButtonLollipop.this.animState = 0;
                    FloatingActionButtonLollipop.this.view.internalSetVisibility(8, fromUser);
                    if (listener != null) {
                        listener.onHidden();
                    }

                }
            });
            this.view.startAnimation(anim);
        }

    }

    @Override
    void show(final FloatingActionButtonImpl.InternalVisibilityChangedListener listener, final boolean fromUser) {
        if (!this.isOrWillBeShown()) {
            this.animState = 2;
            this.view.internalSetVisibility(0, fromUser);
            Animation anim = AnimationUtils.loadAnimation(this.view.getContext(), R.anim.design_fab_in);
            anim.setDuration(200L);
            anim.setInterpolator(new LinearOutSlowInInterpolator());
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    FloatingActionButtonLollipop.this.animState = 0;
                    if (listener != null) {
                        listener.onShown();
                    }

                }
            });
            this.view.startAnimation(anim);
        }

    }

    /**
     * The animator only runs a fraction from 0 to 1 over 100 ms. The listener is registered both
     * as the update listener and as the end listener, and turns that fraction into a shadow size.
     */
    private ValueAnimator createAnimator(FloatingActionButtonLollipop.ShadowAnimatorListener shadowAnimatorListener) {
        ValueAnimator animator = new ValueAnimator();
        animator.setInterpolator(ELEVATION_ANIM_INTERPOLATOR);
        animator.setDuration(100L);
        animator.addListener(shadowAnimatorListener);
        animator.addUpdateListener(shadowAnimatorListener);
        animator.setFloatValues(new float[]{0.0F, 1.0F});
        return animator;
    }

    /**
     * ColorStateList returns the color of the first spec that matches, and the empty spec in last
     * place matches any state. So every state other than focused-enabled and pressed-enabled gets
     * 0, which is transparent.
     */
    private static ColorStateList createColorStateList(int selectedColor) {
        int[][] states = new int[3][];
        int[] colors = new int[3];
        states[0] = FOCUSED_ENABLED_STATE_SET;
        colors[0] = selectedColor;
        states[1] = PRESSED_ENABLED_STATE_SET;
        colors[1] = selectedColor;
        states[2] = new int[0];
        colors[2] = 0;
        return new ColorStateList(states, colors);
    }

    /**
     * Moves shadowDrawable's size toward getTargetElevation. The start and target are read on the
     * first update rather than at construction, because elevation and the current shadow size can
     * change between runs. initialized is cleared on end so the next run reads them again,
     * starting from wherever an interrupted run left the shadow.
     */
    abstract class ShadowAnimatorListener
            extends AnimatorListenerAdapter
            implements ValueAnimator.AnimatorUpdateListener {
        private boolean initialized;
        private float startElevation;
        private float targetElevation;

        private ShadowAnimatorListener() {
        }

        protected abstract float getTargetElevation();

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            if (!this.initialized) {
                this.startElevation = FloatingActionButtonLollipop.this.shadowDrawable.getShadowSize();
                this.targetElevation = this.getTargetElevation();
                this.initialized = true;
            }

            // Linear blend by the interpolated fraction: going from 6 toward 14, a fraction of 0.5
            // sets the size to 10.
            FloatingActionButtonLollipop.this.shadowDrawable.setShadowSize(this.startElevation + (this.targetElevation - this.startElevation) * animation.getAnimatedFraction());
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // Snaps to the exact target in case the last update stopped short of fraction 1. This
            // also happens on cancel, because a cancelled ValueAnimator still calls
            // onAnimationEnd.
            FloatingActionButtonLollipop.this.shadowDrawable.setShadowSize(this.targetElevation);
            this.initialized = false;
        }
    }

    class HiddenShadowAnimation
            extends FloatingActionButtonLollipop.ShadowAnimatorListener {
        private HiddenShadowAnimation() {
            super();
        }

        @Override
        protected float getTargetElevation() {
            // Target for the empty state set: no shadow.
            return 0.0F;
        }
    }

    class PressedShadowAnimation
            extends FloatingActionButtonLollipop.ShadowAnimatorListener {
        private PressedShadowAnimation() {
            super();
        }

        @Override
        protected float getTargetElevation() {
            // Target for pressed and focused; for example, elevation 6 and pressedTranslationZ 8
            // give 14.
            return (float) (FloatingActionButtonLollipop.this.elevation + FloatingActionButtonLollipop.this.pressedTranslationZ);
        }
    }

    class EnabledShadowAnimation
            extends FloatingActionButtonLollipop.ShadowAnimatorListener {
        private EnabledShadowAnimation() {
            super();
        }

        @Override
        protected float getTargetElevation() {
            // Target for the enabled state: the resting elevation.
            return FloatingActionButtonLollipop.this.elevation;
        }
    }


}
