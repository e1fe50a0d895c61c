// Stand-in for Gson's TypeAdapterRuntimeTypeWrapper (package-private and final in the served Gson;
// ArrayTypeAdapter names it RuntimeTypeAdapter in package unnamed): reads with the declared type's
// adapter and writes a value of a subclass with its own class's adapter.
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;

public class RuntimeTypeAdapter<T> extends TypeAdapter<T> {
    private final Gson context;
    private final TypeAdapter<T> delegate;
    private final Type type;

    public RuntimeTypeAdapter(Gson context, TypeAdapter<T> delegate, Type type) {
        this.context = context;
        this.delegate = delegate;
        this.type = type;
    }

    @Override
    public T read(JsonReader in) throws IOException {
        return delegate.read(in);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter out, T value) throws IOException {
        // Unlike Gson, this never switches for a type-variable declared type, nor keeps a custom
        // delegate over a reflective runtime adapter.
        if (value != null && type instanceof Class && value.getClass() != type) {
            context.getAdapter((Class<T>) value.getClass()).write(out, value);
        } else {
            delegate.write(out, value);
        }
    }
}
