package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.regex.Pattern;

/**
 * Rental orders of the rental backend: reserve a vehicle, pay (Alipay / WeChat signs and the
 * payment notification), use the car (first opening, doors, find, return with the code the server
 * issued at the first opening), cancel, the order list; coupons, deposits and refund; the vehicle
 * problem report with its photo upload (kept in the state's files). A user's orders, coupons, deposit and reports live in the
 * user's profile ("orders", "coupons", "depositId", "vehicleQuestions").
 * Order status: 10 reserved, 20 in use, 30 returned, 40 cancelled; pay flag 20 unpaid, 10 paid.
 * The signs sign nothing: a payment counts once "api/pr/pay/notify" reports its out_trade_no paid,
 * as the payment service tells the backend; the app's own PayTask stand-in never pays.
 */
class OrderRoutes {
    private static final long DAY = 24 * 3600 * 1000L;
    private final StubServer server;
    private final JsonObject data;
    /** unpaid payments by out_trade_no: what a notification of each pays */
    private final Map<String, JsonObject> trades = new LinkedHashMap<>();
    private final Random random = new Random();
    private long nextOrderId = 50001;

    private OrderRoutes(StubServer server) {
        this.server = server;
        this.data = server.data;
    }

    static void register(StubServer server) {
        new OrderRoutes(server).routes(server.rental);
    }

    private void routes(StubServer.Backend b) {
        b.on("POST", "api/pr/order/frontend/create", r -> {
            State.User user = server.state.user(r.token());
            JsonObject v = RentalRoutes.vehicle(data, r.json().get("short_rent_vehicle_id").getAsLong());
            for (JsonElement e : orders(user)) {
                String status = e.getAsJsonObject().get("orderStatusCode").getAsString();
                if ("10".equals(status) || "20".equals(status)) {
                    throw new StubServer.Fail("您有未完成的订单");
                }
            }
            if (v.has("busy")) {
                throw new StubServer.Fail("车辆已被预订");
            }
            JsonObject s = RentalRoutes.style(data, v), o = new JsonObject();
            JsonObject network = RentalRoutes.find(data.getAsJsonArray("networks"), "networkId", v.get("networkId").getAsString());
            JsonObject deposit = data.getAsJsonArray("deposits").get(1).getAsJsonObject();
            long id = nextOrderId++, now = System.currentTimeMillis();
            o.addProperty("shortRentOrderId", id);
            o.addProperty("shortRentOrderNo", "SR" + new SimpleDateFormat("yyyyMMdd").format(new Date(now)) + id);
            o.add("vehicleId", v.get("vehicleId"));
            o.add("vehicleNo", v.get("vehicleNo"));
            o.add("vehicleStyleName", s.get("vehicleStyleName"));
            o.add("getNetworkName", network.get("networkName"));
            o.add("vehicleRentAmount", s.get("monthRent"));
            o.add("depositAmount", deposit.get("vehicleDeposit"));
            o.add("peccancyAmount", deposit.get("peccancyDeposit"));
            o.addProperty("createDate", now);
            o.addProperty("expireDate", now + 30 * 60 * 1000L);
            o.addProperty("rentMonths", 0);
            status(o, "10", "20");
            orders(user).add(o);
            v.addProperty("busy", true);
            JsonObject answer = new JsonObject();
            answer.addProperty("shortRentOrderId", String.valueOf(id));
            answer.add("networkName", network.get("networkName"));
            answer.add("expireDate", o.get("expireDate"));
            return answer;
        });
        b.on("GET", "api/pr/order/frontend/detail/*", r -> {
            JsonObject o = order(server.state.user(r.token()), Long.parseLong(r.params.get(0))), answer = visible(o);
            answer.addProperty("shortRentOrderId", o.get("shortRentOrderId").getAsString());
            answer.add("shortRentVehicleId", o.get("vehicleId"));
            answer.add("payflagCode", o.get("payFlagCode"));
            answer.add("payflagDesc", o.get("payFlagDesc"));
            answer.remove("paymentDate");
            answer.add("prices", RentalRoutes.prices(RentalRoutes.style(data, vehicle(o))));
            return answer;
        });
        b.on("POST", "api/pr/order/frontend/getUserOrders", r -> {
            List<JsonElement> list = new ArrayList<>();
            JsonArray orders = orders(server.state.user(r.token()));
            for (int i = orders.size() - 1; i >= 0; i--) {
                list.add(visible(orders.get(i).getAsJsonObject()));
            }
            return StubServer.page(list, Math.max(1, r.num("pageNo", 1)), r.num("pageSize", 10));
        });
        b.on("POST", "api/pr/order/frontend/getOrderVehicle/*", r -> {
            JsonObject o = order(server.state.user(r.token()), Long.parseLong(r.params.get(0)));
            JsonObject v = vehicle(o), s = RentalRoutes.style(data, v).deepCopy(), vehicle = new JsonObject(), answer = new JsonObject();
            s.add("valuationWay", s.get("dayRent"));
            vehicle.addProperty("shortRentVehicleId", v.get("vehicleId").getAsString());
            vehicle.add("vehicleNo", v.get("vehicleNo"));
            vehicle.add("vehicleAge", v.get("vehicleAge"));
            answer.add("vehicle_style", s);
            answer.add("vehicle", vehicle);
            answer.add("network", o.get("getNetworkName"));
            answer.addProperty("retrive_date", new SimpleDateFormat("MM月dd日 HH:mm").format(new Date(o.get("expireDate").getAsLong())));
            return answer;
        });
        b.on("POST", "api/pr/order/frontend/cancelOrder", r -> {
            for (JsonElement e : orders(server.state.user(r.token()))) {
                JsonObject o = e.getAsJsonObject();
                if ("10".equals(o.get("orderStatusCode").getAsString())) {
                    status(o, "40", o.get("payFlagCode").getAsString());
                    vehicle(o).remove("busy");
                    return "1";
                }
            }
            throw new StubServer.Fail("没有可取消的订单");
        });
        b.on("POST", "api/pr/appVehicle/firstOpenning", r -> {
            JsonObject o = operated(r, "10");
            if (!"10".equals(o.get("payFlagCode").getAsString())) {
                throw new StubServer.Fail("订单尚未支付");
            }
            long now = System.currentTimeMillis();
            o.addProperty("getDate", now);
            o.addProperty("returnCode", String.format("%04d", random.nextInt(10000)));
            status(o, "20", "10");
            JsonObject answer = new JsonObject();
            answer.addProperty("result", 1);
            answer.addProperty("getDate", now);
            return answer;
        });
        b.on("POST", "api/pr/appVehicle/openning", r -> operated(r, "20") != null ? "1" : "0");
        b.on("POST", "api/pr/appVehicle/closing", r -> operated(r, "20") != null ? "1" : "0");
        b.on("POST", "api/pr/appVehicle/lookVeicle", r -> operated(r, "10", "20") != null ? "1" : "0");
        b.on("POST", "api/pr/appVehicle/return", r -> {
            JsonObject o = operated(r, "20"), q = r.json();
            if (!o.get("returnCode").getAsString().equals(q.get("returnCode").getAsString())) {
                throw new StubServer.Fail("还车码错误");
            }
            JsonObject network = nearestNetwork(q.get("latitude").getAsDouble(), q.get("longitude").getAsDouble()), v = vehicle(o);
            long now = System.currentTimeMillis();
            int useDays = (int) Math.max(1, (now - o.get("getDate").getAsLong() + DAY - 1) / DAY);
            int dayRent = RentalRoutes.style(data, v).get("dayRent").getAsInt();
            o.addProperty("returnDate", now);
            o.add("returnNetworkName", network.get("networkName"));
            o.addProperty("useDays", useDays);
            // 超出预付月数的天数按日租计费
            o.addProperty("vehicleRentAmount", Math.max(0, useDays - 30 * o.get("rentMonths").getAsInt()) * dayRent);
            o.addProperty("deductedAmount", 0);
            o.addProperty("deductedRemark", "无");
            status(o, "30", "20");
            v.add("networkId", network.get("networkId"));
            v.remove("busy");
            return "1";
        });
        b.on("POST", "api/pr/pay/aliPay", r -> aliPay(orderTrade(r)));
        b.on("POST", "api/pr/pay/wxPay", r -> wxPay(orderTrade(r)));
        b.on("POST", "api/pr/deposit/pay/aliPay", r -> aliPay(depositTrade(r)));
        b.on("POST", "api/pr/deposit/pay/wxPay", r -> wxPay(depositTrade(r)));
        b.on("POST", "api/pr/pay/notify", r -> {
            // A real Alipay asynchronous notification also carries trade_status and a sign that
            // the receiver verifies. This stub reads only out_trade_no, so any post naming a
            // pending trade number settles it. The trade is removed from trades first, so a second
            // notification for the same number fails with 交易不存在.
            JsonObject t = trades.remove(r.str("out_trade_no"));
            if (t == null) {
                throw new StubServer.Fail("交易不存在");
            }
            State.User user = server.state.usersByMobile.get(t.get("mobile").getAsString());
            if (t.has("depositId")) {
                user.profile.add("depositId", t.get("depositId"));
                return "success";
            }
            JsonObject o = order(user, t.get("orderId").getAsLong());
            if (t.has("couponId")) {
                coupon(user, t.get("couponId").getAsString()).addProperty("status", "20");
                o.add("discountAmount", t.get("discount"));
            }
            if (t.has("rentMonths")) {
                o.add("rentMonths", t.get("rentMonths"));
            }
            o.addProperty("actualAmount", o.has("actualAmount") ? o.get("actualAmount").getAsDouble() + t.get("amount").getAsDouble() : t.get("amount").getAsDouble());
            o.addProperty("paymentDate", System.currentTimeMillis());
            status(o, o.get("orderStatusCode").getAsString(), "10");
            return "success";
        });
        b.on("POST", "api/pr/coupon/frontend/page", r -> {
            List<JsonElement> list = new ArrayList<>();
            for (JsonElement e : coupons(server.state.user(r.token()))) {
                if (e.getAsJsonObject().get("status").getAsString().equals(r.str("status"))) {
                    list.add(e);
                }
            }
            return StubServer.page(list, Math.max(1, r.num("pageNo", 1)), r.num("pageSize", 10));
        });
        b.on("POST", "api/pr/coupon/frontend/available", r -> {
            State.User user = server.state.user(r.token());
            order(user, r.json().get("orderId").getAsLong());
            JsonArray list = new JsonArray();
            for (JsonElement e : coupons(user)) {
                if ("10".equals(e.getAsJsonObject().get("status").getAsString())) {
                    list.add(e);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("resList", list);
            return answer;
        });
        b.on("POST", "api/pr/deposit/frontend/listDeposits", r -> {
            server.state.user(r.token());
            JsonObject answer = new JsonObject();
            answer.add("deposits", data.get("deposits"));
            answer.add("desc", data.get("depositDesc"));
            return answer;
        });
        b.on("POST", "api/pr/deposit/refund/frontend/apply", r -> {
            State.User user = server.state.user(r.token());
            if (!user.profile.has("depositId")) {
                throw new StubServer.Fail("您还没有缴纳押金");
            }
            for (JsonElement e : orders(user)) {
                String status = e.getAsJsonObject().get("orderStatusCode").getAsString();
                if ("10".equals(status) || "20".equals(status)) {
                    throw new StubServer.Fail("您有未完成的订单，暂不能退押金");
                }
            }
            user.profile.remove("depositId");
            return "1";
        });
        b.on("POST", "api/file/upload/multiForms", r -> {
            JsonArray paths = new JsonArray();
            String body = new String(r.raw, StandardCharsets.ISO_8859_1);
            String boundary = "--" + r.contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
            for (String part : body.split(Pattern.quote(boundary))) {
                int at = part.indexOf("filename=\"");
                if (at >= 0) {
                    String path = r.query.get("businessName") + "/" + (server.state.files.size() + 1) + "_" + part.substring(at + 10, part.indexOf('"', at + 10));
                    String content = part.substring(part.indexOf("\r\n\r\n") + 4, part.length() - 2);
                    server.state.files.put(path, content.getBytes(StandardCharsets.ISO_8859_1));
                    paths.add(path);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("filePath", paths);
            return answer;
        });
        b.on("POST", "api/pr/shortRent/vehicleQuestion/insert", r -> {
            State.User user = server.state.user(r.token());
            JsonObject q = r.json();
            JsonObject v = RentalRoutes.vehicle(data, q.get("vehicleId").getAsLong());
            if (!v.get("vehicleNo").getAsString().equals(q.get("vehicleNo").getAsString())) {
                throw new StubServer.Fail("车牌号与车辆不符");
            }
            for (JsonElement url : q.getAsJsonArray("uploadPhotoUrls")) {
                if (!server.state.files.containsKey(url.getAsString())) {
                    throw new StubServer.Fail("图片未上传");
                }
            }
            if (!user.profile.has("vehicleQuestions")) {
                user.profile.add("vehicleQuestions", new JsonArray());
            }
            user.profile.getAsJsonArray("vehicleQuestions").add(q);
            return "1";
        });
    }

    /** The order of an operation on the car, checked against the vehicle sent and the statuses allowed. */
    private JsonObject operated(StubServer.Request r, String... statuses) {
        JsonObject q = r.json(), o = order(server.state.user(r.token()), q.get("shortRentOrderId").getAsLong());
        if (o.get("vehicleId").getAsLong() != q.get("vehicleId").getAsLong()) {
            throw new StubServer.Fail("车辆与订单不符");
        }
        for (String status : statuses) {
            if (status.equals(o.get("orderStatusCode").getAsString())) {
                return o;
            }
        }
        throw new StubServer.Fail("订单状态不允许此操作");
    }

    /** A payment of an order: the prepay of a reserved order, or what a returned one still owes. */
    private JsonObject orderTrade(StubServer.Request r) {
        State.User user = server.state.user(r.token());
        JsonObject q = r.json(), o = order(user, Long.parseLong(q.get("outTradeNo").getAsString())), t = new JsonObject();
        String status = o.get("orderStatusCode").getAsString();
        if (!"20".equals(o.get("payFlagCode").getAsString()) || !"10".equals(status) && !"30".equals(status)) {
            throw new StubServer.Fail("订单无需支付");
        }
        double amount = o.get("vehicleRentAmount").getAsDouble();
        if ("10".equals(status)) {
            int months = q.has("rentMonths") ? Math.max(1, q.get("rentMonths").getAsInt()) : 1;
            JsonObject s = RentalRoutes.style(data, vehicle(o));
            amount = months * (amount + s.get("basicInsurance").getAsDouble()
                    + (q.has("needExcludeInurance") && q.get("needExcludeInurance").getAsInt() == 1 ? s.get("excludingInsurance").getAsDouble() : 0))
                    + (q.has("needTakeVehicle") && q.get("needTakeVehicle").getAsInt() == 1 ? s.get("takeVehicleFee").getAsDouble() : 0);
            t.addProperty("rentMonths", months);
        } else {
            amount += o.get("deductedAmount").getAsDouble();
        }
        String couponId = q.has("userCouponId") ? q.get("userCouponId").getAsString() : "0";
        if (!"0".equals(couponId)) {
            JsonObject c = coupon(user, couponId);
            if (!"10".equals(c.get("status").getAsString())) {
                throw new StubServer.Fail("优惠券不可用");
            }
            double discount = Math.min(c.get("couponQuota").getAsDouble(), Math.max(0, amount - 1));
            amount -= discount;
            t.addProperty("couponId", couponId);
            t.addProperty("discount", discount);
        }
        t.addProperty("orderId", o.get("shortRentOrderId").getAsLong());
        return trade(user, "O" + o.get("shortRentOrderId").getAsString(), amount, t);
    }

    private JsonObject depositTrade(StubServer.Request r) {
        State.User user = server.state.user(r.token());
        if (user.profile.has("depositId")) {
            throw new StubServer.Fail("您已缴纳押金");
        }
        JsonObject deposit = RentalRoutes.find(data.getAsJsonArray("deposits"), "depositId", String.valueOf(r.str("depositId")));
        if (deposit == null) {
            throw new StubServer.Fail("押金不存在");
        }
        JsonObject t = new JsonObject();
        t.add("depositId", deposit.get("depositId"));
        return trade(user, "D" + user.userId, deposit.get("deposit").getAsDouble(), t);
    }

    private JsonObject trade(State.User user, String prefix, double amount, JsonObject t) {
        String tradeNo = prefix + "-" + (trades.size() + 1) + "-" + random.nextInt(100000);
        t.addProperty("mobile", user.mobile);
        t.addProperty("amount", amount);
        t.addProperty("tradeNo", tradeNo);
        trades.put(tradeNo, t);
        return t;
    }

    private static JsonObject aliPay(JsonObject t) {
        JsonObject answer = new JsonObject();
        // A real Alipay app order string holds app_id, method, biz_content and an RSA sign made
        // with the merchant key. This one holds only out_trade_no, total_amount and subject, and
        // has no sign.
        answer.addProperty("sign", "out_trade_no=" + t.get("tradeNo").getAsString() + "&total_amount=" + t.get("amount").getAsString() + "&subject=rental");
        return answer;
    }

    private static JsonObject wxPay(JsonObject t) {
        JsonObject answer = new JsonObject();
        // WeChat Pay answers with the merchant's own id and a sign computed over the payment
        // parameters with the merchant key. Here both mchId and sign are the fixed text "stub".
        answer.addProperty("mchId", "stub");
        answer.add("prepayId", t.get("tradeNo"));
        // WeChat Pay expects nonceStr to be a random string. Here it is the hex of the trade
        // number's hashCode, so the same trade number always yields the same nonce.
        answer.addProperty("nonceStr", Long.toHexString(t.get("tradeNo").getAsString().hashCode()));
        answer.addProperty("timestamp", System.currentTimeMillis() / 1000);
        answer.addProperty("sign", "stub");
        return answer;
    }

    private static final String[][] STATUS_DESC = {{"10", "待取车"}, {"20", "用车中"}, {"30", "待支付"}, {"40", "已取消"}};

    private static void status(JsonObject o, String status, String payFlag) {
        o.addProperty("orderStatusCode", status);
        o.addProperty("payFlagCode", payFlag);
        o.addProperty("payFlagDesc", "10".equals(payFlag) ? "已支付" : "未支付");
        for (String[] d : STATUS_DESC) {
            if (d[0].equals(status)) {
                o.addProperty("orderStatusDesc", "30".equals(status) && "10".equals(payFlag) ? "已完成" : d[1]);
            }
        }
    }

    /** The order as the app may see it: without the return code. */
    private static JsonObject visible(JsonObject o) {
        JsonObject copy = o.deepCopy();
        copy.remove("returnCode");
        return copy;
    }

    private JsonObject vehicle(JsonObject order) {
        return RentalRoutes.vehicle(data, order.get("vehicleId").getAsLong());
    }

    private JsonObject nearestNetwork(double lat, double lng) {
        JsonObject best = null;
        double min = Double.MAX_VALUE;
        for (JsonElement e : data.getAsJsonArray("networks")) {
            JsonObject n = e.getAsJsonObject();
            double d = RentalRoutes.km(lat, lng, n.get("netLatitude").getAsDouble(), n.get("netLongitude").getAsDouble());
            if (d < min) {
                min = d;
                best = n;
            }
        }
        return best;
    }

    private static JsonArray orders(State.User user) {
        if (!user.profile.has("orders")) {
            user.profile.add("orders", new JsonArray());
        }
        return user.profile.getAsJsonArray("orders");
    }

    private static JsonObject order(State.User user, long orderId) {
        JsonObject o = RentalRoutes.find(orders(user), "shortRentOrderId", String.valueOf(orderId));
        if (o == null) {
            throw new StubServer.Fail("订单不存在");
        }
        return o;
    }

    /** The user's coupons, handed out from data.json's templates on first use. */
    private JsonArray coupons(State.User user) {
        if (!user.profile.has("coupons")) {
            JsonArray coupons = new JsonArray();
            long now = System.currentTimeMillis();
            for (JsonElement e : data.getAsJsonArray("couponTemplates")) {
                JsonObject t = e.getAsJsonObject();
                for (int i = 0; i < t.get("count").getAsInt(); i++) {
                    JsonObject c = new JsonObject();
                    c.addProperty("userCouponId", user.userId + "-" + (coupons.size() + 1));
                    c.add("couponName", t.get("couponName"));
                    c.add("couponQuota", t.get("couponQuota"));
                    c.add("status", t.get("status"));
                    c.addProperty("expireDate", "30".equals(t.get("status").getAsString()) ? now - DAY : now + 30 * DAY);
                    coupons.add(c);
                }
            }
            user.profile.add("coupons", coupons);
        }
        return user.profile.getAsJsonArray("coupons");
    }

    private JsonObject coupon(State.User user, String couponId) {
        JsonObject c = RentalRoutes.find(coupons(user), "userCouponId", couponId);
        if (c == null) {
            throw new StubServer.Fail("优惠券不存在");
        }
        return c;
    }
}
