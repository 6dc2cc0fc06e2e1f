// Stand-in for the client framework, which can't be had: own code, written from its callers.
package com.teamcenter.soa.client;

import com.teamcenter.soa.client.model.ClientDataModel;
import com.teamcenter.soa.internal.client.Sender;
import java.util.HashMap;
import java.util.Map;

/**
 * A connection to one server: its binding, its options, one sender and one client data model.
 */
public class Connection
{
    private final String binding;
    private final Map<String, String> options = new HashMap<>();
    private final ClientDataModel clientDataModel = new ClientDataModel();
    private final Sender sender;

    public Connection(final String hostPath, final String binding) {
        this.binding = binding;
        this.options.put("OPT_CACHE_MODEL_OBJECTS", "false");
        this.sender = new Sender(hostPath, this.clientDataModel);
    }

    public String getBinding() {
        return this.binding;
    }

    public Sender getSender() {
        return this.sender;
    }

    public ClientDataModel getClientDataModel() {
        return this.clientDataModel;
    }

    public String getOption(final String name) {
        return this.options.get(name);
    }

    public void setOption(final String name, final String value) {
        this.options.put(name, value);
    }
}
