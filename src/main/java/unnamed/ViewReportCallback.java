/*
 * Retrofit callback for the view-count report. It ignores every response, including HTTP error
 * responses, and only logs transport failures.
 */
package unnamed;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ViewReportCallback implements Callback<ResponseBody> {
    ViewReportCallback() {
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // Only logs the failure; the report is not retried.
        Logger.error(t, "Failure reporting coupe view!");
    }
}
