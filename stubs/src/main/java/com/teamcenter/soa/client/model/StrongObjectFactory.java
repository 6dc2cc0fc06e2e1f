// Stand-in for the client framework, which can't be had: own code, written from its callers.
package com.teamcenter.soa.client.model;

import com.teamcenter.soa.client.model.strong.Cfg0AbsConfiguratorWSO;
import com.teamcenter.soa.client.model.strong.Cfg0AbsProductLine;
import com.teamcenter.soa.client.model.strong.Cfg0AbsProductModel;
import com.teamcenter.soa.client.model.strong.Cfg0AbsValue;
import com.teamcenter.soa.client.model.strong.Prg0AbsPlan;
import com.teamcenter.soa.client.model.strong.Prg1AbsTakeRateTargtElement;
import com.teamcenter.soa.client.model.strong.Prg1AbsVolumeTargetElement;
import com.teamcenter.soa.client.model.strong.RevisionRule;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

/**
 * Creates parsed model objects as the strong class registered for their type name.
 */
public final class StrongObjectFactory
{
    private static final Map<String, Function<String, ModelObject>> CLASSES = new ConcurrentHashMap<>();

    private StrongObjectFactory() {
    }

    public static void init() {
        CLASSES.put("Prg0AbsPlan", Prg0AbsPlan::new);
        CLASSES.put("Cfg0AbsValue", Cfg0AbsValue::new);
        CLASSES.put("Cfg0AbsProductLine", Cfg0AbsProductLine::new);
        CLASSES.put("Cfg0AbsProductModel", Cfg0AbsProductModel::new);
        CLASSES.put("Cfg0AbsConfiguratorWSO", Cfg0AbsConfiguratorWSO::new);
        CLASSES.put("Prg1AbsVolumeTargetElement", Prg1AbsVolumeTargetElement::new);
        CLASSES.put("Prg1AbsTakeRateTargtElement", Prg1AbsTakeRateTargtElement::new);
        CLASSES.put("RevisionRule", RevisionRule::new);
    }

    static ModelObject create(final String type, final String uid) {
        return CLASSES.getOrDefault(type, key -> new ModelObject(type, key)).apply(uid);
    }
}
