/*
 * Declares the internal 2018-11 volume-target query and its request and response structures. A
 * response carries VolumeTarget entries, each holding a product line, a goal and MixRateTarget
 * entries, each of which holds a product model, a goal and TakeRateTarget entries for features,
 * giving a three-level tree of goals. The default constructors set every array to empty rather
 * than null and leave object references null, so a fresh tree can be walked without null checks on
 * its arrays.
 */
package com.quatator.services.internal.strong.programplanningapp._2018_11;

import com.teamcenter.soa.client.model.ServiceData;
import com.teamcenter.soa.client.model.strong.Cfg0AbsConfiguratorWSO;
import com.teamcenter.soa.client.model.strong.Cfg0AbsProductLine;
import com.teamcenter.soa.client.model.strong.Cfg0AbsProductModel;
import com.teamcenter.soa.client.model.strong.Prg1AbsTakeRateTargtElement;
import com.teamcenter.soa.client.model.strong.Prg1AbsVolumeTargetElement;
import com.teamcenter.soa.client.model.strong.RevisionRule;
import com.teamcenter.soa.internal.client.parse.InputParam;
import com.teamcenter.soa.internal.client.parse.XMLNamespace;

@XMLNamespace("http://quatator.com/Schemas/Internal/ProgramPlanningApp/2018-11/AdvancedProgramManagement")
public interface AdvancedProgramManagement
{
    /**
     * The wire parameter name is inputInfo.
     */
    @InputParam(names = { "inputInfo" })
    GetVolumeTargetsResponse getVolumeTargets(final GetVolumeTargetsInputInfo[] inputInfo);
    
    /**
     * Top level of the result tree: one plan-level target for a product line, with its mix-rate
     * children.
     */
    public static class VolumeTarget
    {
        public Prg1AbsVolumeTargetElement planLevelTarget;
        public Cfg0AbsProductLine productLine;
        /**
         * A primitive double, so it reads 0.0 unless set.
         */
        public double goal;
        public MixRateTarget[] mixRates;
        
        public VolumeTarget() {
            this.planLevelTarget = null;
            this.productLine = null;
            this.mixRates = new MixRateTarget[0];
        }
    }
    
    /**
     * Leaf level of the tree: a feature target with no child array.
     */
    public static class TakeRateTarget
    {
        public Prg1AbsTakeRateTargtElement featureLevelTarget;
        public Cfg0AbsConfiguratorWSO feature;
        /**
         * Left unset by the constructor, so both doubles start at 0.0.
         */
        public double distributionFactor;
        public double goal;
        
        public TakeRateTarget() {
            this.featureLevelTarget = null;
            this.feature = null;
        }
    }
    
    /**
     * Middle level of the tree: one product-model target, with its take-rate children.
     */
    public static class MixRateTarget
    {
        public Prg1AbsVolumeTargetElement productModelLevelTarget;
        public Cfg0AbsProductModel productModel;
        public double distributionFactor;
        public double goal;
        public TakeRateTarget[] takeRates;
        
        public MixRateTarget() {
            this.productModelLevelTarget = null;
            this.productModel = null;
            this.takeRates = new TakeRateTarget[0];
        }
    }
    
    public static class GetVolumeTargetsResponse
    {
        public VolumeTarget[] volumeTargets;
        /**
         * The constructor leaves this null, unlike the array above.
         */
        public ServiceData serviceData;
        
        public GetVolumeTargetsResponse() {
            this.volumeTargets = new VolumeTarget[0];
        }
    }
    
    /**
     * One query entry; the method takes an array of these, so several product lines can be asked
     * for in one call.
     */
    public static class GetVolumeTargetsInputInfo
    {
        public Cfg0AbsProductLine productLine;
        public Cfg0AbsProductModel[] productModels;
        public RevisionRule revisionRule;
        
        public GetVolumeTargetsInputInfo() {
            this.productLine = null;
            this.productModels = new Cfg0AbsProductModel[0];
            this.revisionRule = null;
        }
    }
}
