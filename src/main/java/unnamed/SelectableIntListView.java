package unnamed;

import java.util.List;

public interface SelectableIntListView extends Loadable<List<Integer>> {
    /**
     * favorite receives a coupe id; the loaded data is a list of Integer.
     */
    void favorite(int coupeId);
}
