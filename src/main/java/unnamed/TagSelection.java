package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import java.util.List;

public interface TagSelection {

    List<CoupeModel> getTags();

    void setTags(List<CoupeModel> tags);

    /**
     * Takes a callback typed on Boolean alongside the requested checked state.
     */
    void setTagChecked(CoupeModel tag, boolean shouldCheck, Function1<? super Boolean, Unit> callback);

    boolean isTagSelected(CoupeModel tag);

    List<CoupeModel> getTagsAt(int[] indexes);

    void selectTags(int[] ids);

    /** The names screens use for the members above (getCoupes = getTags, and so on). */
    default List<CoupeModel> getCoupes() {
        return getTags();
    }

    default void setFavorite(CoupeModel coupe, boolean favorite, Function1<? super Boolean, Unit> callback) {
        setTagChecked(coupe, favorite, callback);
    }

    default boolean isFavorite(CoupeModel coupe) {
        return isTagSelected(coupe);
    }

    default void saveFavorites(int[] ids) {
        selectTags(ids);
    }

    default void setTagIds(int[] ids) {
        selectTags(ids);
    }
}
