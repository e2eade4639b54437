package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Arrays;

/**
 * Driver-licence certification and joining, on the rental backend: the licence each user submits (kept in
 * the user's profile under "licence"), the OCR stand-in (the sample licence of data.json that the uploaded
 * file's bytes pick), the points check, the face check and the company join form. The driver status in the
 * person detail moves 00 -> 30 (licence submitted) -> 10 (face check passed).
 */
class CertificationRoutes {

    private static final String[] LICENCE_FIELDS = {"userName", "driverType", "driverCode", "archiveCode", "issuedDate",
            "expireDate", "drivingLicenseFrontUrl", "drivingLicenseBackUrl", "handDriverUrl"};

    static void register(final StubServer server) {
        final StubServer.Backend b = server.rental;
        final State state = server.state;
        b.on("GET", "api/pr/user/frontend/driverDetail", r -> {
            JsonObject licence = licence(state.user(r.token()));
            if (licence.size() == 0) {
                return null;
            }
            JsonObject data = licence.deepCopy();
            data.addProperty("path", AccountRoutes.fileUrl(server, ""));
            for (String key : new String[]{"drivingLicenseFrontUrl", "drivingLicenseBackUrl", "handDriverUrl"}) {
                data.addProperty(key, AccountRoutes.fileUrl(server, AccountRoutes.str(licence, key)));
            }
            return data;
        });
        // create and update keep the fields sent; those left out stay as they were
        StubServer.Route save = r -> {
            State.User user = state.user(r.token());
            JsonObject body = r.json();
            for (String key : LICENCE_FIELDS) {
                if (body.has(key)) {
                    licence(user).add(key, body.get(key));
                }
            }
            // a new sub-page photo sent without the archive number: the number is read from the photo
            if (body.has("drivingLicenseBackUrl") && !body.has("archiveCode")) {
                licence(user).add("archiveCode", sample(server, body.get("drivingLicenseBackUrl").getAsString()).get("achiveNum"));
            }
            if (!"10".equals(AccountRoutes.status(user.profile, "driverCertStatusCode"))) {
                user.profile.addProperty("driverCertStatusCode", "30");
            }
            return "0";
        };
        b.on("POST", "api/pr/user/frontend/driverCreate", save);
        b.on("POST", "api/pr/user/frontend/driverUpdate", save);
        b.on("POST", "api/pr/user/frontend/driverInfoCert", r -> {
            state.user(r.token());
            JsonObject sample = sample(server, r.str("pic"));
            JsonObject data = new JsonObject();
            if ("28".equals(r.str("cardType"))) {
                data.add("achiveNum", sample.get("achiveNum"));
            } else {
                for (String key : new String[]{"name", "driverNum", "startDate", "expireDate", "carType"}) {
                    data.add(key, sample.get(key));
                }
            }
            return data;
        });
        b.on("POST", "api/pr/user/frontend/driverScoreCheck", r -> {
            JsonObject licence = licence(state.user(r.token()));
            String expire = AccountRoutes.str(licence, "expireDate");
            String code;
            String desc;
            if (AccountRoutes.str(licence, "driverCode") == null || AccountRoutes.str(licence, "archiveCode") == null || expire == null) {
                code = "20";
                desc = "驾照信息不完整";
            } else if (LocalDate.parse(expire).isBefore(LocalDate.now())) {
                code = "20";
                desc = "驾照已过期";
            } else {
                code = "10";
                desc = "驾照状态正常";
            }
            JsonObject data = new JsonObject();
            data.addProperty("driverScoreCheckCode", code);
            data.addProperty("driverScoreCheckDesc", desc);
            return data;
        });
        // passes when the name and number sent are the licence's and the number is an 18-digit identity number
        b.on("POST", "api/pr/user/frontend/faceCert", r -> {
            State.User user = state.user(r.token());
            if (!state.files.containsKey(r.str("image"))) {
                throw new StubServer.Fail("照片不存在，请重新上传");
            }
            JsonObject licence = licence(user);
            String idcard = r.str("idcard");
            boolean pass = idcard != null && idcard.matches("\\d{17}[\\dXx]")
                    && idcard.equals(AccountRoutes.str(licence, "driverCode"))
                    && r.str("realname") != null && r.str("realname").equals(AccountRoutes.str(licence, "userName"));
            if (pass) {
                user.profile.addProperty("driverCertStatusCode", "10");
            }
            JsonObject data = new JsonObject();
            data.addProperty("faceCertRsCode", pass ? "10" : "20");
            data.addProperty("faceCertRsDesc", pass ? "人脸识别通过" : "人脸与身份信息不符");
            return data;
        });
        b.on("POST", "api/pr/company/insertDrivers", r -> {
            state.user(r.token()).profile.add("companyJoin", r.json());
            return "0";
        });
    }

    static JsonObject licence(State.User user) {
        if (!user.profile.has("licence")) {
            user.profile.add("licence", new JsonObject());
        }
        return user.profile.getAsJsonObject("licence");
    }

    /** The sample licence that stands for what the uploaded file shows. */
    static JsonObject sample(StubServer server, String path) {
        byte[] file = server.state.files.get(path);
        if (file == null) {
            throw new StubServer.Fail("识别失败");
        }
        JsonArray samples = server.data.getAsJsonArray("licences");
        return samples.get(Math.floorMod(Arrays.hashCode(file), samples.size())).getAsJsonObject();
    }
}
