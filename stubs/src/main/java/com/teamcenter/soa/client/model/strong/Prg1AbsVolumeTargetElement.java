// Stand-in for the client framework, which can't be had: own code, written from its callers.
package com.teamcenter.soa.client.model.strong;

import com.teamcenter.soa.client.model.ModelObject;

public class Prg1AbsVolumeTargetElement extends ModelObject
{
    public Prg1AbsVolumeTargetElement(final String uid) {
        super("Prg1AbsVolumeTargetElement", uid);
    }
}
