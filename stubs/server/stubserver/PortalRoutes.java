package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Routes of the rental backend behind the home portal: activities, violation and licence-points
 * queries, insurance enrolment.
 */
class PortalRoutes {

    static void register(final StubServer server) {
        final StubServer.Backend b = server.rental;
        final Set<String> insuredVehicles = new HashSet<>();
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

    private static JsonArray recordsOf(JsonObject table, String key) {
        JsonArray records = key == null ? null : table.getAsJsonArray(key.toUpperCase());
        return records == null ? new JsonArray() : records;
    }
}
