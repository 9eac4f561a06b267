/*
 * Keeps the coupes on screen in step with the repository and the current filter. applyFilter takes
 * every coupe from the repository, keeps those the filter accepts, sorts them with CoupeComparator
 * and compares the result with visibleCoupes. A single addition or removal is animated; any other
 * change redraws the list. Rows are CoupeViews bound by content position, and heart taps are
 * passed on to the CoupeActionListener.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Shows coupes from the repository that pass the current filter, newest first.
 */
public final class CoupesAdapter extends BaseRecyclerAdapter {
  private final Context context;

  private final TagSelection coupeRepository;

  /**
   * The list given at construction; in this class it only seeds visibleCoupes.
   */
  private List<CoupeModel> coupes;

  /**
   * The coupes the rows show; every position given to bindCoupe indexes this list.
   */
  private List<CoupeModel> visibleCoupes;

  /**
   * Starts as AlwaysMatchFilter, so every coupe is visible until a filter is set.
   */
  private Function2<? super CoupeModel, ? super TagSelection, Boolean> filter;

  private CoupeActionListener listener;

  @Override
  public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
    bindCoupe((CoupeViewHolder) holder, position);
  }

  @Override
  public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
    return createCoupeViewHolder(parent, viewType);
  }

  public CoupesAdapter(Context context, TagSelection coupeRepository, List<CoupeModel> coupes) {
    Intrinsics.checkParameterIsNotNull(context, "context");
    Intrinsics.checkParameterIsNotNull(coupeRepository, "coupeRepository");
    Intrinsics.checkParameterIsNotNull(coupes, "coupes");
    this.context = context;
    this.coupeRepository = coupeRepository;
    this.coupes = coupes;
    // Both fields point to the same list until the first filtered update replaces visibleCoupes.
    this.visibleCoupes = this.coupes;
    this.filter = AlwaysMatchFilter.INSTANCE;
  }

  /**
   * Replaces the shown list without notifying the adapter, so the caller has to notify it.
   */
  public final void setVisibleCoupes(List<CoupeModel> visibleCoupes) {
    Intrinsics.checkParameterIsNotNull(visibleCoupes, "<set-?>");
    this.visibleCoupes = visibleCoupes;
  }

  public final void setListener(CoupeActionListener listener) {
    this.listener = listener;
  }

  public final CoupeActionListener getListener() {
    return this.listener;
  }

  public final void setFilter(Function2<? super CoupeModel, ? super TagSelection, Boolean> value) {
    Intrinsics.checkParameterIsNotNull(value, "value");
    this.filter = value;
    // Setting a filter re-evaluates the list immediately.
    applyFilter();
  }

  @Override
  public int getContentItemCount() {
    return this.visibleCoupes.size();
  }

  public CoupeViewHolder createCoupeViewHolder(ViewGroup parent, int viewType) {
    // Each holder gets a new CoupeView that shares the adapter's repository, which the row reads
    // for its heart state.
    return new CoupeViewHolder(new CoupeView(this.context, this.coupeRepository));
  }

  public void bindCoupe(CoupeViewHolder viewHolder, int position) {
    Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
    // position is already a content position, because BaseRecyclerAdapter has removed the header
    // offset.
    CoupeModel coupe = this.visibleCoupes.get(position);
    CoupeView coupeView = viewHolder.getCoupeView();
    coupeView.setCoupe(coupe);
    coupeView.setOnClickListener(new CoupeClickListener(coupeView, this, coupe));
    // The listener is looked up when the event fires, so one set after binding is still used.
    coupeView.setFavoriteListener(new CoupeView.FavoriteListener() {
          public void onFavoriteChanged(CoupeModel coupe, boolean favorite) {
            CoupesAdapter.CoupeActionListener listener = CoupesAdapter.this.getListener();
            if (listener != null)
              listener.onFavoriteChanged(coupe, favorite); 
          }
        });
  }

  // Animates a single insertion or removal, otherwise refreshes the whole list
  public final void applyFilter() {
    // Candidates come from the repository on every call, not from the coupes field.
    Iterable<CoupeModel> allCoupes = this.coupeRepository.getCoupes();
    Collection<CoupeModel> matchingCoupes = new ArrayList<>();
    for (CoupeModel coupe : allCoupes) {
      // The filter receives the repository as well as the coupe, so its decision can depend on
      // repository state.
      if (this.filter.invoke(coupe, this.coupeRepository).booleanValue()) {
        matchingCoupes.add(coupe);
      }
    }
    List<CoupeModel> newVisibleCoupes = CollectionsKt.sortedWith(matchingCoupes, new CoupeComparator());
    // Both additions and removals are collected so the single-change cases below can be told apart
    // from mixed changes.
    List<CoupeModel> additionCandidates = new ArrayList<>();
    for (CoupeModel coupe : newVisibleCoupes) {
      // Membership uses CoupeModel equality, so equal but distinct instances count as already
      // shown.
      if (!this.visibleCoupes.contains(coupe)) {
        additionCandidates.add(coupe);
      }
    }
    List<CoupeModel> removalCandidates = new ArrayList<>();
    for (CoupeModel coupe : this.visibleCoupes) {
      if (!newVisibleCoupes.contains(coupe)) {
        removalCandidates.add(coupe);
      }
    }
    // Example: shown [C, A] and new [C, B, A] give additions [B] and no removals, so B is inserted
    // at index 1.
    if (additionCandidates.size() == 1 && removalCandidates.isEmpty()) {
      CoupeModel added = CollectionsKt.first(additionCandidates);
      // This index from the sorted list is correct only while visibleCoupes holds the other coupes
      // in the same sorted order.
      int at = newVisibleCoupes.indexOf(added);
      // A copy is changed and then assigned, so the list passed to the constructor or to
      // setVisibleCoupes is never modified here.
      List<CoupeModel> updatedCoupes;
      (updatedCoupes = CollectionsKt.toMutableList(this.visibleCoupes)).add(at, added);
      this.visibleCoupes = updatedCoupes;
      // The header offset is added, so with a header an insert at index 1 is reported at adapter
      // position 2.
      notifyContentItemInserted(at);
    } else if (removalCandidates.size() == 1 && additionCandidates
      .isEmpty()) {
      // Example: shown [C, B, A] and new [C, A] give removals [B], so index 1 is removed and
      // animated.
      CoupeModel removed = CollectionsKt.first(removalCandidates);
      // The index is taken before removal, because it is the position being removed.
      int at = this.visibleCoupes.indexOf(removed);
      List<CoupeModel> updatedCoupes;
      (updatedCoupes = CollectionsKt.toMutableList(this.visibleCoupes)).remove(removed);
      this.visibleCoupes = updatedCoupes;
      notifyContentItemRemoved(at);
    } else if (additionCandidates.isEmpty() && removalCandidates
      .isEmpty()) {
      // With the same set of coupes, visibleCoupes keeps its old order even if the sort would now
      // place them differently.
      notifyDataSetChanged();
    } else {
      // Several changes, or one addition together with one removal, replace the list as a whole
      // and redraw every row.
      this.visibleCoupes = newVisibleCoupes;
      notifyDataSetChanged();
    } 
  }

  public static final class CoupeViewHolder extends RecyclerView.ViewHolder {
    private final CoupeView coupeView;

    public CoupeViewHolder(CoupeView view) {
      super(view);
      Intrinsics.checkParameterIsNotNull(view, "view");
      this.coupeView = view;
    }

    public final CoupeView getCoupeView() {
      return this.coupeView;
    }
  }

  /**
   * bindCoupe forwards onFavoriteChanged from each row's heart, with the coupe and the new checked
   * state.
   */
  public static interface CoupeActionListener {
    void onFavoriteChanged(CoupeModel coupe, boolean favorite);

    void onCoupeClicked(CoupeModel coupe, CoupeView coupeView);
  }
}
