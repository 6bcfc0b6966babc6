/*
 * Mangrove shelf variant; all of its behaviour comes from BlockPotionShelf.
 */
package soldalix.lumiscraft.blocks;

public class BlockPotionShelfMangrove extends BlockPotionShelf {
    public static final BlockPotionShelfMangrove INSTANCE = new BlockPotionShelfMangrove();
}
