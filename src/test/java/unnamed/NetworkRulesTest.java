/*
 * Checks how requests map HTTP outcomes onto listener callbacks and which headers the client adds.
 * Three backends are used: the shared server for an unauthorized call, a JDK HttpServer on a free
 * local port that always answers 400, and a closed port for connection failures. localApp() starts
 * the local server and returns an ApiTestSupport aimed at it, and stopLocal() shuts it down after
 * each test. The handler records the last request's headers, which the header test reads after
 * each synchronous call.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;
import okhttp3.HttpUrl;
import okhttp3.Request;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.ApiTestSupport.Answer;

/**
 * The rules the requests rest on: BaseRequest's mapping of answers onto the listener, and the
 * headers ApiHeaderInterceptor adds. Cases the stand-in can't give come from a small local server
 * that answers 400 with a body chosen by the last path segment (blank Message, not JSON, or
 * both Message and error_description).
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkRulesTest {
  private final ApiTestSupport app = new ApiTestSupport();
  /**
   * Set only by localApp() and null otherwise, which stopLocal() checks for.
   */
  private HttpServer local;
  /**
   * Written on the server's handler thread and read on the test thread, hence volatile.
   */
  private volatile Headers lastHeaders;

  private ApiTestSupport localApp() throws Exception {
    // Port 0 picks a free port, which is read back below to build the base URL.
    local = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    local.createContext("/", ex -> {
      lastHeaders = ex.getRequestHeaders();
      String path = ex.getRequestURI().getPath();
      // reset() is called with "blank", "text" or "token" as the email, so the path ending picks
      // the body, and any other ending gets both fields.
      String body = path.endsWith("/blank") ? "{\"Message\":\"  \"}" : path.endsWith("/text") ? "not json"
          : "{\"Message\":\"from Message\",\"error_description\":\"from error_description\"}";
      byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
      // The status is always 400, so every local call takes the error-body path.
      ex.sendResponseHeaders(400, bytes.length);
      try (OutputStream out = ex.getResponseBody()) {
        out.write(bytes);
      }
    });
    local.start();
    HttpUrl url = HttpUrl.parse("http://127.0.0.1:" + local.getAddress().getPort() + "/");
    // The provider lambda always returns this one fixed URL.
    return new ApiTestSupport(() -> url);
  }

  @After
  public void stopLocal() {
    if (local != null) {
      local.stop(0);
    }
  }

  private static String reset(ApiTestSupport app, String email) {
    PasswordResetRequest reset = new PasswordResetRequest(app.retrofit, app.api);
    Answer<MessageResponse> answer = new Answer<>();
    reset.addListener(answer);
    reset.requestPasswordReset(email);
    return answer.await();
  }

  @Test
  public void unauthorizedGoesToOnErrorDespiteAMessage() {
    StatusRequest status = new StatusRequest(app.retrofit, app.api);
    Answer<User> unauthorized = new Answer<>();
    status.addListener(unauthorized);
    status.fetchCurrentUser();
    // No token is stored on this fresh instance, so the server refuses the call and the request
    // reports onError even though there is a message body.
    assertEquals("error", unauthorized.await());
    // (404 with a {Message} body: the unknown coupe in CoupeRequestsTest.)
  }

  @Test
  public void errorBodyIsReadAsErrorDescriptionOnlyOnTheTokenPath() throws Exception {
    ApiTestSupport localApp = localApp();
    LoginRequest login = new LoginRequest(localApp.retrofit, localApp.api);
    Answer<LoginResponse> loginAnswer = new Answer<>();
    login.addListener(loginAnswer);
    login.login("a@example.com", "pw");
    assertEquals("message: from error_description", loginAnswer.await());
    // A reset whose path also ends in "token" still reads Message, so the choice follows the login
    // request, not the segment's name.
    assertEquals("message: from Message", reset(localApp, "token"));
  }

  @Test
  public void blankOrUnreadableMessageGoesToOnError() throws Exception {
    ApiTestSupport localApp = localApp();
    // A Message of only spaces counts as no message.
    assertEquals("error", reset(localApp, "blank"));
    // A body that isn't JSON also falls back to onError.
    assertEquals("error", reset(localApp, "text"));
  }

  @Test
  public void noConnectionGoesToOnRetry() throws Exception {
    int port;
    // Binds a free port and then closes it, leaving nothing listening there, so the connection is
    // refused.
    try (ServerSocket socket = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))) {
      port = socket.getLocalPort();
    }
    HttpUrl closed = HttpUrl.parse("http://127.0.0.1:" + port + "/");
    // A failed connection is reported as onRetry, not onError.
    assertEquals("retry", reset(new ApiTestSupport(() -> closed), "a@example.com"));
  }

  @Test
  public void setLoadingTrueDropsAnswersAndTheNextStartDeliversAgain() {
    FetchAllRequest request = new FetchAllRequest(app.retrofit, app.api);
    Answer<AppStartResponse> answer = new Answer<>();
    request.addListener(answer);
    // The first call is replaced, not cancelled, so its answer reaches onResponse; the second is
    // cancelled and reaches onFailure. Both arrive after setLoading(true) and are dropped.
    request.fetchConfig();
    request.fetchConfig();
    app.awaitNetworkIdle();
    // Called after the network is idle but before the looper runs, so both answers are already
    // posted and both get dropped.
    request.setLoading(true);
    ApiTestSupport.idleMainLooper();
    assertTrue(answer.events.toString(), answer.events.isEmpty());

    // A new start clears the drop, and the answer is delivered normally again.
    request.fetchConfig();
    assertEquals("result", answer.await());

    // A start right after a cancel gets only its own answer: the cancelled call's failure is dropped.
    answer.events.clear();
    request.fetchConfig();
    request.setLoading(true);
    request.fetchConfig();
    app.awaitNetworkIdle();
    ApiTestSupport.idleMainLooper();
    // Exactly one event: the result of the start made after the cancel.
    assertEquals("[result]", answer.events.toString());
  }

  @Test
  public void platformHeaderAlwaysAndBearerOnlyWithATokenToTheApiHost() throws Exception {
    ApiTestSupport localApp = localApp();
    assertEquals("Bearer tok123", authorization(localApp, "tok123", "127.0.0.1"));
    // A blank token or a null token sends no Authorization header.
    assertNull(authorization(localApp, "  ", "127.0.0.1"));
    assertNull(authorization(localApp, null, "127.0.0.1"));
    // The same port under the name localhost gets no bearer, because the header is tied to the API
    // host name.
    assertNull(authorization(localApp, "tok123", "localhost"));
  }

  /** Sends a request through the app's client with the given stored token; returns its Authorization header. */
  private String authorization(ApiTestSupport localApp, String token, String host) throws Exception {
    localApp.store.setAccessToken(token);
    String url = "http://" + host + ":" + local.getAddress().getPort() + "/x";
    // The call is synchronous and the handler sets lastHeaders before it answers, so the headers
    // are ready when execute returns.
    localApp.client.newCall(new Request.Builder().url(url).build()).execute().close();
    String platform = lastHeaders.getFirst("Platform");
    // The Platform header is required on every call, with or without a token, and the pattern
    // fixes its prefix and separators.
    assertTrue(platform, platform.matches("Android \\S+ .+; .+; 1\\.0\\.5"));
    return lastHeaders.getFirst("Authorization");
  }
}
