// Stand-in for the client framework, which can't be had: own code, written from its callers.
package com.teamcenter.soa.internal.client.parse;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The wire names of an operation's parameters, in order.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface InputParam
{
    String[] names();
}
