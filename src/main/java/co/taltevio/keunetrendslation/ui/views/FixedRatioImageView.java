/*
 * Makes an ImageView measure itself to a set aspect ratio. Each onMeasure stores the incoming
 * specs, passes them to AspectRatioMeasurer with the ratio, the layout params and the total
 * horizontal and vertical padding, and then measures the image with the adjusted specs. The ratio
 * starts at 1.0. It can come from the viewAspectRatio XML attribute or be set in code, and setting
 * it triggers a new layout.
 */
package co.taltevio.keunetrendslation.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import unnamed.AspectRatioMeasurer;
import unnamed.R;

public class FixedRatioImageView extends ImageView {
  private float aspectRatio;
  /**
   * One instance reused by every measure pass; both specs are overwritten at the start of each
   * onMeasure.
   */
  private AspectRatioMeasurer.MeasureSpecs measureSpecs;

  public final float getViewAspectRatio() {
    return this.aspectRatio;
  }

  public final void setViewAspectRatio(float ratio) {
    this.aspectRatio = ratio;
    // requestLayout makes the new ratio apply on the next measure pass.
    this.requestLayout();
  }

  private final void applyAttributes(AttributeSet attrs) {
    if(attrs != null) {
      TypedArray array = this.getContext().obtainStyledAttributes(attrs, R.styleable.FixedRatioImageView);

      try {
        // When the attribute is absent, the current ratio of 1.0 is kept.
        this.setViewAspectRatio(array.getFloat(R.styleable.FixedRatioImageView_viewAspectRatio, this.aspectRatio));
      } finally {
        // The TypedArray is recycled even when reading the attribute throws.
        array.recycle();
      }
    }

  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    this.measureSpecs.setWidthSpec(widthMeasureSpec);
    this.measureSpecs.setHeightSpec(heightMeasureSpec);
    AspectRatioMeasurer.instance.applyAspectRatio(this.measureSpecs, this.aspectRatio, this.getLayoutParams(), this.getPaddingLeft() + this.getPaddingRight(), this.getPaddingTop() + this.getPaddingBottom());
    super.onMeasure(this.measureSpecs.getWidthSpec(), this.measureSpecs.getHeightSpec());
  }

  public FixedRatioImageView(Context context) {
    super(context);
    // Each constructor sets both fields before applyAttributes, because the attribute read falls
    // back to aspectRatio and onMeasure needs measureSpecs.
    this.aspectRatio = 1.0F;
    this.measureSpecs = new AspectRatioMeasurer.MeasureSpecs();
    this.applyAttributes(null);
  }

  public FixedRatioImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.aspectRatio = 1.0F;
    this.measureSpecs = new AspectRatioMeasurer.MeasureSpecs();
    this.applyAttributes(attrs);
  }

  public FixedRatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.aspectRatio = 1.0F;
    this.measureSpecs = new AspectRatioMeasurer.MeasureSpecs();
    this.applyAttributes(attrs);
  }
}
