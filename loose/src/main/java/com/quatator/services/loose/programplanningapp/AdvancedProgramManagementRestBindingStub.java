/*
 * Sends the 2016-05 getVariantOptions request over the REST binding. The stub is built by the
 * service factory from a Connection and keeps that connection and its Sender. Each call forwards
 * the plan array through invoke3 and casts the reply to the response type. It clears cached model
 * objects afterwards unless the caching option is on.
 */
package com.quatator.services.loose.programplanningapp;

import com.quatator.services.loose.programplanningapp._2016_05.AdvancedProgramManagement;
import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.internal.client.Sender;
import com.teamcenter.soa.internal.common.Monitor;

public class AdvancedProgramManagementRestBindingStub extends AdvancedProgramManagementService
{
	private Sender restSender;
	private Connection localConnection;
	/**
	 * Port name handed to invoke3 with "getVariantOptions" to address the call.
	 */
	final static String ADVANCEDPROGRAMMANAGEMENT_201605_PORT_NAME = "ProgramPlanningApp-2016-05-AdvancedProgramManagement";

	public AdvancedProgramManagementRestBindingStub(Connection connection)
	{
		localConnection = connection;
		restSender = connection.getSender();
	}

	public AdvancedProgramManagement.GetVariantOptionsResponse getVariantOptions( ModelObject[] planList )
	{
		try
		{
			// Pushing here and popping in finally keeps the Sender's request-id calls paired even
			// if invoke3 or the cache clearing throws.
			restSender.pushRequestId();
			Monitor.markStart( "com.quatator.services.loose.programplanningapp.AdvancedProgramManagementRestBindingStub.getVariantOptions" );

			Object[] args = { planList };

			AdvancedProgramManagement.GetVariantOptionsResponse res = ( AdvancedProgramManagement.GetVariantOptionsResponse )restSender.invoke3(
					ADVANCEDPROGRAMMANAGEMENT_201605_PORT_NAME, "getVariantOptions",
					args,
					AdvancedProgramManagement.class
			);

			// The client data model is emptied after each call unless OPT_CACHE_MODEL_OBJECTS is
			// exactly "true".
			if( !localConnection.getOption( "OPT_CACHE_MODEL_OBJECTS" ).equals( "true" ) )
			{
				localConnection.getClientDataModel().removeAllObjects();
			}
			Monitor.markEnd( "com.quatator.services.loose.programplanningapp.AdvancedProgramManagementRestBindingStub.getVariantOptions" );
			return res;
		}
		finally
		{
			restSender.popRequestId();
		}
	}
}
