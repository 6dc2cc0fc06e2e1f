// Stand-in for the client framework, which can't be had: own code, written from its callers.
package com.teamcenter.soa.client.model.strong;

import com.teamcenter.soa.client.model.ModelObject;

public class Prg0AbsPlan extends ModelObject
{
    public Prg0AbsPlan(final String uid) {
        super("Prg0AbsPlan", uid);
    }
}
