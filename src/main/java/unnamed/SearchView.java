/*
 * Presenter contract for the search screen: startup, tag filtering, favorite toggling and
 * recording changes to the tag selection.
 */
package unnamed;

import co.taltevio.keunetrendslation.ui.views.FiltersView;
import org.jetbrains.annotations.NotNull;

import java.util.List;

public interface SearchView extends BasePresenter {
    void start();
    void filterCoupes(List<String> modelTags);
    void setFavorite(@NotNull CoupeModel model, boolean favorite);
    void tagsChanged(List<FiltersView.Companion.FilterTag> filterTags);
}
