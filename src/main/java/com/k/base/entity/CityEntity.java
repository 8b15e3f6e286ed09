/*
 * Holds a list of provinces, each with a list of city strings; with no setters, both lists are
 * filled by whatever parses into this type and stay null if their key is missing.
 */
package com.k.base.entity;

import java.util.List;

/**
 * The content of assets/city.json.
 */
public class CityEntity {
    private List<ProvincesBean> provinces;

    public List<ProvincesBean> getProvinces() {
        return provinces;
    }

    public static class ProvincesBean {
        private List<String> cities;

        public List<String> getCities() {
            return cities;
        }
    }
}
