package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Routes of the rental backend (the main package's ApiService): news, the rental networks (list,
 * search with filters and paging, the vehicles at a network), vehicle detail and the home ads. The
 * networks, vehicles and vehicle styles are data.json's; a vehicle that an order holds carries
 * "busy": true (set by OrderRoutes) and is not offered.
 */
class RentalRoutes {

    static void register(final StubServer server) {
        final StubServer.Backend b = server.rental;
        final JsonObject data = server.data;
        // No token is read here, and the network list, search and vehicle-list routes below read
        // none either, so they answer without a login.
        b.on("POST", "api/pr/article/frontend/listNews", r -> {
            JsonArray news = server.data.getAsJsonArray("news");
            return StubServer.page(StubServer.list(news), r.num("pageNo", 1), r.num("pageSize", 10));
        });
        b.on("POST", "api/pr/network/frontend/listNetworks", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : data.getAsJsonArray("networks")) {
                JsonObject n = e.getAsJsonObject(), item = new JsonObject();
                for (String k : new String[]{"networkId", "networkName", "networkAddress", "netLatitude", "netLongitude"}) {
                    item.add(k, n.get(k));
                }
                item.addProperty("carNum", freeVehicles(data, n.get("networkId").getAsString()).size());
                list.add(item);
            }
            return list;
        });
        b.on("POST", "api/pr/network/frontend/search", r -> {
            JsonObject q = r.json();
            List<JsonElement> found = new ArrayList<>();
            for (JsonElement e : data.getAsJsonArray("networks")) {
                JsonObject n = e.getAsJsonObject(), item = searchItem(data, n, q);
                if (item != null) {
                    found.add(item);
                }
            }
            String sort = str(q, "sortType");
            if ("1".equals(sort) || "2".equals(sort)) {
                String key = "1".equals(sort) ? "distance" : "minPrice";
                found.sort(Comparator.comparingDouble(e -> e.getAsJsonObject().get(key).getAsDouble()));
            }
            return StubServer.page(found, Math.max(1, r.num("pageNo", 1)), r.num("pageSize", 10));
        });
        b.on("POST", "api/pr/network/frontend/listNetworkVehicle/*", r -> {
            JsonObject network = find(data.getAsJsonArray("networks"), "networkId", r.params.get(0));
            if (network == null) {
                throw new StubServer.Fail("网点不存在");
            }
            JsonObject info = network.deepCopy();
            JsonArray vehicles = new JsonArray();
            for (JsonObject v : freeVehicles(data, r.params.get(0))) {
                JsonObject s = style(data, v), item = new JsonObject();
                item.add("shortRentVehicleId", v.get("vehicleId"));
                item.add("vehicleNo", v.get("vehicleNo"));
                item.add("vehicleAge", v.get("vehicleAge"));
                for (String k : new String[]{"vehicleStyleName", "enduranceMileage", "boxRoom", "seatNum", "boxLengthWidthHeight", "loadCapacity"}) {
                    item.add(k, s.get(k));
                }
                // valuationWay is filled from the style's day rent, so every vehicle shows that as
                // its price.
                item.add("valuationWay", s.get("dayRent"));
                vehicles.add(item);
            }
            info.addProperty("carNum", vehicles.size());
            JsonObject answer = new JsonObject();
            answer.add("network_info", info);
            answer.add("network_vehicle_list", vehicles);
            return answer;
        });
        b.on("GET", "api/pr/appVehicle/getVehicleInfo/*", r -> {
            server.state.user(r.token());
            JsonObject v = vehicle(data, Long.parseLong(r.params.get(0)));
            JsonObject s = style(data, v), vehicle = new JsonObject(), answer = new JsonObject();
            vehicle.addProperty("shortRentVehicleId", v.get("vehicleId").getAsString());
            vehicle.add("vehicleNo", v.get("vehicleNo"));
            vehicle.add("vehicleAge", v.get("vehicleAge"));
            // The charge status is a fixed text for every vehicle.
            vehicle.addProperty("chargingStatusDesc", "电量充足");
            JsonObject vehicleStyle = s.deepCopy();
            vehicleStyle.add("valuationWay", s.get("dayRent"));
            answer.add("vehicleStyle", vehicleStyle);
            answer.add("vehicle", vehicle);
            answer.add("prices", prices(s));
            return answer;
        });
        b.on("POST", "api/pr/advertisement/frontList", r -> {
            List<JsonElement> ads = new ArrayList<>();
            for (JsonElement e : data.getAsJsonArray("ads")) {
                JsonObject ad = e.getAsJsonObject().deepCopy();
                String url = ad.get("advertisementUrl").getAsString();
                if (url.startsWith("h5/")) {
                    ad.addProperty("advertisementUrl", b.url() + url);
                }
                ads.add(ad);
            }
            return StubServer.page(ads, r.num("pageNo", 1), r.num("pageSize", 10));
        });
    }

    /** The network as a search result, or null when a filter of the query leaves it out. */
    private static JsonObject searchItem(JsonObject data, JsonObject n, JsonObject q) {
        String keyword = str(q, "keyword"), district = str(q, "netDistrict"), type = str(q, "networkType");
        if (keyword != null && !n.get("networkName").getAsString().contains(keyword)
                && !n.get("networkAddress").getAsString().contains(keyword)
                || district != null && !district.equals(n.get("netDistrict").getAsString())
                || type != null && !type.equals(n.get("netTypeCode").getAsString())) {
            return null;
        }
        String id = n.get("networkId").getAsString(), styleCode = str(q, "vehicleStyle");
        boolean hasStyle = styleCode == null;
        int minPrice = Integer.MAX_VALUE;
        for (JsonElement e : data.getAsJsonArray("vehicles")) {
            JsonObject v = e.getAsJsonObject(), s = style(data, v);
            if (id.equals(v.get("networkId").getAsString())) {
                minPrice = Math.min(minPrice, s.get("monthRent").getAsInt());
                hasStyle |= s.get("styleCode").getAsString().equals(styleCode);
            }
        }
        String scope = str(q, "priceScope");
        // 价格区间（月租）：0 三千以下，1 三至四千，2 四至五千，3 五千以上
        if (!hasStyle || scope != null && Math.min(3, Math.max(0, minPrice / 1000 - 2)) != Integer.parseInt(scope)) {
            return null;
        }
        JsonObject item = new JsonObject();
        for (String k : new String[]{"networkId", "networkName", "networkAddress"}) {
            item.add(k, n.get(k));
        }
        item.addProperty("carNum", freeVehicles(data, id).size());
        item.addProperty("minPrice", minPrice);
        String lat = str(q, "dricerLatitude"), lng = str(q, "dricerLongitude");
        if (lat != null && lng != null) {
            item.addProperty("distance", Math.round(km(Double.parseDouble(lat), Double.parseDouble(lng),
                    n.get("netLatitude").getAsDouble(), n.get("netLongitude").getAsDouble()) * 100) / 100.0);
        }
        return item;
    }

    /** Day and month rent of a vehicle style, the price list of a vehicle and of an order. */
    static JsonArray prices(JsonObject style) {
        JsonArray prices = new JsonArray();
        String[][] kinds = {{"10", "日租", "dayRent", "天"}, {"30", "月租", "monthRent", "月"}};
        for (String[] k : kinds) {
            JsonObject p = new JsonObject();
            int quota = style.get(k[2]).getAsInt();
            p.addProperty("priceSulation", Integer.parseInt(k[0]));
            p.addProperty("priceName", k[1]);
            p.addProperty("priceQuota", quota);
            p.addProperty("priceUnit", "元/" + k[3]);
            p.addProperty("priceDesc", k[1] + " " + quota + "元/" + k[3]);
            for (String f : new String[]{"basicInsurance", "excludingInsurance", "takeVehicleFee"}) {
                p.add(f, style.get(f));
            }
            prices.add(p);
        }
        return prices;
    }

    static List<JsonObject> freeVehicles(JsonObject data, String networkId) {
        List<JsonObject> free = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("vehicles")) {
            JsonObject v = e.getAsJsonObject();
            if (networkId.equals(v.get("networkId").getAsString()) && !v.has("busy")) {
                free.add(v);
            }
        }
        return free;
    }

    static JsonObject vehicle(JsonObject data, long vehicleId) {
        JsonObject v = find(data.getAsJsonArray("vehicles"), "vehicleId", String.valueOf(vehicleId));
        if (v == null) {
            throw new StubServer.Fail("车辆不存在");
        }
        return v;
    }

    static JsonObject style(JsonObject data, JsonObject vehicle) {
        return find(data.getAsJsonArray("vehicleStyles"), "styleId", vehicle.get("styleId").getAsString());
    }

    static JsonObject find(JsonArray array, String key, String value) {
        for (JsonElement e : array) {
            if (value.equals(e.getAsJsonObject().get(key).getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** Great-circle distance in km. */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 12742 * Math.asin(Math.sqrt(a));
    }
}
