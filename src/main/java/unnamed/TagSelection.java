package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import java.util.List;

public interface TagSelection {

    List<CoupeModel> getCoupes();

    void setCoupes(List<CoupeModel> coupes);

    /**
     * Takes a callback typed on Boolean alongside the requested favourite state.
     */
    void setFavorite(CoupeModel coupe, boolean favorite, Function1<? super Boolean, Unit> callback);

    boolean isFavorite(CoupeModel coupe);

    List<CoupeModel> getCoupesByIds(int[] coupeIds);

    void setFavoriteIds(int[] ids);
}
