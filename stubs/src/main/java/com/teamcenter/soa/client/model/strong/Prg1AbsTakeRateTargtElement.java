// Stand-in for the client framework, which can't be had: own code, written from its callers.
package com.teamcenter.soa.client.model.strong;

import com.teamcenter.soa.client.model.ModelObject;

public class Prg1AbsTakeRateTargtElement extends ModelObject
{
    public Prg1AbsTakeRateTargtElement(final String uid) {
        super("Prg1AbsTakeRateTargtElement", uid);
    }
}
