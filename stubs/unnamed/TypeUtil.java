// Stand-in for fastjson's TypeUtils (FieldInfo names it TypeUtil in package unnamed): hands on to
// the served TypeUtils; getArgument, private in fastjson, is written here.
package unnamed;

import com.alibaba.fastjson.util.ParameterizedTypeImpl;
import com.alibaba.fastjson.util.TypeUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

public class TypeUtil {
    public static Class<?> getClass(Type type) {
        return TypeUtils.getClass(type);
    }

    public static boolean isGenericParamType(Type type) {
        return TypeUtils.isGenericParamType(type);
    }

    public static Type getGenericParamType(Type type) {
        return TypeUtils.getGenericParamType(type);
    }

    /**
     * Replaces, in place, each of typeArgs (and their own arguments) that is one of the variables
     * with the actual type at its position; true when any was replaced.
     */
    public static boolean getArgument(Type[] typeArgs, TypeVariable[] variables, Type[] actualTypes) {
        if (actualTypes == null) {
            return false;
        }
        boolean changed = false;
        for (int i = 0; i < typeArgs.length; ++i) {
            if (typeArgs[i] instanceof ParameterizedType) {
                ParameterizedType p = (ParameterizedType) typeArgs[i];
                Type[] args = p.getActualTypeArguments();
                if (getArgument(args, variables, actualTypes)) {
                    typeArgs[i] = new ParameterizedTypeImpl(args, p.getOwnerType(), p.getRawType());
                    changed = true;
                }
            } else if (typeArgs[i] instanceof TypeVariable) {
                for (int j = 0; j < variables.length; ++j) {
                    if (typeArgs[i].equals(variables[j])) {
                        typeArgs[i] = actualTypes[j];
                        changed = true;
                    }
                }
            }
        }
        return changed;
    }
}
