// Part of the stand-in API server (see ApiServer): FileTokenApi upload token, the PUT it hands out,
// and GET of the stored files (seeded pictures are solid placeholder PNGs).
package com.mt.hook.server;

import com.mt.hook.server.ApiServer.ApiError;
import com.sun.net.httpserver.HttpExchange;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLConnection;

import javax.imageio.ImageIO;

import static com.mt.hook.server.Views.obj;

public final class FileHandlers {

    public static final String FILES = "/files/";

    private FileHandlers() {
    }

    public static void register(ApiServer s) {
        s.post("/file/get/token", FileHandlers::uploadToken);
        s.raw(FILES, FileHandlers::file);
    }

    /** FileUploadToken: PUT the bytes to uploadUrl, then use downloadUrl (and filename) in the app's calls. */
    private static Object uploadToken(Req r) throws ApiError {
        Account me = r.me();
        String name = r.need("filename").replaceAll("[^A-Za-z0-9._-]", "_");
        // Without a given type the name's extension tells it, as object stores do.
        String type = r.str("contentType") != null ? r.str("contentType") : URLConnection.guessContentTypeFromName(name);
        if (type == null) {
            type = "application/octet-stream";
        }
        String key = "up/" + me.uid + "/" + State.token(6) + "-" + name;
        r.state.pendingUploads.put(key, type);
        String url = r.base() + FILES + key;
        return obj("filename", key, "contentType", type, "uploadUrl", url, "downloadUrl", url);
    }

    private static void file(HttpExchange ex, ApiServer server) throws IOException {
        State s = server.state;
        String key = ex.getRequestURI().getPath().substring(FILES.length());
        String method = ex.getRequestMethod();
        if ("PUT".equals(method)) {
            String type = s.pendingUploads.remove(key);
            if (type == null) {
                ApiServer.send(ex, 403, "text/plain", "no upload token for " + key);
                return;
            }
            s.files.put(key, ex.getRequestBody().readAllBytes());
            String sent = ex.getRequestHeaders().getFirst("Content-Type");
            s.fileTypes.put(key, sent != null ? sent : type);
            ApiServer.send(ex, 200, "text/plain", "");
        } else if ("GET".equals(method)) {
            byte[] bytes = s.files.get(key);
            if (bytes != null) {
                ApiServer.send(ex, 200, s.fileTypes.get(key), bytes);
            } else if (!key.startsWith("up/") && key.endsWith(".png")) {
                ApiServer.send(ex, 200, "image/png", placeholder(key));
            } else {
                ApiServer.send(ex, 404, "text/plain", "not found");
            }
        } else {
            ApiServer.send(ex, 405, "text/plain", "method not allowed");
        }
    }

    /** A solid square whose colour follows the name, so pictures tell apart. */
    private static byte[] placeholder(String key) throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Color c = Color.getHSBColor((key.hashCode() & 0xff) / 255f, 0.5f, 0.85f);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) {
                img.setRGB(x, y, c.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
