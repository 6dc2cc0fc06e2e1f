/*
 * Declares the internal 2018-11 getVolumeTargets contract and its data classes. Each input entry
 * names a product line, its product models and a revision rule. The response nests targets three
 * levels deep: volume per product line, then mix rates per product model, then take rates per
 * feature, alongside a ServiceData.
 */
package com.quatator.services.internal.loose.programplanningapp._2018_11;

import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.client.model.ServiceData;
import com.teamcenter.soa.internal.client.parse.InputParam;
import com.teamcenter.soa.internal.client.parse.XMLNamespace;

@XMLNamespace( value = "http://quatator.com/Schemas/Internal/ProgramPlanningApp/2018-11/AdvancedProgramManagement" )
public interface AdvancedProgramManagement
{
	public  class GetVolumeTargetsInputInfo
	{

		public ModelObject productLine = null;

		/**
		 * Defaults to an empty array rather than null, as do the other array fields in these
		 * classes.
		 */
		public ModelObject[] productModels = new ModelObject[0];

		public ModelObject revisionRule = null;

	}


	public  class GetVolumeTargetsResponse
	{

		public VolumeTarget[] volumeTargets = new VolumeTarget[0];

		public ServiceData serviceData;

	}


	public  class MixRateTarget
	{

		public ModelObject productModelLevelTarget = null;

		public ModelObject productModel = null;

		/**
		 * Below plan level each target carries a distribution factor beside its goal; both are
		 * primitive doubles and read 0 when unset.
		 */
		public double distributionFactor;

		public double goal;

		public TakeRateTarget[] takeRates = new TakeRateTarget[0];

	}


	public  class TakeRateTarget
	{

		public ModelObject featureLevelTarget = null;

		public ModelObject feature = null;

		public double distributionFactor;

		public double goal;

	}


	public  class VolumeTarget
	{

		public ModelObject planLevelTarget = null;

		public ModelObject productLine = null;

		public double goal;

		public MixRateTarget[] mixRates = new MixRateTarget[0];

	}


	/**
	 * Retrieves the volume targets for the given product lines and product models.
	 */
	@InputParam( names = { "inputInfo" } )
    GetVolumeTargetsResponse getVolumeTargets( GetVolumeTargetsInputInfo[] inputInfo );

}
