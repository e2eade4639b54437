package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Routes of the shipper backend (evfreightforuser's ApiService): vehicle types and the tariff of a
 * city (data.json "shipperVehicleStyles", "shipperTariffs"), the estimate computed from the distance and the
 * tariff, and the shipper's freight orders: create, detail, price detail, cancel, pay type, the list
 * by status and the Alipay / WeChat pay signs. Orders are kept in the server's freightOrders, which the
 * driver backend (DriverRoutes) serves too: a booked order (appointmentDate) is a reservation order
 * (orderType 20) to grab, an order now a real-time order (10) offered to a working driver; both sides
 * share the status codes (DriverRoutes.setStatus), from 10 waiting to 80 finished, and 90 cancelled.
 */
class ShipperRoutes {

    static final String WAITING = "10", COMPLETE = "80", CANCELLED = "90", UNPAID = "10";

    static void register(final StubServer server) {
        final StubServer.Backend b = server.shipper;
        final Map<Long, JsonObject> orders = server.freightOrders;
        b.on("POST", "api/vehicleStyle/frontend/query", r -> {
            JsonObject tariffs = tariffsOf(server, r.str("city"));
            List<JsonElement> styles = new ArrayList<>();
            for (JsonElement e : server.data.getAsJsonArray("shipperVehicleStyles")) {
                if (tariffs.has(e.getAsJsonObject().get("vehicleStyleId").getAsString())) {
                    styles.add(e);
                }
            }
            return StubServer.page(styles, r.num("pageNum", 1), r.num("pageSize", 10));
        });
        b.on("POST", "api/order/fee/scale/fee", r -> {
            JsonObject fee = tariff(server, r.str("city"), r.str("vehicleStyleId")).deepCopy();
            fee.addProperty("guid", r.str("city") + "-" + r.str("vehicleStyleId"));
            fee.addProperty("cityName", r.str("city"));
            fee.addProperty("vehicleStyleId", r.str("vehicleStyleId"));
            fee.addProperty("vehicleStyleName", style(server, r.str("vehicleStyleId")).get("vehicleStyleName").getAsString());
            return fee;
        });
        b.on("POST", "api/order/entrust/frontend/future", r ->
                price(server, r.str("city"), r.str("vehicleStyleId"), r.json().get("distance").getAsDouble()));
        b.on("POST", "api/order/entrust/frontend/appointment", r -> {
            State.User user = server.state.user(r.token());
            JsonObject order = r.json();
            String mileage = r.str("mileage");
            for (Map.Entry<String, JsonElement> e : price(server, r.str("city"), r.str("vehicleStyleId"),
                    mileage == null ? 0 : Double.parseDouble(mileage)).entrySet()) {
                order.add(e.getKey(), e.getValue());
            }
            String id = String.valueOf(900001 + orders.size());
            long now = System.currentTimeMillis();
            String date = r.str("appointmentDate");
            boolean booked = date != null && !date.isEmpty();
            order.addProperty("orderId", id);
            order.addProperty("orderNo", "HY" + id);
            order.addProperty("userId", user.userId);
            order.addProperty("createDate", now);
            order.addProperty("sendDate", booked ? Long.parseLong(date) : now);
            order.add("appointmentDate", order.get("sendDate"));
            order.addProperty("orderType", booked ? "20" : "10");
            order.addProperty("orderTypeDesc", booked ? "预约单" : "实时单");
            order.addProperty("orderAmount", order.get("totalAmount").getAsDouble());
            order.add("dispatch", new JsonArray());
            DriverRoutes.setStatus(order, WAITING);
            setPay(order, UNPAID, "UNPAID", "未支付");
            orders.put(Long.valueOf(id), order);
            JsonObject data = new JsonObject();
            data.addProperty("orderId", id);
            data.addProperty("orderNo", "HY" + id);
            return data;
        });
        b.on("GET", "api/order/entrust/frontend/*", r -> {
            JsonObject order = order(server, orders, r.token(), r.params.get(0));
            JsonObject data = new JsonObject();
            for (String key : new String[]{"orderId", "orderNo", "orderStatusCode", "orderStatusDesc", "payStatusCode", "payStatus",
                    "createDate", "sendDate", "senderAddress", "receiverAddress", "orderAmount"}) {
                data.add(key, order.get(key));
            }
            data.add("vehicleStyleVo", style(server, order.get("vehicleStyleId").getAsString()));
            return data;
        });
        b.on("GET", "api/order/entrust/frontend/detail/*", r -> order(server, orders, r.token(), r.params.get(0)));
        b.on("GET", "api/order/entrust/frontend/cancel/*", r -> {
            JsonObject order = open(order(server, orders, r.token(), r.params.get(0)));
            DriverRoutes.setStatus(order, CANCELLED);
            return "0";
        });
        b.on("POST", "api/order/entrust/frontend/pay", r -> {
            JsonObject order = unpaid(open(order(server, orders, r.token(), r.str("orderId"))));
            String payType = r.str("payType");
            if ("50".equals(payType)) {
                setPay(order, payType, "SENDING_CASH_PAY", "发货时现金付款");
            } else if ("60".equals(payType)) {
                setPay(order, payType, "RECEIVING_CASH_PAY", "收货时现金付款");
            } else {
                throw new StubServer.Fail("不支持的支付方式");
            }
            return "0";
        });
        b.on("POST", "api/order/entrust/frontend/page", r -> {
            State.User user = server.state.user(r.token());
            String status = r.str("orderStatus");
            List<JsonElement> rows = new ArrayList<>();
            for (JsonObject order : orders.values()) {
                String code = order.get("orderStatusCode").getAsString();
                boolean open = !COMPLETE.equals(code) && !CANCELLED.equals(code);
                if (mine(order, user) && ("66".equals(status) ? open : code.equals(status))) {
                    rows.add(0, order);
                }
            }
            return StubServer.page(rows, r.num("pageNo", 1), r.num("pageSize", 10));
        });
        b.on("POST", "api/pay/aliPay", r -> {
            JsonObject order = unpaid(open(order(server, orders, r.token(), r.str("outTradeNo"))));
            JsonObject data = new JsonObject();
            // The sign here is only the plain parameter string, with no signature in it; an order
            // string from Alipay's app pay also carries app_id, method and a sign made with the
            // merchant's RSA private key.
            data.addProperty("sign", "out_trade_no=" + order.get("orderNo").getAsString() + "&total_amount="
                    + order.get("orderAmount").getAsString() + "&subject=" + r.str("subject"));
            return data;
        });
        b.on("POST", "api/pay/wxPay", r -> {
            JsonObject order = unpaid(open(order(server, orders, r.token(), r.str("outTradeNo"))));
            JsonObject data = new JsonObject();
            data.addProperty("mchId", "stand-in");
            data.addProperty("prepayId", "wx" + order.get("orderNo").getAsString());
            data.addProperty("nonceStr", order.get("orderId").getAsString());
            data.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            // The sign is the lowercase MD5 of just the order number followed by the amount,
            // unlike the sign of WeChat Pay's app pay, which is an MD5 over the sorted pay
            // parameters joined with the merchant key and sent in upper case.
            data.addProperty("sign", State.md5(order.get("orderNo").getAsString() + order.get("orderAmount").getAsString()));
            return data;
        });
    }

    /** The estimate (and an order's price): the start price covers the start mileage, then a price per km. */
    static JsonObject price(StubServer server, String city, String vehicleStyleId, double km) {
        JsonObject t = tariff(server, city, vehicleStyleId);
        double over = Math.max(0, km - t.get("startMileage").getAsDouble());
        double overAmount = round(over * t.get("overstepMileagePrice").getAsDouble());
        JsonObject price = new JsonObject();
        price.addProperty("totalMileage", round(km));
        price.addProperty("startAmount", t.get("startPrice").getAsDouble());
        price.addProperty("overstepMileage", round(over));
        price.addProperty("overstepMileageAmount", overAmount);
        price.addProperty("totalAmount", round(t.get("startPrice").getAsDouble() + overAmount));
        price.addProperty("vehicleStyleName", style(server, vehicleStyleId).get("vehicleStyleName").getAsString());
        return price;
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    private static JsonObject tariffsOf(StubServer server, String city) {
        JsonObject tariffs = city == null ? null : server.data.getAsJsonObject("shipperTariffs").getAsJsonObject(city);
        if (tariffs == null) {
            throw new StubServer.Fail("该城市暂未开通货运服务");
        }
        return tariffs;
    }

    private static JsonObject tariff(StubServer server, String city, String vehicleStyleId) {
        JsonObject t = vehicleStyleId == null ? null : tariffsOf(server, city).getAsJsonObject(vehicleStyleId);
        if (t == null) {
            throw new StubServer.Fail("请选择车型");
        }
        return t;
    }

    private static JsonObject style(StubServer server, String vehicleStyleId) {
        for (JsonElement e : server.data.getAsJsonArray("shipperVehicleStyles")) {
            if (e.getAsJsonObject().get("vehicleStyleId").getAsString().equals(vehicleStyleId)) {
                return e.getAsJsonObject();
            }
        }
        throw new StubServer.Fail("请选择车型");
    }

    /** The logged-in user's order of that id. */
    private static JsonObject order(StubServer server, Map<Long, JsonObject> orders, String token, String id) {
        State.User user = server.state.user(token);
        JsonObject order = orders.get(Long.valueOf(id));
        if (order == null || !mine(order, user)) {
            throw new StubServer.Fail("订单不存在");
        }
        return order;
    }

    /** Whether the shipper placed the order (the driver backend's sample orders have no shipper). */
    private static boolean mine(JsonObject order, State.User user) {
        return order.has("userId") && order.get("userId").getAsLong() == user.userId;
    }

    private static JsonObject open(JsonObject order) {
        String code = order.get("orderStatusCode").getAsString();
        if (CANCELLED.equals(code) || COMPLETE.equals(code)) {
            throw new StubServer.Fail("订单" + order.get("orderStatusDesc").getAsString());
        }
        return order;
    }

    private static JsonObject unpaid(JsonObject order) {
        if (!UNPAID.equals(order.get("payStatusCode").getAsString())) {
            throw new StubServer.Fail("订单已设置支付方式");
        }
        return order;
    }

    /** The pay status: its code, the name the shipper's app reads (payStatus) and the driver's text. */
    private static void setPay(JsonObject order, String code, String name, String desc) {
        order.addProperty("payStatusCode", code);
        order.addProperty("payStatus", name);
        order.addProperty("payStatusDesc", desc);
    }
}
