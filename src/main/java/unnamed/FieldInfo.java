/*
 * Describes one property of a Java class for JSON mapping with fastjson annotations. It records
 * the property's name, how to read and write it through a Field or an accessor Method, its
 * declared and resolved generic type, and its order and annotation data. The constructors compute
 * every value once. The larger constructor resolves type variables in the property's type against
 * the concrete class and type being processed, using getFieldType and TypeUtil, so a property
 * declared as T in a generic superclass takes the actual argument. get and set choose between the
 * field and the method, and compareTo orders instances by sortOrder, then by name.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.util.ParameterizedTypeImpl;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

public class FieldInfo implements Comparable<FieldInfo> {
    public final String name;
    public final Class<?> declaringClass;
    public final Class<?> fieldClass;
    public final Type fieldType;
    public final Method method;
    public final Field field;
    /**
     * A bit mask passed in by the caller and stored unchanged.
     */
    public final int features;
    public final boolean isEnum;
    private final JSONField methodAnnotation;
    private final JSONField fieldAnnotation;
    /**
     * When true, get reads the Field directly instead of calling method.
     */
    public final boolean hasField;
    public final boolean isTransient;
    /**
     * In the reflective constructor this is true for a getter (a method without exactly one
     * parameter) or for a final field. The field-only constructor always sets it to false.
     */
    public final boolean isFinal;
    /**
     * A 64-bit hash of name, computed the same way in both constructors, so equal names always
     * give equal values.
     */
    public final long nameHash;
    public final String format;
    /**
     * Empty in the field-only constructor. Otherwise it holds whatever the annotation supplies.
     */
    public final String[] alternateNames;

    /**
     * The primary key for compareTo. Both constructors clamp negative ordinals to 0, so an ordinal
     * of -5 and one of 0 sort as equal and fall back to name order.
     */
    private int sortOrder = 0;

    /**
     * Builds a descriptor for a field only, with no accessor method, no annotations and no format.
     * The given class and type are stored without any generic resolution.
     */
    public FieldInfo(String name, Class<?> declaringClass, Class<?> fieldClass, Type fieldType,
                     Field field, int ordinal, int serialzeFeatures) {
        if (ordinal < 0) {
            ordinal = 0;
        }

        this.name = name;
        this.declaringClass = declaringClass;
        this.fieldClass = fieldClass;
        this.fieldType = fieldType;
        this.method = null;
        this.field = field;
        this.sortOrder = ordinal;
        this.features = serialzeFeatures;
        // An enum class also assignable to com.alibaba.fastjson.JSONAware is not treated as an enum here.
        this.isEnum = fieldClass.isEnum() && !com.alibaba.fastjson.JSONAware.class.isAssignableFrom(fieldClass);
        this.methodAnnotation = null;
        this.fieldAnnotation = null;

        // hasField depends only on whether a Field was given, because this constructor has no
        // method to prefer.
        if (field != null) {
            int modifiers = field.getModifiers();
            hasField = true;
            isTransient = Modifier.isTransient(modifiers);
        } else {
            hasField = false;
            isTransient = false;
        }

        this.isFinal = false;

        // FNV-1a 64-bit hash of the name
        long nameHashCode = 0xcbf29ce484222325L;
        for (int i = 0; i < name.length(); ++i) {
            char ch = name.charAt(i);
            nameHashCode ^= ch;
            nameHashCode *= 0x100000001b3L;
        }
        this.nameHash = nameHashCode;
        this.format = null;

        this.alternateNames = new String[0];
    }

    /**
     * Replaces type variables inside fieldType with actual arguments taken from type, or from
     * clazz's generic superclass. It returns fieldType itself when nothing is substituted.
     * Example: clazz Box declares <T>, type is Box<String>, and fieldType is List<T>. Once type
     * passes isGenericParamType, the argument T matches Box's parameter at index 0, so the result
     * is a new List<String>.
     */
    public static Type getFieldType(Class<?> clazz, Type type, Type fieldType) {
        // Without a class or a concrete type there is nothing to resolve against.
        if (clazz == null || type == null) {
            return fieldType;
        }

        if (fieldType instanceof GenericArrayType) {
            GenericArrayType genericArrayType = (GenericArrayType) fieldType;

            Type genericComponentType = genericArrayType.getGenericComponentType();

            // Resolves the element type recursively. For example, T[] with T bound to String
            // becomes an array class built from an empty array of the resolved element class.
            Type componentType = getFieldType(clazz, type, genericComponentType);

            // This is an identity comparison: when nothing was resolved the recursion returns the
            // same object, so the original generic array type is kept.
            if (genericComponentType != componentType) {
                Class<?> componentClass = TypeUtil.getClass(componentType);

                return Array.newInstance(componentClass, 0)
                        .getClass();
            }

            return fieldType;
        }

        if (!TypeUtil.isGenericParamType(type)) {
            return fieldType;
        }

        // A bare type variable is matched by name against the type parameters of the class behind
        // the generic parameter type, and the argument at the same index is returned. If no name
        // matches, control falls through and fieldType is returned unchanged.
        if (fieldType instanceof TypeVariable) {
            ParameterizedType paramType = (ParameterizedType) TypeUtil.getGenericParamType(type);
            Class<?> declaredClass = TypeUtil.getClass(paramType);

            TypeVariable typeVar = (TypeVariable) fieldType;

            TypeVariable[] typeVariables = declaredClass.getTypeParameters();
            for (int i = 0; i < typeVariables.length; ++i) {
                TypeVariable variable = typeVariables[i];

                if (variable.getName()
                        .equals(typeVar.getName())) {
                    return paramType.getActualTypeArguments()[i];
                }
            }
        }

        if (fieldType instanceof ParameterizedType) {
            ParameterizedType parameterizedFieldType = (ParameterizedType) fieldType;

            Type[] arguments = parameterizedFieldType.getActualTypeArguments();

            boolean changed = false;

            Type[] paramTypeArgs = null;
            TypeVariable[] classTypeVariables = null;

            // Arguments come from type itself when it is parameterized, and otherwise from clazz's
            // generic superclass. They are paired by index with the type parameters of the
            // matching class.
            if (type instanceof ParameterizedType) {
                ParameterizedType paramType = (ParameterizedType) type;
                paramTypeArgs = paramType.getActualTypeArguments();

                classTypeVariables = clazz.getTypeParameters();
            } else if (clazz.getGenericSuperclass() instanceof ParameterizedType) {
                ParameterizedType superType = (ParameterizedType) clazz.getGenericSuperclass();
                paramTypeArgs = superType.getActualTypeArguments();

                classTypeVariables = clazz.getSuperclass()
                        .getTypeParameters();
            }

            // If neither source gave arguments, paramTypeArgs stays null and the loop is skipped.
            for (int i = 0; i < arguments.length && paramTypeArgs != null; ++i) {
                Type argType = arguments[i];

                if (argType instanceof TypeVariable) {
                    TypeVariable typeVar = (TypeVariable) argType;

                    for (int j = 0; j < classTypeVariables.length; ++j) {
                        String typeVarName = classTypeVariables[j].getName();
                        if (typeVarName.equals(typeVar.getName())) {
                            changed = true;

                            arguments[i] = paramTypeArgs[j];
                        }
                    }
                }
            }

            // A new type is built only when at least one argument was substituted. It keeps the
            // original owner type and raw type.
            if (changed) {
                return new ParameterizedTypeImpl(arguments, parameterizedFieldType.getOwnerType(), parameterizedFieldType.getRawType());
            }
        }

        return fieldType;
    }

    /**
     * Returns true for the same instance or when compareTo gives 0, meaning the same sortOrder and
     * the same name. Because it takes a FieldInfo parameter, Java selects it only when the static
     * argument type is FieldInfo.
     */
    public boolean equals(FieldInfo o) {
        if (o == this) {
            return true;
        }

        return compareTo(o) == 0;
    }

    /**
     * Reads through the Field when hasField is set, and otherwise calls the accessor with no
     * arguments. Reflection exceptions propagate to the caller.
     */
    public Object get(Object javaObject) throws IllegalAccessException, InvocationTargetException {
        if (hasField) {
            return field.get(javaObject);
        }

        return method.invoke(javaObject);
    }

    /**
     * The method's annotation takes precedence over the field's annotation.
     */
    public JSONField getAnnotation() {
        if (methodAnnotation != null) {
            return methodAnnotation;
        }
        return fieldAnnotation;
    }

    /**
     * Unlike get, this prefers the method whenever one exists, so a property can be read from its
     * field but written through its method.
     */
    public void set(Object javaObject, Object value) throws IllegalAccessException, InvocationTargetException {
        if (method != null) {
            method.invoke(javaObject, value);
            return;
        }

        field.set(javaObject, value);
    }

    @Override
    public String toString() {
        return name;
    }

    @Override
    public int compareTo(FieldInfo o) {
        // Example: order 1 "b" comes before order 2 "a". At equal order, "a" comes before "b" by
        // String.compareTo.
        if (this.sortOrder < o.sortOrder) {
            return -1;
        }

        if (this.sortOrder > o.sortOrder) {
            return 1;
        }

        return this.name.compareTo(o.name);
    }

    /**
     * Builds a descriptor from a setter (exactly one parameter), from a getter (any other
     * parameter count) or, when method is null, from a field. It then resolves generic types
     * against clazz and type. With genericSupport false, only raw classes are used.
     */
    public FieldInfo(String name, Method method, Field field, Class<?> clazz, Type type,
                     int ordinal, int serializenableMask, JSONField fieldAnnotation, JSONField methodAnnotation,
                     boolean genericSupport) {
        if (ordinal < 0) {
            ordinal = 0;
        }

        this.name = name;
        this.method = method;
        this.field = field;
        this.sortOrder = ordinal;
        this.fieldAnnotation = fieldAnnotation;
        this.methodAnnotation = methodAnnotation;
        this.features = serializenableMask;

        JSONField annotation = getAnnotation();
        String format = null;
        if (annotation != null) {
            format = annotation.format();
            // A format that is empty after trimming, such as "  ", is stored as null.
            if (format.trim()
                    .length() == 0) {
                format = null;
            }

            this.alternateNames = annotation.alternateNames();
        } else {
            this.alternateNames = new String[0];
        }
        this.format = format;

        if (field != null) {
            int modifiers = field.getModifiers();

            // The field is read directly when there is no method, or when the field is public and
            // its type equals the method's return type. For example, a public int field with an
            // int getter gives true, and a private field with a getter gives false.
            hasField = (method == null) || ((modifiers & Modifier.PUBLIC) != 0) && method.getReturnType() == field.getType();

            isTransient = Modifier.isTransient(modifiers);
        } else {
            hasField = false;
            isTransient = false;
        }

        // FNV-1a 64-bit hash of the name
        long nameHashCode = 0xcbf29ce484222325L;
        for (int i = 0; i < name.length(); ++i) {
            char ch = name.charAt(i);
            nameHashCode ^= ch;
            nameHashCode *= 0x100000001b3L;
        }
        this.nameHash = nameHashCode;

        Class<?> fieldClass;
        Type fieldType;
        if (method != null) {
            Class<?>[] types = method.getParameterTypes();
            // A method with one parameter is treated as a setter: the property type is that
            // parameter's type, and isFinal is false.
            if (types.length == 1) {
                isFinal = false;
                fieldClass = types[0];
                // Class, String and primitive types are kept as raw classes, and their generic
                // parameter type is never consulted.
                if (fieldClass == Class.class
                    || fieldClass == String.class
                    || fieldClass.isPrimitive()
                    || !genericSupport) {
                    fieldType = fieldClass;
                } else {
                    fieldType = method.getGenericParameterTypes()[0];
                }
            } else {
                // isGetter
                isFinal = true;
                fieldClass = method.getReturnType();
                if (fieldClass == Class.class
                    || !genericSupport) {
                    fieldType = fieldClass;
                } else {
                    fieldType = method.getGenericReturnType();
                }
            }
            this.declaringClass = method.getDeclaringClass();
        } else {
            fieldClass = field.getType();
            // In the field branch, enums are also kept raw, unlike in the setter branch.
            if ((!fieldClass.isPrimitive())
                && fieldClass != String.class
                && !fieldClass.isEnum()
                && genericSupport
            ) {
                fieldType = field.getGenericType();
            } else {
                fieldType = fieldClass;
            }
            this.declaringClass = field.getDeclaringClass();
            this.isFinal = Modifier.isFinal(field.getModifiers());
        }

        {
            // Handles a property erased to Object whose type is a type variable, such as T value
            // in Base<T>. It walks from clazz up to the declaring class, then picks the argument
            // at tv's position among the declaring class's type parameters.
            if (clazz != null
                    && fieldClass == Object.class
                    && fieldType instanceof TypeVariable) {
                TypeVariable tv = (TypeVariable) fieldType;

                Type[] actualTypes = null;

                if (type instanceof ParameterizedType) {
                    ParameterizedType pt = (ParameterizedType) type;
                    actualTypes = pt.getActualTypeArguments();
                }

                Class<?> class2 = clazz;

                // At each generic superclass, the superclass's arguments are passed to
                // TypeUtil.getArgument together with class2's type parameters and the arguments
                // gathered so far, and they become actualTypes for the next step. For Impl extends
                // Base<String>, the walk stops at Base after one step.
                while (class2 != null && class2 != Object.class && class2 != this.declaringClass) {
                    Type superType = class2.getGenericSuperclass();
                    if (superType instanceof ParameterizedType) {
                        ParameterizedType pt = (ParameterizedType) superType;

                        Type[] typeArgs = pt.getActualTypeArguments();
                        TypeUtil.getArgument(typeArgs, class2.getTypeParameters(), actualTypes);

                        actualTypes = typeArgs;
                    }

                    class2 = class2.getSuperclass();
                }

                Type actualType = null;
                if (actualTypes != null) {
                    TypeVariable[] declaredTypes = this.declaringClass.getTypeParameters();
                    for (int i = 0; i < declaredTypes.length; ++i) {
                        if (tv.equals(declaredTypes[i])) {
                            actualType = actualTypes[i];
                            break;
                        }
                    }
                }

                // When a match is found, the class, type and enum flag are set and the constructor
                // returns early, skipping the general resolution below.
                if (actualType != null) {
                    this.fieldClass = TypeUtil.getClass(actualType);
                    this.fieldType = actualType;
                    this.isEnum = this.fieldClass.isEnum() && !com.alibaba.fastjson.JSONAware.class.isAssignableFrom(this.fieldClass);
                    return;
                }
            }
        }

        // A plain Class needs no resolution. Otherwise getFieldType substitutes type variables,
        // and clazz is used as the type when none was given.
        if (fieldType instanceof Class) {
            this.fieldType = fieldType;
        } else {
            Type fieldType1 = getFieldType(clazz, type == null ? clazz : type, fieldType);

            // fieldClass changes only when resolution produced a new ParameterizedType or Class.
            // Any other resolved Type keeps the erased class.
            if (fieldType1 != fieldType) {
                if (fieldType1 instanceof ParameterizedType) {
                    fieldClass = TypeUtil.getClass(fieldType1);
                } else if (fieldType1 instanceof Class) {
                    fieldClass = TypeUtil.getClass(fieldType1);
                }
            }

            this.fieldType = fieldType1;
        }

        this.fieldClass = fieldClass;

        // An array class is never an enum, so the enum and JSONAware test applies only to classes
        // that are not arrays.
        if (fieldClass.isArray()) {
            this.isEnum = false;
        } else {
            this.isEnum = fieldClass.isEnum() && !com.alibaba.fastjson.JSONAware.class.isAssignableFrom(fieldClass);
        }
    }
}
