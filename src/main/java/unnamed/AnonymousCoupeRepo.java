/*
 * Keeps the coupe list in a local DBFlow table and the favourite ids in the preference store, with
 * no server calls. setCoupes replaces the whole table and then batch-saves the new list. getCoupes
 * reads the table back, and getCoupesByIds filters that result in memory. Favourite state exists
 * only as an int array in preferenceStore: isFavorite searches it, and setFavorite rewrites it and
 * then reports success through the callback.
 */
package unnamed;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.database.transaction.FastStoreModelTransaction;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public class AnonymousCoupeRepo implements CoupeRepo {
    private final PreferenceStore preferenceStore;

    public final PreferenceStore getPreferenceStore() {
        return preferenceStore;
    }

    public AnonymousCoupeRepo(PreferenceStore preferenceStore) {
        this.preferenceStore = preferenceStore;
    }

    @Override
    public void setCoupes(List<CoupeModel> coupes) {
        // The delete runs before the save transaction and outside it, so afterwards the table
        // holds exactly the new list; an empty list leaves the table empty.
        SQLite.delete().from(CoupeModel.class).execute();
        FastStoreModelTransaction transaction = FastStoreModelTransaction.saveBuilder(FlowManager.getModelAdapter(CoupeModel.class)).addAll(coupes).build();
        FlowManager.getDatabase(Constants.class).executeTransaction(transaction);
    }

    @Override
    public List<CoupeModel> getCoupes() {
        return SQLite.select(new IProperty[0]).from(CoupeModel.class).queryList();
    }

    @Override
    public List<CoupeModel> getCoupesByIds(int[] coupeIds) {
        List<CoupeModel> result = new ArrayList<>();
        // Loads every row and then filters in memory. Result order follows the table query, not
        // the order of coupeIds, and ids with no matching row are skipped.
        for (CoupeModel coupe : getCoupes()) {
            if (ArraysKt.contains(coupeIds, coupe.getCoupeId())) {
                result.add(coupe);
            }
        }
        return result;
    }

    @Override
    public void setFavoriteIds(int[] ids) {
        preferenceStore.setFavouriteIds(ids);
    }

    @Override
    public boolean isFavorite(CoupeModel coupe) {
        return ArraysKt.contains(preferenceStore.getFavouriteIds(), coupe.getCoupeId());
    }

    @Override
    public void setFavorite(CoupeModel coupe, boolean favorite, Function1<? super Boolean, Unit> callback) {
        if (favorite) {
            // Going through a set drops duplicates, so favouriting an id that is already stored
            // still leaves one copy of it.
            Set<Integer> ids = ArraysKt.toMutableSet(preferenceStore.getFavouriteIds());
            ids.add(coupe.getCoupeId());
            preferenceStore.setFavouriteIds(CollectionsKt.toIntArray(ids));
        } else {
            // Removal keeps the other ids in their order and drops every copy of this one; for
            // example, [3, 5, 3] without 3 gives [5].
            List<Integer> remaining = new ArrayList<>();
            for (int id : preferenceStore.getFavouriteIds()) {
                if (id != coupe.getCoupeId()) {
                    remaining.add(id);
                }
            }
            preferenceStore.setFavouriteIds(CollectionsKt.toIntArray(remaining));
        }

        // Reports true on both branches, because the change here is only local.
        callback.invoke(true);
    }
}
