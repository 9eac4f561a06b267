// Stand-in for com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
// (com.yqritc:recyclerview-flexibledivider:1.4.0, jcenter only, not served here): a horizontal
// line below each item of a vertical list, across the list's width inside its padding.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class HorizontalDividerItemDecoration extends FlexibleDividerDecoration {

  protected HorizontalDividerItemDecoration(Builder builder) {
    super(builder);
  }

  @Override
  protected void setItemOffsets(Rect outRect) {
    outRect.set(0, 0, 0, size);
  }

  @Override
  protected Rect getDividerBound(RecyclerView parent, View child) {
    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
    int top = child.getBottom() + params.bottomMargin + (int) child.getTranslationY();
    return new Rect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + size);
  }

  public static class Builder extends FlexibleDividerDecoration.Builder<Builder> {
    public Builder(Context context) {
      super(context);
    }

    public HorizontalDividerItemDecoration build() {
      return new HorizontalDividerItemDecoration(this);
    }
  }
}
