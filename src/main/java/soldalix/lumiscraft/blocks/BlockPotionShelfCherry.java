/*
 * Cherry shelf variant; all of its behaviour comes from BlockPotionShelf.
 */
package soldalix.lumiscraft.blocks;

public class BlockPotionShelfCherry extends BlockPotionShelf {
    public static final BlockPotionShelfCherry INSTANCE = new BlockPotionShelfCherry();
}
