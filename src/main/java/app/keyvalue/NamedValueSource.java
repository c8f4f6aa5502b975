/*
 * A key-value store that also exposes a single string through getValue.
 */
package app.keyvalue;

public interface NamedValueSource extends KeyValueStore {
   String getValue();
}
