/*
 * Same shape as NamedValueSource: a key-value store with one string exposed by getValue.
 */
package app.keyvalue;

public interface ValueSource extends KeyValueStore {
   String getValue();
}
