/*
 * Screen contract for a coupe list: filters, tag suggestions and selections, the coupes
 * themselves, and an empty state.
 */
package unnamed;

import java.util.List;

public interface CoupeListView extends LoadingView {

    void showFilters(List<Filter> filters);

    void showTagSuggestions(List<TitledFilterTag> tags);

    void selectTags(List<String> tags);

    void showCoupes(List<CoupeModel> coupes);

    void refreshCoupes();

    void showEmptyState();
}
