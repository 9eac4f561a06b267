package unnamed;

import java.util.List;

/**
 * Unlikes a coupe: unfavorite(coupeId) sends the dislike, and the listener gets the new
 * list of favourite ids.
 */
public interface UnfavoriteCoupeInteractor extends Loadable<List<Integer>> {
    void unfavorite(int coupeId);
}
