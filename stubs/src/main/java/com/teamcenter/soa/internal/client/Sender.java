// Stand-in for the client framework, which can't be had: own code, written from its callers.
package com.teamcenter.soa.internal.client;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonObject;
import com.teamcenter.soa.client.model.ClientDataModel;
import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.internal.client.parse.InputParam;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import java.util.UUID;

/**
 * Sends a service operation's arguments to the server as JSON and parses its reply; model objects
 * go out as {"type", "uid"} and come back through the connection's client data model.
 */
public class Sender
{
    private final String hostPath;
    private final Deque<String> requestIds = new ArrayDeque<>();
    private final HttpClient http = HttpClient.newHttpClient();
    private final Gson gson;

    public Sender(final String hostPath, final ClientDataModel clientDataModel) {
        this.hostPath = hostPath;
        this.gson = new GsonBuilder().registerTypeHierarchyAdapter(ModelObject.class, (JsonDeserializer<ModelObject>) (json, type, context) ->
                clientDataModel.getOrCreate(json.getAsJsonObject().get("type").getAsString(), json.getAsJsonObject().get("uid").getAsString())).create();
    }

    public void pushRequestId() {
        this.requestIds.push(UUID.randomUUID().toString());
    }

    public void popRequestId() {
        this.requestIds.pop();
    }

    /**
     * Posts {name: argument}, named by the operation's InputParam, to hostPath/port/operation and
     * parses the reply into the operation's return type.
     */
    public Object invoke3(final String port, final String operation, final Object[] args, final Class<?> interfaceClass) {
        final Method method = Arrays.stream(interfaceClass.getMethods()).filter(m -> m.getName().equals(operation)).findFirst().orElseThrow();
        final String[] names = method.getAnnotation(InputParam.class).names();
        final JsonObject body = new JsonObject();
        for (int i = 0; i < names.length; i++) {
            body.add(names[i], this.gson.toJsonTree(args[i]));
        }
        final HttpRequest request = HttpRequest.newBuilder(URI.create(this.hostPath + "/" + port + "/" + operation))
                .header("X-Request-Id", this.requestIds.peek())
                .POST(HttpRequest.BodyPublishers.ofString(body.toString()))
                .build();
        final HttpResponse<String> response;
        try {
            response = this.http.send(request, HttpResponse.BodyHandlers.ofString());
        }
        catch (final IOException | InterruptedException e) {
            throw new RuntimeException(operation + " could not reach " + this.hostPath, e);
        }
        if (response.statusCode() != 200) {
            throw new RuntimeException(operation + " failed with status " + response.statusCode() + ": " + response.body());
        }
        return this.gson.fromJson(response.body(), method.getGenericReturnType());
    }
}
