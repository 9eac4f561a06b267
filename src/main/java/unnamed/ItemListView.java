package unnamed;

import java.util.List;

/**
 * Screen contract that shows CoupeFilter items or an empty state.
 */
public interface ItemListView extends LoadingView {
    void showItems(List<CoupeFilter> items);

    List<CoupeFilter> getItems();

    void showEmptyState();
}
