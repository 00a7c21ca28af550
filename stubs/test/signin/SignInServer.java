/*
 * Stand-in for the sign-in server (OAuth authorization code with PKCE), for tests and the start
 * command. It hangs on standin.LocalServer under /api/, the paths the app's AuthApi and
 * MainScreen.startLogin use: bifrost/v1/authorize signs the current user in at once and redirects
 * to redirect_uri with a new code and the state; bifrost/v1/token exchanges a code it handed out for
 * an access token when the code_verifier matches the S256 code_challenge and the redirect_uri is the
 * same; aid/users/self answers the uuid of the token's user (401 for a token it does not know).
 */
package signin;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import standin.LocalServer;

public final class SignInServer {
    private static SignInServer instance;

    /** Codes handed out: code -> {code_challenge, redirect_uri, user uuid}. */
    private final Map<String, String[]> codes = new ConcurrentHashMap<>();
    /** Access tokens issued: token -> user uuid. */
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** Users by uuid -> name. */
    private final Map<String, String> users = new ConcurrentHashMap<>();
    private volatile String currentUser;
    private final AtomicInteger tokenRequests = new AtomicInteger();

    private SignInServer() {
    }

    /** The one sign-in server of this JVM, its paths added to the local server on first use. */
    public static synchronized SignInServer start() {
        if (instance == null) {
            SignInServer server = new SignInServer();
            LocalServer local = LocalServer.get();
            local.http.createContext("/api/bifrost/v1/authorize", server::authorize);
            local.http.createContext("/api/bifrost/v1/token", server::token);
            local.http.createContext("/api/aid/users/self", server::self);
            instance = server;
        }
        return instance;
    }

    /** Forgets every user, code and token. */
    public synchronized void reset() {
        codes.clear();
        tokens.clear();
        users.clear();
        currentUser = null;
        tokenRequests.set(0);
    }

    /** Adds a user and makes it the one the authorize step signs in; returns its uuid. */
    public synchronized String addUser(String name) {
        String uuid = UUID.randomUUID().toString();
        users.put(uuid, name);
        currentUser = uuid;
        return uuid;
    }

    /** Keeps a session that was signed in earlier: the token stands for the user uuid. */
    public synchronized void addSession(String uuid, String token) {
        users.putIfAbsent(uuid, uuid);
        tokens.put(token, uuid);
    }

    /** Sample data for the start command: one reader who signs in. */
    public synchronized void seedSample() {
        reset();
        addUser("Sample Reader");
    }

    /** The uuid of the user the token was issued to, or null for a token it does not know. */
    public String userOf(String token) {
        return token == null ? null : tokens.get(token);
    }

    /** How many token requests came in since the last reset. */
    public int tokenRequests() {
        return tokenRequests.get();
    }

    private void authorize(HttpExchange exchange) throws IOException {
        Map<String, String> query = LocalServer.params(exchange.getRequestURI().getRawQuery());
        String redirectUri = query.get("redirect_uri");
        String user = currentUser;
        if (redirectUri == null || user == null || !"S256".equals(query.get("code_challenge_method"))) {
            LocalServer.sendJson(exchange, 400, "{\"error\":\"invalid_request\"}");
            return;
        }
        String code = UUID.randomUUID().toString();
        codes.put(code, new String[] {query.get("code_challenge"), redirectUri, user});
        String state = query.get("state");
        exchange.getResponseHeaders().set("Location",
                redirectUri + "?code=" + code + (state == null ? "" : "&state=" + state));
        LocalServer.send(exchange, 302, "text/plain", new byte[0]);
    }

    private void token(HttpExchange exchange) throws IOException {
        tokenRequests.incrementAndGet();
        Map<String, String> form = LocalServer.params(LocalServer.body(exchange));
        String[] grant = codes.remove(String.valueOf(form.get("code")));
        if (grant == null || !grant[0].equals(challenge(form.get("code_verifier")))
                || !grant[1].equals(form.get("redirect_uri"))) {
            LocalServer.sendJson(exchange, 400, "{\"error\":\"invalid_grant\"}");
            return;
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, grant[2]);
        LocalServer.sendJson(exchange, 200, "{\"access_token\":\"" + token + "\",\"token_type\":\"Bearer\"}");
    }

    private void self(HttpExchange exchange) throws IOException {
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        String uuid = auth == null ? null : tokens.get(auth.replaceFirst("^Bearer ", ""));
        if (uuid == null || !users.containsKey(uuid)) {
            LocalServer.sendJson(exchange, 401, "{\"error\":\"invalid_token\"}");
        } else {
            LocalServer.sendJson(exchange, 200, "{\"uuid\":\"" + uuid + "\"}");
        }
    }

    private static String challenge(String verifier) {
        if (verifier == null) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.UTF_8));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(digest);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
