// Stand-in for SmartMediaPicker's MediaPickerEnum (library not served).
package me.bzcoder.mediapicker.config;

public enum MediaPickerEnum {
    CAMERA
}
