/*
 * Presenter contract for editing a profile: it tracks form changes, saves public and private info
 * separately, deletes creations and receives the starting profile.
 */
package unnamed;

import java.util.List;

public interface EditProfilePresenter extends BasePresenter {
    void onPublicInfoChanged(PublicInfoForm publicInfoForm);

    void onPrivateInfoChanged(PrivateInfoForm privateInfoForm);

    void deleteCreation(Creation creation);

    void savePublicInfo(PublicInfoForm publicInfoForm);

    void savePrivateInfo(PrivateInfoForm privateInfoForm);

    void setProfile(User user, List<Creation> creations);
}
