package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Routes of the driver backend (evfreightfordriver's ApiService): the driver's work status, the
 * reservation orders to grab, the real-time order offered to a working driver (delivered to the app as
 * a JPush notification, see pushExtras), accept / refuse, the five dispatch steps of a trip, the
 * driver's orders, order and price detail, vehicle types and tariffs, push messages, location upload.
 * The orders are the server's freightOrders, the ones shippers place (ShipperRoutes) and the sample
 * orders made from the templates under "driverOrders" in data.json, priced by the tariff
 * ("driverFeeScales") of their vehicle type; a cancelled one (90) is no driver's any more. What the
 * routes keep per driver is in the user's profile: driverWork ("10" working, "20" resting), driverOffer
 * (the offered order), driverMsgs, driverLocation.
 */
public class DriverRoutes {

    /** Dispatch steps: path, the status an order must have, the status it gets. */
    private static final String[][] STEPS = {
            {"insert", "20", "25"}, {"to", "25", "30"}, {"go", "30", "35"}, {"arrive", "35", "40"}, {"finished", "40", "80"}};
    private static final Map<String, String> STATUS = new LinkedHashMap<>();

    static {
        STATUS.put("10", "待接单");
        STATUS.put("20", "已接单");
        STATUS.put("25", "前往发货点");
        STATUS.put("30", "装货中");
        STATUS.put("35", "运输中");
        STATUS.put("40", "卸货中");
        STATUS.put("80", "已完成");
        STATUS.put("90", "已取消");
    }

    private final StubServer server;
    public final Map<Long, JsonObject> orders;
    private long nextOrderId = 5001;
    private long nextMsgId = 1;

    DriverRoutes(final StubServer server) {
        this.server = server;
        this.orders = server.freightOrders;
        final State state = server.state;
        final StubServer.Backend b = server.driver;
        for (JsonElement t : server.data.getAsJsonArray("driverOrders")) {
            if ("20".equals(t.getAsJsonObject().get("orderType").getAsString())) {
                newOrder(t.getAsJsonObject());
            }
        }
        b.on("GET", "api/driver/frontend/status", r -> {
            JsonObject data = new JsonObject();
            // A driver who has never called start or stop reads as "20" (resting), the default in
            // work().
            data.addProperty("workStatusCode", work(state.user(r.token())));
            return data;
        });
        b.on("POST", "api/driver/frontend/start", r -> {
            State.User user = state.user(r.token());
            user.profile.addProperty("driverWork", "10");
            if (!user.profile.has("driverOffer")) {
                offer(user);
            }
            return "0";
        });
        b.on("POST", "api/driver/frontend/stop", r -> {
            state.user(r.token()).profile.addProperty("driverWork", "20");
            return "0";
        });
        b.on("POST", "api/order/entrust/frontend/appointmentable", r -> {
            state.user(r.token());
            List<JsonElement> open = new ArrayList<>();
            for (JsonObject o : orders.values()) {
                if ("20".equals(str(o, "orderType")) && "10".equals(str(o, "orderStatusCode"))) {
                    open.add(o);
                }
            }
            return StubServer.page(open, r.num("pageNo", 1), r.num("pageSize", 10));
        });
        b.on("POST", "api/driver/frontend/contend", r -> {
            State.User user = state.user(r.token());
            JsonObject o = order(r.str("orderId"));
            if (o.has("driverId")) {
                throw new StubServer.Fail("订单已被抢");
            }
            take(o, user);
            return "0";
        });
        b.on("POST", "api/driver/frontend/accept", r -> {
            State.User user = state.user(r.token());
            JsonObject o = offered(user, r.str("orderId"));
            user.profile.remove("driverOffer");
            take(o, user);
            return "0";
        });
        b.on("POST", "api/driver/frontend/refuse", r -> {
            State.User user = state.user(r.token());
            offered(user, r.str("orderId"));
            user.profile.remove("driverOffer");
            return "0";
        });
        b.on("POST", "api/driver/frontend/order", r -> {
            State.User user = state.user(r.token());
            boolean finished = "10".equals(r.str("orderStatus"));
            List<JsonElement> mine = new ArrayList<>();
            for (JsonObject o : orders.values()) {
                if (o.has("driverId") && o.get("driverId").getAsLong() == user.userId
                        && !"90".equals(str(o, "orderStatusCode")) && finished == "80".equals(str(o, "orderStatusCode"))) {
                    mine.add(0, o);
                }
            }
            return StubServer.page(mine, r.num("pageNo", 1), r.num("pageSize", 10));
        });
        b.on("GET", "api/order/entrust/frontend/*", r -> {
            state.user(r.token());
            return order(r.params.get(0));
        });
        b.on("GET", "api/order/entrust/frontend/detail/*", r -> {
            state.user(r.token());
            return order(r.params.get(0));
        });
        for (final String[] step : STEPS) {
            b.on("POST", "api/dispatch/driverDispatch/" + step[0], r -> {
                JsonObject o = mine(state.user(r.token()), r.str("orderId"));
                if (!step[1].equals(str(o, "orderStatusCode"))) {
                    throw new StubServer.Fail("订单状态已变更，请刷新");
                }
                setStatus(o, step[2]);
                JsonObject done = new JsonObject();
                // Each dispatch entry records only the time of the step; it carries no position or
                // other detail.
                done.addProperty("createDate", System.currentTimeMillis());
                o.getAsJsonArray("dispatch").add(done);
                if ("35".equals(step[2])) {
                    o.addProperty("sendDate", System.currentTimeMillis());
                }
                return "0";
            });
        }
        b.on("POST", "api/dispatch/driverDispatch/list", r -> {
            JsonObject data = new JsonObject();
            data.add("resList", mine(state.user(r.token()), r.str("orderId")).getAsJsonArray("dispatch"));
            return data;
        });
        b.on("POST", "api/vehicleStyle/query", r -> {
            state.user(r.token());
            return StubServer.page(StubServer.list(server.data.getAsJsonArray("driverVehicleStyles")),
                    Math.max(1, r.num("pageNum", 1)), r.num("pageSize", 10));
        });
        b.on("GET", "api/order/fee/scale/*/*", r -> {
            state.user(r.token());
            return tariff(r.params.get(0), r.params.get(1));
        });
        b.on("POST", "api/jpush/list", r -> {
            List<JsonElement> msgs = StubServer.list(msgs(state.user(r.token())));
            Collections.reverse(msgs);
            return StubServer.page(msgs, r.num("pageNo", 1), r.num("pageSize", 10));
        });
        b.on("POST", "api/jpush/read", r -> {
            JsonArray msgs = msgs(state.user(r.token()));
            for (JsonElement id : r.json().getAsJsonArray("messageIds")) {
                for (int i = msgs.size() - 1; i >= 0; i--) {
                    JsonObject m = msgs.get(i).getAsJsonObject();
                    if (m.get("messageId").getAsLong() == id.getAsLong()) {
                        if ("3".equals(r.str("readStatus"))) {
                            msgs.remove(i);
                        } else {
                            m.addProperty("readStatus", "READ");
                        }
                    }
                }
            }
            return "0";
        });
        b.on("GET", "api/jpush/isUnread", r -> {
            String unread = "NO";
            for (JsonElement m : msgs(state.user(r.token()))) {
                if ("UNREAD".equals(str(m.getAsJsonObject(), "readStatus"))) {
                    unread = "YES";
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("isUnread", unread);
            return data;
        });
        // The position is stored unchecked, and each upload replaces the last one, so only the
        // latest position is kept.
        b.on("POST", "api/driver/record/upload", r -> {
            JsonObject at = new JsonObject();
            at.addProperty("latitude", r.str("latitude"));
            at.addProperty("longitude", r.str("longitude"));
            state.user(r.token()).profile.add("driverLocation", at);
            return "0";
        });
    }

    /**
     * The "cn.jpush.android.EXTRA" text of the notification JPush delivers for the real-time order
     * offered to the driver (template 1001), or null when none is offered.
     */
    public String pushExtras(String mobile) {
        JsonObject profile = server.state.usersByMobile.get(mobile).profile;
        if (!profile.has("driverOffer")) {
            return null;
        }
        JsonObject data = orders.get(profile.get("driverOffer").getAsLong()).deepCopy();
        data.addProperty("templateCode", "1001");
        data.addProperty("orderDate", data.get("appointmentDate").getAsLong());
        data.addProperty("pushDate", System.currentTimeMillis());
        // The countdown is a fixed 30 on every push. pushDate is the time this method is called,
        // not the time the order was offered.
        data.addProperty("countdown", 30);
        JsonObject param = new JsonObject();
        param.add("data", data);
        JsonObject extras = new JsonObject();
        extras.add("extrasParam", param);
        return extras.toString();
    }

    /**
     * Offers the driver the newest waiting real-time order (a shipper's order now), or a new one from
     * the data file's template when none waits, and tells him in a message.
     */
    public void offer(State.User user) {
        JsonObject o = null;
        for (JsonObject w : orders.values()) {
            if ("10".equals(str(w, "orderType")) && "10".equals(str(w, "orderStatusCode"))) {
                o = w;
            }
        }
        for (JsonElement t : server.data.getAsJsonArray("driverOrders")) {
            if (o == null && "10".equals(t.getAsJsonObject().get("orderType").getAsString())) {
                o = newOrder(t.getAsJsonObject());
            }
        }
        user.profile.addProperty("driverOffer", o.get("orderId").getAsLong());
        JsonObject m = new JsonObject();
        m.addProperty("messageId", nextMsgId++);
        m.addProperty("messageTitle", "接单提醒");
        m.addProperty("messageContent", "新的实时订单：" + str(o, "senderAddress") + " 至 " + str(o, "receiverAddress"));
        m.addProperty("readStatus", "UNREAD");
        m.addProperty("createDate", System.currentTimeMillis());
        msgs(user).add(m);
    }

    /** A new order from a template: its times from now, its price from the tariff of its vehicle type. */
    public JsonObject newOrder(JsonObject template) {
        JsonObject o = template.deepCopy();
        long id = nextOrderId++;
        long now = System.currentTimeMillis();
        o.addProperty("orderId", String.valueOf(id));
        o.addProperty("orderNo", "FO" + id);
        o.addProperty("createDate", now);
        o.addProperty("appointmentDate", now + o.remove("appointmentInMinutes").getAsLong() * 60000);
        JsonObject fee = tariff("上海市", str(o, "vehicleStyleId"));
        double mileage = o.get("totalMileage").getAsDouble();
        double over = Math.max(0, mileage - fee.get("startMileage").getAsInt());
        double overAmount = over * fee.get("overstepMileagePrice").getAsInt();
        o.addProperty("startAmount", fee.get("startPrice").getAsInt());
        o.addProperty("overstepMileage", over);
        o.addProperty("overstepMileageAmount", overAmount);
        o.addProperty("totalAmount", fee.get("startPrice").getAsInt() + overAmount);
        o.addProperty("orderAmount", fee.get("startPrice").getAsInt() + overAmount);
        o.add("dispatch", new JsonArray());
        setStatus(o, "10");
        orders.put(id, o);
        return o;
    }

    /** The driver takes a waiting order; one taken by another or cancelled fails. */
    public void take(JsonObject o, State.User user) {
        if (!"10".equals(str(o, "orderStatusCode"))) {
            throw new StubServer.Fail("订单已失效");
        }
        o.addProperty("driverId", user.userId);
        setStatus(o, "20");
    }

    public static void setStatus(JsonObject o, String code) {
        o.addProperty("orderStatusCode", code);
        o.addProperty("orderStatusDesc", STATUS.get(code));
    }

    private JsonObject order(String orderId) {
        JsonObject o = orderId == null ? null : orders.get(Long.parseLong(orderId));
        if (o == null) {
            throw new StubServer.Fail("订单不存在");
        }
        return o;
    }

    private JsonObject mine(State.User user, String orderId) {
        JsonObject o = order(orderId);
        if (!o.has("driverId") || o.get("driverId").getAsLong() != user.userId) {
            throw new StubServer.Fail("不是您的订单");
        }
        return o;
    }

    private JsonObject offered(State.User user, String orderId) {
        if (!user.profile.has("driverOffer") || !user.profile.get("driverOffer").getAsString().equals(orderId)) {
            throw new StubServer.Fail("订单已失效");
        }
        return order(orderId);
    }

    /** The tariff of the city as AMap names it ("上海市"), or as the tariff page names it before a fix ("上海"). */
    private JsonObject tariff(String city, String vehicleStyleId) {
        for (JsonElement e : server.data.getAsJsonArray("driverFeeScales")) {
            JsonObject fee = e.getAsJsonObject();
            if ((city.equals(str(fee, "cityName")) || (city + "市").equals(str(fee, "cityName"))) && str(fee, "vehicleStyleId").equals(vehicleStyleId)) {
                return fee;
            }
        }
        throw new StubServer.Fail("该城市暂无收费标准");
    }

    private static String work(State.User user) {
        return user.profile.has("driverWork") ? user.profile.get("driverWork").getAsString() : "20";
    }

    private static JsonArray msgs(State.User user) {
        if (!user.profile.has("driverMsgs")) {
            user.profile.add("driverMsgs", new JsonArray());
        }
        return user.profile.getAsJsonArray("driverMsgs");
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
