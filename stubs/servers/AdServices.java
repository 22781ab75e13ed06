package servers;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-ins for the SDK's report server (cdn.ads-report.example), geo server (ip2geo.ads.example)
 * and test-device server (cdn.weldero-ad.com). The one weldero.server setting points every SDK host
 * at one address, so ConfigServer mounts these on its own 127.0.0.1 server.
 * - POST /reports and /prebid-reports: a JSON body with appId, adUnitId, appVersion, platform,
 *   country and device, plus metric (or listBidder for a bid report), is kept and answered 200;
 *   any other body gets 400.
 * - GET /detail: {"code": the country of this machine's locale}.
 * - GET /test-mode/check-device?deviceId=: {"data": the device's entry in the "testDevices" object
 *   given at start, or {"isAmDevice":false,"isPubDevice":false}}.
 */
public final class AdServices {
    private static final String[] FIELDS = {"appId", "adUnitId", "appVersion", "platform", "country", "device"};
    private final List<String> received = Collections.synchronizedList(new ArrayList<>());

    AdServices(HttpServer server, JSONObject testDevices) {
        server.createContext("/reports", exchange -> report(exchange, "metric"));
        server.createContext("/prebid-reports", exchange -> report(exchange, "listBidder"));
        server.createContext("/detail", exchange -> {
            received.add("/detail");
            answer(exchange, 200, "{\"code\":\"" + Locale.getDefault().getCountry() + "\"}");
        });
        server.createContext("/test-mode/check-device", exchange -> {
            String query = String.valueOf(exchange.getRequestURI().getQuery());
            received.add("/test-mode/check-device?" + query);
            String id = query.replaceAll(".*deviceId=([^&]*).*", "$1");
            JSONObject device = testDevices == null ? null : testDevices.optJSONObject(id);
            answer(exchange, 200, "{\"data\":" + (device != null ? device : "{\"isAmDevice\":false,\"isPubDevice\":false}") + "}");
        });
    }

    /** What each path received, in order: "path body" for reports, "path?query" for the others. */
    public List<String> received() {
        return new ArrayList<>(received);
    }

    private void report(HttpExchange exchange, String kindField) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        boolean readable;
        try {
            JSONObject json = new JSONObject(body);
            readable = json.has(kindField);
            for (String field : FIELDS) readable &= json.has(field);
        } catch (JSONException e) {
            readable = false;
        }
        if (readable) received.add(exchange.getRequestURI().getPath() + " " + body);
        answer(exchange, readable ? 200 : 400, readable ? "{}" : "{\"error\":\"unreadable report\"}");
    }

    private static void answer(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
