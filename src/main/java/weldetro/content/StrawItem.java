/*
 * An item with default properties and no behaviour of its own.
 */
package weldetro.content;

import net.minecraft.world.item.Item;

public class StrawItem extends Item {
    public StrawItem() {
        super(new Properties());
    }
}
