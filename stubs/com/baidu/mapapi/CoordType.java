// Stand-in for the Baidu map SDK (library not served): coordinate systems.
package com.baidu.mapapi;

/**
 * Only GCJ02 is defined; the SDK also has BD09LL.
 */
public enum CoordType { GCJ02 }
