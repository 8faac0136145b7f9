/*
 * Caches one model per lawyer id in a static map, so every caller asking for the same id shares
 * one instance and its loaded state. Loading fetches the lawyer from the API service into a field
 * instead of the list data, and the list getters return empty lists until a lawyer has been
 * loaded.
 */
package com.obnetra.model;

import com.obnetra.api.ApiHelper;
import com.obnetra.pojo.Consult;
import com.obnetra.pojo.ConsultCategory;
import com.obnetra.pojo.Lawyer;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import model.BaseModel;

public class LawyerModel extends BaseModel<Lawyer> {

    private static Map<String, LawyerModel> map = new HashMap<String, LawyerModel>();

    /**
     * Synchronized so that two threads asking for the same new id cannot both create a model and
     * overwrite each other's map entry.
     */
    public static synchronized LawyerModel getModel(String lawyerId) {
        LawyerModel model = map.get(lawyerId);
        if (null == model) {
            model = new LawyerModel(lawyerId);
            map.put(lawyerId, model);
        }
        return model;
    }

    private Lawyer lawyer;
    private String lawyer_id;

    private LawyerModel(String lawyerId) {
        this.lawyer_id = lawyerId;
    }

    @Override
    protected List<Lawyer> backgroundLoadData() {
        lawyer = ApiHelper.getService().getLawyer(lawyer_id);
        return Collections.emptyList();
    }

    public Lawyer getLawyer() {
        return lawyer;
    }

    public List<ConsultCategory> getLawyerServiceAreas() {
        return lawyer == null ? Collections.<ConsultCategory>emptyList() : lawyer.service_areas;
    }

    public List<Consult> getLawyerServices() {
        return lawyer == null ? Collections.<Consult>emptyList() : lawyer.services;
    }
}
