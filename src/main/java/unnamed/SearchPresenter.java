/*
 * Drives the coupe search screen. start reads the saved filters from the preference store and
 * shows them with one tag suggestion per tag title. It then restores the saved tag selection and
 * filters the coupe list by it. filterCoupes keeps coupes whose categories contain every requested
 * tag, and tagsChanged saves the newly selected tag titles. Favorite toggles go to the injected
 * delegate and refresh the list afterwards.
 */
package unnamed;

import co.taltevio.keunetrendslation.ui.views.FiltersView;
import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class SearchPresenter implements SearchView, FavoriteToggler {
    private final CoupeListView view;
    private final PreferenceStore preferenceStore;
    private final CoupeRepo coupeRepository;
    private final FavoriteToggler coupeDelegate;

    public SearchPresenter(CoupeListView view, PreferenceStore preferenceStore, CoupeRepo coupeRepository, FavoriteToggler coupeDelegate) {
        this.coupeDelegate = coupeDelegate;
        this.view = view;
        this.preferenceStore = preferenceStore;
        this.coupeRepository = coupeRepository;
    }

    /**
     * Used by the favorite callbacks to reach the view from inside the anonymous classes.
     */
    public final CoupeListView getView() {
        return view;
    }

    @Override
    public void start() {
        final List<Filter> filters = preferenceStore.getFilters();
        final List<TitledFilterTag> titledFilterTags = new ArrayList<>();

        // Flattens filters into suggestions: a filter with tags [a, b] and one with [c] give three
        // TitledFilterTags, each remembering its filter.
        for (Filter filter : filters) {
            for (String tagTitle : filter.getTags()) {
                titledFilterTags.add(new TitledFilterTag(tagTitle, filter));
            }
        }

        view.showFilters(filters);
        view.showTagSuggestions(CollectionsKt.toList(titledFilterTags));
        view.selectTags(preferenceStore.getSelectedTags());
        // Applies the saved selection again so the coupe list matches the selected tags.
        filterCoupes(preferenceStore.getSelectedTags());
    }

    @Override
    public void filterCoupes(final List<String> modelTags) {
        final List<CoupeModel> coupes = new ArrayList<>();

        // Null or empty tags mean no filtering. Otherwise a coupe must carry every tag: categories
        // {x, y, z} pass for [x, y] but fail for [x, w].
        if (modelTags != null && modelTags.size() > 0) {
            for (CoupeModel coupe : coupeRepository.getCoupes()) {
                if (coupe.getCategories().getValue().containsAll(modelTags)) {
                    coupes.add(coupe);
                }
            }
        } else {
            coupes.addAll(coupeRepository.getCoupes());
        }
        // When nothing matches, showCoupes is skipped and the empty state is shown instead.
        if (coupes.size() > 0) {
            view.showCoupes(coupes);
        } else {
            view.showEmptyState();
        }
    }

    @Override
    public void setFavorite(@NotNull CoupeModel model, boolean favorite) {
        // Whichever way the toggle turns out, the view's refreshCoupes runs.
        toggleFavorite(model, favorite, new Function0<Unit>() {
            // A Function0 callback must return Unit, so invoke runs the refresh and then returns
            // Unit.INSTANCE.
            @Override
            public Unit invoke() {
                run();
                return Unit.INSTANCE;
            }

            public final void run() {
                getView().refreshCoupes();
            }
        }, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                run();
                return Unit.INSTANCE;
            }

            public final void run() {
                getView().refreshCoupes();
            }
        });
    }

    @Override
    public void tagsChanged(List<FiltersView.Companion.FilterTag> filterTags) {
        // Only titles are kept, and a null list stores an empty selection. The coupe list itself
        // is not refiltered here.
        final List<String> tagTitles = new ArrayList<>();

        if (filterTags != null) {
            for (FiltersView.Companion.FilterTag tag : filterTags) {
                tagTitles.add(tag.getTag().getTitle());
            }
        }

        preferenceStore.setSelectedTags(CollectionsKt.toList(tagTitles));
    }

    @Override
    public void reload() {
        // nothing to reload on the search screen
    }

    @Override
    public void toggleFavorite(@NotNull CoupeModel coupeModel, boolean favorite,
                               @NotNull Function0<Unit> success, @NotNull Function0<Unit> fail) {
        // Forwards all four arguments unchanged to the injected delegate.
        coupeDelegate.toggleFavorite(coupeModel, favorite, success, fail);
    }

}
