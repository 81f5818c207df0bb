// Stand-in for the YouTube Data API v3 (a server that can't be reached here): a small working
// replacement of the calls the app makes, on 127.0.0.1, answering from youtube-data.tsv beside
// this file. Thumbnail URLs point back at it, and it answers them with thumbnail.png.
// Start it from the project's folder: java stubs/youtube/standin/YouTubeStandIn.java 8089
// The API's base address is then http://127.0.0.1:8089/youtube/v3
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class YouTubeStandIn {
    static final Path DATA = Paths.get("stubs/youtube/standin");
    /** Playlist id to title, playlist id to its videos' columns, and video id to its columns. */
    final Map<String, String> playlistTitles = new LinkedHashMap<>();
    final Map<String, List<String[]>> playlistVideos = new HashMap<>();
    final Map<String, String[]> videosById = new HashMap<>();
    final HttpServer server;

    public YouTubeStandIn(int port) throws IOException {
        for (String line : Files.readAllLines(DATA.resolve("youtube-data.tsv"))) {
            String[] columns = line.split("\t");
            if (columns[0].equals("playlist")) {
                playlistTitles.put(columns[1], columns[2]);
                playlistVideos.put(columns[1], new ArrayList<>());
            } else if (columns[0].equals("video")) {
                playlistVideos.get(columns[1]).add(columns);
                videosById.put(columns[2], columns);
            }
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/youtube/v3/", this::answer);
        server.createContext("/thumbnail/", exchange -> send(exchange, 200, "image/png", Files.readAllBytes(DATA.resolve("thumbnail.png"))));
        server.start();
    }

    public static void main(String[] args) throws IOException {
        new YouTubeStandIn(Integer.parseInt(args[0]));
        System.out.println("YouTube Data API stand-in: http://127.0.0.1:" + args[0] + "/youtube/v3");
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * Ignores key and part and answers every request with the same fields, whereas the real API
     * rejects a request that carries no valid key or credentials and returns only the parts that
     * part names.
     */
    private void answer(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0)
                query.put(pair.substring(0, equals), URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
        }
        String thumbnailBase = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/thumbnail/";
        String path = exchange.getRequestURI().getPath();
        StringBuilder items = new StringBuilder();
        if (path.endsWith("/playlistItems")) {
            List<String[]> videos = playlistVideos.get(query.getOrDefault("playlistId", ""));
            if (videos == null) {
                sendJson(exchange, 404, "{\"error\":{\"code\":404,\"message\":\"No playlist has the id given in playlistId.\"}}");
                return;
            }
            int maxResults = Math.min(50, Integer.parseInt(query.getOrDefault("maxResults", "5")));
            // Each item has only a medium thumbnail, where the real API also gives default, high
            // and other sizes.
            for (String[] video : videos.subList(0, Math.min(maxResults, videos.size())))
                append(items, "{\"snippet\":{\"title\":" + quote(video[3]) + ",\"channelTitle\":" + quote(video[4])
                        + ",\"thumbnails\":{\"medium\":{\"url\":" + quote(thumbnailBase + video[2] + ".png") + "}}"
                        + ",\"resourceId\":{\"kind\":\"youtube#video\",\"videoId\":" + quote(video[2]) + "}}}");
            // No nextPageToken is ever sent and pageToken is ignored, so only the first maxResults
            // videos can be fetched, unlike the real API, which pages through the rest.
            sendJson(exchange, 200, "{\"pageInfo\":{\"totalResults\":" + videos.size() + ",\"resultsPerPage\":" + maxResults
                    + "},\"items\":[" + items + "]}");
        } else if (path.endsWith("/playlists")) {
            for (String id : query.getOrDefault("id", "").split(","))
                if (playlistTitles.containsKey(id))
                    append(items, "{\"id\":" + quote(id) + ",\"snippet\":{\"title\":" + quote(playlistTitles.get(id))
                            + ",\"thumbnails\":{\"medium\":{\"url\":" + quote(thumbnailBase + id + ".png") + "}}}}");
            sendJson(exchange, 200, "{\"items\":[" + items + "]}");
        } else if (path.endsWith("/videos")) {
            for (String id : query.getOrDefault("id", "").split(","))
                if (videosById.containsKey(id))
                    append(items, "{\"id\":" + quote(id) + ",\"contentDetails\":{\"duration\":" + quote(videosById.get(id)[5])
                            + "},\"statistics\":{\"viewCount\":" + quote(videosById.get(id)[6]) + "}}");
            sendJson(exchange, 200, "{\"items\":[" + items + "]}");
        } else {
            sendJson(exchange, 404, "{\"error\":{\"code\":404,\"message\":\"Not found\"}}");
        }
    }

    private static void append(StringBuilder items, String item) {
        items.append(items.length() > 0 ? "," : "").append(item);
    }

    private static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static void sendJson(HttpExchange exchange, int status, String json) throws IOException {
        send(exchange, status, "application/json; charset=UTF-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
