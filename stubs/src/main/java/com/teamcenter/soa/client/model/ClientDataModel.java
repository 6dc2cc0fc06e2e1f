// Stand-in for the client framework, which can't be had: own code, written from its callers.
package com.teamcenter.soa.client.model;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds one model object per uid for a connection.
 */
public class ClientDataModel
{
    private final Map<String, ModelObject> objects = new HashMap<>();

    /**
     * Returns the object held for the uid, or creates and keeps a new one of the given type.
     */
    public ModelObject getOrCreate(final String type, final String uid) {
        return this.objects.computeIfAbsent(uid, key -> StrongObjectFactory.create(type, key));
    }

    public ModelObject getObject(final String uid) {
        return this.objects.get(uid);
    }

    public void removeAllObjects() {
        this.objects.clear();
    }
}
