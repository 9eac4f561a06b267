package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import java.io.File;

import retrofit2.Call;
import retrofit2.Retrofit;

public final class ProfileUpdateRequest extends BaseRequest<PublicInfoForm, UserInfoResponse> implements PublicInfoInteractor {
    private AppApi apiService;

    @Override
    public Call<UserInfoResponse> createCall(PublicInfoForm params) {
        Intrinsics.checkParameterIsNotNull(params, "params");
        // Holds the cover image body. It stays null without a cover photo, and the update is still
        // sent.
        Ref.ObjectRef<RequestBody> cover = new Ref.ObjectRef<>();
        cover.element = null;
        File photo = params.getCoverPhoto();
        // The cover file is always labelled image/jpeg, regardless of its real format.
        if (photo != null) {
            cover.element = RequestBody.create(MediaType.parse("image/jpeg"), params.getCoverPhoto());
        }
        // Arguments are positional, so swapping two String getters still compiles but sends values
        // under the wrong fields.
        // The e-mail is not a part of this call; the four social links go to Twitter, Facebook,
        // Instagram and Pinterest in that order.
        return apiService.updatePublicInfo(params.getFirstName(), params.getLastName(), params.getStreetAndNumber(), params.getCity(), params.getZipcode(), params.getCountry(), params.getPhoneNumber(), params.getTwitterUrl(), params.getFacebookUrl(), params.getInstagramUrl(), params.getPinterestUrl(), cover.element);
    }

    @Override
    public void save(PublicInfoForm formData) {
        Intrinsics.checkParameterIsNotNull(formData, "formData");
        // Mask 2 routes the result to the listener from addListener.
        startInteraction$default(this, formData, null, 2, null);
    }

    public ProfileUpdateRequest(Retrofit retrofit, AppApi apiService) {
        super(retrofit);
        Intrinsics.checkParameterIsNotNull(retrofit, "retrofit");
        Intrinsics.checkParameterIsNotNull(apiService, "apiService");
        this.apiService = apiService;
    }
}
