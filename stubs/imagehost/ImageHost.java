// Stand-in for the wallpaper image host: the res/raw/data_*.json files name their images on
// http://localhost:8089/ (/wallpaper/<id>_thumb.png, /wallpaper/<id>_large.png, /category/<name>.png).
// This small static server answers those paths with a one-colour PNG placeholder (colour made from the
// path) and 404 for anything else. The start command and the tests start it.
package imagehost;

import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

public final class ImageHost {
    public static final int PORT = 8089;
    private static final Pattern PATH =
            Pattern.compile("/wallpaper/[0-9]+_(thumb|large)\\.png|/category/[A-Za-z0-9_-]+\\.png");
    private static HttpServer server;

    private ImageHost() {
    }

    public static synchronized void start() {
        if (server != null) {
            return;
        }
        try {
            HttpServer s = HttpServer.create(new InetSocketAddress("localhost", PORT), 0);
            s.createContext("/", exchange -> {
                String path = exchange.getRequestURI().getPath();
                byte[] body = PATH.matcher(path).matches() ? png(path) : null;
                if (body == null) {
                    exchange.sendResponseHeaders(404, -1);
                } else {
                    exchange.getResponseHeaders().set("Content-Type", "image/png");
                    exchange.sendResponseHeaders(200, body.length);
                    try (OutputStream out = exchange.getResponseBody()) {
                        out.write(body);
                    }
                }
                exchange.close();
            });
            s.start();
            server = s;
        } catch (BindException e) {
            // the port is taken by another JVM's ImageHost, which serves the same images
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] png(String path) throws IOException {
        boolean large = path.endsWith("_large.png");
        BufferedImage image = new BufferedImage(large ? 270 : 90, large ? 480 : 160, BufferedImage.TYPE_INT_RGB);
        int rgb = path.hashCode() & 0xFFFFFF;
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(image, "png", bytes);
        return bytes.toByteArray();
    }
}
