/*
 * Turns the tags of the stored filter titled "trending" into a numbered list of CoupeFilter items
 * for the view. It writes the labels of the items the user selected back to the preference store
 * as selected tags. loadFilters leaves the view untouched when no such filter exists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FiltersPresenterImpl implements FiltersPresenter {
    private final ItemListView view;
    private final PreferenceStore preferenceStore;

    public FiltersPresenterImpl(ItemListView view, PreferenceStore preferenceStore) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(preferenceStore, "preferenceStore");
        this.view = view;
        this.preferenceStore = preferenceStore;
    }

    @Override
    public void loadFilters() {
        Object element;
        Iterable allFilters = preferenceStore.getFilters();
        Iterator iterator = allFilters.iterator();

        // look up the "trending" filter
        do {
            // An exhausted iterator leaves element null, which is how "not found" reaches the
            // check below; the first match ends the loop.
            if (!iterator.hasNext()) {
                element = null;
                break;
            }

            element = iterator.next();
        } while (!Intrinsics.areEqual(((Filter) element).getTitle(), "trending"));


        Filter trending = (Filter) element;
        if (trending != null) {
            Iterable<String> tags = trending.getTags();
            // collectionSizeOrDefault uses the tag count when tags is a Collection and 10
            // otherwise, only as the starting capacity.
            Collection filterCollection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tags, 10));
            int index = 0;
            for (String tag : tags) {
                // Ids follow tag order from 0: tags ["short", "bob"] give CoupeFilter(0, "short")
                // and CoupeFilter(1, "bob").
                filterCollection.add(new CoupeFilter(index, tag));
                index++;
            }
            List filters = (List) filterCollection;
            this.view.showFilters(filters);
        }
    }

    @Override
    public void saveFilters() {
        Iterable<CoupeFilter> items = this.view.getSelectedFilters();
        Collection labels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        // Only labels are kept and ids are dropped; an empty selection saves an empty list.
        for (CoupeFilter filter : items) {
            labels.add(filter.getLabel());
        }
        List cleanTags = (List) labels;
        this.preferenceStore.setSelectedTags(cleanTags);
        // Saving and cancelling both end by opening home.
        this.view.openHome();
    }

    @Override
    public void onCancelClicked() {
        this.view.openHome();
    }

    @Override
    public void start() {
    }
}
