package stubserver;

import com.google.gson.JsonArray;

/**
 * Routes of the rental backend (the main package's ApiService).
 */
class RentalRoutes {

    static void register(final StubServer server) {
        final StubServer.Backend b = server.rental;
        b.on("POST", "api/pr/article/frontend/listNews", r -> {
            JsonArray news = server.data.getAsJsonArray("news");
            return StubServer.page(StubServer.list(news), r.num("pageNo", 1), r.num("pageSize", 10));
        });
    }
}
