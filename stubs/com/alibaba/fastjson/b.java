// Stand-in for fastjson's JSONAware under its shrunk name `b` (as FieldInfo names it): the served
// JSONAware.
package com.alibaba.fastjson;

public interface b extends JSONAware {}
