/*
 * Client stub that sends each getVariantOptions request through the connection's sender to the
 * 2016-05 advanced program management port and returns the typed response. The sender is read from
 * the connection once in the constructor and reused. Each call pushes a request id, marks monitor
 * start and end around the remote call, and afterwards empties the client data model unless the
 * connection's caching option is "true".
 */
package com.quatator.services.strong.programplanningapp;

import com.quatator.services.strong.programplanningapp._2016_05.AdvancedProgramManagement;
import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.client.model.StrongObjectFactory;
import com.teamcenter.soa.client.model.strong.Prg0AbsPlan;
import com.teamcenter.soa.internal.client.Sender;
import com.teamcenter.soa.internal.common.Monitor;

public class AdvancedProgramManagementRestBindingStub extends AdvancedProgramManagementService 
{
    private Sender restSender;
    private Connection localConnection;
    /**
     * The port that invoke3 calls below.
     */
    static final String ADVANCEDPROGRAMMANAGEMENT_201605_PORT_NAME = "ProgramPlanningApp-2016-05-AdvancedProgramManagement";
    public AdvancedProgramManagementRestBindingStub(final Connection conn) {
        this.localConnection = conn;
        this.restSender = this.localConnection.getSender();
        StrongObjectFactory.init();
    }
    
    @Override
    public GetVariantOptionsResponse getVariantOptions(final Prg0AbsPlan[] planVec) {
        try {
            this.restSender.pushRequestId();
            Monitor.markStart("com.quatator.services.strong.programplanningapp.AdvancedProgramManagementRestBindingStub.getVariantOptions");
            final Object[] args = {
                    planVec
            };
            final GetVariantOptionsResponse res = (GetVariantOptionsResponse)this.restSender.invoke3(ADVANCEDPROGRAMMANAGEMENT_201605_PORT_NAME, "getVariantOptions", args, AdvancedProgramManagement.class);
            // Any value but exactly "true" clears the whole client data model after the call.
            if (!this.localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true")) {
                this.localConnection.getClientDataModel().removeAllObjects();
            }
            Monitor.markEnd("com.quatator.services.strong.programplanningapp.AdvancedProgramManagementRestBindingStub.getVariantOptions");
            return res;
        }
        finally {
            // Runs even when invoke3 throws, keeping request ids balanced.
            this.restSender.popRequestId();
        }
    }
}
