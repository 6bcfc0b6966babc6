/*
 * Spruce shelf variant; all of its behaviour comes from BlockPotionShelf.
 */
package soldalix.lumiscraft.blocks;

public class BlockPotionShelfSpruce extends BlockPotionShelf {
    public static final BlockPotionShelfSpruce INSTANCE = new BlockPotionShelfSpruce();
}
