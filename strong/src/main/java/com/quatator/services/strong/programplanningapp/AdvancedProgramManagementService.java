/*
 * Chooses the client implementation of the 2016-05 variant-options port for a connection:
 * getService reads the connection's binding and returns a REST binding stub tied to that
 * connection, the only binding it supports.
 */
package com.quatator.services.strong.programplanningapp;

import com.quatator.services.strong.programplanningapp._2016_05.AdvancedProgramManagement;
import com.teamcenter.soa.client.Connection;

public abstract class AdvancedProgramManagementService implements AdvancedProgramManagement
{
    /**
     * Factory for the 2016-05 port. Binding names compare case-insensitively, and anything other
     * than REST throws IllegalArgumentException.
     */
    public static AdvancedProgramManagementService getService(final Connection activeConnection) {
        final String binding = activeConnection.getBinding();
        if (binding.equalsIgnoreCase("REST")) {
            // Each call builds a new stub, and its constructor runs StrongObjectFactory.init
            // again.
            return new AdvancedProgramManagementRestBindingStub(activeConnection);
        }
        throw new IllegalArgumentException("The " + binding + " binding is not supported.");
    }
}
