/*
 * Dark oak shelf variant; all of its behaviour comes from BlockPotionShelf.
 */
package soldalix.lumiscraft.blocks;

public class BlockPotionShelfDarkOak extends BlockPotionShelf {
    public static final BlockPotionShelfDarkOak INSTANCE = new BlockPotionShelfDarkOak();
}
