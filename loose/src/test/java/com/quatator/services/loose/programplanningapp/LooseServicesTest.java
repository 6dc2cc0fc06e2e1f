/*
 * Tests the loose 2016-05 variant-options service and the loose 2018-11 volume-targets service
 * against a PlmServer loaded from a sample JSON file, started once for the class. The tests check
 * four things: results come back as plain ModelObjects that carry their type names, a query naming
 * no product model yields every model of the line, getService accepts REST in any letter case but
 * refuses SOAP, and returned objects stay in the client data model only once caching is "true".
 */
package com.quatator.services.loose.programplanningapp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quatator.services.internal.loose.programplanningapp._2018_11.AdvancedProgramManagement.GetVolumeTargetsInputInfo;
import com.quatator.services.internal.loose.programplanningapp._2018_11.AdvancedProgramManagement.MixRateTarget;
import com.quatator.services.internal.loose.programplanningapp._2018_11.AdvancedProgramManagement.VolumeTarget;
import com.quatator.services.loose.programplanningapp._2016_05.AdvancedProgramManagement.VariantOptionsOfPlanResponse;
import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.client.model.ModelObject;
import java.io.IOException;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import stubs.PlmServer;

class LooseServicesTest
{
	private static PlmServer server;

	@BeforeAll
	static void startServer() throws IOException
	{
		// The data path is relative, so it resolves against the working directory and needs the
		// tests to run from a module folder that sits beside stubs.
		server = PlmServer.start( 0, Path.of( "../stubs/sample-data.json" ) );
	}

	@AfterAll
	static void stopServer()
	{
		server.stop();
	}

	/**
	 * Sends one plan as an untyped object and returns only the per-plan entries, dropping
	 * serviceData.
	 */
	private static VariantOptionsOfPlanResponse[] variantOptions( Connection connection, String planUid )
	{
		return AdvancedProgramManagementService.getService( connection )
				.getVariantOptions( new ModelObject[] { new ModelObject( "Prg0AbsPlan", planUid ) } ).responseStructList;
	}

	/**
	 * Always queries PL-COMPACT with productModels left at the empty default; the tests rely on
	 * this to get both product models back.
	 */
	private static VolumeTarget[] volumeTargets( Connection connection )
	{
		GetVolumeTargetsInputInfo input = new GetVolumeTargetsInputInfo();
		input.productLine = new ModelObject( "Cfg0AbsProductLine", "PL-COMPACT" );
		return com.quatator.services.internal.loose.programplanningapp.AdvancedProgramManagementService.getService( connection )
				.getVolumeTargets( new GetVolumeTargetsInputInfo[] { input } ).volumeTargets;
	}

	/** Each object as its class's simple name, its type name and its uid. */
	private static List<String> describe( ModelObject... objects )
	{
		return Arrays.stream( objects ).map( object -> object.getClass().getSimpleName() + " " + object.getTypeName() + " " + object.getUid() ).toList();
	}

	@Test
	void variantOptionsGivesPlainModelObjectsWithTypeNames()
	{
		VariantOptionsOfPlanResponse[] entries = variantOptions( new Connection( server.url(), "REST" ), "PLAN-2028" );

		assertEquals( 1, entries.length );
		// Every description starts with ModelObject, so the loose service returns the base class
		// and the type is found only through getTypeName.
		assertEquals( List.of( "ModelObject Prg0AbsPlan PLAN-2028" ), describe( entries[0].plan ) );
		assertEquals( List.of( "ModelObject Cfg0AbsValue VAL-MANUAL", "ModelObject Cfg0AbsValue VAL-AUTOMATIC" ), describe( entries[0].productVariantVector ) );
	}

	@Test
	void volumeTargetsGivesEveryProductModelWhenNoneIsGiven()
	{
		VolumeTarget[] targets = volumeTargets( new Connection( server.url(), "REST" ) );

		assertEquals( 1, targets.length );
		assertEquals( List.of( "ModelObject Cfg0AbsProductLine PL-COMPACT", "ModelObject Prg1AbsVolumeTargetElement VT-COMPACT" ),
				describe( targets[0].productLine, targets[0].planLevelTarget ) );
		assertEquals( 120000.0, targets[0].goal );
		assertEquals( 2, targets[0].mixRates.length );
		MixRateTarget hatch = targets[0].mixRates[0];
		assertEquals( List.of( "ModelObject Cfg0AbsProductModel PM-HATCH", "ModelObject Prg1AbsVolumeTargetElement VT-HATCH", "ModelObject Cfg0AbsConfiguratorWSO F-SUNROOF",
				"ModelObject Prg1AbsTakeRateTargtElement TR-HATCH-ROOF" ), describe( hatch.productModel, hatch.productModelLevelTarget, hatch.takeRates[0].feature, hatch.takeRates[0].featureLevelTarget ) );
		// The expected numbers fit goal = distributionFactor × parent goal: 0.75 × 120000 = 90000
		// for the hatch model, and 0.2 × 90000 = 18000 for its sunroof take rate.
		assertEquals( List.of( 0.75, 90000.0, 0.2, 18000.0 ), List.of( hatch.distributionFactor, hatch.goal, hatch.takeRates[0].distributionFactor, hatch.takeRates[0].goal ) );
		assertEquals( "PM-ESTATE", targets[0].mixRates[1].productModel.getUid() );
	}

	@Test
	void getServiceTakesRestInAnyCaseAndRefusesOtherBindings()
	{
		Connection soap = new Connection( server.url(), "SOAP" );
		// Both loose factories must refuse SOAP with a message that names it.
		assertTrue( assertThrows( IllegalArgumentException.class, () -> AdvancedProgramManagementService.getService( soap ) ).getMessage().contains( "SOAP" ) );
		assertTrue( assertThrows( IllegalArgumentException.class,
				() -> com.quatator.services.internal.loose.programplanningapp.AdvancedProgramManagementService.getService( soap ) ).getMessage().contains( "SOAP" ) );
		assertEquals( 1, variantOptions( new Connection( server.url(), "Rest" ), "PLAN-2027" ).length );
	}

	@Test
	void clientDataModelKeepsReturnedObjectsOnlyWhenCachingIsTrue()
	{
		Connection connection = new Connection( server.url(), "REST" );
		// With the option at "false", the call ends by clearing the client data model, so neither
		// the variant value nor the product line stays behind.
		variantOptions( connection, "PLAN-2027" );
		assertNull( connection.getClientDataModel().getObject( "VAL-PETROL" ) );
		volumeTargets( connection );
		assertNull( connection.getClientDataModel().getObject( "PL-COMPACT" ) );

		connection.setOption( "OPT_CACHE_MODEL_OBJECTS", "true" );
		// After the switch to "true", assertSame checks that the response objects are the very
		// instances the model holds, not merely objects with equal uids.
		ModelObject value = variantOptions( connection, "PLAN-2027" )[0].productVariantVector[0];
		// No product models narrow this query, so mixRates[1] is PM-ESTATE, and its first take
		// rate's feature is F-TOWBAR.
		ModelObject feature = volumeTargets( connection )[0].mixRates[1].takeRates[0].feature;
		assertSame( value, connection.getClientDataModel().getObject( "VAL-PETROL" ) );
		assertSame( feature, connection.getClientDataModel().getObject( "F-TOWBAR" ) );
	}
}
