// Stand-in for the app's backend server, which can't be had: every endpoint of unnamed.AppApi, in memory.
package backend;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
* An HTTP server on 127.0.0.1 that keeps users, tokens, coupes (from coupes.json), favourites, view counts,
* creations and uploaded images in memory, and answers with the JSON names of the app's model classes.
*/
public final class BackendServer {
  private static final int TOKEN_SECONDS = 86400;
  private static final String[] PUBLIC_PARTS = {"FirstName", "firstName", "LastName", "lastName", "StreetNumber", "streetnumber",
      "City", "city", "Zipcode", "zipcode", "Country", "country", "PhoneNumber", "phoneNumber", "Twitter", "twitter",
      "Facebook", "facebook", "Instagram", "Instagram", "Pinterest", "pinterest"};
  private static final String[] PRIVATE_PARTS = {"Function", "function", "SalonName", "salonname", "AccountNumber", "accountnumber"};
  private static BackendServer shared;

  private final JsonAdapter<Object> json = new Moshi.Builder().build().adapter(Object.class);
  private HttpServer http;
  private String url;
  private Map<String, Object> data;
  private final Map<Integer, Map<String, Object>> coupes = new LinkedHashMap<>();
  private final Map<Integer, Map<String, Object>> products = new HashMap<>();
  private final Map<Integer, Set<String>> viewKeys = new HashMap<>();
  private final Map<String, Map<String, Object>> users = new LinkedHashMap<>();
  private final Map<String, Set<Integer>> favourites = new HashMap<>();
  private final Map<String, Object[]> tokens = new HashMap<>();
  private final Map<Integer, Map<String, Object>> creations = new LinkedHashMap<>();
  private final Map<String, Wire.Part> uploads = new HashMap<>();
  private final Map<String, Object> titles = new HashMap<>();
  private int nextUserId = 1;
  private int nextCreationId = 1;
  private int nextUpload = 1;

  private BackendServer() {
  }

  /** Starts a server on a free port of 127.0.0.1. Its threads are daemons, so it never keeps a JVM alive. */
  private static BackendServer start() throws IOException {
    final BackendServer server = new BackendServer();
    server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.url = "http://127.0.0.1:" + server.http.getAddress().getPort() + "/";
    server.load();
    server.http.createContext("/", server::handle);
    // The dispatcher thread inherits the daemon flag of the thread that starts it.
    Thread starter = new Thread(server.http::start, "backend-start");
    starter.setDaemon(true);
    starter.start();
    try {
      starter.join();
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    }
    return server;
  }

  /** One server per JVM, started on first use; sets the system property keune.api.url to its URL. */
  public static synchronized BackendServer shared() {
    if (shared == null) {
      try {
        shared = start();
      } catch (IOException e) {
        throw new IllegalStateException("The backend stand-in could not start", e);
      }
      System.setProperty("keune.api.url", shared.url());
    }
    return shared;
  }

  public static void main(String[] args) throws Exception {
    System.out.println(shared().url());
    Thread.currentThread().join();
  }

  /** The base URL, e.g. "http://127.0.0.1:PORT/". */
  public String url() {
    return url;
  }

  /** Creates a user the way register does, for tests that need a known login; returns the user's id. */
  public synchronized String seedUser(String email, String password, String firstName, String lastName) {
    Map<String, String> parts = new HashMap<>();
    parts.put("Email", email);
    parts.put("Password", password);
    parts.put("FirstName", firstName);
    parts.put("LastName", lastName);
    // The app's register form sends every other text part too, blank when left empty.
    for (String part : new String[]{"Function", "SalonName", "StreetNumber", "City", "Country", "Zipcode", "PhoneNumber"}) {
      parts.put(part, "");
    }
    return createUser(parts);
  }

  // ---- data ----

  @SuppressWarnings("unchecked")
  private void load() throws IOException {
    byte[] bytes;
    try (InputStream in = BackendServer.class.getResourceAsStream("coupes.json")) {
      bytes = in.readAllBytes();
    }
    data = (Map<String, Object>) ints(json.fromJson(new String(bytes, StandardCharsets.UTF_8).replace("{base}", url)));
    for (Object o : (List<Object>) data.get("coupes")) {
      Map<String, Object> c = (Map<String, Object>) o;
      coupes.put((Integer) c.get("id"), c);
      titles.put("coupe/" + c.get("id"), c.get("title"));
      for (String key : new String[]{"Style", "Cut", "Color"}) {
        for (Object h : (List<Object>) c.get(key)) {
          titles.put("howto/" + ((Map<String, Object>) h).get("id"), ((Map<String, Object>) h).get("title"));
        }
      }
    }
    for (Object p : (List<Object>) data.get("products")) {
      products.put((Integer) ((Map<String, Object>) p).get("id"), (Map<String, Object>) p);
      titles.put("product/" + ((Map<String, Object>) p).get("id"), ((Map<String, Object>) p).get("name"));
    }
    for (Object c : (List<Object>) data.get("creations")) {
      Map<String, Object> creation = new LinkedHashMap<>((Map<String, Object>) c);
      creations.put((Integer) creation.get("id"), creation);
      nextCreationId = Math.max(nextCreationId, (Integer) creation.get("id") + 1);
    }
  }

  /** Moshi reads numbers as doubles; whole ones become Integers again. */
  @SuppressWarnings("unchecked")
  private static Object ints(Object o) {
    if (o instanceof Double && (Double) o == Math.rint((Double) o)) {
      return ((Double) o).intValue();
    } else if (o instanceof Map) {
      Map<String, Object> m = new LinkedHashMap<>();
      ((Map<String, Object>) o).forEach((k, v) -> m.put(k, ints(v)));
      return m;
    } else if (o instanceof List) {
      List<Object> l = new ArrayList<>();
      ((List<Object>) o).forEach(v -> l.add(ints(v)));
      return l;
    }
    return o;
  }

  private static Map<String, Object> obj(Object... keysAndValues) {
    Map<String, Object> m = new LinkedHashMap<>();
    for (int i = 0; i < keysAndValues.length; i += 2) {
      m.put((String) keysAndValues[i], keysAndValues[i + 1]);
    }
    return m;
  }

  private Map<String, Object> coupeJson(Map<String, Object> c) {
    int id = (Integer) c.get("id");
    int views = (Integer) c.get("views") + viewKeys.getOrDefault(id, Collections.emptySet()).size();
    return obj("id", id, "title", c.get("title"), "mobileimage", c.get("mobileimage"), "categories", c.get("categories"),
        "location", c.get("location"), "date", c.get("date"), "views", String.valueOf(views), "how_to", c.get("how_to"));
  }

  @SuppressWarnings("unchecked")
  private List<Object> howtos(Map<String, Object> coupe, String key) {
    List<Object> out = new ArrayList<>();
    for (Object h : (List<Object>) coupe.get(key)) {
      Map<String, Object> howto = new LinkedHashMap<>((Map<String, Object>) h);
      howto.put("shareUrl", url + "share/howto/" + howto.get("id"));
      out.add(howto);
    }
    return out;
  }

  private Map<String, Object> creationJson(Map<String, Object> c) {
    Map<String, Object> owner = users.get(c.get("ownerId"));
    Object coupeTitle = coupes.get(c.get("coupeId")).get("title");
    return obj("id", c.get("id"), "image", c.get("image"),
        "salonName", owner != null ? owner.get("salonname") : c.get("salonName"),
        "city", owner != null ? owner.get("city") : c.get("city"),
        "avatar", owner != null ? owner.get("photo") : c.get("avatar"),
        "country", owner != null ? owner.get("country") : c.get("country"),
        "recreationOf", coupeTitle, "shareUrl", url + "share/creation/" + c.get("id"));
  }

  private List<Object> creationsWhere(String field, Object value) {
    List<Object> out = new ArrayList<>();
    for (Map<String, Object> c : creations.values()) {
      if (value.equals(c.get(field))) {
        out.add(creationJson(c));
      }
    }
    return out;
  }

  @SuppressWarnings("unchecked")
  private Map<String, Object> detailsJson(Map<String, Object> c) {
    int id = (Integer) c.get("id");
    List<Object> productList = new ArrayList<>();
    for (Object p : (List<Object>) c.get("products")) {
      Map<String, Object> product = new LinkedHashMap<>(products.get(p));
      product.put("shareUrl", url + "share/product/" + p);
      productList.add(product);
    }
    // Similar looks: the other coupes sharing categories, most shared first.
    List<Map<String, Object>> others = new ArrayList<>();
    for (Map<String, Object> other : coupes.values()) {
      if (other != c && shared(c, other) > 0) {
        others.add(other);
      }
    }
    others.sort((a, b) -> shared(c, b) - shared(c, a));
    List<Object> similar = new ArrayList<>();
    for (Map<String, Object> other : others) {
      similar.add(obj("coupeId", other.get("id"), "image", other.get("mobileimage")));
    }
    return obj("title", c.get("title"), "image", c.get("image"), "Style", howtos(c, "Style"), "Cut", howtos(c, "Cut"),
        "Color", howtos(c, "Color"), "Products", productList, "Creations", creationsWhere("coupeId", id),
        "SimilarLooks", similar, "shareUrl", url + "share/coupe/" + id);
  }

  @SuppressWarnings("unchecked")
  private static int shared(Map<String, Object> a, Map<String, Object> b) {
    Set<Object> common = new HashSet<>((List<Object>) a.get("categories"));
    common.retainAll((List<Object>) b.get("categories"));
    return common.size();
  }

  private Map<String, Object> userJson(Map<String, Object> user, boolean self) {
    Map<String, Object> out = new LinkedHashMap<>(user);
    out.put("fullName", user.get("firstName") + " " + user.get("lastName"));
    out.remove("password");
    if (!self) {
      out.remove("accountnumber");
    }
    return out;
  }

  private Map<String, Object> userByEmail(String email) {
    for (Map<String, Object> u : users.values()) {
      if (((String) u.get("email")).equalsIgnoreCase(email.trim())) {
        return u;
      }
    }
    return null;
  }

  private String createUser(Map<String, String> p) {
    for (String required : new String[]{"FirstName", "LastName", "Email", "Password"}) {
      if (p.get(required) == null || p.get(required).trim().isEmpty()) {
        throw new Refusal(400, "The " + required + " field is required.");
      }
    }
    String email = p.get("Email").trim();
    if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
      throw new Refusal(400, "The Email field is not a valid e-mail address.");
    }
    if (userByEmail(email) != null) {
      throw new Refusal(400, "Email '" + email + "' is already taken.");
    }
    String keune = p.getOrDefault("KeuneSalon", "false").trim();
    if (!keune.equalsIgnoreCase("true") && !keune.equalsIgnoreCase("false")) {
      throw new Refusal(400, "The KeuneSalon field must be true or false.");
    }
    String id = String.valueOf(nextUserId++);
    Map<String, Object> user = obj("id", id, "username", email, "firstName", p.get("FirstName").trim(),
        "lastName", p.get("LastName").trim(), "phoneNumber", p.get("PhoneNumber"), "email", email,
        "password", p.get("Password"), "isActive", true, "function", p.get("Function"), "salonname", p.get("SalonName"),
        "keunesalon", Boolean.parseBoolean(keune), "streetnumber", p.get("StreetNumber"), "city", p.get("City"),
        "zipcode", p.get("Zipcode"), "country", p.get("Country"), "accountnumber", null, "photo", null,
        "photocover", null, "twitter", null, "facebook", null, "Instagram", null, "pinterest", null);
    users.put(id, user);
    favourites.put(id, new LinkedHashSet<>());
    return id;
  }

  // ---- HTTP ----

  /** An answer other than 200 with a {Message} body (or {error_description} on /token). */
  private static final class Refusal extends RuntimeException {
    private static final long serialVersionUID = 1L;
    final int code;

    Refusal(int code, String message) {
      super(message);
      this.code = code;
    }
  }

  private static final class Reply {
    final int code;
    final String type;
    final byte[] body;

    Reply(int code, String type, byte[] body) {
      this.code = code;
      this.type = type;
      this.body = body;
    }
  }

  private void handle(HttpExchange ex) throws IOException {
    Reply reply;
    String path = ex.getRequestURI().getRawPath().replaceAll("^/+|/+$", "");
    synchronized (this) {
      try {
        byte[] body = ex.getRequestBody().readAllBytes();
        List<String> segs = new ArrayList<>();
        for (String s : path.split("/")) {
          segs.add(Wire.decode(s, false));
        }
        reply = route(ex, ex.getRequestMethod(), segs, body);
      } catch (Refusal r) {
        reply = path.equalsIgnoreCase("token")
            ? jsonReply(r.code, obj("error", "invalid_grant", "error_description", r.getMessage()))
            : jsonReply(r.code, obj("Message", r.getMessage()));
      } catch (IllegalArgumentException e) {
        reply = jsonReply(400, obj("Message", e.getMessage()));
      } catch (RuntimeException e) {
        reply = jsonReply(500, obj("Message", "The server failed: " + e));
      }
    }
    ex.getResponseHeaders().set("Content-Type", reply.type);
    ex.sendResponseHeaders(reply.code, reply.body.length == 0 ? -1 : reply.body.length);
    try (OutputStream out = ex.getResponseBody()) {
      out.write(reply.body);
    }
  }

  private Reply jsonReply(int code, Object body) {
    return new Reply(code, "application/json; charset=utf-8", json.toJson(body).getBytes(StandardCharsets.UTF_8));
  }

  private Reply ok(Object body) {
    return jsonReply(200, body);
  }

  /** Matches a path like "api/v1/coupe/detail/*" case-insensitively; returns the '*' segments or null. */
  private static String[] match(List<String> segs, String pattern) {
    String[] p = pattern.split("/");
    if (p.length != segs.size()) {
      return null;
    }
    List<String> args = new ArrayList<>();
    for (int i = 0; i < p.length; i++) {
      if (p[i].equals("*")) {
        args.add(segs.get(i));
      } else if (!p[i].equalsIgnoreCase(segs.get(i))) {
        return null;
      }
    }
    return args.toArray(new String[0]);
  }

  private static int number(String s) {
    try {
      return Integer.parseInt(s);
    } catch (NumberFormatException e) {
      throw new Refusal(404, "No resource has the id '" + s + "'.");
    }
  }

  private Map<String, Object> coupe(String id) {
    Map<String, Object> c = coupes.get(number(id));
    if (c == null) {
      throw new Refusal(404, "No coupe has the id " + id + ".");
    }
    return c;
  }

  /** The user of the request's Bearer token, or a 401. */
  private Map<String, Object> tokenUser(HttpExchange ex) {
    String auth = ex.getRequestHeaders().getFirst("Authorization");
    Object[] token = auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7) ? tokens.get(auth.substring(7).trim()) : null;
    if (token == null || (Long) token[1] < System.currentTimeMillis() || !users.containsKey(token[0])) {
      throw new Refusal(401, "Authorization has been denied for this request.");
    }
    return users.get(token[0]);
  }

  private static Map<String, String> texts(Map<String, Wire.Part> parts) {
    Map<String, String> out = new HashMap<>();
    parts.forEach((name, part) -> {
      if (part.filename == null) {
        out.put(name, part.text());
      }
    });
    return out;
  }

  /** Stores an uploaded file part and returns the URL the server serves it under. */
  private String store(Wire.Part part, String prefix) {
    if (part.data.length == 0) {
      throw new Refusal(400, "The file " + part.name + " is empty.");
    }
    String name = part.filename != null ? part.filename.replaceAll("[^A-Za-z0-9._-]", "_") : "file";
    name = prefix + "-" + nextUpload++ + "-" + name;
    uploads.put(name, part);
    return url + "uploads/" + name;
  }

  private Reply route(HttpExchange ex, String method, List<String> segs, byte[] body) {
    boolean get = method.equals("GET"), post = method.equals("POST");
    String[] a;
    if (get && (a = match(segs, "images/*")) != null && a[0].matches("[A-Za-z0-9_-]+\\.png")) {
      // A placeholder picture: one colour, chosen by the name.
      int rgb = (a[0].hashCode() & 0x7f7f7f) + 0x404040;
      return new Reply(200, "image/png", Wire.png(rgb, 64));
    } else if (get && (a = match(segs, "uploads/*")) != null && uploads.containsKey(a[0])) {
      Wire.Part file = uploads.get(a[0]);
      return new Reply(200, file.contentType != null ? file.contentType : "application/octet-stream", file.data);
    } else if (get && (a = match(segs, "share/*/*")) != null) {
      return share(a[0], a[1]);
    } else if (get && match(segs, "api/v1/appstart/get") != null) {
      return ok(obj("Filters", data.get("Filters"), "Functions", data.get("Functions"), "Countries", data.get("Countries")));
    } else if (post && match(segs, "token") != null) {
      return token(Wire.form(body));
    } else if (get && match(segs, "api/v1/coupe/get") != null) {
      List<Object> list = new ArrayList<>();
      coupes.values().forEach(c -> list.add(coupeJson(c)));
      return ok(obj("coupes", list));
    } else if (get && (a = match(segs, "api/v1/coupe/detail/*")) != null) {
      return ok(detailsJson(coupe(a[0])));
    } else if (get && (a = match(segs, "api/v1/viewcount/update/*/*")) != null) {
      // One view per coupe and "<date>-<device id>" key: the same device on the same day counts once.
      Map<String, Object> c = coupe(a[0]);
      boolean counted = viewKeys.computeIfAbsent((Integer) c.get("id"), k -> new HashSet<>()).add(a[1]);
      return ok(obj("coupeId", c.get("id"), "views", coupeJson(c).get("views"), "counted", counted));
    } else if (post && (a = match(segs, "api/v1/users/RequestPassword/*")) != null) {
      Map<String, Object> user = userByEmail(a[0]);
      if (user == null) {
        throw new Refusal(400, "No account uses the e-mail address '" + a[0] + "'.");
      }
      return ok(obj("Message", "A link to reset the password was sent to " + user.get("email") + "."));
    } else if (post && match(segs, "api/v1/users/register") != null) {
      Map<String, String> p = texts(Wire.multipart(ex.getRequestHeaders().getFirst("Content-Type"), body));
      if (p.get("Password") != null && !p.get("Password").equals(p.get("ConfirmPassword"))) {
        throw new Refusal(400, "The password and confirmation password do not match.");
      }
      String id = createUser(p);
      return ok(obj("Message", "The account of " + users.get(id).get("email") + " is registered."));
    } else if (post && match(segs, "api/v1/users/updatepublicinfo") != null) {
      return updateUser(ex, body, PUBLIC_PARTS, "PhotoCover", "photocover");
    } else if (post && match(segs, "api/v1/users/updateprivateinfo") != null) {
      return updateUser(ex, body, PRIVATE_PARTS, "Photo", "photo");
    } else if (get && match(segs, "api/v1/users/current") != null) {
      return ok(userJson(tokenUser(ex), true));
    } else if (get && (a = match(segs, "api/v1/users/hairdresserinfo/*")) != null) {
      Map<String, Object> me = tokenUser(ex), user = users.get(a[0]);
      if (user == null) {
        throw new Refusal(404, "No user has the id " + a[0] + ".");
      }
      List<Object> favs = new ArrayList<>();
      favourites.get(a[0]).forEach(id -> favs.add(coupeJson(coupes.get(id))));
      return ok(obj("user", userJson(user, user == me), "creations", creationsWhere("ownerId", a[0]), "favourites", favs));
    } else if (get && match(segs, "api/v1/favorites/getall") != null) {
      return ok(new ArrayList<>(favourites.get((String) tokenUser(ex).get("id"))));
    } else if (get && (a = match(segs, "api/v1/favorites/*/*")) != null
        && (a[0].equalsIgnoreCase("like") || a[0].equalsIgnoreCase("dislike"))) {
      Set<Integer> favs = favourites.get((String) tokenUser(ex).get("id"));
      Integer id = (Integer) coupe(a[1]).get("id");
      if (a[0].equalsIgnoreCase("like")) {
        favs.add(id);
      } else {
        favs.remove(id);
      }
      return ok(new ArrayList<>(favs));
    } else if (post && (a = match(segs, "api/v1/creation/upload/*")) != null) {
      Map<String, Object> user = tokenUser(ex), c = coupe(a[0]);
      Wire.Part file = Wire.multipart(ex.getRequestHeaders().getFirst("Content-Type"), body).get("File");
      if (file == null || file.filename == null) {
        throw new Refusal(400, "The request has no File part with a file.");
      }
      int id = nextCreationId++;
      creations.put(id, obj("id", id, "coupeId", c.get("id"), "ownerId", user.get("id"), "image", store(file, "creation" + id)));
      return ok(obj("id", String.valueOf(id)));
    } else if (get && (a = match(segs, "api/v1/creation/delete/*")) != null) {
      Map<String, Object> user = tokenUser(ex), c = creations.get(number(a[0]));
      if (c == null) {
        throw new Refusal(404, "No creation has the id " + a[0] + ".");
      } else if (!user.get("id").equals(c.get("ownerId"))) {
        throw new Refusal(403, "Only the creation's own hairdresser may delete it.");
      }
      creations.remove(c.get("id"));
      uploads.remove(String.valueOf(c.get("image")).replace(url + "uploads/", ""));
      return ok(obj("Message", "Creation " + c.get("id") + " is deleted."));
    } else if (get || post) {
      throw new Refusal(404, "No HTTP resource was found that matches the request URI '" + ex.getRequestURI() + "'.");
    }
    throw new Refusal(405, "The requested resource does not support http method '" + method + "'.");
  }

  private Reply token(Map<String, String> form) {
    if (!"password".equals(form.get("grant_type"))) {
      throw new Refusal(400, "The grant type '" + form.get("grant_type") + "' is not supported.");
    } else if (form.get("client_id") == null || form.get("client_id").trim().isEmpty()) {
      throw new Refusal(400, "The client_id is missing.");
    }
    Map<String, Object> user = userByEmail(form.getOrDefault("username", ""));
    if (user == null || !user.get("password").equals(form.get("password"))) {
      throw new Refusal(400, "The user name or password is incorrect.");
    }
    String access = UUID.randomUUID().toString();
    tokens.put(access, new Object[]{user.get("id"), System.currentTimeMillis() + TOKEN_SECONDS * 1000L});
    return ok(obj("access_token", access, "token_type", "bearer", "expires_in", TOKEN_SECONDS,
        "refresh_token", UUID.randomUUID().toString(), "userName", user.get("username")));
  }

  private Reply updateUser(HttpExchange ex, byte[] body, String[] fields, String photoPart, String photoField) {
    Map<String, Object> user = tokenUser(ex);
    Map<String, Wire.Part> parts = Wire.multipart(ex.getRequestHeaders().getFirst("Content-Type"), body);
    Map<String, String> p = texts(parts);
    for (String name : new String[]{"FirstName", "LastName"}) {
      if (p.containsKey(name) && p.get(name).trim().isEmpty()) {
        throw new Refusal(400, "The " + name + " field is required.");
      }
    }
    String password = p.get("Password");
    if (password != null && !password.isEmpty() && !password.equals(p.get("ConfirmPassword"))) {
      throw new Refusal(400, "The password and confirmation password do not match.");
    }
    String photo = parts.containsKey(photoPart) && parts.get(photoPart).filename != null
        ? store(parts.get(photoPart), photoField + user.get("id")) : null;
    for (int i = 0; i < fields.length; i += 2) {
      if (p.containsKey(fields[i])) {
        user.put(fields[i + 1], p.get(fields[i]).trim());
      }
    }
    if (password != null && !password.isEmpty()) {
      user.put("password", password);
    }
    if (photo != null) {
      user.put(photoField, photo);
    }
    return ok(obj("user", userJson(user, true)));
  }

  /** The page a share URL opens: the title of what was shared. */
  private Reply share(String kind, String id) {
    Object title = titles.get(kind + "/" + id);
    if (kind.equals("creation") && creations.containsKey(number(id))) {
      title = "Creation of " + coupes.get(creations.get(number(id)).get("coupeId")).get("title");
    }
    if (title == null) {
      throw new Refusal(404, "Nothing to share under " + kind + "/" + id + ".");
    }
    String html = "<!DOCTYPE html><html><head><title>" + title + "</title></head><body><h1>" + title + "</h1></body></html>";
    return new Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
  }
}
