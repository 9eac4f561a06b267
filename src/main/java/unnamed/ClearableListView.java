package unnamed;

import java.util.List;

public interface ClearableListView extends Loadable<List<Integer>> {
    /**
     * Shares the Integer-list Loadable base with SelectableIntListView and adds only fetchFavoriteIds().
     */
    void fetchFavoriteIds();
}
