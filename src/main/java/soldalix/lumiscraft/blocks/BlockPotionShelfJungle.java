/*
 * Jungle shelf variant; all of its behaviour comes from BlockPotionShelf.
 */
package soldalix.lumiscraft.blocks;

public class BlockPotionShelfJungle extends BlockPotionShelf {
    public static final BlockPotionShelfJungle INSTANCE = new BlockPotionShelfJungle();
}
