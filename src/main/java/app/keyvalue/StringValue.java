/*
 * Key-value store from BasicKeyValueStore, plus a public string field that getValue returns
 * unchanged.
 */
package app.keyvalue;

import internal.BasicKeyValueStore;

public final class StringValue extends BasicKeyValueStore implements ValueSource {
   public String value;

   @Override
   public final String getValue() {
      return this.value;
   }
}
