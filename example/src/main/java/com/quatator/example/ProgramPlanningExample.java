/*
 * Runs each program-planning operation once against the server named in args[0] and prints every
 * response as pretty-printed JSON. The 2016-05 variant-options port and the 2018-11 volume-targets
 * port are each called through a strong client and a loose client. Strong calls pass typed model
 * objects built from uids, while loose calls pass plain ModelObjects whose type name is given as a
 * string. All four calls share one Connection, so they share its sender, options and client data
 * model.
 */
package com.quatator.example;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.quatator.services.internal.loose.programplanningapp._2018_11.AdvancedProgramManagement.GetVolumeTargetsInputInfo;
import com.quatator.services.internal.strong.programplanningapp._2018_11.AdvancedProgramManagement;
import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.client.model.strong.Cfg0AbsProductLine;
import com.teamcenter.soa.client.model.strong.Cfg0AbsProductModel;
import com.teamcenter.soa.client.model.strong.Prg0AbsPlan;
import java.util.Arrays;

/**
 * Calls the four program-planning services once each and prints what came back.
 * Usage: ProgramPlanningExample serverUrl planUid[,planUid...] productLineUid [productModelUid[,...]]
 */
public final class ProgramPlanningExample
{
    private ProgramPlanningExample() {
    }

    public static void main(final String[] args) {
        // The services' getService factories accept only a REST binding, in any letter case; any
        // other binding makes the first getService call throw IllegalArgumentException.
        final Connection connection = new Connection(args[0], "REST");
        final Gson out = new GsonBuilder().setPrettyPrinting().create();
        final String[] planUids = args[1].split(",");
        // The fourth argument is optional; without it, both volume-target inputs carry an empty
        // productModels array, which matches the input's default.
        final String[] modelUids = args.length > 3 ? args[3].split(",") : new String[0];

        System.out.println("strong 2016-05 getVariantOptions: " + out.toJson(com.quatator.services.strong.programplanningapp.AdvancedProgramManagementService
                .getService(connection).getVariantOptions(Arrays.stream(planUids).map(Prg0AbsPlan::new).toArray(Prg0AbsPlan[]::new))));

        // The loose port takes untyped objects, so each plan uid becomes a ModelObject whose type
        // name Prg0AbsPlan is given as a plain string.
        System.out.println("loose 2016-05 getVariantOptions: " + out.toJson(com.quatator.services.loose.programplanningapp.AdvancedProgramManagementService
                .getService(connection).getVariantOptions(Arrays.stream(planUids).map(uid -> new ModelObject("Prg0AbsPlan", uid)).toArray(ModelObject[]::new))));

        // The strong and loose GetVolumeTargetsInputInfo classes share a simple name, so the
        // strong one is reached through its outer interface and the loose one is imported.
        final AdvancedProgramManagement.GetVolumeTargetsInputInfo input = new AdvancedProgramManagement.GetVolumeTargetsInputInfo();
        // With only two arguments, both variant-option calls have already run when reading args[2]
        // here throws ArrayIndexOutOfBoundsException.
        input.productLine = new Cfg0AbsProductLine(args[2]);
        input.productModels = Arrays.stream(modelUids).map(Cfg0AbsProductModel::new).toArray(Cfg0AbsProductModel[]::new);
        // Each volume-target call sends exactly one input entry, and its revisionRule stays null
        // from the constructor.
        System.out.println("strong 2018-11 getVolumeTargets: " + out.toJson(com.quatator.services.internal.strong.programplanningapp.AdvancedProgramManagementService
                .getService(connection).getVolumeTargets(new AdvancedProgramManagement.GetVolumeTargetsInputInfo[] { input })));

        final GetVolumeTargetsInputInfo looseInput = new GetVolumeTargetsInputInfo();
        looseInput.productLine = new ModelObject("Cfg0AbsProductLine", args[2]);
        looseInput.productModels = Arrays.stream(modelUids).map(uid -> new ModelObject("Cfg0AbsProductModel", uid)).toArray(ModelObject[]::new);
        System.out.println("loose 2018-11 getVolumeTargets: " + out.toJson(com.quatator.services.internal.loose.programplanningapp.AdvancedProgramManagementService
                .getService(connection).getVolumeTargets(new GetVolumeTargetsInputInfo[] { looseInput })));
    }
}
