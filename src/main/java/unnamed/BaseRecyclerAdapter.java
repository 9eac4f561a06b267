/*
 * Puts an optional header in front of a subclass's rows. Item count, view type, holder creation
 * and binding all shift by getHeaderCount(), which is 1 with a header and 0 without. Subclasses
 * create and bind rows by content position and report changes through notifyContentItemInserted
 * and notifyContentItemRemoved, which add the offset back.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter with an optional header view at position 0; subclasses deal only with content positions
 * (adapter position minus the header count).
 */
public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * Int.MIN_VALUE keeps the header's type apart from the content types.
   */
  private static final int VIEW_TYPE_HEADER = Integer.MIN_VALUE;

  private View headerView;

  public abstract RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType);

  public abstract void bindItemViewHolder(RecyclerView.ViewHolder holder, int position);

  public abstract int getContentItemCount();

  /**
   * Places the view above the content, at adapter position 0. A later call replaces it.
   */
  public final void addHeaderView(View headerView) {
    Intrinsics.checkParameterIsNotNull(headerView, "headerView");
    this.headerView = headerView;
    // Every position shifts when the header appears or changes, so the whole list is refreshed.
    notifyDataSetChanged();
  }

  public final int getHeaderCount() {
    return this.headerView != null ? 1 : 0;
  }

  @Override
  public int getItemCount() {
    return getHeaderCount() + getContentItemCount();
  }

  @Override
  public int getItemViewType(int position) {
    // All content rows share view type 0, so createItemViewHolder always receives 0 unless a
    // subclass overrides this method.
    return position < getHeaderCount() ? VIEW_TYPE_HEADER : 0;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    if (viewType == VIEW_TYPE_HEADER) {
      // Wraps the one stored header view; the header type is reported only while a header is set.
      return new HeaderViewHolder(this.headerView);
    }
    return createItemViewHolder(parent, viewType);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The header is bound by whoever built it; only content rows are bound here.
    if (!(holder instanceof HeaderViewHolder)) {
      // Example: with a header, adapter position 3 binds content position 2.
      bindItemViewHolder(holder, position - getHeaderCount());
    }
  }

  public final void notifyContentItemInserted(int position) {
    // Example: with a header, content position 0 is reported as adapter position 1.
    notifyItemInserted(position + getHeaderCount());
  }

  public final void notifyContentItemRemoved(int position) {
    notifyItemRemoved(position + getHeaderCount());
  }

  static final class HeaderViewHolder extends RecyclerView.ViewHolder {
    HeaderViewHolder(View view) {
      super(view);
    }
  }
}
