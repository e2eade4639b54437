package stubserver;

import com.google.gson.JsonObject;

import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Random;

/**
 * Account routes of the rental backend: login and logout; SMS codes (issued, printed to the log, checked
 * once), register, login by SMS, reset password; the person detail and its edits, file upload (the kept
 * files served back under files/) and the real-name (bank card) certification.
 */
class AccountRoutes {

    static void register(final StubServer server) {
        final StubServer.Backend b = server.rental;
        final State state = server.state;
        b.on("POST", "api/sso/user/login", r -> {
            State.User user = state.usersByMobile.get(r.str("loginName"));
            if (user == null || !user.password.equals(r.str("loginPwd"))) {
                throw new StubServer.Fail("用户名或密码错误");
            }
            return session(state, user);
        });
        b.on("GET", "api/sso/user/logout", r -> {
            state.user(r.token());
            state.logout(r.token());
            return "0";
        });
        b.on("POST", "api/sso/user/apply/register", r -> {
            if (state.usersByMobile.containsKey(r.str("mobile"))) {
                throw new StubServer.Fail("该手机号已注册");
            }
            return issueCode(state, "register", r.str("mobile"));
        });
        b.on("POST", "api/sso/user/register", r -> {
            checkCode(state, "register", r.str("loginName"), r.str("verificationCode"));
            return session(state, state.addUser(r.str("loginName"), r.str("loginPwd")));
        });
        b.on("POST", "api/pr/user/frontend/create", r -> {
            state.user(r.token());
            return "0";
        });
        b.on("POST", "api/sso/user/apply/resetPwd", r -> issueCode(state, "resetPwd", registered(state, r.str("mobile")).mobile));
        b.on("POST", "api/sso/user/resetPwd", r -> {
            State.User user = registered(state, r.str("mobile"));
            checkCode(state, "resetPwd", user.mobile, r.str("verificationCode"));
            user.password = r.str("newPwd");
            return "0";
        });
        b.on("POST", "api/sso/user/apply/returnSMS", r -> issueCode(state, "login", registered(state, r.str("mobile")).mobile));
        b.on("POST", "api/sso/user/apply/validate", r -> {
            State.User user = registered(state, r.str("mobile"));
            checkCode(state, "login", user.mobile, r.str("verificationCode"));
            return session(state, user);
        });
        b.on("GET", "api/pr/user/frontend/detail", r -> {
            State.User user = state.user(r.token());
            JsonObject p = user.profile;
            JsonObject data = new JsonObject();
            data.addProperty("nickName", str(p, "nickName"));
            data.addProperty("mobile", user.mobile);
            data.addProperty("sexDesc", p.has("sexCode") ? (p.get("sexCode").getAsInt() == 1 ? "男" : "女") : null);
            data.addProperty("headPhoto", fileUrl(server, str(p, "headPhoto")));
            String driver = status(p, "driverCertStatusCode");
            data.addProperty("driverCertStatusCode", driver);
            data.addProperty("driverCertStatusDesc", certDesc(driver));
            String bank = status(p, "bankCertStatusCode");
            data.addProperty("bankCertStatusCode", bank);
            data.addProperty("bankCertStatusDesc", certDesc(bank));
            data.addProperty("depositId", str(p, "depositId"));
            return data;
        });
        b.on("POST", "api/pr/user/frontend/edit", r -> edit(server, state.user(r.token()), r.json()));
        b.on("POST", "api/pr/user/frontend/editbyUserId", r -> edit(server, state.userById(r.str("userId")), r.json()));
        b.on("POST", "api/file/upload/form", r -> {
            String name = new String(r.raw, StandardCharsets.ISO_8859_1).replaceAll("(?s).*?filename=\"([^\"]*)\".*", "$1");
            String path = r.query.get("businessName") + "/" + (state.files.size() + 1) + "_" + name;
            state.files.put(path, filePart(r));
            JsonObject data = new JsonObject();
            data.addProperty("filePath", path);
            return data;
        });
        b.on("GET", "files/*/*", r -> {
            String path = r.params.get(0) + "/" + r.params.get(1);
            byte[] file = state.files.get(path);
            if (file == null) {
                return StubServer.Raw.html(404, "文件", "<p>文件不存在</p>");
            }
            String type = URLConnection.guessContentTypeFromName(path);
            return new StubServer.Raw(200, type == null ? "image/jpeg" : type, file);
        });
        b.on("POST", "api/pr/user/frontend/bankCert", r -> {
            State.User user = state.user(r.token());
            // 四要素齐全且身份证号为18位时认证通过
            boolean pass = r.str("name") != null && r.str("cardNo") != null && r.str("phoneNum") != null
                    && r.str("id") != null && r.str("id").matches("\\d{17}[\\dXx]");
            // A real four-element bank-card check matches the name, card number, phone and
            // identity number against bank records. This stub matches nothing: the result depends
            // only on all four being present and on the identity number's format, so any
            // well-formed input is given "10".
            String code = pass ? "10" : "20";
            user.profile.addProperty("bankCertStatusCode", code);
            JsonObject data = new JsonObject();
            data.addProperty("bankCertStatusCode", code);
            data.addProperty("bankCertStatusDesc", certDesc(code));
            return data;
        });
    }

    private static final Random RANDOM = new Random();

    /** A new 6-digit code for the mobile, printed to the log as the SMS it stands for. */
    static String issueCode(State state, String purpose, String mobile) {
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            throw new StubServer.Fail("手机号码格式不正确");
        }
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        state.smsCodes.put(purpose + ":" + mobile, code);
        // A real SMS verification service delivers the code to the phone as a text message. This
        // stub only prints it to standard output, so a tester reads the code from this log line
        // and sends it back to checkCode.
        System.out.println("[stub server] SMS " + purpose + " " + mobile + ": " + code);
        return "0";
    }

    static void checkCode(State state, String purpose, String mobile, String code) {
        String issued = state.smsCodes.get(purpose + ":" + mobile);
        if (issued == null || !issued.equals(code)) {
            throw new StubServer.Fail("验证码错误");
        }
        state.smsCodes.remove(purpose + ":" + mobile);
    }

    static State.User registered(State state, String mobile) {
        State.User user = state.usersByMobile.get(mobile);
        if (user == null) {
            throw new StubServer.Fail("该手机号未注册");
        }
        return user;
    }

    /** edit and editbyUserId: the fields sent replace the kept ones; the answer is the profile after it. */
    static JsonObject edit(StubServer server, State.User user, JsonObject body) {
        for (String key : new String[]{"headPhoto", "nickName", "sexCode"}) {
            if (body.has(key)) {
                user.profile.add(key, body.get(key));
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("headPhoto", fileUrl(server, str(user.profile, "headPhoto")));
        data.addProperty("nickName", str(user.profile, "nickName"));
        data.addProperty("mobile", user.mobile);
        data.addProperty("sexCode", user.profile.has("sexCode") ? user.profile.get("sexCode").getAsInt() : 0);
        return data;
    }

    /** The bytes of the one file part of a multipart/form-data request. */
    static byte[] filePart(StubServer.Request r) {
        String body = new String(r.raw, StandardCharsets.ISO_8859_1);
        String boundary = "--" + r.contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        int start = body.indexOf("\r\n\r\n", body.indexOf("filename=")) + 4;
        return body.substring(start, body.indexOf("\r\n" + boundary, start)).getBytes(StandardCharsets.ISO_8859_1);
    }

    /** The address given to the app for a kept file (the path the upload answered, under this backend). */
    static String fileUrl(StubServer server, String path) {
        return path == null || path.startsWith("http") ? path : server.rental.url() + "files/" + path;
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    static String status(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsString() : "00";
    }

    /** Certification status texts (AppConstant: "10" passed). */
    static String certDesc(String code) {
        switch (code) {
            case "10":
                return "已认证";
            case "20":
                return "认证不通过";
            case "30":
                return "待认证";
            default:
                return "未认证";
        }
    }

    /** {token, userId} of a new login, the answer of login, register and SMS login. */
    static JsonObject session(State state, State.User user) {
        JsonObject data = new JsonObject();
        data.addProperty("token", state.login(user));
        data.addProperty("userId", String.valueOf(user.userId));
        return data;
    }
}
