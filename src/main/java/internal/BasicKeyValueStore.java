package internal;

import app.keyvalue.KeyValueStore;
import com.alibaba.fastjson.JSON;

import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A KeyValueStore over string entries kept in the order they were put; its byte form is the
 * entries as a UTF-8 JSON object.
 */
public abstract class BasicKeyValueStore implements KeyValueStore {
    private final Map<String, String> entries = new LinkedHashMap<>();

    public void put(String key, String value) {
        entries.put(key, value);
    }

    @Override
    public boolean containsKey(String key) {
        return entries.containsKey(key);
    }

    @Override
    public Iterator<String> keys() {
        return entries.keySet().iterator();
    }

    @Override
    public String getString(String key) {
        return entries.get(key);
    }

    @Override
    public byte[] toBytes() {
        return JSON.toJSONString(entries).getBytes(StandardCharsets.UTF_8);
    }
}
