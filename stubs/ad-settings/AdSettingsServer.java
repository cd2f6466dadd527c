// Stand-in for the ad-settings server that the app asks at start (POST addmob_admin/api.php).
// Run with the JDK alone, from the project's root: java stubs/ad-settings/AdSettingsServer.java [port]
// It reads the posted form field package_name and answers with the settings stored for that
// package in <package_name>.json beside this file, or {"success":0} for a package it doesn't know.

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public class AdSettingsServer {
    static final Path SETTINGS = Path.of("stubs", "ad-settings");

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/addmob_admin/api.php", AdSettingsServer::answer);
        server.start();
        System.out.println("ad-settings stand-in on http://localhost:" + port + "/");
    }

    static void answer(HttpExchange exchange) throws IOException {
        String reply = "{\"success\":0}";
        int status = 200;
        if (!exchange.getRequestMethod().equals("POST")) {
            status = 405;
        } else {
            String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Path settings = settingsOf(form);
            if (settings != null && Files.isRegularFile(settings)) {
                reply = Files.readString(settings);
            }
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream body = exchange.getResponseBody()) {
            body.write(bytes);
        }
    }

    /** The settings file of the form's package_name, or null when it names none. */
    static Path settingsOf(String form) {
        for (String field : form.split("&")) {
            String[] pair = field.split("=", 2);
            if (pair.length == 2 && URLDecoder.decode(pair[0], StandardCharsets.UTF_8).equals("package_name")) {
                String name = URLDecoder.decode(pair[1], StandardCharsets.UTF_8);
                return name.matches("[A-Za-z0-9_]+(\\.[A-Za-z0-9_]+)*") ? SETTINGS.resolve(name + ".json") : null;
            }
        }
        return null;
    }
}
