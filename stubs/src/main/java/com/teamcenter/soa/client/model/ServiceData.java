// Stand-in for the client framework, which can't be had: own code, written from its callers.
package com.teamcenter.soa.client.model;

/**
 * The part of a reply that the server fills beside the results.
 */
public class ServiceData
{
}
