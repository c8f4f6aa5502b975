package core;

/**
 * Common base of the app's components; it holds no state.
 */
public abstract class BaseComponent {
}
