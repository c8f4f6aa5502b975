package app.base;

import core.BaseComponent;
import core.Capability;
import internal.ConstructorMarker;

/**
 * Both constructors leave all state to BaseComponent; the marker argument is ignored.
 */
public abstract class BaseWrapper extends BaseComponent implements Capability {
   public BaseWrapper() {
   }

   public BaseWrapper(ConstructorMarker marker) {
   }
}
