// Stand-in for Fresco's FlexByteArrayPool under its shrunk name `i` (as PooledJpegDecoder names
// it): the served pool.
package com.facebook.imagepipeline.memory;

import com.facebook.common.memory.MemoryTrimmableRegistry;

public class i extends FlexByteArrayPool {
    public i(MemoryTrimmableRegistry registry, PoolParams params) {
        super(registry, params);
    }
}
