// Stand-in for the client framework, which can't be had: own code, written from its callers.
package com.teamcenter.soa.client.model.strong;

import com.teamcenter.soa.client.model.ModelObject;

public class RevisionRule extends ModelObject
{
    public RevisionRule(final String uid) {
        super("RevisionRule", uid);
    }
}
