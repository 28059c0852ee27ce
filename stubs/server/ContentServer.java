// Stand-in for the app's content API server (its backend is not available here): a loopback
// MockWebServer answering GET api/v1/fetch/{music, videos, live/videos, audio/book, wallpapers}
// from a JSON data file: {"music": [items], "videos": [...], ...}, each item with its "type" and,
// for music, "isQuestion". Items are filtered by type (and isQuestion) and paged by page * count.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public class ContentServer extends Dispatcher {

    private static final Map<String, String> LISTS = Map.of(
            "music", "musicResponseDTOS", "audio/book", "musicResponseDTOS",
            "videos", "videoResponseDTOS", "live/videos", "videoResponseDTOS",
            "wallpapers", "wallpaperResponseDTOS");

    public final MockWebServer server = new MockWebServer();
    private final JsonObject data;

    public ContentServer(String json) {
        data = JsonParser.parseString(json).getAsJsonObject();
        server.setDispatcher(this);
    }

    public static ContentServer fromFile(String path) throws IOException {
        return new ContentServer(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8));
    }

    /** Starts on loopback and returns the base URL the app's ApiClient is to use. */
    public String start() throws IOException {
        server.start(InetAddress.getLoopbackAddress(), 0);
        return server.url("/").toString();
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String endpoint = url.encodedPath().replaceFirst("^/api/v1/fetch/", "");
        String list = LISTS.get(endpoint);
        if (list == null || !"GET".equals(request.getMethod())) {
            return new MockResponse().setResponseCode(404);
        }
        String type = url.queryParameter("type");
        boolean question = Boolean.parseBoolean(url.queryParameter("isQuestion"));
        int page = Integer.parseInt(url.queryParameter("page"));
        int count = Integer.parseInt(url.queryParameter("count"));

        JsonArray matching = new JsonArray();
        boolean typeKnown = false;
        JsonArray items = data.has(endpoint) ? data.getAsJsonArray(endpoint) : new JsonArray();
        for (JsonElement element : items) {
            JsonObject item = element.getAsJsonObject();
            if (!item.get("type").getAsString().equals(type)) {
                continue;
            }
            typeKnown = true;
            if (!endpoint.equals("music") || question == (item.has("isQuestion") && item.get("isQuestion").getAsBoolean())) {
                matching.add(item);
            }
        }
        JsonObject body = new JsonObject();
        JsonObject status = new JsonObject();
        JsonObject payload = new JsonObject();
        status.addProperty("success", typeKnown);
        if (typeKnown) {
            JsonArray pageItems = new JsonArray();
            for (int i = page * count; i < Math.min(matching.size(), (page + 1) * count); i++) {
                pageItems.add(matching.get(i));
            }
            payload.add(list, pageItems);
            payload.add("errorDescription", JsonNull.INSTANCE);
        } else {
            payload.addProperty("errorDescription", "Unknown type: " + type);
        }
        body.add("status", status);
        body.add("data", payload);
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(body.toString());
    }
}
