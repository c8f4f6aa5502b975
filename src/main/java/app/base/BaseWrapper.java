/*
 * Abstract base joining BaseComponent and Capability. Both constructors do nothing, and the second
 * accepts a Kotlin DefaultConstructorMarker.
 */
package app.base;

import core.BaseComponent;
import core.Capability;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BaseWrapper extends BaseComponent implements Capability {
   public BaseWrapper() {
   }

   public BaseWrapper(DefaultConstructorMarker marker) {
   }
}
