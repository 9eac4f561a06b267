/*
 * Uploads a creation image for a coupe. addUpload starts a BaseRequest interaction with the upload
 * parameters, and createCall casts them back and builds a multipart-free JPEG body from the file
 * path for AppApi.uploadCreation.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import java.io.File;

import retrofit2.Call;
import retrofit2.Retrofit;

public final class ListInteractorBase extends BaseRequest<Object, CreationUploadResponse> implements ListInteractor {

    private final AppApi apiService;

    @Override
    public Call createCall(Object params) {
        // The parameter must be a CreationUploadParams; anything else throws ClassCastException.
        return uploadImage((CreationUploadParams) params);
    }

    public ListInteractorBase(Retrofit retrofit, AppApi apiService) {
        super(retrofit);
        
        this.apiService = apiService;
    }

    @Override
    public void addUpload(CreationUploadParams creationUploadParams) {
        BaseRequest.startInteraction$default(this, creationUploadParams, null, 2, null);
    }

    public Call<CreationUploadResponse> uploadImage(CreationUploadParams params) {
        // The media type is always image/jpeg, whatever the file holds. OkHttp reads the file when
        // the request body is written, so a missing file fails at send time.
        RequestBody body = RequestBody.create(MediaType.parse("image/jpeg"), new File(params.getImageFilePath()));
        // Throws if the body is null.
        Intrinsics.checkExpressionValueIsNotNull(body, "RequestBody.create(Media\u2026le(params.imageFilePath))");
        return apiService.uploadCreation(params.getCoupeId(), body);
    }
}
