package provider;

/** Stand-in for an item of a library's provider list; DialogParams kind 1 only holds them. */
public final class ProviderItem {
}
