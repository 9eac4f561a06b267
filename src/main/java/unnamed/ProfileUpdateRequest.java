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
        Object cover = new Ref.ObjectRef();
        ((Ref.ObjectRef) cover).element = (RequestBody) null;
        File photo = ((PublicInfoForm) params).getCoverPhoto();
        // The cover file is always labelled image/jpeg, regardless of its real format.
        if (photo != null) {
            ((Ref.ObjectRef) cover).element = RequestBody.create(MediaType.parse("image/jpeg"), ((PublicInfoForm) params).getCoverPhoto());
        }
        // Arguments are positional, so swapping two String getters still compiles but sends values
        // under the wrong fields.
        // The e-mail is not a part of this call; the four social links go to Twitter, Facebook,
        // Instagram and Pinterest in that order.
        return apiService.updatePublicInfo(((PublicInfoForm) params).getFirstName(), ((PublicInfoForm) params).getLastName(), ((PublicInfoForm) params).getStreetAndNumber(), ((PublicInfoForm) params).getCity(), ((PublicInfoForm) params).getZipcode(), ((PublicInfoForm) params).getCountry(), ((PublicInfoForm) params).getPhoneNumber(), ((PublicInfoForm) params).getTwitterUrl(), ((PublicInfoForm) params).getFacebookUrl(), ((PublicInfoForm) params).getInstagramUrl(), ((PublicInfoForm) params).getPinterestUrl(), (RequestBody) ((Ref.ObjectRef) cover).element);
    }

    @Override
    public void save(PublicInfoForm formData) {
        Intrinsics.checkParameterIsNotNull(formData, "formData");
        // Mask 2 routes the result to the listener from addListener.
        startInteraction$default(this, formData, (ResultCallback) null, 2, (Object) null);
    }

    public ProfileUpdateRequest(Retrofit retrofit, AppApi apiService) {
        super(retrofit);
        Intrinsics.checkParameterIsNotNull(retrofit, "retrofit");
        Intrinsics.checkParameterIsNotNull(apiService, "apiService");
        this.apiService = apiService;
    }
}
