/*
 * Factory for the internal 2018-11 service: getService returns the REST stub for a connection
 * whose binding is "REST" in any letter case, and throws IllegalArgumentException naming the
 * binding for every other value.
 */
package com.quatator.services.internal.loose.programplanningapp;

import com.quatator.services.internal.loose.programplanningapp._2018_11.AdvancedProgramManagement;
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
