package unnamed;

import java.util.List;

/**
 * Filter selection screen contract: shows the CoupeFilters, returns the selected ones and opens home.
 */
public interface ItemListView extends LoadingView {
    void showFilters(List<CoupeFilter> filters);

    List<CoupeFilter> getSelectedFilters();

    void openHome();
}
