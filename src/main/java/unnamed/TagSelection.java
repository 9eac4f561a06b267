package unnamed;

import java.util.List;

public interface TagSelection {

    List<CoupeModel> getTags();

    void setTags(List<CoupeModel> tags);

    /**
     * Takes a callback typed on Boolean alongside the requested checked state.
     */
    void setTagChecked(CoupeModel tag, boolean shouldCheck, bmr<? super Boolean, blr> callback);

    boolean isTagSelected(CoupeModel tag);

    List<CoupeModel> getTagsAt(int[] indexes);

    void selectTags(int[] ids);
}
