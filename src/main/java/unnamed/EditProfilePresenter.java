package unnamed;

import java.util.List;

/**
 * Presenter for profile editing: public details, private tags and saving.
 */
public interface EditProfilePresenter extends BasePresenter {
    void addDetail(PublicInfoForm publicInfoForm);

    void addTag(PrivateInfoForm privateInfoForm);

    void onItemSelected(Creation creation);

    void removeDetail(PublicInfoForm publicInfoForm);

    void removeTag(PrivateInfoForm privateInfoForm);

    void saveProfile(User user, List<Creation> creations);
}
