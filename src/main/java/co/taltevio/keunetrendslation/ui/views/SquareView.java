/*
 * A plain View that measures itself square by passing its width constraint for both dimensions.
 */
package co.taltevio.keunetrendslation.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public final class SquareView extends View {
  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // The height spec is ignored. For an exact 120 px width constraint, the view is 120 by 120 px
    // whatever height the parent offers.
    super.onMeasure(widthMeasureSpec, widthMeasureSpec);
  }

  public SquareView(Context context) {
    super(context);
  }

  public SquareView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public SquareView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
