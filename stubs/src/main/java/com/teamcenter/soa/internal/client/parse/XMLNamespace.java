// Stand-in for the client framework, which can't be had: own code, written from its callers.
package com.teamcenter.soa.internal.client.parse;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The schema namespace that a port's types are read and written under.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface XMLNamespace
{
    String value();
}
