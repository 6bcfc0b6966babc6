/*
 * Acacia shelf variant; all of its behaviour comes from BlockPotionShelf.
 */
package soldalix.lumiscraft.blocks;

public class BlockPotionShelfAcacia extends BlockPotionShelf {
    public static final BlockPotionShelfAcacia INSTANCE = new BlockPotionShelfAcacia();
}
