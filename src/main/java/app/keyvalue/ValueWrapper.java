/*
 * Implements NamedValueSource over BasicKeyValueStore; getValue returns the public value field as
 * it is, which is null until set.
 */
package app.keyvalue;

import internal.BasicKeyValueStore;

public final class ValueWrapper extends BasicKeyValueStore implements NamedValueSource {
   public String value;

   @Override
   public final String getValue() {
      return this.value;
   }
}
