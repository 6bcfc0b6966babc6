/*
 * Oak shelf variant; all of its behaviour comes from BlockPotionShelf.
 */
package soldalix.lumiscraft.blocks;

public class BlockPotionShelfOak extends BlockPotionShelf {
    public static final BlockPotionShelfOak INSTANCE = new BlockPotionShelfOak();
}
