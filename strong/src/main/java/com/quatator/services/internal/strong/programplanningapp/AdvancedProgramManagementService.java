/*
 * Factory that picks the stub for a connection: only a REST binding yields a stub, and any other
 * binding string raises IllegalArgumentException naming it.
 */
package com.quatator.services.internal.strong.programplanningapp;

import com.quatator.services.internal.strong.programplanningapp._2018_11.AdvancedProgramManagement;
import com.teamcenter.soa.client.Connection;

public abstract class AdvancedProgramManagementService implements AdvancedProgramManagement
{
    public static AdvancedProgramManagementService getService(final Connection activeConnection) {
        final String binding = activeConnection.getBinding();
        // The match ignores case, so "rest" works too.
        if (binding.equalsIgnoreCase("REST")) {
            return new AdvancedProgramManagementRestBindingStub(activeConnection);
        }
        throw new IllegalArgumentException("The " + binding + " binding is not supported.");
    }
}
