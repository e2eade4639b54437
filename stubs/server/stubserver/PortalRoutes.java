package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/**
 * Routes of the rental backend behind the home portal: activities, violation and licence-points
 * queries, insurance enrolment; and the web pages the app opens: h5/ with one section per hash the
 * app names (a news item by id, the texts of data.json's webPages), shown by CSS's :target, the
 * activity pages and the help page.
 */
class PortalRoutes {

    static void register(final StubServer server) {
        final StubServer.Backend b = server.rental;
        // Insured vehicle numbers are kept in this one set for all users. A number enrolled by any
        // user is refused for every later request, and the set is never emptied.
        final Set<String> insuredVehicles = new HashSet<>();
        // No token is read for activities or the h5 pages, so they answer without a login.
        b.on("POST", "api/pr/activity/list", r -> {
            List<JsonElement> activities = new ArrayList<>();
            for (JsonElement e : server.data.getAsJsonArray("activities")) {
                JsonObject a = e.getAsJsonObject().deepCopy();
                if (a.has("activityUrl")) {
                    a.addProperty("activityUrl", b.url() + a.get("activityUrl").getAsString());
                }
                activities.add(a);
            }
            return StubServer.page(activities, r.num("pageNo", 1), r.num("pageSize", 10));
        });
        b.on("GET", "h5/", r -> {
            StringBuilder body = new StringBuilder();
            for (JsonElement e : server.data.getAsJsonArray("news")) {
                JsonObject news = e.getAsJsonObject();
                body.append(section("/news/" + news.get("id").getAsString(), news.get("title").getAsString(),
                        date(news.get("createDate").getAsLong())));
            }
            for (Map.Entry<String, JsonElement> page : server.data.getAsJsonObject("webPages").entrySet()) {
                JsonObject p = page.getValue().getAsJsonObject();
                body.append(section(page.getKey(), p.get("title").getAsString(), p.get("text").getAsString()));
            }
            return StubServer.Raw.html(200, "资讯", body.toString());
        });
        b.on("GET", "h5/activity/*", r -> {
            for (JsonElement e : server.data.getAsJsonArray("activities")) {
                JsonObject a = e.getAsJsonObject();
                if (a.get("guid").getAsString().equals(r.params.get(0))) {
                    String name = a.get("activityName").getAsString();
                    return StubServer.Raw.html(200, name, "<h1>" + name + "</h1><p>" + a.get("activityDescribe").getAsString()
                            + "</p><p>活动时间：" + date(a.get("activityBeginDate").getAsLong()) + " 至 " + date(a.get("activityEndDate").getAsLong()) + "</p>");
                }
            }
            return StubServer.Raw.html(404, "活动", "<p>活动不存在</p>");
        });
        b.on("GET", "h5/help", r -> {
            JsonObject help = server.data.getAsJsonObject("helpPage");
            String title = help.get("title").getAsString();
            return StubServer.Raw.html(200, title, "<h1>" + title + "</h1><p>" + help.get("text").getAsString() + "</p>");
        });
        b.on("POST", "api/pr/appVehicle/pecancyVeicle", r -> {
            server.state.user(r.token());
            String vehicleNo = r.str("vehicleNo");
            JsonArray records = recordsOf(server.data.getAsJsonObject("violations"), vehicleNo);
            int score = 0;
            double fine = 0;
            for (JsonElement e : records) {
                score += e.getAsJsonObject().get("score").getAsInt();
                fine += e.getAsJsonObject().get("fine").getAsDouble();
            }
            JsonObject data = new JsonObject();
            data.addProperty("vehicleNo", vehicleNo);
            data.addProperty("count", records.size());
            data.addProperty("score", score);
            data.addProperty("fine", fine);
            return data;
        });
        b.on("POST", "api/pr/appVehicle/scoreQuery", r -> {
            server.state.user(r.token());
            String driverCode = r.str("driverCode");
            int score = 0;
            for (JsonElement e : recordsOf(server.data.getAsJsonObject("licenceDeductions"), driverCode)) {
                score += e.getAsInt();
            }
            JsonObject data = new JsonObject();
            data.addProperty("driverCode", driverCode);
            data.addProperty("score", score);
            return data;
        });
        b.on("POST", "api/pr/vehicle/insurance/insert", r -> {
            server.state.user(r.token());
            if (!insuredVehicles.add(r.str("vehicleNo"))) {
                throw new StubServer.Fail("该车辆已参保");
            }
            return "0";
        });
    }

    private static String section(String hash, String title, String text) {
        return "<section id=\"" + hash + "\"><h1>" + title + "</h1><p>" + text + "</p></section>";
    }

    private static String date(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        format.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        return format.format(new Date(millis));
    }

    private static JsonArray recordsOf(JsonObject table, String key) {
        JsonArray records = key == null ? null : table.getAsJsonArray(key.toUpperCase());
        return records == null ? new JsonArray() : records;
    }
}
