/*
 * Store of string values that supports lookup by key, key iteration and a byte-array form.
 */
package app.keyvalue;

import java.util.Iterator;

public interface KeyValueStore {
   boolean containsKey(String key);

   Iterator<String> keys();

   String getString(String key);

   byte[] toBytes();
}
