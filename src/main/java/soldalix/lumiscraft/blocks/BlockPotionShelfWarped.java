/*
 * Warped shelf variant; all of its behaviour comes from BlockPotionShelf.
 */
package soldalix.lumiscraft.blocks;

public class BlockPotionShelfWarped extends BlockPotionShelf {
    public static final BlockPotionShelfWarped INSTANCE = new BlockPotionShelfWarped();
}
