/*
 * Submits a registration form. register starts the request with the form, and createCall spreads
 * the form's fields over the positional arguments of AppApi.register. The MessageResponse reply
 * goes to the listener from addListener.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Retrofit;

public final class RegistrationRequest extends BaseRequest<RegisterFormData, MessageResponse> implements RegisterInteractor {
    private AppApi apiService;

    @Override
    public void register(RegisterFormData formData) {
        Intrinsics.checkParameterIsNotNull(formData, "formData");
        startInteraction$default(this, formData, null, 2, null);
    }

    @Override
    public Call<MessageResponse> createCall(RegisterFormData params) {
        Intrinsics.checkParameterIsNotNull(params, "params");
        // The same password value fills the fifth and sixth arguments; because the arguments are
        // positional, reordering the getters still compiles but sends values under the wrong
        // fields.
        return apiService.register(params.getFirstName(), params.getSurname(), params.getEmail(), params.getPassword(), params.getPassword(), params.getFunction(), params.getHairdresserName(), params.getStreet(), params.getCity(), params.getCountry(), params.getPostalCode(), params.getPhoneNumber(), params.isKeuneHairdresser());
    }

    public RegistrationRequest(Retrofit retrofit, AppApi apiService) {
        super(retrofit);
        Intrinsics.checkParameterIsNotNull(retrofit, "retrofit");
        Intrinsics.checkParameterIsNotNull(apiService, "apiService");
        this.apiService = apiService;
    }
}
