// Stand-in for IC2's ElectricItem: the manager is null unless the host sets one.
package ic2.api.item;

public final class ElectricItem {
    public static IElectricItemManager manager;
}
