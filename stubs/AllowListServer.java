// Stand-in for the operator's allow-list server, which can't be had here: serves the JSON file
// it is given (the {"urls": [...]} that the app's AllowListAPIService reads) at /ad-whitelist.php
// on 127.0.0.1. Run with: java stubs/AllowListServer.java <port> <json file>
import com.sun.net.httpserver.HttpServer;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

public class AllowListServer {
  public static void main(String[] args) throws Exception {
    int port = Integer.parseInt(args[0]);
    Path list = Path.of(args[1]);
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    server.createContext("/ad-whitelist.php", exchange -> {
      byte[] body = Files.readAllBytes(list);
      exchange.getResponseHeaders().set("Content-Type", "application/json");
      exchange.sendResponseHeaders(200, body.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(body);
      }
    });
    server.start();
    System.out.println("allow-list server on http://127.0.0.1:" + port + "/ad-whitelist.php serving " + list);
  }
}
