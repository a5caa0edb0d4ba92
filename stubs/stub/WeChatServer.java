// Stand-in for WeChat's OAuth server and the forum's share points.
package stub;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;

public class WeChatServer {
    public static int points;

    public static void start(int port) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            String uri = exchange.getRequestURI().toString();
            // Unlike real WeChat, any code= query returns openid "o"+code and checks neither appid
            // nor secret.
            String answer = uri.contains("code=")
                    ? "{\"openid\":\"o" + uri.replaceAll(".*code=([^&]*).*", "$1") + "\"}"
                    : "{\"points\":" + (points += 5) + "}";
            exchange.sendResponseHeaders(200, answer.length());
            exchange.getResponseBody().write(answer.getBytes());
            exchange.close();
        });
        server.start();
    }
}
