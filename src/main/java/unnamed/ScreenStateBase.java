/*
 * Deletes a creation by id. Unlike the other interactors here, the caller's own result listener is
 * passed straight to startInteraction. createCall unboxes the id into an AppApi.deleteCreation
 * call.
 */
package unnamed;

import retrofit2.Call;
import retrofit2.Retrofit;

public final class ScreenStateBase extends BaseRequest<Object, MessageResponse> implements ScreenState {

    private final AppApi apiService;

    // Unboxes the request parameter.
    @Override
    public Call createCall(Object params) {
        // A parameter that is not a Number throws ClassCastException.
        return createDeleteCall(((Number) params).intValue());
    }

    public ScreenStateBase(Retrofit retrofit, AppApi apiService) {
        super(retrofit);
        
        this.apiService = apiService;
    }

    @Override
    public void deleteCreation(int creationId, ResultCallback<? super MessageResponse> responseListener) {
        // The listener given here receives this request's MessageResponse.
        startInteraction(Integer.valueOf(creationId), responseListener);
    }

    public Call<MessageResponse> createDeleteCall(int creationId) {
        // The id is sent to AppApi.deleteCreation. createCall expects it boxed as an Integer.
        return apiService.deleteCreation(creationId);
    }

}
