/*
 * Birch shelf variant; all of its behaviour comes from BlockPotionShelf.
 */
package soldalix.lumiscraft.blocks;

public class BlockPotionShelfBirch extends BlockPotionShelf {
    public static final BlockPotionShelfBirch INSTANCE = new BlockPotionShelfBirch();
}
