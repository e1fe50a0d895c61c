// Stand-in for RxKit's RxDeviceTool under the shrunk name `h` the callers also use.
package com.tamsiree.rxkit;

public class h extends RxDeviceTool {
}
