/*
 * Checks the fastjson deserializer for java.sql.Time, registered in a private ParserConfig, on
 * each accepted form and on values it must reject.
 */
package app.json.deserializer;

import static org.junit.Assert.*;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.ParserConfig;
import java.sql.Time;
import java.text.SimpleDateFormat;
import org.junit.Test;

public class TimeDeserializerTest {
    private final ParserConfig config = new ParserConfig();

    {
        // Registered in an instance initializer, so each test instance's own config routes Time to
        // it and the global config is left alone.
        config.putDeserializer(Time.class, TimeDeserializer.INSTANCE);
    }

    private Time parse(String json) {
        return JSON.parseObject(json, Time.class, config);
    }

    private Time direct(String json) {
        // Calls deserialze directly, bypassing JSON.parseObject, so the null literal and the
        // deserializer's own exception type can be seen.
        return TimeDeserializer.INSTANCE.deserialze(new DefaultJSONParser(json, config), Time.class, null);
    }

    @Test
    public void readsEachForm() throws Exception {
        // A number is read as epoch milliseconds with any fraction dropped, so 3600000.9 gives
        // 3600000. A string of digits is read the same way.
        assertEquals(new Time(3600000), parse("3600000"));
        assertEquals(new Time(3600000), parse("3600000.9"));
        assertEquals(new Time(3600000), parse("\"3600000\""));
        // Strings in HH:mm:ss form and in yyyy-MM-dd'T'HH:mm:ss form are also read, the latter in
        // the default zone. An empty string gives null.
        assertEquals(Time.valueOf("10:30:00"), parse("\"10:30:00\""));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse("2020-01-02T03:04:05").getTime(),
                parse("\"2020-01-02T03:04:05\"").getTime());
        assertNull(parse("\"\""));
        assertNull(direct("null"));
        // An object whose @type is java.sql.Time reads its val as milliseconds.
        assertEquals(new Time(7200000), parse("{\"@type\":\"java.sql.Time\",\"val\":7200000}"));
    }

    @Test
    public void rejectsOtherValues() {
        // Unreadable text throws IllegalArgumentException from the deserializer itself. A boolean,
        // or a val that is not a number, surfaces through parseObject as fastjson's JSONException.
        assertThrows(IllegalArgumentException.class, () -> direct("\"half past ten\""));
        assertThrows(JSONException.class, () -> parse("true"));
        assertThrows(JSONException.class, () -> parse("{\"@type\":\"java.sql.Time\",\"val\":\"x\"}"));
    }
}
