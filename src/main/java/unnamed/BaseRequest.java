/*
 * Runs one Retrofit call per start and turns its outcome into listener callbacks. A subclass
 * supplies createCall. startInteraction clears the cancel flag, builds the call and enqueues a
 * callback bound to the listener passed at that moment. The callback routes success, 404, 401,
 * other HTTP errors and transport failures through overridable handle methods, and drops
 * everything once setLoading(true) has run.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;

import com.squareup.moshi.Types;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import okhttp3.HttpUrl;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;

public abstract class BaseRequest<RequestParams , ResponseType > implements Loadable<ResponseType> {
  /**
   * Shared by setLoading, isLoading and both callback methods; true means results are to be
   * ignored and the current call has been cancelled.
   */
  private boolean cancelled;

  private final Retrofit retrofit;

  /**
   * Holds the call from the latest start, or null before the first start or when createCall
   * returned null.
   */
  private Call<ResponseType> call;

  /**
   * Read only on the mask-2 path of startInteraction$default; changing it does not redirect a call
   * that is already enqueued.
   */
  private ResultCallback<? super ResponseType> listener;

  public final Retrofit getRetrofit() {
    return this.retrofit;
  }

  @Override
  public void addListener(ResultCallback<? super ResponseType> resultCallback) {

    this.listener = resultCallback;
  }

  public ResultCallback<ResponseType> getListener() {
    return (ResultCallback<ResponseType>)this.listener;
  }

  @Override
  public boolean isLoading() {
    // Returns the cancel flag rather than whether a call is running: it is false during a normal
    // request and true only after setLoading(true).
    return this.cancelled;
  }

  @Override
  public void setLoading(boolean value) {
    this.cancelled = value;
    // Passing true cancels the current call; passing false only clears the flag and leaves any
    // call running.
    if(this.isLoading() && this.call != null) {
      this.call.cancel();
    }

  }

  /**
   * The listener is captured here, so each enqueued call keeps reporting to the listener given to
   * the start that created it.
   */
  private final Callback<ResponseType> createCallback(final ResultCallback<? super ResponseType> listener) {
    return new Callback<ResponseType>() {
      @Override
      public void onResponse(Call<ResponseType> call, Response<ResponseType> response) {
        Intrinsics.checkParameterIsNotNull(call, "call");
        Intrinsics.checkParameterIsNotNull(response, "response");
        // A response arriving after setLoading(true), or for a cancelled call, is discarded, and no
        // listener method runs.
        if(!BaseRequest.this.isLoading() && !call.isCanceled()) {
          if(response.isSuccessful()) {
            BaseRequest.this.handleSuccess(response, listener);
          } else if(response.code() == 404) {
            BaseRequest.this.handleNotFound(response, listener);
          } else if(response.code() == 401) {
            BaseRequest.this.handleUnauthorized(response, listener);
          } else {
            // Every non-2xx status other than 404 and 401 ends up here; for example, a 500 whose
            // body carries a message becomes onErrorMessage.
            HttpUrl url = call.request().url();
            Intrinsics.checkExpressionValueIsNotNull(url, "call.request().url()");
            this.handleErrorResponse(url, BaseRequest.this.getRetrofit(), response);
          }

        }
      }

      private final void handleErrorResponse(HttpUrl url, Retrofit retrofit, Response<ResponseType> response) {
        String message;
        // The token endpoint reports errors in a different body format
        if(url.pathSize() == 1 && Intrinsics.areEqual(url.pathSegments().get(0), AppApi.TokenConstants.TOKEN)) {
          LoginError errorModel = BaseRequest.this.parseErrorBody(response, retrofit, LoginError.class);
          message = errorModel != null?errorModel.getErrorDescription():null;
        } else {
          MessageResponse messageResponse = BaseRequest.this.parseErrorBody(response, retrofit, MessageResponse.class);
          message = messageResponse != null?messageResponse.getMessage():null;
        }

        // A message made only of whitespace counts as missing, so "  " leads to onError rather
        // than onErrorMessage.
        if(message != null && !StringsKt.isBlank(message)) {
          BaseRequest.this.handleMessage(message, listener);
        } else {
          BaseRequest.this.handleFailure(null, listener);
        }

      }

      @Override
      public void onFailure(Call<ResponseType> call, Throwable t) {
        Intrinsics.checkParameterIsNotNull(call, "call");
        Intrinsics.checkParameterIsNotNull(t, "t");
        // A cancelled call's failure is dropped too, even once a new start has cleared the flag.
        if(!BaseRequest.this.isLoading() && !call.isCanceled()) {
          // Transport problems arrive as IOException and ask the listener to retry; any other
          // throwable becomes onError.
          if(t instanceof IOException) {
            BaseRequest.this.handleNetworkError(t, listener);
          } else {
            BaseRequest.this.handleFailure(t, listener);
          }

        }
      }
    };
  }

  public static void startInteraction$default(BaseRequest request, Object params, ResultCallback resultCallback, int mask, Object handler) {
    if(handler != null) {
      throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: startInteraction");
    }

    // Bit 2 of mask means the listener argument was left out. With mask 2 the listener from
    // addListener is used; with mask 0 the passed resultCallback is used, even when it is null.
    request.startInteraction(params, (mask & 2) != 0 ? request.getListener() : resultCallback);
  }

  public final void startInteraction(RequestParams params, ResultCallback<? super ResponseType> listener) {
    // A missing listener only logs a warning; the call still runs, and each handler skips the null
    // listener, so the result is lost.
    if(listener == null) {
      Logger.warn("Response listener for " + this.getClass().getSimpleName() + " is not set. This looks like a bug.", new Object[0]);
    }

    this.setLoading(false);
    // An earlier call still in flight is not cancelled here, so its callback can still report to
    // the listener it captured.
    this.call = this.createCall(params);
    // If createCall returns null, nothing is sent and no listener method is ever called.
    if(this.call != null) {
      this.call.enqueue(this.createCallback(listener));
    }

  }

  public void handleSuccess(Response<ResponseType> response, ResultCallback<? super ResponseType> listener) {
    Intrinsics.checkParameterIsNotNull(response, "response");
    if(listener != null) {
      // Retrofit gives a null body for a 204 or 205 reply, and that null is passed on as is.
      listener.onResult(response.body());
    }

  }

  public void handleMessage(String message, ResultCallback<? super ResponseType> listener) {
    Intrinsics.checkParameterIsNotNull(message, "message");
    if(listener != null) {
      listener.onErrorMessage(message);
    }

  }

  public void handleFailure(Throwable t, ResultCallback<? super ResponseType> listener) {
    if(listener != null) {
      listener.onError();
    }

  }

  public void handleNotFound(Response<ResponseType> response, ResultCallback<? super ResponseType> listener) {
    Intrinsics.checkParameterIsNotNull(response, "response");
    // By default a 404 gives the same onError as an unreadable error body; a subclass can override
    // this method to tell the two apart.
    this.handleFailure(null, listener);
  }

  public void handleUnauthorized(Response<ResponseType> response, ResultCallback<? super ResponseType> listener) {
    Intrinsics.checkParameterIsNotNull(response, "response");
    this.handleFailure(null, listener);
  }

  public void handleNetworkError(Throwable t, ResultCallback<? super ResponseType> listener) {
    if(listener != null) {
      listener.onRetry();
    }

  }

  /**
   * Converts the raw error body with the converter the Retrofit instance holds for the type. Any
   * exception during lookup or conversion yields null, which the caller treats as no message.
   */
  public final <ErrorModel> ErrorModel parseErrorBody(Response<ResponseType> errorResponse, Retrofit retrofit, Class<ErrorModel> type) {
    Intrinsics.checkParameterIsNotNull(errorResponse, "$receiver");
    Intrinsics.checkParameterIsNotNull(retrofit, "retrofit");
    Intrinsics.checkParameterIsNotNull(type, "type");

    try {
      Annotation[] annotations = new Annotation[0];
      Converter converter = retrofit.responseBodyConverter(Types.getRawType(type), annotations);
      return (ErrorModel)converter.convert(errorResponse.errorBody());
    } catch (Throwable e) {
      return null;
    }
  }

  /**
   * Builds a fresh call for one start. It runs once per startInteraction, just before enqueueing,
   * and may return null to send nothing.
   */
  public abstract Call<ResponseType> createCall(RequestParams params);

  public BaseRequest(Retrofit retrofit) {
    super();
    Intrinsics.checkParameterIsNotNull(retrofit, "retrofit");
    this.retrofit = retrofit;
  }
}
