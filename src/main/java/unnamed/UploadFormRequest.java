/*
 * Saves the private part of a profile. save starts the request with the form, and createCall
 * builds an optional JPEG part from the avatar file and sends it with the form's fields through
 * AppApi.updatePrivateInfo. The UserInfoResponse reply reaches the listener from addListener.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import java.io.File;

import retrofit2.Call;
import retrofit2.Retrofit;

public final class UploadFormRequest extends BaseRequest<PrivateInfoForm, UserInfoResponse> implements PrivateInfoInteractor {
    private AppApi apiService;

    @Override
    public Call<UserInfoResponse> createCall(PrivateInfoForm params) {
        Intrinsics.checkParameterIsNotNull(params, "params");
        Ref.ObjectRef<RequestBody> avatar = new Ref.ObjectRef<>();
        avatar.element = null;
        File photo = params.getAvatarPhoto();
        // With no avatar file the part stays null, so the update is sent without an image.
        if (photo != null) {
            avatar.element = RequestBody.create(MediaType.parse("image/jpeg"), params.getAvatarPhoto());
        }
        // The password fills both the fourth and fifth arguments; these are positional, so
        // swapping getters still compiles but misplaces values.
        return apiService.updatePrivateInfo(params.getFunction(), params.getSalonName(), params.getAccountNumber(), params.getPassword(), params.getPassword(), avatar.element);
    }

    @Override
    public void save(PrivateInfoForm formData) {
        Intrinsics.checkParameterIsNotNull(formData, "formData");
        startInteraction$default(this, formData, null, 2, null);
    }

    public UploadFormRequest(Retrofit retrofit, AppApi apiService) {
        super(retrofit);
        Intrinsics.checkParameterIsNotNull(retrofit, "retrofit");
        Intrinsics.checkParameterIsNotNull(apiService, "apiService");
        this.apiService = apiService;
    }
}
