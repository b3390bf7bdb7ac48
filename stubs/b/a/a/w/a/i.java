// Stand-in for the engine's Touchable values.
package b.a.a.w.a;

public enum i { enabled, disabled }
