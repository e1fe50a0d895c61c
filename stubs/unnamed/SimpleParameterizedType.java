// Stand-in for fastjson's ParameterizedTypeImpl (FieldInfo names it SimpleParameterizedType in
// package unnamed): the served one.
package unnamed;

import com.alibaba.fastjson.util.ParameterizedTypeImpl;

import java.lang.reflect.Type;

public class SimpleParameterizedType extends ParameterizedTypeImpl {
    public SimpleParameterizedType(Type[] actualTypeArguments, Type ownerType, Type rawType) {
        super(actualTypeArguments, ownerType, rawType);
    }
}
