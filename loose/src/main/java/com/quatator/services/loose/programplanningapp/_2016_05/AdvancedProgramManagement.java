/*
 * Declares the 2016-05 getVariantOptions contract: the request is a plain array of plan objects,
 * and the response pairs each plan with its vector of product variant objects, alongside a
 * ServiceData.
 */
package com.quatator.services.loose.programplanningapp._2016_05;

import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.client.model.ServiceData;
import com.teamcenter.soa.internal.client.parse.InputParam;
import com.teamcenter.soa.internal.client.parse.XMLNamespace;

@XMLNamespace( value = "http://quatator.com/Schemas/ProgramPlanningApp/2016-05/AdvancedProgramManagement" )
public interface AdvancedProgramManagement
{
	public  class GetVariantOptionsResponse
	{

		/**
		 * Initialised to an empty array rather than null, as is productVariantVector.
		 */
		public VariantOptionsOfPlanResponse[] responseStructList = new VariantOptionsOfPlanResponse[0];

		public ServiceData serviceData;

	}


	public  class VariantOptionsOfPlanResponse
	{

		public ModelObject plan = null;

		public ModelObject[] productVariantVector = new ModelObject[0];

	}


	/**
	 * Retrieves the product variants for the plans given in planList.
	 */
	@InputParam( names = { "planList" } )
    GetVariantOptionsResponse getVariantOptions( ModelObject[] planList );

}
