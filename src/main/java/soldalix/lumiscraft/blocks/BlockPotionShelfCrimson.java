/*
 * Crimson shelf variant; all of its behaviour comes from BlockPotionShelf.
 */
package soldalix.lumiscraft.blocks;

public class BlockPotionShelfCrimson extends BlockPotionShelf {
    public static final BlockPotionShelfCrimson INSTANCE = new BlockPotionShelfCrimson();
}
