// Stand-in for the client framework, which can't be had: own code, written from its callers.
package com.teamcenter.soa.internal.common;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

/**
 * Times named spans of work and logs how long each took.
 */
public final class Monitor
{
    private static final Logger LOG = Logger.getLogger(Monitor.class.getName());
    private static final Map<String, Long> STARTS = new ConcurrentHashMap<>();

    private Monitor() {
    }

    public static void markStart(final String name) {
        STARTS.put(name, System.nanoTime());
    }

    public static void markEnd(final String name) {
        final Long start = STARTS.remove(name);
        if (start != null) {
            LOG.fine(name + " took " + (System.nanoTime() - start) / 1000000 + " ms");
        }
    }
}
