package unnamed;

import java.util.List;

/**
 * Unlikes a coupe: onPositionChanged(coupeId) sends the dislike, and the listener gets the new
 * list of favourite ids.
 */
public interface UnfavoriteCoupeInteractor extends Loadable<List<Integer>> {
    void onPositionChanged(int coupeId);
}
