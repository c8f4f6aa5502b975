// Stand-in for Lottie's JSON reader (g3.c_2) over Gson's JsonReader, with the members Lottie's
// value parsers call: A peek, a/h array, c/k object, p hasNext, t nextDouble, r nextBoolean,
// E select name, F skip name, G skip value.
package g3;

import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.StringReader;
import java.util.Arrays;
import java.util.List;

public final class c_2 {

    /** The names one E call looks for; E returns a name's index in this list. */
    public static final class a_2 {
        final List<String> names;

        private a_2(String[] names) {
            this.names = Arrays.asList(names);
        }

        public static a_2 a(String... names) {
            return new a_2(names);
        }
    }

    /** The token kinds A reports. */
    public enum b_2 { BEGIN_ARRAY, END_ARRAY, BEGIN_OBJECT, END_OBJECT, NAME, STRING, NUMBER, BOOLEAN, NULL, END_DOCUMENT }

    private interface Step<T> {
        T run() throws IOException;
    }

    private final JsonReader reader;
    /** A name read by E that matched none of its options; F drops it. */
    private String pendingName;

    public c_2(String json) {
        reader = new JsonReader(new StringReader(json));
    }

    private static <T> T io(Step<T> step) throws g3.b_2 {
        try {
            return step.run();
        } catch (IOException | IllegalStateException | NumberFormatException e) {
            throw new g3.b_2(e);
        }
    }

    public b_2 A() throws g3.b_2 {
        return pendingName != null ? b_2.NAME : b_2.valueOf(io(reader::peek).name());
    }

    public void a() throws g3.b_2 {
        io(() -> { reader.beginArray(); return null; });
    }

    public void h() throws g3.b_2 {
        io(() -> { reader.endArray(); return null; });
    }

    public void c() throws g3.b_2 {
        io(() -> { reader.beginObject(); return null; });
    }

    public void k() throws g3.b_2 {
        io(() -> { reader.endObject(); return null; });
    }

    public boolean p() throws g3.b_2 {
        return pendingName != null || io(reader::hasNext);
    }

    public double t() throws g3.b_2 {
        return io(reader::nextDouble);
    }

    public boolean r() throws g3.b_2 {
        return io(reader::nextBoolean);
    }

    public int E(a_2 options) throws g3.b_2 {
        if (pendingName == null) {
            pendingName = io(reader::nextName);
        }
        int index = options.names.indexOf(pendingName);
        if (index >= 0) {
            pendingName = null;
        }
        return index;
    }

    public void F() throws g3.b_2 {
        if (pendingName == null) {
            io(reader::nextName);
        }
        pendingName = null;
    }

    public void G() throws g3.b_2 {
        io(() -> { reader.skipValue(); return null; });
    }
}
