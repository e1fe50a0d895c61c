/*
 * Converts Java arrays, of objects or of primitives, to and from JSON arrays for Gson. The factory
 * claims only array types and looks up the element adapter. Reads collect the elements into a list
 * and then copy them into an array of the component class. Writes stream each element through the
 * element adapter, and a JSON null maps to a null array both ways.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Adapt an array of objects or primitives.
 *
 */
public final class ArrayTypeAdapter<E> extends TypeAdapter<Object> {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            Type type = typeToken.getType();
            // Returning null lets Gson try its other factories for any type that is neither a
            // generic array type nor an array class.
            if (!(type instanceof GenericArrayType || type instanceof Class && ((Class<?>) type).isArray())) {
                return null;
            }
            Type componentType = $Gson$Types.getArrayComponentType(type);
            // Element adapters come from the same Gson, so a nested type such as String[][] passes
            // through this factory again for its inner arrays.
            TypeAdapter<?> componentTypeAdapter = gson.getAdapter(TypeToken.get(componentType));
            return new ArrayTypeAdapter(
                    gson, componentTypeAdapter, $Gson$Types.getRawType(componentType));
        }
    };

    private final Class<E> componentType;
    private final TypeAdapter<E> elementTypeAdapter;

    public ArrayTypeAdapter(Gson context, TypeAdapter<E> componentTypeAdapter, Class<E> componentType) {
        this.elementTypeAdapter =
                new RuntimeTypeAdapter<E>(context, componentTypeAdapter, componentType);
        this.componentType = componentType;
    }

    @Override public Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }

        // The element count is not known until endArray, so the elements are buffered in a list
        // before the array is sized.
        List<E> list = new ArrayList<E>();
        in.beginArray();
        while (in.hasNext()) {
            E instance = elementTypeAdapter.read(in);
            list.add(instance);
        }
        in.endArray();
        int size = list.size();
        // Because the raw component class is used, an int[] target becomes a real primitive array
        // and Array.set unboxes each Integer: [1,2,3] gives a list of three Integers, then an
        // int[3].
        Object array = Array.newInstance(componentType, size);
        for (int i = 0; i < size; i++) {
            Array.set(array, i, list.get(i));
        }
        return array;
    }

    @Override public void write(JsonWriter out, Object array) throws IOException {
        if (array == null) {
            out.nullValue();
            return;
        }

        out.beginArray();
        int length = Array.getLength(array);
        for (int i = 0; i < length; ++i) {
            // Array.get boxes primitive elements, so the element adapter always receives objects.
            elementTypeAdapter.write(out, (E) Array.get(array, i));
        }
        out.endArray();
    }
}
