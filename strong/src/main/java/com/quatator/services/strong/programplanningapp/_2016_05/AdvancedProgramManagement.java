/*
 * Declares the 2016-05 variant-options query: it takes plans and answers with one entry per plan,
 * pairing the plan with its product variant values. The default constructors give empty arrays,
 * not null.
 */
package com.quatator.services.strong.programplanningapp._2016_05;

import com.teamcenter.soa.client.model.ServiceData;
import com.teamcenter.soa.client.model.strong.Cfg0AbsValue;
import com.teamcenter.soa.client.model.strong.Prg0AbsPlan;
import com.teamcenter.soa.internal.client.parse.InputParam;
import com.teamcenter.soa.internal.client.parse.XMLNamespace;

@XMLNamespace("http://quatator.com/Schemas/ProgramPlanningApp/2016-05/AdvancedProgramManagement")
public interface AdvancedProgramManagement
{
    /**
     * The wire name for the only parameter is planList.
     */
    @InputParam(names = { "planList" })
    GetVariantOptionsResponse getVariantOptions(final Prg0AbsPlan[] planList);
    
    public static class VariantOptionsOfPlanResponse
    {
        public Prg0AbsPlan plan;
        public Cfg0AbsValue[] productVariantVector;
        
        public VariantOptionsOfPlanResponse() {
            this.plan = null;
            this.productVariantVector = new Cfg0AbsValue[0];
        }
    }
    
    public static class GetVariantOptionsResponse
    {
        public VariantOptionsOfPlanResponse[] responseStructList;
        /**
         * The constructor leaves this null.
         */
        public ServiceData serviceData;
        
        public GetVariantOptionsResponse() {
            this.responseStructList = new VariantOptionsOfPlanResponse[0];
        }
    }
}
