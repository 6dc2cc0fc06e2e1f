/*
 * Sends the internal 2018-11 getVolumeTargets request over the REST binding. The service factory
 * builds this stub from a Connection, and the method hands its input to the connection's Sender
 * and returns the cast reply. Afterwards it clears the client data model unless model-object
 * caching is switched on.
 */
package com.quatator.services.internal.loose.programplanningapp;

import com.quatator.services.internal.loose.programplanningapp._2018_11.AdvancedProgramManagement;
import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.internal.client.Sender;
import com.teamcenter.soa.internal.common.Monitor;

public class AdvancedProgramManagementRestBindingStub extends AdvancedProgramManagementService
{
	private Sender restSender;
	private Connection localConnection;
	/**
	 * Passed to invoke3 together with the operation name to address the call.
	 */
	final static String ADVANCEDPROGRAMMANAGEMENT_201811_PORT_NAME = "Internal-ProgramPlanningApp-2018-11-AdvancedProgramManagement";

	public AdvancedProgramManagementRestBindingStub(Connection connection)
	{
		localConnection = connection;
		restSender = connection.getSender();
	}

	public AdvancedProgramManagement.GetVolumeTargetsResponse getVolumeTargets( GetVolumeTargetsInputInfo[] inputInfo )
	{
		try
		{
			// The request id is pushed before the call and popped in the finally block, so the
			// Sender's push and pop stay paired even when invoke3 throws.
			restSender.pushRequestId();
			Monitor.markStart( "com.quatator.services.internal.loose.programplanningapp.AdvancedProgramManagementRestBindingStub.getVolumeTargets" );

			Object[] args = { inputInfo };

			AdvancedProgramManagement.GetVolumeTargetsResponse res = ( AdvancedProgramManagement.GetVolumeTargetsResponse )restSender.invoke3(
					ADVANCEDPROGRAMMANAGEMENT_201811_PORT_NAME, "getVolumeTargets",
					args,
					AdvancedProgramManagement.class
			);

			// Cached model objects are kept only when this option reads exactly "true"; any other
			// value empties the client data model after every call.
			if( !localConnection.getOption( "OPT_CACHE_MODEL_OBJECTS" ).equals( "true" ) )
			{
				localConnection.getClientDataModel().removeAllObjects();
			}
			Monitor.markEnd( "com.quatator.services.internal.loose.programplanningapp.AdvancedProgramManagementRestBindingStub.getVolumeTargets" );
			return res;
		}
		finally
		{
			restSender.popRequestId();
		}
	}
}
