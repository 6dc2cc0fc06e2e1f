/*
 * Client stub that sends each getVolumeTargets request through the connection's sender to the
 * internal 2018-11 advanced program management port and returns the typed response. The
 * constructor reads the sender from the connection once, so both fields refer to the same
 * connection for the stub's lifetime. Each call pushes a request id, marks monitor start and end
 * around the remote call, and afterwards may empty the client data model depending on a connection
 * option.
 */
package com.quatator.services.internal.strong.programplanningapp;

import com.quatator.services.internal.strong.programplanningapp._2018_11.AdvancedProgramManagement;
import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.client.model.StrongObjectFactory;
import com.teamcenter.soa.internal.client.Sender;
import com.teamcenter.soa.internal.common.Monitor;

public class AdvancedProgramManagementRestBindingStub extends AdvancedProgramManagementService 
{
    private Sender restSender;
    private Connection localConnection;
    /**
     * The port that invoke3 calls below.
     */
    static final String ADVANCEDPROGRAMMANAGEMENT_201811_PORT_NAME = "Internal-ProgramPlanningApp-2018-11-AdvancedProgramManagement";
    public AdvancedProgramManagementRestBindingStub(final Connection conn) {
        this.localConnection = conn;
        // The sender is fetched once here and reused by every call, while the connection stays
        // needed for option lookups and the data model.
        this.restSender = this.localConnection.getSender();
        StrongObjectFactory.init();
    }
    
    @Override
    public GetVolumeTargetsResponse getVolumeTargets(final GetVolumeTargetsInputInfo[] inputInfo) {
        try {
            // Balanced by popRequestId in the finally block, so the id stack stays even when
            // invoke3 throws.
            this.restSender.pushRequestId();
            Monitor.markStart("com.quatator.services.internal.strong.programplanningapp.AdvancedProgramManagementRestBindingStub.getVolumeTargets");
            // Arguments go by position, matching the single inputInfo name declared on the
            // interface method.
            final Object[] args = {
                    inputInfo
            };
            final GetVolumeTargetsResponse res = (GetVolumeTargetsResponse)this.restSender.invoke3(ADVANCEDPROGRAMMANAGEMENT_201811_PORT_NAME, "getVolumeTargets", args, AdvancedProgramManagement.class);
            // Any option value other than exactly "true" drops every object from the client data
            // model after the call, so nothing piles up between calls.
            if (!this.localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true")) {
                this.localConnection.getClientDataModel().removeAllObjects();
            }
            Monitor.markEnd("com.quatator.services.internal.strong.programplanningapp.AdvancedProgramManagementRestBindingStub.getVolumeTargets");
            return res;
        }
        finally {
            this.restSender.popRequestId();
        }
    }
}
