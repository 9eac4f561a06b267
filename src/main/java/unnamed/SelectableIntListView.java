package unnamed;

import java.util.List;

public interface SelectableIntListView extends Loadable<List<Integer>> {
    /**
     * select receives an int position; the loaded data is a list of Integer.
     */
    void select(int position);
}
