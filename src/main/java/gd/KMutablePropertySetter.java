package gd;

/**
 * Declares no members of its own beyond those inherited from KFunction.
 */
public interface KMutablePropertySetter extends KFunction {}
