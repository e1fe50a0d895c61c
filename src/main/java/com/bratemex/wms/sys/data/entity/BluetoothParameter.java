/*
 * Plain bean with Lombok getters and setters; the strength is held as a String, so ranking devices
 * by it needs parsing first.
 */
package com.bratemex.wms.sys.data.entity;

import lombok.Getter;
import lombok.Setter;

/**
 * A found or paired Bluetooth printer: name, MAC address and signal strength (RSSI as text).
 */
@Getter
@Setter
public class BluetoothParameter {
    private String bluetoothName;
    private String bluetoothMac;
    private String bluetoothStrength;
}
