/*
 * Stand-in for the news site and its video search, which can't be reached here: a small HTTP
 * server on 127.0.0.1 that computes each answer from a data file (posts and videos, in the form
 * of the site's JSON feed). start() points the JVM's HTTP proxy at it, so the app's own URLs
 * reach it unchanged.
 */
package site;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class NewsSite {
    private static final Pattern CATEGORY = Pattern.compile("/category/([^/]+)/?");
    private static final Pattern VIDEO_NAME = Pattern.compile("(?:^|&)video_name=([^&]*)");

    private NewsSite() {
    }

    /**
     * /category/<slug>/ gives the posts of that category, the video search the videos whose name
     * holds the term (ignoring case), and any other path the file of that name beside the data.
     */
    public static HttpServer start(File dataFile) throws IOException, JSONException {
        JSONObject data = new JSONObject(new String(Files.readAllBytes(dataFile.toPath()), "UTF-8"));
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            Matcher category = CATEGORY.matcher(path);
            File file = new File(dataFile.getAbsoluteFile().getParentFile(), new File(path).getName());
            byte[] body = null;
            try {
                if (category.matches()) {
                    JSONArray posts = new JSONArray();
                    JSONArray all = data.getJSONArray("posts");
                    for (int i = 0; i < all.length(); i++) {
                        JSONArray categories = all.getJSONObject(i).getJSONArray("categories");
                        for (int c = 0; c < categories.length(); c++) {
                            if (categories.getJSONObject(c).getString("slug").equals(category.group(1))) {
                                posts.put(all.get(i));
                                break;
                            }
                        }
                    }
                    body = new JSONObject().put("status", "ok").put("count", posts.length()).put("posts", posts)
                            .toString().getBytes("UTF-8");
                } else if (path.equals("/gtvprograms/videosearchindex.php")) {
                    Matcher term = VIDEO_NAME.matcher(String.valueOf(exchange.getRequestURI().getRawQuery()));
                    String name = term.find() ? URLDecoder.decode(term.group(1), "UTF-8").toLowerCase() : "";
                    JSONArray videos = new JSONArray();
                    JSONArray all = data.getJSONArray("videos");
                    for (int i = 0; i < all.length(); i++) {
                        if (all.getJSONObject(i).getString("video_name").toLowerCase().contains(name)) {
                            videos.put(all.get(i));
                        }
                    }
                    body = videos.toString().getBytes("UTF-8");
                } else if (file.isFile()) {
                    body = Files.readAllBytes(file.toPath());
                }
            } catch (JSONException e) {
                throw new IOException(e);
            }
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) {
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        return server;
    }
}
