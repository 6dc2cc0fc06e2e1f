// Stand-in for the client framework, which can't be had: own code, written from its callers.
package com.teamcenter.soa.client.model.strong;

import com.teamcenter.soa.client.model.ModelObject;

public class Cfg0AbsValue extends ModelObject
{
    public Cfg0AbsValue(final String uid) {
        super("Cfg0AbsValue", uid);
    }
}
