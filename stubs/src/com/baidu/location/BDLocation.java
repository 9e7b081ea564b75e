/*
 * Stand-in for the Baidu location SDK's result (the SDK is served by no registry): the place that
 * LocationClient found, or null names when there was none.
 */
package com.baidu.location;

public class BDLocation {
    String province;
    String city;
    String district;

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }
}
