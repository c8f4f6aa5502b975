package core;

/**
 * Marks a component as offering a capability; it declares no members.
 */
public interface Capability {
}
