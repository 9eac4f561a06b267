// Stand-in for com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration
// (com.yqritc:recyclerview-flexibledivider:1.4.0, published on jcenter only, not served here).
// Only what the app calls: a Builder with colorResId, sizeResId, visibilityProvider and
// showLastDivider, and the VisibilityProvider interface. It really draws: a divider of the given
// colour and size after each item, except where the provider hides it and after the last item.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class FlexibleDividerDecoration extends RecyclerView.ItemDecoration {
  private static final int DEFAULT_SIZE = 2;

  /** Decides per adapter position whether the divider after that item is left out. */
  public interface VisibilityProvider {
    boolean shouldHideDivider(int position, RecyclerView parent);
  }

  protected final Paint paint = new Paint();
  protected final int size;
  protected final VisibilityProvider visibilityProvider;
  protected final boolean showLastDivider;

  protected FlexibleDividerDecoration(Builder<?> builder) {
    paint.setColor(builder.color);
    paint.setStyle(Paint.Style.FILL);
    size = builder.size;
    visibilityProvider = builder.visibilityProvider;
    showLastDivider = builder.showLastDivider;
  }

  /** Room the divider takes after the child. */
  protected abstract void setItemOffsets(Rect outRect);

  /** Where the divider after the child is drawn. */
  protected abstract Rect getDividerBound(RecyclerView parent, View child);

  private boolean hasDivider(int position, RecyclerView parent) {
    if (position == RecyclerView.NO_POSITION || parent.getAdapter() == null) {
      return false;
    }
    if (!showLastDivider && position >= parent.getAdapter().getItemCount() - 1) {
      return false;
    }
    // Adapter positions go to the provider unchanged; the library first turns a grid position into
    // its row index, so on a grid this stub decides per item rather than per row.
    return !visibilityProvider.shouldHideDivider(position, parent);
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    outRect.set(0, 0, 0, 0);
    if (hasDivider(parent.getChildAdapterPosition(view), parent)) {
      setItemOffsets(outRect);
    }
  }

  @Override
  public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
    for (int i = 0; i < parent.getChildCount(); i++) {
      View child = parent.getChildAt(i);
      if (hasDivider(parent.getChildAdapterPosition(child), parent)) {
        canvas.drawRect(getDividerBound(parent, child), paint);
      }
    }
  }

  public static class Builder<T extends Builder<T>> {
    private final Context context;
    /**
     * With no colorResId the divider here is solid black, while the library then draws the theme's
     * list divider drawable.
     */
    private int color = 0xFF000000;
    private int size = DEFAULT_SIZE;
    private VisibilityProvider visibilityProvider = new VisibilityProvider() {
      @Override
      public boolean shouldHideDivider(int position, RecyclerView parent) {
        return false;
      }
    };
    private boolean showLastDivider;

    public Builder(Context context) {
      this.context = context;
    }

    @SuppressWarnings("unchecked")
    private T self() {
      return (T) this;
    }

    public T colorResId(int colorId) {
      color = ContextCompat.getColor(context, colorId);
      return self();
    }

    public T sizeResId(int sizeId) {
      size = context.getResources().getDimensionPixelSize(sizeId);
      return self();
    }

    public T visibilityProvider(VisibilityProvider provider) {
      visibilityProvider = provider;
      return self();
    }

    public T showLastDivider() {
      showLastDivider = true;
      return self();
    }
  }
}
