/*
 * Tests the strong 2016-05 variant-options and 2018-11 volume-targets services against a PlmServer
 * loaded from sample JSON, started once for the class and stopped afterwards. Each helper builds
 * typed inputs from uids and returns only the result array. describe turns objects into
 * class-name-and-uid strings, so one assertEquals checks both the strong subclass and the identity
 * of every returned object. The tests cover request order with unknown plans, narrowing by product
 * model, binding names, and when the client data model keeps objects.
 */
package com.quatator.services.strong.programplanningapp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quatator.services.internal.strong.programplanningapp._2018_11.AdvancedProgramManagement.GetVolumeTargetsInputInfo;
import com.quatator.services.internal.strong.programplanningapp._2018_11.AdvancedProgramManagement.MixRateTarget;
import com.quatator.services.internal.strong.programplanningapp._2018_11.AdvancedProgramManagement.VolumeTarget;
import com.quatator.services.strong.programplanningapp._2016_05.AdvancedProgramManagement.VariantOptionsOfPlanResponse;
import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.client.model.strong.Cfg0AbsProductLine;
import com.teamcenter.soa.client.model.strong.Cfg0AbsProductModel;
import com.teamcenter.soa.client.model.strong.Prg0AbsPlan;
import java.io.IOException;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import stubs.PlmServer;

class StrongServicesTest
{
    private static PlmServer server;

    @BeforeAll
    static void startServer() throws IOException {
        // The relative data path resolves against the working directory, so the tests must run
        // from a module folder that sits beside stubs.
        server = PlmServer.start(0, Path.of("../stubs/sample-data.json"));
    }

    @AfterAll
    static void stopServer() {
        server.stop();
    }

    /**
     * Sends all the given plan uids, in order, as one request.
     */
    private static VariantOptionsOfPlanResponse[] variantOptions(final Connection connection, final String... planUids) {
        final Prg0AbsPlan[] plans = Arrays.stream(planUids).map(Prg0AbsPlan::new).toArray(Prg0AbsPlan[]::new);
        return AdvancedProgramManagementService.getService(connection).getVariantOptions(plans).responseStructList;
    }

    /**
     * With no uids, productModels stays empty and every model of the line comes back; passing uids
     * narrows the mix rates to those models.
     */
    private static VolumeTarget[] volumeTargets(final Connection connection, final String... productModelUids) {
        final GetVolumeTargetsInputInfo input = new GetVolumeTargetsInputInfo();
        input.productLine = new Cfg0AbsProductLine("PL-COMPACT");
        input.productModels = Arrays.stream(productModelUids).map(Cfg0AbsProductModel::new).toArray(Cfg0AbsProductModel[]::new);
        return com.quatator.services.internal.strong.programplanningapp.AdvancedProgramManagementService.getService(connection)
                .getVolumeTargets(new GetVolumeTargetsInputInfo[] { input }).volumeTargets;
    }

    /** Each object as its class's simple name and uid. */
    private static List<String> describe(final ModelObject... objects) {
        // The simple class name is what tells a strong subclass such as Cfg0AbsValue apart from a
        // plain ModelObject.
        return Arrays.stream(objects).map(object -> object.getClass().getSimpleName() + " " + object.getUid()).toList();
    }

    @Test
    void variantOptionsGivesStrongValuesForKnownPlansInRequestOrder() {
        // PLAN-UNKNOWN is expected to produce no entry, so three plans in give two entries back,
        // still in request order: PLAN-2028, then PLAN-2027.
        final VariantOptionsOfPlanResponse[] entries = variantOptions(new Connection(server.url(), "REST"), "PLAN-2028", "PLAN-UNKNOWN", "PLAN-2027");

        assertEquals(List.of("Prg0AbsPlan PLAN-2028", "Prg0AbsPlan PLAN-2027"), describe(entries[0].plan, entries[1].plan));
        assertEquals(List.of("Cfg0AbsValue VAL-MANUAL", "Cfg0AbsValue VAL-AUTOMATIC"), describe(entries[0].productVariantVector));
        assertEquals(List.of("Cfg0AbsValue VAL-PETROL", "Cfg0AbsValue VAL-DIESEL", "Cfg0AbsValue VAL-HYBRID"), describe(entries[1].productVariantVector));
        assertEquals(2, entries.length);
    }

    @Test
    void volumeTargetsGivesStrongTargetsNarrowedToTheProductModels() {
        // Only PM-ESTATE is requested, so a single mix rate is expected even though the line has
        // two models.
        final VolumeTarget[] targets = volumeTargets(new Connection(server.url(), "REST"), "PM-ESTATE");

        assertEquals(1, targets.length);
        assertEquals(List.of("Cfg0AbsProductLine PL-COMPACT", "Prg1AbsVolumeTargetElement VT-COMPACT"), describe(targets[0].productLine, targets[0].planLevelTarget));
        assertEquals(120000.0, targets[0].goal);
        assertEquals(1, targets[0].mixRates.length);
        final MixRateTarget mix = targets[0].mixRates[0];
        assertEquals(List.of("Cfg0AbsProductModel PM-ESTATE", "Prg1AbsVolumeTargetElement VT-ESTATE", "Cfg0AbsConfiguratorWSO F-TOWBAR",
                "Prg1AbsTakeRateTargtElement TR-ESTATE-TOW"), describe(mix.productModel, mix.productModelLevelTarget, mix.takeRates[0].feature, mix.takeRates[0].featureLevelTarget));
        // The values fit goal = distributionFactor × parent goal: 0.25 × 120000 = 30000 for the
        // estate model, and 0.4 × 30000 = 12000 for its towbar take rate.
        assertEquals(List.of(0.25, 30000.0, 0.4, 12000.0), List.of(mix.distributionFactor, mix.goal, mix.takeRates[0].distributionFactor, mix.takeRates[0].goal));
    }

    @Test
    void getServiceTakesRestInAnyCaseAndRefusesOtherBindings() {
        final Connection soap = new Connection(server.url(), "SOAP");
        assertTrue(assertThrows(IllegalArgumentException.class, () -> AdvancedProgramManagementService.getService(soap)).getMessage().contains("SOAP"));
        assertTrue(assertThrows(IllegalArgumentException.class,
                () -> com.quatator.services.internal.strong.programplanningapp.AdvancedProgramManagementService.getService(soap)).getMessage().contains("SOAP"));
        // Lowercase "rest" is accepted because getService compares the binding with
        // equalsIgnoreCase.
        assertEquals(1, variantOptions(new Connection(server.url(), "rest"), "PLAN-2027").length);
    }

    @Test
    void clientDataModelKeepsReturnedObjectsOnlyWhenCachingIsTrue() {
        final Connection connection = new Connection(server.url(), "REST");
        variantOptions(connection, "PLAN-2027");
        // While the option is not "true", each binding stub clears the client data model after
        // parsing, so the returned objects are already gone.
        assertNull(connection.getClientDataModel().getObject("VAL-PETROL"));
        volumeTargets(connection);
        assertNull(connection.getClientDataModel().getObject("PL-COMPACT"));

        // Only the exact string "true" keeps objects, because the stubs compare with equals;
        // "TRUE" would still clear the model.
        connection.setOption("OPT_CACHE_MODEL_OBJECTS", "true");
        final ModelObject value = variantOptions(connection, "PLAN-2027")[0].productVariantVector[0];
        final ModelObject feature = volumeTargets(connection)[0].mixRates[1].takeRates[0].feature;
        // assertSame proves the returned value is the held instance itself, not just an object
        // with the same uid.
        assertSame(value, connection.getClientDataModel().getObject("VAL-PETROL"));
        assertSame(feature, connection.getClientDataModel().getObject("F-TOWBAR"));
    }
}
