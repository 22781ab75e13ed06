package servers;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the SDK's config server (config.sdk.example) on 127.0.0.1. Its data file holds
 * {"init": {init config}, "adUnits": {"unit id": [config, ...]}} and, optionally, a unit's caps in
 * "frequency": {"unit id": [{"configId", "maxImpressionsPerUser", "maxImpressionTime"}, ...]} and
 * "adUnitConfig": {"unit id": {"maxImpressionsPerUser", "maxImpressionTime"}}. An ad-unit request
 * gets the first config of its unit whose configId it does not reject, with the unit's caps
 * ({"data":{"config":...,"frequency":[...],"adUnitConfig":{...}}}); with none left, "config" is
 * absent; the init config is served under /v2/init-configs/. Point the SDK at it with the system property
 * weldero.server set to baseUrl(). The same server carries the report, geo and test-device
 * stand-ins (AdServices), with the data file's "testDevices".
 */
public final class ConfigServer {
    private final HttpServer server;
    private final JSONObject data;
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private final AdServices services;

    private ConfigServer(JSONObject data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/v2/ad-unit-configs/", this::adUnitConfig);
        server.createContext("/v2/init-configs/", exchange -> answer(exchange, data.optJSONObject("init") != null
                ? data.optJSONObject("init").toString() : "{\"data\":{\"partners\":[],\"adUnits\":[]}}"));
        services = new AdServices(server, data.optJSONObject("testDevices"));
        server.start();
    }

    public static ConfigServer start(Path dataFile) throws IOException, JSONException {
        return new ConfigServer(new JSONObject(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8)));
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The query of every ad-unit request, in order. */
    public List<String> requests() {
        return new ArrayList<>(requests);
    }

    /** The report, geo and test-device stand-ins on this server. */
    public AdServices services() {
        return services;
    }

    public void stop() {
        server.stop(0);
    }

    private void adUnitConfig(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        requests.add(query);
        String adUnitId = null;
        List<String> rejected = new ArrayList<>();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            String[] kv = pair.split("=", 2);
            String value = kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "";
            if (kv[0].equals("adUnitId")) adUnitId = value;
            if (kv[0].equals("reject")) rejected.add(value);
        }
        JSONObject units = data.optJSONObject("adUnits");
        JSONArray configs = units == null || adUnitId == null ? null : units.optJSONArray(adUnitId);
        JSONObject reply = new JSONObject();
        try {
            for (int i = 0; configs != null && i < configs.length(); i++) {
                JSONObject config = configs.getJSONObject(i);
                if (!rejected.contains(config.optString("configId"))) {
                    reply.put("config", config);
                    break;
                }
            }
            for (String caps : new String[]{"frequency", "adUnitConfig"}) {
                JSONObject byUnit = data.optJSONObject(caps);
                if (byUnit != null && adUnitId != null) reply.putOpt(caps, byUnit.opt(adUnitId));
            }
            answer(exchange, new JSONObject().put("data", reply).toString());
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    private static void answer(HttpExchange exchange, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
