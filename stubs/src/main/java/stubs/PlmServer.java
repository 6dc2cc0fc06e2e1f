// Stand-in for the PLM server, which can't be had: it answers the two program-planning operations
// from a JSON data file, computing each reply from its request.
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Set;

/**
 * Usage: PlmServer port data.json (port 0 takes a free one).
 */
public final class PlmServer
{
    private final HttpServer server;
    private final JsonObject variantOptions;
    private final JsonObject volumeTargets;

    private PlmServer(final int port, final Path dataFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(dataFile)) {
            final JsonObject data = JsonParser.parseReader(reader).getAsJsonObject();
            this.variantOptions = data.getAsJsonObject("variantOptions");
            this.volumeTargets = data.getAsJsonObject("volumeTargets");
        }
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.server.createContext("/", this::handle);
        this.server.start();
    }

    public static PlmServer start(final int port, final Path dataFile) throws IOException {
        return new PlmServer(port, dataFile);
    }

    public String url() {
        return "http://localhost:" + this.server.getAddress().getPort();
    }

    public void stop() {
        this.server.stop(0);
    }

    public static void main(final String[] args) throws IOException {
        System.out.println("Stand-in PLM server listening on " + start(Integer.parseInt(args[0]), Path.of(args[1])).url());
    }

    private void handle(final HttpExchange exchange) throws IOException {
        final String path = exchange.getRequestURI().getPath();
        System.out.println(exchange.getRequestHeaders().getFirst("X-Request-Id") + " " + path.substring(path.lastIndexOf('/') + 1));
        int status = 200;
        String reply;
        try (Reader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            final boolean post = "POST".equals(exchange.getRequestMethod());
            if (post && path.equals("/ProgramPlanningApp-2016-05-AdvancedProgramManagement/getVariantOptions")) {
                reply = variantOptions(JsonParser.parseReader(reader).getAsJsonObject());
            }
            else if (post && path.equals("/Internal-ProgramPlanningApp-2018-11-AdvancedProgramManagement/getVolumeTargets")) {
                reply = volumeTargets(JsonParser.parseReader(reader).getAsJsonObject());
            }
            else {
                status = 404;
                reply = "No operation at " + path;
            }
        }
        catch (final RuntimeException e) {
            status = 500;
            reply = String.valueOf(e);
        }
        final byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    /** One {plan, productVariantVector} per requested plan that the data holds, in request order. */
    private String variantOptions(final JsonObject request) {
        final JsonArray list = new JsonArray();
        for (final JsonElement plan : request.getAsJsonArray("planList")) {
            final JsonElement values = this.variantOptions.get(uid(plan));
            if (values != null) {
                final JsonObject entry = new JsonObject();
                entry.add("plan", plan);
                entry.add("productVariantVector", values);
                list.add(entry);
            }
        }
        return reply("responseStructList", list);
    }

    /** One VolumeTarget per requested product line that the data holds, narrowed to any product models given. */
    private String volumeTargets(final JsonObject request) {
        final JsonArray targets = new JsonArray();
        for (final JsonElement element : request.getAsJsonArray("inputInfo")) {
            final JsonObject info = element.getAsJsonObject();
            final JsonElement target = this.volumeTargets.get(uid(info.get("productLine")));
            if (target == null) {
                continue;
            }
            final JsonObject copy = target.getAsJsonObject().deepCopy();
            final Set<String> models = new HashSet<>();
            if (info.has("productModels")) {
                info.getAsJsonArray("productModels").forEach(model -> models.add(uid(model)));
            }
            if (!models.isEmpty()) {
                copy.getAsJsonArray("mixRates").asList().removeIf(mix -> !models.contains(uid(mix.getAsJsonObject().get("productModel"))));
            }
            targets.add(copy);
        }
        return reply("volumeTargets", targets);
    }

    private static String uid(final JsonElement modelObject) {
        return modelObject.getAsJsonObject().get("uid").getAsString();
    }

    private static String reply(final String name, final JsonArray results) {
        final JsonObject reply = new JsonObject();
        reply.add(name, results);
        // The service data always goes back empty here, so no reply carries partial errors or
        // added model objects, unlike a Teamcenter server, whose service data can carry both.
        reply.add("serviceData", new JsonObject());
        return reply.toString();
    }
}
