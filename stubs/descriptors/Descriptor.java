package descriptors;

/** Stand-in for a serial descriptor; SerialFormat only names it. */
public interface Descriptor {
}
