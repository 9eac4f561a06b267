// Stand-in for com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration
// (com.yqritc:recyclerview-flexibledivider:1.4.0, jcenter only, not served here): a vertical
// line to the right of each item of a horizontal list, over the list's height inside its padding.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class VerticalDividerItemDecoration extends FlexibleDividerDecoration {

  protected VerticalDividerItemDecoration(Builder builder) {
    super(builder);
  }

  @Override
  protected void setItemOffsets(Rect outRect) {
    outRect.set(0, 0, size, 0);
  }

  @Override
  protected Rect getDividerBound(RecyclerView parent, View child) {
    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
    int left = child.getRight() + params.rightMargin + (int) child.getTranslationX();
    return new Rect(left, parent.getPaddingTop(), left + size, parent.getHeight() - parent.getPaddingBottom());
  }

  public static class Builder extends FlexibleDividerDecoration.Builder<Builder> {
    public Builder(Context context) {
      super(context);
    }

    public VerticalDividerItemDecoration build() {
      return new VerticalDividerItemDecoration(this);
    }
  }
}
