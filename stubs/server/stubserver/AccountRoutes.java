package stubserver;

import com.google.gson.JsonObject;

/**
 * Account routes of the rental backend: login and logout.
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
    }

    /** {token, userId} of a new login, the answer of login, register and SMS login. */
    static JsonObject session(State state, State.User user) {
        JsonObject data = new JsonObject();
        data.addProperty("token", state.login(user));
        data.addProperty("userId", String.valueOf(user.userId));
        return data;
    }
}
