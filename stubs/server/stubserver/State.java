package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The stand-in server's memory of accounts, shared by the three backends: users by mobile, and the
 * tokens they logged in with. The routes of each area keep the rest of their state themselves.
 * Guarded by the server: one request at a time touches it.
 */
public class State {

    /** One account; the password is kept as the app sends it (MD5 of the typed text). */
    public static class User {
        public final long userId;
        public final String mobile;
        public String password;
        public String token;
        /** what the routes of each area keep about the user (profile, certification, ...) */
        public final JsonObject profile = new JsonObject();

        User(long userId, String mobile, String password) {
            this.userId = userId;
            this.mobile = mobile;
            this.password = password;
        }
    }

    public final Map<String, User> usersByMobile = new LinkedHashMap<>();
    /** SMS codes issued and not yet used, by "purpose:mobile" (register, resetPwd, login) */
    public final Map<String, String> smsCodes = new LinkedHashMap<>();
    /** uploaded files by the path answered for them */
    public final Map<String, byte[]> files = new LinkedHashMap<>();
    private final Map<String, User> usersByToken = new LinkedHashMap<>();
    private long nextUserId = 10001;
    private long nextToken = 1;

    /** Loads the seeded accounts of data.json: [{"mobile":..., "password": plain text}]. */
    void seed(Iterable<JsonElement> users) {
        for (JsonElement e : users) {
            JsonObject u = e.getAsJsonObject();
            addUser(u.get("mobile").getAsString(), md5(u.get("password").getAsString()));
        }
    }

    public User addUser(String mobile, String password) {
        if (usersByMobile.containsKey(mobile)) {
            throw new StubServer.Fail("该手机号已注册");
        }
        User user = new User(nextUserId++, mobile, password);
        usersByMobile.put(mobile, user);
        return user;
    }

    /** A new token for the user; the one it had before stops working. */
    public String login(User user) {
        if (user.token != null) {
            usersByToken.remove(user.token);
        }
        user.token = "T" + (nextToken++) + "-" + user.userId;
        usersByToken.put(user.token, user);
        return user.token;
    }

    public void logout(String token) {
        User user = usersByToken.remove(token);
        if (user != null) {
            user.token = null;
        }
    }

    /** The user the token belongs to; fails as the backends do when it is unknown. */
    public User user(String token) {
        User user = token == null ? null : usersByToken.get(token);
        if (user == null) {
            throw new StubServer.Fail("登录已失效，请重新登录");
        }
        return user;
    }

    public User userById(String userId) {
        for (User user : usersByMobile.values()) {
            if (String.valueOf(user.userId).equals(userId)) {
                return user;
            }
        }
        throw new StubServer.Fail("用户不存在");
    }

    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
