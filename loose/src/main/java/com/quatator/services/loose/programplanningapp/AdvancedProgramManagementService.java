/*
 * Factory for the 2016-05 service: getService returns the REST stub when the connection's binding
 * equals "REST" ignoring case, and throws IllegalArgumentException naming the binding otherwise.
 */
package com.quatator.services.loose.programplanningapp;

import com.quatator.services.loose.programplanningapp._2016_05.AdvancedProgramManagement;
import com.teamcenter.soa.client.Connection;

public abstract class AdvancedProgramManagementService implements AdvancedProgramManagement
{
	/**
	 * Get a service reference given a connection object.
	 */
	public static AdvancedProgramManagementService getService( Connection connection )
	{
		if( connection.getBinding().equalsIgnoreCase( "REST" ) )
			return new AdvancedProgramManagementRestBindingStub( connection );
		else
			throw new IllegalArgumentException( "The " + connection.getBinding() + " binding is not supported." );
	}
}
