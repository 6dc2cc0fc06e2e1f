// Stand-in for the client framework, which can't be had: own code, written from its callers.
package com.teamcenter.soa.client.model;

/**
 * An object of the server's model, known by its uid and type name.
 */
public class ModelObject
{
    private final String type;
    private final String uid;

    public ModelObject(final String type, final String uid) {
        this.type = type;
        this.uid = uid;
    }

    public String getUid() {
        return this.uid;
    }

    public String getTypeName() {
        return this.type;
    }
}
