package unnamed;

import java.util.List;

public interface CoupeEditorView {
    void reset();

    void setTags(List<String> coupeTitles);

    /**
     * setSortOrder takes a User, and getSortOrder returns one.
     */
    void setSortOrder(User coupeTitle);

    void setEnabled(boolean b);

    void setSelectedIndices(int[] coupeTitle);

    boolean hasTag(String tagTitle);

    int getCount();

    void setTitle(String tagTitle);

    /**
     * Tags, names and labels are three separate string lists, each with its own setter and getter.
     */
    void setNames(List<String> tagTitle);

    void addTag(String title);

    void setFilters(List<Filter> filters);

    boolean isActive();

    String getSubtitle();

    void setLabels(List<String> tagTitle);

    void setSubtitle(String subtitle);

    User getSortOrder();

    String getDescription();

    List<String> getTags();

    List<String> getNames();

    List<Filter> getFilters();

    List<String> getLabels();

    int[] getSelectedIndices();

    boolean isVisible();

    String getName();
}
