// Stand-in for the game's ItemStack.
package net.minecraft.world.item;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    private final Item item;
    private int count;

    public ItemStack(Item item) { this(item, 1); }
    public ItemStack(Item item, int count) { this.item = item; this.count = count; }
    /**
     * Null for EMPTY; the game returns air there.
     */
    public Item getItem() { return item; }
    public int getCount() { return count; }
    public void m_41774_(int amount) { count -= amount; }
}
