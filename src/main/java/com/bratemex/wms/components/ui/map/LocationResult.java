/*
 * An immutable value built with Lombok's all-arguments constructor. Its parameters follow the
 * field order: latitude, longitude, then province down to detailAddress.
 */
package com.bratemex.wms.components.ui.map;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.ToString;

/**
 * The place picked on the coordinate screen, sent over RxBus to the caller's token.
 */
@Getter
@ToString
@AllArgsConstructor
public class LocationResult {
    private double latitude;
    private double longitude;
    private String province;
    private String city;
    private String district;
    private String street;
    private String detailAddress;
}
